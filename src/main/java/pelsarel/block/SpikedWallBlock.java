/*
 * Registers a directional block and its item, assigns the block a render layer on the client, and
 * runs a collision procedure for any entity that touches it. The item supplier queued in
 * `initElements` reads the static `block` holder, so it depends on the block having been
 * registered first. `CustomBlock` keeps a horizontal `FACING` in its state and chooses its shape
 * from it. It also reports itself climbable and falls back to dropping one of itself. On every
 * entity contact it passes that entity to `MakibishiCollidesProcedure`.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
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
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;
import pelsarel.procedures.MakibishiCollidesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class SpikedWallBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the registered block here after registration; reading it earlier gives null.
	 */
	@ObjectHolder("pelsarel:spikedwall")
	public static final Block block = null;

	public SpikedWallBlock(OtakuWorldModElements instance) {
		super(instance, 227);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item is created lazily and borrows the block's registry name, so both share one id.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		/**
		 * The horizontal facing property limits `FACING` to the four compass directions.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			// Requires a pickaxe at harvest level 2.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(5f, 15f).func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			setRegistryName("spikedwall");
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState blockstate, IBlockReader iblockreader, BlockPos pos, ISelectionContext context) {
			// One offset, read from the state, shifts every shape returned below.
			Vector3d offset = blockstate.func_191059_e(iblockreader, pos);
			// NORTH passes (0, 0, 0.9, 1, 1, 1). The default branch, which handles SOUTH, reflects
			// x and z through 0.5 to give (1, 0, 0.1, 0, 1, 0). WEST and EAST swap x and z,
			// putting 0.9 and 0.1 on x.
			switch ((Direction) blockstate.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_197873_a(0, 0, 0.9, 1, 1, 1).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				return VoxelShapes.func_197873_a(0.9, 0, 1, 1, 1, 0).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:
				return VoxelShapes.func_197873_a(0.1, 0, 0, 0, 1, 1).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			default:
				return VoxelShapes.func_197873_a(1, 0, 0.1, 0, 1, 0).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Without this registration the `FACING` reads and writes in the rotation, mirror and
			// placement methods would have no property to act on.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// `FACING` is passed through the given `Rotation`, so a rotated wall keeps a matching
			// direction.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Placement sets `FACING` from the placement context instead of leaving the NORTH
			// default.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override
		public boolean isLadder(BlockState state, IWorldReader world, BlockPos pos, LivingEntity entity) {
			return true;
		}
		
		 @Override
		   public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
		   {
		      // An empty inherited drop list is replaced by one stack of this block; a non-empty
		      // one is returned unchanged.
		      List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
		      if (!dropsOriginal.isEmpty())
		         return dropsOriginal;
		      return Collections.singletonList(new ItemStack(this, (int) (1)));
		   }
		
		 @Override
		   public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
		      // The inherited contact handling runs first, then the procedure.
		      super.func_196262_a(blockstate, world, pos, entity);
		      int x = pos.func_177958_n();
		      int y = pos.func_177956_o();
		      int z = pos.func_177952_p();
		      {
		         // A new map is built for each contact and carries only the colliding entity,
		         // under the key "entity"; the procedure receives nothing else from this call.
		         Map<String, Object> $_dependencies = new HashMap<>();
		         $_dependencies.put("entity", entity);
		         MakibishiCollidesProcedure.executeProcedure($_dependencies);
		      }
		   }
	}
}
