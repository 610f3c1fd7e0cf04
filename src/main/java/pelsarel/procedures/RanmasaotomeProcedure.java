package pelsarel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class RanmasaotomeProcedure extends OtakuWorldModElements.ModElement {
	public RanmasaotomeProcedure(OtakuWorldModElements instance) {
		super(instance, 5045);
	}

	/**
	 * Runs each tick the piece is worn: gives the wearer Speed II and Jump Boost II for 60 ticks,
	 * so they wear off soon after the piece is taken off.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null returns silently; only an absent key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure Ranmasaotome!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both effects use amplifier 1, which is level II, for 60 ticks. They are separate calls,
		// so either can change alone.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 60, (int) 1));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 60, (int) 1));
	}
}
