/*
 * Runs mob procedures directly with dependency maps from StandaloneProceduresTest.deps on fresh
 * server worlds from newWorld. Each test then reads back the world, the dropped entities or the
 * entity's effects. Where a procedure spawns something, a client world built with new World(true,
 * ...) checks that nothing appears there.
 */
package pelsarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static pelsarel.StandaloneProceduresTest.deps;
import static pelsarel.StandaloneProceduresTest.newWorld;

import java.util.List;

import org.junit.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import pelsarel.procedures.DioBrandoTickUpdateProcedure;
import pelsarel.procedures.SaitamaTickUpdateProcedure;
import pelsarel.procedures.SanjiDiesProcedure;
import pelsarel.procedures.ShukakuTickUpdateProcedure;
import pelsarel.procedures.WaterSphereHitsProcedure;

/** The procedures that the mobs run when they die, tick or are hit. */
public class MobProceduresTest {
	@Test
	public void sanjiLeavesCookedFoodWhereHeDied() {
		ServerWorld world = newWorld();
		SanjiDiesProcedure.executeProcedure(deps("x", 4.5, "y", 64.0, "z", -2.5, "world", world));
		List<ItemEntity> drops = world.getEntitiesOfType(ItemEntity.class);
		// There are exactly two drops, in a fixed order, so each index below names one item.
		assertEquals(2, drops.size());
		assertSame(Items.field_151083_be, drops.get(0).func_92059_d().func_77973_b());
		assertSame(Items.field_151157_am, drops.get(1).func_92059_d().func_77973_b());
		// The drop keeps z = -2.5 exactly, so its position is not snapped to a block.
		assertEquals(-2.5, drops.get(1).func_226281_cx_(), 0);
		World client = new World(true, World.field_234918_g_);
		// Integer coordinates are accepted too, and the client world must stay empty.
		SanjiDiesProcedure.executeProcedure(deps("x", 0, "y", 0, "z", 0, "world", client));
		assertEquals(0, client.getEntities().size());
	}

	@Test
	public void dioBurnsOnlyInDaylightUnderOpenSky() {
		ServerWorld world = newWorld();
		PlayerEntity dio = new PlayerEntity(world, "dio");
		// Time 1000 is daytime, and nothing stands above (0, 64, 0).
		world.func_241114_a_(1000);
		DioBrandoTickUpdateProcedure.executeProcedure(deps("entity", dio, "x", 0, "y", 64, "z", 0, "world", world));
		assertEquals(100, dio.func_223314_ad());
		PlayerEntity roofed = new PlayerEntity(world, "roofed");
		// The block at (5, 70, 0) covers x = 5 above y = 64.
		world.func_175656_a(new BlockPos(5, 70, 0), Blocks.field_150348_b.func_176223_P());
		// In daylight but under that block, this player must not burn.
		DioBrandoTickUpdateProcedure.executeProcedure(deps("entity", roofed, "x", 5, "y", 64, "z", 0, "world", world));
		world.func_241114_a_(13000);
		// At x = 0 the sky is open, but at time 13000 the player still must not burn.
		DioBrandoTickUpdateProcedure.executeProcedure(deps("entity", roofed, "x", 0, "y", 64, "z", 0, "world", world));
		// A single check covers both runs: neither the roofed daylight case nor the open-sky night
		// case set anything.
		assertEquals(0, roofed.func_223314_ad());
	}

	@Test
	public void waterSphereFillsOnlyAnEmptyBlock() {
		ServerWorld world = newWorld();
		world.func_175656_a(new BlockPos(1, 0, 0), Blocks.field_150348_b.func_176223_P());
		// The coordinates are floored to the block (0, 0, 0), which is empty and fills with water.
		WaterSphereHitsProcedure.executeProcedure(deps("x", 0.7, "y", 0.2, "z", 0.9, "world", world));
		// (1, 0, 0) already holds stone and must keep it.
		WaterSphereHitsProcedure.executeProcedure(deps("x", 1, "y", 0, "z", 0, "world", world));
		assertSame(Blocks.field_150355_j, world.func_180495_p(new BlockPos(0, 0, 0)).func_177230_c());
		assertSame(Blocks.field_150348_b, world.func_180495_p(new BlockPos(1, 0, 0)).func_177230_c());
	}

	@Test
	public void tickProcedureGivesTheMobItsEffects() {
		ServerWorld world = newWorld();
		PlayerEntity saitama = new PlayerEntity(world, "saitama");
		SaitamaTickUpdateProcedure.executeProcedure(deps("entity", saitama));
		EffectInstance speed = saitama.func_70660_b(Effects.field_76424_c);
		// A 500-tick duration with amplifier 5.
		assertEquals(500, speed.func_76459_b());
		assertEquals(5, speed.func_76458_c());
		assertEquals(3, saitama.func_70660_b(Effects.field_76420_g).func_76458_c());
		// The procedure gives exactly seven effects in all.
		assertEquals(7, saitama.func_70651_bq().size());
	}

	@Test
	public void shukakuTurnsTheGroundUnderItToSand() {
		ServerWorld world = newWorld();
		PlayerEntity shukaku = new PlayerEntity(world, "shukaku");
		world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150349_c.func_176223_P());
		world.func_175656_a(new BlockPos(3, 63, 0), Blocks.field_150348_b.func_176223_P());
		// At y = 64 the block below is (0, 63, 0), which holds the block set above.
		ShukakuTickUpdateProcedure.executeProcedure(deps("entity", shukaku, "x", 0.5, "y", 64.0, "z", 0.5, "world", world));
		ShukakuTickUpdateProcedure.executeProcedure(deps("entity", shukaku, "x", 3.5, "y", 64.0, "z", 0.5, "world", world));
		assertSame(Blocks.field_150354_m, world.func_180495_p(new BlockPos(0, 63, 0)).func_177230_c());
		// The stone under x = 3.5 is not converted.
		assertSame(Blocks.field_150348_b, world.func_180495_p(new BlockPos(3, 63, 0)).func_177230_c());
		// Each run also gives the mob an effect.
		assertTrue(shukaku.func_70644_a(Effects.field_76429_m));
	}
}
