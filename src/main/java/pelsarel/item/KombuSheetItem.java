/*
 * Registers kombu sheet as a single food item in the foods tab. It has minimal nourishment and a
 * custom use duration, with the eating use action.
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
public class KombuSheetItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:kombusheet")
	public static final Item block = null;
	public KombuSheetItem(OtakuWorldModElements instance) {
		super(instance, 908);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// It restores 1 hunger with a saturation modifier of 0, so eating it adds no
			// saturation (1 * 0 * 2 = 0).
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(0f).func_221453_d()));
			setRegistryName("kombusheet");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Eating takes 30 ticks, which is 1.5 seconds at 20 ticks per second.
			return 30;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
