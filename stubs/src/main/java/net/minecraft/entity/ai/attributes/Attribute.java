// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Attribute extends ForgeRegistryEntry<Attribute> {
	private final double field_233750_a_;
	private final String field_233752_c_;

	protected Attribute(String name, double defaultValue) {
		this.field_233750_a_ = defaultValue;
		this.field_233752_c_ = name;
	}

	public double func_111110_b() {
		return field_233750_a_;
	}

	public double func_111109_a(double value) {
		return value;
	}

	public String func_233754_c_() {
		return field_233752_c_;
	}
}
