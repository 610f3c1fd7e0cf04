/*
 * Spawns the spirit-magic entity at the x, y and z it is given, and only in a server world. The
 * four dependencies are checked in a fixed order, and the first one that is null ends the run. A
 * warning is logged only when the key is absent, so a key that is present but mapped to null
 * returns silently.
 */
package pelsarel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;
import pelsarel.entity.YunoSpiritMagicEntity;

/**
 * When Yuno dies, he comes back in his spirit magic form where he fell.
 */
@OtakuWorldModElements.ModElement.Tag
public class YunoDeathProcedure extends OtakuWorldModElements.ModElement {
	public YunoDeathProcedure(OtakuWorldModElements instance) {
		super(instance, 3602);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure YunoDeath!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure YunoDeath!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure YunoDeath!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure YunoDeath!");
			return;
		}
		// An Integer box can't be cast straight to double, so it is unboxed as int first: 5
		// becomes 5.0, while 4.5 passes through the Double cast unchanged.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Spawned only on the server, where this one died, facing a random way; a client world
		// spawns nothing.
		if (world instanceof ServerWorld) {
			// The entity needs a World, and the check above guarantees one, since a ServerWorld is
			// a World.
			Entity entityToSpawn = new YunoSpiritMagicEntity.CustomEntity(YunoSpiritMagicEntity.entity, (World) world);
			entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
			// The entity exists only as an object until this adds it to the world.
			world.func_217376_c(entityToSpawn);
		}
	}
}
