// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.world.Explosion;

public class DamageSource {
	public static final DamageSource field_76372_a = new DamageSource("inFire");
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h();
	public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
	public final String field_76373_n;
	private boolean field_76374_o;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	/** Marks damage that armor does not lower. */
	protected DamageSource func_76348_h() {
		this.field_76374_o = true;
		return this;
	}

	public boolean func_76363_c() {
		return field_76374_o;
	}

	/** The entity that caused the damage (the shooter of a projectile). */
	public Entity func_76346_g() {
		return null;
	}

	/** The entity that dealt the damage directly (the projectile itself). */
	public Entity func_76364_f() {
		return func_76346_g();
	}

	/** Damage from an explosion. */
	public static DamageSource func_94539_a(Explosion explosion) {
		// Ignores the explosion; Minecraft credits its exploder when there is one, as
		// "explosion.player".
		return new DamageSource("explosion");
	}

	public static DamageSource func_76358_a(LivingEntity mob) {
		return new EntityDamageSource("mob", mob);
	}

	/** An arrow's hit: the arrow deals it, the shooter caused it. */
	public static DamageSource func_76353_a(AbstractArrowEntity arrow, Entity shooter) {
		return new IndirectEntityDamageSource("arrow", arrow, shooter);
	}

	@Override
	public String toString() {
		return "DamageSource{" + field_76373_n + "}";
	}
}
