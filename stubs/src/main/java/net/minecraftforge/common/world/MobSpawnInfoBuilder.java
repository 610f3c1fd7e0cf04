// Plain stand-in for Forge 36: written for this mod's calls, see README.md.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.MobSpawnInfo;

/**
 * The natural spawn entries of a biome by classification, open to change while the biome loads.
 */
public class MobSpawnInfoBuilder {
	/**
	 * Starts empty, not from the biome's spawns as in Forge.
	 */
	private final Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners = new EnumMap<>(EntityClassification.class);

	public List<MobSpawnInfo.Spawners> getSpawner(EntityClassification type) {
		return spawners.computeIfAbsent(type, k -> new ArrayList<>());
	}
}
