/*
 * Registers a music disc item that plays the pelsarel:good_morning_world sound, sits in the
 * objects tab with rarity RARE, and is exposed through the static block field once registered.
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
public class GoodMorningWorldItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:goodmorningworld")
	public static final Item block = null;
	public GoodMorningWorldItem(OtakuWorldModElements instance) {
		super(instance, 412);
	}

	@Override
	public void initElements() {
		// The disc is only constructed when this supplier is called.
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is fetched from OtakuWorldModElements.sounds when this constructor runs,
			// so the disc gets whatever that collection holds at that moment.
			super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:good_morning_world")),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("goodmorningworld");
		}
	}
}
