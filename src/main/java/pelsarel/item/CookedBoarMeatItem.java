/*
 * Defines the cookedboarmeat food item. initElements queues a supplier, so the item and its tab,
 * rarity and Food settings are created only when that supplier is called.
 */
package pelsarel.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.FoodsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class CookedBoarMeatItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this once an item named pelsarel:cookedboarmeat is registered; before that it is
	 * null.
	 */
	@ObjectHolder("pelsarel:cookedboarmeat")

	public static final Item block = null;

	public CookedBoarMeatItem(OtakuWorldModElements instance) {
		super(instance, 947);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Shares 8 and 0.3f with CookedOctopusItem but adds one more builder call before the
			// final build.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(8).func_221454_a(0.3f).func_221451_a().func_221453_d()));
			setRegistryName("cookedboarmeat");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}

}
