/*
 * Registers a fence: initElements queues factories for the block and its item, the registry fills
 * the static block holder, and on the client clientLoad gives that block a render layer.
 * CustomBlock decides which neighbours it joins, and it drops one of itself when the loot tables
 * give nothing.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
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
public class GodTreeFenceBlock extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:godtreefence")
	public static final Block block = null;
	public GodTreeFenceBlock(OtakuWorldModElements instance) {
		super(instance, 840);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier dereferences block, so it may run only after the block is registered and
		// the holder is filled; called earlier, block.getRegistryName() throws
		// NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(30f, 50f)
					.func_235838_a_(s -> 0).harvestLevel(3).harvestTool(ToolType.AXE).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("godtreefence");
		}
		@Override
		public boolean func_220111_a(BlockState blockstate, boolean hasConnectionState, Direction directionProperty) {
			// Joins any fence whose func_185904_a() value is the same object as this block's
			// field_149764_J, compared by reference.
			boolean booleanstate = blockstate.func_177230_c() instanceof FenceBlock && blockstate.func_185904_a() == field_149764_J;
			// Despite its name, this flag holds the fence-gate test: the gate must pass
			// func_220253_a for the given direction.
			boolean leavesstate = blockstate.func_177230_c()instanceof FenceGateBlock && FenceGateBlock.func_220253_a(blockstate, (Direction) directionProperty);
			// && binds before ||, so the caller's flag counts only when func_220073_a is false for
			// the neighbour's block; a matching fence or a passing gate connects either way.
			return !func_220073_a(blockstate.func_177230_c()) && hasConnectionState || booleanstate || leavesstate;
		}
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
			return true;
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
