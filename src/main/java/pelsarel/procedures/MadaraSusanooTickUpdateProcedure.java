package pelsarel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class MadaraSusanooTickUpdateProcedure extends OtakuWorldModElements.ModElement {
	public MadaraSusanooTickUpdateProcedure(OtakuWorldModElements instance) {
		super(instance, 1820);
	}

	/**
	 * Runs each tick of the mob: keeps its effects topped up (500 ticks each, so they never lapse
	 * while it lives; regeneration only when it has none, so it counts down to its heals). Entities that are not living get nothing. It needs "entity" in the map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently. A missing key logs the warning before returning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure MadaraSusanooTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The amplifier counts from 0, so 3 gives level IV for both effects. 500 ticks is 25 s at
		// 20 ticks/s.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 500, (int) 3));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 500, (int) 3));
		// Amplifier 2 gives level III.
		if (entity instanceof LivingEntity && !((LivingEntity) entity).func_70644_a(Effects.field_76428_l))
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 500, (int) 2));
	}
}
