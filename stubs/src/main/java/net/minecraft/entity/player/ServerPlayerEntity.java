// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	private final List<ITextComponent> chat = new ArrayList<>();
	public int field_71139_cq;

	public ServerPlayerEntity(ServerWorld world, String name) {
		super(world, name);
		this.field_71133_b = world.func_73046_m();
	}

	/** A message sent to this player; it is kept in the order received. */
	public void func_241151_a_(ITextComponent message, ChatType type, UUID sender) {
		// Type and sender ignored; Minecraft sends it to the client.
		chat.add(message);
	}

	/** The messages this player has received, oldest first. */
	public List<ITextComponent> getReceivedMessages() {
		return new ArrayList<>(chat);
	}

	/** The next menu window id, from 1 to 100 and round again. */
	public void func_71117_bO() {
		this.field_71139_cq = this.field_71139_cq % 100 + 1;
	}
}
