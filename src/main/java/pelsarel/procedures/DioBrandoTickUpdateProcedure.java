package pelsarel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class DioBrandoTickUpdateProcedure extends OtakuWorldModElements.ModElement {
	public DioBrandoTickUpdateProcedure(OtakuWorldModElements instance) {
		super(instance, 1826);
	}

	/**
	 * Runs each tick of the mob: a vampire burns in daylight, so it is set on fire for 5 seconds
	 * while it is day and the sky is open above x, y, z. It needs entity, x, y, z and world in the
	 * map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Any null value ends the tick quietly; only a missing key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure DioBrandoTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure DioBrandoTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure DioBrandoTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure DioBrandoTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure DioBrandoTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer coordinates are widened and Double ones unboxed; other types throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The sky test uses the position cast to int, which truncates toward zero: z = -0.5 tests
		// block 0. Client worlds are not excluded. Fire is set again on every call while the test
		// holds, so it runs out 5 seconds after shade or night.
		if (world instanceof World && ((World) world).func_72935_r() && world.func_226660_f_(new BlockPos((int) x, (int) y, (int) z)))
			entity.func_70015_d((int) 5);
	}
}
