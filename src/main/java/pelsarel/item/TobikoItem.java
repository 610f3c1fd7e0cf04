/*
 * Registers a food item named "tobiko" in FoodsItemGroup's tab, built with the food values 1 and
 * 0.3f and consumed with UseAction.EAT.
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
public class TobikoItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:tobiko")
	public static final Item block = null;
	public TobikoItem(OtakuWorldModElements instance) {
		super(instance, 918);
	}

	@Override
	public void initElements() {
		// The lambda defers construction, so the item is built only when the supplier is called,
		// not when initElements runs.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("tobiko");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

	}
}
