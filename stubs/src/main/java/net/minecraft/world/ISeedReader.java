// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.world;

/** A world that features generate into. */
public interface ISeedReader extends IServerWorld {
}
