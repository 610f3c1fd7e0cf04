/*
 * Builds the creative tab labelled "tabfoods" and stores it in the static tab field. The tab is
 * shown with a NomopotatoItem.block stack and has no search field.
 */
package pelsarel.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import pelsarel.OtakuWorldModElements;
import pelsarel.item.NomopotatoItem;

@OtakuWorldModElements.ModElement.Tag
public class FoodsItemGroup extends OtakuWorldModElements.ModElement {

	public FoodsItemGroup(OtakuWorldModElements instance) {
		super(instance, 1022);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabfoods") {
			@
			OnlyIn(Dist.CLIENT)

			public ItemStack func_78016_d() {
				return new ItemStack(NomopotatoItem.block, (int) (1));
			}

			@
			OnlyIn(Dist.CLIENT)

			public boolean hasSearchBar() {
				// Returning false hides the search field on this tab.
				return false;
			}
		};
	}

	/**
	 * Stays null until initElements has run, so reading it before that point gives null.
	 */
	public static ItemGroup tab;
}
