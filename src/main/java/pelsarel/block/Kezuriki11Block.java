/*
 * Adds a horizontally facing wooden block and its BlockItem to the mod's element lists, and sets
 * the block's client render layer. Construction is deferred to suppliers. Only after the registry
 * has filled the static field can the item supplier use the block and copy its registry name. The
 * inner block class derives its outline from FACING, keeps FACING in step with rotation and
 * mirroring, drops itself when the loot table gives nothing, and forwards every right-click to
 * KezurikiRightClickedProcedure.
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
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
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
import pelsarel.procedures.KezurikiRightClickedProcedure;

@OtakuWorldModElements.ModElement.Tag
public class Kezuriki11Block extends OtakuWorldModElements.ModElement {
	/**
	 * Null until the registry injects the block registered as pelsarel:kezuriki11.
	 */
	@ObjectHolder("pelsarel:kezuriki11")
	public static final Block block = null;

	public Kezuriki11Block(OtakuWorldModElements instance) {
		// Gives ModElement the shared instance and the number 44.
		super(instance, 44);
	}

	@Override
	public void initElements() {
		// A supplier, so nothing is built until the registry asks for the block.
		elements.blocks.add(() -> new CustomBlock());
		// The block field is read only when this supplier runs. Running it before the block is
		// injected would fail on null, so the item, which takes the id kezuriki11 from the block,
		// must be created after block registration.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Restricted to the client by @OnlyIn; it assigns the render layer for this block.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		/**
		 * Borrowed from HorizontalBlock, so FACING has the same value set as that property, and
		 * the switch below covers its four directions.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// Axe-harvested wood at level 1; the lambdas are constant, giving 0 and false whatever
			// state or position they receive.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// NORTH is the default facing and also the switch's fallback shape.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("kezuriki11");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader worldReader, BlockPos pos) {
			// True for every state and position.
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Every returned box is shifted by this per-position offset.
			Vector3d offset = state.func_191059_e(world, pos);
			// The boxes share one footprint turned to the facing: 0.4 tall, 0.45 wide across the
			// facing axis and a full block along it.
			switch ((Direction) state.func_177229_b(FACING)) {
				case NORTH:
				default:
					// Default and NORTH: x from 0.35 to 0.8, z from 0 to 1.
					return VoxelShapes.func_197873_a(0.35, 0, 0, 0.8, 0.4, 1).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case SOUTH:
					// The NORTH corners reflected through the centre: x 0.35 becomes 0.65 and 0.8
					// becomes 0.2, while z 0 and 1 trade places.
					return VoxelShapes.func_197873_a(0.65, 0, 1, 0.2, 0.4, 0).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST:
					// The full span moves to x, and z takes 1 minus NORTH's x values, giving 0.65
					// and 0.2.
					return VoxelShapes.func_197873_a(0, 0, 0.65, 1, 0.4, 0.2).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST:
					// z reuses NORTH's x bounds directly, 0.35 and 0.8, with x spanning the block.
					return VoxelShapes.func_197873_a(1, 0, 0.35, 0, 0.4, 0.8).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING is the single property declared, so states differ only in facing.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// The stored facing is replaced with its rotated counterpart; nothing else in the
			// state needs updating.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Passes the state a value computed by the Mirror from the current FACING, rather than
			// writing FACING itself as the rotation does.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// Only FACING changes from the default state, derived from the placement context's
			// direction.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Flammability is 1 no matter the position or face.
			return 1;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Any drops from the loot table win.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// If nothing dropped, the block still yields exactly one of itself, in a fixed-size
			// singleton list.
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// Calls the parent but ignores its answer, since SUCCESS is returned unconditionally.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			Direction direction = hit.func_216354_b();
				{
					// Each click builds a new map holding only the player, keyed "entity"; nothing
					// else from the call, such as the position or hand, reaches the procedure.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					KezurikiRightClickedProcedure.executeProcedure($_dependencies);
				}
			// Reported as SUCCESS whatever the procedure does.
			return ActionResultType.SUCCESS;
		}
	}
}
