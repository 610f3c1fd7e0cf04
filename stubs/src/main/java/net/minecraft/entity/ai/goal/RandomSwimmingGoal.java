// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Random walking in water only: picks a spot within 10 blocks, also up to 7 up or down.
 */
public class RandomSwimmingGoal extends RandomWalkingGoal {
	public RandomSwimmingGoal(CreatureEntity creature, double speed, int chance) {
		super(creature, speed, chance);
	}

	@Nullable
	@Override
	protected Vector3d func_190864_f() {
		if (!field_75457_a.func_70090_H())
			return null;
		Vector3d pos = super.func_190864_f();
		return pos.func_72441_c(0.0D, field_75457_a.func_70681_au().nextInt(15) - 7, 0.0D);
	}
}
