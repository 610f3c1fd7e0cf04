/*
 * Registers a four-piece costume armor set whose chestplate, leggings and boots run a procedure on
 * every tick they are worn. initElements builds one shared armor material and queues four
 * suppliers. Three of them create anonymous ItemArmor subclasses that override onArmorTick to put
 * the wearing player into a map under the key "entity" and hand it to a procedure class. The
 * helmet is a plain ItemArmor. Forge fills the static holders after registration, and the
 * client-only registerModels then binds each piece's inventory model.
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
import pelsarel.procedure.ProcedureNarutoCosplayBody;
import pelsarel.procedure.ProcedureNarutoCosplayBoots;
import pelsarel.procedure.ProcedureNarutoCosplayLeggings;

@ElementsOtakuWorld.ModElement.Tag
public class ItemMightGuyCosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Null until Forge injects the item registered under the matching id, and registerModels
	 * depends on that.
	 */
	@GameRegistry.ObjectHolder("pelsarel:mightguycosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:mightguycosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:mightguycosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:mightguycosplayboots")
	public static final Item boots = null;
	public ItemMightGuyCosplay(ElementsOtakuWorld instance) {
		super(instance, 720);
	}

	@Override
	public void initElements() {
		// Durability factor 30, enchantability 10, toughness 0. Reductions are indexed feet first,
		// so boots give 3, leggings 6, chestplate 8 and helmet 4, for 21 in total.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("MIGHTGUYCOSPLAY", "pelsarel:might_guy_", 30,
				new int[]{3, 6, 8, 4}, 10, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		// The helmet has no per-tick override, so wearing it triggers no procedure.
		elements.items.add(() -> (Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD)
				.func_77655_b("mightguycosplayhelmet").setRegistryName("mightguycosplayhelmet").func_77637_a(TabCostume.tab));
		elements.items.add(() -> (Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
			// Runs on every tick the chestplate is worn, so the procedure is invoked repeatedly
			// for as long as it stays equipped.
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					// A fresh map is built on each tick, and it carries only the wearer, under the
					// key "entity".
					HashMap $_dependencies = new HashMap();
					$_dependencies.put("entity", entity);
					ProcedureNarutoCosplayBody.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("mightguycosplaybody").setRegistryName("mightguycosplaybody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> (Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS) {
			// The leggings follow the same per-tick pattern, passing the wearer to
			// ProcedureNarutoCosplayLeggings.
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					HashMap $_dependencies = new HashMap();
					$_dependencies.put("entity", entity);
					ProcedureNarutoCosplayLeggings.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("mightguycosplaylegs").setRegistryName("mightguycosplaylegs").func_77637_a(TabCostume.tab));
		elements.items.add(() -> (Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET) {
			// The boots follow the same pattern with ProcedureNarutoCosplayBoots.
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					HashMap $_dependencies = new HashMap();
					$_dependencies.put("entity", entity);
					ProcedureNarutoCosplayBoots.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("mightguycosplayboots").setRegistryName("mightguycosplayboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of each piece to the inventory variant of the model named after its
		// registry id.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("pelsarel:mightguycosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("pelsarel:mightguycosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("pelsarel:mightguycosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("pelsarel:mightguycosplayboots", "inventory"));
	}
}
