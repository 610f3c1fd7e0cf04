/*
 * Builds the creative tab labelled "tabcostume" and stores it in the static tab field. The tab is
 * shown with one MeteorocostumeItem.helmet and has no search field.
 */
package pelsarel.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import pelsarel.OtakuWorldModElements;
import pelsarel.item.MeteorocostumeItem;

@OtakuWorldModElements.ModElement.Tag
public class CostumeItemGroup extends OtakuWorldModElements.ModElement {

	public CostumeItemGroup(OtakuWorldModElements instance) {
		super(instance, 991);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabcostume") {
			@
			OnlyIn(Dist.CLIENT)

			public ItemStack func_78016_d() {
				// Creates a fresh stack of count 1 on each call, so no shared stack is handed out.
				return new ItemStack(MeteorocostumeItem.helmet, (int) (1));
			}

			@
			OnlyIn(Dist.CLIENT)

			public boolean hasSearchBar() {
				return false;
			}
		};
	}

	/**
	 * Stays null until initElements has run, so reading it any earlier gives null.
	 */
	public static ItemGroup tab;
}
