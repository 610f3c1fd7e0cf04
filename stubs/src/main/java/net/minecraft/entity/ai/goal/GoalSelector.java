// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The goals of a mob by priority (lower first). Each tick running goals that may not continue
 * stop, then each idle goal whose flags no running goal of the same or a higher priority holds
 * may start (stopping lower ones holding its flags), then running goals tick.
 */
public class GoalSelector {
	private final List<PrioritizedGoal> field_220892_d = new ArrayList<>();

	public void func_75776_a(int priority, Goal goal) {
		field_220892_d.add(new PrioritizedGoal(priority, goal));
	}

	public List<PrioritizedGoal> func_220888_c() {
		return Collections.unmodifiableList(field_220892_d);
	}

	public void func_75774_a() {
		for (PrioritizedGoal goal : field_220892_d) {
			if (goal.func_220773_g() && !goal.func_220772_j().func_75253_b()) {
				goal.setRunning(false);
				goal.func_220772_j().func_75251_c();
			}
		}
		List<PrioritizedGoal> sorted = new ArrayList<>(field_220892_d);
		// Unlike Minecraft, which checks goals in the order they were added, starts here go by
		// priority.
		sorted.sort(Comparator.comparingInt(PrioritizedGoal::func_220771_h));
		for (PrioritizedGoal goal : sorted) {
			if (goal.func_220773_g() || !canStart(goal) || !goal.func_220772_j().func_75250_a())
				continue;
			for (PrioritizedGoal other : field_220892_d) {
				if (other.func_220773_g() && sharesFlag(goal, other)) {
					other.setRunning(false);
					other.func_220772_j().func_75251_c();
				}
			}
			goal.setRunning(true);
			goal.func_220772_j().func_75249_e();
		}
		for (PrioritizedGoal goal : field_220892_d) {
			if (goal.func_220773_g())
				goal.func_220772_j().func_75246_d();
		}
	}

	private boolean canStart(PrioritizedGoal goal) {
		for (PrioritizedGoal other : field_220892_d) {
			if (other.func_220773_g() && other.func_220771_h() <= goal.func_220771_h() && sharesFlag(goal, other))
				return false;
		}
		return true;
	}

	private static boolean sharesFlag(PrioritizedGoal a, PrioritizedGoal b) {
		return !Collections.disjoint(a.func_220772_j().func_220683_h(), b.func_220772_j().func_220683_h());
	}
}
