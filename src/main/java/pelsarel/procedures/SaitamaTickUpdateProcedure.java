package pelsarel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class SaitamaTickUpdateProcedure extends OtakuWorldModElements.ModElement {
	public SaitamaTickUpdateProcedure(OtakuWorldModElements instance) {
		super(instance, 1975);
	}

	/**
	 * Requires a non-null "entity". Entities that are not LivingEntity receive nothing, with
	 * no error.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null returns silently; only a missing key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure SaitamaTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each effect lasts 500 ticks. Amplifiers are zero-based, so 5 means level 6 and 1 means
		// level 2. If this runs every tick, the effects are refreshed long before they run out;
		// regeneration is given only when it has none, so it counts down to its heals.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 500, (int) 5));
		// 500 ticks is 25 seconds at twenty ticks per second.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 500, (int) 3));
		// A regeneration already running from another source, even a weaker one, blocks this one
		// until it ends.
		if (entity instanceof LivingEntity && !((LivingEntity) entity).func_70644_a(Effects.field_76428_l))
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 500, (int) 3));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, (int) 500, (int) 1));
		// Amplifier 2 here means level 3.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 500, (int) 2));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 500, (int) 1));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, (int) 500, (int) 1));
	}
}
