// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

/**
 * A slab: bottom or top half by where it is placed; a second slab placed into the free half
 * makes it double.
 */
public class SlabBlock extends Block {
	public static final EnumProperty<SlabType> field_196505_a = BlockStateProperties.field_208145_at;
	public static final BooleanProperty field_204512_b = BlockStateProperties.field_208198_y;

	public SlabBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_196505_a, SlabType.BOTTOM).func_206870_a(field_204512_b, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196505_a, field_204512_b);
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		switch (state.func_177229_b(field_196505_a)) {
		case DOUBLE:
			return VoxelShapes.func_197868_b();
		case TOP:
			return VoxelShapes.func_197873_a(0, 0.5, 0, 1, 1, 1);
		default:
			return VoxelShapes.func_197873_a(0, 0, 0, 1, 0.5, 1);
		}
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockPos pos = context.func_195995_a();
		BlockState there = context.func_195991_k().func_180495_p(pos);
		if (there.func_177230_c() == this)
			return there.func_206870_a(field_196505_a, SlabType.DOUBLE).func_206870_a(field_204512_b, false);
		// Any level of the water block waterlogs the slab here, while Minecraft waterlogs only
		// where the fluid is a still water source.
		BlockState state = this.func_176223_P().func_206870_a(field_204512_b, there.func_177230_c() == Blocks.field_150355_j);
		Direction face = context.func_196000_l();
		boolean top = face == Direction.DOWN || face != Direction.UP && context.func_221532_j().field_72448_b - pos.func_177956_o() > 0.5D;
		return top ? state.func_206870_a(field_196505_a, SlabType.TOP) : state;
	}

	/** The same slab item fills the free half: from above onto a bottom slab, from below onto a top one. */
	@Override
	public boolean func_196253_a(BlockState state, BlockItemUseContext context) {
		SlabType type = state.func_177229_b(field_196505_a);
		if (type == SlabType.DOUBLE || context.func_195996_i().func_77973_b() != this.func_199767_j())
			return false;
		if (!context.func_196012_c())
			return true;
		boolean upper = context.func_221532_j().field_72448_b - context.func_195995_a().func_177956_o() > 0.5D;
		Direction face = context.func_196000_l();
		if (type == SlabType.BOTTOM)
			return face == Direction.UP || upper && face.func_176740_k().func_176722_c();
		return face == Direction.DOWN || !upper && face.func_176740_k().func_176722_c();
	}
}
