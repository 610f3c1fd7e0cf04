// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.util;

import java.util.UUID;

public class Util {
	/** The sender id of messages that no entity sent. */
	public static final UUID field_240973_b_ = new UUID(0L, 0L);
}
