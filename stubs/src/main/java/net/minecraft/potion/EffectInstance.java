// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

/**
 * An effect as an entity has it: its kind, the ticks left and the amplifier (0 is level I). It
 * counts down once per tick of the entity that has it, and is gone when no ticks are left;
 * regeneration heals on its interval as it does.
 */
public class EffectInstance {
	private final Effect field_188420_b;
	private int field_76460_b;
	private int field_76461_c;
	private boolean field_82723_d;
	private boolean field_188421_h;

	public EffectInstance(Effect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.field_188420_b = effect;
		this.field_76460_b = duration;
		this.field_76461_c = amplifier;
		this.field_82723_d = ambient;
		this.field_188421_h = showParticles;
	}

	public Effect func_188419_a() {
		return field_188420_b;
	}

	public int func_76459_b() {
		return field_76460_b;
	}

	public int func_76458_c() {
		return field_76461_c;
	}

	/**
	 * Merges a newer instance of the same effect into this one: a higher amplifier replaces the
	 * level and duration, the same amplifier only lengthens the duration; a lower one is ignored.
	 * Returns whether anything changed.
	 */
	public boolean func_199308_a(EffectInstance other) {
		if (other.field_188420_b != field_188420_b)
			throw new IllegalArgumentException("This method should only be called for matching effects!");
		boolean changed = false;
		if (other.field_76461_c > field_76461_c) {
			this.field_76461_c = other.field_76461_c;
			this.field_76460_b = other.field_76460_b;
			changed = true;
		} else if (other.field_76461_c == field_76461_c && other.field_76460_b > field_76460_b) {
			this.field_76460_b = other.field_76460_b;
			changed = true;
		}
		if (other.field_82723_d != field_82723_d || other.field_188421_h != field_188421_h) {
			this.field_82723_d = other.field_82723_d;
			this.field_188421_h = other.field_188421_h;
			changed = true;
		}
		return changed;
	}

	/**
	 * One tick of the entity that has it: regeneration heals 1 when the ticks left are a multiple
	 * of 50 >> amplifier (every tick once that is 0), then it counts down; false once it has run out.
	 */
	public boolean func_76455_a(LivingEntity entity) {
		if (field_76460_b > 0) {
			// Only regeneration acts here; Minecraft also applies the other ticking effects, such
			// as hunger, on their own intervals.
			if (field_188420_b == Effects.field_76428_l) {
				int interval = 50 >> field_76461_c;
				if (interval == 0 || field_76460_b % interval == 0)
					entity.func_70691_i(1.0F);
			}
			--field_76460_b;
		}
		return field_76460_b > 0;
	}

	@Override
	public String toString() {
		return field_188420_b + " x " + (field_76461_c + 1) + ", Duration: " + field_76460_b;
	}
}
