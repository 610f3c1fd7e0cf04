// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	private final EnumSet<Goal.Flag> field_220682_a = EnumSet.noneOf(Goal.Flag.class);

	public abstract boolean func_75250_a();

	public boolean func_75253_b() {
		return func_75250_a();
	}

	public void func_75249_e() {
	}

	public void func_75251_c() {
	}

	public void func_75246_d() {
	}

	public void func_220684_a(EnumSet<Goal.Flag> flags) {
		field_220682_a.clear();
		field_220682_a.addAll(flags);
	}

	public EnumSet<Goal.Flag> func_220683_h() {
		return field_220682_a;
	}

	public static enum Flag {
		MOVE, LOOK, JUMP, TARGET;
	}
}
