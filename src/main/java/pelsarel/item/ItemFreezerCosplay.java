/*
 * Registers a three-piece cosplay armour set of helmet, chest and boots on a single armour
 * material, with no custom model or texture override, so each piece takes its texture from the
 * material's texture name. Each piece's onArmorTick passes the wearing player to its own procedure
 * in a map under the key entity. Forge fills the static holders, which registerModels then binds
 * to inventory models.
 */
package pelsarel.item;

import java.util.HashMap;
import java.util.Map;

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
import pelsarel.procedure.ProcedureFreezerCosplayBodyTickEvent;
import pelsarel.procedure.ProcedureFreezerCosplayBootsTickEvent;
import pelsarel.procedure.ProcedureFreezerCosplayLeggingsTickEvent;

@ElementsOtakuWorld.ModElement.Tag
public class ItemFreezerCosplay extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:freezercosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:freezercosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:freezercosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:freezercosplayboots")
	public static final Item boots = null;
	public ItemFreezerCosplay(ElementsOtakuWorld instance) {
		super(instance, 702);
	}

	@Override
	public void initElements() {
		// Reductions are feet 7, legs 0, chest 19 and helmet 8, with enchantability 15. The
		// durability factor 40 gives the helmet 11 × 40 = 440 with vanilla's head base.
		ItemArmor.ArmorMaterial armoramaterial = EnumHelper.addArmorMaterial("FREEZERCOSPLAY", "pelsarel:freezer4_",
				40, new int[]{7, 0, 19, 8}, 15, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(
						new ResourceLocation("")),
				0f);
		elements.items.add(() -> new ItemArmor(armoramaterial, 0, EntityEquipmentSlot.HEAD) {
			// The helmet alone calls the base onArmorTick before its procedure, so any default
			// per-tick behaviour runs first.
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				super.onArmorTick(world, entity, itemstack);
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// The procedure gets nothing but the player, under the key entity.
					ProcedureFreezerCosplayLeggingsTickEvent.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("freezercosplayhelmet").setRegistryName("freezercosplayhelmet").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(armoramaterial, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// The chest dispatches to its own body procedure with the same single-entry
					// map.
					ProcedureFreezerCosplayBodyTickEvent.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("freezercosplaybody").setRegistryName("freezercosplaybody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(armoramaterial, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// Each piece builds a fresh map every tick, so procedures never share
					// dependency state between calls.
					ProcedureFreezerCosplayBootsTickEvent.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("freezercosplayboots").setRegistryName("freezercosplayboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client only; the holders must already be injected, since these calls pass the static
		// fields directly.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("pelsarel:freezercosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("pelsarel:freezercosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("pelsarel:freezercosplayboots", "inventory"));
	}
}
