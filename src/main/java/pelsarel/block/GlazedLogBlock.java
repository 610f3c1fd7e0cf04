/*
 * Defines a wooden log block whose orientation is stored in a six-valued direction property, and
 * registers it, with an item in the blocks tab, through the mod's element system. The log axis is
 * encoded by direction: placement maps the clicked side to UP, EAST or SOUTH, and quarter-turn
 * rotation swaps between the east–west and vertical codes. The block also reports a constant
 * flammability and falls back to dropping itself when its loot table is empty.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class GlazedLogBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the registered block here; the item supplier below reads it, so it must run
	 * after block registration.
	 */
	@ObjectHolder("pelsarel:glazedlog")
	public static final Block block = null;

	public GlazedLogBlock(OtakuWorldModElements instance) {
		super(instance, 2063);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * Uses the six-direction property, so states can also face UP and DOWN, not only the
		 * horizontal values.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			// Axe block at harvest level 2; the constant-0 lambda passed here does not depend on
			// the state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(3f, 10f).func_235838_a_(s -> 0)
					.harvestLevel(2).harvestTool(ToolType.AXE));
			// New logs default to SOUTH, the code placement gives a click on the top or bottom
			// face; FACING must already be registered in the builder method below.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("glazedlog");
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		// a quarter turn swaps the east-west orientation with the vertical one
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// A half turn or no turn leaves the state untouched, as do NORTH and SOUTH under any
			// turn. For example, EAST turned clockwise becomes UP, and a further clockwise turn
			// makes it WEST.
			if ((rot == Rotation.CLOCKWISE_90) || (rot == Rotation.COUNTERCLOCKWISE_90)) {
				if (((Direction) state.func_177229_b(FACING) == Direction.WEST) || ((Direction) state.func_177229_b(FACING) == Direction.EAST))
					return (BlockState) state.func_206870_a(FACING, Direction.UP);
				else if (((Direction) state.func_177229_b(FACING) == Direction.UP) || ((Direction) state.func_177229_b(FACING) == Direction.DOWN))
					return (BlockState) state.func_206870_a(FACING, Direction.WEST);
			}
			return state;
		}

		// the clicked face picks the log's orientation
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			Direction facing = context.func_196000_l();
			// The stored direction is an axis code, not the clicked side: WEST or EAST gives UP,
			// NORTH or SOUTH gives EAST, and anything else (UP or DOWN) gives SOUTH. A click on a
			// north face thus stores EAST.
			if ((facing == Direction.WEST) || (facing == Direction.EAST))
				facing = Direction.UP;
			else if ((facing == Direction.NORTH) || (facing == Direction.SOUTH))
				facing = Direction.EAST;
			else
				facing = Direction.SOUTH;
			return this.func_176223_P().func_206870_a(FACING, facing);
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Returns 1 for every state, position and face.
			return 1;
		}

		// falls back to dropping the block itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot list is returned unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// With empty loot, one stack of this log is dropped, in an immutable list.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
