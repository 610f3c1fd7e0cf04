/*
 * Applies the hunger effect to whatever living entity is passed in its dependency map.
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
public class CarideaEatenProcedure extends OtakuWorldModElements.ModElement {
	public CarideaEatenProcedure(OtakuWorldModElements instance) {
		super(instance, 2425);
	}

	/**
	 * Raw shrimp, like other raw meat, gives 15 seconds of hunger.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present key mapped to null ends the call silently; only a missing key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure CarideaEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Amplifier 0 means level I; entities that are not living are skipped without a warning.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, (int) 300, (int) 0));
	}
}
