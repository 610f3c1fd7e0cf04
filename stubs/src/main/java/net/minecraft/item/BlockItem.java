// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		Block.BLOCK_TO_ITEM.put(block, this);
	}

	public Block func_179223_d() {
		return block;
	}

	/** Places the block where the context says, in the state the block chooses for it. */
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		BlockItemUseContext place = new BlockItemUseContext(context);
		World world = place.func_195991_k();
		BlockPos pos = place.func_195995_a();
		if (!place.func_196011_b())
			return ActionResultType.FAIL;
		BlockState state = block.func_196258_a(place);
		if (state == null || !state.func_196955_c(world, pos) || !world.func_180501_a(pos, state, 11))
			return ActionResultType.FAIL;
		block.func_180633_a(world, pos, state, place.func_195999_j(), place.func_195996_i());
		if (place.func_195999_j() == null || !place.func_195999_j().func_184812_l_())
			place.func_195996_i().func_190918_g(1);
		// Minecraft also plays the place sound here; this stub plays none.
		return ActionResultType.SUCCESS;
	}
}
