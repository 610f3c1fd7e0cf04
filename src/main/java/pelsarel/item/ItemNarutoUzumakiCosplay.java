/*
 * Defines a four-piece armor set on one shared material, with per-tick effects on the chest, legs
 * and boots, and on the client binds each piece to its inventory model. initElements creates the
 * material and queues four suppliers into elements.items. Each hooked piece is an anonymous
 * ItemArmor subclass whose onArmorTick sends the wearing player, under the key "entity", to its
 * own procedure. The layout matches ItemNarutoChakraModeCosplay but uses lower stats and different
 * chest and boots procedures, while the leggings procedure is shared with that set.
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
public class ItemNarutoUzumakiCosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge injects these final fields after registration, so they read null until then. Each key
	 * must equal "pelsarel:" plus the registry name given in initElements.
	 */
	@GameRegistry.ObjectHolder("pelsarel:narutouzumakicosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:narutouzumakicosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:narutouzumakicosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:narutouzumakicosplayboots")
	public static final Item boots = null;
	public ItemNarutoUzumakiCosplay(ElementsOtakuWorld instance) {
		super(instance, 715);
	}

	@Override
	public void initElements() {
		// Reductions are indexed feet first: boots 3, legs 6, chest 8 and helmet 4, giving 21
		// points in total. Durability uses a factor of 30: boots 13×30=390, legs 15×30=450, chest
		// 16×30=480 and helmet 11×30=330. Enchantability is 10 and toughness 0.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("NARUTOUZUMAKICOSPLAY", "pelsarel:naruto_uzumaki_",30, new int[]{3, 6, 8, 4}, 10, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD).func_77655_b("narutouzumakicosplayhelmet").setRegistryName("narutouzumakicosplayhelmet").func_77637_a(TabCostume.tab));
		// The chest piece hands the wearer to ProcedureNarutoCosplayBody on every tick while it is
		// worn.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// A new map is built on each tick with the player as its only entry.
				HashMap $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureNarutoCosplayBody.executeProcedure($_dependencies);
			}
		}.func_77655_b("narutouzumakicosplaybody").setRegistryName("narutouzumakicosplaybody").func_77637_a(TabCostume.tab));
		// This piece uses the same leggings procedure as the chakra-mode set, so editing that
		// procedure changes both sets.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				HashMap $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureNarutoCosplayLeggings.executeProcedure($_dependencies);
			}
		}.func_77655_b("narutouzumakicosplaylegs").setRegistryName("narutouzumakicosplaylegs").func_77637_a(TabCostume.tab));
		// The boots run ProcedureNarutoCosplayBoots, not the chakra-mode boots procedure.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				HashMap $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureNarutoCosplayBoots.executeProcedure($_dependencies);
			}
		}.func_77655_b("narutouzumakicosplayboots").setRegistryName("narutouzumakicosplayboots").func_77637_a(TabCostume.tab));
	}
	/**
	 * This method is client-only and relies on the holder fields having been injected, or it
	 * registers models for null items.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:narutouzumakicosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:narutouzumakicosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:narutouzumakicosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:narutouzumakicosplayboots", "inventory"));
	}
}
