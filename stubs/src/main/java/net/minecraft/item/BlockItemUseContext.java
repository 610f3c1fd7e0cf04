// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

/** Placing a block: the position is the clicked block's neighbour on the clicked face. */
public class BlockItemUseContext extends ItemUseContext {
	private final BlockPos offsetPos;

	public BlockItemUseContext(ItemUseContext context) {
		super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.field_221537_c);
		this.offsetPos = context.field_221537_c.func_216350_a().func_177972_a(context.field_221537_c.func_216354_b());
	}

	@Override
	public BlockPos func_195995_a() {
		return offsetPos;
	}
}
