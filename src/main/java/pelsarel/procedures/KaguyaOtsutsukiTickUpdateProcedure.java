package pelsarel.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

import pelsarel.ElementsOtakuWorld;

/**
 * Mod element run on each tick to keep a set of status effects topped up on the entity.
 */
@ElementsOtakuWorld.ModElement.Tag
public class ProcedureKaguyaOtsutsukiTickUpdate extends ElementsOtakuWorld.ModElement {
	public ProcedureKaguyaOtsutsukiTickUpdate(ElementsOtakuWorld instance) {
		super(instance, 1252);
	}

	/**
	 * Effects are reapplied every call with durations of 300 to 500 ticks, so they never lapse
	 * while ticks continue; amplifiers are zero-based, so 3 means level IV.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure KaguyaOtsutsukiTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity instanceof EntityLivingBase))
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76429_m, (int) 500, (int) 3));
		if ((entity instanceof EntityLivingBase))
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76424_c, (int) 500, (int) 3));
		if ((entity instanceof EntityLivingBase))
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76444_x, (int) 500, (int) 1));
		if ((entity instanceof EntityLivingBase))
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76443_y, (int) 300, (int) 1));
		if ((entity instanceof EntityLivingBase))
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76428_l, (int) 500, (int) 2));
	}
}
