/*
 * Builds the creative-inventory tab keyed "tabtools" when initElements runs and keeps it in the
 * static tab field for other elements.
 */
package pelsarel.creativetab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemOldPickaxe;

@ElementsOtakuWorld.ModElement.Tag
public class TabTools extends ElementsOtakuWorld.ModElement {
	public TabTools(ElementsOtakuWorld instance) {
		super(instance, 1009);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabtools") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Each icon request gets a new one-item stack of the old pickaxe's block field.
				return new ItemStack(ItemOldPickaxe.block, (int) (1));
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
