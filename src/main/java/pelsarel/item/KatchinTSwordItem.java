/*
 * Registers one sword item, built lazily from an anonymous IItemTier with fixed numbers and a
 * KatchinBlock repair ingredient. It goes in the weapons tab rather than the tools tab. Forge
 * fills the static field from the registry name given below.
 */
package pelsarel.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.block.KatchinBlock;
import pelsarel.itemgroup.WeaponsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class KatchinTSwordItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:katchintsword")
	public static final Item block = null;
	public KatchinTSwordItem(OtakuWorldModElements instance) {
		super(instance, 467);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 5000;
			}

			public float func_200928_b() {
				return 30f;
			}

			public float func_200929_c() {
				// This value is 98f, the largest of the Katchin tools; the other tier numbers
				// match them.
				return 98f;
			}

			public int func_200925_d() {
				return 20;
			}

			public int func_200927_e() {
				return 50;
			}

			public Ingredient func_200924_f() {
				// KatchinBlock.block is read at call time, not when the tier is built.
				return Ingredient.func_193369_a(new ItemStack(KatchinBlock.block, (int) (1)));
			}
		}, 3, 16f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("katchintsword"));
	}
}
