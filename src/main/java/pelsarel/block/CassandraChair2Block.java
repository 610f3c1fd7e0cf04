/*
 * Defines a chair block that faces one of the horizontal directions, plus its block item in the
 * ObjectsItemGroup tab, and sets the block's render layer on the client. initElements queues
 * suppliers for the block and the item; the item supplier reads the static holder field, so it
 * relies on the block having been registered and injected first. The nested block stores FACING in
 * its state, sets it on placement, updates it under rotation and mirroring, and builds its shape
 * from it. On placement it hands its coordinates and world to ChairAddedProcedure, and it drops
 * one of itself when loot yields nothing.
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

/**
 * Mod element for the chair block and its item. The block is found through the registry name
 * "pelsarel:cassandrachair2".
 */
@OtakuWorldModElements.ModElement.Tag
public class CassandraChair2Block extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this in after registration, matching the id that CustomBlock gives itself; until
	 * then it stays null, so any earlier read sees null.
	 */
	@ObjectHolder("pelsarel:cassandrachair2")
	public static final Block block = null;

	public CassandraChair2Block(OtakuWorldModElements instance) {
		// Passes the shared elements instance and the number 337 to the base element.
		super(instance, 337);
	}

	@Override
	public void initElements() {
		// The lambda defers building the block until something calls the supplier.
		elements.blocks.add(() -> new CustomBlock());
		// The item copies the block's registry name, so both share "cassandrachair2"; because
		// block is read only when this supplier runs, running it before injection would hit a null
		// block.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client distribution and uses the injected block, so it must come after
		// registration.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		/**
		 * Every state of this block carries one value of this direction property.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			// The s -> 0 function yields 0 for every state, and the (bs, br, bp) -> false
			// predicate answers false for every position; harvesting is tied to a pickaxe at level
			// 1.
			super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 10f).func_235838_a_(s -> 0).harvestLevel(1)
					.harvestTool(ToolType.PICKAXE).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The default state faces NORTH, which works only because func_206840_a has already
			// added FACING to the state container the base constructor built.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			// Combined with the mod namespace, this id must equal the holder string
			// "pelsarel:cassandrachair2" for injection to find the block.
			setRegistryName("cassandrachair2");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Answers true for every state and position without reading the world.
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Every returned box is shifted by this per-position offset, so a zero offset leaves
			// the box where it is.
			Vector3d offset = state.func_191059_e(world, pos);
			// Each branch builds a box that reaches 1.7 on the vertical axis, taller than a unit
			// cube; NORTH, WEST and EAST each have their own branch, and any other value, such as
			// SOUTH, takes the default.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_197873_a(0, 0, 0, 1, 1.7, 1).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				return VoxelShapes.func_197873_a(0, 0, 1.0, 1, 1.7, 0).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:
				return VoxelShapes.func_197873_a(1.0, 0, 0, 0, 1.7, 1).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			default:
				return VoxelShapes.func_197873_a(1.0, 0, 1.0, 0, 1.7, 0).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Registering FACING here lets the constructor and the methods below read and set it;
			// without it those calls would fail at runtime.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING changes, to the direction rot.func_185831_a returns for the current one.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror, applied to the current FACING, yields the value state.func_185907_a
			// takes, so mirroring goes through the state's own transform instead of setting FACING
			// directly.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Starts from the default state and overrides only FACING, using func_176734_d of the
			// direction read from the placement context.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Drops from the base path win whenever there are any; only an empty list falls back
			// to exactly one stack of this block, so a table with no entries still gives one
			// chair.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity entity, ItemStack itemstack) {
			// The base placement behaviour runs before the procedure is called.
			super.func_180633_a(world, pos, state, entity, itemstack);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// The procedure looks values up by these exact keys, so "x", "y", "z" and "world"
				// must keep their spelling; the coordinates are boxed as Integer.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				// Called once per placement, after the map is complete.
				ChairAddedProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
