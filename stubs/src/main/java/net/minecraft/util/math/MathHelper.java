// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.util.math;

public class MathHelper {
	/**
	 * This computes Math.sin directly, where Minecraft reads a 65536-entry lookup table, so
	 * results can differ slightly; the cosine below does the same.
	 */
	public static float func_76126_a(float value) {
		return (float) Math.sin(value);
	}

	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}

	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}

	public static int func_76128_c(double value) {
		return (int) Math.floor(value);
	}

	public static float func_76131_a(float num, float min, float max) {
		return num < min ? min : num > max ? max : num;
	}

	public static double func_151237_a(double num, double min, double max) {
		return num < min ? min : num > max ? max : num;
	}

	public static float func_76142_g(float angle) {
		float f = angle % 360.0F;
		if (f >= 180.0F)
			f -= 360.0F;
		if (f < -180.0F)
			f += 360.0F;
		return f;
	}

	public static double func_181159_b(double y, double x) {
		return Math.atan2(y, x);
	}

	public static float func_219799_g(float delta, float start, float end) {
		return start + delta * (end - start);
	}
}
