// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.entity.ai.goal;

import net.minecraft.block.BlockState;
import net.minecraft.entity.MobEntity;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;

/**
 * A goal for a moving mob that stands in or right before a door (a block that opens).
 */
public abstract class InteractDoorGoal extends Goal {
	protected MobEntity field_75356_a;
	protected BlockPos field_179507_b = BlockPos.field_177992_a;

	public InteractDoorGoal(MobEntity mob) {
		this.field_75356_a = mob;
	}

	@Override
	public boolean func_75250_a() {
		if (field_75356_a.func_70661_as().func_75500_f())
			return false;
		BlockPos pos = field_75356_a.func_233580_cy_();
		BlockPos ahead = pos.func_177972_a(field_75356_a.func_174811_aO());
		for (BlockPos candidate : new BlockPos[]{pos, ahead}) {
			// Any block with an open property counts here; Minecraft's goal only takes wooden
			// doors on the mob's path, and only after the mob bumps into something.
			if (isDoor(field_75356_a.field_70170_p.func_180495_p(candidate))) {
				field_179507_b = candidate;
				return true;
			}
		}
		return false;
	}

	protected boolean func_220679_g() {
		BlockState state = field_75356_a.field_70170_p.func_180495_p(field_179507_b);
		return isDoor(state) && state.func_177229_b(BlockStateProperties.field_208193_t);
	}

	protected void func_195921_a(boolean open) {
		BlockState state = field_75356_a.field_70170_p.func_180495_p(field_179507_b);
		if (isDoor(state))
			field_75356_a.field_70170_p.func_180501_a(field_179507_b, state.func_206870_a(BlockStateProperties.field_208193_t, open), 10);
	}

	private static boolean isDoor(BlockState state) {
		return state.func_235901_b_(BlockStateProperties.field_208193_t);
	}
}
