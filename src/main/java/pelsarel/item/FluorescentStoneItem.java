/*
 * Registers one plain item, "fluorescentstone", with no behaviour beyond its properties; the
 * supplier added in initElements builds a new instance each time it is called.
 */
package pelsarel.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;

/**
 * Fluorescent stone, the drop of the fluorescence stone and the repair material of the fluorescent sword.
 */
@OtakuWorldModElements.ModElement.Tag
public class FluorescentStoneItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the registered item here after registration; the field is null until then.
	 */
	@ObjectHolder("pelsarel:fluorescentstone")
	public static final Item block = null;

	public FluorescentStoneItem(OtakuWorldModElements instance) {
		super(instance, 2306);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Objects tab, stacks of 64, common rarity.
			super(new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("fluorescentstone");
		}
	}
}
