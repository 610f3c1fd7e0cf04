/*
 * Registers one sword item, "spiritmagicsword", in the weapons creative tab. The sword is built
 * from an anonymous tier whose ingredient is a single MagicFragmentItem stack. It also takes the
 * extra arguments 3 and 16f. The registry fills the static block field with the registered item.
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
public class SpiritMagicSwordItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the item registered under this name here, and the field stays null until
	 * registration has run.
	 */
	@ObjectHolder("pelsarel:spiritmagicsword")
	public static final Item block = null;

	public SpiritMagicSwordItem(OtakuWorldModElements instance) {
		super(instance, 473);
	}

	@Override
	public void initElements() {
		// The lambda builds the sword only when the supplier is called, not while initElements
		// runs.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 5000;
			}

			public float func_200928_b() {
				return 30f;
			}

			public float func_200929_c() {
				return 38f;
			}

			public int func_200925_d() {
				return 7;
			}

			public int func_200927_e() {
				return 15;
			}

			public Ingredient func_200924_f() {
				// MagicFragmentItem.block is read each time this method runs, so the stack uses
				// whatever item the registry has injected by then.
				return Ingredient.func_193369_a(new ItemStack(MagicFragmentItem.block, (int) (1)));
			}
		}, 3, 16f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("spiritmagicsword"));
	}
}
