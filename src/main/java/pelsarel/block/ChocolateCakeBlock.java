/*
 * Adds a chocolate cake block and its item, both named chocolatecake. initElements only queues
 * suppliers: the block supplier runs in the block registry event, Forge then fills the block
 * field, and the item supplier later wraps that block for the FoodsItemGroup tab.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.FoodsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class ChocolateCakeBlock extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:chocolatecake")
	public static final Block block = null;
	public ChocolateCakeBlock(OtakuWorldModElements instance) {
		super(instance, 5209);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block is read only when this supplier runs in the item registry event; had the field
		// stayed null, block.getRegistryName() would throw instead of yielding
		// pelsarel:chocolatecake.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(FoodsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(0.5f, 0.5f)
					.func_235838_a_(s -> 0));
			setRegistryName("chocolatecake");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Passes on the inherited list when it has entries; only an empty one is replaced by a
			// single stack of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
