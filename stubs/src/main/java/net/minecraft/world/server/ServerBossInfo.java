// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.world.server;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;

/**
 * A boss bar shown to the players added to it; the owning mob adds and removes them as they start
 * and stop tracking it.
 */
public class ServerBossInfo extends BossInfo {
	private final Set<ServerPlayerEntity> field_186764_i = new LinkedHashSet<>();

	public ServerBossInfo(ITextComponent name, BossInfo.Color color, BossInfo.Overlay overlay) {
		super(UUID.randomUUID(), name, color, overlay);
	}

	public void func_186760_a(ServerPlayerEntity player) {
		// Only records the player; Minecraft also sends it the bar.
		field_186764_i.add(player);
	}

	public void func_186761_b(ServerPlayerEntity player) {
		field_186764_i.remove(player);
	}

	public Collection<ServerPlayerEntity> func_186757_c() {
		return Collections.unmodifiableCollection(field_186764_i);
	}
}
