/*
 * Registers a plain full block named whitechocolateblock and its item, and binds the item's
 * inventory model on the client. The block has no overrides and is set up entirely in its
 * constructor. The item supplier relies on the object holder having filled the block field, so it
 * can only run after block registration.
 */
package pelsarel.block;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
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
public class BlockWhiteChocolateBlock extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:whitechocolateblock")
	public static final Block block = null;

	public BlockWhiteChocolateBlock(ElementsOtakuWorld instance) {
		super(instance, 783);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("whitechocolateblock"));
		// block is read at call time, not capture time, and the item takes the block's registry
		// name.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// The model path repeats the registry name as a literal and has to follow any rename.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("pelsarel:whitechocolateblock", "inventory"));
	}
	public static class BlockCustom extends Block {

		public BlockCustom() {
			super(Material.field_151580_n);
			func_149663_c("whitechocolateblock");
			func_149672_a(SoundType.field_185854_g);
			// Harvesting requires a shovel with a harvest level of 1 or more.
			setHarvestLevel("shovel", 1);
			func_149711_c(1f);
			func_149752_b(5f);
			func_149715_a(0f);
			func_149713_g(255);
			func_149647_a(TabBlocks.tab);
		}

	}
}
