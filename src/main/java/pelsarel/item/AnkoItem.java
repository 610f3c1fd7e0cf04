/*
 * Registers one food item in the foods creative tab; the block holder is filled after the supplier
 * queued in initElements is registered.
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
public class AnkoItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:anko")
	public static final Item block = null;
	public AnkoItem(OtakuWorldModElements instance) {
		super(instance, 905);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Stacks to 64 and restores 2 hunger points with a saturation modifier of 0.3, which
			// by vanilla's formula gives 2 * 0.3 * 2 = 1.2 saturation.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("anko");
		}

		/**
		 * Use plays the eating animation.
		 */
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}
	}
}
