/*
 * Registers one plain foods-tab item with no behaviour: initElements queues a supplier for
 * ItemCustom, and Forge fills the holder after registration.
 */
package pelsarel.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.FoodsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class BatterItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null until an item named pelsarel:batter is registered; read it only after that.
	 */
	@ObjectHolder("pelsarel:batter")
	public static final Item block = null;
	public BatterItem(OtakuWorldModElements instance) {
		super(instance, 5202);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Stacks of 64 with common rarity; the registry name must match the holder path.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("batter");
		}
	}
}
