// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.enchantment;

import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla enchantments that the mod names, registered under their vanilla ids. */
public class Enchantments {
	public static final Enchantment field_185301_j = register("frost_walker");

	private static Enchantment register(String name) {
		Enchantment enchantment = new Enchantment() {
		}.setRegistryName("minecraft", name);
		ForgeRegistries.ENCHANTMENTS.register(enchantment);
		return enchantment;
	}
}
