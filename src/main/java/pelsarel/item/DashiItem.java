/*
 * Defines dashi as a Food item that uses the DRINK action instead of EAT and also overrides two
 * more methods with constants. Registration follows the same deferred supplier pattern.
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
public class DashiItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:dashi")

	public static final Item block = null;

	public DashiItem(OtakuWorldModElements instance) {
		super(instance, 948);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Same Food values as CookedPilchardItem, 5 and 0.3f.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(5).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("dashi");
		}

		/**
		 * Returns 25 for every stack and ignores its argument.
		 */
		@Override
		public int func_77626_a(ItemStack stack) {
			return 25;
		}

		/**
		 * DRINK here, where the other food items use EAT.
		 */
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		/**
		 * Returns one fixed SoundEvents constant for all stacks.
		 */
		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}
	}

}
