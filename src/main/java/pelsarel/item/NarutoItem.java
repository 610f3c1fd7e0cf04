/*
 * Registers one edible item. The element adds a supplier that builds FoodItemCustom, and that
 * constructor sets the registry name that fills the static field.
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
public class NarutoItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:naruto")
	public static final Item block = null;

	public NarutoItem(OtakuWorldModElements instance) {
		super(instance, 939);
	}

	@Override
	public void initElements() {
		// The item is constructed only when the supplier is invoked, not when this method runs.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(1).func_221454_a(0.3f).func_221453_d()));
			// This name must stay equal to the path in the ObjectHolder on the field above.
			setRegistryName("naruto");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
