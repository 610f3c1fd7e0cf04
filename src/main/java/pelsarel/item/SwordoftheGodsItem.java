/*
 * Registers the "swordofthegods" sword in the weapons tab. It is built the same way as the other
 * sword, with larger tier numbers (8000, 40f, 148f, 20, 50). Its ingredient is one stack of
 * StoneOfTheGodsBlock.block.
 */
package pelsarel.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.block.StoneOfTheGodsBlock;
import pelsarel.itemgroup.WeaponsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class SwordoftheGodsItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:swordofthegods")
	public static final Item block = null;

	public SwordoftheGodsItem(OtakuWorldModElements instance) {
		super(instance, 468);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 8000;
			}

			public float func_200928_b() {
				return 40f;
			}

			public float func_200929_c() {
				return 148f;
			}

			public int func_200925_d() {
				return 20;
			}

			public int func_200927_e() {
				return 50;
			}

			public Ingredient func_200924_f() {
				// ItemStack accepts the block through its item form. The field is read at call
				// time, after the registry has injected it.
				return Ingredient.func_193369_a(new ItemStack(StoneOfTheGodsBlock.block, (int) (1)));
			}
		}, 3, 16f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("swordofthegods"));
	}
}
