/*
 * Registers a single axe item whose tier stats come from an anonymous IItemTier, placed in the
 * tools item group. Its repair ingredient is one stack of StoneOfTheGodsBlock.block. Forge fills
 * the block holder field by registry name.
 */
package pelsarel.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.block.StoneOfTheGodsBlock;
import pelsarel.itemgroup.ToolsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class AxeoftheGodsItem extends OtakuWorldModElements.ModElement {
	/**
	 * The holder path after pelsarel: must match the setRegistryName value below, or this field
	 * stays null.
	 */
	@ObjectHolder("pelsarel:axeofthegods")
	public static final Item block = null;
	public AxeoftheGodsItem(OtakuWorldModElements instance) {
		super(instance, 894);
	}

	@Override
	public void initElements() {
		// The supplier defers construction until it is invoked, and by that point
		// StoneOfTheGodsBlock.block must already be set for the ingredient.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 7000;
			}

			public float func_200928_b() {
				return 40f;
			}

			public float func_200929_c() {
				return 88f;
			}

			public int func_200925_d() {
				return 20;
			}

			public int func_200927_e() {
				return 70;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(StoneOfTheGodsBlock.block, (int) (1)));
			}
		}, 1f, 16f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
		}.setRegistryName("axeofthegods"));
	}
}
