/*
 * Registers one rare, unstackable music disc in the objects tab that plays the sound stored under
 * pelsarel:chala_head_chala.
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
public class ChalaHeadChalaItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:chalaheadchala")
	public static final Item block = null;
	public ChalaHeadChalaItem(OtakuWorldModElements instance) {
		super(instance, 408);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is fetched from OtakuWorldModElements.sounds only when the supplier in
			// initElements is called, so this key's entry must already be present by then.
			super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:chala_head_chala")),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("chalaheadchala");
		}
	}
}
