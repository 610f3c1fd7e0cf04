/*
 * Registers one plain item, "hiraishinkunai", with no behaviour of its own; the supplier from
 * initElements builds a new instance whenever it is called.
 */
package pelsarel.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.WeaponsItemGroup;

/**
 * Minato's marked kunai, held by his mob and shown as its projectile.
 */
@OtakuWorldModElements.ModElement.Tag
public class HiraishinKunaiItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this from the registry once "pelsarel:hiraishinkunai" is registered; null before
	 * that.
	 */
	@ObjectHolder("pelsarel:hiraishinkunai")
	public static final Item block = null;
	public HiraishinKunaiItem(OtakuWorldModElements instance) {
		super(instance, 2403);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Weapons tab, stacks of 64, common rarity.
			super(new Item.Properties().func_200916_a(WeaponsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("hiraishinkunai");
		}
	}
}
