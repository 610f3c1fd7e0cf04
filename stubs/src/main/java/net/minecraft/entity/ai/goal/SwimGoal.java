// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;

/**
 * Keeps the mob afloat: while it is in water it rises a little each tick.
 */
public class SwimGoal extends Goal {
	private final MobEntity field_75373_a;

	public SwimGoal(MobEntity mob) {
		this.field_75373_a = mob;
		this.func_220684_a(EnumSet.of(Goal.Flag.JUMP));
	}

	@Override
	public boolean func_75250_a() {
		return field_75373_a.func_70090_H();
	}

	@Override
	public void func_75246_d() {
		// Minecraft jumps instead, on 8 ticks in 10.
		field_75373_a.func_213317_d(field_75373_a.func_213322_ci().func_72441_c(0.0D, 0.04D, 0.0D));
	}
}
