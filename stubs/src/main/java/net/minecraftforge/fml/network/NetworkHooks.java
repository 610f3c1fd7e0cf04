// Plain stand-in for Forge 36: written for this mod's calls, see README.md.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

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
}
