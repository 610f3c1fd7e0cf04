/*
 * Registers one edible item built the same way as NarutoItem's: a supplier creates FoodItemCustom,
 * whose constructor sets the registry name that fills the static field. The food builder is given
 * 10 where NarutoItem's is given 1.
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
public class NegitoroMakiItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:negitoromaki")
	public static final Item block = null;

	public NegitoroMakiItem(OtakuWorldModElements instance) {
		super(instance, 936);

	}

	@Override
	public void initElements() {
		// The item is built only when the supplier is invoked.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(10).func_221454_a(0.3f).func_221453_d()));
			// Must match the path in the ObjectHolder on the field above.
			setRegistryName("negitoromaki");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
