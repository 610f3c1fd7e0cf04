// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

/**
 * A feature with its config, or a placement wrapped around another configured feature: the
 * placement turns the position into the positions (none, one or more) that the inner one is
 * generated at. The last placement added is the first applied.
 */
public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	public final F field_222737_a;
	public final FC field_222738_b;
	private final ConfiguredFeature<?, ?> inner;
	private final ConfiguredPlacement placement;

	public ConfiguredFeature(F feature, FC config) {
		this(feature, config, null, null);
	}

	private ConfiguredFeature(F feature, FC config, ConfiguredFeature<?, ?> inner, ConfiguredPlacement placement) {
		this.field_222737_a = feature;
		this.field_222738_b = config;
		this.inner = inner;
		this.placement = placement;
	}

	public boolean func_242765_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos) {
		if (placement == null)
			return field_222737_a.func_241855_a(world, generator, random, pos, field_222738_b);
		boolean placed = false;
		for (BlockPos at : placement.func_241857_a(world, random, pos))
			placed |= inner.func_242765_a(world, generator, random, at);
		return placed;
	}

	public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement placement) {
		// The wrapper keeps the inner feature and config; in Minecraft its own are the decorated
		// feature and its config.
		return new ConfiguredFeature<>(field_222737_a, field_222738_b, this, placement);
	}

	/** Generated count times at the position. */
	public ConfiguredFeature<?, ?> func_242731_b(int count) {
		return func_227228_a_(ConfiguredPlacement.count(count));
	}

	/** At a height from 0 up to (not including) the given top. */
	public ConfiguredFeature<?, ?> func_242733_d(int top) {
		return func_227228_a_(ConfiguredPlacement.range(top));
	}

	/** Anywhere across the 16 by 16 chunk that starts at the position. */
	public ConfiguredFeature<?, ?> func_242728_a() {
		return func_227228_a_(ConfiguredPlacement.square());
	}
}
