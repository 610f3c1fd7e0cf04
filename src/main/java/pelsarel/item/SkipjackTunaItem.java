/*
 * Registers a stackable food item, skipjacktuna, in the Foods tab, and eating is its use action.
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
public class SkipjackTunaItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the item registered as pelsarel:skipjacktuna into this field, so it reads null
	 * until registration has run.
	 */
	@ObjectHolder("pelsarel:skipjacktuna")
	public static final Item block = null;

	public SkipjackTunaItem(OtakuWorldModElements instance) {
		super(instance, 912);
	}

	@Override
	public void initElements() {
		// The lambda defers building the item until the supplier is invoked.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The food is built from 5 and 0.3f, where the steak item uses 3 and 0.3f.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(new Food.Builder().func_221456_a(5).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("skipjacktuna");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
