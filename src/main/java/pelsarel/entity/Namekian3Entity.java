package pelsarel.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

import pelsarel.OtakuWorldModElements;

/**
 * The third Namekian, named by other mobs as a target to attack, avoid or look at; only its mob class is
 * needed. Its 1.12.2 mob, `EntityNamekian3`, is not ported.
 */
@OtakuWorldModElements.ModElement.Tag
public class Namekian3Entity extends OtakuWorldModElements.ModElement {
	public Namekian3Entity(OtakuWorldModElements instance) {
		super(instance, 1418);
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
