/*
 * Defines a block that faces one horizontal direction and fills a thin panel reaching past its own
 * cell, plus the item that places it. The element queues suppliers for both, and the item supplier
 * reads the static block field, so it must run after registration has filled that field. Placement
 * sets FACING, rotation and mirroring transform it, and the shape method picks a box from it.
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
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class SpecialBlackboard2Block extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this with the block registered as specialblackboard2; it is null until then.
	 */
	@ObjectHolder("pelsarel:specialblackboard2")
	public static final Block block = null;
	public SpecialBlackboard2Block(OtakuWorldModElements instance) {
		super(instance, 173);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Runs later; if block were still null, getRegistryName() would throw a
		// NullPointerException. The item shares the block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// Light is 0 for every state, and the last predicate answers false for every state,
			// reader and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
					.func_200947_a(SoundType.field_185848_a).func_200948_a(5.0f, 5.0f)
					.func_235838_a_(state -> 0)
					.harvestLevel(1).harvestTool(ToolType.AXE).func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// Works only because the builder method adds FACING to this block's state container.
			this.func_180632_j((BlockState) (this.field_176227_L.func_177621_b()).func_206870_a(FACING,
					Direction.NORTH));
			setRegistryName("specialblackboard2");
		}
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState blockState, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Offset whose three components shift whichever box is chosen below.
			Vector3d vec = blockState.func_191059_e(world, pos);
			// Thin 3-wide, 2-tall panel along the back face, turned with FACING
			switch ((Direction) blockState.func_177229_b(FACING)) {
				// Any value other than WEST, EAST or SOUTH gets the NORTH box: x -1 to 2 and z
				// 0.85 to 1, so 0.15 thick and one block past each side.
				default :
				case NORTH : {
					return VoxelShapes.func_197873_a(-1, 0, 0.85, 2, 2, 1).func_197751_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
				}
				case WEST : {
					// WEST: x 0.85 to 1, z over -1 to 2, with the z pair written high value first.
					return VoxelShapes.func_197873_a(0.85, 0, 2, 1, 2, -1).func_197751_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
				}
				case EAST : {
					// EAST: x 0 to 0.15, against the opposite cell face from WEST.
					return VoxelShapes.func_197873_a(0.15, 0, -1, 0, 2, 2).func_197751_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
				}
				case SOUTH : {
					// SOUTH: z 0 to 0.15, the opposite face from NORTH.
					return VoxelShapes.func_197873_a(2, 0, 0.15, -1, 2, 0).func_197751_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
				}
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		/**
		 * Lets rot transform the current FACING and stores the result in the returned state.
		 */
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		/**
		 * Derives the new state from mirrorIn and the current FACING in one chain instead of
		 * setting FACING directly.
		 */
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 1;
		}

		/**
		 * The parent's drops win when non-empty; only an empty list falls back to one stack of
		 * this block.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
