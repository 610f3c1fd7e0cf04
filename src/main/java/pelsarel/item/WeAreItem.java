/*
 * Registers a single music disc. initElements adds a supplier, and the supplier's
 * MusicDiscItemCustom fetches its sound by key and sets its properties when constructed.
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
public class WeAreItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:weare")
	public static final Item block = null;

	public WeAreItem(OtakuWorldModElements instance) {
		super(instance, 434);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The lookup runs inside this constructor, so the sound table needs the we_are key
			// before the supplier is called. The disc does not stack, having a stack size of 1,
			// and is marked RARE.
			super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:we_are")),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("weare");
		}
	}
}
