// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.world;

public class DifficultyInstance {
	private final Difficulty field_190040_a;

	public DifficultyInstance(Difficulty difficulty) {
		this.field_190040_a = difficulty;
	}
}
