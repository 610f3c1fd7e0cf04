/*
 * Registers a food item with the registry name "scrambledeggs". initElements queues a supplier
 * that builds FoodItemCustom, and Forge later fills the static holder with the built instance. The
 * item stacks to 64, shows in the foods tab and plays the eating animation when used.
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
public class ScrambledEggsItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this field once "pelsarel:scrambledeggs" is registered; it stays null before
	 * that.
	 */
	@ObjectHolder("pelsarel:scrambledeggs")
	public static final Item block = null;
	public ScrambledEggsItem(OtakuWorldModElements instance) {
		super(instance, 941);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The food restores 4 hunger with a 0.3 saturation modifier; the item is common and
			// stacks to 64.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("scrambledeggs");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
