// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

/**
 * An ore vein: a random walk from the position, twice the vein size long, setting the ore into
 * each block the config's rule lets it replace, until the vein has its size.
 */
public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Codec<OreFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, OreFeatureConfig config) {
		int placed = 0;
		BlockPos at = pos;
		// Minecraft fills blobs along a random line; this stub walks instead.
		for (int step = 0; step < 2 * config.field_202443_c && placed < config.field_202443_c; step++) {
			if (at.func_177956_o() >= 0 && at.func_177956_o() < 256 && config.field_214643_a.func_215181_a(world.func_180495_p(at), random)) {
				world.func_180501_a(at, config.field_202444_d, 2);
				placed++;
			}
			at = at.func_177972_a(Direction.values()[random.nextInt(6)]);
		}
		return placed > 0;
	}
}
