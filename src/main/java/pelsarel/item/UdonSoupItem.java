/*
 * Registers "udonsoup", a food item that is drunk rather than eaten and has the largest food
 * values among the foods here: 10 and 0.6f, against 5 and 0.5f for tofu and 1 and 0.3f for tobiko.
 */
package pelsarel.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.FoodsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class UdonSoupItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:udonsoup")
	public static final Item block = null;
	public UdonSoupItem(OtakuWorldModElements instance) {
		super(instance, 956);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(10).func_221454_a(0.6f).func_221453_d()));
			setRegistryName("udonsoup");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

	}
}
