/*
 * Defines a food item in the Foods tab through a deferred supplier; the built FoodItemCustom
 * carries a Food made from 3 and 0.3f and registers as "onion", after which Forge fills the block
 * field.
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
public class OnionItem extends OtakuWorldModElements.ModElement {
	/**
	 * Reads as null until Forge injects pelsarel:onion, so code run during element setup must not
	 * rely on it.
	 */
	@ObjectHolder("pelsarel:onion")
	public static final Item block = null;

	public OnionItem(OtakuWorldModElements instance) {
		super(instance, 902);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(
							(new Food.Builder()).func_221456_a(3).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("onion");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
