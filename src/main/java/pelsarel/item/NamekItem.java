/*
 * Tool item that, used on a block face, calls the Namek dimension's portalSpawn at the
 * neighbouring position when world.func_175623_d holds there, then damages the stack by one.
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
import pelsarel.world.dimension.NamekDimension;

public class NamekItem extends Item {
	@ObjectHolder("pelsarel:namek")
	public static final Item block = null;

	public NamekItem() {
		super(new Item.Properties().func_200916_a(ToolsItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// The clicked block is shifted one step toward the clicked face, so the portal lands
		// beside the block rather than in it.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// If the player may not edit that position with this stack, the use fails with no portal
		// and no damage.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		} else {
			double x = pos.func_177958_n();
			double y = pos.func_177956_o();
			double z = pos.func_177952_p();
			if (world.func_175623_d(pos)) {
				NamekDimension.portal.portalSpawn(world, pos);
			}
			// Damage is applied whether or not a portal was spawned.
			itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
			return ActionResultType.SUCCESS;
		}
	}
}
