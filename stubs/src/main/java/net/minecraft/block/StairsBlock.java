// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.StairsShape;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/**
 * Stairs: they face the way the player looks, sit in the upper half when placed against a
 * ceiling or the upper half of a side, and turn into corners against other stairs.
 */
public class StairsBlock extends Block {
	public static final DirectionProperty field_176309_a = HorizontalBlock.field_185512_D;
	public static final EnumProperty<Half> field_176308_b = BlockStateProperties.field_208164_Q;
	public static final EnumProperty<StairsShape> field_176310_M = BlockStateProperties.field_208146_au;
	public static final BooleanProperty field_204513_t = BlockStateProperties.field_208198_y;
	private final BlockState field_196512_A;

	public StairsBlock(BlockState modelState, AbstractBlock.Properties properties) {
		super(properties);
		this.field_196512_A = modelState;
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176309_a, Direction.NORTH).func_206870_a(field_176308_b, Half.BOTTOM)
				.func_206870_a(field_176310_M, StairsShape.STRAIGHT).func_206870_a(field_204513_t, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176309_a, field_176308_b, field_176310_M, field_204513_t);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		Direction face = context.func_196000_l();
		BlockPos pos = context.func_195995_a();
		boolean top = face == Direction.DOWN || face != Direction.UP && context.func_221532_j().field_72448_b - pos.func_177956_o() > 0.5D;
		// Waterlogging here means the water block at any level, while Minecraft asks for a still
		// water source.
		BlockState state = this.func_176223_P().func_206870_a(field_176309_a, context.func_195992_f()).func_206870_a(field_176308_b, top ? Half.TOP : Half.BOTTOM)
				.func_206870_a(field_204513_t, context.func_195991_k().func_180495_p(pos).func_177230_c() == Blocks.field_150355_j);
		// The shape is worked out only at placement, while Minecraft works it out again when a
		// side neighbour changes.
		return state.func_206870_a(field_176310_M, shape(state, context.func_195991_k(), pos));
	}

	/** A stair behind or in front, turned across this one, makes an outer or inner corner. */
	private static StairsShape shape(BlockState state, IBlockReader world, BlockPos pos) {
		Direction facing = state.func_177229_b(field_176309_a);
		BlockState behind = world.func_180495_p(pos.func_177972_a(facing));
		if (func_185709_i(behind) && behind.func_177229_b(field_176308_b) == state.func_177229_b(field_176308_b)) {
			Direction other = behind.func_177229_b(field_176309_a);
			if (other.func_176740_k() != facing.func_176740_k() && differs(state, world, pos, other.func_176734_d()))
				return other == facing.func_176735_f() ? StairsShape.OUTER_LEFT : StairsShape.OUTER_RIGHT;
		}
		BlockState front = world.func_180495_p(pos.func_177972_a(facing.func_176734_d()));
		if (func_185709_i(front) && front.func_177229_b(field_176308_b) == state.func_177229_b(field_176308_b)) {
			Direction other = front.func_177229_b(field_176309_a);
			if (other.func_176740_k() != facing.func_176740_k() && differs(state, world, pos, other))
				return other == facing.func_176735_f() ? StairsShape.INNER_LEFT : StairsShape.INNER_RIGHT;
		}
		return StairsShape.STRAIGHT;
	}

	private static boolean differs(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
		BlockState next = world.func_180495_p(pos.func_177972_a(side));
		return !func_185709_i(next) || next.func_177229_b(field_176309_a) != state.func_177229_b(field_176309_a)
				|| next.func_177229_b(field_176308_b) != state.func_177229_b(field_176308_b);
	}

	public static boolean func_185709_i(BlockState state) {
		return state.func_177230_c() instanceof StairsBlock;
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		return state.func_206870_a(field_176309_a, rot.func_185831_a(state.func_177229_b(field_176309_a)));
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		// Only the facing is reflected here, while Minecraft also swaps a corner's left and right
		// shape when the mirror flips the stair along its facing axis.
		return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(field_176309_a)));
	}
}
