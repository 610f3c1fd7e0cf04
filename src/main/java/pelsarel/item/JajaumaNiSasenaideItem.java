/*
 * Registers a single music disc, jajaumanisasenaide, in ObjectsItemGroup.tab. When constructed,
 * MusicDiscItemCustom looks up its sound in OtakuWorldModElements.sounds under the key
 * pelsarel:jajauma_ni_sasenaide. Construction happens only when the supplier added to
 * elements.items is called.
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
public class JajaumaNiSasenaideItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:jajaumanisasenaide")
	public static final Item block = null;
	public JajaumaNiSasenaideItem(OtakuWorldModElements instance) {
		super(instance, 415);
	}

	@Override
	public void initElements() {
		elements.items
				.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is fetched here, at construction time, so the disc receives whatever that
			// key holds when the supplier runs, and that is what gets passed to MusicDiscItem.
			super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:jajauma_ni_sasenaide")),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("jajaumanisasenaide");
		}
	}
}
