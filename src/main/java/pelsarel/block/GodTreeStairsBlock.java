/*
 * Registers a stairs block and its item, with a client render layer. The stairs are built on the
 * default state of a separate block created inline. Broken stairs fall back to dropping one of
 * themselves when the loot result is empty.
 */
package pelsarel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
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
public class GodTreeStairsBlock extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:godtreestairs")
	public static final Block block = null;
	public GodTreeStairsBlock(OtakuWorldModElements instance) {
		super(instance, 842);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Deferred in a supplier because block is read at call time and is null before
		// registration fills the holder.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument is the func_176223_P() state of a fresh Block made only for this
			// call. That block's properties chain differs from the stairs' own: it uses
			// Material.field_151576_e and has no sound or harvest settings. The second chain sets
			// the stairs' own properties.
			super(new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(30f, 50f)).func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(30f, 50f)
							.func_235838_a_(s -> 0).harvestLevel(3).harvestTool(ToolType.AXE).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("godtreestairs");
		}
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
			// Constant true, whatever the state or position.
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
