/*
 * Registers a stone stairs block named "oldstonestairs" and a matching block item in the blocks
 * creative tab, and on the client assigns the block a render layer. Both are queued as suppliers.
 * The static block field is filled by the registry before the item supplier reads it.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class OldstoneStairsBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Declared final and null, yet Forge's object holder fills it reflectively once the registry
	 * entry "pelsarel:oldstonestairs" exists; any code that reads it earlier sees null.
	 */
	@ObjectHolder("pelsarel:oldstonestairs")
	public static final Block block = null;
	public OldstoneStairsBlock(OtakuWorldModElements instance) {
		super(instance, 794);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Wrapped in a supplier so that block.getRegistryName() is evaluated only when the
		// supplier runs, after the block is registered; run earlier, it would throw on the
		// still-null field.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * The annotation keeps this method on the physical client only, so the server never touches
	 * render types.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument is the state of a separate, unregistered Block with the same
			// material and the value pair 3 and 10, built only because the stairs constructor
			// needs a base state. The second chain adds the sound, a per-state function returning
			// 0 for every state, harvest level 1 with a pickaxe, and a predicate that is false for
			// every state and position.
			super(new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3f, 10f)).func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
							.func_200948_a(3f, 10f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
							.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("oldstonestairs");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151665_m;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops win whenever there are any. Only an empty result falls back to one
			// OldBrokenStoneBlock item, so a missing loot entry yields broken stone rather than
			// the stairs.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(OldBrokenStoneBlock.block, 1));
		}
	}
}
