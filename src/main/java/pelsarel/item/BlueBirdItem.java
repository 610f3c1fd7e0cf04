/*
 * Adds one music disc to the mod's item list. It is built with the sound keyed pelsarel:blue_bird
 * from OtakuWorldModElements.sounds and registered as bluebird, which matches the ObjectHolder on
 * the block field.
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
public class BlueBirdItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:bluebird")
	public static final Item block = null;
	public BlueBirdItem(OtakuWorldModElements instance) {
		super(instance, 406);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// Because the sound is looked up at construction, it has to be in the sounds map
			// before this supplier runs.
			super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:blue_bird")), new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("bluebird");
		}
	}
}
