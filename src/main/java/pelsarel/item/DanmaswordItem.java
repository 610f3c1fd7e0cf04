/*
 * Defines a sword registered as danmasword, placed in the weapons tab. Its tier is an anonymous
 * IItemTier that returns fixed numbers and a repair ingredient.
 */
package pelsarel.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.WeaponsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class DanmaswordItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:danmasword")

	public static final Item block = null;

	public DanmaswordItem(OtakuWorldModElements instance) {
		super(instance, 472);

	}


	@Override
	public void initElements() {
		// setRegistryName returns the item itself, so the chained call hands the sword to the
		// supplier. The tier is created inside the supplier, so each call builds a new tier and
		// sword.
		elements.items
				.add(() -> new SwordItem(new IItemTier() {
					public int func_200926_a() {
						return 5000;
					}

					public float func_200928_b() {
						return 20f;
					}

					public float func_200929_c() {
						return 38f;
					}

					public int func_200925_d() {
						return 5;
					}

					public int func_200927_e() {
						return 5;
					}

					// Builds a new Ingredient on every call from one stack of the
					// AntiMagicFragmentItem holder. That field is read when this method is called,
					// not when the tier is constructed.
					public Ingredient func_200924_f() {
						return Ingredient.func_193369_a(new ItemStack[] { new ItemStack(AntiMagicFragmentItem.block, (int) (1)) });
					}
				}, 3, 26f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
				}

						.setRegistryName("danmasword"));

	}
}
