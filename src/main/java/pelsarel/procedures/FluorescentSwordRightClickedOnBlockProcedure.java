/*
 * Places a torch one block above a position read from a dependency map. The x, y, z and world
 * entries are checked in that order, and the first missing or null one ends the call, with a
 * warning only when the key is absent.
 */
package pelsarel.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class FluorescentSwordRightClickedOnBlockProcedure extends OtakuWorldModElements.ModElement {
	public FluorescentSwordRightClickedOnBlockProcedure(OtakuWorldModElements instance) {
		super(instance, 2428);
	}

	/**
	 * The fluorescent sword lights the spot it is used on: a torch is put on top of the clicked
	 * block when the space there is free.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure FluorescentSwordRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure FluorescentSwordRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure FluorescentSwordRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure FluorescentSwordRightClickedOnBlock!");
			return;
		}
		// Integer coordinates are widened and other values cast to Double, then truncated toward
		// zero when the target is built, so a click at y = 70.0 targets y = 71.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The space above must be air; if anything occupies it, the method leaves the world
		// unchanged.
		if (world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) z))) {
			// Flag 3 both notifies neighbouring blocks and sends the change to clients.
			world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), Blocks.field_150478_aa.func_176223_P(), 3);
		}
	}
}
