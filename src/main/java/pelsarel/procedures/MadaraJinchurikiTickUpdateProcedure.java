package pelsarel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class MadaraJinchurikiTickUpdateProcedure extends OtakuWorldModElements.ModElement {
	public MadaraJinchurikiTickUpdateProcedure(OtakuWorldModElements instance) {
		super(instance, 1250);
	}

	/**
	 * Re-applied on every call, so a 500-tick duration (25 s at 20 ticks/s) never runs out while
	 * this keeps running. Regeneration is given only when the mob has none, so it counts down
	 * to its heals.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null "entity" returns with no log; a missing key logs the warning. No effect is
		// applied in either case.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure MadaraJinchurikiTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities cannot hold effects and are skipped.
		if (entity instanceof LivingEntity && !((LivingEntity) entity).func_70644_a(Effects.field_76428_l))
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 500, (int) 2));
		// Each remaining effect checks the type again. Amplifiers count from 0, so 2 gives level
		// III and 3 gives level IV.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 500, (int) 3));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 500, (int) 2));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 500, (int) 3));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, (int) 500, (int) 2));
	}
}
