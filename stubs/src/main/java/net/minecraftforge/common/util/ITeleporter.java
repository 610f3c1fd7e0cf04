// Plain stand-in for Forge 36: written for this mod's calls, see README.md.
package net.minecraftforge.common.util;

/** Places an entity that changes dimension; one that overrides nothing keeps its position. */
public interface ITeleporter {
}
