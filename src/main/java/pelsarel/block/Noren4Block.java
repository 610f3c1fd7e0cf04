/*
 * Registers the noren4 block and its placing item through the mod's element lists, then sets the
 * block's render layer on the client. The item supplier and clientLoad both read the static block
 * field, which Forge fills only after a block named pelsarel:noren4 is registered. Inside
 * CustomBlock, a single FACING property is set at construction and at placement, changed by
 * rotation and mirroring, and chooses the interaction box.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class Noren4Block extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:noren4")
	public static final Block block = null;
	public Noren4Block(OtakuWorldModElements instance) {
		super(instance, 388);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier dereferences block, so it must be called only after the holder is filled;
		// any earlier call would throw a NullPointerException on getRegistryName.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
           RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}

	public static class CustomBlock extends Block {
		 public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

	public CustomBlock() {
	// Both strength values are 1, the light function returns 0 for every state, and the last
	// predicate answers false for every state, reader and position.
	super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1F, 1F).func_235838_a_(s -> 0).func_200942_a()
				.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// Setting FACING here depends on func_206840_a having added it to the state container
			// during the super call; the starting facing is NORTH.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			// Must stay equal to the path of the ObjectHolder name above, or the holder field
			// never receives this block.
			setRegistryName("noren4");
		}

	@Override
	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
            return true;
        }

	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			Vector3d offset = state.func_191059_e(world, pos);
				switch ((Direction) state.func_177229_b(FACING)) {
				case NORTH:
			// Any facing without its own case also gets the NORTH box.
			default:
					// The box spans 0 to 1 on x and y and 0.9 to 1 on z, then is moved by the
					// state's offset; with a zero offset that is a slab one tenth thick on the
					// high-z side.
					return  VoxelShapes.func_197873_a(0, 0 , 0.9, 1, 1 , 1 ).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST:
					return  VoxelShapes.func_197873_a(0.9, 0, 1, 1, 1 , 0 ).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST:
					return  VoxelShapes.func_197873_a(0.1, 0, 0, 0, 1 , 1).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case SOUTH:
					return  VoxelShapes.func_197873_a(1, 0 , 0.1, 0, 1 , 0).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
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
		// The mirror turns the current FACING into a value that func_185907_a applies to the whole
		// state, instead of setting FACING directly.
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
	}
	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
           // Constant 1 for every state, position and face.
           return 1;
    }
	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
		// Inherited drops are used whenever there are any; only an empty list falls through to the
		// single self-stack below.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, (int) (1)));
	}
		}
  }
