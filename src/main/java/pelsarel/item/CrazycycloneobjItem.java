/*
 * Registers one vehicles-tab item with no behaviour that never stacks: initElements queues a
 * supplier for ItemCustom, and the holder field is filled after registration.
 */
package pelsarel.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.VehiclesItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class CrazycycloneobjItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null until pelsarel:crazycycloneobj is registered; read it only after that.
	 */
	@ObjectHolder("pelsarel:crazycycloneobj")
	public static final Item block = null;
	public CrazycycloneobjItem(OtakuWorldModElements instance) {
		super(instance, 441);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// A stack size of 1 keeps each one in its own slot.
			super(new Item.Properties().func_200916_a(VehiclesItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON));
			setRegistryName("crazycycloneobj");
		}
	}
}
