/*
 * Defines a wooden sakura plank block and its item as one mod element. initElements queues a
 * supplier for each, and the item supplier reads the block back through the injected field.
 * CustomBlock keeps the loot the base class produces and drops one of itself when that list is
 * empty.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class SakuraPlankBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until Forge's ObjectHolder injection fills it with the registered block.
	 */
	@ObjectHolder("pelsarel:sakuraplank")
	public static final Block block = null;
	public SakuraPlankBlock(OtakuWorldModElements instance) {
		super(instance, 745);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier dereferences block, so it must run only after the block is registered and
		// injected; called earlier it throws a NullPointerException.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(Block.Properties.func_200945_a(net.minecraft.block.material.Material.field_151575_d)
					.func_200947_a(SoundType.field_185848_a)

					.func_200948_a(1f, 1f).func_235838_a_(bs -> 0).harvestLevel(1).harvestTool(ToolType.AXE));
			setRegistryName("sakuraplank");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Example: with no loot entries the base list is empty, so breaking the block yields
			// one plank instead of nothing.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections
					.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
