// Plain stand-in for Forge 36: written for this mod's calls, see README.md.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
