/*
 * Registers the edible "tekkamaki" food item in the foods tab, stackable to 64 with common rarity.
 * Its builder sets the values 8 and 0.3f. The nested subclass overrides only the use action,
 * returning EAT.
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
public class TekkamakiItem extends OtakuWorldModElements.ModElement {

	@ObjectHolder("pelsarel:tekkamaki")
	public static final Item block = null;

	public TekkamakiItem(OtakuWorldModElements instance) {
		super(instance, 935);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Of the three EAT foods here, this one has the lowest second builder value, 0.3f
			// against 0.5f.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64)
			.func_208103_a(Rarity.COMMON).func_221540_a(new Food.Builder().func_221456_a(8).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("tekkamaki");
		}
		
		/**
		 * Returning EAT fixes the use action regardless of the stack passed in.
		 */
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

	}
}
