// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.util.text;

/** Where a chat message shows: the chat box, system messages, or above the hotbar. */
public enum ChatType {
	CHAT, SYSTEM, GAME_INFO;
}
