/*
 * Registers a four-piece armor set on one material from EnumHelper, with no custom model or
 * texture override. The helmet, chest and legs are plain ItemArmor instances. The boots are an
 * anonymous subclass that hands the wearer to a procedure on each armor tick. Each piece is queued
 * as a factory on the shared items list, and registerModels binds the registry-injected holder
 * fields to inventory models.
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
import pelsarel.procedure.ProcedureAnsatsiuBootsTickEvent;

@ElementsOtakuWorld.ModElement.Tag
public class ItemKarmaAkabaneCosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Null in source and filled by the registry by name; all four fields are read by
	 * registerModels.
	 */
	@GameRegistry.ObjectHolder("pelsarel:karmaakabanecosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:karmaakabanecosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:karmaakabanecosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:karmaakabanecosplayboots")
	public static final Item boots = null;
	public ItemKarmaAkabaneCosplay(ElementsOtakuWorld instance) {
		super(instance, 664);
	}

	@Override
	public void initElements() {
		// Durability factor 40, per-slot reduction values {3, 4, 6, 3}, enchantability 10 and
		// toughness 0. Textures resolve from the "pelsarel:karma_akabane_" prefix because no
		// piece overrides getArmorTexture.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("KARMAAKABANECOSPLAY", "pelsarel:karma_akabane_", 40,
				new int[]{3, 4, 6, 3}, 10, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		// Reductions map by slot index, feet first, so the boots get 3, the legs 4, the chest 6
		// and the helmet 3. Durability is the vanilla base for the slot times 40, for example 11 ×
		// 40 = 440 for the helmet and 16 × 40 = 640 for the chest.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD).func_77655_b("karmaakabanecosplayhelmet")
				.setRegistryName("karmaakabanecosplayhelmet").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST).func_77655_b("karmaakabanecosplaybody")
				.setRegistryName("karmaakabanecosplaybody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS).func_77655_b("karmaakabanecosplaylegs")
				.setRegistryName("karmaakabanecosplaylegs").func_77637_a(TabCostume.tab));
		// Only the boots get a subclass, so only wearing the boots triggers the procedure; the
		// other three pieces have no tick behaviour of their own.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				HashMap $_dependencies = new HashMap<>();
				// The map carries the wearing player alone under "entity"; neither the world nor
				// the item stack is passed to the procedure.
				$_dependencies.put("entity", entity);
				ProcedureAnsatsiuBootsTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("karmaakabanecosplayboots").setRegistryName("karmaakabanecosplayboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Each call binds metadata 0 to the matching inventory variant; a holder that is still
		// null at this point would be passed along as is.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:karmaakabanecosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:karmaakabanecosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:karmaakabanecosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:karmaakabanecosplayboots", "inventory"));
	}
}
