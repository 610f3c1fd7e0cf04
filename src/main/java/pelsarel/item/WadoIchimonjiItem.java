/*
 * Registers one sword. Its tier is an anonymous IItemTier that returns fixed constants, and the
 * SwordItem is built lazily through a supplier added to elements.items.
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
public class WadoIchimonjiItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:wadoichimonji")
	public static final Item block = null;

	public WadoIchimonjiItem(OtakuWorldModElements instance) {
		super(instance, 486);
	}

	@Override
	public void initElements() {
		// Each tier method returns a constant and never depends on input, so every sword built
		// from this tier shares the same values: 6000, 30f, 68f, 10 and 30.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			@Override
			public int func_200926_a() {
				return 6000;
			}

			@Override
			public float func_200928_b() {
				return 30f;
			}

			@Override
			public float func_200929_c() {
				return 68f;
			}

			@Override
			public int func_200925_d() {
				return 10;
			}

			@Override
			public int func_200927_e() {
				return 30;
			}

			@Override
			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, 6f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("wadoichimonji"));
	}
}
