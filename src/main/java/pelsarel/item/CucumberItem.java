/*
 * Defines the cucumber food item with the same deferred supplier and holder field as the other
 * food elements.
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
public class CucumberItem extends OtakuWorldModElements.ModElement {
	/**
	 * The id pelsarel:cucumber must stay in step with setRegistryName, or injection leaves this
	 * field null.
	 */
	@ObjectHolder("pelsarel:cucumber")

	public static final Item block = null;

	public CucumberItem(OtakuWorldModElements instance) {
		super(instance, 901);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Placed in FoodsItemGroup's tab with common rarity and Food values 3 and 0.3f.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("cucumber");
		}

		/**
		 * Eaten, not drunk.
		 */
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}

}
