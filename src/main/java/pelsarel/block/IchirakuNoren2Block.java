/*
 * Registers a thin, one-way-facing panel block and its item in the mod's element lists, and on the
 * client assigns the block a render layer. initElements queues two suppliers: one builds
 * CustomBlock, and the other reads the injected block field, so the item supplier can only work
 * once the block is registered. CustomBlock keeps one horizontal FACING property. FACING is chosen
 * at placement from the player's view, kept under rotation and mirroring, and used to pick a panel
 * outline one tenth of a block thick. If the loot table yields nothing, breaking the block still
 * gives back one of itself.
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
public class IchirakuNoren2Block extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until the registry injects the block registered as pelsarel:ichirakunoren2, so
	 * read it only after block registration.
	 */
	@ObjectHolder("pelsarel:ichirakunoren2")
	public static final Block block = null;
	public IchirakuNoren2Block(OtakuWorldModElements instance) {
		super(instance, 383);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block when it runs, not now. If blocks are not yet registered, block
		// is still null and getRegistryName throws.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// This runs only on the client, during client setup, which comes after registration, so
		// block is already injected here.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	public static class CustomBlock extends Block {
		/**
		 * FACING reuses the standard horizontal property, so it holds only NORTH, SOUTH, WEST or
		 * EAST, which are the four cases the outline switch covers.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// Every state has light level 0 and no collision and is marked not solid, and the last
			// lambda reports the block as not opaque at any position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1f, 1f).func_235838_a_(s -> 0).func_200942_a().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The default state faces NORTH, and func_196258_a replaces it at placement.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("ichirakunoren2");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Always true, so skylight passes down through the panel.
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Every case below shifts its box by this state offset.
			Vector3d offset = state.func_191059_e(world, pos);
			switch ((Direction) state.func_177229_b(FACING)) {
				case NORTH: {
					// NORTH: a full-width panel from z 0.9 to 1, on the block's south face.
					return VoxelShapes.func_197873_a(0, 0, 0.9, 1, 1, 1).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
				case WEST: {
					// WEST: the corners come in mixed order, and the box spans x 0.9 to 1 over the
					// full z range, a panel on the east face.
					return VoxelShapes.func_197873_a(0.9, 0, 1, 1, 1, 0).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
				case EAST: {
					// EAST: x 0 to 0.1 over the full z range, on the west face.
					return VoxelShapes.func_197873_a(0.1, 0, 0, 0, 1, 1).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
				default: {
					// SOUTH falls here: z 0 to 0.1 over the full x range, on the north face. Each
					// case puts the panel on the side opposite its facing.
					return VoxelShapes.func_197873_a(1, 0, 0.1, 0, 1, 0).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Registering FACING here is what lets the constructor and placement set it; setting a
			// property the container lacks throws.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Turns the stored facing by the rotation; for example, a clockwise quarter turn takes
			// NORTH to EAST.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is applied as the rotation it maps the current facing to, so FACING stays
			// one of the four horizontal values.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Stores the opposite of the player's horizontal look. Looking north gives SOUTH,
			// whose outline sits on the north face, against the block in front of the player.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Flammability is 1 for every face and position.
			return 1;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is returned unchanged; only an empty one falls through to a
			// single item of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
