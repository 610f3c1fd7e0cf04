/*
 * Builds a four-piece armor set from one shared material and gives every piece a per-tick hook.
 * While a piece is worn, its onArmorTick puts the wearing player into a map under the key "entity"
 * and passes that map to a procedure chosen for that slot. All four suppliers capture the same
 * material instance, so every piece shares its durability, protection and toughness. On the
 * client, registerModels binds each injected holder field to its inventory model.
 */
package pelsarel.item;

import java.util.function.Supplier;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabCostume;
import pelsarel.procedure.ProcedureTetsuoMutantArmor;
import pelsarel.procedure.ProcedureTetsuoMutantCosplayBootsTickEvent;
import pelsarel.procedure.ProcedureTetsuoMutantCosplayHelmetTickEvent;
import pelsarel.procedure.ProcedureTetsuoMutantCosplayLeggingsTickEvent;

@ElementsOtakuWorld.ModElement.Tag
public class ItemTetsuoMutantCosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * The four holder fields stay null until Forge injects the items registered under these names;
	 * registerModels reads all four.
	 */
	@GameRegistry.ObjectHolder("pelsarel:tetsuomutantcosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:tetsuomutantcosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:tetsuomutantcosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:tetsuomutantcosplayboots")
	public static final Item boots = null;
	public ItemTetsuoMutantCosplay(ElementsOtakuWorld instance) {
		super(instance, 661);
	}

	@Override
	public void initElements() {
		// Durability factor 40 and per-slot protection in the order feet, legs, chest, head, so
		// boots 4, leggings 10, chestplate 15 and helmet 5; enchantability is 50 and toughness 3.
		// With the vanilla helmet base of 11, the helmet gets 11 * 40 = 440 durability.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("TETSUOMUTANTCOSPLAY", "pelsarel:tetsuo_mutant_", 40, new int[]{4, 10, 15, 5},
				50, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 3f);
		// The material is created once per initElements call and shared, while each supplier
		// builds a fresh anonymous ItemArmor subclass when it is invoked.
		elements.items.add(() -> (new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				// Only the helmet runs the base-class tick before its procedure.
				super.onArmorTick(world, entity, itemstack);
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				java.util.HashMap $_dependencies = new java.util.HashMap<>();
				// The wearing player is the only value passed on; the world and the stack are not
				// forwarded.
				$_dependencies.put("entity", entity);
				ProcedureTetsuoMutantCosplayHelmetTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("tetsuomutantcosplayhelmet").setRegistryName("tetsuomutantcosplayhelmet")).func_77637_a(TabCostume.tab));
		elements.items.add(() -> (new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				java.util.HashMap $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				// The chestplate hands the same one-key map to ProcedureTetsuoMutantArmor rather
				// than to a slot-named tick procedure.
				ProcedureTetsuoMutantArmor.executeProcedure($_dependencies);
			}
		}.func_77655_b("tetsuomutantcosplaybody").setRegistryName("tetsuomutantcosplaybody")).func_77637_a(TabCostume.tab));
		elements.items.add(() -> (new ItemArmor(armormaterial, 0, EntityEquipmentSlot.LEGS) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				java.util.HashMap $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				// The leggings delegate to their own tick procedure on every tick the piece is
				// worn.
				ProcedureTetsuoMutantCosplayLeggingsTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("tetsuomutantcosplaylegs").setRegistryName("tetsuomutantcosplaylegs")).func_77637_a(TabCostume.tab));
		elements.items.add(() -> (new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				java.util.HashMap $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				// The boots do the same through their own boots tick procedure.
				ProcedureTetsuoMutantCosplayBootsTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("tetsuomutantcosplayboots").setRegistryName("tetsuomutantcosplayboots")).func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 of each piece maps to the inventory variant of the model named after its
		// registry entry.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:tetsuomutantcosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:tetsuomutantcosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:tetsuomutantcosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:tetsuomutantcosplayboots", "inventory"));
	}
}
