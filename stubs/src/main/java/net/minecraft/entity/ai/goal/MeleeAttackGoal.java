// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

/**
 * Walks to the attack target and hits it when in reach, at most once every 20 ticks.
 */
public class MeleeAttackGoal extends Goal {
	protected final CreatureEntity field_75441_b;
	private final double field_75440_e;
	private final boolean field_75437_f;
	private int field_234037_i_;

	public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
		this.field_75441_b = creature;
		this.field_75440_e = speed;
		// Stored, but nothing here reads it; in Minecraft it lets the mob keep chasing a target it
		// cannot see.
		this.field_75437_f = useLongMemory;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = field_75441_b.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public void func_75249_e() {
		field_75441_b.func_70661_as().func_75497_a(field_75441_b.func_70638_az(), field_75440_e);
		field_234037_i_ = 0;
	}

	@Override
	public void func_75251_c() {
		field_75441_b.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d() {
		LivingEntity target = field_75441_b.func_70638_az();
		if (target == null)
			return;
		field_75441_b.func_70661_as().func_75497_a(target, field_75440_e);
		field_234037_i_ = Math.max(field_234037_i_ - 1, 0);
		double reach = field_75441_b.func_213311_cf() * 2.0F * field_75441_b.func_213311_cf() * 2.0F + target.func_213311_cf();
		if (field_75441_b.func_70068_e(target) <= reach && field_234037_i_ <= 0) {
			field_234037_i_ = 20;
			// No arm swing here; Minecraft swings the main hand before the hit.
			field_75441_b.func_70652_k(target);
		}
	}
}
