// Plain stand-in for Forge 36: written for this mod's calls, see README.md.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);
}
