package pelsarel.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

import pelsarel.OtakuWorldModElements;

/**
 * Franky Shogun, named by other mobs as a target to attack, avoid or look at; only its mob class is
 * needed. Its 1.12.2 mob, `EntityFrankyShogun`, is not ported.
 */
@OtakuWorldModElements.ModElement.Tag
public class FrankyShogunEntity extends OtakuWorldModElements.ModElement {
	public FrankyShogunEntity(OtakuWorldModElements instance) {
		super(instance, 1403);
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
