/*
 * Registers a music disc item under the registry name "theday" whose sound is looked up from the
 * shared sounds map with the key "pelsarel:the_day".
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
public class TheDayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this null final field with the item registered as "pelsarel:theday", so it stays
	 * null until that registration has happened.
	 */
	@ObjectHolder("pelsarel:theday")
	public static final Item block = null;
	public TheDayItem(OtakuWorldModElements instance) {
		super(instance, 429);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			super(0, (OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:the_day"))),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("theday");
		}
	}
}
