/*
 * Hit handler for the water sphere. It checks the map for the four dependencies, unboxes x, y and
 * z into doubles, and places a water block at the hit position. It does so only where that block
 * is currently empty, so solid blocks are never replaced.
 */
package pelsarel.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class WaterSphereHitsProcedure extends OtakuWorldModElements.ModElement {
	public WaterSphereHitsProcedure(OtakuWorldModElements instance) {
		super(instance, 1825);
	}

	/**
	 * Runs when the water sphere hits: water is placed at x, y, z if that block is air. It needs x,
	 * y, z and world in the map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each check returns early when its value is null, and logs a warning only when the key is
		// absent entirely, so a key mapped to null stays silent.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure WaterSphereHits!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure WaterSphereHits!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure WaterSphereHits!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure WaterSphereHits!");
			return;
		}
		// Integer values are widened to double; a Float or Long in the map would fail the double
		// cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Both positions truncate toward zero, so a hit at (10.9, 64.2, -3.5) tests and fills
		// block (10, 64, -3).
		if (world.func_175623_d(new BlockPos((int) x, (int) y, (int) z)))
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
	}
}
