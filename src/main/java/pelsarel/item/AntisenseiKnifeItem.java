/*
 * Registers a sword whose tier is an anonymous IItemTier, listed in the weapons tab and repaired
 * with the item from AntisenseiMaterialItem.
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
public class AntisenseiKnifeItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:antisenseiknife")
	public static final Item block = null;
	public AntisenseiKnifeItem(OtakuWorldModElements instance) {
		super(instance, 469);
	}

	@Override
	public void initElements() {
		// Tier values: 500 uses, mining speed 6, tier attack damage 18, harvest level 3,
		// enchantability 5. SwordItem adds its own 3 to the 18, so the sword's attack damage
		// modifier is 21; the 4f passed below is its attack speed modifier.
		elements.items.add(() -> new SwordItem(new IItemTier() {
					public int func_200926_a() {
						return 500;
					}

					public float func_200928_b() {
						return 6f;
					}

					public float func_200929_c() {
						return 18f;
					}

					public int func_200925_d() {
						return 3;
					}

					public int func_200927_e() {
						return 5;
					}

					// The repair stack reads the other element's holder when called, so it only
					// resolves after registration.
					public Ingredient func_200924_f() {
						return Ingredient.func_193369_a(new ItemStack(AntisenseiMaterialItem.block, (int) (1)));
					}
				}, 3, 4f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("antisenseiknife"));
	}
}
