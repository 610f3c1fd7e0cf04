/*
 * Plays the wood placing sound at a block position read from a dependency map. The x, y, z and
 * world entries are checked in that order, and the first missing or null one ends the call, so
 * nothing plays unless all four are present. The sound is then played only in a World that is not
 * client-side.
 */
package pelsarel.procedures;

import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class ChairAddedProcedure extends OtakuWorldModElements.ModElement {
	public ChairAddedProcedure(OtakuWorldModElements instance) {
		super(instance, 2314);
	}

	/**
	 * Runs when a chair is placed: plays the wood placing sound at the chair on the server.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key is logged as a warning and ends the call; a key mapped to null also ends
		// it, but without a log line.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure ChairAdded!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure ChairAdded!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure ChairAdded!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure ChairAdded!");
			return;
		}
		// Coordinates may arrive boxed as Integer or Double; an Integer is widened to double and
		// any other value is cast to Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The BlockPos below truncates each coordinate toward zero, so x = -2.5 gives -2 and y =
		// 64.9 gives 64; volume and pitch are both 1.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.place")), SoundCategory.BLOCKS, (float) 1,
					(float) 1);
		}
	}
}
