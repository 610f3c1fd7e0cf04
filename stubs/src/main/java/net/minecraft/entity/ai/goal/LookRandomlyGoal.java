// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;

/**
 * Now and then (1 tick in 50) turns the mob's head to a random direction for 20 to 40 ticks.
 */
public class LookRandomlyGoal extends Goal {
	private final MobEntity field_75258_a;
	private float targetYaw;
	private int field_75257_d;

	public LookRandomlyGoal(MobEntity mob) {
		this.field_75258_a = mob;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		return field_75258_a.func_70681_au().nextFloat() < 0.02F;
	}

	@Override
	public boolean func_75253_b() {
		return field_75257_d >= 0;
	}

	@Override
	public void func_75249_e() {
		targetYaw = field_75258_a.func_70681_au().nextFloat() * 360.0F - 180.0F;
		field_75257_d = 20 + field_75258_a.func_70681_au().nextInt(20);
	}

	@Override
	public void func_75246_d() {
		--field_75257_d;
		// Sets head yaw at once; Minecraft turns it gradually through the look controller.
		field_75258_a.field_70759_as = targetYaw;
	}
}
