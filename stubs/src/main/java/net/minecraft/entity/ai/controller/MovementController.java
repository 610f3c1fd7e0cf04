// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.MathHelper;

/**
 * Turns a mob toward the position it was told to move to and sets its forward speed; the mob's
 * travel then moves it.
 */
public class MovementController {
	protected final MobEntity field_75648_a;
	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected double field_75645_e;
	protected MovementController.Action field_188491_h = MovementController.Action.WAIT;

	public MovementController(MobEntity mob) {
		this.field_75648_a = mob;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		this.field_75646_b = x;
		this.field_75647_c = y;
		this.field_75644_d = z;
		this.field_75645_e = speed;
		this.field_188491_h = MovementController.Action.MOVE_TO;
	}

	public void func_75641_c() {
		if (field_188491_h == MovementController.Action.MOVE_TO) {
			field_188491_h = MovementController.Action.WAIT;
			double dx = field_75646_b - field_75648_a.func_226277_ct_();
			double dz = field_75644_d - field_75648_a.func_226281_cx_();
			// Only horizontal distance counts here and the mob never jumps; the game's controller
			// includes the height difference and jumps toward targets higher than it can step.
			if (dx * dx + dz * dz < 2.5E-7D) {
				field_75648_a.func_191989_p(0.0F);
				return;
			}
			float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
			field_75648_a.field_70177_z = func_75639_a(field_75648_a.field_70177_z, yaw, 90.0F);
			field_75648_a.func_70659_e((float) (field_75645_e * field_75648_a.func_233637_b_(Attributes.field_233821_d_)));
		} else {
			field_75648_a.func_191989_p(0.0F);
		}
	}

	protected float func_75639_a(float source, float target, float maxChange) {
		float change = MathHelper.func_76142_g(target - source);
		if (change > maxChange)
			change = maxChange;
		if (change < -maxChange)
			change = -maxChange;
		return source + change;
	}

	public static enum Action {
		WAIT, MOVE_TO;
	}
}
