/*
 * Registers one hoe item, named hoeofthegods, in ToolsItemGroup.tab. The hoe is built around an
 * inline IItemTier. The item is created only when the supplier added to elements.items is called.
 * After registration, Forge fills the block field from the registry using the matching name.
 */
package pelsarel.item;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.block.StoneOfTheGodsBlock;
import pelsarel.itemgroup.ToolsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class HoeoftheGodsItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the registered item here, so this string must stay equal to pelsarel: plus the
	 * name given to setRegistryName below.
	 */
	@ObjectHolder("pelsarel:hoeofthegods")
	public static final Item block = null;
	public HoeoftheGodsItem(OtakuWorldModElements instance) {
		super(instance, 896);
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
				return 78f;
			}

			public int func_200925_d() {
				return 30;
			}

			public int func_200927_e() {
				return 70;
			}

			public Ingredient func_200924_f() {
				// Each call builds a new Ingredient from a one-item stack of
				// StoneOfTheGodsBlock.block, so that field is read when this runs, not when the
				// tier is created.
				return Ingredient.func_193369_a(new ItemStack(StoneOfTheGodsBlock.block, (int) (1)));
			}
		}, 0, 16f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
		}.setRegistryName("hoeofthegods"));
	}
}
