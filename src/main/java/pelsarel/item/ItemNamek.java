/*
 * An item that, when used on a block, opens a WorldNamek portal in the space beside the clicked
 * face and loses one point of durability per accepted use.
 */
package pelsarel.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

import pelsarel.creativetab.TabTools;
import pelsarel.world.WorldNamek;

public class ItemNamek extends Item {
	@GameRegistry.ObjectHolder("pelsarel:namek")
	public static final Item block = null;
	public ItemNamek() {
		field_77777_bU = 1;
		func_77656_e(64);
		func_77637_a(TabTools.tab);
	}
	public EnumActionResult func_180614_a(EntityPlayer entity, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Stepping one block along the clicked face makes the portal target the neighbouring
		// space, not the clicked block itself.
		pos = pos.func_177972_a(facing);
		ItemStack itemstack = entity.func_184586_b(hand);
		// If this check fails, the method returns FAIL before any damage is applied.
		if (!entity.func_175151_a(pos, facing, itemstack)) {
			return EnumActionResult.FAIL;
		} else {
			if (world.func_175623_d(pos))
				WorldNamek.portal.portalSpawn(world, pos);
			// Damage is applied even when the check above skipped the portal spawn.
			itemstack.func_77972_a(1, entity);
			return EnumActionResult.SUCCESS;
		}
	}
}
