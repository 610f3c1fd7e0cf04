// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/**
 * Closes in on the attack target until within the attack distance and shoots it every attack
 * interval ticks through the mob's ranged attack.
 */
public class RangedAttackGoal extends Goal {
	private final MobEntity field_75322_b;
	private final IRangedAttackMob field_82641_b;
	private final double field_75321_e;
	private final int field_75325_h;
	private final float field_82642_h;
	private int field_75318_f;

	public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int attackInterval, float maxAttackDistance) {
		if (!(attacker instanceof MobEntity))
			throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
		this.field_82641_b = attacker;
		this.field_75322_b = (MobEntity) attacker;
		this.field_75321_e = moveSpeed;
		this.field_75325_h = attackInterval;
		this.field_82642_h = maxAttackDistance;
		this.field_75318_f = attackInterval;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = field_75322_b.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public void func_75251_c() {
		field_75318_f = field_75325_h;
	}

	@Override
	public void func_75246_d() {
		LivingEntity target = field_75322_b.func_70638_az();
		if (target == null)
			return;
		double distSq = field_75322_b.func_70068_e(target);
		double maxSq = field_82642_h * field_82642_h;
		// Minecraft also needs sight of the target and turns the mob toward it; this stub does
		// neither.
		if (distSq > maxSq)
			field_75322_b.func_70661_as().func_75497_a(target, field_75321_e);
		else
			field_75322_b.func_70661_as().func_75499_g();
		if (--field_75318_f <= 0 && distSq <= maxSq) {
			// The power has no lower bound here; Minecraft clamps it to 0.1 through 1.
			field_82641_b.func_82196_d(target, (float) Math.min(1.0D, Math.sqrt(distSq) / field_82642_h));
			field_75318_f = field_75325_h;
		}
	}
}
