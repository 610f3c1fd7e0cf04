/*
 * Checks that the mod's blocks are registered as world-generation features in the expected biomes
 * and decoration stages, and that those features place blocks only where the tests expect. Each
 * feature test first looks a feature up with find, using the biome, the stage and the block the
 * feature's config yields. It then prepares a small region of a ServerWorld with layered or
 * meadow, runs the feature many times from the origin with the shared seeded random, and inspects
 * the blocks afterwards. The soya test works differently: it ticks a world and watches the crop
 * grow and break. Both helpers change the world they are given and return that same world, so they
 * can wrap a BlockWorlds.world call.
 */
package pelsarel.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import pelsarel.item.SoybeanItem;

/** Ores and wild plants that the blocks add to biomes as they load, and how the plants grow. */
public class WorldGenerationTest {
	/**
	 * A fixed seed makes the feature runs place the same blocks on every run. JUnit builds a new
	 * instance for each test, so every test starts from this same seed.
	 */
	private final Random random = new Random(4);

	@Test
	public void namekSaltOreGoesOnlyIntoNamekStoneOnNamek() {
		ConfiguredFeature<?, ?> ore = find("plains", GenerationStage.Decoration.UNDERGROUND_ORES, NamekSaltOreBlock.block);
		// Both worlds get the same layering, so the dimension is the only difference between them.
		ServerWorld namek = layered(BlockWorlds.world(BlockWorlds.NAMEK));
		ServerWorld overworld = layered(BlockWorlds.world(World.field_234918_g_));
		int placed = 0;
		for (int i = 0; i < 20; i++) {
			// The Namek result is ignored because some tries may place nothing. The overworld call
			// must report false on every one of the twenty tries.
			ore.func_242765_a(namek, new ChunkGenerator(), random, BlockPos.field_177992_a);
			assertFalse(ore.func_242765_a(overworld, new ChunkGenerator(), random, BlockPos.field_177992_a));
		}
		// Each cell must either hold ore at an even y, where Namek stone was, or still hold its
		// original layer in both worlds. For example, y = 7 must still be stone, which shows the
		// ore never replaced plain stone.
		for (BlockPos pos : column())
			if (namek.func_180495_p(pos).func_177230_c() == NamekSaltOreBlock.block) {
				assertEquals(0, pos.func_177956_o() % 2);
				placed++;
			} else {
				assertEquals(pos.func_177956_o() % 2 == 0 ? NamekStoneBlock.block : Blocks.field_150348_b, namek.func_180495_p(pos).func_177230_c());
				assertEquals(pos.func_177956_o() % 2 == 0 ? NamekStoneBlock.block : Blocks.field_150348_b, overworld.func_180495_p(pos).func_177230_c());
			}
		// At least one ore cell proves that the Namek runs placed something at all.
		assertTrue(placed > 0);
	}

	@Test
	public void adzukiGrowsWildOnlyInPlainsAndForestOfTheOverworld() {
		assertNull(find("desert", GenerationStage.Decoration.VEGETAL_DECORATION, AdzukiPlantBlock.block));
		assertNotNull(find("forest", GenerationStage.Decoration.VEGETAL_DECORATION, AdzukiPlantBlock.block));
		ConfiguredFeature<?, ?> plant = find("plains", GenerationStage.Decoration.VEGETAL_DECORATION, AdzukiPlantBlock.block);
		ServerWorld overworld = meadow(BlockWorlds.world(World.field_234918_g_));
		ServerWorld nether = meadow(BlockWorlds.world(World.field_234919_h_));
		boolean grown = false;
		// Tries up to 500 times and stops at the first run that reports a placement. The nether
		// run on each pass must never report one.
		for (int i = 0; i < 500 && !grown; i++) {
			grown = plant.func_242765_a(overworld, new ChunkGenerator(), random, BlockPos.field_177992_a);
			assertFalse(plant.func_242765_a(nether, new ChunkGenerator(), random, BlockPos.field_177992_a));
		}
		assertTrue(grown);
		// Scans y = 65, just above the grass floor, over the whole meadow area. The nether stays
		// air, and the overworld holds only air or adzuki.
		for (int x = -8; x < 24; x++)
			for (int z = -8; z < 24; z++) {
				assertTrue(nether.func_175623_d(new BlockPos(x, 65, z)));
				BlockState above = overworld.func_180495_p(new BlockPos(x, 65, z));
				assertTrue(above.func_196958_f() || above.func_177230_c() == AdzukiPlantBlock.block);
			}
	}

	@Test
	public void shiitakeGrowsWildOnStoneInItsBiomes() {
		assertNull(find("plains", GenerationStage.Decoration.VEGETAL_DECORATION, ShiitakeBlock.block));
		assertNotNull(find("taiga", GenerationStage.Decoration.VEGETAL_DECORATION, ShiitakeBlock.block));
		ConfiguredFeature<?, ?> plant = find("forest", GenerationStage.Decoration.VEGETAL_DECORATION, ShiitakeBlock.block);
		// The floor is stone with no grass, so a successful run shows the mushroom accepts stone.
		ServerWorld overworld = BlockWorlds.world(World.field_234918_g_);
		for (int x = -8; x < 24; x++)
			for (int z = -8; z < 24; z++)
				overworld.func_175656_a(new BlockPos(x, 64, z), Blocks.field_150348_b.func_176223_P());
		boolean grown = false;
		for (int i = 0; i < 500 && !grown; i++)
			grown = plant.func_242765_a(overworld, new ChunkGenerator(), random, BlockPos.field_177992_a);
		assertTrue(grown);
	}

	@Test
	public void soyaGrowsOnRandomTicksUpToThreeHighAndBreaksOffWithoutSoil() {
		ServerWorld world = BlockWorlds.world(World.field_234918_g_);
		BlockPos soil = new BlockPos(0, 64, 0);
		world.func_175656_a(soil, Blocks.field_150349_c.func_176223_P());
		world.func_175656_a(soil.func_177984_a(), SoyaBlock.block.func_176223_P());
		// 100000 ticks give random ticks enough chances to grow the stalk. Soil + 3 (y = 67) must
		// be soya and soil + 4 (y = 68) air, so growth stops at three blocks.
		for (int i = 0; i < 100000; i++)
			world.tick();
		assertSame(SoyaBlock.block, world.func_180495_p(soil.func_177981_b(3)).func_177230_c());
		assertTrue(world.func_175623_d(soil.func_177981_b(4)));
		// Once the soil is replaced, the loop ticks until the bottom soya block is gone, capped at
		// 100000 ticks.
		world.func_175656_a(soil, Blocks.field_150348_b.func_176223_P());
		for (int i = 0; i < 100000 && !world.func_175623_d(soil.func_177984_a()); i++)
			world.tick();
		assertTrue(world.func_175623_d(soil.func_177984_a()));
		// Takes the first item entity in the world, so the broken plant must have dropped exactly
		// what is checked here.
		assertSame(SoybeanItem.block, world.getEntitiesOfType(ItemEntity.class).get(0).func_92059_d().func_77973_b());
	}

	/** The feature of a biome's stage that generates the given block, or null. */
	private static ConfiguredFeature<?, ?> find(String biome, GenerationStage.Decoration stage, Block block) {
		// Walks the stage's feature suppliers in order and returns the first feature whose block
		// matches. An ore config gives its state directly. A cluster config asks its state
		// provider for a state at the origin with a fresh Random, so a provider with several
		// states may answer differently on each call. Any other config yields null and is skipped.
		for (Supplier<ConfiguredFeature<?, ?>> supplier : ModLoader.get().getBiome(new ResourceLocation(biome)).getGeneration().getFeatures(stage)) {
			ConfiguredFeature<?, ?> feature = supplier.get();
			Object config = feature.field_222738_b;
			BlockState state = config instanceof OreFeatureConfig ? ((OreFeatureConfig) config).field_202444_d
					: config instanceof BlockClusterFeatureConfig
							? ((BlockClusterFeatureConfig) config).field_227289_a_.func_225574_a_(new Random(), BlockPos.field_177992_a)
							: null;
			if (state != null && state.func_177230_c() == block)
				return feature;
		}
		return null;
	}

	private static List<BlockPos> column() {
		// Covers x and z from -4 to 19 and y from 0 to 49, which is 24 × 50 × 24 = 28800
		// positions.
		List<BlockPos> all = new ArrayList<>();
		for (int x = -4; x < 20; x++)
			for (int y = 0; y < 50; y++)
				for (int z = -4; z < 20; z++)
					all.add(new BlockPos(x, y, z));
		return all;
	}

	/** Namek stone on the even layers, stone on the odd ones. */
	private static ServerWorld layered(ServerWorld world) {
		for (BlockPos pos : column())
			world.func_175656_a(pos, (pos.func_177956_o() % 2 == 0 ? NamekStoneBlock.block : Blocks.field_150348_b).func_176223_P());
		return world;
	}

	/** A grass floor at height 64, wider than a chunk. */
	private static ServerWorld meadow(ServerWorld world) {
		// Covers x and z from -8 to 23, a 32 × 32 square centred on the chunk at the origin.
		for (int x = -8; x < 24; x++)
			for (int z = -8; z < 24; z++)
				world.func_175656_a(new BlockPos(x, 64, z), Blocks.field_150349_c.func_176223_P());
		return world;
	}
}
