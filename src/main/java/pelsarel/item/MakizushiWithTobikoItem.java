/*
 * Registers one common food item in the foods tab that stacks to 64 and is eaten like plain
 * makizushi but fills more hunger.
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
public class MakizushiWithTobikoItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:makizushiwithtobiko")
	public static final Item block = null;
	public MakizushiWithTobikoItem(OtakuWorldModElements instance) {
		super(instance, 934);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The food gives 14 hunger points with a 0.3 saturation modifier, so the usual formula
			// yields 14 × 0.3 × 2 = 8.4 saturation, against 6 for plain makizushi.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(
					(new Food.Builder()).func_221456_a(14).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("makizushiwithtobiko");
		}
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Returning EAT makes using the item play the eating action.
			return UseAction.EAT;
		}
	}
}
