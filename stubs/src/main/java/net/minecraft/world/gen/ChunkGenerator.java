// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.world.gen;

/** The generator that features are handed; the stand-in generates no terrain of its own. */
public class ChunkGenerator {
}
