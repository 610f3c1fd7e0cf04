/*
 * Defines a lamp block that faces one of four horizontal directions, and registers it, with a
 * matching item in the objects tab, through the mod's element system. initElements queues
 * suppliers for the block and its item. Once the block is registered, the ObjectHolder field holds
 * it, and the item, the client render layer and the block's own drop fallback all refer to it. The
 * facing is chosen at placement and updated by rotation and mirroring. The block's shape is a thin
 * bar along its top, running in a direction that follows the facing.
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
public class FluorescentLamp8Block extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this field with the registered block; until registration it stays null, so
	 * nothing may read it earlier.
	 */
	@ObjectHolder("pelsarel:fluorescentlamp8")
	public static final Block block = null;

	public FluorescentLamp8Block(OtakuWorldModElements instance) {
		super(instance, 161);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, run later by the element system; the item supplier reads
		// block, so it must run only after the block supplier's result is registered and the
		// holder is filled.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Assigns the block's render layer; the OnlyIn marker keeps this to the client side.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	public static class CustomBlock extends Block {
		/**
		 * The vanilla horizontal facing property, limited to north, south, east and west.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// Built as a pickaxe block at harvest level 1; the trailing lambda answers false for
			// every state, reader and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(3f, 15f).func_235838_a_(s -> 15)
					.harvestLevel(1).harvestTool(ToolType.PICKAXE).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// FACING must already be in the state container, added in the builder method below, or
			// setting it on the default state fails; new states start facing NORTH.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("fluorescentlamp8");
		}

		// lets skylight pass through
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The shape is shifted by this per-position offset vector from the state, so the bar
			// moves with any offset the state reports.
			Vector3d offset = state.func_191059_e(world, pos);
				// Each box is 0.2 high (0.8 to 1) and 0.4 wide (0.3 to 0.7) across the block,
				// running its full length; north and the default list the same corner pair, as do
				// west and east.
				switch ((Direction) state.func_177229_b(FACING)) {
					case NORTH :
						return VoxelShapes.func_197873_a(0.3, 0.8, 0, 0.7, 1, 1).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
					case WEST :
						return VoxelShapes.func_197873_a(0, 0.8, 0.7, 1, 1, 0.3).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
					case EAST :
						return VoxelShapes.func_197873_a(1, 0.8, 0.3, 0, 1, 0.7).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
					default :
						// SOUTH reaches this branch, along with any facing not matched above.
						return VoxelShapes.func_197873_a(0.7, 0.8, 1, 0.3, 1, 0).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Registers FACING so that every state of this block carries a horizontal direction.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Maps the stored facing through the rotation and stores the result; a clockwise
			// quarter turn, for example, moves NORTH to EAST.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror turns the current facing into a value that the state then applies to
			// itself.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Starts from the default state and replaces FACING with a direction read from the
			// placing context after one Direction transform.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		// falls back to dropping the block itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is returned unchanged; two stacks stay two stacks.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Collections.singletonList is immutable, so callers get exactly one stack of this
			// block and cannot add to it.
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
