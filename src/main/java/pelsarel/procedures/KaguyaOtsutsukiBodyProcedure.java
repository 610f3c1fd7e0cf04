package pelsarel.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

import pelsarel.ElementsOtakuWorld;

/**
 * Mod element that applies a set of status effects to an entity and lets players fly.
 */
@ElementsOtakuWorld.ModElement.Tag
public class ProcedureKaguyaOtsutsukiBody extends ElementsOtakuWorld.ModElement {
	public ProcedureKaguyaOtsutsukiBody(ElementsOtakuWorld instance) {
		super(instance, 1289);
	}

	/**
	 * Every effect here has a duration of 0 ticks, so each one expires at once unless something
	 * else refreshes it.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure KaguyaOtsutsukiBody!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity instanceof EntityLivingBase))
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76420_g, (int) 0, (int) 3));
		if ((entity instanceof EntityLivingBase))
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76428_l, (int) 0, (int) 2));
		if ((entity instanceof EntityLivingBase))
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76429_m, (int) 0, (int) 3));
		if ((entity instanceof EntityLivingBase))
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76426_n, (int) 0, (int) 3));
		// Sets allowFlying and then sends the updated capabilities to the client; without the send
		// call the client would not know it may fly.
		if (entity instanceof EntityPlayer) {
			((EntityPlayer) entity).field_71075_bZ.field_75101_c = true;
			((EntityPlayer) entity).func_71016_p();
		}
	}
}
