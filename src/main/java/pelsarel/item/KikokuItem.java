/*
 * Registers one sword item, built lazily from an anonymous IItemTier with fixed numbers and placed
 * in the weapons tab. Forge fills the static field from the matching registry name after
 * registration has run.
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
public class KikokuItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:kikoku")
	public static final Item block = null;
	public KikokuItem(OtakuWorldModElements instance) {
		super(instance, 489);
	}

	@Override
	public void initElements() {
		// The tier is created inside the supplier, so each build gets its own instance.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 5000;
			}

			public float func_200928_b() {
				return 35f;
			}

			public float func_200929_c() {
				return 73f;
			}

			public int func_200925_d() {
				return 30;
			}

			public int func_200927_e() {
				return 40;
			}

			public Ingredient func_200924_f() {
				// Unlike the Katchin tools, this returns a shared constant from Ingredient instead
				// of building an ingredient from a block stack.
				return Ingredient.field_193370_a;
			}
		}, 3, 6f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("kikoku"));
	}
}
