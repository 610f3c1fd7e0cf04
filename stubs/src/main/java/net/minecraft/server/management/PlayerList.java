// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;

public class PlayerList {
	private final List<ServerPlayerEntity> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
	}

	public List<ServerPlayerEntity> func_181057_v() {
		return players;
	}

	/** Sends a message to every player on the server. */
	public void func_232641_a_(ITextComponent message, ChatType type, UUID sender) {
		// Minecraft also logs it to the console.
		for (ServerPlayerEntity player : players)
			player.func_241151_a_(message, type, sender);
	}
}
