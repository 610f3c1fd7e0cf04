/*
 * Registers one plain item in the objects tab, common and stacking to 64. initElements queues a
 * supplier that builds ItemCustom, and the holder receives the registered instance.
 */
package pelsarel.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;

/**
 * Coin for vehicles, worn by the cosplay seller.
 */
@OtakuWorldModElements.ModElement.Tag
public class VehiclesCoinItem extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until Forge registration runs, so any earlier read gets null.
	 */
	@ObjectHolder("pelsarel:vehiclescoin")
	public static final Item block = null;
	public VehiclesCoinItem(OtakuWorldModElements instance) {
		super(instance, 2414);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("vehiclescoin");
		}
	}
}
