/*
 * Registers one plain item, "ichaicha", with no behaviour of its own; the supplier from
 * initElements builds it only when called.
 */
package pelsarel.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;

/**
 * Book held by Kakashi; Kakashi and Koro-sensei follow a player holding it.
 */
@OtakuWorldModElements.ModElement.Tag
public class IchaIchaItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this from the registry once "pelsarel:ichaicha" is registered; null before that.
	 */
	@ObjectHolder("pelsarel:ichaicha")
	public static final Item block = null;
	public IchaIchaItem(OtakuWorldModElements instance) {
		super(instance, 2408);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Maximum stack size 1, so each book takes its own slot; objects tab, common rarity.
			super(new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON));
			setRegistryName("ichaicha");
		}
	}
}
