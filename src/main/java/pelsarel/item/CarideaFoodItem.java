/*
 * Registers an edible item in the foods tab. Once the base handling in func_77654_b has returned,
 * it also runs CarideaEatenProcedure with the entity.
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
import pelsarel.procedures.CarideaEatenProcedure;

@OtakuWorldModElements.ModElement.Tag
public class CarideaFoodItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:carideafood")
	public static final Item block = null;

	public CarideaFoodItem(OtakuWorldModElements instance) {
		super(instance, 924);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Uses the same stack size, rarity and food values as the plain candy item; the
			// registry name set next matches the holder key carideafood.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("carideafood");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The base call runs first and its returned stack is kept, so any change it makes to
			// the stack happens before the procedure runs, and that stack is what the caller gets
			// back.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// Builds a fresh map on each call, holding only the entity under the key "entity".
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			CarideaEatenProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
