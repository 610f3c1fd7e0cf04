/*
 * Defines the "trashcandy" music disc, a rare item in ObjectsItemGroup's tab whose sound comes
 * from the shared sounds map.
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
public class TrashCandyItem extends OtakuWorldModElements.ModElement {
	/**
	 * This stays null until Forge injects the item registered as "pelsarel:trashcandy", so reading
	 * it earlier yields null.
	 */
	@ObjectHolder("pelsarel:trashcandy")
	public static final Item block = null;
	public TrashCandyItem(OtakuWorldModElements instance) {
		super(instance, 432);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound must already be present under "pelsarel:trash_candy" when the disc is
			// built.
			super(0, (OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:trash_candy"))),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			// This must be set before registration, because the path "trashcandy" is what ties
			// this item to the block field.
			setRegistryName("trashcandy");
		}
	}
}
