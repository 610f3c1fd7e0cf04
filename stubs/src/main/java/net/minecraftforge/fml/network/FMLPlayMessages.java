// Plain stand-in for Forge 36: written for this mod's calls, see README.md.
package net.minecraftforge.fml.network;

public class FMLPlayMessages {
	/** The spawn message a client gets for a modded entity. */
	public static class SpawnEntity {
	}
}
