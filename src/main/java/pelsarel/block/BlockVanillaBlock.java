/*
 * Registers a plain full block named vanillablock and its item, with the item's inventory model
 * set up on the client only. The block adds no overrides and is configured entirely in its
 * constructor. The item supplier reads the block field that the object holder fills after block
 * registration, so block registration has to come first.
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
public class BlockVanillaBlock extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:vanillablock")
	public static final Block block = null;

	public BlockVanillaBlock(ElementsOtakuWorld instance) {
		super(instance, 778);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("vanillablock"));
		// The supplier looks up block only when it is called, and the item takes the same registry
		// name as the block.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// The literal model path matches the registry name and has to be updated if that name
		// changes.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("pelsarel:vanillablock", "inventory"));
	}
	public static class BlockCustom extends Block {

		public BlockCustom() {
			super(Material.field_151580_n);
			func_149663_c("vanillablock");
			func_149672_a(SoundType.field_185854_g);
			// Only a shovel with a harvest level of at least 1 can harvest this block.
			setHarvestLevel("shovel", 1);
			func_149711_c(1f);
			func_149752_b(5f);
			func_149715_a(0f);
			func_149713_g(255);
			func_149647_a(TabBlocks.tab);
		}

	}
}
