/*
 * Registers an edible item named "senzu". It restores 20 hunger at full saturation, takes 40 ticks
 * to eat, and runs SenzuEatenProcedure on the eater once eating finishes.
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
import pelsarel.procedures.SenzuEatenProcedure;

@OtakuWorldModElements.ModElement.Tag
public class SenzuItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:senzu")
	public static final Item block = null;
	public SenzuItem(OtakuWorldModElements instance) {
		super(instance, 971);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Hunger 20 with saturation modifier 1; common rarity, stacks of 64.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(20).func_221454_a(1f).func_221453_d()));
			setRegistryName("senzu");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Eating takes 40 ticks.
			return 40;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The normal food handling in super runs first, so the procedure sees the eater after
			// the food has been applied. The stack that super returns is passed back unchanged.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				// The procedure takes its inputs from a map keyed by name; only the eating entity
				// is given, under "entity".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SenzuEatenProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
