/*
 * Registers a sword whose tier is an anonymous IItemTier returning fixed constants, with
 * FluorescentStoneItem.block as its repair ingredient. The item is built later by a supplier added
 * to elements.items, and Forge then injects the registered instance into the static holder field.
 * Both overridden hooks first run the SwordItem behaviour and keep its result. They then hand
 * selected context to a procedure through a string-keyed map and return that result unchanged.
 */
package pelsarel.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.itemgroup.WeaponsItemGroup;
import pelsarel.procedures.FluorescentSwordMobIsHitWithToolProcedure;
import pelsarel.procedures.FluorescentSwordRightClickedOnBlockProcedure;

@OtakuWorldModElements.ModElement.Tag
public class FluorescentSwordItem extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until Forge fills it with the item registered as pelsarel:fluorescentsword, which
	 * is the mod namespace plus the registry name set at the end of initElements.
	 */
	@ObjectHolder("pelsarel:fluorescentsword")
	public static final Item block = null;

	public FluorescentSwordItem(OtakuWorldModElements instance) {
		super(instance, 461);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2000;
			}

			public float func_200928_b() {
				return 20f;
			}

			public float func_200929_c() {
				return 33f;
			}

			public int func_200925_d() {
				return 12;
			}

			public int func_200927_e() {
				return 40;
			}

			// FluorescentStoneItem.block is read each time this method is called, not when the
			// tier object is created, so it sees that holder field once Forge has filled it.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(FluorescentStoneItem.block, (int) (1)));
			}
		}, 3, 26f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
			// The procedure runs whatever the superclass returned, and receives the clicked
			// block's integer coordinates and the world under the keys x, y, z and world, which
			// are the names it reads its inputs by.
			public ActionResultType func_195939_a(ItemUseContext context) {
				ActionResultType retval = super.func_195939_a(context);
				World world = context.func_195991_k();
				BlockPos pos = context.func_195995_a();
				PlayerEntity entity = context.func_195999_j();
				Direction direction = context.func_196000_l();
				int i = pos.func_177958_n();
				int j = pos.func_177956_o();
				int k = pos.func_177952_p();
				ItemStack itemstack = context.func_195996_i();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", i);
					$_dependencies.put("y", j);
					$_dependencies.put("z", k);
					$_dependencies.put("world", world);
					FluorescentSwordRightClickedOnBlockProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

			// Only the struck entity, the second argument, reaches the procedure under the key
			// entity; the attacking entity is not passed on.
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					FluorescentSwordMobIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("fluorescentsword"));
	}
}
