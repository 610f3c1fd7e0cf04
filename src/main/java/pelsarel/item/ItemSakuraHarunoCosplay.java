/*
 * Defines a four-piece costume armor set on one shared material and queues each piece for
 * registration. Only the chest piece runs a procedure on each tick it is worn, handing it the
 * wearing player under "entity"; helmet, legs and boots are plain armor. On the client,
 * registerModels binds an inventory model for all four pieces through static fields that Forge
 * fills from their registry names.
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
import pelsarel.procedure.ProcedureSakuraHarunoCosplayBody;

@ElementsOtakuWorld.ModElement.Tag
public class ItemSakuraHarunoCosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Filled by Forge from the id "pelsarel:" plus the registry name. It reads null until
	 * registration runs, and stays null if the id matches no registry name set below.
	 */
	@GameRegistry.ObjectHolder("pelsarel:sakuraharunocosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:sakuraharunocosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:sakuraharunocosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:sakuraharunocosplayboots")
	public static final Item boots = null;

	public ItemSakuraHarunoCosplay(ElementsOtakuWorld instance) {
		super(instance, 718);
	}

	@Override

	public void initElements() {
		// Factor 25 times the per-slot bases 13, 15, 16, 11 (feet, legs, chest, head) gives boots
		// 325, leggings 375, chestplate 400 and helmet 275 uses. Protection in the same order is
		// boots 3, leggings 4, chestplate 6 and helmet 3, and toughness is 0.
		ItemArmor.ArmorMaterial enumArmorMaterial = EnumHelper.addArmorMaterial("SAKURAHARUNOCOSPLAY", "pelsarel:sakura_haruno_", 25,
				new int[]{3, 4, 6, 3}, 9, (SoundEvent) SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("")),
				0F);

		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0, EntityEquipmentSlot.HEAD)
				.func_77655_b("sakuraharunocosplayhelmet").setRegistryName("sakuraharunocosplayhelmet").func_77637_a(TabCostume.tab));

		// The anonymous subclass adds the per-tick hook; the lambda delays building it until the
		// element list is consumed.
		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0, EntityEquipmentSlot.CHEST) {

			@Override

			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureSakuraHarunoCosplayBody.executeProcedure($_dependencies);
			}

		}.func_77655_b("sakuraharunocosplaybody").setRegistryName("sakuraharunocosplaybody").func_77637_a(TabCostume.tab));

		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0, EntityEquipmentSlot.LEGS)
				.func_77655_b("sakuraharunocosplaylegs").setRegistryName("sakuraharunocosplaylegs").func_77637_a(TabCostume.tab));

		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0, EntityEquipmentSlot.FEET)
				.func_77655_b("sakuraharunocosplayboots").setRegistryName("sakuraharunocosplayboots").func_77637_a(TabCostume.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)

	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 is each piece's only variant; these calls dereference the injected fields, so
		// they depend on registration having finished.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:sakuraharunocosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:sakuraharunocosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:sakuraharunocosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:sakuraharunocosplayboots", "inventory"));
	}
}
