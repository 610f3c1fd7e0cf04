// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/**
 * Targets whatever last hurt the mob (unless it is of an excluded class); with help called, mobs
 * of its own class nearby without a target, bar those of the given classes, take the same one.
 */
public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] field_179447_c;
	private Class<?>[] field_220797_i;

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excluded) {
		super(creature, true);
		this.field_179447_c = excluded;
	}

	@Override
	public boolean func_75250_a() {
		// Unlike Minecraft, there is no revenge-timer check, so a hit already answered can start
		// this again.
		LivingEntity attacker = field_75299_d.func_70643_av();
		if (attacker == null || !attacker.func_70089_S())
			return false;
		for (Class<?> excluded : field_179447_c) {
			if (excluded.isInstance(attacker))
				return false;
		}
		this.field_188509_g = attacker;
		return true;
	}

	public HurtByTargetGoal func_220794_a(Class<?>... skipped) {
		this.field_220797_i = skipped;
		return this;
	}

	@Override
	public void func_75249_e() {
		super.func_75249_e();
		if (field_220797_i == null)
			return;
		double range = func_111175_f();
		for (MobEntity other : field_75299_d.field_70170_p.func_217357_a(field_75299_d.getClass(), field_75299_d.func_174813_aQ().func_72314_b(range, 10.0D, range))) {
			boolean skip = other == field_75299_d || other.func_70638_az() != null;
			for (Class<?> skipped : field_220797_i)
				skip |= other.getClass() == skipped;
			if (!skip)
				other.func_70624_b(field_188509_g);
		}
	}
}
