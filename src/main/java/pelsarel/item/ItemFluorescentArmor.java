/*
 * Registers four armor items that share one armor material and each run their own procedure every
 * tick while worn, then binds their inventory models on the client. initElements builds the
 * material once and queues one supplier per slot into elements.items; each supplier captures that
 * material, and its item is only built when the supplier is called. Each item's onArmorTick puts
 * the wearing player into a map under "entity" and hands it to that slot's procedure class.
 * registerModels reads the static holders, so the registry must have filled them before it runs.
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
import pelsarel.procedure.ProcedureFluorescentArmorBody;
import pelsarel.procedure.ProcedureFluorescentArmorBoots;
import pelsarel.procedure.ProcedureFluorescentArmorHelmet;
import pelsarel.procedure.ProcedureFluorescentArmorLeggings;

@ElementsOtakuWorld.ModElement.Tag
public class ItemFluorescentArmor extends ElementsOtakuWorld.ModElement {
	/**
	 * These holders stay null until the registry injects the item with the matching id. The ids
	 * must equal the setRegistryName values under the pelsarel domain.
	 */
	@GameRegistry.ObjectHolder("pelsarel:fluorescentarmorhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:fluorescentarmorbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:fluorescentarmorlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:fluorescentarmorboots")
	public static final Item boots = null;
	public ItemFluorescentArmor(ElementsOtakuWorld instance) {
		super(instance, 657);
	}

	public void initElements() {
		// Per Forge's addArmorMaterial, the arguments are the enum name, texture prefix,
		// durability factor 300, one reduction value per slot index (feet 12, legs 25, chest 35,
		// head 15), enchantability 40, an equip sound and toughness 4; all four pieces below share
		// this one material.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("FLUORESCENTARMOR", "pelsarel:fluorescent__", 300, new int[]{12, 25, 35, 15},
				40, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 4f);
		// The lambda defers building the item; 0 is the ItemArmor render index, and the chained
		// calls apply func_77655_b, the registry id that the matching holder above waits for, and
		// the TabCostume tab.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD) {
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				// Only the helmet runs the base ItemArmor tick before its procedure; the other
				// three pieces go straight to theirs.
				super.onArmorTick(world, entity, itemstack);
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					HashMap $_dependencies = new HashMap();
					// The wearer is the only entry the procedure receives.
					$_dependencies.put("entity", entity);
					ProcedureFluorescentArmorHelmet.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("fluorescentarmorhelmet").setRegistryName("fluorescentarmorhelmet").func_77637_a(TabCostume.tab));
		// Same pattern for the chest slot, feeding ProcedureFluorescentArmorBody.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					HashMap $_dependencies = new HashMap();
					$_dependencies.put("entity", entity);
					ProcedureFluorescentArmorBody.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("fluorescentarmorbody").setRegistryName("fluorescentarmorbody").func_77637_a(TabCostume.tab));
		// Same pattern for the legs slot, feeding ProcedureFluorescentArmorLeggings.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS) {
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					HashMap $_dependencies = new HashMap();
					$_dependencies.put("entity", entity);
					ProcedureFluorescentArmorLeggings.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("fluorescentarmorlegs").setRegistryName("fluorescentarmorlegs").func_77637_a(TabCostume.tab));
		// Same pattern for the feet slot, feeding ProcedureFluorescentArmorBoots.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET) {
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					HashMap $_dependencies = new HashMap();
					$_dependencies.put("entity", entity);
					ProcedureFluorescentArmorBoots.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("fluorescentarmorboots").setRegistryName("fluorescentarmorboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of each item to the inventory variant of the model with the same id as
		// its holder; this runs only on the client.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:fluorescentarmorhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:fluorescentarmorbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:fluorescentarmorlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:fluorescentarmorboots", "inventory"));
	}
}
