/*
 * Defines one sword in the Weapons tab from an anonymous IItemTier with fixed values, built in a
 * deferred supplier and registered as "pipeline".
 */
package pelsarel.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.WeaponsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class PipelineItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:pipeline")
	public static final Item block = null;

	public PipelineItem(OtakuWorldModElements instance) {
		super(instance, 490);
	}

	@Override
	public void initElements() {
		// SwordItem receives the tier, 3 and 1f; the trailing empty braces make an anonymous
		// subclass with no overrides.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1000;
			}

			public float func_200928_b() {
				return 5f;
			}

			public float func_200929_c() {
				return 33f;
			}

			public int func_200925_d() {
				return 10;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// Each call wraps one stack of Items.field_151042_j in a fresh Ingredient.
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j, (int) (1)));
			}
		}, 3, 1f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("pipeline"));
	}
}
