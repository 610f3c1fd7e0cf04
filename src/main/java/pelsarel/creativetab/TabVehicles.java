/*
 * Builds the creative-inventory tab keyed "tabvehicles" when initElements runs and keeps it in the
 * static tab field for other elements.
 */
package pelsarel.creativetab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemCrazycycloneobj;

@ElementsOtakuWorld.ModElement.Tag
public class TabVehicles extends ElementsOtakuWorld.ModElement {
	public TabVehicles(ElementsOtakuWorld instance) {
		super(instance, 985);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabvehicles") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Each icon request gets a new one-item stack of that item's block field.
				return new ItemStack(ItemCrazycycloneobj.block, (int) (1));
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
