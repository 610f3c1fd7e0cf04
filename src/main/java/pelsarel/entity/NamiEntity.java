package pelsarel.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

import pelsarel.OtakuWorldModElements;

/**
 * Nami, named by other mobs as a target to attack, avoid or look at; only its mob class is
 * needed. Its 1.12.2 mob, `EntityNami`, is not ported.
 */
@OtakuWorldModElements.ModElement.Tag
public class NamiEntity extends OtakuWorldModElements.ModElement {
	public NamiEntity(OtakuWorldModElements instance) {
		super(instance, 1419);
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
