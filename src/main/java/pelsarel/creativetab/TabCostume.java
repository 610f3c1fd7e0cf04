/*
 * Builds the creative-inventory tab keyed "tabcostume" when initElements runs and keeps it in the
 * static tab field for other elements.
 */
package pelsarel.creativetab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemMeteorocostume;

@ElementsOtakuWorld.ModElement.Tag
public class TabCostume extends ElementsOtakuWorld.ModElement {
	public TabCostume(ElementsOtakuWorld instance) {
		super(instance, 991);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabcostume") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The icon is a new one-item stack of the costume helmet, built on each client
				// request.
				return new ItemStack(ItemMeteorocostume.helmet, (int) (1));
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
