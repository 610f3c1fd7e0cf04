/*
 * Registers a block whose FACING records which axis a thin bar-shaped outline runs along, plus its
 * placing item and a client render layer. Placement maps a direction from the context to a stored
 * value, func_220053_a turns that value into one of three boxes, and rotation swaps the
 * horizontal-axis values on quarter turns. These three pieces encode the same mapping, so they
 * must be changed together. The item supplier reads the ObjectHolder-filled block field and must
 * run after injection. When the normal drops are empty, the block drops one of itself.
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
public class ChainBlock extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:chain")
	public static final Block block = null;
	public ChainBlock(OtakuWorldModElements instance) {
		// Hands the element instance and the number 228 to the base element.
		super(instance, 228);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The block field is read only when this supplier runs, so the supplier must run after
		// Forge has injected the block. Before that, the field is null.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	public static class CustomBlock extends Block {
		/**
		 * Reuses DirectionalBlock's property. Placement and rotation write UP into it, and the
		 * shape switch reads UP and DOWN.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
					.func_200948_a(1f, 5f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
					.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// SOUTH is the default, and the shape switch draws it as the vertical column.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("chain");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState blockstate, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
			// Every branch moves its box by this Vector3d, which the state reports for this world
			// and position.
			Vector3d offset = blockstate.func_191059_e(worldIn, pos);
			// The stored direction picks an axis, not a heading. EAST, WEST and any unlisted value
			// share the first box, which spans z from 0 to 1. UP and DOWN span x from 0 to 1.
			// NORTH and SOUTH span y from 0 to 1. Across the other two axes, each box stays
			// between 0.4 and 0.6.
			switch ((Direction)blockstate.func_177229_b(FACING)) {
			case EAST:
			case WEST:
			default:
				return VoxelShapes.func_197873_a(0.4, 0.6, 0.0, 0.6, 0.4, 1.0).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case UP:
			case DOWN:
				return VoxelShapes.func_197873_a(0.0, 0.6, 0.6, 1.0, 0.4, 0.4).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case NORTH:
			case SOUTH:
				return VoxelShapes.func_197873_a(0.4, 0.0, 0.4, 0.6, 1.0, 0.6).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// A quarter turn in either direction swaps the two horizontal axes. WEST or EAST (the
			// z-spanning box) becomes UP (the x-spanning box), and UP or DOWN becomes WEST. NORTH
			// and SOUTH, the vertical column, fall through unchanged.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST)
					return state.func_206870_a(FACING, Direction.UP);
				else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN)
					return state.func_206870_a(FACING, Direction.WEST);
			}
			// Half turns and no rotation return the state as given. A bar along a horizontal axis
			// covers the same box after 180 degrees, because each box is symmetric about the
			// block's centre.
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Maps the context's direction to an axis value. WEST or EAST stores UP, giving the
			// bar along the east–west line. NORTH or SOUTH stores EAST, giving the z-spanning bar.
			// UP or DOWN stores SOUTH, the vertical column.
			Direction facing = context.func_196000_l();
			if (facing == Direction.WEST || facing == Direction.EAST)
				facing = Direction.UP;
			else if (facing == Direction.NORTH || facing == Direction.SOUTH)
				facing = Direction.EAST;
			else
				facing = Direction.SOUTH;
			return this.func_176223_P().func_206870_a(FACING, facing);
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder){
			// Loot-table output wins when it exists. Only an empty result falls back to a single
			// stack of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
