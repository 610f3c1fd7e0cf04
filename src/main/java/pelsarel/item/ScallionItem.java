/*
 * Registers a stackable food item for the foods tab that restores three hunger points, with
 * saturation 3 × 0.3 × 2 = 1.8, eaten at default speed with the eating animation.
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
public class ScallionItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:scallion")
	public static final Item block = null;

	public ScallionItem(OtakuWorldModElements instance) {
		super(instance, 903);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Up to 64 fit in a stack at common rarity; the Food is built once here and shared by
			// all stacks of the item.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("scallion");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
