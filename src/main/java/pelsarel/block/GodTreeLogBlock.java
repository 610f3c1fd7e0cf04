/*
 * Registers a directional block that stores one FACING value per state. Placement maps the clicked
 * face onto three facings (UP, EAST or SOUTH). A quarter-turn rotation moves east and west facings
 * to UP and vertical ones to WEST. Broken blocks fall back to dropping one of themselves.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.BlocksItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class GodTreeLogBlock extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:godtreelog")
	public static final Block block = null;
	public GodTreeLogBlock(OtakuWorldModElements instance) {
		super(instance, 838);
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
			// FACING is already set here even though it is declared below, because static fields
			// are initialised before any constructor runs; the default state faces SOUTH.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("godtreelog");
		}
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		@Override
		protected void func_206840_a(StateContainer.Builder<net.minecraft.block.Block, BlockState> builder) {
			// The constructor, placement and rotation all set or read FACING on states, so each
			// relies on it being added to the builder here.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// NORTH and SOUTH facings, and any rotation other than a quarter turn, fall through
			// unchanged: EAST under CLOCKWISE_90 becomes UP, while EAST under CLOCKWISE_180 stays
			// EAST.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST)
					return state.func_206870_a(FACING, Direction.UP);
				if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN)
					return state.func_206870_a(FACING, Direction.WEST);
			}
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			Direction enumfacing = context.func_196000_l();
			// WEST or EAST gives UP, NORTH or SOUTH gives EAST, and UP or DOWN gives SOUTH, so a
			// click on a north face yields EAST.
			if (enumfacing != Direction.WEST && enumfacing != Direction.EAST) {
				if (enumfacing != Direction.NORTH && enumfacing != Direction.SOUTH)
					enumfacing = Direction.SOUTH;
				else
					enumfacing = Direction.EAST;
			} else {
				enumfacing = Direction.UP;
			}
			return this.func_176223_P().func_206870_a(FACING, enumfacing);
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
