// Plain stand-in for Forge 36: written for this mod's calls, see README.md.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

/** Who a server-to-client message goes to. */
public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>("player");
	public static final PacketDistributor<RegistryKey<World>> DIMENSION = new PacketDistributor<>("dimension");
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>("all");
	private final String kind;

	private PacketDistributor(String kind) {
		this.kind = kind;
	}

	public PacketTarget with(Supplier<T> input) {
		// Calls the supplier now; Forge calls it only when a packet is sent.
		return new PacketTarget(kind, input.get());
	}

	public static class PacketTarget {
		public final String kind;
		public final Object target;

		PacketTarget(String kind, Object target) {
			this.kind = kind;
			this.target = target;
		}

		@Override
		public String toString() {
			return kind + (target == null ? "" : " " + target);
		}
	}
}
