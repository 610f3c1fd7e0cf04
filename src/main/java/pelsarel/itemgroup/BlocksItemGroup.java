/*
 * Builds the creative tab labelled "tabblocks" and stores it in the static tab field. The tab is
 * shown with a one-item OldBrickBlock.block stack and has no search field.
 */
package pelsarel.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import pelsarel.OtakuWorldModElements;
import pelsarel.block.OldBrickBlock;

@OtakuWorldModElements.ModElement.Tag
public class BlocksItemGroup extends OtakuWorldModElements.ModElement {

	public BlocksItemGroup(OtakuWorldModElements instance) {
		super(instance, 1000);
	}

	@Override
	public void initElements() {
		// Creates a new tab object on every call, so calling this again swaps the object held in
		// tab.
		tab = new ItemGroup("tabblocks") {
			@
			OnlyIn(Dist.CLIENT)

			public ItemStack func_78016_d() {
				return new ItemStack(OldBrickBlock.block, (int) (1));
			}

			@
			OnlyIn(Dist.CLIENT)

			public boolean hasSearchBar() {
				return false;
			}
		};
	}

	/**
	 * Stays null until initElements runs on this element, so reading it any earlier gives null.
	 */
	public static ItemGroup tab;
}
