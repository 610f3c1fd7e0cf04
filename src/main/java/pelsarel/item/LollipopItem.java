/*
 * Registers one edible item, built by the nested FoodItemCustom class, whose supplier is queued in
 * initElements and whose registered instance Forge injects into the static block field.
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
public class LollipopItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:lollipop")
	public static final Item block = null;
	public LollipopItem(OtakuWorldModElements instance) {
		super(instance, 2065);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// All item settings, including the food values 2 and 0.3 from the nested builder, are
			// fixed in this one chain; the registry name is set right after, inside the
			// constructor, so every instance carries it.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("lollipop");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
