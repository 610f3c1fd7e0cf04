/*
 * Each test starts from a 7 by 7 stone floor at y = 0 around the origin, which the constructor
 * lays down for every new test instance. Fences and logs are then placed through
 * BlockWorlds.place, and their block states are read back.
 */
package pelsarel.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FenceBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** Fences and logs take and change state as their classes say. */
public class BuildingBlocksTest {
	private final ServerWorld world = BlockWorlds.world(World.field_234918_g_);
	private final PlayerEntity player = new PlayerEntity(world, "builder");
	private final BlockPos ground = BlockPos.field_177992_a;

	public BuildingBlocksTest() {
		for (int x = -3; x <= 3; x++)
			for (int z = -3; z <= 3; z++)
				world.func_175656_a(new BlockPos(x, 0, z), Blocks.field_150348_b.func_176223_P());
	}

	@Test
	public void fenceJoinsItsKindAndSolidFacesButNotLeaves() {
		// The first fence lands at (0, 1, 0).
		BlockPos first = BlockWorlds.place(player, GodTreeFenceBlock.block, ground, Direction.UP, 1);
		// Stone at (1, 1, 1) and a leaf at (2, 1, 0) flank the next fence's spot.
		world.func_175656_a(first.func_177982_a(1, 0, 1), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(first.func_177982_a(2, 0, 0), NamekLeafBlock.block.func_176223_P());
		// The fence at (1, 1, 0) has the other fence to its west, stone to its south, the leaf to
		// its east and air to its north, so the first two sides join and the last two don't.
		BlockState fence = world.func_180495_p(BlockWorlds.place(player, GodTreeFenceBlock.block, ground.func_177974_f(), Direction.UP, 1));
		assertTrue(fence.func_177229_b(FenceBlock.field_196414_y));
		assertTrue(fence.func_177229_b(FenceBlock.field_196413_c));
		assertFalse(fence.func_177229_b(FenceBlock.field_196411_b));
		assertFalse(fence.func_177229_b(FenceBlock.field_196409_a));
	}

	@Test
	public void logTakesItsAxisFromTheClickedFaceAndTurnsWithIt() {
		world.func_175656_a(ground.func_177984_a(), Blocks.field_150348_b.func_176223_P());
		// The log is placed on the east face of (0, 1, 0) and lands at (1, 1, 0).
		BlockPos log = BlockWorlds.place(player, DryLogBlock.block, ground.func_177984_a(), Direction.EAST, 0.5);
		assertEquals(Direction.UP, world.func_180495_p(log).func_177229_b(DryLogBlock.CustomBlock.FACING));
		// Rotating the state turns FACING with it, here from UP to WEST.
		assertEquals(Direction.WEST, world.func_180495_p(log).func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(DryLogBlock.CustomBlock.FACING));
	}
}
