/*
 * Exercises the mod's mobs in fresh server worlds made by newWorld, placing mobs and players at y
 * = 64 with helpers that RidingTest also uses. The tests check spawned attributes and goal lists,
 * and combat driven by world ticks with fixed seeds. They also cover the death procedure and
 * drops, Kurama's ranged attack, boss bar membership and progress, and per-biome spawn lists with
 * placement checks.
 */
package pelsarel.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import org.junit.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import pelsarel.item.RawPilchardItem;

/** Mobs as the loaded mod makes them: attributes, goals, death, boss bars, spawns. */
public class MobsTest {
	/**
	 * A counter shared by every world built in this JVM. Each newWorld call uses it and then
	 * increments it, so world keys run mobs_0, mobs_1 and so on and never collide.
	 */
	private static int worlds;

	static ServerWorld newWorld() {
		return new ServerWorld(ModLoader.get().getServer(),
				RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("pelsarel", "mobs_" + worlds++)));
	}

	static ServerPlayerEntity player(ServerWorld world, double x, double z) {
		// Reads the counter without incrementing it, so players made after the same newWorld call
		// share one name.
		ServerPlayerEntity player = new ServerPlayerEntity(world, "player" + worlds);
		player.func_70107_b(x, 64, z);
		world.func_217376_c(player);
		return player;
	}

	@SuppressWarnings("unchecked")
	static <T extends MobEntity> T spawn(EntityType<?> type, ServerWorld world, double x, double z) {
		T mob = (T) type.func_200721_a(world);
		mob.func_70107_b(x, 64, z);
		world.func_217376_c(mob);
		return mob;
	}

	@Test
	public void spawnedMobHasItsAttributesGoalsAndFights() {
		ServerWorld world = newWorld();
		NarutoUzumakiEntity.CustomEntity naruto = spawn(NarutoUzumakiEntity.entity, world, 0, 0);
		// The spawned Naruto must have 350 health and an attack attribute of 30, eleven entries in
		// the first goal list including a TemptGoal, and eight in the second.
		assertEquals(350, naruto.func_110143_aJ(), 0);
		assertEquals(30, naruto.func_233637_b_(Attributes.field_233823_f_), 0);
		List<PrioritizedGoal> goals = naruto.func_233682_cR_().func_220888_c();
		assertEquals(11, goals.size());
		assertTrue(goals.stream().anyMatch(g -> g.func_220772_j() instanceof TemptGoal));
		assertEquals(8, naruto.func_233683_cS_().func_220888_c().size());
		// Cell's first form targets players in reach and its melee hits take their health.
		Cell1Entity.CustomEntity cell = spawn(Cell1Entity.entity, world, 0, 6);
		ServerPlayerEntity player = player(world, 0, 9);
		// Its goals pick by chance: a fixed seed keeps the run the same each time.
		cell.func_70681_au().setSeed(1);
		world.field_73012_v.setSeed(1);
		// Ticks until the player drops below 20 health, the value it starts with, with a cap of 60
		// ticks.
		for (int i = 0; i < 60 && player.func_110143_aJ() == 20; i++)
			world.tick();
		assertTrue(cell.func_70638_az() == player && player.func_110143_aJ() < 20);
		// Kenshiro's melee hit lands with his attack damage.
		BrookEntity.CustomEntity brook = spawn(BrookEntity.entity, world, 20, 0);
		KenshiroEntity.CustomEntity kenshiro = spawn(KenshiroEntity.entity, world, 20, 1);
		assertTrue(kenshiro.func_70652_k(brook));
		// Brook starts at 300 health and takes one hit of 135, leaving 165.
		assertEquals(300 - 135, brook.func_110143_aJ(), 0);
	}

	@Test
	public void deathRunsTheDeathProcedureAndFallDamageIsIgnored() {
		ServerWorld world = newWorld();
		Cell1Entity.CustomEntity cell = spawn(Cell1Entity.entity, world, 3, 4);
		// The first damage source is refused even at 10000; the second source kills.
		assertFalse(cell.func_70097_a(DamageSource.field_76379_h, 10000));
		assertTrue(cell.func_70097_a(DamageSource.field_76377_j, 10000));
		assertFalse(cell.func_70089_S());
		// The death procedure must leave exactly one Cell2 at the dead mob's x and z, which are 3
		// and 4.
		List<Cell2Entity.CustomEntity> next = world.getEntitiesOfType(Cell2Entity.CustomEntity.class);
		assertEquals(1, next.size());
		assertEquals(3, next.get(0).func_226277_ct_(), 0);
		assertEquals(4, next.get(0).func_226281_cx_(), 0);
		// A mob's own drops fall into the world where it dies.
		PilchardEntity.CustomEntity pilchard = spawn(PilchardEntity.entity, world, 9, 9);
		// The test expects 5 damage to kill the pilchard, after which the world must hold exactly
		// one dropped item.
		pilchard.func_70097_a(DamageSource.field_76377_j, 5);
		List<ItemEntity> drops = world.getEntitiesOfType(ItemEntity.class);
		assertEquals(1, drops.size());
		assertSame(RawPilchardItem.block, drops.get(0).func_92059_d().func_77973_b());
	}

	@Test
	public void kuramasBijuuDamaLeavesItAndHitsThePlayerItAimsAt() {
		ServerWorld world = newWorld();
		KuramaEntity.CustomEntity kurama = spawn(KuramaEntity.entity, world, 0, 0);
		// It stays put, and the player is at its eye level beside its box.
		kurama.func_94061_f(true);
		ServerPlayerEntity player = player(world, 0, 0);
		// Moves the player to (12, 88, 0) after it was added at the origin.
		player.func_70107_b(12, 88, 0);
		// The shot has a spread, so it may take a few.
		for (int shot = 0; shot < 50 && player.func_70089_S(); shot++) {
			kurama.func_82196_d(player, 1);
			for (int i = 0; i < 40; i++)
				world.tick();
		}
		assertFalse(player.func_70089_S());
		// Kurama's health is unchanged at 1020, so its own shot never hit it.
		assertEquals(1020, kurama.func_110143_aJ(), 0);
	}

	@Test
	public void bossBarFollowsThePlayersThatSeeIt() throws ReflectiveOperationException {
		ServerWorld world = newWorld();
		CellEntity.CustomEntity cell = spawn(CellEntity.entity, world, 0, 0);
		// Reads the mob's private bossInfo field by reflection so the bar can be inspected.
		Field field = CellEntity.CustomEntity.class.getDeclaredField("bossInfo");
		field.setAccessible(true);
		ServerBossInfo bar = (ServerBossInfo) field.get(cell);
		// One player stands 10 blocks away and the other 5000.
		ServerPlayerEntity near = player(world, 10, 0);
		ServerPlayerEntity far = player(world, 5000, 0);
		assertTrue(bar.func_186757_c().contains(near));
		assertFalse(bar.func_186757_c().contains(far));
		// Progress must read 0.5 within 0.01 after 479 damage, so the remaining health is about
		// half the maximum.
		cell.func_70097_a(DamageSource.field_76377_j, 479);
		near.func_70107_b(2000, 64, 0);
		// A single tick after the near player moves away is enough to empty the bar's player list.
		world.tick();
		assertEquals(0.5F, bar.func_186738_f(), 0.01F);
		assertTrue(bar.func_186757_c().isEmpty());
	}

	@Test
	public void naturalSpawnsAreListedPerBiomeAndCheckedWherePlaced() {
		List<MobSpawnInfo.Spawners> forest = ModLoader.get().getBiome(new ResourceLocation("forest")).getSpawns().getSpawner(EntityClassification.CREATURE);
		// Matches Naruto's forest entry by type together with two of its numeric fields, 3 and 1.
		assertTrue(forest.stream().anyMatch(s -> s.field_242588_c == NarutoUzumakiEntity.entity && s.field_76292_a == 3 && s.field_242590_e == 1));
		List<MobSpawnInfo.Spawners> desert = ModLoader.get().getBiome(new ResourceLocation("desert")).getSpawns().getSpawner(EntityClassification.CREATURE);
		assertFalse(desert.stream().anyMatch(s -> s.field_242588_c == NarutoUzumakiEntity.entity));
		// Naruto spawns on grass under the daylit sky, not on stone nor in the dark.
		ServerWorld world = newWorld();
		world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150349_c.func_176223_P());
		world.func_175656_a(new BlockPos(2, 63, 0), Blocks.field_150348_b.func_176223_P());
		// One seeded random is shared by every placement check, so their chance-based parts repeat
		// from run to run.
		Random random = new Random(1);
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(NarutoUzumakiEntity.entity, world, SpawnReason.NATURAL, new BlockPos(0, 64, 0), random));
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(NarutoUzumakiEntity.entity, world, SpawnReason.NATURAL, new BlockPos(2, 64, 0), random));
		// After the clock moves on, the same grass spot that passed before must now fail.
		world.func_241114_a_(18000);
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(NarutoUzumakiEntity.entity, world, SpawnReason.NATURAL, new BlockPos(0, 64, 0), random));
		// Gaara, listed in the desert, spawns there on sand at night.
		assertTrue(desert.stream().anyMatch(s -> s.field_242588_c == GaaraEntity.entity));
		world.func_175656_a(new BlockPos(4, 63, 0), Blocks.field_150354_m.func_176223_P());
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(GaaraEntity.entity, world, SpawnReason.NATURAL, new BlockPos(4, 64, 0), random));
		// The pilchard, listed in the ocean, spawns in its water, not on dry grass.
		List<MobSpawnInfo.Spawners> ocean = ModLoader.get().getBiome(new ResourceLocation("ocean")).getSpawns().getSpawner(EntityClassification.CREATURE);
		assertTrue(ocean.stream().anyMatch(s -> s.field_242588_c == PilchardEntity.entity));
		// Water at y = 62 is where the pilchard check is made, and dry grass at (0, 64, 0) must
		// fail for it.
		world.func_175656_a(new BlockPos(6, 62, 0), Blocks.field_150355_j.func_176223_P());
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(PilchardEntity.entity, world, SpawnReason.NATURAL, new BlockPos(6, 62, 0), random));
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(PilchardEntity.entity, world, SpawnReason.NATURAL, new BlockPos(0, 64, 0), random));
	}
}
