/*
 * Makes the living entity from a dependency map glow, and returns early without effect when the
 * entity entry is missing or null; only an absent key is logged.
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
public class FluorescentSwordMobIsHitWithToolProcedure extends OtakuWorldModElements.ModElement {
	public FluorescentSwordMobIsHitWithToolProcedure(OtakuWorldModElements instance) {
		super(instance, 2427);
	}

	/**
	 * A mob hit with the fluorescent sword glows for 10 seconds.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure FluorescentSwordMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// 200 ticks at 20 a second gives the 10 seconds; amplifier 0 is level I, and an entity
		// that is not living is skipped.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 200, (int) 0));
	}
}
