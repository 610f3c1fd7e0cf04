/*
 * Registers one music disc item for the objects creative tab. Its sound is looked up in the mod's
 * sound map by the pelsarel:shoudou id when the queued supplier builds the disc. The holder field
 * then receives the registered item from Forge.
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
public class ShoudouItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:shoudou")
	public static final Item block = null;
	public ShoudouItem(OtakuWorldModElements instance) {
		super(instance, 425);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The first argument is the comparator output of 0. The properties cap stacks at a
			// single disc, mark it rare and place it in the objects tab.
			super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:shoudou")),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("shoudou");
		}
	}
}
