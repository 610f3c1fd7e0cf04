package pelsarel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class AirSphereHitsProcedure extends OtakuWorldModElements.ModElement {
	public AirSphereHitsProcedure(OtakuWorldModElements instance) {
		super(instance, 1823);
	}

	/**
	 * Runs when the air sphere hits: the entity is lifted by the wind (levitation for 60 ticks).
	 * Entities that are not living get nothing. It needs "entity" in the map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning. A key that is present but null returns without one.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure AirSphereHits!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Amplifier 1 is Levitation II, because levels count from 0. 60 ticks is 3 seconds at 20
		// ticks per second.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188424_y, (int) 60, (int) 1));
	}
}
