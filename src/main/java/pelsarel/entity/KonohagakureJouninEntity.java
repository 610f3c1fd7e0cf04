package pelsarel.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

import pelsarel.OtakuWorldModElements;

/**
 * The Konohagakure jounin, named by other mobs as a target to attack, avoid or look at; only its mob class is
 * needed. Its 1.12.2 mob, `EntityKonohagakureJounin`, is not ported.
 */
@OtakuWorldModElements.ModElement.Tag
public class KonohagakureJouninEntity extends OtakuWorldModElements.ModElement {
	public KonohagakureJouninEntity(OtakuWorldModElements instance) {
		super(instance, 1412);
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
