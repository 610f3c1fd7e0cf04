/*
 * Registers a chair block that faces one of the horizontal directions, along with its inventory
 * item, and gives it a render layer on the client. The mod element adds suppliers for the block
 * and a BlockItem to the mod's registration lists. Forge then fills the static block holder, which
 * both the item supplier and clientLoad read. The nested block has a single FACING property, which
 * placement sets and rotate and mirror change, and which picks one of four boxes 1.7 tall. After
 * an entity places it, the block passes its coordinates and world to ChairAddedProcedure.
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
public class CassandraChairBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this in once pelsarel:cassandrachair is registered. Until then it reads null, so
	 * nothing may dereference it before registration.
	 */
	@ObjectHolder("pelsarel:cassandrachair")
	public static final Block block = null;
	public CassandraChairBlock(OtakuWorldModElements instance) {
		super(instance, 335);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built until registration runs. The item
		// supplier calls block.getRegistryName(), so it must run after the block holder is filled,
		// or it throws a NullPointerException.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// The OnlyIn annotation strips this method from a dedicated server, so only client setup
		// may reach it.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		/**
		 * This is the only property the block adds to its state container, so every state differs
		 * only in this value.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// Breaking uses a pickaxe at harvest level 1. The per-state lambda returns 0 for all
			// states, and the three-argument predicate returns false for every state, reader and
			// position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 10f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.PICKAXE).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The base state faces NORTH, so a state built without a placement context gets the
			// NORTH box.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("cassandrachair");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
			// Returns true for every state and position and ignores all three arguments.
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Each box below is shifted by this vector's x, y and z, so the shape moves with any
			// offset the state reports for this position.
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				// The NORTH corners are (0,0,0) and (1,1.7,1), so the shape reaches 0.7 higher
				// than a full block.
				return VoxelShapes.func_197873_a(0D, 0D, 0D, 1D, 1.7D, 1D).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				// WEST, EAST and SOUTH use the same limits of 0 and 1 on x and z and the same 1.7
				// top, listed in a different corner order.
				return VoxelShapes.func_197873_a(0D, 0D, 1D, 1D, 1.7D, 0D).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:
				return VoxelShapes.func_197873_a(1D, 0D, 0D, 0D, 1.7D, 1D).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case SOUTH:
			// The default branch also catches any value not named above.
			default:
				return VoxelShapes.func_197873_a(1D, 0D, 1D, 0D, 1.7D, 0D).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Without this registration, setting FACING in the constructor or at placement would
			// throw, because the state would not have the property.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING changes. Any other state value is kept.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Starts from this block's base state and replaces only FACING, using the direction
			// that the use context provides after one Direction call.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		// Falls back to dropping the block itself when the loot table yields nothing.
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback is a single stack of one of this block, in an immutable list.
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

		@Override
		public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity entity, ItemStack itemstack) {
			// The parent logic runs before the procedure is called.
			super.func_180633_a(world, pos, state, entity, itemstack);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// The keys are plain strings and the values are autoboxed, so the procedure gets
				// x, y and z as Integer objects and world as the World passed in. Renaming a key
				// changes what the procedure finds under that name.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				// The procedure runs on each placement by an entity. No side check is made here
				// first.
				ChairAddedProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
