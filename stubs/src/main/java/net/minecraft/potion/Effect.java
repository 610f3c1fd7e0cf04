// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of status effect; what an entity has is an {@link EffectInstance} of it. */
public class Effect extends ForgeRegistryEntry<Effect> {
	private final EffectType field_220305_b;
	private final int field_76414_N;

	protected Effect(EffectType type, int liquidColor) {
		this.field_220305_b = type;
		this.field_76414_N = liquidColor;
	}

	@Override
	public String toString() {
		return "Effect{" + getRegistryName() + "}";
	}
}
