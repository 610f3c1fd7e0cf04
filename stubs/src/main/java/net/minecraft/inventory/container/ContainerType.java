// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of menu, registered by name, with the factory that builds its menus. */
public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
	private final ContainerType.IFactory<T> field_221507_y;

	public ContainerType(ContainerType.IFactory<T> factory) {
		this.field_221507_y = factory;
	}

	/** Builds a menu of this type as a client does, from the extra data sent along with it. */
	@SuppressWarnings("unchecked")
	public T create(int windowId, PlayerInventory inventory, PacketBuffer extraData) {
		if (field_221507_y instanceof IContainerFactory)
			return ((IContainerFactory<T>) field_221507_y).create(windowId, inventory, extraData);
		return field_221507_y.create(windowId, inventory);
	}

	public interface IFactory<T extends Container> {
		T create(int windowId, PlayerInventory inventory);
	}
}
