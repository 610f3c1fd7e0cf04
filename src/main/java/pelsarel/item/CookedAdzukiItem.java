/*
 * Defines one food item and registers it lazily: initElements queues a supplier, and the
 * FoodItemCustom it creates gets its creative tab, rarity and Food settings from its constructor.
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
public class CookedAdzukiItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this null final field after registration. The id must match the pelsarel
	 * namespace plus cookedadzuki.
	 */
	@ObjectHolder("pelsarel:cookedadzuki")

	public static final Item block = null;

	public CookedAdzukiItem(OtakuWorldModElements instance) {
		super(instance, 904);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("cookedadzuki");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}

}
