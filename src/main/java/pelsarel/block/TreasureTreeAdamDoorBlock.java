/*
 * Registers a door block and its item in the blocks group. `CustomBlock` takes all door behaviour
 * from `DoorBlock` and changes only what breaking it yields. Only the lower half of the two-block
 * door produces drops. That lower half returns the inherited drops, or one stack of itself when
 * those are empty. The item supplier reads the static holder, so the block must be registered
 * before the item is built.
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
public class TreasureTreeAdamDoorBlock extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the registered door here; it is null before registration.
	 */
	@ObjectHolder("pelsarel:treasuretreeadamdoor")
	public static final Block block = null;

	public TreasureTreeAdamDoorBlock(OtakuWorldModElements instance) {
		super(instance, 853);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item takes the door's registry name, so both use the same id.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends DoorBlock {
		public CustomBlock() {
			// Axe at harvest level 1; the two-part state handling itself comes from `DoorBlock`.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(3f, 3f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE));
			setRegistryName("treasuretreeadamdoor");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
			return true;
		}
		
		 @Override
		   public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
		   {
		      // Any half other than the lower one returns an empty list, so breaking a whole door
		      // yields one result set rather than two.
		      if (state.func_177229_b(BlockStateProperties.field_208163_P) != DoubleBlockHalf.LOWER) {
		            return Collections.emptyList();
		         } else {
		      // For the lower half, the inherited drops are used when present; otherwise one stack
		      // of this block is returned.
		      List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
		      if (!dropsOriginal.isEmpty())
		         return dropsOriginal;
		      return Collections.singletonList(new ItemStack(this, (int) (1)));
		         }
		   }
	}
}
