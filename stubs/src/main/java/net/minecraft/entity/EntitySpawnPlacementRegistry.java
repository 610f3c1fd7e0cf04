// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.Heightmap;

/**
 * Where each mob type may spawn naturally: its placement and the rule checked at a position.
 */
public class EntitySpawnPlacementRegistry {
	private static final Map<EntityType<?>, EntitySpawnPlacementRegistry.Entry> field_209347_a = new HashMap<>();

	/**
	 * The heightmap argument is dropped here; the game's registry keeps it in the entry for later
	 * spawn lookups.
	 */
	public static <T extends MobEntity> void func_209343_a(EntityType<T> type, EntitySpawnPlacementRegistry.PlacementType placement, Heightmap.Type heightmap,
			EntitySpawnPlacementRegistry.IPlacementPredicate<T> predicate) {
		if (field_209347_a.put(type, new EntitySpawnPlacementRegistry.Entry(placement, predicate)) != null)
			throw new IllegalStateException("Duplicate registration for type " + type);
	}

	@SuppressWarnings("unchecked")
	public static <T extends Entity> boolean func_223515_a(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random) {
		EntitySpawnPlacementRegistry.Entry entry = field_209347_a.get(type);
		return entry == null || ((EntitySpawnPlacementRegistry.IPlacementPredicate<T>) entry.field_223513_c).test(type, world, reason, pos, random);
	}

	static class Entry {
		private final EntitySpawnPlacementRegistry.PlacementType field_209340_b;
		private final EntitySpawnPlacementRegistry.IPlacementPredicate<?> field_223513_c;

		Entry(EntitySpawnPlacementRegistry.PlacementType placement, EntitySpawnPlacementRegistry.IPlacementPredicate<?> predicate) {
			this.field_209340_b = placement;
			this.field_223513_c = predicate;
		}
	}

	@FunctionalInterface
	public interface IPlacementPredicate<T extends Entity> {
		boolean test(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random);
	}

	public static enum PlacementType {
		ON_GROUND, IN_WATER, NO_RESTRICTIONS;
	}
}
