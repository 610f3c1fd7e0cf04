/*
 * Registers the music disc "toumeidattasekai", which plays the sound kept under
 * "pelsarel:toumei_datta_sekai" in the shared sounds map.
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
public class ToumeiDattaSekaiItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:toumeidattasekai")
	public static final Item block = null;
	public ToumeiDattaSekaiItem(OtakuWorldModElements instance) {
		super(instance, 431);
	}

	@Override
	public void initElements() {
		// Adds a supplier rather than an item, so the disc and its sound lookup are built only
		// when the supplier is invoked.
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			super(0, (OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:toumei_datta_sekai"))),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			// The registry path and the ObjectHolder path are spelled without underscores, unlike
			// the sound key.
			setRegistryName("toumeidattasekai");
		}
	}
}
