/*
 * Defines a stair block and its item and registers both through the mod element lists.
 * initElements queues suppliers for the block and its BlockItem, and Forge later stores the
 * registered block in the ObjectHolder field. clientLoad then assigns that block a render layer.
 * Both the item supplier and clientLoad read the field, so they depend on block registration
 * having already run.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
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
public class DryStairsBlock extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:drystairs")
	public static final Block block = null;
	public DryStairsBlock(OtakuWorldModElements instance) {
		super(instance, 755);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block only when the supplier is invoked; invoking it before the field
		// is populated would pass null and throw on getRegistryName. Reusing the block's registry
		// name gives the item the same id as the block.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// OnlyIn keeps this render-layer setup on the client, so dedicated servers never touch
		// RenderTypeLookup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// StairsBlock takes a base state that it delegates to; a throwaway Block is built here
			// only to supply that default state and is not kept anywhere else. The second
			// Properties chain is the one this stair actually uses, including an axe as harvest
			// tool at level 1.
			super(new Block(
					Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(2f, 20f))
					.func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151575_d)
							.func_200947_a(SoundType.field_185848_a)
							.func_200948_a(2f, 20f)
							.func_235838_a_(s -> 0)
							.harvestLevel(1)
							.harvestTool(ToolType.AXE)
							.func_226896_b_()
							.func_235828_a_((bs, br, bp) -> false));
			setRegistryName("drystairs");
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Forge fire hooks: flammability 5 and spread speed 3 apply to every face and state,
			// so fire can catch and spread on this stair.
			return 5;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 3;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table's drops are used whenever they are nonempty; only an empty result
			// falls back to one stack of this stair, so the block still drops itself without a
			// loot table.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}

}
