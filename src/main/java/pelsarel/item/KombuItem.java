/*
 * Registers kombu as a single food item in the foods tab. The nested item class sets its food
 * values in its constructor and reports the eating use action.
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
public class KombuItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:kombu")
	public static final Item block = null;
	public KombuItem(OtakuWorldModElements instance) {
		super(instance, 909);
	}

	@Override
	public void initElements() {
		// The item is supplied lazily. The registry name is set inside the constructor, so each
		// construction names itself.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The stack size is 64 and the rarity is common. The food restores 3 hunger with a
			// saturation modifier of 0.3, which gives 3 * 0.3 * 2 = 1.8 saturation.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("kombu");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Returning EAT makes using the item play the eating animation and sound.
			return UseAction.EAT;
		}
	}
}
