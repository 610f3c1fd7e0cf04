// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.util;

import net.minecraft.util.math.MathHelper;

public class CombatRules {
	/**
	 * Damage left after armor: each point of armor takes 4% off, less against big hits (more so
	 * with little toughness), but never below a fifth of the armor nor above 20 points.
	 */
	public static float func_189427_a(float damage, float totalArmor, float toughness) {
		float f = 2.0F + toughness / 4.0F;
		float f1 = MathHelper.func_76131_a(totalArmor - damage / f, totalArmor * 0.2F, 20.0F);
		return damage * (1.0F - f1 / 25.0F);
	}
}
