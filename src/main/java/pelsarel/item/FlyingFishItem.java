/*
 * Registers a food item through a custom Item subclass whose properties set its creative tab,
 * stack and rarity settings and its food values, and whose use action is eating; Forge injects the
 * registered instance into the holder field.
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
public class FlyingFishItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:flyingfish")
	public static final Item block = null;

	public FlyingFishItem(OtakuWorldModElements instance) {
		super(instance, 917);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("flyingfish");
		}

		/**
		 * Returns EAT for every stack, so using this item is always treated as eating.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
