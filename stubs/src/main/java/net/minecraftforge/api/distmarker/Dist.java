// Plain stand-in for Forge 36: written for this mod's calls, see README.md.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
