// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.world.gen;

public class Heightmap {
	public static enum Type {
		OCEAN_FLOOR, MOTION_BLOCKING_NO_LEAVES;
	}
}
