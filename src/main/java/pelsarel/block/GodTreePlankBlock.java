/*
 * Registers a plain block with no state properties of its own. Its item is built from the block
 * once the registry has filled the holder, and its drops fall back to one of itself when the loot
 * result is empty.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class GodTreePlankBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until the registry injects the block registered under this id, so reading it at
	 * class load or before registration gives null.
	 */
	@ObjectHolder("pelsarel:godtreeplank")
	public static final Block block = null;
	public GodTreePlankBlock(OtakuWorldModElements instance) {
		super(instance, 839);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(30f, 50f)
					.func_235838_a_(s -> 0).harvestLevel(3).harvestTool(ToolType.AXE));
			setRegistryName("godtreeplank");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty result from the parent is returned as it is; only an empty one is
			// replaced.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
