/*
 * Defines the raw crablegs food item with the lazy supplier registration shared by these item
 * elements.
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
public class CrabLegsItem extends OtakuWorldModElements.ModElement {
	/**
	 * Resolves to the item registered as pelsarel:crablegs, which matches setRegistryName below.
	 */
	@ObjectHolder("pelsarel:crablegs")

	public static final Item block = null;

	public CrabLegsItem(OtakuWorldModElements instance) {
		super(instance, 922);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The raw legs pass 2 and 0.3f; CookedCrabLegsItem raises these to 4 and 0.4f.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("crablegs");
		}

		/**
		 * EAT for every stack.
		 */
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}

}
