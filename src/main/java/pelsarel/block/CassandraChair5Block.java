/*
 * Defines a horizontally facing block and its item, registered under the id cassandrachair5.
 * initElements queues suppliers for both, and the item supplier and client setup then read the
 * static block field. CustomBlock keeps a FACING property that is set on placement, carried
 * through rotation and mirroring, and used to pick its shape. After placement it passes the
 * block's coordinates and world to ChairAddedProcedure.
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
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;
import pelsarel.procedures.ChairAddedProcedure;

@OtakuWorldModElements.ModElement.Tag
public class CassandraChair5Block extends OtakuWorldModElements.ModElement {
	/**
	 * Filled from the registry for this id; it stays null until then, so nothing may read it
	 * earlier.
	 */
	@ObjectHolder("pelsarel:cassandrachair5")
	public static final Block block = null;
	public CassandraChair5Block(OtakuWorldModElements instance) {
		super(instance, 340);
	}

	@Override
	public void initElements() {
		// The item supplier below reads the static block field, so it must run only after the
		// block is registered and the holder is filled, or it fails on null.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		/**
		 * The chain fixes material, sound, the values 3 and 10, a lambda giving 0 for every state,
		 * harvest level 1 with a pickaxe, and a per-position predicate that is always false.
		 */
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 10f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.PICKAXE).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			// Must match the path in the ObjectHolder id, pelsarel:cassandrachair5, or the holder
			// looks up a different id.
			setRegistryName("cassandrachair5");
		}

		/**
		 * Every case uses the same two corners, listed in a different order: a one-block footprint
		 * rising to 1.7, taller than one block space, shifted by the state's offset vector. An
		 * EAST state with zero offset lists (1,0,0) and (0,1.7,1).
		 */
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			Vector3d offset = state.func_191059_e(world, pos);
			Vector3d vec = offset;
			switch ((Direction) state.func_177229_b(FACING)) {
				case NORTH :
				default :
					return VoxelShapes.func_197873_a(0, 0, 0, 1, 1.7, 1).func_197751_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
				case SOUTH :
					return VoxelShapes.func_197873_a(1, 0, 1, 0, 1.7, 0).func_197751_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
				case EAST :
					return VoxelShapes.func_197873_a(1, 0, 0, 0, 1.7, 1).func_197751_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
				case WEST :
					return VoxelShapes.func_197873_a(0, 0, 1, 1, 1.7, 0).func_197751_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
			}
		}

		/**
		 * Registers FACING, which the constructor and the placement, rotation and mirror methods
		 * all set.
		 */
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		/**
		 * Only FACING turns; NORTH under Rotation.CLOCKWISE_90 becomes EAST.
		 */
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		/**
		 * Turns the mirror into a rotation for the current facing and applies it to the whole
		 * state.
		 */
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		/**
		 * Starts from the default state, so NORTH applies only until FACING is set from the
		 * context's direction.
		 */
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		/**
		 * Inherited drops win; only an empty list yields one of this block, so breaking always
		 * gives at least one item.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity entity, ItemStack itemstack) {
			super.func_180633_a(world, pos, state, entity, itemstack);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A fresh map per placement holds exactly four entries, x, y, z and world, with
				// the coordinates boxed as Integer.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ChairAddedProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
