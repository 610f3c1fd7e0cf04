/*
 * Registers the kunai as a sword in the weapons tab, built from an inline tool tier and the
 * sword's own damage and speed bonuses.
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
public class KunaiItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:kunai")
	public static final Item block = null;
	public KunaiItem(OtakuWorldModElements instance) {
		super(instance, 477);
	}

	@Override
	public void initElements() {
		// The tier values are: 500 uses, mining efficiency 4, 2 attack damage, harvest level 2 and
		// enchantability 5. Repair takes a stack of this item.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 500;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 5;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j, (int) (1)));
			}
		}, 3, 6f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("kunai"));
	}
}
