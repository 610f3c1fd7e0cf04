/*
 * Registers one pickaxe item, built lazily from an anonymous IItemTier with fixed numbers and a
 * KatchinBlock repair ingredient. Forge fills the static field from the registry name given below
 * once registration has run.
 */
package pelsarel.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.block.KatchinBlock;
import pelsarel.itemgroup.ToolsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class KatchinTPickaxeItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:katchintpickaxe")
	public static final Item block = null;
	public KatchinTPickaxeItem(OtakuWorldModElements instance) {
		super(instance, 888);
	}

	@Override
	public void initElements() {
		// The tier object is created inside the supplier, so each build gets a fresh instance.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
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
				// KatchinBlock.block is read at call time, so its value when the tier is built
				// does not matter.
				return Ingredient.func_193369_a(new ItemStack(KatchinBlock.block, (int) (1)));
			}
		}, 1, 16f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
		}.setRegistryName("katchintpickaxe"));
	}
}
