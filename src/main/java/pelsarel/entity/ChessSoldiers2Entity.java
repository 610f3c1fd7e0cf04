package pelsarel.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

import pelsarel.OtakuWorldModElements;

/**
 * The second chess soldier, named by other mobs as a target to attack, avoid or look at; only its mob class is
 * needed. Its 1.12.2 mob, `EntityChessSoldiers2`, is not ported.
 */
@OtakuWorldModElements.ModElement.Tag
public class ChessSoldiers2Entity extends OtakuWorldModElements.ModElement {
	public ChessSoldiers2Entity(OtakuWorldModElements instance) {
		super(instance, 1402);
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
