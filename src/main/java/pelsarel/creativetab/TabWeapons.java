/*
 * Builds the creative-inventory tab keyed "tabweapons" when initElements runs and keeps it in the
 * static tab field for other elements.
 */
package pelsarel.creativetab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemDanmasword;

@ElementsOtakuWorld.ModElement.Tag
public class TabWeapons extends ElementsOtakuWorld.ModElement {
	public TabWeapons(ElementsOtakuWorld instance) {
		super(instance, 983);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabweapons") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Each icon request gets a new one-item stack of the sword's block field.
				return new ItemStack(ItemDanmasword.block, (int) (1));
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
