/*
 * Applies a worn piece's effects whenever it is called with an entity, its position and its world
 * in a dependency map. The five keys are checked in order, and the first absent or null one ends
 * the call, so a partial map does nothing. The position is truncated toward zero to choose the
 * block that may be set on fire. That block is placed with flag 3, so neighbours update and
 * clients see it.
 */
package pelsarel.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class BakugouKatsukiCosplayBodyTickEventProcedure extends OtakuWorldModElements.ModElement {
	public BakugouKatsukiCosplayBodyTickEventProcedure(OtakuWorldModElements instance) {
		super(instance, 5061);
	}

	/**
	 * Runs each tick the piece is worn: gives the wearer Fire Resistance I and Strength II for 60
	 * ticks, and while the wearer sneaks sets fire to the air block at its feet.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only a missing key logs a
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure BakugouKatsukiCosplayBodyTickEvent!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure BakugouKatsukiCosplayBodyTickEvent!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure BakugouKatsukiCosplayBodyTickEvent!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure BakugouKatsukiCosplayBodyTickEvent!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure BakugouKatsukiCosplayBodyTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each coordinate must be a boxed Integer or Double: an Integer 5 becomes 5.0, while
		// another type such as Float throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Both effects last 60 ticks, so calls every tick keep them up; an entity that is not
		// living gets neither effect but can still start the fire.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, (int) 60, (int) 0));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 60, (int) 1));
		// The fire starts only in air, so sneaking on the same spot does not replace other blocks.
		if (entity.func_225608_bj_() && world.func_175623_d(new BlockPos((int) x, (int) y, (int) z)))
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150480_ab.func_176223_P(), 3);
	}
}
