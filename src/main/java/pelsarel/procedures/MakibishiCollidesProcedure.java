/*
 * Deals a fixed 2 damage to whatever entity the caller passes under "entity". There is no check
 * that the entity is living, so any entity type is hit.
 */
package pelsarel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class MakibishiCollidesProcedure extends OtakuWorldModElements.ModElement {
	public MakibishiCollidesProcedure(OtakuWorldModElements instance) {
		super(instance, 2315);
	}

	/**
	 * Runs while an entity touches makibishi or a spiked wall: the spikes deal it 2 damage.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value returns before the cast and before any damage is dealt; only a key that is
		// missing altogether is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure MakibishiCollides!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.func_70097_a(DamageSource.field_76377_j, (float) 2);
	}
}
