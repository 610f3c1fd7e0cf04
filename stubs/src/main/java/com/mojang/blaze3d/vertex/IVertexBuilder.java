// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package com.mojang.blaze3d.vertex;

/**
 * No methods here, unlike Minecraft's vertex builder.
 */
public interface IVertexBuilder {
}
