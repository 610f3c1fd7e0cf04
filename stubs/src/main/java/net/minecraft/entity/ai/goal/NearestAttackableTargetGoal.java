// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * Targets the nearest living entity of the given class within the mob's follow range.
 */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> field_75307_b;

	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight) {
		this(mob, targetClass, checkSight, false);
	}

	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		super(mob, checkSight);
		this.field_75307_b = targetClass;
	}

	@Override
	public boolean func_75250_a() {
		// Unlike Minecraft, there is no 1-in-10 start chance and no sight check.
		double range = func_111175_f();
		AxisAlignedBB box = field_75299_d.func_174813_aQ().func_72314_b(range, 4.0D, range);
		LivingEntity nearest = null;
		for (T candidate : field_75299_d.field_70170_p.func_217357_a(field_75307_b, box)) {
			if (candidate == field_75299_d || !candidate.func_70089_S())
				continue;
			if (nearest == null || field_75299_d.func_70068_e(candidate) < field_75299_d.func_70068_e(nearest))
				nearest = candidate;
		}
		this.field_188509_g = nearest;
		return nearest != null;
	}
}
