/*
 * Declares the "tofu" food item, built from the food values 5 and 0.5f and shown in
 * FoodsItemGroup's tab.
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
public class TofuItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:tofu")
	public static final Item block = null;
	public TofuItem(OtakuWorldModElements instance) {
		// 952 is passed unchanged to ModElement; every element in these files passes a different
		// number.
		super(instance, 952);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(5).func_221454_a(0.5f).func_221453_d()));
			// The name "tofu" has to match the path of the ObjectHolder key "pelsarel:tofu", or
			// the static field is never filled.
			setRegistryName("tofu");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

	}
}
