// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.world.gen.blockplacer;

/** How a patch sets its blocks; the flower patches here set them directly. */
public abstract class BlockPlacer {
}
