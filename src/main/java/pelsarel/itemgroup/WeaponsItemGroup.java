/*
 * Builds the creative tab labelled "tabweapons" and stores it in the static tab field. The tab is
 * shown with a one-item DanmaswordItem.block stack and has no search field.
 */
package pelsarel.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import pelsarel.OtakuWorldModElements;
import pelsarel.item.DanmaswordItem;

@OtakuWorldModElements.ModElement.Tag
public class WeaponsItemGroup extends OtakuWorldModElements.ModElement {

	public WeaponsItemGroup(OtakuWorldModElements instance) {
		super(instance, 983);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabweapons") {
			@
			OnlyIn(Dist.CLIENT)

			public ItemStack func_78016_d() {
				return new ItemStack(DanmaswordItem.block, (int) (1));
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
	 * Stays null until initElements has run, so reading it any earlier gives null.
	 */
	public static ItemGroup tab;
}
