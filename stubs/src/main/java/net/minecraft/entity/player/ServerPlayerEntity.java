// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.player;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;

	public ServerPlayerEntity(ServerWorld world, String name) {
		super(world, name);
		this.field_71133_b = world.func_73046_m();
	}

	public ServerWorld func_71121_q() {
		return (ServerWorld) field_70170_p;
	}
}
