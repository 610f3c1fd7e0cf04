/*
 * Registers one plain food item with a stack size of 64 and common rarity. Its Food is built from
 * 12 and 0.5f, and func_77661_b reports EAT, with no other behaviour.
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
public class ChocolateTaiyakiItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:chocolatetaiyaki")
	public static final Item block = null;
	public ChocolateTaiyakiItem(OtakuWorldModElements instance) {
		super(instance, 944);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Same chain as the plain chocolate item but with larger values, 12 and 0.5f. Each
			// call builds a fresh Properties and Food.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).
					func_221540_a((new Food.Builder()).func_221456_a(12).func_221454_a(0.5f).func_221453_d()));
			setRegistryName("chocolatetaiyaki");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
