package pelsarel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class AllMightBootsProcedure extends OtakuWorldModElements.ModElement {
	public AllMightBootsProcedure(OtakuWorldModElements instance) {
		super(instance, 5006);
	}

	/**
	 * Runs each tick the piece is worn: gives the wearer Speed III for 60 ticks, so it wears off
	 * soon after the piece is taken off.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning. A key that is present but null returns without one. Either
		// way no effect is given.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure AllMightBoots!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Amplifier 2 is level III, counted from 0. Non-living entities get nothing.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 60, (int) 2));
	}
}
