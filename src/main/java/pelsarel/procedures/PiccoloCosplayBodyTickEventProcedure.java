package pelsarel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class PiccoloCosplayBodyTickEventProcedure extends OtakuWorldModElements.ModElement {
	public PiccoloCosplayBodyTickEventProcedure(OtakuWorldModElements instance) {
		super(instance, 5044);
	}

	/**
	 * Runs each tick the piece is worn: gives the wearer Regeneration II for 60 ticks when it has
	 * none, so it counts down to its heals and wears off soon after the piece is taken off.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null returns silently; only an absent key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure PiccoloCosplayBodyTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Because of this check, any regeneration already running blocks this one until it ends,
		// even a weaker or shorter one from another source.
		if (entity instanceof LivingEntity && !((LivingEntity) entity).func_70644_a(Effects.field_76428_l))
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 60, (int) 1));
	}
}
