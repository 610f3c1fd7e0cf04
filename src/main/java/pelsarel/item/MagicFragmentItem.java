/*
 * Registers one plain item with no behaviour of its own. initElements adds a supplier, so
 * ItemCustom is built later when the element system calls it, and Forge then injects the
 * registered instance into the holder field.
 */
package pelsarel.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;

/**
 * Material dropped by the Black Clover mobs and used by the magic swords.
 */
@OtakuWorldModElements.ModElement.Tag
public class MagicFragmentItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:magicfragment")
	public static final Item block = null;
	/**
	 * Passes the owning element instance and this element's number to the base element.
	 */
	public MagicFragmentItem(OtakuWorldModElements instance) {
		super(instance, 2404);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("magicfragment");
		}
	}
}
