/*
 * Registers a shovel built on a custom tool tier for the tools creative tab. The tier supplies
 * uses, speed, damage, harvest level, enchantability and a repair ingredient taken from the mod's
 * stone block. The shovel constructor then adds its own damage and speed values on top of the
 * tier.
 */
package pelsarel.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.block.StoneOfTheGodsBlock;
import pelsarel.itemgroup.ToolsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class ShoveloftheGodsItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:shovelofthegods")
	public static final Item block = null;
	public ShoveloftheGodsItem(OtakuWorldModElements instance) {
		super(instance, 895);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			// The tool breaks after 7000 uses.
			public int func_200926_a() {
				return 7000;
			}

			// Digging efficiency of 40 against blocks a shovel is suited for.
			public float func_200928_b() {
				return 40f;
			}

			// The tier's attack damage bonus. ShovelItem adds the 1 passed below, for a total
			// bonus of 1 + 78 = 79.
			public float func_200929_c() {
				return 78f;
			}

			// A harvest level of 30 exceeds any vanilla tier, so no level-gated block is out of
			// reach.
			public int func_200925_d() {
				return 30;
			}

			public int func_200927_e() {
				return 50;
			}

			public Ingredient func_200924_f() {
				// Anvil repair consumes the mod's stone block, so that block must be registered
				// before this ingredient is used.
				return Ingredient.func_193369_a(new ItemStack(StoneOfTheGodsBlock.block, (int) (1)));
			}
		}, 1, 16, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
		}.setRegistryName("shovelofthegods"));
	}
}
