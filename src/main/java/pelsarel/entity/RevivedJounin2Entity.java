package pelsarel.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

import pelsarel.OtakuWorldModElements;

/**
 * The second revived jounin, named by other mobs as a target to attack, avoid or look at; only its mob class is
 * needed. Its 1.12.2 mob, `EntityRevivedJounin2`, is not ported.
 */
@OtakuWorldModElements.ModElement.Tag
public class RevivedJounin2Entity extends OtakuWorldModElements.ModElement {
	public RevivedJounin2Entity(OtakuWorldModElements instance) {
		super(instance, 1421);
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
