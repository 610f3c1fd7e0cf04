// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.attributes;

import net.minecraft.util.math.MathHelper;

public class RangedAttribute extends Attribute {
	private final double minimumValue;
	private final double maximumValue;

	public RangedAttribute(String name, double defaultValue, double min, double max) {
		super(name, defaultValue);
		this.minimumValue = min;
		this.maximumValue = max;
	}

	@Override
	public double func_111109_a(double value) {
		return MathHelper.func_151237_a(value, minimumValue, maximumValue);
	}
}
