/*
 * Defines a four-slot armor set built on one shared material and, on the client side, hooks each
 * piece to its inventory model. The material is created once inside initElements and captured by
 * all four suppliers, so every piece reports the same durability factor and enchantability. Calls
 * must come in order: the suppliers run first, Forge then injects the holder fields, and
 * registerModels dereferences them.
 */
package pelsarel.item;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabCostume;

@ElementsOtakuWorld.ModElement.Tag
public class ItemAtsushiNakajimaCosplay extends ElementsOtakuWorld.ModElement {
	/**
	 * Injected by Forge after registration; each id must match "pelsarel:" plus the registry
	 * name set in initElements.
	 */
	@GameRegistry.ObjectHolder("pelsarel:atsushinakajimacosplayhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("pelsarel:atsushinakajimacosplaybody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("pelsarel:atsushinakajimacosplaylegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("pelsarel:atsushinakajimacosplayboots")
	public static final Item boots = null;

	public ItemAtsushiNakajimaCosplay(ElementsOtakuWorld instance) {
		super(instance, 678);
	}

	@Override
	public void initElements() {
		// A factor of 30 over the vanilla per-slot bases gives durability of 330 for the helmet,
		// 480 chest, 450 legs and 390 boots. Reductions are listed feet first, so boots give 3,
		// leggings 6, chest 8 and helmet 4, for 21 armor points across the full set.
		// Enchantability is 9 and toughness 0.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("ATSUSHINAKAJIMACOSPLAY", "pelsarel:atsushinakajima_", 30,
				new int[]{3, 6, 8, 4}, 9, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0.0F);
		// Each lambda only describes the item. Nothing is instantiated until the element system
		// invokes it during registration.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD)
				.func_77655_b("atsushinakajimacosplayhelmet").setRegistryName("atsushinakajimacosplayhelmet").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST)
				.func_77655_b("atsushinakajimacosplaybody").setRegistryName("atsushinakajimacosplaybody").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS)
				.func_77655_b("atsushinakajimacosplaylegs").setRegistryName("atsushinakajimacosplaylegs").func_77637_a(TabCostume.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET)
				.func_77655_b("atsushinakajimacosplayboots").setRegistryName("atsushinakajimacosplayboots").func_77637_a(TabCostume.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Each holder is paired with a model location of the same path. Renaming a piece therefore
		// means changing its holder id, its registry name and this string together.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:atsushinakajimacosplayhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:atsushinakajimacosplaybody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:atsushinakajimacosplaylegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:atsushinakajimacosplayboots", "inventory"));
	}
}
