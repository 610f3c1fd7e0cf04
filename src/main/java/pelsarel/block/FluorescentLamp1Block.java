/*
 * Registers one lamp block and its block item, and sets the block's render layer on the client.
 * The element queues suppliers, and the item supplier reads the static block field that the
 * ObjectHolder annotation fills once the block is registered, so blocks have to be created before
 * items. The nested block stores a horizontal FACING. Placement chooses that facing, rotation and
 * mirroring update it, and the outline method switches on it to select a top-mounted box.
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
public class FluorescentLamp1Block extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until the registry injects the block registered under this name.
	 */
	@ObjectHolder("pelsarel:fluorescentlamp1")
	public static final Block block = null;
	public FluorescentLamp1Block(OtakuWorldModElements instance) {
		super(instance, 154);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Deferred in a supplier so block is read only when items are built, after the holder has
		// been filled; evaluated now, block would still be null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only: the OnlyIn annotation keeps this out of the dedicated server build of the
		// class.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// The light function returns 15 for any state, and the last predicate is false
			// everywhere; the harvest settings ask for a pickaxe at level 1.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
					.func_200948_a(3f, 15f).func_235838_a_(s -> 15).harvestLevel(1)
					.harvestTool(ToolType.PICKAXE).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// Works only because the builder hook below already added FACING to the state
			// container during the super call; the default facing is NORTH.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("fluorescentlamp1");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Always true, independent of state and position.
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Offset vector for this position; every returned box is translated by it.
			Vector3d offset = state.func_191059_e(world, pos);
			// All boxes cover y 0.8 to 1.0, the top fifth of the block. NORTH uses x corners
			// 0.3/0.7 and z corners 0/1, a centered bar along z; WEST and EAST use x corners 0/1
			// with z corners 0.7/0.3, a centered bar along x; default, which SOUTH reaches, gives
			// the NORTH corners swapped end for end.
			switch ((Direction) state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_197873_a(0.3, 0.8, 0, 0.7, 1.0, 1.0).func_197751_a(offset.field_72450_a,
						offset.field_72448_b, offset.field_72449_c);
			case WEST:
				return VoxelShapes.func_197873_a(0, 0.8, 0.7, 1.0, 1.0, 0.3).func_197751_a(offset.field_72450_a,
						offset.field_72448_b, offset.field_72449_c);
			case EAST:
				return VoxelShapes.func_197873_a(1.0, 0.8, 0.3, 0, 1.0, 0.7).func_197751_a(offset.field_72450_a,
						offset.field_72448_b, offset.field_72449_c);
			default:
				return VoxelShapes.func_197873_a(0.7, 0.8, 1.0, 0.3, 1.0, 0).func_197751_a(offset.field_72450_a,
						offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Declares FACING as this block's only added state property; the constructor and every
			// override below depend on it being present.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Replaces FACING with the facing that the Rotation produces from it, so the lamp
			// turns with the structure.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Derives the transform from the current FACING through the Mirror, then applies it to
			// the state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Default state with FACING taken from the use context, so any other property keeps
			// its default value.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		//ドロップ
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty superclass result falls back to a single copy of this block; any non-empty
			// list is returned unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
				return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
