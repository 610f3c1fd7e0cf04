/*
 * Builds the creative-inventory tab keyed "tabobjects" when initElements runs and keeps it in the
 * static tab field for other elements.
 */
package pelsarel.creativetab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.block.BlockMotor;

@ElementsOtakuWorld.ModElement.Tag
public class TabObjects extends ElementsOtakuWorld.ModElement {
	public TabObjects(ElementsOtakuWorld instance) {
		super(instance, 982);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabobjects") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Each icon request gets a new one-item stack of the motor block.
				return new ItemStack(BlockMotor.block, (int) (1));
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				// With false, the tab opens without a search field.
				return false;
			}
		};
	}
	/**
	 * Stays null until initElements has run.
	 */
	public static CreativeTabs tab;
}
