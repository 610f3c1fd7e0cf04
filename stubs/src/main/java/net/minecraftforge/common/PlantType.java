// Plain stand-in for Forge 36: written for this mod's calls, see README.md.
package net.minecraftforge.common;

/** The kind of plant, which decides what soil sustains it. */
public final class PlantType {
	public static final PlantType PLAINS = new PlantType("plains");
	public static final PlantType CAVE = new PlantType("cave");
	private final String name;

	private PlantType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
