/*
 * Builds the creative tab labelled "tabvehicles" and stores it in the static tab field. The tab is
 * shown with one CrazycycloneobjItem.block and has no search field.
 */
package pelsarel.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import pelsarel.OtakuWorldModElements;
import pelsarel.item.CrazycycloneobjItem;

@OtakuWorldModElements.ModElement.Tag
public class VehiclesItemGroup extends OtakuWorldModElements.ModElement {

	public VehiclesItemGroup(OtakuWorldModElements instance) {
		super(instance, 985);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabvehicles") {
			@
			OnlyIn(Dist.CLIENT)

			public ItemStack func_78016_d() {
				return new ItemStack(CrazycycloneobjItem.block, (int) (1));
			}

			@
			OnlyIn(Dist.CLIENT)

			public boolean hasSearchBar() {
				return false;
			}
		};
	}

	/**
	 * Stays null until initElements runs, so reading it before that point gives null.
	 */
	public static ItemGroup tab;
}
