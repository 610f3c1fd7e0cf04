/*
 * Registers a stackable food item, skipjacktunasteak, in the Foods tab, and eating is its use
 * action.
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
public class SkipjackTunaSteakItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the item registered as pelsarel:skipjacktunasteak into this field, so it reads
	 * null until registration has run.
	 */
	@ObjectHolder("pelsarel:skipjacktunasteak")
	public static final Item block = null;

	public SkipjackTunaSteakItem(OtakuWorldModElements instance) {
		super(instance, 913);
	}

	@Override
	public void initElements() {
		// The lambda defers building the item until the supplier is invoked.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The food is built from 3 and 0.3f, where the raw tuna item uses 5 and 0.3f.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(new Food.Builder().func_221456_a(3).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("skipjacktunasteak");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
