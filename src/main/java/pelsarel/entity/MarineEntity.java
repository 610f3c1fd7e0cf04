package pelsarel.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

import pelsarel.OtakuWorldModElements;

/**
 * The marine, named by other mobs as a target to attack, avoid or look at; only its mob class is
 * needed. Its 1.12.2 mob, `EntityMarine`, is not ported.
 */
@OtakuWorldModElements.ModElement.Tag
public class MarineEntity extends OtakuWorldModElements.ModElement {
	public MarineEntity(OtakuWorldModElements instance) {
		super(instance, 1415);
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
