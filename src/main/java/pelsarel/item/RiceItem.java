/*
 * Registers a stackable food item for the foods creative tab that restores three hunger points,
 * with saturation 3 × 0.3 × 2 = 1.8 under the vanilla formula, eaten at the default speed.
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
public class RiceItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:rice")
	public static final Item block = null;

	public RiceItem(OtakuWorldModElements instance) {
		super(instance, 906);
	}

	@Override
	public void initElements() {
		// The item is wrapped in a supplier, so it is built only when the element list calls it,
		// not while this element is constructed.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("rice");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
