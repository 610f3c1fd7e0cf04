// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/** A fence: joined on each side to fences of its material, facing fence gates and solid faces. */
public class FenceBlock extends Block {
	public static final BooleanProperty field_196409_a = BlockStateProperties.field_208151_D;
	public static final BooleanProperty field_196411_b = BlockStateProperties.field_208152_E;
	public static final BooleanProperty field_196413_c = BlockStateProperties.field_208153_F;
	public static final BooleanProperty field_196414_y = BlockStateProperties.field_208154_G;
	public static final BooleanProperty field_196412_z = BlockStateProperties.field_208198_y;

	public FenceBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_196409_a, false).func_206870_a(field_196411_b, false)
				.func_206870_a(field_196413_c, false).func_206870_a(field_196414_y, false).func_206870_a(field_196412_z, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196409_a, field_196411_b, field_196414_y, field_196413_c, field_196412_z);
	}

	/** Whether the fence joins the given neighbour on the given side. */
	public boolean func_220111_a(BlockState state, boolean isSideSolid, Direction direction) {
		Block block = state.func_177230_c();
		// The same-fence test compares material here, while Minecraft decides it by the fences tag
		// and by whether both fences are or are not in the wooden-fences tag.
		boolean fence = block instanceof FenceBlock && state.func_185904_a() == this.field_149764_J;
		boolean gate = block instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, direction);
		return !func_220073_a(block) && isSideSolid || fence || gate;
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		IBlockReader world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		// Waterlogging here means the water block at any level, while Minecraft asks for a still
		// water source; joins are set only on placement and are not redone when a neighbour
		// changes.
		return this.func_176223_P().func_206870_a(field_196409_a, joins(world, pos, Direction.NORTH)).func_206870_a(field_196411_b, joins(world, pos, Direction.EAST))
				.func_206870_a(field_196413_c, joins(world, pos, Direction.SOUTH)).func_206870_a(field_196414_y, joins(world, pos, Direction.WEST))
				.func_206870_a(field_196412_z, world.func_180495_p(pos).func_177230_c() == Blocks.field_150355_j);
	}

	private boolean joins(IBlockReader world, BlockPos pos, Direction side) {
		BlockPos next = pos.func_177972_a(side);
		BlockState state = world.func_180495_p(next);
		return this.func_220111_a(state, state.func_224755_d(world, next, side.func_176734_d()), side);
	}
}
