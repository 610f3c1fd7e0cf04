/*
 * Defines a stone-material block registered as "pelsarel:korinstone6", together with its ItemBlock
 * and its client inventory model. initElements queues deferred suppliers for the block and then
 * the item, and the item supplier reads the static holder, so it relies on the block already being
 * registered. On the client, registerModels binds item metadata 0 to the "inventory" variant of
 * the same id.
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
public class BlockKorinStone6 extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge fills this field once the registry holds "pelsarel:korinstone6". It stays null
	 * before then, despite being final.
	 */
	@GameRegistry.ObjectHolder("pelsarel:korinstone6")
	public static final Block block = null;
	public BlockKorinStone6(ElementsOtakuWorld instance) {
		super(instance, 809);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("korinstone6"));
		// The item takes the block's own id, so both share "pelsarel:korinstone6". If this
		// supplier runs while block is still null, block.getRegistryName() throws
		// NullPointerException.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("pelsarel:korinstone6", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("korinstone6");
			func_149672_a(SoundType.field_185851_d);
			setHarvestLevel("pickaxe", 1);
			func_149711_c(5f);
			func_149752_b(10f);
			func_149715_a(0f);
			func_149713_g(255);
			func_149647_a(TabBlocks.tab);
		}
	}
}
