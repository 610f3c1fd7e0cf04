/*
 * Provides a thin decorative block, facing one of four horizontal directions, and its block item
 * to the mod's shared element lists. The outer element queues suppliers; Forge then fills the
 * static block field, which the item supplier and the client render-layer setup read, so those
 * must come after block registration. The nested block class keeps FACING in each state, sets it
 * on placement, rotation and mirroring, and selects its outline box by it.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class Noren2Block extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null in source. Forge fills it once the block named pelsarel:noren2 is registered,
	 * so it must not be read before that.
	 */
	@ObjectHolder("pelsarel:noren2")
	public static final Block block = null;
	public Noren2Block(OtakuWorldModElements instance) {
		// Forwards the shared element registry and a fixed number to the base element.
		super(instance, 386);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier defers the read of block. If it ran before the block's registration, block
		// would be null and getRegistryName would throw.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Only present on the client, where the render layer for the block is set up.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	public static class CustomBlock extends Block {
		/**
		 * Borrowed from the vanilla horizontal blocks, so FACING takes one of four values.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1f, 1f)
					.func_235838_a_(s -> 0).func_200942_a().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// Sets NORTH as the default; func_196258_a picks the facing actually used.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			// Must line up with the ObjectHolder path above so the static field gets filled.
			setRegistryName("noren2");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader worldIn, BlockPos pos)
		{
			// Returns true for all states and positions, letting sky light pass straight down.
			return true;
		}

		@Override
		public net.minecraft.util.math.shapes.VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos,
				net.minecraft.util.math.shapes.ISelectionContext context) {
			// The offset for this state and position is added to whichever box is chosen.
			net.minecraft.util.math.vector.Vector3d offset = state.func_191059_e(world, pos);
			switch ((Direction) state.func_177229_b(FACING)) {
			case NORTH:
				// NORTH gives a full-face panel a tenth of a block thick, between z 0.9 and 1.0.
				return VoxelShapes.func_197873_a(0, 0, 0.9, 1.0, 1.0, 1.0).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:

				return VoxelShapes.func_197873_a(0.9, 0, 1, 1, 1, 0).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:

				return VoxelShapes.func_197873_a(0.1, 0, 0, 0, 1, 1).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case SOUTH:
			// Shared by SOUTH and any facing not listed above.
			default:
				return VoxelShapes.func_197873_a(1, 0, 0.1, 0, 1, 0).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Registers FACING with the state container, which the constructor and the other
			// methods rely on.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Applies the rotation to the facing. For example, WEST after a clockwise quarter turn
			// is NORTH.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@SuppressWarnings("deprecation")
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Turns the mirror into a rotation for the current facing and applies it to the state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Faces the opposite way from the placer's horizontal look, so looking south places it
			// facing NORTH.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Gives every face the same nonzero flammability, so fire can spread to it from any
			// side.
			return 1;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Non-empty loot-table drops are returned unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// If the inherited call gives an empty list, one item of this block is dropped
			// instead.
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
