// Plain stand-in for Forge 36: written for this mod's calls, see README.md.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isClient() {
		return this == CLIENT;
	}
}
