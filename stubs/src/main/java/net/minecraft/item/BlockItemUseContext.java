// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

/**
 * Placing a block: the position is the clicked block's neighbour on the clicked face, or the
 * clicked block itself when the placed block may replace it (a slab into a slab's free half).
 */
public class BlockItemUseContext extends ItemUseContext {
	private final BlockPos offsetPos;
	protected boolean field_196013_a = true;

	public BlockItemUseContext(ItemUseContext context) {
		super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.field_221537_c);
		this.offsetPos = context.field_221537_c.func_216350_a().func_177972_a(context.field_221537_c.func_216354_b());
		this.field_196013_a = field_196005_f.func_180495_p(field_221537_c.func_216350_a()).func_196953_a(this);
	}

	@Override
	public BlockPos func_195995_a() {
		return field_196013_a ? field_221537_c.func_216350_a() : offsetPos;
	}

	/** Whether the block may go at the position: it replaces the clicked block or what is there. */
	public boolean func_196011_b() {
		return field_196013_a || field_196005_f.func_180495_p(func_195995_a()).func_196953_a(this);
	}

	public boolean func_196012_c() {
		return field_196013_a;
	}
}
