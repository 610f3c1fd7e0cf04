/*
 * Defines a thin directional block that runs a procedure whenever an entity collides with it, plus
 * its item in the weapons tab. FACING is declared by the state builder method, defaulted to NORTH
 * in the constructor and set from the placement context. The shape, rotation and mirror methods
 * all read FACING. The collision callback packs the block position and world into a map and hands
 * it to ExplosiveTagEntityCollidesProcedure. As in the other elements, the item supplier and the
 * render-layer hook need the ObjectHolder field to be filled by registration first.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.Entity;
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
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.WeaponsItemGroup;
import pelsarel.procedures.ExplosiveTagEntityCollidesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class ExplosiveTagBlock extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:explosivetag")
	public static final Block block = null;
	public ExplosiveTagBlock(OtakuWorldModElements instance) {
		super(instance, 481);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block lazily, so this supplier must run after the block itself is registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WeaponsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	public static class CustomBlock extends Block {
		/**
		 * Reuses the vanilla DirectionalBlock facing property, so any of the six directions is a
		 * valid value.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151584_j)
					.func_200947_a(SoundType.field_185850_c)
					.func_200948_a(0f, 0f)
					.func_235838_a_(s -> 0)
					.func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// Swaps the default state for one facing NORTH; this only works because the builder
			// method below adds FACING to the state container.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("explosivetag");
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
	        // Picks one box per facing, and every case returns, so none falls through. Reading
	        // each set of six numbers as two corners, UP spans x and z 0.3–0.7 and y 0–0.2, a pad
	        // on the bottom face. DOWN instead uses y 0.8–1 and EAST uses x 0–0.2. Each case puts
	        // the pad on the side opposite its facing, and default covers NORTH with z 0.8–1.
	        switch ((Direction) state.func_177229_b(FACING)) {
	        	case UP:
		        // The box is shifted by the three components of the offset vector the state
		        // reports for this world and position; that vector is fetched once per component.
		        return VoxelShapes.func_197873_a(0.7D, 0.2D, 0.3D, 0.3D, 0D, 0.7D).func_197751_a((double) state.func_191059_e(world, pos).field_72450_a, (double) state.func_191059_e(world, pos).field_72448_b, (double) state.func_191059_e(world, pos).field_72449_c);
		        
	        	case EAST:
		        return VoxelShapes.func_197873_a(0.2D, 0.3D, 0.7D, 0D, 0.7D, 0.3D).func_197751_a((double) state.func_191059_e(world, pos).field_72450_a, (double) state.func_191059_e(world, pos).field_72448_b, (double) state.func_191059_e(world, pos).field_72449_c);
		        
	        	case DOWN:
		        return VoxelShapes.func_197873_a(0.7D, 0.8D, 0.7D, 0.3D, 1D, 0.3D).func_197751_a((double) state.func_191059_e(world, pos).field_72450_a, (double) state.func_191059_e(world, pos).field_72448_b, (double) state.func_191059_e(world, pos).field_72449_c);
		        
	        	case WEST:
		        return VoxelShapes.func_197873_a(0.8D, 0.3D, 0.3D, 1D, 0.7D, 0.7D).func_197751_a((double) state.func_191059_e(world, pos).field_72450_a, (double) state.func_191059_e(world, pos).field_72448_b, (double) state.func_191059_e(world, pos).field_72449_c);
		        
	        	case SOUTH:
		        return VoxelShapes.func_197873_a(0.3D, 0.3D, 0.2D, 0.7D, 0.7D, 0D).func_197751_a((double) state.func_191059_e(world, pos).field_72450_a, (double) state.func_191059_e(world, pos).field_72448_b, (double) state.func_191059_e(world, pos).field_72449_c);
		        
		        default:
		        return VoxelShapes.func_197873_a(0.7D, 0.3D, 0.8D, 0.3D, 0.7D, 1D).func_197751_a((double) state.func_191059_e(world, pos).field_72450_a, (double) state.func_191059_e(world, pos).field_72448_b, (double) state.func_191059_e(world, pos).field_72449_c);
		        
	        }
		}
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Without this line no state carries FACING, and the constructor, placement and shape
			// calls that set or read it would throw.
			builder.func_206894_a(FACING);
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Maps the stored facing through the rotation, so a quarter turn moves a horizontal
			// facing to the next horizontal direction while UP and DOWN stay as they are.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@SuppressWarnings("deprecation")
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Derives the change to apply from the mirror and the current facing, then applies it
			// to the whole state instead of setting FACING directly.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Facing is taken straight from the placement context; no neighbour or player check
			// adjusts it.
			Direction facing = context.func_196000_l();
			return this.func_176223_P().func_206870_a(FACING, facing);
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A nonempty loot result wins. Otherwise the fallback is one stack of a vanilla Blocks
			// constant rather than this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, (int) (1)));
		}
		@Override
		public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
			// Super runs first, so the base collision handling is kept before the procedure fires.
			super.func_196262_a(blockstate, world, pos, entity);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A fresh map is built on every collision. The position goes in as separate int
				// entries x, y and z along with the world, and the colliding entity is not added,
				// so the procedure receives no reference to which entity touched the block.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ExplosiveTagEntityCollidesProcedure.executeProcedure($_dependencies);
			}
		}
	}

}
