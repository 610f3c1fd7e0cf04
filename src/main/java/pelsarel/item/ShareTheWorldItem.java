/*
 * Registers a single-stack rare music disc named "sharetheworld" in the objects tab, bound to the
 * mod sound "pelsarel:share_the_world".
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
public class ShareTheWorldItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the registered item here; it is null before registration.
	 */
	@ObjectHolder("pelsarel:sharetheworld")
	public static final Item block = null;
	public ShareTheWorldItem(OtakuWorldModElements instance) {
		super(instance, 424);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The disc reads its sound from OtakuWorldModElements.sounds when it is built, so that
			// sound must be present by then. The disc gives comparator signal 0.
			super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:share_the_world")),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("sharetheworld");
		}
	}
}
