/*
 * Registers a sword, "enma", on an anonymous item tier, and runs EnmaHandProcedure with the user
 * and the held stack whenever it is right-clicked. The tier and the sword are created together
 * inside one supplier, so each call of it yields a new pair.
 */
package pelsarel.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.WeaponsItemGroup;
import pelsarel.procedures.EnmaHandProcedure;

/**
 * Zoro's third sword, a katana like Wado Ichimonji and Kikoku; Roronoa Zoro holds it in his off
 * hand.
 */
@OtakuWorldModElements.ModElement.Tag
public class EnmaItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("pelsarel:enma")
	public static final Item block = null;

	public EnmaItem(OtakuWorldModElements instance) {
		super(instance, 2416);
	}

	@Override
	public void initElements() {
		// After the tier come the sword's own damage bonus and 6f, its attack-speed modifier added
		// to the holder's base speed.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			@Override
			public int func_200926_a() {
				// Durability: 5500 uses before the sword breaks.
				return 5500;
			}

			@Override
			public float func_200928_b() {
				return 30f;
			}

			@Override
			public float func_200929_c() {
				// The tier adds 70 damage, and the sword adds its own 3 on top.
				return 70f;
			}

			@Override
			public int func_200925_d() {
				return 10;
			}

			@Override
			public int func_200927_e() {
				// Enchantability, read by the enchanting table when it rolls offers.
				return 30;
			}

			@Override
			public Ingredient func_200924_f() {
				// Nothing repairs it, as with the other two swords.
				return Ingredient.field_193370_a;
			}
		}, 3, 6f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The parent result is taken first and returned untouched, so the procedure adds
				// to right-click instead of replacing it; nothing checks the side, so it runs
				// wherever right-click is handled.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = entity.func_184586_b(hand);
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					EnmaHandProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("enma"));
	}
}
