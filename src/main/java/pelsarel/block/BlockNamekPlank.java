/*
 * Registers a block with no state properties, together with its ItemBlock and an inventory model.
 * initElements queues a block supplier and an item supplier. The item one reads the injected block
 * field, so it depends on the block already being registered. BlockCustom does all its setup in
 * its constructor, using a wood-type material, axe harvest level 1 and the TabBlocks tab.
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
public class BlockNamekPlank extends ElementsOtakuWorld.ModElement {
	/**
	 * This field stays null until Forge injects the block registered under "pelsarel:namekplank".
	 * Both the item supplier and registerModels rely on that injection having happened.
	 */
	@GameRegistry.ObjectHolder("pelsarel:namekplank")
	public static final Block block = null;
	public BlockNamekPlank(ElementsOtakuWorld instance) {
		super(instance, 829);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("namekplank"));
		// The item takes its registry name from the block, so the two names stay identical.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Item metadata 0 is the only variant that gets a model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("pelsarel:namekplank", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151575_d);
			func_149663_c("namekplank");
			func_149672_a(SoundType.field_185848_a);
			setHarvestLevel("axe", 1);
			func_149711_c(1.0F);
			func_149752_b(5.0F);
			func_149715_a(0F);
			func_149713_g(255);
			func_149647_a(TabBlocks.tab);
		}

		}
}
