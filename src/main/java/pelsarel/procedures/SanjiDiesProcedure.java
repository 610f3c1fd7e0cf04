/*
 * Drops two food items where a killed mob died, each as its own item entity on the server side.
 * The four dependencies are checked in the order x, y, z, world, and the first one missing stops
 * the method before anything spawns.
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
public class SanjiDiesProcedure extends OtakuWorldModElements.ModElement {
	public SanjiDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 1801);
	}

	/**
	 * Runs when the mob dies: Sanji, the cook, leaves a cooked beef and a cooked porkchop at x, y,
	 * z. It needs x, y, z and world in the map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each check returns on a null value but logs only when the key is absent, so a key mapped
		// to null fails silently.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure SanjiDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure SanjiDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure SanjiDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure SanjiDies!");
			return;
		}
		// Coordinates may arrive as Integer or Double; an Integer is widened, while any other
		// number type, such as Float, fails the double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Dropped only on the server, with the usual 10-tick pickup delay.
		if (world instanceof World && !world.func_201670_d()) {
			ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(Items.field_151083_be, (int) (1)));
			entityToSpawn.func_174867_a((int) 10);
			world.func_217376_c(entityToSpawn);
		}
		// The second drop repeats the same side check and spawns on its own, so both items land at
		// the same point as two stacks of one.
		if (world instanceof World && !world.func_201670_d()) {
			ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(Items.field_151157_am, (int) (1)));
			entityToSpawn.func_174867_a((int) 10);
			world.func_217376_c(entityToSpawn);
		}
	}
}
