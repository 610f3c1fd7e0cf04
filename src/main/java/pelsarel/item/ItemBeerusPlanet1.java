/*
 * Defines a tool item that can open a WorldBeerusPlanet1 portal in the space beside a clicked
 * block face and wears down by one point each time the player is allowed to use it there.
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
import pelsarel.world.WorldBeerusPlanet1;

public class ItemBeerusPlanet1 extends Item {

	@GameRegistry.ObjectHolder("pelsarel:beerusplanet1")
	public static final Item block = null;

	public ItemBeerusPlanet1() {
		// A stack holds one item because damage is tracked per stack, and 64 is the maximum
		// damage.
		field_77777_bU = 1;
		func_77656_e(64);
		func_77637_a(TabTools.tab);
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer entity, World world, BlockPos pos, EnumHand hand,
			EnumFacing direction, float hitX, float hitY, float hitZ) {
		// Targets the block next to the clicked face, not the clicked block itself.
		pos = pos.func_177972_a(direction);
		ItemStack itemstack = entity.func_184586_b(hand);
		if (!entity.func_175151_a(pos, direction, itemstack)) {
			return EnumActionResult.FAIL;
		} else {
			if (world.func_175623_d(pos))
				WorldBeerusPlanet1.portal.portalSpawn(world, pos);
			// Damage is taken even when the target was not air and no portal spawned.
			itemstack.func_77972_a(1, entity);
			return EnumActionResult.SUCCESS;
		}
	}
}
