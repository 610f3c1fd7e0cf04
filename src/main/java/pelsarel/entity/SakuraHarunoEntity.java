package pelsarel.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

import pelsarel.OtakuWorldModElements;

/**
 * Sakura Haruno, named by other mobs as a target to attack, avoid or look at; only its mob class is
 * needed. Its 1.12.2 mob, `EntitySakuraHaruno`, is not ported.
 */
@OtakuWorldModElements.ModElement.Tag
public class SakuraHarunoEntity extends OtakuWorldModElements.ModElement {
	public SakuraHarunoEntity(OtakuWorldModElements instance) {
		super(instance, 1424);
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
