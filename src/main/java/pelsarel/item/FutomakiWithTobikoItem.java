/*
 * Registers one food item in the foods tab through a supplier on elements.items, with eating as
 * its use action. After registration it can be reached through the injected block field. It
 * matches FutomakiItem except for its registry name and the first food value.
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
public class FutomakiWithTobikoItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge injects the item named pelsarel:futomakiwithtobiko, which has to match the
	 * setRegistryName call in the constructor.
	 */
	@ObjectHolder("pelsarel:futomakiwithtobiko")
	public static final Item block = null;
	public FutomakiWithTobikoItem(OtakuWorldModElements instance) {
		super(instance, 932);
	}

	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Chain: foods tab, 64, COMMON rarity, and a Food built from 12 and 0.3f; FutomakiItem
			// passes 10 where this passes 12.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(12).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("futomakiwithtobiko");
		}

		@Override
		public UseAction func_77661_b(ItemStack par1ItemStack) {
			return UseAction.EAT;
		}
	}
}
