package pelsarel.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.SlabType;
import net.minecraft.state.properties.StairsShape;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** Job 3: stairs, slabs, fences, doors, trapdoors and logs take and change state as their classes say. */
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
	public void stairsFaceThePlayerSitByTheClickedHalfAndTurnCorners() {
		player.field_70177_z = 180;
		BlockPos floor = BlockWorlds.place(player, GodTreeStairsBlock.block, ground, Direction.UP, 1);
		assertEquals(Direction.NORTH, world.func_180495_p(floor).func_177229_b(StairsBlock.field_176309_a));
		assertEquals(Half.BOTTOM, world.func_180495_p(floor).func_177229_b(StairsBlock.field_176308_b));
		BlockPos ceiling = BlockWorlds.place(player, GodTreeStairsBlock.block, floor, Direction.EAST, 0.75);
		assertEquals(Half.TOP, world.func_180495_p(ceiling).func_177229_b(StairsBlock.field_176308_b));
		// a stair facing east behind one facing north makes it an outer corner
		player.field_70177_z = -90;
		BlockPos behind = BlockWorlds.place(player, GodTreeStairsBlock.block, new BlockPos(-2, 0, -1), Direction.UP, 1);
		player.field_70177_z = 180;
		BlockPos corner = BlockWorlds.place(player, GodTreeStairsBlock.block, behind.func_177968_d().func_177977_b(), Direction.UP, 1);
		assertEquals(StairsShape.OUTER_RIGHT, world.func_180495_p(corner).func_177229_b(StairsBlock.field_176310_M));
		assertEquals(StairsShape.STRAIGHT, world.func_180495_p(floor).func_177229_b(StairsBlock.field_176310_M));
	}

	@Test
	public void slabIsBottomOrTopByTheClickAndASecondOneMakesItDouble() {
		BlockPos slab = BlockWorlds.place(player, GodTreeSlabBlock.block, ground, Direction.UP, 1);
		assertEquals(SlabType.BOTTOM, world.func_180495_p(slab).func_177229_b(SlabBlock.field_196505_a));
		BlockWorlds.place(player, GodTreeSlabBlock.block, slab, Direction.UP, 0.5);
		assertEquals(SlabType.DOUBLE, world.func_180495_p(slab).func_177229_b(SlabBlock.field_196505_a));
		assertTrue(world.func_175623_d(slab.func_177984_a()));
		BlockPos high = BlockWorlds.place(player, GodTreeSlabBlock.block, slab, Direction.EAST, 0.75);
		assertEquals(SlabType.TOP, world.func_180495_p(high).func_177229_b(SlabBlock.field_196505_a));
		// a bottom slab clicked on its side below the middle takes no second slab: it goes beside
		BlockPos low = BlockWorlds.place(player, GodTreeSlabBlock.block, new BlockPos(2, 0, 2), Direction.UP, 1);
		BlockPos beside = BlockWorlds.place(player, GodTreeSlabBlock.block, low, Direction.EAST, 0.25);
		assertEquals(SlabType.BOTTOM, world.func_180495_p(low).func_177229_b(SlabBlock.field_196505_a));
		assertEquals(SlabType.BOTTOM, world.func_180495_p(beside).func_177229_b(SlabBlock.field_196505_a));
	}

	@Test
	public void fenceJoinsItsKindAndSolidFacesButNotLeaves() {
		BlockPos first = BlockWorlds.place(player, GodTreeFenceBlock.block, ground, Direction.UP, 1);
		world.func_175656_a(first.func_177982_a(1, 0, 1), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(first.func_177982_a(2, 0, 0), NamekLeafBlock.block.func_176223_P());
		BlockState fence = world.func_180495_p(BlockWorlds.place(player, GodTreeFenceBlock.block, ground.func_177974_f(), Direction.UP, 1));
		assertTrue(fence.func_177229_b(FenceBlock.field_196414_y));
		assertTrue(fence.func_177229_b(FenceBlock.field_196413_c));
		assertFalse(fence.func_177229_b(FenceBlock.field_196411_b));
		assertFalse(fence.func_177229_b(FenceBlock.field_196409_a));
	}

	@Test
	public void doorPlacesTwoHalvesThatOpenTogether() {
		player.field_70177_z = 0;
		BlockPos lower = BlockWorlds.place(player, NamekDoorBlock.block, ground, Direction.UP, 1);
		BlockState upper = world.func_180495_p(lower.func_177984_a());
		assertEquals(DoubleBlockHalf.LOWER, world.func_180495_p(lower).func_177229_b(DoorBlock.field_176523_O));
		assertEquals(DoubleBlockHalf.UPPER, upper.func_177229_b(DoorBlock.field_176523_O));
		assertEquals(Direction.SOUTH, upper.func_177229_b(DoorBlock.field_176520_a));
		click(lower.func_177984_a());
		assertTrue(world.func_180495_p(lower).func_177229_b(DoorBlock.field_176519_b));
		assertTrue(world.func_180495_p(lower.func_177984_a()).func_177229_b(DoorBlock.field_176519_b));
		// no door where its upper half has no room
		world.func_175656_a(new BlockPos(2, 2, 2), Blocks.field_150348_b.func_176223_P());
		assertTrue(world.func_175623_d(BlockWorlds.place(player, NamekDoorBlock.block, new BlockPos(2, 0, 2), Direction.UP, 1)));
	}

	@Test
	public void trapdoorHangsOnTheClickedSideOrLiesOnTheFloorAndOpens() {
		player.field_70177_z = 0;
		world.func_175656_a(ground.func_177984_a(), Blocks.field_150348_b.func_176223_P());
		BlockPos side = BlockWorlds.place(player, GodTreeTrapdoorBlock.block, ground.func_177984_a(), Direction.WEST, 0.75);
		assertEquals(Direction.WEST, world.func_180495_p(side).func_177229_b(TrapDoorBlock.field_185512_D));
		assertEquals(Half.TOP, world.func_180495_p(side).func_177229_b(TrapDoorBlock.field_176285_M));
		BlockPos floor = BlockWorlds.place(player, GodTreeTrapdoorBlock.block, ground.func_177974_f(), Direction.UP, 1);
		assertEquals(Direction.NORTH, world.func_180495_p(floor).func_177229_b(TrapDoorBlock.field_185512_D));
		assertEquals(Half.BOTTOM, world.func_180495_p(floor).func_177229_b(TrapDoorBlock.field_176285_M));
		click(floor);
		assertTrue(world.func_180495_p(floor).func_177229_b(TrapDoorBlock.field_176283_b));
	}

	@Test
	public void logTakesItsAxisFromTheClickedFaceAndTurnsWithIt() {
		world.func_175656_a(ground.func_177984_a(), Blocks.field_150348_b.func_176223_P());
		BlockPos log = BlockWorlds.place(player, DryLogBlock.block, ground.func_177984_a(), Direction.EAST, 0.5);
		assertEquals(Direction.UP, world.func_180495_p(log).func_177229_b(DryLogBlock.CustomBlock.FACING));
		assertEquals(Direction.WEST, world.func_180495_p(log).func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(DryLogBlock.CustomBlock.FACING));
	}

	private void click(BlockPos pos) {
		world.func_180495_p(pos).func_227031_a_(world, player, Hand.MAIN_HAND,
				new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p()), Direction.NORTH, pos, false));
	}
}
