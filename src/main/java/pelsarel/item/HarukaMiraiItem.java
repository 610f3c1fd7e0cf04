/*
 * Registers a music disc item for the pelsarel:haruka_mirai sound in the objects tab with rarity
 * RARE; the registered item becomes reachable through the static block field.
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
public class HarukaMiraiItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:harukamirai")
	public static final Item block = null;
	public HarukaMiraiItem(OtakuWorldModElements instance) {
		super(instance, 414);
	}

	@Override
	public void initElements() {
		// The disc is built only when this supplier is called.
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is read from OtakuWorldModElements.sounds at construction time, so the
			// disc gets whatever entry is present then.
			super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:haruka_mirai")),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("harukamirai");
		}
	}
}
