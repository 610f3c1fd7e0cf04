// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/** An explosion: first it finds what it reaches, then it breaks the blocks. */
public class Explosion {
	private final World field_77287_j;
	private final Entity field_77283_e;
	private final double field_77284_b, field_77285_c, field_77282_d;
	private final float field_77280_f;
	private final Explosion.Mode field_222260_b;
	private final List<BlockPos> field_77281_g = new ArrayList<>();

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
		this.field_77287_j = world;
		this.field_77283_e = exploder;
		this.field_77284_b = x;
		this.field_77285_c = y;
		this.field_77282_d = z;
		this.field_77280_f = size;
		this.field_222260_b = mode;
	}

	/** Finds the blocks in reach and hurts the entities near enough. */
	public void func_77278_a() {
		// This is a sphere test rather than Minecraft's rays, with no falloff from block
		// resistance and no randomness; it skips only air, bedrock and blocks with resistance of
		// 1200 or more.
		int r = (int) Math.ceil(field_77280_f);
		BlockPos centre = new BlockPos(field_77284_b, field_77285_c, field_77282_d);
		for (int dx = -r; dx <= r; dx++)
			for (int dy = -r; dy <= r; dy++)
				for (int dz = -r; dz <= r; dz++) {
					BlockPos pos = centre.func_177982_a(dx, dy, dz);
					BlockState state = field_77287_j.func_180495_p(pos);
					if (dx * dx + dy * dy + dz * dz <= field_77280_f * field_77280_f && !state.func_196958_f()
							&& state.func_177230_c().func_149638_a() < 1200.0F && state.func_177230_c() != Blocks.field_150357_h)
						field_77281_g.add(pos);
				}
		double reach = field_77280_f * 2.0D;
		AxisAlignedBB box = new AxisAlignedBB(field_77284_b - reach, field_77285_c - reach, field_77282_d - reach, field_77284_b + reach,
				field_77285_c + reach, field_77282_d + reach);
		for (Entity entity : field_77287_j.func_217357_a(Entity.class, box)) {
			if (entity == field_77283_e)
				continue;
			double dx = entity.func_226277_ct_() - field_77284_b, dy = entity.func_226278_cu_() - field_77285_c, dz = entity.func_226281_cx_() - field_77282_d;
			// Minecraft also scales this by how much of the entity the blocks in between leave
			// exposed; here nothing shields the entity.
			double near = 1.0D - Math.sqrt(dx * dx + dy * dy + dz * dz) / reach;
			if (near > 0)
				entity.func_70097_a(DamageSource.func_94539_a(this), (float) ((near * near + near) / 2.0D * 7.0D * reach + 1.0D));
		}
	}

	/** Breaks the blocks found, unless the mode leaves blocks alone. */
	public void func_77279_a(boolean spawnParticles) {
		if (field_222260_b == Explosion.Mode.NONE)
			return;
		for (BlockPos pos : field_77281_g) {
			BlockState state = field_77287_j.func_180495_p(pos);
			// Minecraft drops loot in DESTROY mode too.
			if (field_222260_b == Explosion.Mode.BREAK)
				Block.func_220075_c(state, field_77287_j, pos);
			field_77287_j.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		}
	}

	public enum Mode {
		NONE, BREAK, DESTROY;
	}
}
