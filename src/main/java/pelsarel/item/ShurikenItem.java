/*
 * Registers one plain weapons-tab item, common and stacking to 64. initElements queues a supplier,
 * and Forge fills the static holder once the item registers.
 */
package pelsarel.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.WeaponsItemGroup;

/**
 * Ninja star, held by the Naruto mobs.
 */
@OtakuWorldModElements.ModElement.Tag
public class ShurikenItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null until registration completes, so it is only valid after Forge injects it.
	 */
	@ObjectHolder("pelsarel:shuriken")
	public static final Item block = null;
	public ShurikenItem(OtakuWorldModElements instance) {
		super(instance, 2402);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(WeaponsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("shuriken");
		}
	}
}
