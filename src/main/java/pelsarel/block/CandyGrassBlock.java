/*
 * Registers a plain block with no state properties, together with its block item. The item
 * supplier reads the injected block field, so it needs block registration to have run first. The
 * block accepts any plant on any side. When its loot table yields nothing, it drops a lemon block
 * taken from another element's injected field.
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
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class CandyGrassBlock extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:candygrass")
	public static final Block block = null;
	public CandyGrassBlock(OtakuWorldModElements instance) {
		super(instance, 2060);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Sets harvest level 1 with a shovel. The lambda passed to func_235838_a_ returns 0
			// for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185850_c).func_200948_a(1f, 1f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.SHOVEL));
			setRegistryName("candygrass");
		}

		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			// Returns true for every state, position, direction and plant, so the plantable's own
			// type is never checked here.
			return true;
		}

		// Falls back to dropping a lemon block when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// LemonBlockBlock.block is read at drop time, so it must already be filled by
			// registration. The count is 1, so an empty table result gives a single lemon block.
			return Collections.singletonList(new ItemStack(LemonBlockBlock.block, (int) (1)));
		}
	}
}
