/*
 * Places and breaks furniture and decoration blocks in fresh overworld server worlds. It reads
 * each placed block's facing, its facing after rotating and mirroring, its shape and the items it
 * drops. One test also walks every element in pelsarel.block by reflection.
 */
package pelsarel.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;
import pelsarel.item.AdzukiItem;

/** Furniture and decoration blocks placed facing the player, turned, shaped and dropped. */
public class FurnitureBlocksTest {
	private final OtakuWorldMod mod = (OtakuWorldMod) ModLoader.get().getMod();

	@Test
	public void norenPlacedByPlayerFacingEastFacesHimTurnsAndDropsItself() {
		ServerWorld world = BlockWorlds.world(World.field_234918_g_);
		PlayerEntity player = new PlayerEntity(world, "builder");
		// A yaw of -90 faces the player east, so the noren is expected to face west, towards him.
		player.field_70177_z = -90;
		world.func_175656_a(BlockPos.field_177992_a, Blocks.field_150348_b.func_176223_P());
		BlockPos pos = BlockWorlds.place(player, Noren1Block.block, BlockPos.field_177992_a, Direction.UP, 1);
		BlockState state = world.func_180495_p(pos);
		assertEquals(Direction.WEST, state.func_177229_b(Noren1Block.CustomBlock.FACING));
		// Rotating 90 degrees clockwise turns WEST to NORTH, mirroring front to back turns it to
		// EAST, and mirroring left to right leaves WEST as it is.
		assertEquals(Direction.NORTH, state.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(Noren1Block.CustomBlock.FACING));
		assertEquals(Direction.EAST, state.func_185902_a(Mirror.FRONT_BACK).func_177229_b(Noren1Block.CustomBlock.FACING));
		assertEquals(Direction.WEST, state.func_185902_a(Mirror.LEFT_RIGHT).func_177229_b(Noren1Block.CustomBlock.FACING));
		// a thin curtain along the side of the cell that the facing names
		assertEquals(new AxisAlignedBB(0, 0, 0.9, 1, 1, 1), shape(state, Direction.NORTH));
		assertEquals(new AxisAlignedBB(0, 0, 0, 1, 1, 0.1), shape(state, Direction.SOUTH));
		assertEquals(new AxisAlignedBB(0.9, 0, 0, 1, 1, 1), shape(state, Direction.WEST));
		assertEquals(new AxisAlignedBB(0, 0, 0, 0.1, 1, 1), shape(state, Direction.EAST));
		// Placing used up the one item the player held.
		assertEquals(0, player.func_184614_ca().func_190916_E());
		assertEquals("[1 pelsarel:noren1]", drops(world, pos).toString());
	}

	@Test
	public void everyBlockElementRegistersItsBlockAndItsBlockItem() throws ReflectiveOperationException {
		int blocks = 0;
		for (OtakuWorldModElements.ModElement element : mod.elements.getElements())
			if (element.getClass().getPackage().getName().equals("pelsarel.block")) {
				// getField throws if an element in the package has no public static "block" field,
				// which fails the test.
				Block block = (Block) element.getClass().getField("block").get(null);
				assertNotNull(element.getClass().getSimpleName(), block);
				// The block's item must be a BlockItem that points back to the same block.
				assertSame(block, ((BlockItem) block.func_199767_j()).func_179223_d());
				blocks++;
			}
		// A lower bound of 215 keeps the loop from passing on an empty or cut-short list.
		assertTrue(blocks >= 215);
	}

	@Test
	public void blocksWithoutLootTablesDropTheirFallback() {
		ServerWorld world = BlockWorlds.world(World.field_234918_g_);
		assertEquals("[1 pelsarel:namekdirt]", dropsOf(world, NamekGrassBlock.block.func_176223_P()).toString());
		assertEquals("[1 pelsarel:lemonblock]", dropsOf(world, CandyGrassBlock.block.func_176223_P()).toString());
		assertEquals("[1 " + AdzukiItem.block.getRegistryName() + "]", dropsOf(world, AdzukiPlantBlock.block.func_176223_P()).toString());
		// The explosive tag drops nothing.
		assertEquals("[]", dropsOf(world, ExplosiveTagBlock.block.func_176223_P()).toString());
	}

	private static AxisAlignedBB shape(BlockState state, Direction facing) {
		// The box is taken from the state's shape at the origin, computed with a null world, for
		// the given FACING.
		return state.func_206870_a(Noren1Block.CustomBlock.FACING, facing).func_196954_c(null, BlockPos.field_177992_a).func_197752_a();
	}

	private static List<String> dropsOf(ServerWorld world, BlockState state) {
		// y = 100 keeps the block clear of anything else in the fresh world.
		BlockPos pos = new BlockPos(0, 100, 0);
		world.func_180501_a(pos, state, 3);
		return drops(world, pos);
	}

	/** Breaks the block and reads the item entities it leaves. */
	private static List<String> drops(ServerWorld world, BlockPos pos) {
		// Breaking with drops on leaves item entities in the world.
		world.func_175655_b(pos, true);
		List<String> drops = new ArrayList<>();
		for (ItemEntity item : world.getEntitiesOfType(ItemEntity.class)) {
			Item dropped = item.func_92059_d().func_77973_b();
			drops.add(item.func_92059_d().func_190916_E() + " " + dropped.getRegistryName());
			// Each item entity is removed after it is read, so the next call only sees its own
			// drops.
			item.func_70106_y();
			world.removeEntity(item);
		}
		// The block must be gone after breaking.
		assertTrue(world.func_175623_d(pos));
		return drops;
	}
}
