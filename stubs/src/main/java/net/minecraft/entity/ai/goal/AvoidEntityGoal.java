// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

/**
 * Runs away from the nearest entity of the given class within the avoid distance, faster when
 * it is within 7 blocks.
 */
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final CreatureEntity field_75380_a;
	private final double field_75378_b;
	private final double field_75379_c;
	protected T field_75376_d;
	protected final float field_75377_e;
	protected final Class<T> field_75381_h;

	public AvoidEntityGoal(CreatureEntity creature, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
		this.field_75380_a = creature;
		this.field_75381_h = classToAvoid;
		this.field_75377_e = avoidDistance;
		this.field_75378_b = farSpeed;
		this.field_75379_c = nearSpeed;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		// The game also needs an escape spot it can path to; the nearest entity suffices here.
		field_75376_d = null;
		for (T candidate : field_75380_a.field_70170_p.func_217357_a(field_75381_h,
				field_75380_a.func_174813_aQ().func_72314_b(field_75377_e, 3.0D, field_75377_e))) {
			if (candidate != field_75380_a && (field_75376_d == null || field_75380_a.func_70068_e(candidate) < field_75380_a.func_70068_e(field_75376_d)))
				field_75376_d = candidate;
		}
		return field_75376_d != null;
	}

	@Override
	public boolean func_75253_b() {
		return !field_75380_a.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75249_e() {
		double dx = field_75380_a.func_226277_ct_() - field_75376_d.func_226277_ct_();
		double dz = field_75380_a.func_226281_cx_() - field_75376_d.func_226281_cx_();
		double length = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-4D);
		field_75380_a.func_70661_as().func_75492_a(field_75380_a.func_226277_ct_() + dx / length * field_75377_e, field_75380_a.func_226278_cu_(),
				field_75380_a.func_226281_cx_() + dz / length * field_75377_e, field_75378_b);
	}

	@Override
	public void func_75246_d() {
		// Paths to the point mirrored through the mob (mob x 10, threat x 7 gives x 13); the game
		// only switches speed.
		if (field_75380_a.func_70068_e(field_75376_d) < 49.0D)
			field_75380_a.func_70661_as().func_75492_a(field_75380_a.func_226277_ct_() * 2 - field_75376_d.func_226277_ct_(), field_75380_a.func_226278_cu_(),
					field_75380_a.func_226281_cx_() * 2 - field_75376_d.func_226281_cx_(), field_75379_c);
	}
}
