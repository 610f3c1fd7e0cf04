/*
 * When used on a block, this item may spawn a BeerusPlanet1Dimension portal at a position derived
 * from the clicked block and face. It then calls func_222118_a on the stack with 1 and the player,
 * whether or not a portal appeared. It is a plain Item with its own constructor, not a mod
 * element.
 */
package pelsarel.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.itemgroup.ToolsItemGroup;
import pelsarel.world.dimension.BeerusPlanet1Dimension;

public class BeerusPlanet1Item extends Item {
	@ObjectHolder("pelsarel:beerusplanet1")
	public static final Item block = null;
	public BeerusPlanet1Item() {
		super(new Item.Properties().func_200916_a(ToolsItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// If this check on the player, position, face and stack fails, FAIL is returned before any
		// portal work or stack change happens.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		} else {
			double i = (double) pos.func_177958_n();
			double j = (double) pos.func_177956_o();
			double k = (double) pos.func_177952_p();
			boolean flag = world.func_175623_d(pos);
			// The portal is spawned only when world.func_175623_d(pos) is true, while the stack
			// call and the SUCCESS result happen either way.
			if (flag) {
						BeerusPlanet1Dimension.portal.portalSpawn(world, pos);
			}

			itemstack.func_222118_a(1, entity, ((p) -> {
				p.func_213334_d(context.func_221531_n());
			}));
			return ActionResultType.SUCCESS;
		}
	}
}
