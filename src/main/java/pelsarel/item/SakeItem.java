/*
 * Registers a drinkable food item in the foods tab that restores six hunger points, with
 * saturation 6 × 0.8 × 2 = 9.6. It uses the drinking animation, overrides the item's sound, and
 * runs a procedure once the item has been consumed.
 */
package pelsarel.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.FoodsItemGroup;
import pelsarel.procedures.SakeFoodEatenProcedure;

@OtakuWorldModElements.ModElement.Tag
public class SakeItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:sake")
	public static final Item block = null;

	public SakeItem(OtakuWorldModElements instance) {
		super(instance, 950);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(0.8f).func_221453_d()));
			setRegistryName("sake");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// DRINK selects the drinking animation instead of the eating one.
			return UseAction.DRINK;
		}

		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The superclass applies the food and shrinks the stack first, so the procedure runs
			// after the hunger gain; its result is kept and returned unchanged.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// The drinker is handed over as the only dependency, under the key "entity".
				$_dependencies.put("entity", entity);
				SakeFoodEatenProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
