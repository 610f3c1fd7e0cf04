/*
 * Registers one axe item whose tier is an anonymous IItemTier with fixed numbers and a
 * single-block repair ingredient. The supplier builds the item only when it is invoked. Forge
 * fills the static field from the matching registry name once registration has run.
 */
package pelsarel.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.block.KatchinBlock;
import pelsarel.itemgroup.ToolsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class KatchinTAxeItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:katchintaxe")
	public static final Item block = null;
	public KatchinTAxeItem(OtakuWorldModElements instance) {
		super(instance, 889);
	}

	@Override
	public void initElements() {
		// A new tier object is created each time the supplier runs, so no tier instance is shared
		// with the other tools, even where the numbers are identical.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 5000;
			}

			public float func_200928_b() {
				return 30f;
			}

			public float func_200929_c() {
				return 68f;
			}

			public int func_200925_d() {
				return 20;
			}

			public int func_200927_e() {
				return 50;
			}

			public Ingredient func_200924_f() {
				// KatchinBlock.block is read on each call rather than when the tier is built.
				return Ingredient.func_193369_a(new ItemStack(KatchinBlock.block, (int) (1)));
			}
		}, 1, 16f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
		}.setRegistryName("katchintaxe"));
	}
}
