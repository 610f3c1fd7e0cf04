/*
 * Runs a randomised routine on an entity and an item stack taken from a dependency map. After both
 * dependencies are checked, a PlayerEntity gets func_82242_a(-100). Then six separate if/else-if
 * chains each roll Math.random() and take at most one branch. Every branch makes the same pair of
 * calls, differing only in the Enchantments field: func_77966_a(field, 3) on the stack, then
 * func_70097_a(DamageSource.field_76377_j, 1) on the entity. One call takes between three and six
 * branches.
 */
package pelsarel.procedures;

import java.util.Map;

import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class EnmaHandProcedure extends OtakuWorldModElements.ModElement {
	/**
	 * Does nothing itself beyond handing the elements instance and the fixed number 1684 to the
	 * ModElement constructor.
	 */
	public EnmaHandProcedure(OtakuWorldModElements instance) {
		super(instance, 1684);
	}

	/**
	 * Expects an Entity under "entity" and an ItemStack under "itemstack"; a value of another type
	 * makes the casts below throw ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning and aborts, while a key mapped to null aborts silently;
		// either way nothing is changed, since both checks run before any call on the objects.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure EnmaHand!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency itemstack for procedure EnmaHand!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Only players get this call; any other entity still goes through all the random chains
		// below.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_82242_a(-100);
		// Each else-if draws a fresh Math.random(), so a branch's chance is its threshold times
		// the chance that every earlier test in its chain failed. Here all tests fail with
		// probability 0.9 × 0.8 × 0.7 × 0.6 × 0.5 ≈ 0.15, and this chain then changes nothing.
		if (Math.random() < 0.0D) {
			// Every hit adds an enchantment with argument 3 to the stack and deals 1 damage to the
			// entity; within one call the hurt cooldown lets only the first hit's damage count.
			itemstack.func_77966_a(Enchantments.field_180310_c, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.1D) {
			itemstack.func_77966_a(Enchantments.field_77329_d, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.2D) {
			itemstack.func_77966_a(Enchantments.field_180309_e, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.3D) {
			itemstack.func_77966_a(Enchantments.field_185297_d, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.4D) {
			itemstack.func_77966_a(Enchantments.field_180308_g, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.5D) {
			itemstack.func_77966_a(Enchantments.field_185298_f, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		}
		// Math.random() returns a value in [0, 1), so the < 1.0D test cannot fail and this chain
		// always takes a branch: 0.6 for the first, 0.4 × 0.7 = 0.28 for the second, 0.4 × 0.3 ×
		// 0.8 = 0.096 for the third, 0.0216 for the fourth and the remaining 0.0024 for the fifth.
		if (Math.random() < 0.6D) {
			itemstack.func_77966_a(Enchantments.field_185299_g, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.7D) {
			itemstack.func_77966_a(Enchantments.field_92091_k, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.8D) {
			itemstack.func_77966_a(Enchantments.field_185300_i, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.9D) {
			itemstack.func_77966_a(Enchantments.field_185301_j, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 1.0D) {
			itemstack.func_77966_a(Enchantments.field_190941_k, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.0D) {
			itemstack.func_77966_a(Enchantments.field_185302_k, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		}
		// With thresholds from 0.1 up to 0.6, every test fails with probability 0.9 × 0.8 × 0.7 ×
		// 0.6 × 0.5 × 0.4 ≈ 0.06, so this chain may take no branch.
		if (Math.random() < 0.1D) {
			itemstack.func_77966_a(Enchantments.field_185303_l, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.2D) {
			itemstack.func_77966_a(Enchantments.field_180312_n, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.3D) {
			itemstack.func_77966_a(Enchantments.field_180313_o, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.4D) {
			itemstack.func_77966_a(Enchantments.field_77334_n, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.5D) {
			itemstack.func_77966_a(Enchantments.field_185304_p, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.6D) {
			itemstack.func_77966_a(Enchantments.field_191530_r, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		}
		// Also closed by a < 1.0D test, so a branch is always taken: 0.7 for the first, 0.3 × 0.8
		// = 0.24 for the second, 0.054 for the third and 0.006 for the fourth.
		if (Math.random() < 0.7D) {
			itemstack.func_77966_a(Enchantments.field_185305_q, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.8D) {
			itemstack.func_77966_a(Enchantments.field_185306_r, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.9D) {
			itemstack.func_77966_a(Enchantments.field_185307_s, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 1.0D) {
			itemstack.func_77966_a(Enchantments.field_185308_t, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.0D) {
			itemstack.func_77966_a(Enchantments.field_185309_u, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.1D) {
			itemstack.func_77966_a(Enchantments.field_185310_v, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		}
		// All six tests fail with probability 0.8 × 0.7 × 0.6 × 0.5 × 0.4 × 0.3 ≈ 0.02, the only
		// case in which this chain does nothing.
		if (Math.random() < 0.2D) {
			itemstack.func_77966_a(Enchantments.field_185311_w, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.3D) {
			itemstack.func_77966_a(Enchantments.field_185312_x, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.4D) {
			itemstack.func_77966_a(Enchantments.field_151370_z, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.5D) {
			itemstack.func_77966_a(Enchantments.field_151369_A, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.6D) {
			itemstack.func_77966_a(Enchantments.field_203193_C, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.7D) {
			itemstack.func_77966_a(Enchantments.field_203194_D, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		}
		// Always fires: 0.8 for the first branch, 0.2 × 0.9 = 0.18 for the second and 0.02 for the
		// third. Together with the two other chains closed by < 1.0D, this makes the entity call
		// run at least three times per call.
		if (Math.random() < 0.8D) {
			itemstack.func_77966_a(Enchantments.field_203195_E, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.9D) {
			itemstack.func_77966_a(Enchantments.field_203196_F, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 1.0D) {
			itemstack.func_77966_a(Enchantments.field_222192_G, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.0D) {
			itemstack.func_77966_a(Enchantments.field_222193_H, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.1D) {
			itemstack.func_77966_a(Enchantments.field_222194_I, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.2D) {
			itemstack.func_77966_a(Enchantments.field_185296_A, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		} else if (Math.random() < 0.3D) {
			itemstack.func_77966_a(Enchantments.field_190940_C, 3);
			entity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		}
	}
}
