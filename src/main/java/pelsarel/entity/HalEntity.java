package pelsarel.entity;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

import pelsarel.OtakuWorldModElements;

/**
 * Hal, named by other mobs as a target to attack, avoid or look at; only its mob class is
 * needed. Its 1.12.2 mob, `EntityHal`, is not ported.
 */
@OtakuWorldModElements.ModElement.Tag
public class HalEntity extends OtakuWorldModElements.ModElement {
	public HalEntity(OtakuWorldModElements instance) {
		super(instance, 1406);
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
