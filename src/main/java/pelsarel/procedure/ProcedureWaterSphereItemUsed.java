/*
 * When a procedure call supplies an "entity" in the map, reads the item of the stack that
 * func_184614_ca returns for a living entity. Other entities use ItemStack.field_190927_a instead.
 * If that item is the item of ItemWaterSphere.block and the entity is a player, the item is passed
 * to func_174925_a on the player's field_71071_by with -1, 1 and null.
 */
package pelsarel.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemWaterSphere;

@ElementsOtakuWorld.ModElement.Tag
public class ProcedureWaterSphereItemUsed extends ElementsOtakuWorld.ModElement {

	public ProcedureWaterSphereItemUsed(ElementsOtakuWorld instance) {

		super(instance, 1063);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {

		// A missing key or a key mapped to null prints an error to standard error and ends the
		// call with no other effect.
		if (dependencies.get("entity") == null) {

			System.err.println("Failed to load dependency entity for procedure WaterSphereItemUsed!");

			return;

		}

		Entity entity = (Entity) dependencies.get("entity");

		// Items are compared with ==, so only the item reference matters, never the count or other
		// stack data. The new one-item stack serves only to obtain the ItemWaterSphere.block item.
		if (((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)

				.func_77973_b() == new ItemStack(ItemWaterSphere.block, (int) (1)).func_77973_b())) {

			// The held stack is fetched again here rather than reused. For a player the instanceof
			// test always takes the living branch, since EntityPlayer extends EntityLivingBase.
			if (entity instanceof EntityPlayer) {

				((EntityPlayer) entity).field_71071_by.func_174925_a((entity instanceof EntityLivingBase ?

						((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b(), -1, (int) 1, null);

				}

		}

	}

}
