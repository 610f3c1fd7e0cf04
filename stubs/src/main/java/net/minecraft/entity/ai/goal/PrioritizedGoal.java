// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.goal;

/**
 * Unlike Minecraft's, this wrapper is not a Goal itself.
 */
public class PrioritizedGoal {
	private final Goal field_220774_a;
	private final int field_220775_b;
	private boolean field_220776_c;

	public PrioritizedGoal(int priority, Goal goal) {
		this.field_220775_b = priority;
		this.field_220774_a = goal;
	}

	public Goal func_220772_j() {
		return field_220774_a;
	}

	public int func_220771_h() {
		return field_220775_b;
	}

	public boolean func_220773_g() {
		return field_220776_c;
	}

	void setRunning(boolean running) {
		this.field_220776_c = running;
	}
}
