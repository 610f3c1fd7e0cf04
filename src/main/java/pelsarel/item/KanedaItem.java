/*
 * Registers one music disc item built from the sound stored in OtakuWorldModElements.sounds under
 * "pelsarel:kaneda", placed in the objects item group with Rarity.RARE.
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
public class KanedaItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:kaneda")
	public static final Item block = null;

	public KanedaItem(OtakuWorldModElements instance) {
		super(instance, 416);
	}

	@Override
	public void initElements() {
		// The supplier delays construction, and with it the sound lookup, until the supplier is
		// called.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	/**
	 * Fixes the registry name inside the constructor, so every instance is named kaneda.
	 */
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:kaneda")),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			// This registry name must match the "pelsarel:kaneda" holder above, or the holder
			// stays null.
			setRegistryName("kaneda");
		}
	}
}
