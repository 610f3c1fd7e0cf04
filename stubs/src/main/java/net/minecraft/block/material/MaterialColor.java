// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.block.material;

public class MaterialColor {
	public static final MaterialColor field_151660_b = new MaterialColor(0, 0);
	public static final MaterialColor field_151661_c = new MaterialColor(1, 8368696);
	public static final MaterialColor field_151658_d = new MaterialColor(2, 16247203);
	public static final MaterialColor field_151659_e = new MaterialColor(3, 13092807);
	public static final MaterialColor field_151668_h = new MaterialColor(6, 10987431);
	public static final MaterialColor field_151669_i = new MaterialColor(7, 31744);
	public static final MaterialColor field_151664_l = new MaterialColor(10, 9923917);
	public static final MaterialColor field_151665_m = new MaterialColor(11, 7368816);
	public static final MaterialColor field_151662_n = new MaterialColor(12, 4210943);
	public static final MaterialColor field_151663_o = new MaterialColor(13, 9402184);
	public final int field_76290_q;
	public final int field_76291_p;

	/**
	 * Accepts any index and keeps no table by index here, while Minecraft's private constructor
	 * allows only 0 to 63 and registers each colour in a shared array.
	 */
	public MaterialColor(int index, int color) {
		this.field_76290_q = index;
		this.field_76291_p = color;
	}

	public static final MaterialColor field_151672_u = new MaterialColor(19, 8376120);
	public static final MaterialColor field_151679_y = new MaterialColor(23, 5013401);
	public static final MaterialColor field_151649_A = new MaterialColor(25, 3361970);
	public static final MaterialColor field_193562_N = new MaterialColor(37, 10441252);
}
