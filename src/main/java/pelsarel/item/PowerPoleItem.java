/*
 * Defines a mod element that registers one sword item, "powerpole", built on an inline IItemTier
 * whose methods each return a fixed value, with properties that refer to WeaponsItemGroup.tab.
 * initElements only queues a supplier in elements.items. The sword is built when that supplier is
 * invoked, and Forge then fills the block field through ObjectHolder.
 */
package pelsarel.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.WeaponsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class PowerPoleItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge's ObjectHolder fills this field with the item registered as pelsarel:powerpole after
	 * registration has run, so reading it any earlier gives null.
	 */
	@ObjectHolder("pelsarel:powerpole")
	public static final Item block = null;
	public PowerPoleItem(OtakuWorldModElements instance) {
		super(instance, 475);
	}

	@Override
	public void initElements() {
		// The lambda defers construction, so each invocation builds a new SwordItem and sets its
		// registry name. The trailing 3 and -2f are SwordItem's attack damage and attack speed
		// constructor arguments.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 5000;
			}

			public float func_200928_b() {
				return 5f;
			}

			public float func_200929_c() {
				return 28f;
			}

			public int func_200925_d() {
				return 10;
			}

			public int func_200927_e() {
				return 20;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("powerpole"));
	}
}
