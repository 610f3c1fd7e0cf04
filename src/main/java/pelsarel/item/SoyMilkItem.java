/*
 * Registers a drinkable food item. initElements queues a supplier for FoodItemCustom, which builds
 * its food values with Food.Builder in the constructor and overrides the use action and sound.
 */
package pelsarel.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.FoodsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class SoyMilkItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:soymilk")
	public static final Item block = null;

	public SoyMilkItem(OtakuWorldModElements instance) {
		super(instance, 951);
	}

	@Override
	public void initElements() {
		
		elements.items.add(() -> new FoodItemCustom());
		
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64)
					.func_208103_a(Rarity.COMMON).func_221540_a(
							new Food.Builder().func_221456_a(4).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("soymilk");
		}

		/**
		 * Returning DRINK gives the item the drinking use action instead of eating. The override
		 * below returns one fixed SoundEvents constant for every stack.
		 */
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}
	}
}
