/*
 * Reads x, y, z and world from the given map and stops at the first one that is missing or null.
 * On a server world it then spawns a Shukaku at that point with a random facing. The class holds
 * no state, and callers use the static method.
 */
package pelsarel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;
import pelsarel.entity.ShukakuEntity;

/**
 * When Gaara dies, the Shukaku he holds is set free where he fell.
 */
@OtakuWorldModElements.ModElement.Tag
public class GaaraDiesProcedure extends OtakuWorldModElements.ModElement {
	public GaaraDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 3601);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only an absent key is logged. A key that is present but maps to null returns without a
		// warning, and the later checks never run.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure GaaraDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure GaaraDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure GaaraDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure GaaraDies!");
			return;
		}
		// The value must be an Integer or a Double. Integer 12 widens to 12.0 and Double 12.5
		// stays as it is; any other type makes the cast throw.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Spawned only on the server, where this one died, facing a random way; a client world
		// spawns nothing.
		if (world instanceof ServerWorld) {
			Entity entityToSpawn = new ShukakuEntity.CustomEntity(ShukakuEntity.entity, (World) world);
			// Yaw is nextFloat times 360, so it falls in [0, 360): a draw of 0.25 faces 90
			// degrees. Pitch is level. Setting the position before the add puts the mob straight
			// at the spot.
			entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
	}
}
