/*
 * Registers a drinkable food item, "stoneformula", in the foods tab with a stack size of 64 and
 * common rarity. Its nested Item subclass overrides three methods to return the constant 20,
 * UseAction.DRINK and a fixed sound event.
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
public class StoneFormulaItem extends OtakuWorldModElements.ModElement {

	@ObjectHolder("pelsarel:stoneformula")
	public static final Item block = null;

	public StoneFormulaItem(OtakuWorldModElements instance) {
		super(instance, 970);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The builder chain sets the food values 8 and 0.8f, then func_221453_d turns the
			// builder into the Food passed to func_221540_a.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64)
			.func_208103_a(Rarity.COMMON).func_221540_a(new Food.Builder().func_221456_a(8).func_221454_a(0.8f).func_221453_d()));
			setRegistryName("stoneformula");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 20;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Returning DRINK for every stack makes this the one food in the set that does not use
			// EAT.
			return UseAction.DRINK;
		}

		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

	}
}
