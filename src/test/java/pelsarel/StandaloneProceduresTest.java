/*
 * Runs the area-mining procedures and the Enma and Koro Sensei procedures against fresh server
 * worlds and checks their effects. Each mining case builds a Mining fixture, which fills a brick
 * cube around the origin and points a player along a yaw. run then passes the procedure a
 * dependency map made by deps, and broken and inArea inspect the cube afterwards. Procedures are
 * passed as Consumer method references, so one helper can check several procedures and facings.
 * The Koro Sensei test adds players to the server's shared player list and empties that list again
 * at the end.
 */
package pelsarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import pelsarel.block.KatchinBlock;
import pelsarel.block.OldBrickBlock;
import pelsarel.item.EnmaItem;
import pelsarel.item.OldPickaxeItem;
import pelsarel.procedures.BlockE2Procedure;
import pelsarel.procedures.BlockEProcedure;
import pelsarel.procedures.BlockSoProcedure;
import pelsarel.procedures.BlockW2Procedure;
import pelsarel.procedures.KoroSenseiDiesProcedure;

/** The area-mining procedures and the other standalone procedures of procedures/. */
public class StandaloneProceduresTest {
	/**
	 * Counter appended to each world's resource location, so every newWorld call gets a distinct
	 * key (procedures_0, procedures_1, ...); it is only ever incremented.
	 */
	private static int worlds;

	static ServerWorld newWorld() {
		return new ServerWorld(ModLoader.get().getServer(),
				RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("pelsarel", "procedures_" + worlds++)));
	}

	/**
	 * Builds a mutable map from alternating keys and values, so deps("x", 0, "y", 1) gives {x=0,
	 * y=1}. A key that is not a String fails the cast, an odd argument count throws on the missing
	 * last value, and a repeated key keeps its last value.
	 */
	static Map<String, Object> deps(Object... keysAndValues) {
		Map<String, Object> map = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return map;
	}

	/** A 5x5x5 cube of old bricks centred on the origin, a player looking along yaw, and the result. */
	static class Mining {
		final ServerWorld world = newWorld();
		final ItemStack tool = new ItemStack(OldPickaxeItem.block);
		final PlayerEntity player = new PlayerEntity(world, "miner");
		final Direction facing;

		/**
		 * Fills all 125 positions from -2 to 2 on each axis. The 26-block area and the origin lie
		 * inside the cube, and its outer layer shows whether anything beyond the area was broken.
		 */
		Mining(float yaw) {
			for (int x = -2; x <= 2; x++)
				for (int y = -2; y <= 2; y++)
					for (int z = -2; z <= 2; z++)
						world.func_175656_a(new BlockPos(x, y, z), OldBrickBlock.block.func_176223_P());
			player.field_70177_z = yaw;
			// The facing comes from the same yaw the player holds. The tests use -90 for east, 0
			// for south, 90 for west and 180 for north.
			facing = Direction.func_176733_a(yaw);
		}

		/** The block that lies along the facing, up, and across it (to the right when facing north). */
		BlockPos at(int along, int up, int across) {
			// Rotates along and across by the facing's x and z offsets. Facing east the offsets
			// are (1, 0), so at(2, -1, 0) is (2, -1, 0). Facing north they are (0, -1), so at(1,
			// 0, 1) is (1, 0, -1).
			return new BlockPos(along * facing.func_82601_c() - across * facing.func_82599_e(), up,
					along * facing.func_82599_e() + across * facing.func_82601_c());
		}

		/** The 3x3x3 area ahead of the mined block: rows 0 to 2 along the facing, one either side, less the block itself. */
		boolean inArea(BlockPos p) {
			// Inverts at by projecting onto the offsets, so facing east along is x and across is
			// z. The bounds allow 3 x 3 x 3 = 27 positions, and leaving out the origin gives 26,
			// the count a full mine breaks.
			int along = p.func_177958_n() * facing.func_82601_c() + p.func_177952_p() * facing.func_82599_e();
			int across = p.func_177952_p() * facing.func_82601_c() - p.func_177958_n() * facing.func_82599_e();
			return along >= 0 && along <= 2 && Math.abs(across) <= 1 && Math.abs(p.func_177956_o()) <= 1 && !p.equals(new BlockPos(0, 0, 0));
		}

		Mining run(Consumer<Map<String, Object>> procedure) {
			// Passes every dependency the procedures read, with the mined block at the origin. It
			// returns this so a test can build and run in one expression.
			procedure.accept(deps("entity", player, "itemstack", tool, "x", 0, "y", 0, "z", 0, "world", world));
			return this;
		}

		/**
		 * Collects air anywhere in the cube, whatever made it air, so blocks a test sets to air
		 * beforehand are counted too.
		 */
		List<BlockPos> broken() {
			List<BlockPos> air = new ArrayList<>();
			for (int x = -2; x <= 2; x++)
				for (int y = -2; y <= 2; y++)
					for (int z = -2; z <= 2; z++)
						if (world.func_175623_d(new BlockPos(x, y, z)))
							air.add(new BlockPos(x, y, z));
			return air;
		}
	}


	/**
	 * Facing east with one Blocks.field_150357_h block inside the area, 25 area blocks break and
	 * the placed block stays. Each broken block gives one drop and one point of damage.
	 */
	@Test
	public void facingEastBlockEBreaksTheAreaWithDropsAndWearsTheTool() {
		Mining m = new Mining(-90F);
		m.world.func_175656_a(new BlockPos(1, 0, -1), Blocks.field_150357_h.func_176223_P());
		m.run(BlockEProcedure::executeProcedure);
		List<BlockPos> broken = m.broken();
		assertEquals(25, broken.size());
		assertTrue(broken.stream().allMatch(m::inArea));
		assertSame(Blocks.field_150357_h, m.world.func_180495_p(new BlockPos(1, 0, -1)).func_177230_c());
		assertEquals(25, m.tool.func_77952_i());
		List<ItemEntity> drops = m.world.getEntitiesOfType(ItemEntity.class);
		assertEquals(25, drops.size());
		assertSame(OldBrickBlock.block.func_199767_j(), drops.get(0).func_92059_d().func_77973_b());
	}

	@Test
	public void eachAreaProcedureActsOnlyForItsFacing() {
		// BlockSo mines for a player facing south; facing east it leaves everything as it was.
		Mining south = new Mining(0F).run(BlockSoProcedure::executeProcedure);
		assertEquals(26, south.broken().size());
		assertEquals(26, south.tool.func_77952_i());
		Mining east = new Mining(-90F).run(BlockSoProcedure::executeProcedure);
		assertEquals(0, east.broken().size());
		assertEquals(0, east.tool.func_77952_i());
		// BlockE also does nothing for a north-facing player.
		Mining north = new Mining(180F).run(BlockEProcedure::executeProcedure);
		assertEquals(0, north.broken().size());
	}

	@Test
	public void e2AndW2LeaveBedrockObsidianAndKatchin() {
		assertLeavesHardBlocks(-90F, BlockE2Procedure::executeProcedure);
		assertLeavesHardBlocks(90F, BlockW2Procedure::executeProcedure);
	}

	private static void assertLeavesHardBlocks(float yaw, Consumer<Map<String, Object>> procedure) {
		Mining m = new Mining(yaw);
		// All three placed positions lie inside the area, so 26 - 3 = 23 blocks are left to break.
		// The first placed block is checked only through that count.
		m.world.func_175656_a(m.at(0, 1, -1), Blocks.field_150357_h.func_176223_P());
		m.world.func_175656_a(m.at(2, -1, 0), Blocks.field_150343_Z.func_176223_P());
		m.world.func_175656_a(m.at(1, 0, 1), KatchinBlock.block.func_176223_P());
		m.run(procedure);
		assertEquals(23, m.broken().size());
		assertTrue(m.broken().stream().allMatch(m::inArea));
		assertSame(Blocks.field_150343_Z, m.world.func_180495_p(m.at(2, -1, 0)).func_177230_c());
		assertSame(KatchinBlock.block, m.world.func_180495_p(m.at(1, 0, 1)).func_177230_c());
		assertEquals(23, m.tool.func_77952_i());
	}

	@Test
	public void areaMiningWearsTheToolOnlyForBlocksItBreaks() {
		assertWearsOnlyForBrokenBlocks(-90F, BlockEProcedure::executeProcedure);
		assertWearsOnlyForBrokenBlocks(-90F, BlockE2Procedure::executeProcedure);
		assertWearsOnlyForBrokenBlocks(0F, BlockSoProcedure::executeProcedure);
		assertWearsOnlyForBrokenBlocks(90F, BlockW2Procedure::executeProcedure);
	}

	private static void assertWearsOnlyForBrokenBlocks(float yaw, Consumer<Map<String, Object>> procedure) {
		Mining m = new Mining(yaw);
		// The top far row of the area is air already: nothing is broken there, so no wear either.
		for (int across = -1; across <= 1; across++)
			m.world.func_175656_a(m.at(2, 1, across), Blocks.field_150350_a.func_176223_P());
		m.run(procedure);
		// The three preset air blocks count as broken, which gives 26 air positions but only 23
		// points of damage.
		assertEquals(26, m.broken().size());
		assertEquals(23, m.tool.func_77952_i());
	}

	@Test
	public void toolWornOutShrinksAndStartsAgain() {
		Mining m = new Mining(-90F);
		// Damage starts 3 below 1741, fewer points than the 26 blocks the run breaks. All 26 still
		// break, and the stack count ends at 0.
		m.tool.func_196085_b(1741 - 3);
		m.run(BlockEProcedure::executeProcedure);
		assertEquals(26, m.broken().size());
		assertEquals(0, m.tool.func_190916_E());
	}

	@Test
	public void enmaRightClickedTakesLevelsEnchantsTheBladeAndHurtsTheHolder() {
		ServerWorld world = newWorld();
		PlayerEntity player = new PlayerEntity(world, "zoro");
		player.field_71068_ca = 130;
		ItemStack blade = new ItemStack(EnmaItem.block);
		player.func_184611_a(Hand.MAIN_HAND, blade);
		blade.func_77957_a(world, player, Hand.MAIN_HAND);
		// 130 levels minus the 30 left means one use costs 100 levels.
		assertEquals(30, player.field_71068_ca);
		// Three of the seven chains always add one enchantment.
		int added = blade.func_77978_p().func_74775_l("Enchantments").func_150296_c().size();
		assertTrue(added >= 3 && added <= 7);
		assertTrue(player.func_110143_aJ() < player.func_110138_aP());
		// The last chain adds riptide 8 times in 10; in 60 right-clicks it adds channeling or multishot too.
		for (int i = 0; i < 60; i++)
			blade.func_77957_a(world, player, Hand.MAIN_HAND);
		// With only 30 levels left before these uses, the level ends at 0 and not below it.
		assertEquals(0, player.field_71068_ca);
		List<String> ids = new ArrayList<>();
		for (String k : blade.func_77978_p().func_74775_l("Enchantments").func_150296_c())
			ids.add(blade.func_77978_p().func_74775_l("Enchantments").func_74775_l(k).func_74779_i("id"));
		assertTrue(ids.toString(), ids.contains("minecraft:channeling") || ids.contains("minecraft:multishot"));
	}

	@Test
	public void koroSenseiDeathBroadcastsFourLinesInOrderFromTheServerOnly() {
		ServerWorld world = newWorld();
		ServerPlayerEntity a = new ServerPlayerEntity(world, "nagisa");
		ServerPlayerEntity b = new ServerPlayerEntity(world, "karma");
		// This is the server's own player list, which every test shares. The finally block clears
		// the whole list, not just these two players.
		List<ServerPlayerEntity> players = ModLoader.get().getServer().func_184103_al().func_181057_v();
		players.add(a);
		players.add(b);
		try {
			KoroSenseiDiesProcedure.executeProcedure(deps("world", new World(true, World.field_234918_g_)));
			assertEquals(0, a.getReceivedMessages().size());
			KoroSenseiDiesProcedure.executeProcedure(deps("world", world));
			for (ServerPlayerEntity p : players) {
				List<String> lines = new ArrayList<>();
				for (ITextComponent c : p.getReceivedMessages())
					lines.add(c.func_150261_e());
				// Every player in the list must receive exactly these four lines, in this order.
				assertEquals("[I'm so happy..., From one traveler to another..., a yell..., for all of life!]", lines.toString());
			}
		} finally {
			players.clear();
		}
	}

	@Test
	public void missingDependencyLogsAndChangesNothing() {
		Mining m = new Mining(-90F);
		Map<String, Object> noTool = deps("entity", m.player, "x", 0, "y", 0, "z", 0, "world", m.world);
		// The first call has no itemstack key and the second maps it to null. Together the two
		// calls log exactly one warning.
		try (LogCapture log = new LogCapture()) {
			BlockEProcedure.executeProcedure(noTool);
			noTool.put("itemstack", null);
			BlockEProcedure.executeProcedure(noTool);
			assertEquals("[WARN Failed to load dependency itemstack for procedure BlockE!]", log.messages.toString());
		}
		// No air anywhere in the cube shows that neither call mined anything.
		assertEquals(0, m.broken().size());
		assertEquals(0, m.tool.func_77952_i());
	}
}
