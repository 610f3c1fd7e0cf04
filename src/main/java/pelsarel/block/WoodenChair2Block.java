/*
 * Registers a second wooden chair block with its block item and runs a procedure when one is
 * placed. initElements adds lazy suppliers for the block and item. Forge then injects the
 * registered block into the static field, and the item supplier and the client render setup both
 * read it. CustomBlock stores a horizontal FACING value: placement sets it, rotation and mirroring
 * carry it, and the shape is chosen from it. Placement by a living entity sends the block
 * coordinates and world to ChairAddedProcedure in a keyed map.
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
public class WoodenChair2Block extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until Forge's object holder injection assigns the block registered as
	 * pelsarel:woodenchair2. Code that reads it earlier gets null.
	 */
	@ObjectHolder("pelsarel:woodenchair2")
	public static final Block block = null;
	public WoodenChair2Block(OtakuWorldModElements instance) {
		super(instance, 141);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item copies the block's registry name, so this supplier only works after the holder
		// field is set. Before that, block is null and the call fails.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-side only. It uses the injected holder, so block registration must already be
		// complete.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// Sets wood material and sound, strengths 1 and 5, a per-state function returning 0,
			// axe harvesting at level 1, and a predicate returning false for every state, reader
			// and position.
			super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 5f)
					.func_235838_a_(state -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// FACING was registered in func_206840_a while the superclass constructor ran. Because
			// of that, the default state can be given NORTH here.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("woodenchair2");
		}
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
			// True for every state and position, with no check of the surroundings.
			return true;
		}
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// This offset vector shifts whichever box the switch returns, so the shape tracks the
			// state's offset.
			Vector3d vec3d = state.func_191059_e(world, pos);
			// Every case uses the same corner values in a different order, reaching just over one
			// block high. SOUTH is handled by default.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_197873_a(0, 0, 0, 1, 1.1000000000000001, 1).func_197751_a(vec3d.field_72450_a, vec3d.field_72448_b,
						vec3d.field_72449_c);
			case WEST:
				return VoxelShapes.func_197873_a(0, 0, 1, 1, 1.1000000000000001, 0).func_197751_a(vec3d.field_72450_a, vec3d.field_72448_b,
						vec3d.field_72449_c);
			case EAST:
				return VoxelShapes.func_197873_a(1, 0, 0, 0, 1.1000000000000001, 1).func_197751_a(vec3d.field_72450_a, vec3d.field_72448_b,
						vec3d.field_72449_c);
			default:
				return VoxelShapes.func_197873_a(1, 0, 1, 0, 1.1000000000000001, 0).func_197751_a(vec3d.field_72450_a, vec3d.field_72448_b,
						vec3d.field_72449_c);
			}
		}
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Example: FACING WEST under a clockwise quarter turn becomes NORTH, and the rest of
			// the state stays as it was.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The value the mirror derives from the current facing is applied to the state through
			// func_185907_a.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Only FACING differs from the default state. It is a direction taken from the
			// placement context with func_176734_d applied to it.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Drops from the superclass win whenever there are any; only an empty list falls
			// through.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Example: a loot result with nothing in it becomes one stack of a single chair.
			return Collections.singletonList(new ItemStack(this, 1));
		}
		@Override
		public void func_180633_a(World world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
			// The superclass placement logic runs first, then the procedure call.
			super.func_180633_a(world, pos, blockstate, entity, itemstack);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A new map holds the coordinates as boxed Integers. Example: a position of (3,
				// 70, 12) gives x=3, y=70, z=12 alongside the world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				// Runs once for each placement by a living entity.
				ChairAddedProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
