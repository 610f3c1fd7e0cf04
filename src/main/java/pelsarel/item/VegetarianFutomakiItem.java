/*
 * Registers one food item. initElements queues a supplier that builds FoodItemCustom, and its
 * constructor sets the tab, stack size, rarity and food values and then names the item.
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
public class VegetarianFutomakiItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:vegetarianfutomaki")
	public static final Item block = null;

	public VegetarianFutomakiItem(OtakuWorldModElements instance) {
		super(instance, 931);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Stack size is 64 and rarity is COMMON. The Food builder receives 8 and 0.3f plus one
			// more builder call, and all of these are fixed when the item is constructed.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(8).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("vegetarianfutomaki");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Every stack reports the EAT use action, whatever its contents.
			return UseAction.EAT;
		}
	}
}
