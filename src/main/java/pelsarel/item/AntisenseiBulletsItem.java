/*
 * Registers a plain weapons-tab item with no behaviour: initElements queues a supplier for
 * ItemCustom, and Forge fills the holder field once the item is registered.
 */
package pelsarel.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.WeaponsItemGroup;

/**
 * Ammo of the Antisensei gun; each shot spends one.
 */
@OtakuWorldModElements.ModElement.Tag
public class AntisenseiBulletsItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null until registration finishes; code that looks for this ammo must read it only after
	 * that.
	 */
	@ObjectHolder("pelsarel:antisenseibullets")
	public static final Item block = null;
	public AntisenseiBulletsItem(OtakuWorldModElements instance) {
		super(instance, 2401);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Stacks of up to 64 with common rarity; the registry name must equal the holder's
			// path for the field to be filled.
			super(new Item.Properties().func_200916_a(WeaponsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("antisenseibullets");
		}
	}
}
