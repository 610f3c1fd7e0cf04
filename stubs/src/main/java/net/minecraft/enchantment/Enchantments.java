// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.enchantment;

/** The vanilla enchantments, each named as in the game. */
public class Enchantments {
	public static final Enchantment field_180310_c = make("protection");
	public static final Enchantment field_77329_d = make("fire_protection");
	public static final Enchantment field_180309_e = make("feather_falling");
	public static final Enchantment field_185297_d = make("blast_protection");
	public static final Enchantment field_180308_g = make("projectile_protection");
	public static final Enchantment field_185298_f = make("respiration");
	public static final Enchantment field_185299_g = make("aqua_affinity");
	public static final Enchantment field_92091_k = make("thorns");
	public static final Enchantment field_185300_i = make("depth_strider");
	public static final Enchantment field_185301_j = make("frost_walker");
	public static final Enchantment field_190941_k = make("binding_curse");
	public static final Enchantment field_185302_k = make("sharpness");
	public static final Enchantment field_185303_l = make("smite");
	public static final Enchantment field_180312_n = make("bane_of_arthropods");
	public static final Enchantment field_180313_o = make("knockback");
	public static final Enchantment field_77334_n = make("fire_aspect");
	public static final Enchantment field_185304_p = make("looting");
	public static final Enchantment field_191530_r = make("sweeping");
	public static final Enchantment field_185305_q = make("efficiency");
	public static final Enchantment field_185306_r = make("silk_touch");
	public static final Enchantment field_185307_s = make("unbreaking");
	public static final Enchantment field_185308_t = make("fortune");
	public static final Enchantment field_185309_u = make("power");
	public static final Enchantment field_185310_v = make("punch");
	public static final Enchantment field_185311_w = make("flame");
	public static final Enchantment field_185312_x = make("infinity");
	public static final Enchantment field_151370_z = make("luck_of_the_sea");
	public static final Enchantment field_151369_A = make("lure");
	public static final Enchantment field_203193_C = make("loyalty");
	public static final Enchantment field_203194_D = make("impaling");
	public static final Enchantment field_203195_E = make("riptide");
	public static final Enchantment field_203196_F = make("channeling");
	public static final Enchantment field_222192_G = make("multishot");
	public static final Enchantment field_222193_H = make("quick_charge");
	public static final Enchantment field_222194_I = make("piercing");
	public static final Enchantment field_185296_A = make("mending");
	public static final Enchantment field_190940_C = make("vanishing_curse");

	/**
	 * Each one here is only a named object with no rarity, slots, level range or item rules, all
	 * of which the game's enchantments have.
	 */
	private static Enchantment make(String name) {
		return new Enchantment() {
		}.setRegistryName("minecraft", name);
	}
}
