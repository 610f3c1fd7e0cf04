/*
 * Defines one pickaxe in the Tools tab whose tier is an anonymous IItemTier returning fixed
 * numbers, built inside a deferred supplier and registered as "pickaxeofthegods".
 */
package pelsarel.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.block.StoneOfTheGodsBlock;
import pelsarel.itemgroup.ToolsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class PickaxeoftheGodsItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:pickaxeofthegods")
	public static final Item block = null;

	public PickaxeoftheGodsItem(OtakuWorldModElements instance) {
		super(instance, 893);
	}

	@Override
	public void initElements() {
		// The tier is created anew each time the supplier runs, and the PickaxeItem itself is an
		// empty anonymous subclass.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 7000;
			}

			public float func_200928_b() {
				return 40f;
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
				// StoneOfTheGodsBlock.block is read at each call, not when the tier is made, so it
				// only has to be filled by the time this ingredient is asked for.
				return Ingredient.func_193369_a(new ItemStack(StoneOfTheGodsBlock.block, (int) (1)));
			}
		}, 1, 16f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
		}.setRegistryName("pickaxeofthegods"));
	}
}
