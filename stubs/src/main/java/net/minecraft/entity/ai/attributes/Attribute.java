// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.attributes;

public class Attribute {
	private final double field_233752_a_;
	private final String field_233753_b_;

	protected Attribute(String name, double defaultValue) {
		this.field_233753_b_ = name;
		this.field_233752_a_ = defaultValue;
	}

	public double func_111110_b() {
		return field_233752_a_;
	}

	public String func_233754_c_() {
		return field_233753_b_;
	}
}
