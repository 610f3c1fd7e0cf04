/*
 * Registers one edible item, built by FoodItemCustom, in the foods tab.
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
public class CandyItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:candy")
	public static final Item block = null;

	public CandyItem(OtakuWorldModElements instance) {
		super(instance, 2061);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	/**
	 * Each construction sets the registry name candy, which is the key the static holder field
	 * waits for.
	 */
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Stack size 64, common rarity, and a food built from the values 1 and 0.3f.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("candy");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
