/*
 * Adds the ramen block, a small non-full-cube block, and its item in the FoodsItemGroup tab. The
 * block and item suppliers run in the registry events, block first. Once registration has filled
 * the block field, client setup assigns the block a render layer. The block overrides the
 * inherited shape so its box is smaller than a full cube and follows the state's offset.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.FoodsItemGroup;

/**
 * A bowl of ramen placed as a small block (Naruto Uzumaki is tempted by it).
 */
@OtakuWorldModElements.ModElement.Tag
public class RamenBlock extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:ramen")
	public static final Block block = null;
	public RamenBlock(OtakuWorldModElements instance) {
		super(instance, 1387);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Deferred in a lambda so block is read at item registration; the item is named
		// pelsarel:ramen after it.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(FoodsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Adds func_226896_b_() and a func_235828_a_ lambda that returns false for every
			// state, reader and position, on top of func_200948_a values 0.5f and 1f.
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(0.5f, 1f).func_235838_a_(bs -> 0).func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			setRegistryName("ramen");
		}

		/**
		 * Returns true for every state and position.
		 */
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		/**
		 * The bowl: a 0.5 by 0.5 footprint, 0.375 tall, centred.
		 */
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The state's offset at pos is read first and added to the box, so the shape moves
			// with that offset; with a zero offset x and z run from 0.25 to 0.75 and y from 0 to
			// 0.375.
			Vector3d offset = state.func_191059_e(world, pos);
			return VoxelShapes.func_197873_a(0.25, 0, 0.25, 0.75, 0.375, 0.75).func_197751_a(offset.field_72450_a, offset.field_72448_b,
					offset.field_72449_c);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The (int) cast of 1 leaves the count at 1; one ramen stack is returned only when the
			// inherited list is empty.
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
