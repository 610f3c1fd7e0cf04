/*
 * Checks what an entity holds through func_184614_ca(). When it matches a fresh ItemIceSphere
 * stack and the entity is a player, the code calls field_71071_by.func_174925_a with that item,
 * -1, 1 and null.
 */
package pelsarel.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemIceSphere;

@ElementsOtakuWorld.ModElement.Tag
public class ProcedureIceSphereItem extends ElementsOtakuWorld.ModElement {
	public ProcedureIceSphereItem(ElementsOtakuWorld instance) {
		super(instance, 1070);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure IceSphereItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Items are compared by identity through func_77973_b, so the held stack's count is
		// ignored. A non-living entity is tested with ItemStack.field_190927_a instead, and a
		// matching living non-player gets no change.
		if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca()
				: ItemStack.field_190927_a).func_77973_b() == (new ItemStack((ItemIceSphere.block), (int) (1))).func_77973_b()) {
			if (entity instanceof EntityPlayer) {
				((EntityPlayer) entity).field_71071_by.func_174925_a(((entity instanceof EntityLivingBase)
						? ((EntityLivingBase) entity).func_184614_ca()
						: ItemStack.field_190927_a).func_77973_b(),
						(int) -1, (int) 1, null);
			}
		}
	}
}
