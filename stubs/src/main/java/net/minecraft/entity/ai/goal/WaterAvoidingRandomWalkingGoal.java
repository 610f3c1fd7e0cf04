// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Random walking that stays put while the mob is in water.
 */
public class WaterAvoidingRandomWalkingGoal extends RandomWalkingGoal {
	public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speed) {
		super(creature, speed);
	}

	@Nullable
	@Override
	protected Vector3d func_190864_f() {
		// Idles in water; Minecraft heads for land instead.
		return field_75457_a.func_70090_H() ? null : super.func_190864_f();
	}
}
