/*
 * Registers one shovel item, built lazily from an anonymous IItemTier with fixed numbers and a
 * KatchinBlock repair ingredient. Forge fills the static field from the matching registry name
 * after registration has run.
 */
package pelsarel.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.block.KatchinBlock;
import pelsarel.itemgroup.ToolsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class KatchinTShovelItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:katchintshovel")
	public static final Item block = null;
	public KatchinTShovelItem(OtakuWorldModElements instance) {
		super(instance, 890);
	}

	@Override
	public void initElements() {
		// The tier is built inside the supplier, so calling the supplier again creates a new tier
		// and a new item.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 5000;
			}

			public float func_200928_b() {
				return 30f;
			}

			public float func_200929_c() {
				return 58f;
			}

			public int func_200925_d() {
				return 20;
			}

			public int func_200927_e() {
				return 50;
			}

			public Ingredient func_200924_f() {
				// The block field is read each time an ingredient is requested.
				return Ingredient.func_193369_a(new ItemStack(KatchinBlock.block, (int) (1)));
			}
		}, 1, 16f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
		}.setRegistryName("katchintshovel"));
	}
}
