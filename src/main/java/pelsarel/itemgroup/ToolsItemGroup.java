/*
 * Builds the creative tab labelled "tabtools" and stores it in the static tab field. The tab is
 * shown with one OldPickaxeItem.block and has no search field.
 */
package pelsarel.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import pelsarel.OtakuWorldModElements;
import pelsarel.item.OldPickaxeItem;

@OtakuWorldModElements.ModElement.Tag
public class ToolsItemGroup extends OtakuWorldModElements.ModElement {

	public ToolsItemGroup(OtakuWorldModElements instance) {
		super(instance, 1009);
	}

	@Override
	public void initElements() {
		// The label string is handed straight to ItemGroup; the icon method and the search flag
		// below override its defaults.
		tab = new ItemGroup("tabtools") {
			@
			OnlyIn(Dist.CLIENT)

			public ItemStack func_78016_d() {
				return new ItemStack(OldPickaxeItem.block, (int) (1));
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
