// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.world.gen.placement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

/** Turns one position into the positions a feature is generated at. */
public abstract class ConfiguredPlacement {
	public abstract List<BlockPos> func_241857_a(ISeedReader world, Random random, BlockPos pos);

	public static ConfiguredPlacement count(int count) {
		return new ConfiguredPlacement() {
			@Override
			public List<BlockPos> func_241857_a(ISeedReader world, Random random, BlockPos pos) {
				return new ArrayList<>(Collections.nCopies(count, pos));
			}
		};
	}

	public static ConfiguredPlacement range(int top) {
		return new ConfiguredPlacement() {
			@Override
			public List<BlockPos> func_241857_a(ISeedReader world, Random random, BlockPos pos) {
				return Collections.singletonList(new BlockPos(pos.func_177958_n(), random.nextInt(top), pos.func_177952_p()));
			}
		};
	}

	public static ConfiguredPlacement square() {
		return new ConfiguredPlacement() {
			@Override
			public List<BlockPos> func_241857_a(ISeedReader world, Random random, BlockPos pos) {
				return Collections.singletonList(pos.func_177982_a(random.nextInt(16), 0, random.nextInt(16)));
			}
		};
	}

	/** Across the chunk, on top of the highest block there (nowhere if the column is empty). */
	public static ConfiguredPlacement heightmap() {
		return new ConfiguredPlacement() {
			@Override
			public List<BlockPos> func_241857_a(ISeedReader world, Random random, BlockPos pos) {
				BlockPos at = pos.func_177982_a(random.nextInt(16), 0, random.nextInt(16));
				int top = top(world, at);
				return top < 0 ? Collections.<BlockPos>emptyList() : Collections.singletonList(new BlockPos(at.func_177958_n(), top + 1, at.func_177952_p()));
			}
		};
	}

	/** Across the chunk, at a height from 0 up to twice that of the surface there. */
	public static ConfiguredPlacement heightmapDouble() {
		return new ConfiguredPlacement() {
			@Override
			public List<BlockPos> func_241857_a(ISeedReader world, Random random, BlockPos pos) {
				BlockPos at = pos.func_177982_a(random.nextInt(16), 0, random.nextInt(16));
				int top = top(world, at);
				return top < 0 ? Collections.<BlockPos>emptyList() : Collections.singletonList(new BlockPos(at.func_177958_n(), random.nextInt(2 * (top + 1)), at.func_177952_p()));
			}
		};
	}

	/** At a height from 0 up to 32 above the position. */
	public static ConfiguredPlacement spread32Above() {
		return new ConfiguredPlacement() {
			@Override
			public List<BlockPos> func_241857_a(ISeedReader world, Random random, BlockPos pos) {
				return Collections.singletonList(new BlockPos(pos.func_177958_n(), random.nextInt(Math.max(pos.func_177956_o(), 0) + 32), pos.func_177952_p()));
			}
		};
	}

	/**
	 * Any block that is not air counts as ground here, where Minecraft's motion-blocking heightmap
	 * passes over plants and other blocks that do not block movement.
	 */
	private static int top(ISeedReader world, BlockPos at) {
		for (int y = 255; y >= 0; y--)
			if (!world.func_180495_p(new BlockPos(at.func_177958_n(), y, at.func_177952_p())).func_196958_f())
				return y;
		return -1;
	}
}
