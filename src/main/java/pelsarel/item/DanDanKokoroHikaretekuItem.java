/*
 * Defines a music disc item that plays a sound taken from OtakuWorldModElements.sounds, placed in
 * the objects tab and marked rare.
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
public class DanDanKokoroHikaretekuItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:dandankokorohikareteku")

	public static final Item block = null;
	public DanDanKokoroHikaretekuItem(OtakuWorldModElements instance) {
		super(instance, 410);

	}




	@Override
	public void initElements() {
		// The sound lookup inside the constructor happens only when this supplier is called.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {

		public MusicDiscItemCustom() {
			// The key pelsarel:dan_dan_kokoro_hikareteku differs from the item's registry name,
			// and its sound must already be in sounds before construction.
			super(0,
					OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:dan_dan_kokoro_hikareteku")),

					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("dandankokorohikareteku");

		}
	}

}
