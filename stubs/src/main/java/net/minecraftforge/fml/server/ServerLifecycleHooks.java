// Plain stand-in for Forge 36: written for this mod's calls, see README.md.
package net.minecraftforge.fml.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	private static MinecraftServer currentServer;

	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	/**
	 * Forge sets the server itself when it starts; in this stub, only this call does.
	 */
	public static void setCurrentServer(MinecraftServer server) {
		currentServer = server;
	}
}
