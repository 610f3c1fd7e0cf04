/*
 * Defines a four-piece armor set on one shared material, with per-tick effects on three pieces,
 * and on the client binds each piece to its inventory model. initElements creates the material,
 * then queues four suppliers into elements.items. The chest, legs and boots are anonymous
 * ItemArmor subclasses whose onArmorTick passes the wearing player, under the key "entity", to a
 * separate procedure for each piece, while the helmet has no hook. The legs call the same
 * ProcedureNarutoCosplayLeggings as ItemNarutoUzumakiCosplay, so a change there affects both sets.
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
public class ItemNarutoChakraModeCosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge injects these final fields after registration, so they read null until then. Each key
	 * must equal "pelsarel:" plus the registry name given in initElements.
	 */
	@GameRegistry.ObjectHolder("pelsarel:narutochakramodecosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:narutochakramodecosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:narutochakramodecosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:narutochakramodecosplayboots")
	public static final Item boots = null;
	public ItemNarutoChakraModeCosplay(ElementsOtakuWorld instance) {
		super(instance, 716);
	}

	@Override
	public void initElements() {
		// Reductions are indexed feet first: boots 4, legs 8, chest 10 and helmet 5, or
		// 4+8+10+5=27 points for the full set. Durability uses a factor of 35: boots 13×35=455,
		// legs 15×35=525, chest 16×35=560 and helmet 11×35=385. Enchantability is 9 and toughness
		// 0.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("NARUTOCHAKRAMODECOSPLAY", "pelsarel:naruto_chakra_mode_",35, new int[]{4, 8, 10, 5}, 9, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD).func_77655_b("narutochakramodecosplayhelmet").setRegistryName("narutochakramodecosplayhelmet").func_77637_a(TabCostume.tab));
		// The chest piece runs ProcedureNarutoChakraModeBody on every tick while it is worn.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// The map is rebuilt on every tick and holds only the player, the single
				// dependency the procedure receives.
				HashMap $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureNarutoChakraModeBody.executeProcedure($_dependencies);
			}
		}.func_77655_b("narutochakramodecosplaybody").setRegistryName("narutochakramodecosplaybody").func_77637_a(TabCostume.tab));
		// This piece shares its leggings procedure with the Uzumaki set instead of using a
		// chakra-mode one.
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
		}.func_77655_b("narutochakramodecosplaylegs").setRegistryName("narutochakramodecosplaylegs").func_77637_a(TabCostume.tab));
		// The boots call their own ProcedureNarutoChakraModeBoots, which is separate from the
		// Uzumaki boots procedure.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				HashMap $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureNarutoChakraModeBoots.executeProcedure($_dependencies);
			}
		}.func_77655_b("narutochakramodecosplayboots").setRegistryName("narutochakramodecosplayboots").func_77637_a(TabCostume.tab));
	}
	/**
	 * This method is client-only and is stripped from a dedicated server, where models are not
	 * needed. It needs the holder fields to be filled first.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:narutochakramodecosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:narutochakramodecosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:narutochakramodecosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:narutochakramodecosplayboots", "inventory"));
	}
}
