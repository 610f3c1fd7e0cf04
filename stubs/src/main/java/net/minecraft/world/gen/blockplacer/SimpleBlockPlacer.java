// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.world.gen.blockplacer;

/** Sets the state as it is. */
public class SimpleBlockPlacer extends BlockPlacer {
}
