/*
 * Registers one hoe item, built lazily from an anonymous IItemTier with fixed numbers and a
 * KatchinBlock repair ingredient. Forge fills the static field from the matching registry name
 * after registration.
 */
package pelsarel.item;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.block.KatchinBlock;
import pelsarel.itemgroup.ToolsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class KatchinTHoeItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:katchinthoe")
	public static final Item block = null;
	public KatchinTHoeItem(OtakuWorldModElements instance) {
		super(instance, 891);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 5000;
			}

			public float func_200928_b() {
				return 30f;
			}

			public float func_200929_c() {
				// This value is 58f, where the axe tier uses 68f; the other tier numbers match the
				// axe.
				return 58f;
			}

			public int func_200925_d() {
				return 20;
			}

			public int func_200927_e() {
				return 50;
			}

			public Ingredient func_200924_f() {
				// The block field is read on each call, not when the tier is created.
				return Ingredient.func_193369_a(new ItemStack(KatchinBlock.block, (int) (1)));
			}
		}, 0, 16f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
		}.setRegistryName("katchinthoe"));
	}
}
