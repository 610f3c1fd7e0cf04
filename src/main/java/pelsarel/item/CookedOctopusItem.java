/*
 * Defines the cookedoctopus food item with the same lazy supplier pattern, and the holder field
 * receives the registered instance.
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
public class CookedOctopusItem extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null if no item named pelsarel:cookedoctopus is registered.
	 */
	@ObjectHolder("pelsarel:cookedoctopus")

	public static final Item block = null;

	public CookedOctopusItem(OtakuWorldModElements instance) {
		super(instance, 928);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Uses 8 and 0.3f like CookedBoarMeatItem, but without that item's extra builder call.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(8).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("cookedoctopus");
		}

		/**
		 * Every stack uses EAT.
		 */
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}

}
