/*
 * Registers a four-piece costume armor set on one shared material, in which only the boots run a
 * per-tick procedure for the wearer. initElements queues one supplier per slot into the shared
 * item list, and Forge fills the static holders from the registry names. The client-only
 * registerModels then binds each holder to its inventory model.
 */
package pelsarel.item;

import java.util.HashMap;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabCostume;
import pelsarel.procedure.ProcedureCaptaintsubasa;

@ElementsOtakuWorld.ModElement.Tag
public class ItemKojiroHyugaCostume extends ElementsOtakuWorld.ModElement {
	/**
	 * Filled by Forge from the matching registry name after registration; null until then.
	 */
	@GameRegistry.ObjectHolder("pelsarel:kojirohyugacostumehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:kojirohyugacostumebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:kojirohyugacostumelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:kojirohyugacostumeboots")
	public static final Item boots = null;

	public ItemKojiroHyugaCostume(ElementsOtakuWorld instance) {
		super(instance, 683);
	}

	@Override
	public void initElements() {
		// Per-slot reduction, feet first: boots 2, leggings 3, chestplate 4, helmet 3, with
		// enchantability 3 and no toughness. With a durability factor of 30, the boots get 30 × 13
		// = 390 uses under vanilla's per-slot base.
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("KOJIROHYUGACOSTUME",
				"pelsarel:kojirohyuga_", 30, new int[]{2, 3, 4, 3}, 3,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		// The helmet, chestplate and leggings are plain armor items with no tick hook of their
		// own.
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.HEAD)
				.func_77655_b("kojirohyugacostumehelmet").setRegistryName("kojirohyugacostumehelmet")
				.func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.CHEST)
				.func_77655_b("kojirohyugacostumebody").setRegistryName("kojirohyugacostumebody")
				.func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.LEGS)
				.func_77655_b("kojirohyugacostumelegs").setRegistryName("kojirohyugacostumelegs")
				.func_77637_a(TabCostume.tab));
		// Only the boots override onArmorTick, so the procedure runs once per tick, and only while
		// the boots are worn.
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int)entity.field_70165_t;
				int y = (int)entity.field_70163_u;
				int z = (int)entity.field_70161_v;

				// The procedure gets its input as a new map holding the wearing player under
				// "entity".
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureCaptaintsubasa.executeProcedure($_dependencies);
			}
		}.func_77655_b("kojirohyugacostumeboots").setRegistryName("kojirohyugacostumeboots")
				.func_77637_a(TabCostume.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each holder must be injected before this binding runs; every piece uses metadata 0 and
		// the inventory variant.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("pelsarel:kojirohyugacostumehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("pelsarel:kojirohyugacostumebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("pelsarel:kojirohyugacostumelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("pelsarel:kojirohyugacostumeboots", "inventory"));
	}
}
