/*
 * Registers one directional block named centralmeson4, adds a BlockItem for it to the
 * ObjectsItemGroup tab, and assigns the block a render layer on the client. initElements queues a
 * block supplier and an item supplier. The item supplier reads the static block field, which Forge
 * fills only after the block is registered, so the block must be registered before the item is
 * built. CustomBlock has a single FACING property, which placement, rotation and mirroring all
 * read or rewrite.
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
import pelsarel.itemgroup.ObjectsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class CentralMeson4Block extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the registered block named pelsarel:centralmeson4 into this final field, and
	 * it stays null until block registration has run.
	 */
	@ObjectHolder("pelsarel:centralmeson4")
	public static final Block block = null;
	public CentralMeson4Block(OtakuWorldModElements instance) {
		super(instance, 117);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Wrapping the item in a lambda defers reading block until the item is built; an earlier
		// call would pass null and throw on getRegistryName. Reusing the block's registry name
		// gives the item and the block the same id.
		elements.items.add(() ->

		new BlockItem(block, new Item.Properties().func_200916_a(ObjectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// This runs only on the client and reads the injected block field, so the block must
		// already be registered when client setup fires.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}

	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// Harvesting needs an axe at harvest level 1. The two lambdas return 0 and false for
			// every state and position without reading their arguments.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 5f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.AXE).func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// A new block starts in its default state facing NORTH, and placement can replace that
			// direction.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("centralmeson4");
		}

		/**
		 * This returns true for any state, reader and position, and never inspects them.
		 */
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING is the only property added, so the block has exactly one state per value of
			// this horizontal direction property.
			builder.func_206894_a(FACING);
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation reads the current FACING, lets rot map it to a new direction, and stores
			// the result back into the state.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The current FACING is passed through mirrorIn, and the result is applied to the
			// state by the state's own method.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Placement starts from the default state and changes only FACING, using a direction
			// derived from the use context.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table comes first, and the block drops itself only when the table yields
			// nothing. For example, an empty list from super becomes an immutable list holding one
			// ItemStack of this block with count 1, while a non-empty list is returned as it is.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
