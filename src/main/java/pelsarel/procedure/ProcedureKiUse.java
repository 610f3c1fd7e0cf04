/*
 * Consumes one ki item from the player's inventory when the entity's main-hand item is ki.
 */
package pelsarel.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemKi;

@ElementsOtakuWorld.ModElement.Tag
public class ProcedureKiUse extends ElementsOtakuWorld.ModElement {
	public ProcedureKiUse(ElementsOtakuWorld instance) {
		super(instance, 1973);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure KiUse!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity falls back to the empty stack, so the comparison fails without a bad
		// cast. Items are compared by identity, ignoring count and metadata.
		if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemKi.block, (int) (1)).func_77973_b()) {
			// A living entity that is not a player passes the check but loses nothing, because
			// only player inventories are cleared; -1 removes one ki of any metadata.
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by
						.func_174925_a((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b(), (-1), 1, null);
		}
	}
}
