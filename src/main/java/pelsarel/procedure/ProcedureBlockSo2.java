/*
 * Clears a box of cells in front of an entity, using a HashMap of named dependencies supplied by
 * the caller, and only when the entity's func_174811_aO result equals EnumFacing.SOUTH. The single
 * static method first checks that all six keys are present, then unpacks them and runs three
 * layers of per-cell tests: y first, then y - 1, then y + 1. Each cell that passes is handed to
 * its block's func_176226_b and cleared with func_175698_g, and then the shared item stack goes
 * through func_96631_a. The class keeps no state between calls; the world and the item stack
 * passed in are changed in place through calls on them.
 */
package pelsarel.procedure;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import pelsarel.ElementsOtakuWorld;
import pelsarel.block.BlockKatchin;

/**
 * Marked with ElementsOtakuWorld.ModElement.Tag and extending ElementsOtakuWorld.ModElement, the
 * class holds no fields. Its work is done by the static executeProcedure, so a caller needs no
 * instance to run it.
 */
@ElementsOtakuWorld.ModElement.Tag
public class ProcedureBlockSo2 extends ElementsOtakuWorld.ModElement {
	/**
	 * Passes the instance and the number 1350 straight to the base constructor and does nothing
	 * else; executeProcedure is static and does not depend on anything set here.
	 */
	public ProcedureBlockSo2(ElementsOtakuWorld instance) {
		super(instance, 1350);
	}

	// When the entity faces south, breaks the 3x3x3 area from x - 1..x + 1, y - 1..y + 1, z..z + 2,
	// sparing bedrock, obsidian, Katchin and air, and damages the item stack once per broken block.
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Each of the six guards prints one message to System.err and returns before anything is
		// read from the world, so a call with a missing key changes nothing. They run in the order
		// entity, x, y, z, itemstack, world, so only the first missing key is reported.
		// HashMap.get gives null both for an absent key and for a key mapped to null, so both
		// cases stop here.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BlockSo2!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BlockSo2!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BlockSo2!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BlockSo2!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure BlockSo2!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BlockSo2!");
			return;
		}
		// The casts run only after every guard has passed. A value of the wrong type still gets
		// past the null checks and fails here with a ClassCastException, before any cell is
		// touched.
		Entity entity = (Entity) dependencies.get("entity");
		// Casting an Object to int unboxes through Integer, so x, y and z must be stored as
		// Integer values. A Long or Double under these keys throws ClassCastException even when it
		// holds a whole number.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// This one stack is shared by every cell of all three layers, so each func_96631_a call
		// below acts on the same object in turn, and later calls see what earlier ones left.
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The world is read and written one cell at a time. Each test below sees the result of
		// every break made before it in the same call, because every branch reads func_180495_p
		// afresh rather than using a snapshot.
		World world = (World) dependencies.get("world");
		// The same facing test guards each of the three layers, and if it fails none of them is
		// touched. This layer at y lists eight cells: (x - 1, z), (x + 1, z), then the z + 1 row
		// and the z + 2 row from x - 1 to x + 1. The cell (x, y, z) itself is never read or
		// cleared, while the y - 1 and y + 1 layers include their centre cell, for 26 cells in
		// total.
		if (entity.func_174811_aO() == EnumFacing.SOUTH) {
			// A cell is broken only if it is not air (func_175623_d) and its block is none of
			// Blocks.field_150357_h, Blocks.field_150343_Z and BlockKatchin.block. Each is reached
			// through func_176223_P().func_177230_c() and compared by reference, so any state of
			// those blocks is spared. Every other block passes, and each passing cell costs one
			// func_96631_a attempt.
			if (((world.func_180495_p(new BlockPos(x - 1, y, z))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x - 1, y, z))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x - 1, y, z))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x - 1, y, z))) {
				// The block comes from a fresh func_180495_p read. It is given the world, the
				// position, the state read once more, and the number 1, and all of this happens
				// before func_175698_g clears the cell. Because of this order, func_176226_b
				// receives the state the cell held when it passed the test, not what is left after
				// clearing.
				world.func_180495_p(new BlockPos(x - 1, y, z)).func_177230_c().func_176226_b(world, new BlockPos(x - 1, y, z), world.func_180495_p(new BlockPos(x - 1, y, z)),
						(int) 1);
				world.func_175698_g(new BlockPos(x - 1, y, z));
				// func_96631_a is given 1, a new Random made for this call alone, and null as its
				// third argument. Only when it returns true are the two calls inside applied. In
				// either case the method goes on to the next cell, so later cells keep calling
				// func_96631_a on the same stack.
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					// These two calls keep this order, func_190918_g with 1 first and then
					// func_77964_b with 0. Both act on the stack shared by all 26 cells.
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			// The x + 1 cell of the z row comes directly after x - 1 and skips (x, y, z). With x =
			// 10, y = 64, z = -5, this branch tests (11, 64, -5).
			if (((world.func_180495_p(new BlockPos(x + 1, y, z))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x + 1, y, z))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x + 1, y, z))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x + 1, y, z))) {
				world.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c().func_176226_b(world, new BlockPos(x + 1, y, z), world.func_180495_p(new BlockPos(x + 1, y, z)),
						(int) 1);
				world.func_175698_g(new BlockPos(x + 1, y, z));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			// From here the y layer covers full rows of three, from x - 1 to x + 1, first at z + 1
			// and then at z + 2. With x = 10, y = 64, z = -5, this branch tests (9, 64, -4).
			if (((world.func_180495_p(new BlockPos(x - 1, y, z + 1))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x - 1, y, z + 1))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x - 1, y, z + 1))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x - 1, y, z + 1))) {
				world.func_180495_p(new BlockPos(x - 1, y, z + 1)).func_177230_c().func_176226_b(world, new BlockPos(x - 1, y, z + 1),
						world.func_180495_p(new BlockPos(x - 1, y, z + 1)), (int) 1);
				world.func_175698_g(new BlockPos(x - 1, y, z + 1));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			// This is the centre of the z + 1 row. With the example numbers it tests (10, 64, -4),
			// the cell one step along +z from the centre cell that the y layer leaves alone.
			if (((world.func_180495_p(new BlockPos(x, y, z + 1))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x, y, z + 1))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x, y, z + 1))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x, y, z + 1))) {
				world.func_180495_p(new BlockPos(x, y, z + 1)).func_177230_c().func_176226_b(world, new BlockPos(x, y, z + 1), world.func_180495_p(new BlockPos(x, y, z + 1)),
						(int) 1);
				world.func_175698_g(new BlockPos(x, y, z + 1));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			// The && chain short-circuits. A cell holding Blocks.field_150357_h is rejected after
			// one func_180495_p read, and func_175623_d is reached only when all three block
			// comparisons have passed.
			if (((world.func_180495_p(new BlockPos(x + 1, y, z + 1))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x + 1, y, z + 1))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x + 1, y, z + 1))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x + 1, y, z + 1))) {
				world.func_180495_p(new BlockPos(x + 1, y, z + 1)).func_177230_c().func_176226_b(world, new BlockPos(x + 1, y, z + 1),
						world.func_180495_p(new BlockPos(x + 1, y, z + 1)), (int) 1);
				world.func_175698_g(new BlockPos(x + 1, y, z + 1));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			// The z + 2 row is the far edge of the box. No layer tests any cell beyond z + 2 or
			// below z, so the box reaches three cells along +z starting at z. With the example
			// numbers this branch tests (9, 64, -3).
			if (((world.func_180495_p(new BlockPos(x - 1, y, z + 2))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x - 1, y, z + 2))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x - 1, y, z + 2))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x - 1, y, z + 2))) {
				world.func_180495_p(new BlockPos(x - 1, y, z + 2)).func_177230_c().func_176226_b(world, new BlockPos(x - 1, y, z + 2),
						world.func_180495_p(new BlockPos(x - 1, y, z + 2)), (int) 1);
				world.func_175698_g(new BlockPos(x - 1, y, z + 2));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			if (((world.func_180495_p(new BlockPos(x, y, z + 2))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x, y, z + 2))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x, y, z + 2))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x, y, z + 2))) {
				world.func_180495_p(new BlockPos(x, y, z + 2)).func_177230_c().func_176226_b(world, new BlockPos(x, y, z + 2), world.func_180495_p(new BlockPos(x, y, z + 2)),
						(int) 1);
				world.func_175698_g(new BlockPos(x, y, z + 2));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			// This is the last cell of the y layer, (11, 64, -3) with the example numbers. At most
			// eight func_96631_a calls can come from this layer.
			if (((world.func_180495_p(new BlockPos(x + 1, y, z + 2))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x + 1, y, z + 2))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x + 1, y, z + 2))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x + 1, y, z + 2))) {
				world.func_180495_p(new BlockPos(x + 1, y, z + 2)).func_177230_c().func_176226_b(world, new BlockPos(x + 1, y, z + 2),
						world.func_180495_p(new BlockPos(x + 1, y, z + 2)), (int) 1);
				world.func_175698_g(new BlockPos(x + 1, y, z + 2));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
		}
		// Second layer, y - 1, runs after the whole y layer and follows the same order: the z row
		// from x - 1 to x + 1, then z + 1, then z + 2. Unlike the y layer, it includes (x, y - 1,
		// z).
		if (entity.func_174811_aO() == EnumFacing.SOUTH) {
			// The y - 1 branches repeat the per-cell test unchanged, with y - 1 in place of y, so
			// y = 64 reads y = 63. The facing test before this layer is made on its own, so this
			// layer runs whenever that test passes, whether or not the y layer broke anything.
			if (((world.func_180495_p(new BlockPos(x - 1, y - 1, z))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x - 1, y - 1, z))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x - 1, y - 1, z))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x - 1, y - 1, z))) {
				world.func_180495_p(new BlockPos(x - 1, y - 1, z)).func_177230_c().func_176226_b(world, new BlockPos(x - 1, y - 1, z),
						world.func_180495_p(new BlockPos(x - 1, y - 1, z)), (int) 1);
				world.func_175698_g(new BlockPos(x - 1, y - 1, z));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			// The cell directly beneath (x, y, z) is tested here like any other, so it can be
			// broken in the same call that leaves (x, y, z) itself untouched.
			if (((world.func_180495_p(new BlockPos(x, y - 1, z))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x, y - 1, z))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x, y - 1, z))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x, y - 1, z))) {
				world.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c().func_176226_b(world, new BlockPos(x, y - 1, z), world.func_180495_p(new BlockPos(x, y - 1, z)),
						(int) 1);
				world.func_175698_g(new BlockPos(x, y - 1, z));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			if (((world.func_180495_p(new BlockPos(x + 1, y - 1, z))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x + 1, y - 1, z))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x + 1, y - 1, z))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x + 1, y - 1, z))) {
				world.func_180495_p(new BlockPos(x + 1, y - 1, z)).func_177230_c().func_176226_b(world, new BlockPos(x + 1, y - 1, z),
						world.func_180495_p(new BlockPos(x + 1, y - 1, z)), (int) 1);
				world.func_175698_g(new BlockPos(x + 1, y - 1, z));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			if (((world.func_180495_p(new BlockPos(x - 1, y - 1, z + 1))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x - 1, y - 1, z + 1))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x - 1, y - 1, z + 1))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x - 1, y - 1, z + 1))) {
				world.func_180495_p(new BlockPos(x - 1, y - 1, z + 1)).func_177230_c().func_176226_b(world, new BlockPos(x - 1, y - 1, z + 1),
						world.func_180495_p(new BlockPos(x - 1, y - 1, z + 1)), (int) 1);
				world.func_175698_g(new BlockPos(x - 1, y - 1, z + 1));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			// This is the centre of the y - 1 layer's middle row, (10, 63, -4) with the example
			// numbers. A passing cell builds eight BlockPos objects for the same coordinates, four
			// in the test and four in the break, and calls func_180495_p five times.
			if (((world.func_180495_p(new BlockPos(x, y - 1, z + 1))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x, y - 1, z + 1))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x, y - 1, z + 1))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x, y - 1, z + 1))) {
				world.func_180495_p(new BlockPos(x, y - 1, z + 1)).func_177230_c().func_176226_b(world, new BlockPos(x, y - 1, z + 1), world.func_180495_p(new BlockPos(x, y - 1, z + 1)),
						(int) 1);
				world.func_175698_g(new BlockPos(x, y - 1, z + 1));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			if (((world.func_180495_p(new BlockPos(x + 1, y - 1, z + 1))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x + 1, y - 1, z + 1))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x + 1, y - 1, z + 1))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x + 1, y - 1, z + 1))) {
				world.func_180495_p(new BlockPos(x + 1, y - 1, z + 1)).func_177230_c().func_176226_b(world, new BlockPos(x + 1, y - 1, z + 1),
						world.func_180495_p(new BlockPos(x + 1, y - 1, z + 1)), (int) 1);
				world.func_175698_g(new BlockPos(x + 1, y - 1, z + 1));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			if (((world.func_180495_p(new BlockPos(x - 1, y - 1, z + 2))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x - 1, y - 1, z + 2))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x - 1, y - 1, z + 2))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x - 1, y - 1, z + 2))) {
				world.func_180495_p(new BlockPos(x - 1, y - 1, z + 2)).func_177230_c().func_176226_b(world, new BlockPos(x - 1, y - 1, z + 2),
						world.func_180495_p(new BlockPos(x - 1, y - 1, z + 2)), (int) 1);
				world.func_175698_g(new BlockPos(x - 1, y - 1, z + 2));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			if (((world.func_180495_p(new BlockPos(x, y - 1, z + 2))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x, y - 1, z + 2))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x, y - 1, z + 2))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x, y - 1, z + 2))) {
				world.func_180495_p(new BlockPos(x, y - 1, z + 2)).func_177230_c().func_176226_b(world, new BlockPos(x, y - 1, z + 2), world.func_180495_p(new BlockPos(x, y - 1, z + 2)),
						(int) 1);
				world.func_175698_g(new BlockPos(x, y - 1, z + 2));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			// This is the last cell of the y - 1 layer, (11, 63, -3) with the example numbers.
			// Together with the y layer, up to 17 cells can be broken by this point, which also
			// means up to 17 func_96631_a calls.
			if (((world.func_180495_p(new BlockPos(x + 1, y - 1, z + 2))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x + 1, y - 1, z + 2))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x + 1, y - 1, z + 2))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x + 1, y - 1, z + 2))) {
				world.func_180495_p(new BlockPos(x + 1, y - 1, z + 2)).func_177230_c().func_176226_b(world, new BlockPos(x + 1, y - 1, z + 2),
						world.func_180495_p(new BlockPos(x + 1, y - 1, z + 2)), (int) 1);
				world.func_175698_g(new BlockPos(x + 1, y - 1, z + 2));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
		}
		// The third layer, y + 1, starts only after all of y - 1 and calls func_174811_aO again
		// before it begins. It has the same nine cells in the same order as y - 1: the z row from
		// x - 1 to x + 1, then z + 1, then z + 2, including (x, y + 1, z).
		if (entity.func_174811_aO() == EnumFacing.SOUTH) {
			// With x = 10, y = 64, z = -5, this first cell of the top layer is (9, 65, -5).
			if (((world.func_180495_p(new BlockPos(x - 1, y + 1, z))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x - 1, y + 1, z))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x - 1, y + 1, z))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x - 1, y + 1, z))) {
				world.func_180495_p(new BlockPos(x - 1, y + 1, z)).func_177230_c().func_176226_b(world, new BlockPos(x - 1, y + 1, z),
						world.func_180495_p(new BlockPos(x - 1, y + 1, z)), (int) 1);
				world.func_175698_g(new BlockPos(x - 1, y + 1, z));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			// The cell directly above (x, y, z) is tested like the rest. Together with (x, y - 1,
			// z), the column through the centre loses at most its top and bottom cells.
			if (((world.func_180495_p(new BlockPos(x, y + 1, z))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x, y + 1, z))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x, y + 1, z))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x, y + 1, z))) {
				world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c().func_176226_b(world, new BlockPos(x, y + 1, z), world.func_180495_p(new BlockPos(x, y + 1, z)),
						(int) 1);
				world.func_175698_g(new BlockPos(x, y + 1, z));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			if (((world.func_180495_p(new BlockPos(x + 1, y + 1, z))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x + 1, y + 1, z))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x + 1, y + 1, z))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x + 1, y + 1, z))) {
				world.func_180495_p(new BlockPos(x + 1, y + 1, z)).func_177230_c().func_176226_b(world, new BlockPos(x + 1, y + 1, z),
						world.func_180495_p(new BlockPos(x + 1, y + 1, z)), (int) 1);
				world.func_175698_g(new BlockPos(x + 1, y + 1, z));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			if (((world.func_180495_p(new BlockPos(x - 1, y + 1, z + 1))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x - 1, y + 1, z + 1))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x - 1, y + 1, z + 1))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x - 1, y + 1, z + 1))) {
				world.func_180495_p(new BlockPos(x - 1, y + 1, z + 1)).func_177230_c().func_176226_b(world, new BlockPos(x - 1, y + 1, z + 1),
						world.func_180495_p(new BlockPos(x - 1, y + 1, z + 1)), (int) 1);
				world.func_175698_g(new BlockPos(x - 1, y + 1, z + 1));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			// This is the middle of the top layer, (10, 65, -4) with the example numbers. The test
			// is unchanged, so a block that is spared in one layer is spared in every layer.
			if (((world.func_180495_p(new BlockPos(x, y + 1, z + 1))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x, y + 1, z + 1))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x, y + 1, z + 1))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x, y + 1, z + 1))) {
				world.func_180495_p(new BlockPos(x, y + 1, z + 1)).func_177230_c().func_176226_b(world, new BlockPos(x, y + 1, z + 1),
						world.func_180495_p(new BlockPos(x, y + 1, z + 1)), (int) 1);
				world.func_175698_g(new BlockPos(x, y + 1, z + 1));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			if (((world.func_180495_p(new BlockPos(x + 1, y + 1, z + 1))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x + 1, y + 1, z + 1))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x + 1, y + 1, z + 1))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x + 1, y + 1, z + 1))) {
				world.func_180495_p(new BlockPos(x + 1, y + 1, z + 1)).func_177230_c().func_176226_b(world, new BlockPos(x + 1, y + 1, z + 1),
						world.func_180495_p(new BlockPos(x + 1, y + 1, z + 1)), (int) 1);
				world.func_175698_g(new BlockPos(x + 1, y + 1, z + 1));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			if (((world.func_180495_p(new BlockPos(x - 1, y + 1, z + 2))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x - 1, y + 1, z + 2))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x - 1, y + 1, z + 2))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x - 1, y + 1, z + 2))) {
				world.func_180495_p(new BlockPos(x - 1, y + 1, z + 2)).func_177230_c().func_176226_b(world, new BlockPos(x - 1, y + 1, z + 2),
						world.func_180495_p(new BlockPos(x - 1, y + 1, z + 2)), (int) 1);
				world.func_175698_g(new BlockPos(x - 1, y + 1, z + 2));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			if (((world.func_180495_p(new BlockPos(x, y + 1, z + 2))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x, y + 1, z + 2))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x, y + 1, z + 2))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x, y + 1, z + 2))) {
				world.func_180495_p(new BlockPos(x, y + 1, z + 2)).func_177230_c().func_176226_b(world, new BlockPos(x, y + 1, z + 2), world.func_180495_p(new BlockPos(x, y + 1, z + 2)),
						(int) 1);
				world.func_175698_g(new BlockPos(x, y + 1, z + 2));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
			// This is the last cell of the whole method, (11, 65, -3) with the example numbers. If
			// every cell passes, the call makes 26 breaks and 26 func_96631_a calls. Nothing is
			// returned, so a caller learns the outcome only from the world and the stack.
			if (((world.func_180495_p(new BlockPos(x + 1, y + 1, z + 2))).func_177230_c() != (Blocks.field_150357_h.func_176223_P())
					.func_177230_c()) && ((world.func_180495_p(new BlockPos(x + 1, y + 1, z + 2))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()).func_177230_c())
					&& ((world.func_180495_p(new BlockPos(x + 1, y + 1, z + 2))).func_177230_c() != (BlockKatchin.block.func_176223_P()).func_177230_c()) && !world.func_175623_d(new BlockPos(x + 1, y + 1, z + 2))) {
				world.func_180495_p(new BlockPos(x + 1, y + 1, z + 2)).func_177230_c().func_176226_b(world, new BlockPos(x + 1, y + 1, z + 2),
						world.func_180495_p(new BlockPos(x + 1, y + 1, z + 2)), (int) 1);
				world.func_175698_g(new BlockPos(x + 1, y + 1, z + 2));
				if (itemstack.func_96631_a((int) 1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b(0);
				}
			}
		}
	}
}
