/*
 * Registers one music disc item, "munegadokidoki", in the objects tab with a stack size of 1 and
 * rare rarity. It plays the sound stored under pelsarel:mune_ga_doki_doki.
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
public class MuneGaDokiDokiItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:munegadokidoki")
	public static final Item block = null;

	public MuneGaDokiDokiItem(OtakuWorldModElements instance) {
		super(instance, 420);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is looked up in OtakuWorldModElements.sounds only when the supplier
			// constructs the disc, so it must be present by then.
			super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:mune_ga_doki_doki")),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("munegadokidoki");
		}
	}
}
