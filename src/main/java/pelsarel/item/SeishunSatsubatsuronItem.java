/*
 * Registers a music disc item named "seishunsatsubatsuron" in the objects tab. It plays the mod
 * sound "pelsarel:seishun_satsubatsuron" and stacks to one.
 */
package pelsarel.item;

import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class SeishunSatsubatsuronItem extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until Forge registers the item with this id and injects it.
	 */
	@ObjectHolder("pelsarel:seishunsatsubatsuron")
	public static final Item block = null;
	public SeishunSatsubatsuronItem(OtakuWorldModElements instance) {
		super(instance, 423);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is read from OtakuWorldModElements.sounds when the supplier runs, so it
			// must be in that map by then; 0 is the comparator signal the disc gives from a
			// jukebox.
			super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:seishun_satsubatsuron")),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("seishunsatsubatsuron");
		}
	}
}
