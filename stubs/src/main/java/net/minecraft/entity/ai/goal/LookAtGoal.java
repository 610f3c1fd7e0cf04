// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;

/**
 * Turns the mob's head toward the nearest entity of the given class within the given distance.
 */
public class LookAtGoal extends Goal {
	protected final MobEntity field_75332_b;
	protected LivingEntity field_75334_a;
	protected final float field_75333_c;
	protected final Class<? extends LivingEntity> field_75329_f;

	public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {
		this.field_75332_b = mob;
		this.field_75329_f = watchTargetClass;
		this.field_75333_c = maxDistance;
		this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		// No random chance gates the search here; Minecraft starts looking only 2 times in 100.
		field_75334_a = null;
		for (LivingEntity candidate : field_75332_b.field_70170_p.func_217357_a(field_75329_f,
				field_75332_b.func_174813_aQ().func_72314_b(field_75333_c, 3.0D, field_75333_c))) {
			if (candidate != field_75332_b && field_75332_b.func_70032_d(candidate) <= field_75333_c
					&& (field_75334_a == null || field_75332_b.func_70068_e(candidate) < field_75332_b.func_70068_e(field_75334_a)))
				field_75334_a = candidate;
		}
		return field_75334_a != null;
	}

	@Override
	public boolean func_75253_b() {
		return field_75334_a.func_70089_S() && field_75332_b.func_70032_d(field_75334_a) <= field_75333_c;
	}

	@Override
	public void func_75246_d() {
		double dx = field_75334_a.func_226277_ct_() - field_75332_b.func_226277_ct_();
		double dz = field_75334_a.func_226281_cx_() - field_75332_b.func_226281_cx_();
		// Sets head yaw directly, never pitch, and never times out; Minecraft uses the look
		// control and stops after 40 to 79 ticks.
		field_75332_b.field_70759_as = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
	}
}
