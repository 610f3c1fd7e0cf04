/*
 * Puts a horizontally facing lamp block and its block item into the mod's registration lists and
 * sets the block's render layer on the client. The item supplier depends on `block`, which
 * @ObjectHolder fills only after the block has been registered, so block registration must come
 * first. CustomBlock stores FACING at placement, updates it under rotation and mirroring, and
 * chooses its outline from it. With empty loot it drops a single copy of itself.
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
public class FluorescentLamp7Block extends OtakuWorldModElements.ModElement {
	/**
	 * Null until the registry injects the block named in CustomBlock's constructor.
	 */
	@ObjectHolder("pelsarel:fluorescentlamp7")
	public static final Block block = null;
	public FluorescentLamp7Block(OtakuWorldModElements instance) {
		super(instance, 160);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier calls getRegistryName on `block`, so it must run after the block has been
		// injected.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client only, and it relies on `block` having been injected already.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// The light lambda gives 15 for each state; the last predicate rejects every state and
			// position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(3f, 15)
					.func_235838_a_(s -> 15).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// Relies on the builder override adding FACING during the super constructor; NORTH is
			// the default facing.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			// If this did not match the @ObjectHolder path, `block` would stay null.
			setRegistryName("fluorescentlamp7");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		@SuppressWarnings("deprecation")
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			Vector3d offset = state.func_191059_e(world, pos);
			switch ((Direction) state.func_177229_b(FACING)) {
			// Shared by NORTH and default: x 0.3–0.7, y 0.8–1, z 0–1, a narrow top strip along z.
			case NORTH:
			default:
				return VoxelShapes.func_197873_a(0.3, 0.8, 0.0, 0.7, 1, 1).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case SOUTH:
				// Corners reversed from NORTH, yet the same box, so the two facings look alike.
				return VoxelShapes.func_197873_a(0.7, 0.8, 1, 0.3, 1, 0.0).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				// The strip runs along x here, at z 0.3–0.7; EAST uses the same box.
				return VoxelShapes.func_197873_a(0.0, 0.8, 0.7, 1, 1, 0.3).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:
				return VoxelShapes.func_197873_a(1, 0.8, 0.3, 0, 1, 0.7).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// States can hold FACING only because this adds it; the constructor depends on that.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only the facing rotates; for example, a counterclockwise quarter turn of NORTH gives
			// WEST.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Faces the lamp opposite the horizontal direction reported by the placement context.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Used only when the loot is empty; it drops exactly one lamp item.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
