/*
 * Creates one armor material and three pieces from it for the head, chest and legs. On every armor
 * tick, each piece passes the wearing player to a procedure in a one-entry map under the key
 * entity. The pieces are queued as suppliers in the element list, all sharing the material
 * captured in initElements. registerModels later binds their inventory models through the helmet,
 * body and legs fields that Forge injects.
 */
package pelsarel.item;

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
import pelsarel.procedure.ProcedureAstacostumeBodyTickEvent;
import pelsarel.procedure.ProcedureAstacostumeLeggingsTickEvent;
import pelsarel.procedure.ProcedureBlackastacostumeHelmetTickEvent;

@ElementsOtakuWorld.ModElement.Tag
public class ItemBlackastacostume extends ElementsOtakuWorld.ModElement {

	/**
	 * Each of these fields is set by Forge to the item registered under its name and is null until
	 * then.
	 */
	@GameRegistry.ObjectHolder("pelsarel:blackastacostumehelmet")
	public static final Item helmet = null;

	@GameRegistry.ObjectHolder("pelsarel:blackastacostumebody")
	public static final Item body = null;

	@GameRegistry.ObjectHolder("pelsarel:blackastacostumelegs")
	public static final Item legs = null;

	@GameRegistry.ObjectHolder("pelsarel:blackastacostumeboots")
	public static final Item boots = null;

	public ItemBlackastacostume(ElementsOtakuWorld instance) {
		super(instance, 668);
	}

	@Override
	public void initElements() {
		// Protection values are ordered feet, legs, chest, head, giving boots 7, legs 0, chest 13
		// and helmet 7. The factor 50 scales the per-slot base durabilities of 11, 16 and 15 to
		// 550 for the helmet, 800 for the chest and 750 for the legs. Enchantability is 9 and
		// toughness is 0.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("BLACKASTACOSTUME",
				"pelsarel:blackasta_", 50, new int[]{7, 0, 13, 7}, 9,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);

		// All three suppliers capture this one material, so the pieces share it.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD) {

			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				super.onArmorTick(world, entity, itemstack);
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					// Only the wearer is passed, under the key entity; the procedure receives no
					// world or coordinates.
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureBlackastacostumeHelmetTickEvent.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("blackastacostumehelmet").setRegistryName("blackastacostumehelmet")
				.func_77637_a(TabCostume.tab));

		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST) {

			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("entity", entity);
					// The chest runs ProcedureAstacostumeBodyTickEvent rather than a
					// Blackasta-named procedure, so edits to that procedure change this chest
					// piece as well.
					ProcedureAstacostumeBodyTickEvent.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("blackastacostumebody").setRegistryName("blackastacostumebody")
				.func_77637_a(TabCostume.tab));

		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.LEGS) {

			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("entity", entity);
					// The legs likewise run the Astacostume leggings procedure.
					ProcedureAstacostumeLeggingsTickEvent.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("blackastacostumelegs").setRegistryName("blackastacostumelegs")
				.func_77637_a(TabCostume.tab));
	}

	/**
	 * Runs on the client only, and each call needs its field already injected, so it relies on the
	 * items having been registered first.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("pelsarel:blackastacostumehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("pelsarel:blackastacostumebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("pelsarel:blackastacostumelegs", "inventory"));
	}
}
