/*
 * Registers one rare, unstackable music disc in the objects tab that plays the sound stored under
 * pelsarel:chouzetsu_dynamic.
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
public class ChouzetsuDynamicItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:chouzetsudynamic")
	public static final Item block = null;
	public ChouzetsuDynamicItem(OtakuWorldModElements instance) {
		super(instance, 409);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is looked up in OtakuWorldModElements.sounds only when the supplier runs,
			// not when this class loads, so the entry must exist by that time.
			super(0, OtakuWorldModElements.sounds.get(new ResourceLocation("pelsarel:chouzetsu_dynamic")),
					new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("chouzetsudynamic");
		}
	}
}
