/*
 * Registers one food item in the foods tab, created through a supplier added to elements.items.
 * Its use action is eating, and after registration the item can be reached through the injected
 * block field.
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
public class FutomakiItem extends OtakuWorldModElements.ModElement {
	/**
	 * Filled by Forge from the pelsarel:futomaki registration, which the constructor below names;
	 * it stays null before that.
	 */
	@ObjectHolder("pelsarel:futomaki")
	public static final Item block = null;
	public FutomakiItem(OtakuWorldModElements instance) {
		super(instance, 930);
	}

	public void initElements() {
		// Each call of the supplier makes a new FoodItemCustom, and that item sets its own
		// registry name.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Passes 10 and 0.3f to the food builder; FutomakiWithTobikoItem differs from this
			// only in that first value and the name.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(10).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("futomaki");
		}

		@Override
		public UseAction func_77661_b(ItemStack par1ItemStack) {
			return UseAction.EAT;
		}
	}
}
