/*
 * Registers one drinkable food item, "mirin", in the foods tab with a stack size of 64. It uses a
 * drinking animation and sound, and after it is consumed it hands the consuming entity to
 * MirinFoodEatenProcedure.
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
import pelsarel.procedures.MirinFoodEatenProcedure;

@OtakuWorldModElements.ModElement.Tag
public class MirinItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:mirin")
	public static final Item block = null;

	public MirinItem(OtakuWorldModElements instance) {
		super(instance, 949);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(3).func_221454_a(0.2f).func_221453_d()));
			setRegistryName("mirin");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

		@Override
		public net.minecraft.item.ItemStack func_77654_b(net.minecraft.item.ItemStack itemstack, World world, LivingEntity entity) {
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			MirinFoodEatenProcedure.executeProcedure($_dependencies);
			return retval;
		}

	}
}
