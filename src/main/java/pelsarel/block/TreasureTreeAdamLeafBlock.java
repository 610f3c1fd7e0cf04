/*
 * Registers a block without directional state, and its item in the blocks group, and assigns the
 * block a render layer on the client. No harvest tool or level is set for the block. It returns
 * the inherited drops when there are any, or else a single stack of itself. The item supplier
 * reads the static holder, so block registration has to happen before the item is created.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class TreasureTreeAdamLeafBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge injects the block registered under this id.
	 */
	@ObjectHolder("pelsarel:treasuretreeadamleaf")
	public static final Block block = null;

	public TreasureTreeAdamLeafBlock(OtakuWorldModElements instance) {
		super(instance, 847);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Deferred item construction that reuses the block's registry name once `block` has been
		// filled.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * Client-only, so assigning the render layer never runs on a dedicated server.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Strength values of 1 and no harvest tool or level configured.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c)
					.func_200948_a(1f, 1f).func_235838_a_(s -> 0).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("treasuretreeadamleaf");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
			return true;
		}

		 @Override
		   public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
		   {
		      // Keeps inherited drops when non-empty; otherwise returns an immutable one-element
		      // list with one stack of this block, so breaking it always yields something.
		      List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
		      if (!dropsOriginal.isEmpty())
		         return dropsOriginal;
		      return Collections.singletonList(new ItemStack(this, (int) (1)));
		   }
	}
}
