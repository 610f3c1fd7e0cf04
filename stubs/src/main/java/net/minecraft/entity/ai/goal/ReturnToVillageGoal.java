// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

/**
 * At night the mob wanders (one chance in 10 per tick) as if heading home; the stand-in world
 * has no villages to head for.
 */
public class ReturnToVillageGoal extends RandomWalkingGoal {
	public ReturnToVillageGoal(CreatureEntity creature, double speed, boolean checkNoActionTime) {
		super(creature, speed, 10);
	}

	@Override
	public boolean func_75250_a() {
		return !field_75457_a.field_70170_p.func_72935_r() && super.func_75250_a();
	}
}
