// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.tags;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;

public class FluidTags {
	/**
	 * One fluid only; Minecraft's tag also matches flowing water.
	 */
	public static final ITag<Fluid> field_206959_a = fluid -> fluid == Fluids.field_204546_a;
}
