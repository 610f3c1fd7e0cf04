// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.attributes;

/**
 * One attribute of a living entity: its base value, taken from the map bound to its type.
 */
public class ModifiableAttributeInstance {
	private final Attribute field_111136_b;
	private double field_111132_f;

	public ModifiableAttributeInstance(Attribute attribute, double baseValue) {
		this.field_111136_b = attribute;
		this.field_111132_f = baseValue;
	}

	public Attribute func_111123_a() {
		return field_111136_b;
	}

	public double func_111125_b() {
		return field_111132_f;
	}

	public void func_111128_a(double baseValue) {
		this.field_111132_f = baseValue;
	}

	public double func_111126_e() {
		return field_111132_f;
	}
}
