/*
 * Registers one food item, "ramensoup", built like RamenNoodlesItem but with Food.Builder values
 * 15 and 0.7f, a UseAction of DRINK, and a SoundEvents constant returned from func_225519_S__. It
 * does not override func_77626_a, so Item's own implementation applies, unlike in
 * RamenNoodlesItem.
 */
package pelsarel.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.FoodsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class RamenSoupItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:ramensoup")
	public static final Item block = null;
	public RamenSoupItem(OtakuWorldModElements instance) {
		super(instance, 954);
	}

	@Override
	public void initElements() {
		// A new FoodItemCustom is built per supplier call, and its constructor names it.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)

					.func_221540_a((new Food.Builder())

							.func_221456_a(15).func_221454_a(0.7f).func_221453_d()));
			setRegistryName("ramensoup");
		}

		/**
		 * The stack argument is ignored, so every stack answers DRINK.
		 */
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}
	}
}
