package pelsarel.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

import pelsarel.OtakuWorldModElements;

/**
 * Rei, named by other mobs as a target to attack, avoid or look at; only its mob class is
 * needed. Its 1.12.2 mob, `EntityReiNS`, is not ported.
 */
@OtakuWorldModElements.ModElement.Tag
public class ReiNSEntity extends OtakuWorldModElements.ModElement {
	public ReiNSEntity(OtakuWorldModElements instance) {
		super(instance, 1420);
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
