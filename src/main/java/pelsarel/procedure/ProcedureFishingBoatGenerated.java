/*
 * Spawns a group of creatures at one block position: eleven EntityPilchard.EntityCustom instances
 * followed by six EntitySkipjackTunaMob.EntityCustom instances, seventeen in all. After the x, y,
 * z and world dependencies are confirmed, each creature is constructed against the world. It is
 * then placed with func_70012_b at the block coordinates with a freshly drawn angle and passed to
 * world.func_72838_d. Every spawn block checks world.field_72995_K on its own and does nothing
 * when it is true.
 */
package pelsarel.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import pelsarel.ElementsOtakuWorld;
import pelsarel.entity.EntityPilchard;
import pelsarel.entity.EntitySkipjackTunaMob;

@ElementsOtakuWorld.ModElement.Tag
public class ProcedureFishingBoatGenerated extends ElementsOtakuWorld.ModElement {
	/**
	 * Registers with the shared ElementsOtakuWorld instance, passing 1261 to the base constructor.
	 */
	public ProcedureFishingBoatGenerated(ElementsOtakuWorld instance) {
		super(instance, 1261);
	}

	/**
	 * Takes its inputs from the map by key and returns nothing. Its only effects are the spawned
	 * entities or an error line.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// The first absent or null key among x, y, z and world prints a message to standard error
		// and ends the call before any entity is created.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure FishingBoatGenerated!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure FishingBoatGenerated!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure FishingBoatGenerated!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure FishingBoatGenerated!");
			return;
		}
		// Coordinates must be boxed as Integer, since casting Object to int unboxes via Integer
		// and throws ClassCastException for other number types.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (!world.field_72995_K) {
			// Each block builds its own entity object from the world, so every spawn is a separate
			// instance.
			Entity entityToSpawn = new EntityPilchard.EntityCustom(world);
			if (entityToSpawn != null) {
				// Position is set first, then the world receives the entity. The angle is
				// nextFloat() * 360.0F from world.field_73012_v, drawn anew for each entity so
				// each gets its own value, and the last argument stays 0.0F.
				entityToSpawn.func_70012_b((double) x, (double) y, (double) z,
						world.field_73012_v.nextFloat() * 360.0F, 0.0F);
				world.func_72838_d(entityToSpawn);
			}
		}
		if (!world.field_72995_K) {
			// All seventeen spawns use the exact integer coordinates with no offset, so the
			// creatures start at one point.
			Entity entityToSpawn = new EntityPilchard.EntityCustom(world);
			if (entityToSpawn != null) {
				entityToSpawn.func_70012_b((double) x, (double) y, (double) z,
						world.field_73012_v.nextFloat() * 360.0F, 0.0F);
				world.func_72838_d(entityToSpawn);
			}
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new EntityPilchard.EntityCustom(world);
			if (entityToSpawn != null) {
				entityToSpawn.func_70012_b((double) x, (double) y, (double) z,
						world.field_73012_v.nextFloat() * 360.0F, 0.0F);
				world.func_72838_d(entityToSpawn);
			}
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new EntityPilchard.EntityCustom(world);
			if (entityToSpawn != null) {
				entityToSpawn.func_70012_b((double) x, (double) y, (double) z,
						world.field_73012_v.nextFloat() * 360.0F, 0.0F);
				world.func_72838_d(entityToSpawn);
			}
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new EntityPilchard.EntityCustom(world);
			if (entityToSpawn != null) {
				entityToSpawn.func_70012_b((double) x, (double) y, (double) z,
						world.field_73012_v.nextFloat() * 360.0F, 0.0F);
				world.func_72838_d(entityToSpawn);
			}
		}
		// Sixth of the eleven pilchard spawns. The blocks are identical, so the count changes by
		// adding or removing whole blocks.
		if (!world.field_72995_K) {
			Entity entityToSpawn = new EntityPilchard.EntityCustom(world);
			if (entityToSpawn != null) {
				entityToSpawn.func_70012_b((double) x, (double) y, (double) z,
						world.field_73012_v.nextFloat() * 360.0F, 0.0F);
				world.func_72838_d(entityToSpawn);
			}
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new EntityPilchard.EntityCustom(world);
			if (entityToSpawn != null) {
				entityToSpawn.func_70012_b((double) x, (double) y, (double) z,
						world.field_73012_v.nextFloat() * 360.0F, 0.0F);
				world.func_72838_d(entityToSpawn);
			}
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new EntityPilchard.EntityCustom(world);
			if (entityToSpawn != null) {
				entityToSpawn.func_70012_b((double) x, (double) y, (double) z,
						world.field_73012_v.nextFloat() * 360.0F, 0.0F);
				world.func_72838_d(entityToSpawn);
			}
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new EntityPilchard.EntityCustom(world);
			if (entityToSpawn != null) {
				entityToSpawn.func_70012_b((double) x, (double) y, (double) z,
						world.field_73012_v.nextFloat() * 360.0F, 0.0F);
				world.func_72838_d(entityToSpawn);
			}
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new EntityPilchard.EntityCustom(world);
			if (entityToSpawn != null) {
				entityToSpawn.func_70012_b((double) x, (double) y, (double) z,
						world.field_73012_v.nextFloat() * 360.0F, 0.0F);
				world.func_72838_d(entityToSpawn);
			}
		}
		// Eleventh and last pilchard spawn.
		if (!world.field_72995_K) {
			Entity entityToSpawn = new EntityPilchard.EntityCustom(world);
			if (entityToSpawn != null) {
				entityToSpawn.func_70012_b((double) x, (double) y, (double) z,
						world.field_73012_v.nextFloat() * 360.0F, 0.0F);
				world.func_72838_d(entityToSpawn);
			}
		}
		if (!world.field_72995_K) {
			// From here the type switches to EntitySkipjackTunaMob.EntityCustom for the remaining
			// six spawns, built and placed the same way.
			Entity entityToSpawn = new EntitySkipjackTunaMob.EntityCustom(world);
			if (entityToSpawn != null) {
				entityToSpawn.func_70012_b((double) x, (double) y, (double) z,
						world.field_73012_v.nextFloat() * 360.0F, 0.0F);
				world.func_72838_d(entityToSpawn);
			}
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new EntitySkipjackTunaMob.EntityCustom(world);
			if (entityToSpawn != null) {
				entityToSpawn.func_70012_b((double) x, (double) y, (double) z,
						world.field_73012_v.nextFloat() * 360.0F, 0.0F);
				world.func_72838_d(entityToSpawn);
			}
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new EntitySkipjackTunaMob.EntityCustom(world);
			if (entityToSpawn != null) {
				entityToSpawn.func_70012_b((double) x, (double) y, (double) z,
						world.field_73012_v.nextFloat() * 360.0F, 0.0F);
				world.func_72838_d(entityToSpawn);
			}
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new EntitySkipjackTunaMob.EntityCustom(world);
			if (entityToSpawn != null) {
				entityToSpawn.func_70012_b((double) x, (double) y, (double) z,
						world.field_73012_v.nextFloat() * 360.0F, 0.0F);
				world.func_72838_d(entityToSpawn);
			}
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new EntitySkipjackTunaMob.EntityCustom(world);
			if (entityToSpawn != null) {
				entityToSpawn.func_70012_b((double) x, (double) y, (double) z,
						world.field_73012_v.nextFloat() * 360.0F, 0.0F);
				world.func_72838_d(entityToSpawn);
			}
		}
		// The sixth tuna spawn ends the method. With the flag false throughout, the world has
		// received 17 entities from this call.
		if (!world.field_72995_K) {
			Entity entityToSpawn = new EntitySkipjackTunaMob.EntityCustom(world);
			if (entityToSpawn != null) {
				entityToSpawn.func_70012_b((double) x, (double) y, (double) z,
						world.field_73012_v.nextFloat() * 360.0F, 0.0F);
				world.func_72838_d(entityToSpawn);
			}
		}
	}
}
