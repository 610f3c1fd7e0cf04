package pelsarel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

/**
 * Mod element run on each tick to keep a set of status effects topped up on the entity.
 */
@OtakuWorldModElements.ModElement.Tag
public class KaguyaOtsutsukiTickUpdateProcedure extends OtakuWorldModElements.ModElement {
	public KaguyaOtsutsukiTickUpdateProcedure(OtakuWorldModElements instance) {
		super(instance, 1252);
	}

	/**
	 * Effects are reapplied every call with durations of 300 to 500 ticks, so they never lapse
	 * while ticks continue (regeneration only when the entity has none, so it counts down to its
	 * heals); amplifiers are zero-based, so 3 means level IV.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns quietly; only an absent key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure KaguyaOtsutsukiTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each effect is checked on its own, and non-living entities get none. Amplifiers 3, 3, 1
		// and 1 give levels IV, IV, II and II.
		if ((entity instanceof LivingEntity))
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 500, (int) 3));
		if ((entity instanceof LivingEntity))
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 500, (int) 3));
		if ((entity instanceof LivingEntity))
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, (int) 500, (int) 1));
		if ((entity instanceof LivingEntity))
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76443_y, (int) 300, (int) 1));
		// Once regeneration runs out, it is given again on the next call. Any regeneration already
		// present, of any level, is left alone.
		if ((entity instanceof LivingEntity) && !((LivingEntity) entity).func_70644_a(Effects.field_76428_l))
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 500, (int) 2));
	}
}
