/*
 * Registers a wall-mounted stone block and its item in the objects tab, and sets a client render
 * layer for it. initElements queues a block supplier and an item supplier. The registry builds the
 * block and injects it into the holder field, which the item supplier and clientLoad then read.
 * Inside, one FACING property drives placement, rotation, mirroring and the selection box, and the
 * drop override adds a fallback item.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;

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
public class OldLanternBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until the registry injects the block registered as pelsarel:oldlantern, so the
	 * name passed to setRegistryName in CustomBlock must keep this path.
	 */
	@ObjectHolder("pelsarel:oldlantern")
	public static final Block block = null;
	public OldLanternBlock(OtakuWorldModElements instance) {
		super(instance, 240);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block is dereferenced when this supplier runs, so it must run after block registration.
		// Run earlier, the holder is still null and getRegistryName throws.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only, and it uses a different RenderType factory from the candelabrum; it needs
		// the holder already filled.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// Same chain as the candelabrum except the state function, which ignores its state and
			// returns 15 for every state. The float settings are 1 and 10, harvesting needs a
			// pickaxe at level 1, and the final predicate is false for every input.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_235838_a_(s -> 15).harvestLevel(1).harvestTool(ToolType.PICKAXE)
					.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// Needs FACING in the state container that super builds through func_206840_a. NORTH
			// is the starting facing before placement overrides it.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("oldlantern");
		}
		// lets skylight pass through the block
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// All four boxes are translated by this offset vector, so a state with a non-zero
			// offset has its shape moved to match.
			Vector3d offset = state.func_191059_e(world, pos);
			// The box always spans height 0.3 to 1, reaching the top face, and fills the half next
			// to the block it hangs on. For example, NORTH gives z 0.5 to 1 and WEST gives x 0.5
			// to 1.
			switch ((Direction)state.func_177229_b(FACING)) {
				case NORTH :
					return VoxelShapes.func_197873_a(0.3, 0.3, 0.5, 0.7, 1, 1).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST :
					return VoxelShapes.func_197873_a(0.5, 0.3, 0.7, 1, 1, 0.3).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST :
					return VoxelShapes.func_197873_a(0.5, 0.3, 0.3, 0, 1, 0.7).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				default :
					// SOUTH and any unmatched value end here, giving x 0.3 to 0.7 and z 0 to 0.5.
					return VoxelShapes.func_197873_a(0.7, 0.3, 0.5, 0.3, 1, 0).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Without this line the constructor's default state and placement could not set
			// FACING, since the property would not exist on the state.
			builder.func_206894_a(FACING);
		}
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// The rotation is applied to the stored facing alone; for example, a half turn of EAST
			// gives WEST.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror becomes a rotation for the current facing, so mirrored states are
			// produced by the rotate override.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		// faces away from the clicked side; top and bottom placement falls back to north
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The clicked side face is kept as FACING; a click on the top or bottom face falls
			// through to NORTH.
			if (context.func_196000_l() != Direction.UP && context.func_196000_l() != Direction.DOWN)
				return this.func_176223_P().func_206870_a(FACING, context.func_196000_l());
			return this.func_176223_P().func_206870_a(FACING, Direction.NORTH);
		}
		// drops the block itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Whatever the loot table returns is used as long as it holds at least one stack.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
	        // Reached only on an empty loot result; the list returned is immutable.
	        return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
