/*
 * Registers a sword item named gunbai in the weapons tab. Its stats come from an anonymous
 * IItemTier that returns fixed constants, together with the 3 and -1f arguments handed to
 * SwordItem.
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
public class GunbaiItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:gunbai")
	public static final Item block = null;
	public GunbaiItem(OtakuWorldModElements instance) {
		super(instance, 483);
	}

	@Override
	public void initElements() {
		// The tier and the sword are both created inside the supplier, so each call builds fresh
		// ones. The empty anonymous subclass overrides nothing, so the item behaves as a plain
		// SwordItem.
		elements.items.add(() -> (Item) (Object) new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 5000;
			}

			public float func_200928_b() {
				return 30f;
			}

			public float func_200929_c() {
				return 128f;
			}

			public int func_200925_d() {
				return 10;
			}

			public int func_200927_e() {
				return 40;
			}

			public Ingredient func_200924_f() {
				// Returns the library's static Ingredient field rather than one built from item
				// stacks.
				return Ingredient.field_193370_a;
			}
		}, 3, -1f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("gunbai"));
	}
}
