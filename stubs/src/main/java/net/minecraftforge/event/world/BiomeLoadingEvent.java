// Plain stand-in for Forge 36: written for this mod's calls, see README.md.
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted on the Forge bus as each biome loads, so mods can change what it holds.
 */
public class BiomeLoadingEvent extends Event {
	private final ResourceLocation name;
	/**
	 * Both builders start empty; Forge fills them from the biome.
	 */
	private final MobSpawnInfoBuilder spawns = new MobSpawnInfoBuilder();
	private final BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder();

	public BiomeLoadingEvent(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation getName() {
		return name;
	}

	public MobSpawnInfoBuilder getSpawns() {
		return spawns;
	}

	public BiomeGenerationSettingsBuilder getGeneration() {
		return generation;
	}
}
