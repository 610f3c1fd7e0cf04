/*
 * Builds the creative tab labelled "tabobjects" and stores it in the static tab field. The tab is
 * shown with a one-item MotorBlock.block stack and has no search field.
 */
package pelsarel.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import pelsarel.OtakuWorldModElements;
import pelsarel.block.MotorBlock;

@OtakuWorldModElements.ModElement.Tag
public class ObjectsItemGroup extends OtakuWorldModElements.ModElement {

	public ObjectsItemGroup(OtakuWorldModElements instance) {
		super(instance, 982);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabobjects") {
			@
			OnlyIn(Dist.CLIENT)

			public ItemStack func_78016_d() {
				// The class is only initialised when this runs, so MotorBlock.block is read at
				// that time and not at construction.
				return new ItemStack(MotorBlock.block, (int) (1));
			}

			@
			OnlyIn(Dist.CLIENT)

			public boolean hasSearchBar() {
				return false;
			}
		};
	}

	/**
	 * Stays null until initElements runs, so reading it any earlier gives null.
	 */
	public static ItemGroup tab;
}
