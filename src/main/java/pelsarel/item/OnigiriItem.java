/*
 * Defines a food item in the Foods tab: initElements queues a supplier, the supplier builds
 * FoodItemCustom with a Food made from 5 and 0.3f, and after registration under "onigiri" Forge
 * fills the block field with that item.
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
public class OnigiriItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge injects the object registered as pelsarel:onigiri, which happens only after
	 * the supplier has run and registration has finished.
	 */
	@ObjectHolder("pelsarel:onigiri")
	public static final Item block = null;

	public OnigiriItem(OtakuWorldModElements instance) {
		super(instance, 940);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(
							(new Food.Builder()).func_221456_a(5).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("onigiri");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Returns EAT whatever stack is passed in.
			return UseAction.EAT;
		}
	}
}
