/*
 * Defines the cookedcrabmeat food item. It is created by the supplier that initElements adds to
 * the shared items list and is exposed through the injected holder field.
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
public class CookedCrabMeatItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:cookedcrabmeat")

	public static final Item block = null;

	public CookedCrabMeatItem(OtakuWorldModElements instance) {
		super(instance, 921);

	}

	@Override
	public void initElements() {
		// The lambda defers construction, so nothing is built while initElements itself runs.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The raw CrabMeatItem uses 1 and 0.2f; this cooked version passes 4 and 0.4f to the
			// Food builder.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(0.4f).func_221453_d()));
			setRegistryName("cookedcrabmeat");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}

}
