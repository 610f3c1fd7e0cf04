/*
 * Registers one food item that stacks to 64. Its func_77654_b first defers to Item's own handling,
 * then hands the entity to a procedure in a single-key dependency map, and returns the stack that
 * super produced.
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
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.FoodsItemGroup;
import pelsarel.procedures.ChakraFruitFEatenProcedure;

@OtakuWorldModElements.ModElement.Tag
public class ChakraFruitFItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:chakrafruitf")
	public static final Item block = null;
	public ChakraFruitFItem(OtakuWorldModElements instance) {
		super(instance, 973);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Builds a fresh Properties and Food on each construction, with the food values fixed
			// at 20 and 1f.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).
					func_221540_a((new Food.Builder()).func_221456_a(20).func_221454_a(1f).func_221453_d()));
			setRegistryName("chakrafruitf");
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 40;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// Super runs first and its result is kept, so the procedure sees the entity after the
			// base handling, and the value returned is always the one super produced.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// The map holds only the entity, under the key "entity".
				$_dependencies.put("entity", entity);
				ChakraFruitFEatenProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
