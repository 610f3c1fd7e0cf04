/*
 * Defines a block that faces one of the directions in FACING, together with its item, and
 * registers both through the mod's element system. initElements queues suppliers for the block and
 * a BlockItem. The item reads the block back from the static holder field, and clientLoad later
 * gives the block a render layer on the client. The nested block sets FACING when placed, remaps
 * it under rotation and mirroring, and picks its shape from it. After placement it hands its
 * coordinates and world to ChairAddedProcedure.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
public class CassandraChair16Block extends OtakuWorldModElements.ModElement {
	/**
	 * The registry fills this in once a block under this name is registered; before that it holds
	 * null.
	 */
	@ObjectHolder("pelsarel:cassandrachair16")
	public static final Block block = null;
	public CassandraChair16Block(OtakuWorldModElements instance) {
		super(instance, 351);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built here. The item lambda reads block only
		// when called, which must come after the holder is filled; called earlier, getRegistryName
		// would throw on null.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// The lambda given to func_235838_a_ returns 0 for every state, and the one given to
			// func_235828_a_ returns false for every state and position. The harvest tool is a
			// pickaxe at level 1.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 10f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.PICKAXE).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("cassandrachair16");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		/**
		 * Chooses a box by FACING, then shifts it by the state's offset vector. Every box spans 0
		 * to 1 on x and z and 0 to 1.7 on y, and the cases differ only in which corner is listed
		 * first. Any FACING value other than NORTH, WEST or EAST takes the default branch.
		 */
		@Override
		public VoxelShape func_220053_a(BlockState blockstate, IBlockReader blockAccess, BlockPos pos, ISelectionContext context) {
			Vector3d offset = blockstate.func_191059_e(blockAccess, pos);
			switch (((Direction) blockstate.func_177229_b(FACING))) {
			case NORTH:
				return VoxelShapes.func_197873_a(0, 0, 0, 1, 1.7, 1).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				return VoxelShapes.func_197873_a(0, 0, 1, 1, 1.7, 0).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:
				return VoxelShapes.func_197873_a(1, 0, 0, 0, 1.7, 1).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			default:
				return VoxelShapes.func_197873_a(1, 0, 1, 0, 1.7, 0).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		/**
		 * Falls back only when the loot result is empty. For example, an empty list from super
		 * becomes one stack of this block with count 1, while a non-empty list is returned
		 * unchanged.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		/**
		 * FACING comes from func_176734_d of the context's direction rather than staying at the
		 * constructor's NORTH.
		 */
		@SuppressWarnings("deprecation")
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity entity, ItemStack itemstack) {
			super.func_180633_a(world, pos, state, entity, itemstack);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// A new map is built on each placement, holding the coordinates as boxed Integers and
			// the world under plain string keys, so nothing carries over between calls.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			ChairAddedProcedure.executeProcedure($_dependencies);
		}
	}
}
