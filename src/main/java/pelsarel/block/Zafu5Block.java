/*
 * Registers one block named "zafu5", a matching block item in ObjectsItemGroup.tab, and a client
 * render layer for the block. initElements only queues suppliers. The block supplier builds a
 * CustomBlock. The item supplier and clientLoad both read the static block field, so they must run
 * after registration has filled it; otherwise block.getRegistryName() throws a
 * NullPointerException. CustomBlock keeps one FACING property on its states: placement sets it,
 * rotation and mirroring transform it, and the shape method picks a box from it. When the parent's
 * loot result is empty, one of the block itself is returned instead.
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
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class Zafu5Block extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until the registry fills it with the block registered as "pelsarel:zafu5". Any
	 * read before block registration sees null.
	 */
	@ObjectHolder("pelsarel:zafu5")
	public static final Block block = null;
	public Zafu5Block(OtakuWorldModElements instance) {
		super(instance, 196);
	}

	@Override
	public void initElements() {
		// This is a supplier, so the CustomBlock is built only when the list is consumed, not
		// during this call.
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads the static block field when it runs, so the item list must be consumed
		// after the block has been registered. The item then takes the block's registry name,
		// pelsarel:zafu5.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// This reads the same static field, so block registration must be finished before this
		// runs.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		/**
		 * Every state method below reads or writes this property.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// The two lambdas ignore their arguments: the first returns 0 for every state, and the
			// second returns false for every state, reader and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1f, 1f)
					.func_235838_a_(s -> 0).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The state set here carries FACING as NORTH; func_196258_a replaces that value when a
			// player places the block.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("zafu5");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Returns true for every state and position without looking at the world.
			return true;
		}

		// Half-height box, oriented by the facing direction
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The offset comes from the state at this position and is added to whichever box the
			// switch picks, so every case moves its box by the same three components.
			Vector3d offset = state.func_191059_e(world, pos);
			// Any FACING other than NORTH, WEST or EAST falls through to the SOUTH box. Each case
			// keeps 0.5 as the fifth argument and only reorders the 0 and 1 corners on x and z.
			switch ((Direction) state.func_177229_b(FACING)) {
			case NORTH :
				return VoxelShapes.func_197873_a(0, 0, 0, 1, 0.5f, 1).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST :
				return VoxelShapes.func_197873_a(0, 0, 1, 1, 0.5f, 0).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST :
				return VoxelShapes.func_197873_a(1, 0, 0, 0, 0.5f, 1).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case SOUTH :
			default :
				return VoxelShapes.func_197873_a(1, 0, 1, 0, 0.5f, 0).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING must be added here for states of this block to carry it, and every other
			// method here depends on that.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// The current FACING is mapped through the rotation and written back; the rest of the
			// state stays as it was.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is asked for a value based on the current FACING, and that value is
			// applied to the whole state rather than to FACING alone.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		// Faces the player who places it
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Only FACING differs from the state func_176223_P returns; its value is the context's
			// direction after func_176734_d.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		// Drops itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is returned unchanged, so a loot table that names drops
			// fully overrides the fallback below.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Example: an empty loot result gives a list holding one stack of count 1 of this
			// block. That list has a fixed size and cannot be added to.
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
