/*
 * Gives the entity from a dependency map three one-minute potion effects, and does nothing when
 * that entry is missing or null, logging only when the key itself is absent.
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
public class ChakraFruitFEatenProcedure extends OtakuWorldModElements.ModElement {
	public ChakraFruitFEatenProcedure(OtakuWorldModElements instance) {
		super(instance, 2426);
	}

	/**
	 * The chakra fruit of the god tree gives one minute of strength, regeneration and resistance.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure ChakraFruitFEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each effect lasts 1200 ticks, which at 20 ticks a second is 60 seconds, at amplifier 2,
		// shown as level III; an entity that is not living gets none of them.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 1200, (int) 2));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 1200, (int) 2));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 1200, (int) 2));
	}
}
