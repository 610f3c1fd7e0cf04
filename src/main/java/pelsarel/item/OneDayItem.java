package pelsarel.item;

import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;

/**
 * Registers the "oneday" music disc, stacking to one and tagged rare, in the objects tab.
 */
@OtakuWorldModElements.ModElement.Tag
public class OneDayItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the registered item here after registration, so the field reads null until
	 * then.
	 */
	@ObjectHolder("pelsarel:oneday")
	public static final Item block = null;

	public OneDayItem(OtakuWorldModElements instance) {
		super(instance, 421);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is looked up by name when the supplier runs, so "pelsarel:one_day" must
			// already be in the sounds map by then.
			super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:one_day")),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("oneday");
		}
	}
}
