/*
 * Registers hosomaki, a food item in FoodsItemGroup.tab, through a supplier added to
 * elements.items. FoodItemCustom sets its properties, food values and registry name in its
 * constructor. It reports UseAction.EAT when used.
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
public class HosomakiItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this holder after registration; the string has to match pelsarel: plus the name
	 * set in the constructor.
	 */
	@ObjectHolder("pelsarel:hosomaki")
	public static final Item block = null;
	public HosomakiItem(OtakuWorldModElements instance) {
		super(instance, 933);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(12).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("hosomaki");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
