// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.world.gen.feature.template;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

/** Matches the states of one block. */
public class BlockMatchRuleTest extends RuleTest {
	public static final Codec<BlockMatchRuleTest> field_237075_a_ = Codec.of(BlockMatchRuleTest.class);
	private final Block field_215182_a;

	public BlockMatchRuleTest(Block block) {
		this.field_215182_a = block;
	}

	@Override
	public boolean func_215181_a(BlockState state, Random random) {
		return state.func_177230_c() == field_215182_a;
	}

	@Override
	protected IRuleTestType<?> func_215180_a() {
		return IRuleTestType.field_214912_c;
	}
}
