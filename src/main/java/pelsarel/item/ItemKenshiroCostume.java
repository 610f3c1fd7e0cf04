/*
 * Registers a four-piece costume armor set on one shared material. Only the chest and leg pieces
 * run per-tick procedures for the wearer; the helmet and boots are plain armor items. initElements
 * queues one supplier per slot into the shared item list, and Forge fills the static holders from
 * the registry names. The client-only registerModels then binds each holder to its inventory
 * model.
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
import pelsarel.procedure.ProcedureKenshiroBody;
import pelsarel.procedure.ProcedureKenshiropants;

@ElementsOtakuWorld.ModElement.Tag
public class ItemKenshiroCostume extends ElementsOtakuWorld.ModElement {
	/**
	 * Injected by Forge from the matching registry name once items are registered; null before
	 * that.
	 */
	@GameRegistry.ObjectHolder("pelsarel:kenshirocostumehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:kenshirocostumebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:kenshirocostumelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:kenshirocostumeboots")
	public static final Item boots = null;

	public ItemKenshiroCostume(ElementsOtakuWorld instance) {
		super(instance, 708);
	}

	@Override
	public void initElements() {
		// Reduction values run feet, legs, chest, head: boots 3, leggings 6, chestplate 8, helmet
		// 4. A durability factor of 30 gives the chestplate 30 × 16 = 480 uses under vanilla's
		// per-slot base, and toughness is 0.
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("KENSHIROCOSTUME", "pelsarel:kenshiro_",
				30, new int[]{3, 6, 8, 4}, 9,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		// No subclass here, so the helmet keeps the inherited per-tick behaviour unchanged.
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.HEAD)
				.func_77655_b("kenshirocostumehelmet").setRegistryName("kenshirocostumehelmet").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int)entity.field_70165_t;
				int y = (int)entity.field_70163_u;
				int z = (int)entity.field_70161_v;

				// Passes only the wearing player, under "entity", to the body procedure through a
				// new map each tick.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureKenshiroBody.executeProcedure($_dependencies);
			}
		}.func_77655_b("kenshirocostumebody").setRegistryName("kenshirocostumebody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.LEGS) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int)entity.field_70165_t;
				int y = (int)entity.field_70163_u;
				int z = (int)entity.field_70161_v;

				// The legs use the same pattern with their own procedure; the map again carries
				// only the player.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureKenshiropants.executeProcedure($_dependencies);
			}
		}.func_77655_b("kenshirocostumelegs").setRegistryName("kenshirocostumelegs").func_77637_a(TabCostume.tab));
		// The boots, like the helmet, are a plain armor item with no tick hook.
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.FEET)
				.func_77655_b("kenshirocostumeboots").setRegistryName("kenshirocostumeboots").func_77637_a(TabCostume.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only. It relies on all four holders being injected before it runs, and maps
		// metadata 0 to the inventory variant.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("pelsarel:kenshirocostumehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("pelsarel:kenshirocostumebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("pelsarel:kenshirocostumelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("pelsarel:kenshirocostumeboots", "inventory"));
	}
}
