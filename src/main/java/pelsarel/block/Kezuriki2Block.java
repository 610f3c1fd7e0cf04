/*
 * Registers a horizontally facing wooden block whose right click hands the player to the shared
 * procedure. initElements queues a block supplier and an item supplier, and the registry then
 * injects the block into the static field. Because the item supplier and clientLoad read that
 * field, they only work once the block is registered. CustomBlock stores its facing, sets it from
 * the placer, carries it through rotation and mirroring, and maps it to one of four low boxes.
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
public class Kezuriki2Block extends OtakuWorldModElements.ModElement {

	/**
	 * Null at class load; the registry fills it with the block of this id once blocks are
	 * registered.
	 */
	@ObjectHolder("pelsarel:kezuriki2")
	public static final Block block = null;

	public Kezuriki2Block(OtakuWorldModElements instance) {
		super(instance, 35);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda dereferences block only when called, so it must run after block registration
		// has filled the field.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {

		// Client-only setup that chooses the render layer for this block.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {

		/**
		 * Shares the standard horizontal facing, limited to the four compass directions.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			// Wood material and sound, hardness 1, resistance 10, light level 0, axe at harvest
			// level 1, and marked non-solid and non-opaque.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.AXE).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// Default state faces NORTH; placement overrides it.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("kezuriki2");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Always true, so skylight travels down through this block.
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The state's positional offset is applied to whichever box is chosen.
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(FACING)) {
				case NORTH:
					// NORTH box: x 0.35 to 0.8, z 0 to 1, height 0.4.
					return VoxelShapes.func_197873_a(0.35, 0, 0, 0.8, 0.4, 1).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST:
					// WEST lists z as 0.65 then 0.2; the box still covers z 0.2 to 0.65 over the
					// full x length.
					return VoxelShapes.func_197873_a(0, 0, 0.65, 1, 0.4, 0.2).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST:
					return VoxelShapes.func_197873_a(1, 0, 0.35, 0, 0.4, 0.8).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				default:
					// The default branch serves SOUTH: x 0.2 to 0.65 across the full z length.
					return VoxelShapes.func_197873_a(0.65, 0, 1, 0.2, 0.4, 0).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotates the stored facing; a half turn, for example, sends EAST to WEST.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Converts the mirror into a rotation for the current facing and rotates the state
			// with it.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// Facing is the reverse of where the placer looks: looking east gives a WEST-facing
			// block.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Fixed flammability of 1 for every face and position.
			return 1;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty loot table drops are returned untouched.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// When the loot table gives nothing, one item of this block drops instead.
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand,
				BlockRayTraceResult hit) {
			// The parent call runs first, but its result is discarded.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			double x = pos.func_177958_n();
			double y = pos.func_177956_o();
			double z = pos.func_177952_p();
			Direction direction = hit.func_216354_b();

			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// Only the player is passed on, keyed as "entity"; no position or world is
				// included.
				$_dependencies.put("entity", entity);
				KezurikiRightClickedProcedure.executeProcedure($_dependencies);
			}
			// Always reports SUCCESS, on client and server alike.
			return ActionResultType.SUCCESS;
		}

	}

}
