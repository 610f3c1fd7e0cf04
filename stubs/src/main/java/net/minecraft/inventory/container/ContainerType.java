// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of menu, registered by name, that builds its menus with its factory. */
public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
	private final ContainerType.IFactory<T> field_221507_y;

	public ContainerType(ContainerType.IFactory<T> factory) {
		this.field_221507_y = factory;
	}

	public T func_221506_a(int windowId, PlayerInventory inventory) {
		return field_221507_y.create(windowId, inventory);
	}

	/** Forge: a menu built from the extra data its opener sent along. */
	public T create(int windowId, PlayerInventory inventory, PacketBuffer extraData) {
		if (field_221507_y instanceof IContainerFactory)
			return ((IContainerFactory<T>) field_221507_y).create(windowId, inventory, extraData);
		return func_221506_a(windowId, inventory);
	}

	public interface IFactory<T extends Container> {
		T create(int windowId, PlayerInventory inventory);
	}
}
