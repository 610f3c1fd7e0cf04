/*
 * Registers a single sword with an anonymous IItemTier that returns fixed numbers. Its repair
 * ingredient is one MagicFragmentItem.block stack, and Forge fills the @ObjectHolder field with
 * the item registered as "yamisword".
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
public class YamiSwordItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:yamisword")
	public static final Item block = null;
	public YamiSwordItem(OtakuWorldModElements instance) {
		super(instance, 474);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 6000;
			}
			public float func_200928_b() {
				return 50f;
			}
			public float func_200929_c() {
				return 73f;
			}
			public int func_200925_d() {
				return 15;
			}
			public int func_200927_e() {
				return 30;
			}
			public Ingredient func_200924_f() {
				// Reads MagicFragmentItem.block each time it is called, so it yields a real item
				// only after Forge has filled that holder.
				return Ingredient.func_193369_a(new ItemStack(MagicFragmentItem.block, (int) (1)));
			}
		}, 3, 31f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("yamisword"));
	}
}
