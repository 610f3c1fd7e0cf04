/*
 * Plays the sand-break sound at x, y, z in the given world. The four values are checked in order
 * and the first missing or null one ends the call, so nothing plays. Nothing plays in a client
 * world either.
 */
package pelsarel.procedures;

import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

/**
 * Each hit on Gaara is met by his sand: the sound of shifting sand plays where he stands.
 */
@OtakuWorldModElements.ModElement.Tag
public class GaaraHurtProcedure extends OtakuWorldModElements.ModElement {
	public GaaraHurtProcedure(OtakuWorldModElements instance) {
		super(instance, 3605);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Logging happens only when the key is absent. A key mapped to null returns without a
		// word.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure GaaraHurt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure GaaraHurt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure GaaraHurt!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure GaaraHurt!");
			return;
		}
		// The value must be an Integer or a Double. An Integer 3 becomes 3.0, so the sound sits at
		// the exact given point.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Any world value passes this cast, but the sound below also needs a World that is not
		// client side. The sound is looked up by a name with no namespace, so the default
		// minecraft one applies. It plays with no source player, at volume 1 and pitch 1, in the
		// neutral category.
		IWorld world = (IWorld) dependencies.get("world");
		// Played from the server only, so clients hear it once.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184148_a(null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sand.break")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
		}
	}
}
