/*
 * Registers a sword with an inline tier. initElements queues a supplier that builds the SwordItem
 * from that tier, two numeric arguments and the weapons creative tab. The static field then
 * receives the registered item through @ObjectHolder.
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
public class SonicSwordItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:sonicsword")
	public static final Item block = null;

	public SonicSwordItem(OtakuWorldModElements instance) {
		super(instance, 492);
	}

	@Override
	public void initElements() {
		
		// The anonymous tier returns only constants and is created inside the supplier, so each
		// item construction gets a new tier instance.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 6500;
			}

			public float func_200928_b() {
				return 60f;
			}

			public float func_200929_c() {
				return 58f;
			}

			public int func_200925_d() {
				return 30;
			}

			public int func_200927_e() {
				return 30;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, 16f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("sonicsword"));
		
	}
}
