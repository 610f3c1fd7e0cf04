/*
 * Adds one music disc to the mod's item list. Its constructor takes the sound keyed
 * pelsarel:bloody_stream from OtakuWorldModElements.sounds and registers the disc as bloodystream,
 * the name the block field's ObjectHolder uses.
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
public class BloodyStreamItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:bloodystream")
	public static final Item block = null;
	public BloodyStreamItem(OtakuWorldModElements instance) {
		super(instance, 405);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The lookup happens inside the constructor, so the sound map must hold this key
			// before the supplier is invoked.
			super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:bloody_stream")), new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("bloodystream");
		}
	}
}
