/*
 * Registers a stone slab block and its item in the blocks tab, and sets its client render layer.
 * initElements queues the suppliers. The registry then fills the holder field, which the item
 * supplier and clientLoad read. The slab class overrides light passage and map colour, and it adds
 * a fallback drop sized by slab type.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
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
public class OldbrickslabBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Filled by the registry with the block registered as pelsarel:oldbrickslab, so this path and
	 * the constructor's registry name must agree.
	 */
	@ObjectHolder("pelsarel:oldbrickslab")
	public static final Block block = null;
	public OldbrickslabBlock(OtakuWorldModElements instance) {
		super(instance, 795);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Runs only safely after block registration: until then block is null and getRegistryName
		// throws.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// Stone material, the settings 2 and 10, and a state function giving 0 for every
			// state. Harvesting needs a pickaxe at level 1, and the final predicate is false for
			// any state, reader and position.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 10f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
					.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("oldbrickslab");
		}

		// lets skylight pass through the block
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public MaterialColor func_235697_s_() {
			// The same colour is returned regardless of slab type.
			return MaterialColor.field_151665_m;
		}
		// drops the slab itself (two for a double slab) when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The loot table's stacks are used unchanged whenever there is at least one.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
	        // The inherited property read here is compared with SlabType.DOUBLE. On an empty loot
	        // result, a double slab yields one stack of 2, and a top or bottom slab yields a stack
	        // of 1.
	        return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
