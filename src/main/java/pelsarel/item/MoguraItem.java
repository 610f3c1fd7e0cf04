/*
 * Registers a single sword, "mogura", in the weapons tab. It is built from an inline tool tier
 * whose methods all return fixed constants, and whose repair ingredient is
 * Ingredient.field_193370_a.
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
public class MoguraItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:mogura")
	public static final Item block = null;

	public MoguraItem(OtakuWorldModElements instance) {
		super(instance, 491);
	}

	@Override
	public void initElements() {
		// A new tier object is made each time the supplier runs. The trailing empty class body
		// adds no behavior to SwordItem, so only the tier and the 3 and 6f arguments shape the
		// sword.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 7000;
			}

			public float func_200928_b() {
				return 35f;
			}

			public float func_200929_c() {
				return 198f;
			}

			public int func_200925_d() {
				return 40;
			}

			public int func_200927_e() {
				return 50;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, 6f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("mogura"));
	}
}
