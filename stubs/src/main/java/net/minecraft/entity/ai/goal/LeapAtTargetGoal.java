// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Sometimes (1 in 5) leaps at an attack target 2 to 4 blocks away, from the ground.
 */
public class LeapAtTargetGoal extends Goal {
	private final MobEntity field_75328_a;
	private LivingEntity field_75326_b;
	private final float field_75327_c;

	public LeapAtTargetGoal(MobEntity leaper, float leapMotionY) {
		this.field_75328_a = leaper;
		this.field_75327_c = leapMotionY;
		this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		field_75326_b = field_75328_a.func_70638_az();
		if (field_75326_b == null || !field_75328_a.func_233570_aj_())
			return false;
		double distSq = field_75328_a.func_70068_e(field_75326_b);
		return distSq >= 4.0D && distSq <= 16.0D && field_75328_a.func_70681_au().nextInt(5) == 0;
	}

	@Override
	public boolean func_75253_b() {
		return !field_75328_a.func_233570_aj_();
	}

	@Override
	public void func_75249_e() {
		Vector3d dir = new Vector3d(field_75326_b.func_226277_ct_() - field_75328_a.func_226277_ct_(), 0.0D,
				field_75326_b.func_226281_cx_() - field_75328_a.func_226281_cx_());
		double length = Math.sqrt(dir.field_72450_a * dir.field_72450_a + dir.field_72449_c * dir.field_72449_c);
		// Minecraft also adds a fifth of the mob's current motion to this push and skips the leap
		// while the mob carries a rider; this stub does neither.
		if (length > 1.0E-7D)
			dir = new Vector3d(dir.field_72450_a / length * 0.4D, 0.0D, dir.field_72449_c / length * 0.4D);
		field_75328_a.func_213293_j(dir.field_72450_a, field_75327_c, dir.field_72449_c);
	}
}
