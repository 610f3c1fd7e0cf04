/*
 * Registers one axe in the tools tab whose tier is an anonymous IItemTier with fixed values.
 * initElements queues a supplier that builds the AxeItem and names it oldaxe, which lets Forge
 * fill the block holder.
 */
package pelsarel.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.block.OldStoneBlock;
import pelsarel.itemgroup.ToolsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class OldAxeItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:oldaxe")
	public static final Item block = null;
	public OldAxeItem(OtakuWorldModElements instance) {
		super(instance, 855);
	}

	@Override
	public void initElements() {
		// The tier is created inside the supplier, so each call yields a new tier and a new
		// AxeItem. The 1f and -3f after the tier go to the AxeItem constructor.
		elements.items.add(() -> (Item) (Object) new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1741;
			}

			public float func_200928_b() {
				return 10f;
			}

			// The tier values match the hoe, pickaxe and shovel tiers except this one: 10f here
			// against 6f there.
			public float func_200929_c() {
				return 10f;
			}

			public int func_200925_d() {
				return 8;
			}

			public int func_200927_e() {
				return 30;
			}

			// OldStoneBlock.block is read when this method runs, not when the tier is built.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(OldStoneBlock.block, (int) (1)));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
		}.setRegistryName("oldaxe"));
	}
}
