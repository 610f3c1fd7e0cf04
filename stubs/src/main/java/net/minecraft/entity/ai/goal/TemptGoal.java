// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.Ingredient;

/**
 * Follows the nearest player within 10 blocks who holds one of the tempting items, up to 2.5
 * blocks from them.
 */
public class TemptGoal extends Goal {
	protected final CreatureEntity field_75284_a;
	private final double field_75282_b;
	protected PlayerEntity field_75289_h;
	private final Ingredient field_151484_k;

	/**
	 * The last argument is dropped; in Minecraft it ends the goal once the player moves.
	 */
	public TemptGoal(CreatureEntity creature, double speed, Ingredient temptItems, boolean scaredByPlayerMovement) {
		this.field_75284_a = creature;
		this.field_75282_b = speed;
		this.field_151484_k = temptItems;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		field_75289_h = null;
		for (PlayerEntity player : field_75284_a.field_70170_p.func_217357_a(PlayerEntity.class, field_75284_a.func_174813_aQ().func_72314_b(10.0D, 4.0D, 10.0D))) {
			if ((field_151484_k.test(player.func_184614_ca()) || field_151484_k.test(player.func_184592_cb()))
					&& (field_75289_h == null || field_75284_a.func_70068_e(player) < field_75284_a.func_70068_e(field_75289_h)))
				field_75289_h = player;
		}
		return field_75289_h != null;
	}

	@Override
	public void func_75251_c() {
		// Minecraft waits 100 ticks after stopping before the goal can start again; here there is
		// no pause.
		field_75289_h = null;
		field_75284_a.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d() {
		if (field_75284_a.func_70068_e(field_75289_h) < 6.25D)
			field_75284_a.func_70661_as().func_75499_g();
		else
			field_75284_a.func_70661_as().func_75497_a(field_75289_h, field_75282_b);
	}
}
