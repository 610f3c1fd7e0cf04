/*
 * Registers a stackable food item in the foods creative tab that restores one hunger point with no
 * saturation and is eaten a little faster than default food. The static field receives the
 * registered instance once Forge resolves the registry name.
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
public class RedAlgaeSheetItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:redalgaesheet")
	public static final Item block = null;

	public RedAlgaeSheetItem(OtakuWorldModElements instance) {
		super(instance, 910);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(0f).func_221453_d()));
			setRegistryName("redalgaesheet");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// 28 ticks, four fewer than the default 32 for food, so eating finishes sooner.
			return 28;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
