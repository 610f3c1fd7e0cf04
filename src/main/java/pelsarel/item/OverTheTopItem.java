package pelsarel.item;

import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;

/**
 * Registers the "overthetop" music disc, stacking to one and tagged rare, in the objects tab.
 */
@OtakuWorldModElements.ModElement.Tag
public class OverTheTopItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:overthetop")
	public static final Item block = null;

	public OverTheTopItem(OtakuWorldModElements instance) {
		super(instance, 422);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is looked up by name when the supplier runs, so "pelsarel:over_the_top"
			// must already be in the sounds map by then.
			super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:over_the_top")),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("overthetop");
		}
	}
}
