// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material(MaterialColor.field_151660_b, false, false);
	public static final Material field_151585_k = new Material(MaterialColor.field_151669_i, false, false);
	public static final Material field_151586_h = new Material(MaterialColor.field_151662_n, true, false);
	public static final Material field_151578_c = new Material(MaterialColor.field_151664_l, false, true);
	public static final Material field_151577_b = new Material(MaterialColor.field_151661_c, false, true);
	public static final Material field_151575_d = new Material(MaterialColor.field_151663_o, false, true);
	public static final Material field_151580_n = new Material(MaterialColor.field_151659_e, false, true);
	public static final Material field_151584_j = new Material(MaterialColor.field_151669_i, false, true);
	public static final Material field_151576_e = new Material(MaterialColor.field_151665_m, false, true);
	public static final Material field_151595_p = new Material(MaterialColor.field_151658_d, false, true);
	public static final Material field_151573_f = new Material(MaterialColor.field_151668_h, false, true);
	public static final Material field_151582_l = new Material(MaterialColor.field_151669_i, false, false);
	public static final Material field_151581_o = new Material(MaterialColor.field_151660_b, false, false);
	public static final Material field_151572_C = new Material(MaterialColor.field_151669_i, false, true);
	public static final Material field_151594_q = new Material(MaterialColor.field_151660_b, false, false);
	public static final Material field_151567_E = new Material(MaterialColor.field_151660_b, false, false);
	private final MaterialColor color;
	private final boolean liquid;
	/**
	 * Keeps no movement-blocking, opacity, flammability or push-reaction data, which Minecraft's
	 * Material also holds.
	 */
	private final boolean solid;

	public Material(MaterialColor color, boolean liquid, boolean solid) {
		this.color = color;
		this.liquid = liquid;
		this.solid = solid;
	}

	public boolean func_76224_d() {
		return liquid;
	}

	public boolean func_76220_a() {
		return solid;
	}

	public MaterialColor func_151565_r() {
		return color;
	}

	/** Air, liquids and the plants that give way to a placed block. */
	public boolean func_76222_j() {
		// Derived here from a fixed list of materials and from being liquid, while Minecraft's
		// Material stores replaceability as its own flag.
		return this == field_151579_a || liquid || this == field_151582_l || this == field_151581_o;
	}
}
