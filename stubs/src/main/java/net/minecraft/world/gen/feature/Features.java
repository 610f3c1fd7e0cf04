// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class Features {
	public static final class Placements {
		/** Vegetation: from the ground up to 32 above the position. */
		public static final ConfiguredPlacement field_244000_k = ConfiguredPlacement.spread32Above();
		/** On the surface, anywhere across the chunk. */
		public static final ConfiguredPlacement field_244001_l = ConfiguredPlacement.heightmap();
		/** Patches: across the chunk, up to twice the surface height. */
		public static final ConfiguredPlacement field_244002_m = ConfiguredPlacement.heightmapDouble();
	}
}
