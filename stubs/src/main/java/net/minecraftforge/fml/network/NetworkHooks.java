// Plain stand-in for Forge 36: written for this mod's calls, see README.md.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
	/** The packet that has clients spawn the entity; the stand-in has no clients, it carries the entity. */
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new SpawnEntityPacket(entity);
	}

	public static class SpawnEntityPacket implements IPacket<Object> {
		public final Entity entity;

		SpawnEntityPacket(Entity entity) {
			this.entity = entity;
		}
	}

	/** Opens a menu for the player, sending the block position along as its extra data. */
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
		openGui(player, provider, buf -> buf.func_179255_a(pos));
	}

	/**
	 * Opens a menu for the player on the server: the menu gets the next window id and becomes the
	 * player's open menu. The client is sent the type, id, title and extra data, and opens its screen.
	 */
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, Consumer<PacketBuffer> extraDataWriter) {
		if (player.field_70170_p.field_72995_K)
			return;
		// Forge closes any open menu first and, after opening, adds the player as listener; this
		// stub does neither.
		player.func_71117_bO();
		int windowId = player.field_71139_cq;
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		Container menu = provider.createMenu(windowId, player.field_71071_by, player);
		if (menu == null)
			return;
		player.field_71070_bA = menu;
		ScreenManager.openScreen(menu.func_216957_a(), windowId, player.field_71071_by, extraData, provider.func_145748_c_());
	}
}
