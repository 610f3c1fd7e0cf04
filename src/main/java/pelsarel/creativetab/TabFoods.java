/*
 * Builds the creative-inventory tab keyed "tabfoods" when initElements runs and keeps it in the
 * static tab field for other elements.
 */
package pelsarel.creativetab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemNomopotato;

@ElementsOtakuWorld.ModElement.Tag
public class TabFoods extends ElementsOtakuWorld.ModElement {
	public TabFoods(ElementsOtakuWorld instance) {
		super(instance, 1022);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabfoods") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Each icon request gets a new one-item stack of the potato item's block field.
				return new ItemStack(ItemNomopotato.block, (int) (1));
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
