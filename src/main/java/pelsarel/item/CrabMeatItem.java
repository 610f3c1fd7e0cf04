/*
 * Defines the raw crabmeat food item. It is built only when the supplier from initElements is
 * called, and it can then be reached through the holder field.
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
public class CrabMeatItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:crabmeat")

	public static final Item block = null;

	/**
	 * The number given to super is separate from the registry name, and each element uses a
	 * different one.
	 */
	public CrabMeatItem(OtakuWorldModElements instance) {
		super(instance, 920);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// At 1 and 0.2f, these are the smallest Food values among these food items.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(0.2f).func_221453_d()));
			setRegistryName("crabmeat");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}

}
