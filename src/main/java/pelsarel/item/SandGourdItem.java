/*
 * Registers one plain item in the objects tab. Unlike the other simple items it stacks to 1, set
 * by the count passed to the item properties, and it is built lazily through initElements.
 */
package pelsarel.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ObjectsItemGroup;

/**
 * Gaara's sand gourd, the item Gaara holds in his main hand.
 */
@OtakuWorldModElements.ModElement.Tag
public class SandGourdItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:sandgourd")
	public static final Item block = null;
	public SandGourdItem(OtakuWorldModElements instance) {
		super(instance, 3606);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Passing 1 where the other items pass 64 keeps each gourd in its own slot.
			super(new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON));
			setRegistryName("sandgourd");
		}
	}
}
