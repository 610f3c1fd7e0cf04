// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;

/** A menu open for a player, by its window id and type. */
public abstract class Container {
	private final ContainerType<?> field_216965_e;
	public final int field_75152_c;

	protected Container(ContainerType<?> type, int id) {
		this.field_216965_e = type;
		this.field_75152_c = id;
	}

	public ContainerType<?> func_216957_a() {
		if (field_216965_e == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return field_216965_e;
	}

	public abstract boolean func_75145_c(PlayerEntity player);
}
