/*
 * Registers a wall block built on BlockWall, with its ItemBlock and inventory model. The item
 * supplier and registerModels read the injected block field, so block registration has to come
 * first. BlockCustom configures itself in its constructor, lists one creative stack and reports
 * that it is not a full block.
 */
package pelsarel.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockWall;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabBlocks;

@ElementsOtakuWorld.ModElement.Tag
public class BlockNamekStoneWall extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge fills this with the block registered as "pelsarel:namekstonewall". Before that it is
	 * null.
	 */
	@GameRegistry.ObjectHolder("pelsarel:namekstonewall")
	public static final Block block = null;
	public BlockNamekStoneWall(ElementsOtakuWorld instance) {
		super(instance, 816);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("namekstonewall"));
		// Named after the block, so the item and block registry names always match.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("pelsarel:namekstonewall", "inventory"));
	}
	public static class BlockCustom extends BlockWall {
		public BlockCustom() {
			// BlockWall takes a model block. A new stone-material Block that is not registered
			// here serves that role.
			super(new Block(Material.field_151576_e));
			func_149663_c("namekstonewall");
			func_149672_a(SoundType.field_185851_d);
			setHarvestLevel("pickaxe", 1);
			func_149711_c(2.0F);
			func_149752_b(10.0F);
			func_149715_a(0F);
			func_149713_g(0);
			func_149647_a(TabBlocks.tab);
		}

		@Override
		public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) {
			items.add(new ItemStack(this));
		}
		/**
		 * Returns false for every state of the wall.
		 */
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
	}
}
