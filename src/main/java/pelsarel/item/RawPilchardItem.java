/*
 * Registers one food item, "rawpilchard", with properties that refer to FoodsItemGroup.tab and
 * Food.Builder values 3 and 0.3f. A new FoodItemCustom is built per supplier call and names itself
 * in its constructor.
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
public class RawPilchardItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:rawpilchard")
	public static final Item block = null;
	public RawPilchardItem(OtakuWorldModElements instance) {
		super(instance, 914);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)

					.func_221540_a((new Food.Builder())

							.func_221456_a(3).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("rawpilchard");
		}

		/**
		 * This is the only override, so func_77626_a comes from Item itself, unlike in
		 * RawBonitoItem, which returns 30. The stack argument is not read.
		 */
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
