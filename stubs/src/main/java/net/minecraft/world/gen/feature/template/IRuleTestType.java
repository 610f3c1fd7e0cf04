// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.world.gen.feature.template;

import com.mojang.serialization.Codec;

/** The kind of a rule test, by the codec that saves it. */
public interface IRuleTestType<P extends RuleTest> {
	IRuleTestType<BlockMatchRuleTest> field_214912_c = () -> BlockMatchRuleTest.field_237075_a_;

	Codec<P> codec();
}
