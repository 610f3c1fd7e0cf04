/*
 * Registers a stairs block built on BlockStairs, with its ItemBlock and inventory model. The item
 * supplier and the model registration read the injected block field, so they only work after the
 * block is registered. BlockCustom sets its properties in its constructor and returns fixed values
 * for full-block checks and fire behaviour.
 */
package pelsarel.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabBlocks;

@ElementsOtakuWorld.ModElement.Tag
public class BlockNamekStairs extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge injects the block registered as "pelsarel:namekstairs" here. Until then the field is
	 * null.
	 */
	@GameRegistry.ObjectHolder("pelsarel:namekstairs")
	public static final Block block = null;
	public BlockNamekStairs(ElementsOtakuWorld instance) {
		super(instance, 832);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("namekstairs"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("pelsarel:namekstairs", "inventory"));
	}
	public static class BlockCustom extends BlockStairs {
		public BlockCustom() {
			// BlockStairs requires a model state. A separate Block of the same material is created
			// only to supply its default state, and it is not registered in this code.
			super(new Block(Material.field_151575_d).func_176223_P());
			func_149663_c("namekstairs");
			func_149672_a(SoundType.field_185848_a);
			setHarvestLevel("axe", 1);
			// These stairs pass 2.0F and 20.0F to the two setters where the plank passes 1.0F and
			// 5.0F, so the values are not shared with the other wood block.
			func_149711_c(2.0F);
			func_149752_b(20.0F);
			func_149715_a(0F);
			func_149713_g(0);
			func_149647_a(TabBlocks.tab);
		}

		/**
		 * Returns false for every state, whatever the shape or facing.
		 */
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
		/**
		 * Returns 5 for every position and face, so the block reports itself flammable everywhere.
		 */
		public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
			return 5;
		}
		/**
		 * Returns the constant 3, independent of the world, position and face.
		 */
		public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
			return 3;
		}
	}
}
