/*
 * Registers one sword in the weapons tab whose tier is an anonymous IItemTier with fixed values.
 * initElements queues a supplier that builds the SwordItem and names it oldsword, which lets Forge
 * fill the block holder.
 */
package pelsarel.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.block.OldStoneBlock;
import pelsarel.itemgroup.WeaponsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class OldSwordItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:oldsword")
	public static final Item block = null;
	public OldSwordItem(OtakuWorldModElements instance) {
		super(instance, 460);
	}

	@Override
	public void initElements() {
		// The tier is created inside the supplier, so each call yields a new tier and a new
		// SwordItem. The 3 and -1f after the tier go to the SwordItem constructor.
		elements.items.add(() -> (Item) (Object) new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1741;
			}

			public float func_200928_b() {
				return 10f;
			}

			// This value is the only one that differs from the other old tools' tiers: 8f here, 6f
			// for hoe, pickaxe and shovel, 10f for the axe.
			public float func_200929_c() {
				return 8f;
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
		}, 3, -1f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("oldsword"));
	}
}
