package pelsarel.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

import pelsarel.OtakuWorldModElements;

/**
 * The second Konohagakure jounin, named by other mobs as a target to attack, avoid or look at; only its mob class is
 * needed. Its 1.12.2 mob, `EntityKonohagakureJounin2`, is not ported.
 */
@OtakuWorldModElements.ModElement.Tag
public class KonohagakureJounin2Entity extends OtakuWorldModElements.ModElement {
	public KonohagakureJounin2Entity(OtakuWorldModElements instance) {
		super(instance, 1413);
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
