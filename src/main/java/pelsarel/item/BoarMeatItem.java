/*
 * Adds one food item, registered as boarmeat, to the mod's item list. Its food values come from a
 * Food.Builder given 3 and 0.3f plus two further builder calls, and it is placed in
 * FoodsItemGroup.tab with COMMON rarity.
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
public class BoarMeatItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:boarmeat")
	public static final Item block = null;
	public BoarMeatItem(OtakuWorldModElements instance) {
		super(instance, 946);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	/**
	 * The registry name is set inside the constructor, so every instance the supplier creates
	 * carries the name boarmeat.
	 */
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(new Food.Builder().func_221456_a(3).func_221454_a(0.3f).func_221451_a().func_221453_d()));
			setRegistryName("boarmeat");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
