package pelsarel.item;

import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;

/**
 * Registers a single music disc item.
 */
@OtakuWorldModElements.ModElement.Tag
public class StartDashItem extends OtakuWorldModElements.ModElement {
	/**
	 * Must match the "startdash" registry name set in the constructor, or this stays null.
	 */
	@ObjectHolder("pelsarel:startdash")
	public static final Item block = null;

	public StartDashItem(OtakuWorldModElements instance) {
		super(instance, 428);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is looked up when the disc is built, so "pelsarel:start_dash" must
			// already be in the sounds map by then. The stack size is limited to 1.
			super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:start_dash")),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("startdash");
		}
	}
}
