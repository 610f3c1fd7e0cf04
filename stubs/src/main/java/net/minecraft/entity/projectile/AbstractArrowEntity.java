// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.projectile;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * An arrow-like shot. Each tick it flies one motion step, slowed by the air and pulled down by
 * gravity. The first living entity in its path (the shooter only once the arrow has left it) is
 * hit (motion length times damage, rounded up), knocked back and handed to arrowHit, and the arrow
 * is gone; a solid block in its path stops it in the ground.
 */
public abstract class AbstractArrowEntity extends ProjectileEntity {
	public boolean field_70254_i;
	public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	private double field_70255_ao = 2.0D;
	private int field_70256_ap;
	private boolean critical;
	private boolean leftOwner;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	/** Shot by a mob: starts just below its eyes; an arrow shot by a player may be picked up. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1D, shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
		if (shooter instanceof PlayerEntity)
			this.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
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

	/** What the arrow gives back when picked up. */
	protected abstract ItemStack func_184550_j();

	/** Called on the living entity the arrow has just hurt. */
	protected void func_184548_a(LivingEntity living) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Stuck in the ground, it stays for good here; Minecraft removes it after a minute.
		if (field_70254_i)
			return;
		// The shooter is skipped until the arrow has left the box it would be hit in.
		if (!leftOwner)
			this.leftOwner = func_234616_v_() == null || !func_234616_v_().func_174813_aQ().func_186662_g(0.3D).func_72326_a(func_174813_aQ());
		Vector3d from = func_213303_ch();
		Vector3d motion = func_213322_ci();
		double length = motion.func_72433_c();
		double blockAt = firstSolidBlock(from, motion, length);
		LivingEntity hit = null;
		double hitAt = blockAt;
		// Only living entities are hit here; Minecraft arrows also hit other entities.
		for (LivingEntity living : field_70170_p.getEntitiesOfType(LivingEntity.class)) {
			if (!living.func_70089_S() || living == func_234616_v_() && !leftOwner)
				continue;
			double at = entryAlong(living.func_174813_aQ().func_186662_g(0.3D), from, motion);
			if (at >= 0 && at <= hitAt) {
				hit = living;
				hitAt = at;
			}
		}
		if (hit != null) {
			onEntityHit(hit);
			return;
		}
		if (blockAt <= 1.0D) {
			Vector3d stop = from.func_178787_e(motion.func_186678_a(blockAt));
			func_70107_b(stop.field_72450_a, stop.field_72448_b, stop.field_72449_c);
			func_213317_d(Vector3d.field_186680_a);
			this.field_70254_i = true;
			return;
		}
		func_70107_b(from.field_72450_a + motion.field_72450_a, from.field_72448_b + motion.field_72448_b, from.field_72449_c + motion.field_72449_c);
		// Drag stays 0.99 even in water, where Minecraft uses 0.6.
		func_213317_d(motion.func_186678_a(0.99D).func_72441_c(0, -0.05D, 0));
	}

	private void onEntityHit(LivingEntity living) {
		int damage = (int) Math.ceil(Math.min(func_213322_ci().func_72433_c() * field_70255_ao, Integer.MAX_VALUE));
		if (critical)
			damage += func_70681_au().nextInt(damage / 2 + 2);
		Entity shooter = func_234616_v_();
		if (living.func_70097_a(DamageSource.func_76353_a(this, shooter == null ? this : shooter), (float) damage)) {
			living.func_85034_r(living.func_85035_bI() + 1);
			Vector3d push = new Vector3d(func_213322_ci().field_72450_a, 0, func_213322_ci().field_72449_c);
			if (field_70256_ap > 0 && push.func_72433_c() > 0) {
				push = push.func_72432_b().func_186678_a(field_70256_ap * 0.6D);
				living.func_70024_g(push.field_72450_a, 0.1D, push.field_72449_c);
			}
			func_184548_a(living);
			func_70106_y();
		} else {
			// Refused: the arrow bounces back off.
			func_213317_d(func_213322_ci().func_186678_a(-0.1D));
			this.field_70177_z += 180.0F;
		}
	}

	/** How far along the step (0 to 1) the first solid block starts, or more than 1 if none. */
	private double firstSolidBlock(Vector3d from, Vector3d motion, double length) {
		int steps = Math.max(1, (int) Math.ceil(length * 4));
		for (int i = 1; i <= steps; i++) {
			double t = (double) i / steps;
			Vector3d at = from.func_178787_e(motion.func_186678_a(t));
			BlockState state = field_70170_p.func_180495_p(new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c));
			if (state.func_185904_a().func_76220_a())
				return t;
		}
		return Double.MAX_VALUE;
	}

	/** Where along the step the segment enters the box (0 to 1), or -1 if it misses it. */
	private static double entryAlong(AxisAlignedBB box, Vector3d from, Vector3d motion) {
		double[] min = {box.field_72340_a, box.field_72338_b, box.field_72339_c};
		double[] max = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
		double[] start = {from.field_72450_a, from.field_72448_b, from.field_72449_c};
		double[] step = {motion.field_72450_a, motion.field_72448_b, motion.field_72449_c};
		double enter = 0, leave = 1;
		for (int i = 0; i < 3; i++) {
			if (step[i] == 0) {
				if (start[i] < min[i] || start[i] > max[i])
					return -1;
				continue;
			}
			double t1 = (min[i] - start[i]) / step[i], t2 = (max[i] - start[i]) / step[i];
			enter = Math.max(enter, Math.min(t1, t2));
			leave = Math.min(leave, Math.max(t1, t2));
		}
		return enter <= leave ? enter : -1;
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
