// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Now and then (one chance in the execution chance per tick) walks to a random spot within 10
 * blocks.
 */
public class RandomWalkingGoal extends Goal {
	protected final CreatureEntity field_75457_a;
	protected double field_75455_b;
	protected double field_75456_c;
	protected double field_75453_d;
	protected final double field_75454_e;
	protected int field_179481_f;

	public RandomWalkingGoal(CreatureEntity creature, double speed) {
		this(creature, speed, 120);
	}

	public RandomWalkingGoal(CreatureEntity creature, double speed, int chance) {
		this.field_75457_a = creature;
		this.field_75454_e = speed;
		this.field_179481_f = chance;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		// Minecraft also skips starting after 100 idle ticks when asked to check idle time; this
		// stub has no such check.
		if (field_75457_a.func_184207_aI() || field_75457_a.func_70681_au().nextInt(field_179481_f) != 0)
			return false;
		Vector3d pos = func_190864_f();
		if (pos == null)
			return false;
		field_75455_b = pos.field_72450_a;
		field_75456_c = pos.field_72448_b;
		field_75453_d = pos.field_72449_c;
		return true;
	}

	@Nullable
	protected Vector3d func_190864_f() {
		// Any spot in a 21 by 21 square at the same height, unchecked; Minecraft searches for a
		// reachable spot up to 7 blocks up or down.
		return new Vector3d(field_75457_a.func_226277_ct_() + field_75457_a.func_70681_au().nextInt(21) - 10, field_75457_a.func_226278_cu_(),
				field_75457_a.func_226281_cx_() + field_75457_a.func_70681_au().nextInt(21) - 10);
	}

	@Override
	public boolean func_75253_b() {
		return !field_75457_a.func_70661_as().func_75500_f() && !field_75457_a.func_184207_aI();
	}

	@Override
	public void func_75249_e() {
		field_75457_a.func_70661_as().func_75492_a(field_75455_b, field_75456_c, field_75453_d, field_75454_e);
	}

	@Override
	public void func_75251_c() {
		field_75457_a.func_70661_as().func_75499_g();
	}
}
