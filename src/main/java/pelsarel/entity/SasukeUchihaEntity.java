package pelsarel.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

import pelsarel.OtakuWorldModElements;

/**
 * Sasuke Uchiha, named by other mobs as a target to attack, avoid or look at; only its mob class is
 * needed.
 */
@OtakuWorldModElements.ModElement.Tag
public class SasukeUchihaEntity extends OtakuWorldModElements.ModElement {
	public SasukeUchihaEntity(OtakuWorldModElements instance) {
		super(instance, 1425);
	}

	/**
	 * Adds only a constructor, so goals, attributes and sounds are whatever MonsterEntity supplies
	 * by default.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
