/*
 * Counts calls while the world variable Bed2 is set. On reaching 1000, it calls the server world's
 * func_241114_a_ with 0, then clears Bed2 and resets the counter Bed. The world variables are
 * synced after each change.
 */
package pelsarel.procedures;

import java.util.Map;

import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;
import pelsarel.OtakuWorldModVariables;

@OtakuWorldModElements.ModElement.Tag
public class BedUpdateTickProcedure extends OtakuWorldModElements.ModElement {

	public BedUpdateTickProcedure(OtakuWorldModElements instance) {
		super(instance, 1858);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "world" key logs a warning, but a key that is present and mapped to null
		// returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world")) {
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure BedUpdateTick!");
			}
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		if ((OtakuWorldModVariables.WorldVariables.get(world).Bed2)) {
			OtakuWorldModVariables.WorldVariables.get(world).Bed = (OtakuWorldModVariables.WorldVariables.get(world).Bed
					+ 1.0);
			OtakuWorldModVariables.WorldVariables.get(world).syncData(world);
			// Example: Bed at 999 becomes 1000 on this call and triggers the reset. Starting from
			// 0, it takes 1000 calls to get here.
			if ((OtakuWorldModVariables.WorldVariables.get(world).Bed >= 1000)) {
				// Only a server world gets the time call, but the flag and counter below are reset
				// in either case.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_241114_a_((long) 0);
				// Clearing Bed2 stops any further counting until something sets it again.
				OtakuWorldModVariables.WorldVariables.get(world).Bed2 = false;
				OtakuWorldModVariables.WorldVariables.get(world).syncData(world);
				OtakuWorldModVariables.WorldVariables.get(world).Bed = 0.0;
				OtakuWorldModVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
