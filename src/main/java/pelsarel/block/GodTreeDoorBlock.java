/*
 * Defines a two-part wooden door and registers it, with an item in the blocks tab, through the
 * mod's element system. The door's behaviour comes from DoorBlock. Only the block properties, the
 * skylight answer and the drop logic are changed here. Drops come only from the lower half, so
 * breaking the door yields one set of items.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class GodTreeDoorBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered door; the item supplier reads it, so it must
	 * run after the block is registered.
	 */
	@ObjectHolder("pelsarel:godtreedoor")
	public static final Block block = null;

	public GodTreeDoorBlock(OtakuWorldModElements instance) {
		super(instance, 844);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends DoorBlock {
		public CustomBlock() {
			// Axe block at harvest level 3; the constant-0 lambda ignores the state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(3f, 3f).func_235838_a_(s -> 0)
					.harvestLevel(3).harvestTool(ToolType.AXE));
			setRegistryName("godtreedoor");
		}

		// lets skylight pass through
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Returns true for every state, including both halves and open or closed doors.
			return true;
		}

		// only the lower half drops the door
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The upper half returns an empty list, so only the lower half drops items.
			if (state.func_177229_b(BlockStateProperties.field_208163_P) != DoubleBlockHalf.LOWER)
				return Collections.emptyList();
			// A lower half with a non-empty loot result returns it unchanged; an empty result
			// falls through to a single door stack, held in an immutable list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
