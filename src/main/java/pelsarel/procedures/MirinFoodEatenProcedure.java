/*
 * Gives the entity passed under "entity" one effect if it is living; any other entity is left
 * untouched. If the key is missing, a warning is logged and nothing is applied.
 */
package pelsarel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class MirinFoodEatenProcedure extends OtakuWorldModElements.ModElement {
	public MirinFoodEatenProcedure(OtakuWorldModElements instance) {
		super(instance, 2424);
	}

	/**
	 * Mirin is a milder rice wine than sake: 5 seconds of nausea.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure MirinFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// 100 ticks at 20 ticks a second gives the 5 seconds, and amplifier 0 is level I. The cast
		// below runs only after this instanceof test passes.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, (int) 100, (int) 0));
	}
}
