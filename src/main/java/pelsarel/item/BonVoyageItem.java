/*
 * Adds one music disc to the mod's item list. Its constructor looks up the sound keyed
 * pelsarel:bon_voyage in OtakuWorldModElements.sounds and sets the registry name bonvoyage,
 * matching the block field's ObjectHolder.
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
public class BonVoyageItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:bonvoyage")
	public static final Item block = null;
	public BonVoyageItem(OtakuWorldModElements instance) {
		super(instance, 407);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is read when the disc is constructed, so it must already be in the sounds
			// map when this supplier is called.
			super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:bon_voyage")), new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("bonvoyage");
		}
	}
}
