/*
 * Registers one edible item in the foods tab: initElements queues a supplier that builds a
 * FoodItemCustom, and Forge fills the block holder once an item named nomopotatobread is
 * registered.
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
public class NomopotatoBreadItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:nomopotatobread")
	public static final Item block = null;
	public NomopotatoBreadItem(OtakuWorldModElements instance) {
		super(instance, 968);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The Food passed in comes from a Food.Builder given 4 and 0.3f and closed by
			// func_221453_d. Apart from the name, these builder values are what set this item
			// apart from the other food items here.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(new Food.Builder().func_221456_a(4).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("nomopotatobread");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Reports the EAT use action for any stack, ignoring the argument.
			return UseAction.EAT;
		}
	}
}
