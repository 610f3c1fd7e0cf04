/*
 * Tick handler for the Shukaku mob. It first checks that every needed dependency is in the map,
 * then unboxes the position and world. It reapplies a potion effect to the entity and swaps the
 * block one below its feet for sand when that block matches either of two block types. Nothing is
 * kept between calls; each tick reads the map afresh.
 */
package pelsarel.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class ShukakuTickUpdateProcedure extends OtakuWorldModElements.ModElement {
	public ShukakuTickUpdateProcedure(OtakuWorldModElements instance) {
		super(instance, 1827);
	}

	/**
	 * Runs each tick of the mob: keeps its resistance topped up, and the sand tanuki turns the
	 * grass or dirt under it (at x, y - 1, z) into sand. It needs entity, x, y, z and world in the
	 * map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null ends the call silently; only a key missing from
		// the map is logged. The checks that follow repeat this for x, y, z and world.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure ShukakuTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure ShukakuTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure ShukakuTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure ShukakuTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure ShukakuTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double; an int is widened to double here, and
		// any other boxed type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Duration 500 ticks at amplifier 2, which is level III; applying it on every tick keeps
		// it from ever running down.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 500, (int) 2));
		// The block position truncates toward zero, so y = 64.5 gives (int) 63.5 = 63, and x =
		// -2.7 gives -2, not -3.
		if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == Blocks.field_150349_c
				|| world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == Blocks.field_150346_d)
			world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) z), Blocks.field_150354_m.func_176223_P(), 3);
	}
}
