/*
 * Registers a low, partly transparent block named wheel and its item, which goes into the objects
 * creative tab rather than the blocks tab. The block covers a full cell in width and depth but is
 * only 0.4 high, and it renders in the cutout layer. The item supplier reads the block field
 * filled by the object holder, so block registration must happen before item registration.
 */
package pelsarel.block;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabObjects;

@ElementsOtakuWorld.ModElement.Tag
public class BlockWheel extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:wheel")
	public static final Block block = null;

	public BlockWheel(ElementsOtakuWorld instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("wheel"));
		// block is read when the supplier runs, and the item shares its registry name.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// The literal model path must match the registry name used in initElements.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("pelsarel:wheel", "inventory"));
	}
	public static class BlockCustom extends Block {

		public BlockCustom() {
			super(Material.field_151580_n);
			func_149663_c("wheel");
			func_149672_a(SoundType.field_185854_g);
			// Unlike the other blocks in this package, the constructor makes no setHarvestLevel
			// call, so no tool class is set here.
			func_149711_c(1f);
			func_149752_b(10f);
			func_149715_a(0f);
			func_149713_g(0);
			func_149647_a(TabObjects.tab);
		}

		@SideOnly(Side.CLIENT)
		@Override
		public BlockRenderLayer func_180664_k() {
			// Cutout draws fully transparent texture pixels as holes without blending, which lets
			// the model show gaps.
			return BlockRenderLayer.CUTOUT;
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// The box spans 0 to 1 in x and z but only 0 to 0.4 in y, which is 6.4 of 16 pixels,
			// so the shape is lower than a full block.
			return new AxisAlignedBB(0, 0, 0, 1, 0.4, 1);
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
	}
}
