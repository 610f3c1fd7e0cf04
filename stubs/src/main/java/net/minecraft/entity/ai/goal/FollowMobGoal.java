// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;

/**
 * Follows the nearest mob of another class within the area size, stopping at the stop distance.
 */
public class FollowMobGoal extends Goal {
	private final MobEntity field_222054_a;
	private MobEntity field_222056_c;
	private final double field_222057_d;
	private final float field_222060_g;
	private final float field_222062_i;

	public FollowMobGoal(MobEntity mob, double speed, float stopDistance, float areaSize) {
		this.field_222054_a = mob;
		this.field_222057_d = speed;
		this.field_222060_g = stopDistance;
		this.field_222062_i = areaSize;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		// Nearest mob of another class wins, invisible or not; the game takes the first visible
		// one.
		field_222056_c = null;
		for (MobEntity candidate : field_222054_a.field_70170_p.func_217357_a(MobEntity.class,
				field_222054_a.func_174813_aQ().func_72314_b(field_222062_i, field_222062_i, field_222062_i))) {
			if (candidate.getClass() != field_222054_a.getClass()
					&& (field_222056_c == null || field_222054_a.func_70068_e(candidate) < field_222054_a.func_70068_e(field_222056_c)))
				field_222056_c = candidate;
		}
		return field_222056_c != null;
	}

	@Override
	public boolean func_75253_b() {
		return field_222056_c.func_70089_S() && field_222054_a.func_70068_e(field_222056_c) > field_222060_g * field_222060_g;
	}

	@Override
	public void func_75251_c() {
		field_222054_a.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d() {
		// Re-paths each tick; the game does so every ten ticks.
		field_222054_a.func_70661_as().func_75497_a(field_222056_c, field_222057_d);
	}
}
