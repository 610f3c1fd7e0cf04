/*
 * Registers one music disc in the objects tab that plays the pelsarel:makafushigi_adventure sound,
 * is rare and stacks to one.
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
public class MakafushigiAdventureItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:makafushigiadventure")
	public static final Item block = null;
	public MakafushigiAdventureItem(OtakuWorldModElements instance) {
		super(instance, 418);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is looked up in OtakuWorldModElements.sounds at construction time, so the
			// disc holds whatever that map returns when the supplier runs.
			super(0,
					OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:makafushigi_adventure")),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("makafushigiadventure");
		}
	}
}
