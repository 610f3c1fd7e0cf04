/*
 * Adds one music disc to the mod's item list. Its constructor fetches the sound keyed
 * pelsarel:black_catcher from OtakuWorldModElements.sounds and sets the registry name
 * blackcatcher, which the block field's ObjectHolder points at.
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
public class BlackCatcherItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:blackcatcher")
	public static final Item block = null;
	public BlackCatcherItem(OtakuWorldModElements instance) {
		super(instance, 404);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound lookup runs when the supplier constructs the disc, so the sound must
			// already be in the sounds map by then.
			super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:black_catcher")), new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("blackcatcher");
		}
	}
}
