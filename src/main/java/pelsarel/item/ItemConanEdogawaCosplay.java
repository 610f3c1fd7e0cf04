/*
 * Registers a four-piece costume of plain armor. One shared material backs one ItemArmor per slot,
 * with no custom model, texture or tick behaviour. After registration fills the static holders,
 * each piece is bound to its inventory model.
 */
package pelsarel.item;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabCostume;

@ElementsOtakuWorld.ModElement.Tag
public class ItemConanEdogawaCosplay extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:conanedogawacosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:conanedogawacosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:conanedogawacosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:conanedogawacosplayboots")
	public static final Item boots = null;
	public ItemConanEdogawaCosplay(ElementsOtakuWorld instance) {
		super(instance, 685);
	}

	public void initElements() {
		// The library orders reductions feet, legs, chest, head: boots 2, legs 3, chest 4 and
		// helmet 3, for 12 in all. Durability is 25 times each slot's base value, e.g. 11 × 25 =
		// 275 for the helmet and 15 × 25 = 375 for the legs. Toughness is 0.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("CONANEDOGAWACOSPLAY", "pelsarel:conanedogawa_", 25, new int[]{2, 3, 4, 3}, 9,
				(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new net.minecraft.util.ResourceLocation("")),
				0f);
		// All four lambdas capture the same material, and every piece uses render index 0.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD).func_77655_b("conanedogawacosplayhelmet")
				.setRegistryName("conanedogawacosplayhelmet").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST).func_77655_b("conanedogawacosplaybody")
				.setRegistryName("conanedogawacosplaybody").func_77637_a(TabCostume.tab));
		// Being the legs slot, this piece draws on armor layer 2 of the material's texture name;
		// the other three draw on layer 1.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS).func_77655_b("conanedogawacosplaylegs")
				.setRegistryName("conanedogawacosplaylegs").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET).func_77655_b("conanedogawacosplayboots")
				.setRegistryName("conanedogawacosplayboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client-only, and it relies on the holders being filled; all four pieces are bound here.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:conanedogawacosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:conanedogawacosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:conanedogawacosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:conanedogawacosplayboots", "inventory"));
	}
}
