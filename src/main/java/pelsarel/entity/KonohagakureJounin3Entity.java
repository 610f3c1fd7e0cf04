package pelsarel.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

import pelsarel.OtakuWorldModElements;

/**
 * The third Konohagakure jounin, named by other mobs as a target to attack, avoid or look at; only its mob class is
 * needed. Its 1.12.2 mob, `EntityKonohagakureJounin3`, is not ported.
 */
@OtakuWorldModElements.ModElement.Tag
public class KonohagakureJounin3Entity extends OtakuWorldModElements.ModElement {
	public KonohagakureJounin3Entity(OtakuWorldModElements instance) {
		super(instance, 1414);
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
