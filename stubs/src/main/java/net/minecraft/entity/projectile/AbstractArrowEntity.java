// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * A shot projectile: each tick it flies along its motion (slowed by air, pulled down by
 * gravity); the first living entity on its way, other than its shooter, takes its damage times
 * its speed and the arrow is gone; a block on its way stops it there (in ground).
 */
public abstract class AbstractArrowEntity extends Entity {
	public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private double field_70255_ao = 2.0D;
	private int field_70256_ap;
	private boolean critical;
	private Entity shooter;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		this.func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1D, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			this.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	/** Sets off along the direction at the speed given, turned aside by up to the inaccuracy. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		Vector3d motion = new Vector3d(x / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy,
				y / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy, z / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy);
		motion = new Vector3d(motion.field_72450_a * velocity, motion.field_72448_b * velocity, motion.field_72449_c * velocity);
		func_213317_d(motion);
		this.field_70177_z = (float) (MathHelper.func_181159_b(motion.field_72450_a, motion.field_72449_c) * (180D / Math.PI));
		this.field_70125_A = (float) (MathHelper.func_181159_b(motion.field_72448_b,
				Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c)) * (180D / Math.PI));
	}

	public void func_70239_b(double damage) {
		this.field_70255_ao = damage;
	}

	public double func_70242_d() {
		return field_70255_ao;
	}

	public void func_70240_a(int knockback) {
		this.field_70256_ap = knockback;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public boolean func_70241_g() {
		return critical;
	}

	protected abstract ItemStack func_184550_j();

	/** The arrow hurt a living entity. */
	protected void func_184548_a(LivingEntity living) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i || !func_70089_S())
			return;
		Vector3d motion = func_213322_ci();
		double length = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72448_b * motion.field_72448_b + motion.field_72449_c * motion.field_72449_c);
		int steps = Math.max(1, (int) Math.ceil(length / 0.25D));
		for (int i = 1; i <= steps; i++) {
			double x = func_226277_ct_() + motion.field_72450_a / steps;
			double y = func_226278_cu_() + motion.field_72448_b / steps;
			double z = func_226281_cx_() + motion.field_72449_c / steps;
			for (LivingEntity living : field_70170_p.func_217357_a(LivingEntity.class, func_174813_aQ().func_72317_d(x - func_226277_ct_(), y - func_226278_cu_(), z - func_226281_cx_()).func_186662_g(0.3D))) {
				if (living != shooter && living.func_70089_S()) {
					hit(living, length);
					return;
				}
			}
			if (!field_70170_p.func_175623_d(new BlockPos(x, y, z))) {
				this.field_70254_i = true;
				func_213317_d(Vector3d.field_186680_a);
				return;
			}
			func_70107_b(x, y, z);
		}
		func_213317_d(new Vector3d(motion.field_72450_a * 0.99D, motion.field_72448_b * 0.99D - 0.05D, motion.field_72449_c * 0.99D));
	}

	private void hit(LivingEntity living, double speed) {
		int damage = MathHelper.func_76143_f(MathHelper.func_151237_a(speed * field_70255_ao, 0.0D, 2.147483647E9D));
		if (critical)
			damage += field_70146_Z.nextInt(damage / 2 + 2);
		if (living.func_70097_a(DamageSource.func_76353_a(this, shooter == null ? this : shooter), damage)) {
			if (field_70256_ap > 0) {
				Vector3d push = func_213322_ci();
				double horizontal = Math.sqrt(push.field_72450_a * push.field_72450_a + push.field_72449_c * push.field_72449_c);
				if (horizontal > 0)
					living.func_213317_d(living.func_213322_ci().func_72441_c(push.field_72450_a / horizontal * field_70256_ap * 0.6D, 0.1D,
							push.field_72449_c / horizontal * field_70256_ap * 0.6D));
			}
			func_184548_a(living);
		}
		func_70106_y();
	}

	public static enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY;
	}
}
