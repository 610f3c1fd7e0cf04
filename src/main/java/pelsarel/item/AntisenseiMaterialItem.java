/*
 * Registers one objects-tab item with no behaviour: initElements queues a supplier that builds
 * ItemCustom, and the holder field is filled with the registered instance after registration.
 */
package pelsarel.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;

/**
 * Anti-sensei material, dropped by the Namek anti-sensei block and used to repair the anti-sensei knife.
 */
@OtakuWorldModElements.ModElement.Tag
public class AntisenseiMaterialItem extends OtakuWorldModElements.ModElement {
	/**
	 * Remains null before registration, so any use of it, such as a repair check, has to wait
	 * until items are registered.
	 */
	@ObjectHolder("pelsarel:antisenseimaterial")
	public static final Item block = null;

	public AntisenseiMaterialItem(OtakuWorldModElements instance) {
		super(instance, 2305);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Stacks of 64 with common rarity; the name set below must match the holder path.
			super(new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("antisenseimaterial");
		}
	}
}
