package pelsarel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class YellowFluorescentMobIsHitProcedure extends OtakuWorldModElements.ModElement {
	public YellowFluorescentMobIsHitProcedure(OtakuWorldModElements instance) {
		super(instance, 1824);
	}

	/**
	 * Runs when the mob is hit: it glows yellow for 200 ticks. Entities that are not living get
	 * nothing. It needs "entity" in the map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure YellowFluorescentMobIsHit!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Amplifier 0 is level I, and 200 ticks is 10 seconds at 20 ticks a second. A new hit
		// while the mob is still glowing applies the effect again, which resets the time to 200
		// ticks.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 200, (int) 0));
	}
}
