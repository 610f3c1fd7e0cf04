/*
 * Registers an axe item, "stoneaxe", in the tools creative tab. It is built from an anonymous tier
 * plus the extra arguments 1f and -2f. The tier's ingredient is the shared
 * Ingredient.field_193370_a constant rather than any item stack.
 */
package pelsarel.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.ToolsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class StoneAxeItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:stoneaxe")
	public static final Item block = null;

	public StoneAxeItem(OtakuWorldModElements instance) {
		super(instance, 898);
	}

	@Override
	public void initElements() {
		// Because the lambda is deferred, the tier object is created only when the supplier is
		// called, once for each axe built.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 3500;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 33f;
			}

			public int func_200925_d() {
				return 10;
			}

			public int func_200927_e() {
				return 20;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1f, -2f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
		}.setRegistryName("stoneaxe"));
	}
}
