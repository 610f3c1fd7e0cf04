/*
 * Clears cells around a position when an entity's func_174811_aO() returns Direction.SOUTH, with
 * every input taken from a dependency map. executeProcedure first checks six required entries. It
 * then sweeps three horizontal layers, at heights y, y - 1 and y + 1, each over columns x - 1 to x
 * + 1 and rows z to z + 2. For each cell whose block differs from Blocks.field_150357_h's and for
 * which world.func_175623_d is false, it calls Block.func_220075_c and world.func_175655_b when
 * the world is a World. It then calls func_96631_a on the supplied item stack, which may also be
 * shrunk. One stack object is shared by every cell, so its state carries from cell to cell in
 * sweep order.
 */
package pelsarel.procedures;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

/**
 * Declares no fields of its own; the instance only hands the owning OtakuWorldModElements to the
 * ModElement superclass, and all the work happens in the static executeProcedure.
 */
@OtakuWorldModElements.ModElement.Tag
public class BlockSoProcedure extends OtakuWorldModElements.ModElement {
	public BlockSoProcedure(OtakuWorldModElements instance) {
		// Passes the elements instance and the fixed value 1141 to the superclass constructor;
		// nothing else is set up here.
		super(instance, 1141);
	}

	/**
	 * Reads entity, itemstack, x, y, z and world from the map and returns before any world access
	 * if one is unusable. Otherwise it performs up to 26 cell visits: 8 in the first layer and 9
	 * in each of the other two. Every later step assumes all six values are non-null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each guard returns both for an absent key and for a key mapped to null, but logs only
		// the absent case, so a map holding entity -> null makes the procedure stop silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure BlockSo!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency itemstack for procedure BlockSo!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure BlockSo!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure BlockSo!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure BlockSo!");
			return;
		}
		// The guards run in a fixed order and stop at the first failure, so a map missing both x
		// and world logs only the x warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure BlockSo!");
			return;
		}
		// These casts are unchecked, so an entity value that is not an Entity, or an itemstack
		// value that is not an ItemStack, throws ClassCastException here, after all guards have
		// passed.
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// A coordinate may arrive as an Integer, which is unboxed and widened, or as a boxed
		// double; any other type, such as Long or Float, throws ClassCastException. For example, x
		// = 5 (Integer) becomes 5.0 and x = 5.5 (Double) stays 5.5.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world is kept as IWorld; only the two world-changing calls need a World, and they
		// test for that per cell.
		IWorld world = (IWorld) dependencies.get("world");
		// First layer, at height y, gated by its own facing query. It covers eight cells: columns
		// x - 1 to x + 1 on rows z + 1 and z + 2, plus x - 1 and x + 1 on row z. The cell at (x,
		// y, z) is not visited, unlike in the two layers after it.
		if (entity.func_174811_aO() == Direction.SOUTH) {
			// A cell qualifies only if its block differs from the block obtained through
			// Blocks.field_150357_h and world.func_175623_d returns false for it. Both reads hit
			// the world at test time, so a cell changed earlier in the sweep is judged by its
			// current contents.
			if ((world.func_180495_p(new BlockPos((int) (x + -1), (int) y, (int) z))).func_177230_c() != Blocks.field_150357_h
					.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) (x + -1), (int) y, (int) z))) {
				// For an IWorld that is not a World, both world-changing calls are skipped, yet
				// the item stack step below still runs for the cell.
				if (world instanceof World) {
					// func_220075_c receives the state read from the world at this moment, before
					// func_175655_b runs on the same position; swapping the two calls would hand
					// it whatever is there after func_175655_b.
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) (x + -1), (int) y, (int) z))),
							((World) world), (new BlockPos((int) (x + -1), (int) y, (int) z)));
					world.func_175655_b((new BlockPos((int) (x + -1), (int) y, (int) z)), false);
				}
				// _ist is a second reference to the same itemstack object, not a copy, so every
				// qualifying cell in all three layers acts on one shared stack.
				ItemStack _ist = (itemstack);
				// func_96631_a gets amount 1, a newly created java.util.Random for each cell, and
				// null as its third argument; the two calls below run only when it returns true.
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					// func_190918_g(1) and then func_196085_b(0) are applied to the shared stack
					// in that order. Later cells call func_96631_a again on this same stack, with
					// no check of its state in between.
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			// Row z, column x + 1, follows the same three-part template as the cell before (test,
			// world calls, item call), differing only in its offsets; every cell block in this
			// method uses that template.
			if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))).func_177230_c() != Blocks.field_150357_h
					.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) (x + 1), (int) y, (int) z))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))),
							((World) world), (new BlockPos((int) (x + 1), (int) y, (int) z)));
					world.func_175655_b((new BlockPos((int) (x + 1), (int) y, (int) z)), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			// Offsets are added to the double coordinate and then truncated by (int), which rounds
			// toward zero, not down. With x = -0.5, x + -1 = -1.5 gives -1, x gives 0, and x + 1 =
			// 0.5 also gives 0. Two columns then land on the same cell, and that cell is tested
			// twice, the second time against what the first visit left.
			if ((world.func_180495_p(new BlockPos((int) (x + -1), (int) y, (int) (z + 1))))
					.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) (x + -1), (int) y, (int) (z + 1)))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) (x + -1), (int) y, (int) (z + 1)))),
							((World) world), (new BlockPos((int) (x + -1), (int) y, (int) (z + 1))));
					world.func_175655_b((new BlockPos((int) (x + -1), (int) y, (int) (z + 1))), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			// Row z + 1 is the first row in this layer that includes the centre column x.
			if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))))
					.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) x, (int) y, (int) (z + 1)))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))),
							((World) world), (new BlockPos((int) x, (int) y, (int) (z + 1))));
					world.func_175655_b((new BlockPos((int) x, (int) y, (int) (z + 1))), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z + 1))))
					.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) (x + 1), (int) y, (int) (z + 1)))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z + 1)))),
							((World) world), (new BlockPos((int) (x + 1), (int) y, (int) (z + 1))));
					world.func_175655_b((new BlockPos((int) (x + 1), (int) y, (int) (z + 1))), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			// Row z + 2 is the farthest row; no cell uses a negative z offset, so every visited
			// cell lies on rows z to z + 2.
			if ((world.func_180495_p(new BlockPos((int) (x + -1), (int) y, (int) (z + 2))))
					.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) (x + -1), (int) y, (int) (z + 2)))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) (x + -1), (int) y, (int) (z + 2)))),
							((World) world), (new BlockPos((int) (x + -1), (int) y, (int) (z + 2))));
					world.func_175655_b((new BlockPos((int) (x + -1), (int) y, (int) (z + 2))), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 2))))
					.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) x, (int) y, (int) (z + 2)))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 2)))),
							((World) world), (new BlockPos((int) x, (int) y, (int) (z + 2))));
					world.func_175655_b((new BlockPos((int) x, (int) y, (int) (z + 2))), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z + 2))))
					.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) (x + 1), (int) y, (int) (z + 2)))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z + 2)))),
							((World) world), (new BlockPos((int) (x + 1), (int) y, (int) (z + 2))));
					world.func_175655_b((new BlockPos((int) (x + 1), (int) y, (int) (z + 2))), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		}
		// Second layer, at y - 1. The facing is queried again rather than reused, so this layer
		// runs only if func_174811_aO() returns Direction.SOUTH at this point. It has nine cells,
		// including (x, y - 1, z).
		if (entity.func_174811_aO() == Direction.SOUTH) {
			// Height truncation applies here too: with y = 0.5, (int) (y + -1) = (int) -0.5 = 0,
			// the same height as (int) y = 0. This layer then revisits the first layer's cells and
			// adds (x, 0, z).
			if ((world.func_180495_p(new BlockPos((int) (x + -1), (int) (y + -1), (int) z))).func_177230_c() != Blocks.field_150357_h
					.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) (x + -1), (int) (y + -1), (int) z))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) (x + -1), (int) (y + -1), (int) z))),
							((World) world), (new BlockPos((int) (x + -1), (int) (y + -1), (int) z)));
					world.func_175655_b((new BlockPos((int) (x + -1), (int) (y + -1), (int) z)), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			// (x, y - 1, z), directly below the starting position, is visited here, while the
			// first layer has no cell at (x, y, z).
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y + -1), (int) z)))
					.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) x, (int) (y + -1), (int) z))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) x, (int) (y + -1), (int) z))),
							((World) world), (new BlockPos((int) x, (int) (y + -1), (int) z)));
					world.func_175655_b((new BlockPos((int) x, (int) (y + -1), (int) z)), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + -1), (int) z)))
					.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) (x + 1), (int) (y + -1), (int) z))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + -1), (int) z))),
							((World) world), (new BlockPos((int) (x + 1), (int) (y + -1), (int) z)));
					world.func_175655_b((new BlockPos((int) (x + 1), (int) (y + -1), (int) z)), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			if ((world.func_180495_p(new BlockPos((int) (x + -1), (int) (y + -1), (int) (z + 1))))
					.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) (x + -1), (int) (y + -1), (int) (z + 1)))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) (x + -1), (int) (y + -1), (int) (z + 1)))),
							((World) world), (new BlockPos((int) (x + -1), (int) (y + -1), (int) (z + 1))));
					world.func_175655_b((new BlockPos((int) (x + -1), (int) (y + -1), (int) (z + 1))), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y + -1), (int) (z + 1))))
					.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) x, (int) (y + -1), (int) (z + 1)))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) x, (int) (y + -1), (int) (z + 1)))),
							((World) world), (new BlockPos((int) x, (int) (y + -1), (int) (z + 1))));
					world.func_175655_b((new BlockPos((int) x, (int) (y + -1), (int) (z + 1))), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + -1), (int) (z + 1))))
					.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) (x + 1), (int) (y + -1), (int) (z + 1)))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + -1), (int) (z + 1)))),
							((World) world), (new BlockPos((int) (x + 1), (int) (y + -1), (int) (z + 1))));
					world.func_175655_b((new BlockPos((int) (x + 1), (int) (y + -1), (int) (z + 1))), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			// Within every layer the order is row by row from z to z + 2, and within a row from x
			// - 1 to x + 1. This is also the order in which the shared stack receives its
			// func_96631_a calls.
			if ((world.func_180495_p(new BlockPos((int) (x + -1), (int) (y + -1), (int) (z + 2))))
					.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) (x + -1), (int) (y + -1), (int) (z + 2)))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) (x + -1), (int) (y + -1), (int) (z + 2)))),
							((World) world), (new BlockPos((int) (x + -1), (int) (y + -1), (int) (z + 2))));
					world.func_175655_b((new BlockPos((int) (x + -1), (int) (y + -1), (int) (z + 2))), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y + -1), (int) (z + 2))))
					.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) x, (int) (y + -1), (int) (z + 2)))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) x, (int) (y + -1), (int) (z + 2)))),
							((World) world), (new BlockPos((int) x, (int) (y + -1), (int) (z + 2))));
					world.func_175655_b((new BlockPos((int) x, (int) (y + -1), (int) (z + 2))), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + -1), (int) (z + 2))))
					.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) (x + 1), (int) (y + -1), (int) (z + 2)))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + -1), (int) (z + 2)))),
							((World) world), (new BlockPos((int) (x + 1), (int) (y + -1), (int) (z + 2))));
					world.func_175655_b((new BlockPos((int) (x + 1), (int) (y + -1), (int) (z + 2))), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		}
		// Third layer, at y + 1, gated by a third facing query. It matches the second layer cell
		// for cell, with only the height offset changed from -1 to +1.
		if (entity.func_174811_aO() == Direction.SOUTH) {
			// With y = -0.5, (int) (y + 1) = (int) 0.5 = 0, equal to (int) y = 0, so this layer
			// lands on the first layer's height instead of one above it.
			if ((world.func_180495_p(new BlockPos((int) (x + -1), (int) (y + 1), (int) z))).func_177230_c() != Blocks.field_150357_h
					.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) (x + -1), (int) (y + 1), (int) z))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) (x + -1), (int) (y + 1), (int) z))),
							((World) world), (new BlockPos((int) (x + -1), (int) (y + 1), (int) z)));
					world.func_175655_b((new BlockPos((int) (x + -1), (int) (y + 1), (int) z)), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			// (x, y + 1, z), directly above the start, pairs with (x, y - 1, z) from the second
			// layer; the start cell (x, y, z) itself is still never visited.
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)))
					.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) z))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))),
							((World) world), (new BlockPos((int) x, (int) (y + 1), (int) z)));
					world.func_175655_b((new BlockPos((int) x, (int) (y + 1), (int) z)), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z)))
					.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) (x + 1), (int) (y + 1), (int) z))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z))),
							((World) world), (new BlockPos((int) (x + 1), (int) (y + 1), (int) z)));
					world.func_175655_b((new BlockPos((int) (x + 1), (int) (y + 1), (int) z)), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			if ((world.func_180495_p(new BlockPos((int) (x + -1), (int) (y + 1), (int) (z + 1))))
					.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) (x + -1), (int) (y + 1), (int) (z + 1)))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) (x + -1), (int) (y + 1), (int) (z + 1)))),
							((World) world), (new BlockPos((int) (x + -1), (int) (y + 1), (int) (z + 1))));
					world.func_175655_b((new BlockPos((int) (x + -1), (int) (y + 1), (int) (z + 1))), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z + 1))))
					.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) (z + 1)))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z + 1)))),
							((World) world), (new BlockPos((int) x, (int) (y + 1), (int) (z + 1))));
					world.func_175655_b((new BlockPos((int) x, (int) (y + 1), (int) (z + 1))), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 1))))
					.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 1)))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 1)))),
							((World) world), (new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 1))));
					world.func_175655_b((new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 1))), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			if ((world.func_180495_p(new BlockPos((int) (x + -1), (int) (y + 1), (int) (z + 2))))
					.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) (x + -1), (int) (y + 1), (int) (z + 2)))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) (x + -1), (int) (y + 1), (int) (z + 2)))),
							((World) world), (new BlockPos((int) (x + -1), (int) (y + 1), (int) (z + 2))));
					world.func_175655_b((new BlockPos((int) (x + -1), (int) (y + 1), (int) (z + 2))), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z + 2))))
					.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) (z + 2)))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z + 2)))),
							((World) world), (new BlockPos((int) x, (int) (y + 1), (int) (z + 2))));
					world.func_175655_b((new BlockPos((int) x, (int) (y + 1), (int) (z + 2))), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			// Last cell of the sweep. After it the method returns without a result, and every
			// effect remains in the world and in the shared item stack.
			if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 2))))
					.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c() && !world.func_175623_d(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 2)))) {
				if (world instanceof World) {
					Block.func_220075_c(
							(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 2)))),
							((World) world), (new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 2))));
					world.func_175655_b((new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 2))), false);
				}
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new java.util.Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		}
	}
}
