/*
 * Registers a stone-material stairs block built on BlockStairs, with its ItemBlock and inventory
 * model. The item supplier and registerModels read the block field that Forge injects, so they
 * depend on the block being registered first. BlockCustom sets its properties in its constructor
 * and reports that it is not a full block.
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
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabBlocks;

@ElementsOtakuWorld.ModElement.Tag
public class BlockNamekStoneStairs extends ElementsOtakuWorld.ModElement {
	/**
	 * Null until Forge injects the block registered as "pelsarel:namekstonestairs".
	 */
	@GameRegistry.ObjectHolder("pelsarel:namekstonestairs")
	public static final Block block = null;
	public BlockNamekStoneStairs(ElementsOtakuWorld instance) {
		super(instance, 818);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("namekstonestairs"));
		// The item reuses the block's registry name and would fail with a NullPointerException if
		// it ran before injection.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("pelsarel:namekstonestairs", "inventory"));
	}
	public static class BlockCustom extends BlockStairs {
		public BlockCustom() {
			// BlockStairs needs a model state, so an unregistered Block of stone material is made
			// here only for its default state.
			super(new Block(Material.field_151576_e).func_176223_P());
			func_149663_c("namekstonestairs");
			func_149672_a(SoundType.field_185851_d);
			setHarvestLevel("pickaxe", 1);
			func_149711_c(2.0F);
			func_149752_b(10.0F);
			func_149715_a(0F);
			func_149713_g(0);
			func_149647_a(TabBlocks.tab);
		}

		/**
		 * Returns false for every state of the stairs.
		 */
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
	}
}
