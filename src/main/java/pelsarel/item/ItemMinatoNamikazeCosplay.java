/*
 * Registers a four-piece costume armor set whose chestplate, leggings and boots each run a
 * procedure on every tick they are worn, while the helmet is a plain ItemArmor. initElements
 * builds one armor material that is shared by four queued suppliers. The three active pieces are
 * anonymous ItemArmor subclasses whose onArmorTick wraps the wearer in a map under "entity" and
 * passes it on. The body and boots call the ChakraMode procedures, and the leggings reuse
 * ProcedureNarutoCosplayLeggings. After Forge fills the static holders, the client-only
 * registerModels binds the inventory models.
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
import pelsarel.procedure.ProcedureNarutoChakraModeBody;
import pelsarel.procedure.ProcedureNarutoChakraModeBoots;
import pelsarel.procedure.ProcedureNarutoCosplayLeggings;

@ElementsOtakuWorld.ModElement.Tag
public class ItemMinatoNamikazeCosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Null until Forge injects the item registered under the matching id, and registerModels
	 * depends on that.
	 */
	@GameRegistry.ObjectHolder("pelsarel:minatonamikazecosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:minatonamikazecosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:minatonamikazecosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:minatonamikazecosplayboots")
	public static final Item boots = null;
	public ItemMinatoNamikazeCosplay(ElementsOtakuWorld instance) {
		super(instance, 722);
	}

	@Override
	public void initElements() {
		// Durability factor 30, enchantability 10, toughness 0. Reductions are indexed feet first,
		// so boots give 4, leggings 8, chestplate 10 and helmet 5, for 27 in total.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("MINATONAMIKAZECOSPLAY", "pelsarel:minato_namikaze_", 30,
				new int[]{4, 8, 10, 5}, 10, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		// The helmet has no per-tick override, so wearing it triggers no procedure.
		elements.items.add(() -> (Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD)
				.func_77655_b("minatonamikazecosplayhelmet").setRegistryName("minatonamikazecosplayhelmet").func_77637_a(TabCostume.tab));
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
					ProcedureNarutoChakraModeBody.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("minatonamikazecosplaybody").setRegistryName("minatonamikazecosplaybody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> (Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS) {
			// The leggings share this tick procedure with the Might Guy leggings, which also call
			// ProcedureNarutoCosplayLeggings, so changing that procedure affects both sets.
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
		}.func_77655_b("minatonamikazecosplaylegs").setRegistryName("minatonamikazecosplaylegs").func_77637_a(TabCostume.tab));
		elements.items.add(() -> (Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET) {
			// The boots follow the same pattern with ProcedureNarutoChakraModeBoots.
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					HashMap $_dependencies = new HashMap();
					$_dependencies.put("entity", entity);
					ProcedureNarutoChakraModeBoots.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("minatonamikazecosplayboots").setRegistryName("minatonamikazecosplayboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of each piece to the inventory variant of the model named after its
		// registry id.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("pelsarel:minatonamikazecosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("pelsarel:minatonamikazecosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("pelsarel:minatonamikazecosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("pelsarel:minatonamikazecosplayboots", "inventory"));
	}
}
