// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.Difficulty;

/**
 * On the difficulties it is given, breaks a closed door in the mob's way after 240 ticks of
 * hitting it.
 */
public class BreakDoorGoal extends InteractDoorGoal {
	private final Predicate<Difficulty> field_220701_e;
	protected int field_75359_i;

	public BreakDoorGoal(MobEntity mob, Predicate<Difficulty> difficultyPredicate) {
		super(mob);
		this.field_220701_e = difficultyPredicate;
	}

	@Override
	public boolean func_75250_a() {
		return super.func_75250_a() && field_220701_e.test(field_75356_a.field_70170_p.func_175659_aa()) && !func_220679_g();
	}

	@Override
	public void func_75249_e() {
		field_75359_i = 0;
	}

	@Override
	public boolean func_75253_b() {
		return field_75359_i <= 240 && !func_220679_g() && field_75356_a.func_233580_cy_().func_218141_a(field_179507_b, 2.0D);
	}

	@Override
	public void func_75246_d() {
		if (++field_75359_i == 240)
			field_75356_a.field_70170_p.func_217377_a(field_179507_b, false);
	}
}
