// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World implements ISeedReader {
	private final MinecraftServer server;
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();
	private final Map<Entity, Set<ServerPlayerEntity>> tracking = new HashMap<>();

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
		super(false, dimension);
		this.server = server;
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}

	public void func_241114_a_(long time) {
		this.dayTime = time;
	}

	/**
	 * The position is ignored here; the game also weighs the chunk's inhabited time, the world
	 * time and the moon phase.
	 */
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance(func_175659_aa());
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		boolean added = super.func_217376_c(entity);
		updateTracking();
		return added;
	}

	@Override
	public void removeEntity(Entity entity) {
		super.removeEntity(entity);
		updateTracking();
	}

	@Override
	public void tick() {
		super.tick();
		updateTracking();
		tickBlocksRandomly();
	}

	/** As at the game's default speed, each block that ticks randomly has 3 chances in 4096 a tick. */
	private void tickBlocksRandomly() {
		for (BlockPos pos : getBlockPositions()) {
			BlockState state = func_180495_p(pos);
			if (state.func_177230_c().func_208619_r() && field_73012_v.nextInt(4096) < 3)
				state.func_227034_b_(this, pos, field_73012_v);
		}
	}

	/**
	 * Each entity is seen by the players within its type's tracking range (16 blocks a chunk);
	 * it is told when a player starts or stops seeing it.
	 */
	private void updateTracking() {
		List<Entity> entities = getEntities();
		List<ServerPlayerEntity> players = getEntitiesOfType(ServerPlayerEntity.class);
		for (Entity gone : new ArrayList<>(tracking.keySet())) {
			if (!entities.contains(gone) || !gone.func_70089_S()) {
				for (ServerPlayerEntity player : tracking.remove(gone))
					gone.func_184203_c(player);
			}
		}
		for (Entity entity : entities) {
			if (entity instanceof ServerPlayerEntity || !entity.func_70089_S())
				continue;
			Set<ServerPlayerEntity> seen = tracking.computeIfAbsent(entity, e -> new HashSet<>());
			double range = entity.func_200600_R().func_233602_m_() * 16.0D;
			for (ServerPlayerEntity player : players) {
				boolean inRange = player.func_70089_S() && entity.func_70068_e(player) <= range * range;
				if (inRange && seen.add(player))
					entity.func_184178_b(player);
				else if (!inRange && seen.remove(player))
					entity.func_184203_c(player);
			}
			for (ServerPlayerEntity player : new ArrayList<>(seen)) {
				if (!players.contains(player)) {
					seen.remove(player);
					entity.func_184203_c(player);
				}
			}
		}
	}
}
