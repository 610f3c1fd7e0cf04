// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/**
 * Plain navigation: a straight line to the target position (no path search); each tick hands the
 * target to the mob's movement controller until the mob is there.
 */
public abstract class PathNavigator {
	protected final MobEntity field_75515_a;
	protected final World field_75513_b;
	private double targetX;
	private double targetY;
	private double targetZ;
	protected double field_75511_d;
	private boolean moving;

	public PathNavigator(MobEntity mob, World world) {
		this.field_75515_a = mob;
		this.field_75513_b = world;
	}

	public boolean func_75492_a(double x, double y, double z, double speed) {
		this.targetX = x;
		this.targetY = y;
		this.targetZ = z;
		this.field_75511_d = speed;
		this.moving = true;
		// Always true here; Minecraft returns false when no path to the point is found.
		return true;
	}

	public boolean func_75497_a(Entity entity, double speed) {
		return func_75492_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), speed);
	}

	public boolean func_75500_f() {
		return !moving;
	}

	public void func_75499_g() {
		moving = false;
	}

	public void func_75501_e() {
		if (!moving)
			return;
		double dx = targetX - field_75515_a.func_226277_ct_();
		double dz = targetZ - field_75515_a.func_226281_cx_();
		if (dx * dx + dz * dz < 0.25D) {
			moving = false;
			return;
		}
		field_75515_a.func_70605_aq().func_75642_a(targetX, targetY, targetZ, field_75511_d);
	}
}
