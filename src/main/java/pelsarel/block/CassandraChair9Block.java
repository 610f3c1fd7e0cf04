/*
 * Defines one orientable decorative block, registered as "pelsarel:cassandrachair9", with its item
 * form, and hooks both into the mod's element loading. initElements queues one supplier for the
 * block and one for the item. The item supplier reads the static holder that the framework fills
 * after registration, so it depends on block registration coming first. CustomBlock sets a
 * horizontal FACING on placement, keeps it consistent under rotation and mirroring, and returns a
 * selection shape. It drops itself when the loot table gives nothing, and calls
 * ChairAddedProcedure with position and world after an entity places it.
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
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;
import pelsarel.procedures.ChairAddedProcedure;

@OtakuWorldModElements.ModElement.Tag
public class CassandraChair9Block extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this field by name once the block is registered; before that it holds null.
	 */
	@ObjectHolder("pelsarel:cassandrachair9")
	public static final Block block = null;

	public CassandraChair9Block(OtakuWorldModElements instance) {
		super(instance, 344);
	}

	@Override
	public void initElements() {
		// The suppliers are invoked later by the registration code. The item supplier reads block,
		// so it requires the block to be registered and injected already.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client distribution, during client setup, setting the render layer for
		// the block.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {

		/**
		 * Shares the standard horizontal facing property, so FACING ranges over the four
		 * horizontal directions only.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			// Sets a stone material, pickaxe harvesting at level 1, hardness 3 and resistance 10,
			// a light function that returns 0 for every state, and a position predicate that is
			// false for every input.
			super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 10f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(net.minecraftforge.common.ToolType.PICKAXE).func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// Sets north as the default facing, used wherever a state is created without placement
			// data.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("cassandrachair9");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Returns true for all states and positions, so facing has no effect here.
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Reads the per-position offset; whichever box is chosen below is shifted by it.
			Vector3d offset = state.func_191059_e(world, pos);
			// The corner order differs per facing, but every case spans 0 to 1 on x and z and 0 to
			// 1.7 on y. All four facings therefore share one box, reaching 0.7 above the block's
			// top.
			switch (((Direction) state.func_177229_b(FACING))) {
			case NORTH:
				return VoxelShapes.func_197873_a(0.0, 0.0, 0.0, 1, 1.7, 1).func_197751_a(offset.field_72450_a, offset.field_72448_b,
						offset.field_72449_c);
			case WEST:
				return VoxelShapes.func_197873_a(0.0, 0.0, 1, 1, 1.7, 0.0).func_197751_a(offset.field_72450_a, offset.field_72448_b,
						offset.field_72449_c);
			case EAST:
				return VoxelShapes.func_197873_a(1, 0.0, 0.0, 0.0, 1.7, 1).func_197751_a(offset.field_72450_a, offset.field_72448_b,
						offset.field_72449_c);
			case SOUTH:
			default:
				return VoxelShapes.func_197873_a(1, 0.0, 1, 0.0, 1.7, 0.0).func_197751_a(offset.field_72450_a, offset.field_72448_b,
						offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Declares FACING for this block; the default state and every FACING access depend on
			// this call.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Applies the rotation to the stored facing, e.g. a counter-clockwise quarter turn
			// takes NORTH to WEST.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Derives the rotation that the mirror implies for the current facing, then applies it
			// through the rotation method above.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Faces opposite the direction read from the placement context: a context direction of
			// EAST yields a WEST-facing chair.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState blockstate, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(blockstate, builder);
			// Loot table output is returned as is whenever it is non-empty. An empty list is
			// replaced with exactly one item of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity entity, ItemStack itemstack) {
			// The base class handles placement first; afterwards the procedure is called with the
			// integer coordinates.
			super.func_180633_a(world, pos, state, entity, itemstack);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();

			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				// Each placement builds its own map, keyed "x", "y", "z" and "world", so the
				// procedure never sees data from an earlier call.
				ChairAddedProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
