/*
 * Registers a horizontally facing block, its placing item in the BlocksItemGroup tab, and a client
 * render layer. Facing is set at placement and carried through world rotation and mirroring.
 * Harvesting asks for an axe at harvest level 4. The item supplier dereferences the
 * ObjectHolder-filled block field, so it must run after injection. The fallback drop is not the
 * block itself: when the normal drop list is empty, it yields one stack of ChakraFruitFItem.block.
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
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.item.ChakraFruitFItem;
import pelsarel.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class ChakraFruitBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as pelsarel:chakrafruit. clientLoad and the
	 * item supplier read it after that point.
	 */
	@ObjectHolder("pelsarel:chakrafruit")
	public static final Block block = null;
	public ChakraFruitBlock(OtakuWorldModElements instance) {
		super(instance, 845);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The deferred lambda reads block only when called, which must happen after injection, or
		// getRegistryName throws on null.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// The harvest requirement is an axe at harvest level 4. The remaining property calls
			// take their arguments as written.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185850_c)
					.func_200948_a(50f, 250f).func_235838_a_(s -> 0).harvestLevel(4).harvestTool(ToolType.AXE)
					.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The default state faces NORTH. This depends on FACING already being in the state
			// container, which func_206840_a provides during the super constructor.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("chakrafruit");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return true;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Maps the stored FACING through rot and leaves other state properties alone.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Runs FACING through mirrorIn and applies the result back onto the state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// FACING for a newly placed block comes from the placement context, not the NORTH
			// default.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder){
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// With no loot-table output, this yields one stack of whatever ChakraFruitFItem.block
			// holds, not this block, so breaking it gives that item instead.
			return Collections.singletonList(new ItemStack(ChakraFruitFItem.block, (int) (1)));
		}
	}
}
