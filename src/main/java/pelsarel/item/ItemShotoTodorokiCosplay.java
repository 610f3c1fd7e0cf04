/*
 * Defines a four-piece costume armor set. Its chest and boot pieces are anonymous ItemArmor
 * subclasses that run a procedure on every armor tick while worn. initElements builds one shared
 * material and queues suppliers for all four slots. Each ticking piece hands the procedure a
 * single-entry map of named inputs. On the client, registerModels binds the pieces, read from the
 * holders, to inventory models once registration has filled them.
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
import pelsarel.procedure.ProcedureShotoTodorokiCosplayBodyTickEvent;
import pelsarel.procedure.ProcedureShotoTodorokiCosplayBootsTickEvent;

@ElementsOtakuWorld.ModElement.Tag
public class ItemShotoTodorokiCosplay extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:shototodorokicosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:shototodorokicosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:shototodorokicosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:shototodorokicosplayboots")
	public static final Item boots = null;
	public ItemShotoTodorokiCosplay(ElementsOtakuWorld instance) {
		super(instance, 675);
	}

	@Override
	public void initElements() {
		// Durability 40 against vanilla bases 13, 15, 16, 11 gives boots 520, legs 600, chest 640
		// and helmet 440 uses. Armor points, feet first, are feet 3, legs 6, chest 8, head 4,
		// which totals 21. Enchantability is 15.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("SHOTOTODOROKICOSPLAY", "pelsarel:shototodoroki_", 40, new int[]{3, 6, 8, 4}, 15, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD).func_77655_b("shototodorokicosplayhelmet").setRegistryName("shototodorokicosplayhelmet").func_77637_a(TabCostume.tab));
		// The anonymous subclass keeps the material, slot and chained setters of a plain piece and
		// only adds the tick hook.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				// The cast truncates toward zero, so a position of -3.7 gives -3, not the block
				// coordinate -4.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					// A new raw HashMap is built on every tick, so no state carries over between
					// calls through this map.
					HashMap $_dependencies = new HashMap();
					// The chest passes the wearing player under the key "entity" and nothing else.
					$_dependencies.put("entity", entity);
					ProcedureShotoTodorokiCosplayBodyTickEvent.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("shototodorokicosplaybody").setRegistryName("shototodorokicosplaybody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS).func_77655_b("shototodorokicosplaylegs").setRegistryName("shototodorokicosplaylegs").func_77637_a(TabCostume.tab));
		// The boots differ from the chest only in what they hand over: the worn stack instead of
		// the player.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					HashMap $_dependencies = new HashMap();
					// The key "itemstack" carries the boots' own stack, so anything the procedure
					// does to it lands on the worn item.
					$_dependencies.put("itemstack", itemstack);
					ProcedureShotoTodorokiCosplayBootsTickEvent.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("shototodorokicosplayboots").setRegistryName("shototodorokicosplayboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:shototodorokicosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:shototodorokicosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:shototodorokicosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:shototodorokicosplayboots", "inventory"));
	}
}
