/*
 * Turns a dependency map into one dropped item. It checks x, y, z and world in that order, widens
 * the coordinates to double, and on a server World spawns an ItemEntity at those coordinates. The
 * class keeps no state.
 */
package pelsarel.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class Sanshouo4DiesProcedure extends OtakuWorldModElements.ModElement {
	public Sanshouo4DiesProcedure(OtakuWorldModElements instance) {
		super(instance, 1808);
	}

	/**
	 * Runs when the mob dies: the sanshouo mount leaves its hide, one leather at x, y, z. It needs
	 * x, y, z and world in the map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			// A key mapped to null returns silently, and only an absent key logs a warning. Checks
			// stop at the first failure, so a map lacking both x and world reports only x.
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure Sanshouo4Dies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure Sanshouo4Dies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure Sanshouo4Dies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure Sanshouo4Dies!");
			return;
		}
		// An Integer is widened, so 12 becomes 12.0. Any other value is cast to Double, so a Float
		// here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Dropped only on the server, with the usual 10-tick pickup delay.
		if (world instanceof World && !world.func_201670_d()) {
			// No offset is added, so a death at 10.7, 64.0, -3.2 drops the stack at exactly that
			// point.
			ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(Items.field_151116_aA, (int) (1)));
			entityToSpawn.func_174867_a((int) 10);
			world.func_217376_c(entityToSpawn);
		}
	}
}
