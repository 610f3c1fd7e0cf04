/*
 * Builds the creative-inventory tab keyed "tabblocks" when initElements runs and keeps it in the
 * static tab field for other elements.
 */
package pelsarel.creativetab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.block.BlockOldBrick;

@ElementsOtakuWorld.ModElement.Tag
public class TabBlocks extends ElementsOtakuWorld.ModElement {
	public TabBlocks(ElementsOtakuWorld instance) {
		super(instance, 1000);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabblocks") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Makes a new one-item stack of the old brick block each time the client asks for
				// the tab's icon.
				return new ItemStack(BlockOldBrick.block, (int) (1));
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	/**
	 * Stays null until initElements has run, so readers must come after it.
	 */
	public static CreativeTabs tab;
}
