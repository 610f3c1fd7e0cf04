/*
 * Makes an explosion of strength 2 at a position read from a dependency map, with no entity as its
 * source. The x, y, z and world entries are checked in order, and the first missing or null one
 * ends the call, logging a warning only when the key is absent. The blast happens only in a World
 * that is not client-side.
 */
package pelsarel.procedures;

import java.util.Map;

import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class ExplosiveTagEntityCollidesProcedure extends OtakuWorldModElements.ModElement {
	public ExplosiveTagEntityCollidesProcedure(OtakuWorldModElements instance) {
		super(instance, 2316);
	}

	/**
	 * Runs when an entity touches an explosive tag: the tag blows up where it is, on the server.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure ExplosiveTagEntityCollides!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure ExplosiveTagEntityCollides!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure ExplosiveTagEntityCollides!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure ExplosiveTagEntityCollides!");
			return;
		}
		// Each coordinate may be a boxed Integer or Double; the explosion call below casts them to
		// int, truncating toward zero, so z = -0.8 becomes 0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Explosion.Mode.BREAK selects the block-breaking mode of the blast.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_217385_a(null, (int) x, (int) y, (int) z, (float) 2, Explosion.Mode.BREAK);
		}
	}
}
