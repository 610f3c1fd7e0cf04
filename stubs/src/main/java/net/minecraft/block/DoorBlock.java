// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoorHingeSide;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * A door: two blocks, the lower half placed by the item and the upper half set above it. A
 * right-click opens or closes both halves, unless the door is of iron.
 */
public class DoorBlock extends Block {
	public static final DirectionProperty field_176520_a = HorizontalBlock.field_185512_D;
	public static final BooleanProperty field_176519_b = BlockStateProperties.field_208193_t;
	public static final EnumProperty<DoorHingeSide> field_176521_M = BlockStateProperties.field_208142_aq;
	public static final BooleanProperty field_176522_N = BlockStateProperties.field_208194_u;
	public static final EnumProperty<DoubleBlockHalf> field_176523_O = BlockStateProperties.field_208163_P;

	public DoorBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176520_a, Direction.NORTH).func_206870_a(field_176519_b, false)
				.func_206870_a(field_176521_M, DoorHingeSide.LEFT).func_206870_a(field_176522_N, false).func_206870_a(field_176523_O, DoubleBlockHalf.LOWER));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176523_O, field_176520_a, field_176519_b, field_176521_M, field_176522_N);
	}

	/** Needs room for the upper half; the hinge goes on the side away from where the player clicked. */
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// Unlike the game, this stub ignores neighbouring blocks and doors when picking the hinge,
		// and ignores redstone power when setting open and powered. Only the click position
		// decides the hinge, and a new door is always closed and unpowered.
		BlockPos pos = context.func_195995_a();
		if (pos.func_177956_o() >= 255 || !context.func_195991_k().func_180495_p(pos.func_177984_a()).func_196953_a(context))
			return null;
		Direction facing = context.func_195992_f();
		Vector3d hit = context.func_221532_j();
		double dx = hit.field_72450_a - pos.func_177958_n();
		double dz = hit.field_72449_c - pos.func_177952_p();
		boolean right = facing.func_82601_c() < 0 && dz < 0.5D || facing.func_82601_c() > 0 && dz > 0.5D || facing.func_82599_e() < 0 && dx > 0.5D
				|| facing.func_82599_e() > 0 && dx < 0.5D;
		return this.func_176223_P().func_206870_a(field_176520_a, facing).func_206870_a(field_176521_M, right ? DoorHingeSide.RIGHT : DoorHingeSide.LEFT)
				.func_206870_a(field_176523_O, DoubleBlockHalf.LOWER);
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		world.func_180501_a(pos.func_177984_a(), state.func_206870_a(field_176523_O, DoubleBlockHalf.UPPER), 3);
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		if (this.field_149764_J == Material.field_151573_f)
			return ActionResultType.PASS;
		// The game plays an open or close sound and lets the other half follow through a shape
		// update. This stub plays nothing and writes the other half directly.
		state = state.func_235896_a_(field_176519_b);
		world.func_180501_a(pos, state, 10);
		BlockPos other = state.func_177229_b(field_176523_O) == DoubleBlockHalf.LOWER ? pos.func_177984_a() : pos.func_177977_b();
		BlockState otherState = world.func_180495_p(other);
		if (otherState.func_177230_c() == this)
			world.func_180501_a(other, otherState.func_206870_a(field_176519_b, state.func_177229_b(field_176519_b)), 10);
		return world.field_72995_K ? ActionResultType.SUCCESS : ActionResultType.CONSUME;
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		return state.func_206870_a(field_176520_a, rot.func_185831_a(state.func_177229_b(field_176520_a)));
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		return mirror == Mirror.NONE ? state : state.func_185907_a(mirror.func_185800_a(state.func_177229_b(field_176520_a))).func_235896_a_(field_176521_M);
	}
}
