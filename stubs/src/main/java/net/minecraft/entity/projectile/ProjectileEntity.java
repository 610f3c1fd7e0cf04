// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.projectile;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** Something thrown or shot: who shot it, and its launch along a heading. */
public abstract class ProjectileEntity extends Entity {
	/**
	 * The shooter is held directly here; Minecraft keeps its UUID and looks it up.
	 */
	private Entity field_234609_b_;

	protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
		super(type, world);
	}

	public void func_212361_a(Entity shooter) {
		this.field_234609_b_ = shooter;
	}

	public Entity func_234616_v_() {
		return field_234609_b_;
	}

	/**
	 * Launches along (x, y, z) at the given speed; the heading is spread at random by the
	 * inaccuracy, and the yaw and pitch follow the new motion.
	 */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Random rand = func_70681_au();
		Vector3d motion = new Vector3d(x, y, z).func_72432_b()
				.func_72441_c(rand.nextGaussian() * 0.0075D * inaccuracy, rand.nextGaussian() * 0.0075D * inaccuracy, rand.nextGaussian() * 0.0075D * inaccuracy)
				.func_186678_a(velocity);
		func_213317_d(motion);
		double horizontal = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c);
		this.field_70177_z = (float) (MathHelper.func_181159_b(motion.field_72450_a, motion.field_72449_c) * (180D / Math.PI));
		this.field_70125_A = (float) (MathHelper.func_181159_b(motion.field_72448_b, horizontal) * (180D / Math.PI));
	}
}
