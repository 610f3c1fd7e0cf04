/*
 * Sets a living entity's health to its maximum, read from the entity at the moment of the call,
 * when the dependency map supplies an entity.
 */
package pelsarel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class SenzuEatenProcedure extends OtakuWorldModElements.ModElement {
	public SenzuEatenProcedure(OtakuWorldModElements instance) {
		super(instance, 2422);
	}

	/**
	 * A senzu bean heals its eater fully.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure SenzuEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An entity that is not a LivingEntity is left unchanged. A null or absent entry returned
		// earlier, and only an absent key logged a warning.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_70606_j(((LivingEntity) entity).func_110138_aP());
	}
}
