// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

/**
 * Opens the door the mob walks through, and closes it again 20 ticks later if asked to.
 */
public class OpenDoorGoal extends InteractDoorGoal {
	private final boolean field_75361_i;
	private int field_75360_j;

	public OpenDoorGoal(MobEntity mob, boolean shouldClose) {
		super(mob);
		this.field_75361_i = shouldClose;
	}

	@Override
	public boolean func_75253_b() {
		return field_75361_i && field_75360_j > 0;
	}

	@Override
	public void func_75249_e() {
		field_75360_j = 20;
		func_195921_a(true);
	}

	@Override
	public void func_75251_c() {
		// Closes whatever the flag says, unlike Minecraft.
		func_195921_a(false);
	}

	@Override
	public void func_75246_d() {
		--field_75360_j;
	}
}
