/*
 * Registers one music disc in the objects tab that plays the pelsarel:lum_no_love sound, is rare
 * and stacks to one.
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
public class LumNoLoveItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:lumnolove")
	public static final Item block = null;
	public LumNoLoveItem(OtakuWorldModElements instance) {
		super(instance, 417);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is fetched from OtakuWorldModElements.sounds when the disc is constructed,
			// not when it is played, so the entry is read when the supplier runs.
			super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:lum_no_love")),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("lumnolove");
		}
	}
}
