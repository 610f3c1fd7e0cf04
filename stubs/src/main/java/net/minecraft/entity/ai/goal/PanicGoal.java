// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;

/**
 * After being hurt by something, runs to a random spot within 5 blocks.
 */
public class PanicGoal extends Goal {
	protected final CreatureEntity field_75267_a;
	protected final double field_75265_b;

	public PanicGoal(CreatureEntity creature, double speed) {
		this.field_75267_a = creature;
		this.field_75265_b = speed;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		// Burning does not start this here; in Minecraft it does.
		return field_75267_a.func_70643_av() != null;
	}

	@Override
	public void func_75249_e() {
		field_75267_a.func_70661_as().func_75492_a(field_75267_a.func_226277_ct_() + field_75267_a.func_70681_au().nextInt(11) - 5,
				field_75267_a.func_226278_cu_(), field_75267_a.func_226281_cx_() + field_75267_a.func_70681_au().nextInt(11) - 5, field_75265_b);
	}

	@Override
	public boolean func_75253_b() {
		return !field_75267_a.func_70661_as().func_75500_f();
	}
}
