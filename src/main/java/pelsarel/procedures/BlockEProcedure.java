/*
 * Breaks the blocks around a given point when the entity faces east, and runs the supplied item
 * stack through a damage check once for each position it acts on. executeProcedure first confirms
 * that six dependency keys hold non-null values and reads them out of the map. It then runs three
 * independent passes, each gated on the entity's func_174811_aO returning Direction.EAST, covering
 * the layers y, y-1 and y+1 in that order. Each layer spans columns x, x+1 and x+2 and rows z-1, z
 * and z+1, visited column by column. At each position the block is removed through func_220075_c
 * and func_175655_b, then the one shared stack goes through func_96631_a.
 */
package pelsarel.procedures;

import java.util.Map;
import java.util.Random;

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
 * Mod element whose only behaviour is the static executeProcedure; it declares no fields, so calls
 * share no state through the instance.
 */
@OtakuWorldModElements.ModElement.Tag
public class BlockEProcedure extends OtakuWorldModElements.ModElement {
	/**
	 * Only the superclass constructor runs, so creating the element has no effect on any world.
	 */
	public BlockEProcedure(OtakuWorldModElements instance) {
		super(instance, 1140);
	}

	/**
	 * Inputs arrive in a string-keyed map rather than as parameters. The keys entity, itemstack,
	 * x, y, z and world must all map to non-null values, or the method returns before touching the
	 * world. The map is only read, never written.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null makes the method return without logging; only
		// an absent key produces the warning. The checks run in a fixed order and stop at the
		// first failure, so when several keys are missing only the first one, entity before
		// itemstack and so on, is reported.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure BlockE!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency itemstack for procedure BlockE!");
			return;
		}
		// The coordinates are checked for presence only. Their type is not examined until they are
		// unboxed further down.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure BlockE!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure BlockE!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure BlockE!");
			return;
		}
		// world is checked last, so a call missing both x and world logs only the warning for x.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure BlockE!");
			return;
		}
		// These casts are unchecked. A value of the wrong type under entity, itemstack or world
		// throws ClassCastException here, after every presence check has passed.
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// An Integer is unboxed and widened to double, and any other value is cast to Double. A
		// Long or Float under x therefore throws ClassCastException. For Integer 5 the result is
		// 5.0, and for Double 5.5 it stays 5.5.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		// y and z follow the same rule. All three stay doubles so that every offset below is added
		// before truncation.
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// world is held as IWorld, but the removal calls below need the narrower World and are
		// guarded for it at each position.
		IWorld world = (IWorld) dependencies.get("world");
		// Each position in the area that holds neither bedrock nor air is broken with drops and costs the
		// tool one point of durability
		if (entity.func_174811_aO() == Direction.EAST) {
			// Offsets are added before the (int) cast, which truncates toward zero. For z = 0.5,
			// (int)(z - 1.0) is 0, whereas (int) z - 1 would be -1. Changing the order of the cast
			// and the offset shifts the targeted block for fractional or negative coordinates.
			if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1.0))).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) x, (int) y, (int) (z - 1.0)))) {
				// When world is not a World, func_220075_c and func_175655_b are skipped. The
				// stack block below sits outside this guard, so the stack is still processed for a
				// position that was not removed.
				if (world instanceof World) {
					// The state handed to func_220075_c is read before func_175655_b changes the
					// position. Swapping the two calls would give func_220075_c the state left
					// after removal.
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1.0))), (World) world,
							new BlockPos((int) x, (int) y, (int) (z - 1.0)));
					// false is passed to func_175655_b at every position in all three passes.
					world.func_175655_b(new BlockPos((int) x, (int) y, (int) (z - 1.0)), false);
				}
				{
					// _ist is a second reference to the caller's stack, so changes made through it
					// build up across positions and are visible to the caller.
					ItemStack _ist = (itemstack);
					// A fresh Random is built on each call, and null is passed as the third
					// argument. func_190918_g(1) and then func_196085_b(0) run only when
					// func_96631_a returns true.
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Row z+1 of column x on layer y. For z = 7.2, (int)(z + 1.0) is 8. The layer-y pass
			// has no position at column x, row z.
			if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1.0))).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) x, (int) y, (int) (z + 1.0)))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1.0))), (World) world,
							new BlockPos((int) x, (int) y, (int) (z + 1.0)));
					world.func_175655_b(new BlockPos((int) x, (int) y, (int) (z + 1.0)), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Column x+1 begins with row z-1. For x = -0.5, (int)x and (int)(x + 1.0) are both 0,
			// so columns x and x+1 name the same blocks, and the second visit sees whatever the
			// first left there.
			if ((world.func_180495_p(new BlockPos((int) (x + 1.0), (int) y, (int) (z - 1.0))).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1.0), (int) y, (int) (z - 1.0)))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 1.0), (int) y, (int) (z - 1.0))), (World) world,
							new BlockPos((int) (x + 1.0), (int) y, (int) (z - 1.0)));
					world.func_175655_b(new BlockPos((int) (x + 1.0), (int) y, (int) (z - 1.0)), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Row z carries no offset, so for z = 3.9 it is row 3 while row z+1 is (int)4.9 = 4.
			if ((world.func_180495_p(new BlockPos((int) (x + 1.0), (int) y, (int) z)).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1.0), (int) y, (int) z))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 1.0), (int) y, (int) z)), (World) world,
							new BlockPos((int) (x + 1.0), (int) y, (int) z));
					world.func_175655_b(new BlockPos((int) (x + 1.0), (int) y, (int) z), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Last position of column x+1 on layer y. For x = 10.7 and z = 7.2 it is (11, y, 8).
			if ((world.func_180495_p(new BlockPos((int) (x + 1.0), (int) y, (int) (z + 1.0))).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1.0), (int) y, (int) (z + 1.0)))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 1.0), (int) y, (int) (z + 1.0))), (World) world,
							new BlockPos((int) (x + 1.0), (int) y, (int) (z + 1.0)));
					world.func_175655_b(new BlockPos((int) (x + 1.0), (int) y, (int) (z + 1.0)), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Column x+2 is the farthest from the origin. For x = 10.7, (int)(x + 2.0) is 12 while
			// (int)x is 10.
			if ((world.func_180495_p(new BlockPos((int) (x + 2.0), (int) y, (int) (z - 1.0))).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 2.0), (int) y, (int) (z - 1.0)))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 2.0), (int) y, (int) (z - 1.0))), (World) world,
							new BlockPos((int) (x + 2.0), (int) y, (int) (z - 1.0)));
					world.func_175655_b(new BlockPos((int) (x + 2.0), (int) y, (int) (z - 1.0)), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Middle row of column x+2, level with the origin's row.
			if ((world.func_180495_p(new BlockPos((int) (x + 2.0), (int) y, (int) z)).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 2.0), (int) y, (int) z))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 2.0), (int) y, (int) z)), (World) world,
							new BlockPos((int) (x + 2.0), (int) y, (int) z));
					world.func_175655_b(new BlockPos((int) (x + 2.0), (int) y, (int) z), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Last position of the layer-y pass. That pass visits eight positions, because column
			// x has only rows z-1 and z+1 on this layer.
			if ((world.func_180495_p(new BlockPos((int) (x + 2.0), (int) y, (int) (z + 1.0))).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 2.0), (int) y, (int) (z + 1.0)))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 2.0), (int) y, (int) (z + 1.0))), (World) world,
							new BlockPos((int) (x + 2.0), (int) y, (int) (z + 1.0)));
					world.func_175655_b(new BlockPos((int) (x + 2.0), (int) y, (int) (z + 1.0)), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
		}
		// Second pass, on layer y-1. It tests the facing again and visits all nine positions,
		// including the one straight below the origin. For y = 64 the layer is 63.
		if (entity.func_174811_aO() == Direction.EAST) {
			// For y = 0.5, (int)(y - 1.0) is (int)-0.5 = 0, the same layer as (int)y. In that case
			// this pass revisits layer y, including the origin column and row.
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1.0), (int) (z - 1.0))).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) x, (int) (y - 1.0), (int) (z - 1.0)))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) (y - 1.0), (int) (z - 1.0))), (World) world,
							new BlockPos((int) x, (int) (y - 1.0), (int) (z - 1.0)));
					world.func_175655_b(new BlockPos((int) x, (int) (y - 1.0), (int) (z - 1.0)), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Directly below the origin, at (int)x, (int)(y - 1.0), (int)z. Layer y has no
			// matching position.
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1.0), (int) z)).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) x, (int) (y - 1.0), (int) z))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) (y - 1.0), (int) z)), (World) world,
							new BlockPos((int) x, (int) (y - 1.0), (int) z));
					world.func_175655_b(new BlockPos((int) x, (int) (y - 1.0), (int) z), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Row z+1 of column x, one layer down.
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) x, (int) (y - 1.0), (int) (z + 1.0)))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) (y - 1.0), (int) (z + 1.0))), (World) world,
							new BlockPos((int) x, (int) (y - 1.0), (int) (z + 1.0)));
					world.func_175655_b(new BlockPos((int) x, (int) (y - 1.0), (int) (z + 1.0)), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Column x+1 on layer y-1, row z-1. For x = 2.0, y = 64.0 and z = 5.0 this is (3, 63,
			// 4).
			if ((world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z - 1.0))).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z - 1.0)))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z - 1.0))), (World) world,
							new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z - 1.0)));
					world.func_175655_b(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z - 1.0)), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// One block east of the spot below the origin.
			if ((world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) z)).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) z))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) z)), (World) world,
							new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) z));
					world.func_175655_b(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) z), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Row z+1 of column x+1 on layer y-1.
			if ((world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 1.0)))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 1.0))), (World) world,
							new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 1.0)));
					world.func_175655_b(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 1.0)), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Column x+2 on layer y-1 starts at row z-1. For x = 2.0, y = 64.0 and z = 5.0 this is
			// (4, 63, 4).
			if ((world.func_180495_p(new BlockPos((int) (x + 2.0), (int) (y - 1.0), (int) (z - 1.0))).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 2.0), (int) (y - 1.0), (int) (z - 1.0)))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 2.0), (int) (y - 1.0), (int) (z - 1.0))), (World) world,
							new BlockPos((int) (x + 2.0), (int) (y - 1.0), (int) (z - 1.0)));
					world.func_175655_b(new BlockPos((int) (x + 2.0), (int) (y - 1.0), (int) (z - 1.0)), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Two blocks east of the spot below the origin.
			if ((world.func_180495_p(new BlockPos((int) (x + 2.0), (int) (y - 1.0), (int) z)).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 2.0), (int) (y - 1.0), (int) z))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 2.0), (int) (y - 1.0), (int) z)), (World) world,
							new BlockPos((int) (x + 2.0), (int) (y - 1.0), (int) z));
					world.func_175655_b(new BlockPos((int) (x + 2.0), (int) (y - 1.0), (int) z), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Last of the nine positions on layer y-1. Each one consumes its own func_96631_a call
			// on the shared stack.
			if ((world.func_180495_p(new BlockPos((int) (x + 2.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 2.0), (int) (y - 1.0), (int) (z + 1.0)))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 2.0), (int) (y - 1.0), (int) (z + 1.0))), (World) world,
							new BlockPos((int) (x + 2.0), (int) (y - 1.0), (int) (z + 1.0)));
					world.func_175655_b(new BlockPos((int) (x + 2.0), (int) (y - 1.0), (int) (z + 1.0)), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
		}
		// Third pass, on layer y+1, also nine positions. Together the three passes reach 26
		// positions: every block of the 3 by 3 by 3 volume except (int)x, (int)y, (int)z itself.
		if (entity.func_174811_aO() == Direction.EAST) {
			// For y = 64.0, (int)(y + 1.0) is 65. For y = -0.5 it is 0, the same layer as (int)y,
			// so this pass can revisit layer y.
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y + 1.0), (int) (z - 1.0))).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) x, (int) (y + 1.0), (int) (z - 1.0)))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) (y + 1.0), (int) (z - 1.0))), (World) world,
							new BlockPos((int) x, (int) (y + 1.0), (int) (z - 1.0)));
					world.func_175655_b(new BlockPos((int) x, (int) (y + 1.0), (int) (z - 1.0)), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Directly above the origin, at (int)x, (int)(y + 1.0), (int)z.
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y + 1.0), (int) z)).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) x, (int) (y + 1.0), (int) z))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) (y + 1.0), (int) z)), (World) world,
							new BlockPos((int) x, (int) (y + 1.0), (int) z));
					world.func_175655_b(new BlockPos((int) x, (int) (y + 1.0), (int) z), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Row z+1 of column x on the top layer.
			if ((world.func_180495_p(new BlockPos((int) x, (int) (y + 1.0), (int) (z + 1.0))).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) x, (int) (y + 1.0), (int) (z + 1.0)))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) (y + 1.0), (int) (z + 1.0))), (World) world,
							new BlockPos((int) x, (int) (y + 1.0), (int) (z + 1.0)));
					world.func_175655_b(new BlockPos((int) x, (int) (y + 1.0), (int) (z + 1.0)), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Column x+1 on the top layer, row z-1. For x = 2.0, y = 64.0 and z = 5.0 this is (3,
			// 65, 4).
			if ((world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) (z - 1.0))).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) (z - 1.0)))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) (z - 1.0))), (World) world,
							new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) (z - 1.0)));
					world.func_175655_b(new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) (z - 1.0)), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// One block east of the spot above the origin.
			if ((world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) z)).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) z))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) z)), (World) world,
							new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) z));
					world.func_175655_b(new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) z), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Row z+1 of column x+1 on layer y+1.
			if ((world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) (z + 1.0))).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) (z + 1.0)))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) (z + 1.0))), (World) world,
							new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) (z + 1.0)));
					world.func_175655_b(new BlockPos((int) (x + 1.0), (int) (y + 1.0), (int) (z + 1.0)), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Column x+2 on the top layer starts at row z-1. For x = 2.0, y = 64.0 and z = 5.0
			// this is (4, 65, 4).
			if ((world.func_180495_p(new BlockPos((int) (x + 2.0), (int) (y + 1.0), (int) (z - 1.0))).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 2.0), (int) (y + 1.0), (int) (z - 1.0)))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 2.0), (int) (y + 1.0), (int) (z - 1.0))), (World) world,
							new BlockPos((int) (x + 2.0), (int) (y + 1.0), (int) (z - 1.0)));
					world.func_175655_b(new BlockPos((int) (x + 2.0), (int) (y + 1.0), (int) (z - 1.0)), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Two blocks east of the spot above the origin.
			if ((world.func_180495_p(new BlockPos((int) (x + 2.0), (int) (y + 1.0), (int) z)).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 2.0), (int) (y + 1.0), (int) z))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 2.0), (int) (y + 1.0), (int) z)), (World) world,
							new BlockPos((int) (x + 2.0), (int) (y + 1.0), (int) z));
					world.func_175655_b(new BlockPos((int) (x + 2.0), (int) (y + 1.0), (int) z), false);
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Final position, the corner at x+2, y+1, z+1. For x = 2.0, y = 64.0 and z = 5.0 it is
			// (4, 65, 6).
			if ((world.func_180495_p(new BlockPos((int) (x + 2.0), (int) (y + 1.0), (int) (z + 1.0))).func_177230_c() != Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 2.0), (int) (y + 1.0), (int) (z + 1.0)))) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 2.0), (int) (y + 1.0), (int) (z + 1.0))), (World) world,
							new BlockPos((int) (x + 2.0), (int) (y + 1.0), (int) (z + 1.0)));
					// After this call the method ends. It returns nothing, and the caller sees its
					// effects only through the world and the stack.
					world.func_175655_b(new BlockPos((int) (x + 2.0), (int) (y + 1.0), (int) (z + 1.0)), false);
				}
				{
					// The same stack object is processed here as at the first position, so the
					// total number of func_96631_a calls equals the number of positions that
					// passed the tests.
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
		}
	}
}
