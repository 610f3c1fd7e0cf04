/*
 * Defines a flammable sakura stair block and its item as one mod element. initElements queues
 * suppliers for the block and for an item that reads the block back from the injected field, and
 * clientLoad assigns the block a render layer on the client. CustomBlock builds the stairs on a
 * state taken from a throwaway block, fixes its fire values, and drops one of itself when the loot
 * list is empty.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class SakuraStairsBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge injects the registered block; the item supplier and clientLoad both
	 * dereference it, so both must run after registration.
	 */
	@ObjectHolder("pelsarel:sakurastairs")
	public static final Block block = null;
	public SakuraStairsBlock(OtakuWorldModElements instance) {
		super(instance, 748);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	/**
	 * Client-only: the annotation strips this method on dedicated servers, where the render
	 * classes it touches are absent.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument is a state from a freshly built block that is never registered
			// and only feeds the StairsBlock base-state parameter. The second Properties chain
			// defines this block's own material, sound and axe harvest level.
			super(new Block(Block.Properties.func_200945_a(net.minecraft.block.material.Material.field_151576_e).func_200948_a(2f, 20f))
					.func_176223_P(),
					Block.Properties.func_200945_a(net.minecraft.block.material.Material.field_151575_d)

							.func_200947_a(SoundType.field_185848_a)

							.func_200948_a(2f, 20f).func_235838_a_(bs -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_226896_b_()
							.func_235828_a_((bs, br, bp) -> false));
			setRegistryName("sakurastairs");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}


		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 5;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 3;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Same fallback as the plank: an empty base loot list becomes a single stair item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections
					.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
