/*
 * Registers one music disc item, "moetehero", in the objects tab with a stack size of 1 and rare
 * rarity. It plays the sound stored under pelsarel:moete_hero.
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
public class MoeteHeroItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:moetehero")
	public static final Item block = null;

	public MoeteHeroItem(OtakuWorldModElements instance) {
		super(instance, 419);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is fetched from OtakuWorldModElements.sounds when the supplier builds the
			// disc, so that entry must be filled before items are constructed.
			super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:moete_hero")),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("moetehero");
		}
	}
}
