/*
 * Clears up to 26 block positions in a box three wide, three tall and three deep next to a given
 * position, but only when the entity's func_174811_aO value equals EnumFacing.SOUTH. A caller
 * fills a HashMap with six keyed values, and executeProcedure checks all six for null, unpacks
 * them, then runs three blocks that each test the facing again and handle one layer: y first, then
 * y-1, then y+1. Each position goes through the same sequence: test the block there, call
 * func_176226_b and then func_175698_g, then call func_96631_a on the item stack. When that call
 * returns true, func_190918_g(1) and func_77964_b(0) follow. No state is kept between calls; every
 * input comes from the map.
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

@ElementsOtakuWorld.ModElement.Tag
public class ProcedureBlockSo extends ElementsOtakuWorld.ModElement {
	/**
	 * Passes the shared ElementsOtakuWorld instance and the fixed number 1141 unchanged to
	 * ModElement. The constructor keeps no state of its own, and executeProcedure is static, so
	 * calling it needs no instance.
	 */
	public ProcedureBlockSo(ElementsOtakuWorld instance) {
		super(instance, 1141);
	}

	/**
	 * Expects keys "entity", "x", "y", "z", "itemstack" and "world". x, y and z must be boxed
	 * Integer values, because the int casts below unbox through Integer; a Long or Double there
	 * throws ClassCastException. A null map throws NullPointerException on the first get. All
	 * effects land on the world and the item stack, since nothing is returned.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// Keys are checked in a fixed order, and the first missing one ends the call after one
		// line on System.err, before any world change. HashMap.get returns null both for an absent
		// key and for a key mapped to null, so both cases abort the same way.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BlockSo!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BlockSo!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BlockSo!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BlockSo!");
			return;
		}
		// The stack is required up front even though it is only touched after a position is
		// cleared, so a missing stack aborts the call even when no position would pass its test.
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure BlockSo!");
			return;
		}
		// The world key is checked last. Once all six keys are non-null, no further checks are
		// made before the world is read and changed.
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BlockSo!");
			return;
		}
		// These casts are checked only at run time. A value of the wrong type under any key throws
		// ClassCastException here, after every null check has passed and before any position is
		// touched.
		Entity entity = (Entity) dependencies.get("entity");
		// Example: x=10, y=64, z=-5 gives a box from (9,63,-5) to (11,65,-3). The (int) casts
		// repeated on these ints below change nothing, and x+1 or z+2 near Integer.MAX_VALUE wraps
		// to a negative int under Java arithmetic.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// Every func_96631_a, func_190918_g and func_77964_b call below acts on this one stack
		// object, so a change made for one position is what the next position sees.
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		World world = (World) dependencies.get("world");
		// Breaks every block in the surrounding area that is neither bedrock nor air, damaging the tool
		// once per block
		if (entity.func_174811_aO() == EnumFacing.SOUTH) {
			// The block at each position is compared by identity with the block of the excluded
			// block's default state. Any state of that block is skipped, and no damage is taken
			// for it. An air position is skipped the same way.
			if ((world.func_180495_p((new BlockPos((int) (x - 1), (int) (y), (int) (z)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x - 1), (int) (y), (int) (z)))) {
				(world.func_180495_p((new BlockPos((int) (x - 1), (int) (y), (int) (z)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x - 1), (int) (y), (int) (z))), world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z))), 1);
				// func_175698_g runs only after func_176226_b has received the state read from
				// this position. If the two calls were swapped, the state argument would be read
				// after func_175698_g had already acted on the position.
				world.func_175698_g(new BlockPos((int) (x - 1), (int) (y), (int) (z)));
				// A new Random is created for every call, so no seed or sequence is shared between
				// positions or between runs of the procedure.
				if (itemstack.func_96631_a(1, new Random(), null)) {
					// When func_96631_a returns true, func_190918_g(1) is applied first, then
					// func_77964_b(0). Nothing here stops the method, so the remaining positions
					// are still processed with the same stack.
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// The middle layer (y) is cleared in this order: z, then z+1, then z+2, each row from
			// x-1 to x+1, with x itself skipped at z. The position (x, y, z) is never cleared in
			// this layer.
			if ((world.func_180495_p((new BlockPos((int) (x + 1), (int) (y), (int) (z)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1), (int) (y), (int) (z)))) {
				(world.func_180495_p((new BlockPos((int) (x + 1), (int) (y), (int) (z)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x + 1), (int) (y), (int) (z))), world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z))), 1);
				// With the example values this is (11,64,-5), the second and last position of the
				// front row in this layer; (10,64,-5) between them is never tested.
				world.func_175698_g(new BlockPos((int) (x + 1), (int) (y), (int) (z)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// The second row starts here at z+1. With the example values this position is
			// (9,64,-4).
			if ((world.func_180495_p((new BlockPos((int) (x - 1), (int) (y), (int) (z + 1)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x - 1), (int) (y), (int) (z + 1)))) {
				(world.func_180495_p((new BlockPos((int) (x - 1), (int) (y), (int) (z + 1)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x - 1), (int) (y), (int) (z + 1))), world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z + 1))),
						1);
				// The block and its state are read from the world again for each call rather than
				// stored, so each read reflects the world at that moment.
				world.func_175698_g(new BlockPos((int) (x - 1), (int) (y), (int) (z + 1)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// The column x is included from z+1 onward in this layer, unlike the front row.
			if ((world.func_180495_p((new BlockPos((int) (x), (int) (y), (int) (z + 1)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x), (int) (y), (int) (z + 1)))) {
				(world.func_180495_p((new BlockPos((int) (x), (int) (y), (int) (z + 1)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x), (int) (y), (int) (z + 1))), world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 1))), 1);
				// This is the first position in column x for the middle layer. With x=10, y=64,
				// z=-5 it is (10,64,-4).
				world.func_175698_g(new BlockPos((int) (x), (int) (y), (int) (z + 1)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			if ((world.func_180495_p((new BlockPos((int) (x + 1), (int) (y), (int) (z + 1)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1), (int) (y), (int) (z + 1)))) {
				(world.func_180495_p((new BlockPos((int) (x + 1), (int) (y), (int) (z + 1)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x + 1), (int) (y), (int) (z + 1))), world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z + 1))),
						1);
				// At most five positions in this layer have been cleared by this point, so at most
				// five func_96631_a calls have been made.
				world.func_175698_g(new BlockPos((int) (x + 1), (int) (y), (int) (z + 1)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// The far row z+2 follows the same left-to-right order, from x-1 to x+1.
			if ((world.func_180495_p((new BlockPos((int) (x - 1), (int) (y), (int) (z + 2)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x - 1), (int) (y), (int) (z + 2)))) {
				(world.func_180495_p((new BlockPos((int) (x - 1), (int) (y), (int) (z + 2)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x - 1), (int) (y), (int) (z + 2))), world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z + 2))),
						1);
				world.func_175698_g(new BlockPos((int) (x - 1), (int) (y), (int) (z + 2)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// The middle layer holds eight positions: two at z and three each at z+1 and z+2.
			if ((world.func_180495_p((new BlockPos((int) (x), (int) (y), (int) (z + 2)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x), (int) (y), (int) (z + 2)))) {
				(world.func_180495_p((new BlockPos((int) (x), (int) (y), (int) (z + 2)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x), (int) (y), (int) (z + 2))), world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 2))), 1);
				world.func_175698_g(new BlockPos((int) (x), (int) (y), (int) (z + 2)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			if ((world.func_180495_p((new BlockPos((int) (x + 1), (int) (y), (int) (z + 2)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1), (int) (y), (int) (z + 2)))) {
				(world.func_180495_p((new BlockPos((int) (x + 1), (int) (y), (int) (z + 2)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x + 1), (int) (y), (int) (z + 2))), world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z + 2))),
						1);
				// This is the last middle-layer position, (11,64,-3) in the example. If every
				// position passed its test, func_96631_a has now run eight times.
				world.func_175698_g(new BlockPos((int) (x + 1), (int) (y), (int) (z + 2)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
		}
		// The facing is tested again for each layer block. When func_174811_aO returns anything
		// other than SOUTH, all three blocks are skipped and the method changes nothing.
		if (entity.func_174811_aO() == EnumFacing.SOUTH) {
			// The lower layer y-1 is full: all nine positions are tested, in row order z, z+1,
			// z+2, and from x-1 to x+1 within each row.
			if ((world.func_180495_p((new BlockPos((int) (x - 1), (int) (y - 1), (int) (z)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z)))) {
				(world.func_180495_p((new BlockPos((int) (x - 1), (int) (y - 1), (int) (z)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z))), world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z))),
						1);
				world.func_175698_g(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// (x, y-1, z) is tested here even though (x, y, z) above it is not. With the example
			// values it is (10,63,-5).
			if ((world.func_180495_p((new BlockPos((int) (x), (int) (y - 1), (int) (z)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x), (int) (y - 1), (int) (z)))) {
				(world.func_180495_p((new BlockPos((int) (x), (int) (y - 1), (int) (z)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x), (int) (y - 1), (int) (z))), world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z))), 1);
				world.func_175698_g(new BlockPos((int) (x), (int) (y - 1), (int) (z)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			if ((world.func_180495_p((new BlockPos((int) (x + 1), (int) (y - 1), (int) (z)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z)))) {
				(world.func_180495_p((new BlockPos((int) (x + 1), (int) (y - 1), (int) (z)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z))), world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z))),
						1);
				// The front row of the lower layer ends here. Counting the eight middle-layer
				// positions, at most eleven positions have been cleared so far.
				world.func_175698_g(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// Only z advances between rows. x stays within x-1..x+1, and y stays at y-1 throughout
			// this block.
			if ((world.func_180495_p((new BlockPos((int) (x - 1), (int) (y - 1), (int) (z + 1)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z + 1)))) {
				(world.func_180495_p((new BlockPos((int) (x - 1), (int) (y - 1), (int) (z + 1)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z + 1))), world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z + 1))),
						1);
				world.func_175698_g(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z + 1)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			if ((world.func_180495_p((new BlockPos((int) (x), (int) (y - 1), (int) (z + 1)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x), (int) (y - 1), (int) (z + 1)))) {
				(world.func_180495_p((new BlockPos((int) (x), (int) (y - 1), (int) (z + 1)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x), (int) (y - 1), (int) (z + 1))), world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z + 1))),
						1);
				// The centre of the lower layer, (10,63,-4) in the example, is processed like any
				// other position in this layer.
				world.func_175698_g(new BlockPos((int) (x), (int) (y - 1), (int) (z + 1)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			if ((world.func_180495_p((new BlockPos((int) (x + 1), (int) (y - 1), (int) (z + 1)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z + 1)))) {
				(world.func_180495_p((new BlockPos((int) (x + 1), (int) (y - 1), (int) (z + 1)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z + 1))), world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z + 1))),
						1);
				world.func_175698_g(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z + 1)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// The far row of the lower layer starts here, at (9,63,-3) in the example.
			if ((world.func_180495_p((new BlockPos((int) (x - 1), (int) (y - 1), (int) (z + 2)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z + 2)))) {
				(world.func_180495_p((new BlockPos((int) (x - 1), (int) (y - 1), (int) (z + 2)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z + 2))), world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z + 2))),
						1);
				world.func_175698_g(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z + 2)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			if ((world.func_180495_p((new BlockPos((int) (x), (int) (y - 1), (int) (z + 2)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x), (int) (y - 1), (int) (z + 2)))) {
				(world.func_180495_p((new BlockPos((int) (x), (int) (y - 1), (int) (z + 2)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x), (int) (y - 1), (int) (z + 2))), world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z + 2))),
						1);
				world.func_175698_g(new BlockPos((int) (x), (int) (y - 1), (int) (z + 2)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// This is the last lower-layer position, (11,63,-3) in the example. It brings the
			// running maximum to 17 cleared positions and 17 func_96631_a calls.
			if ((world.func_180495_p((new BlockPos((int) (x + 1), (int) (y - 1), (int) (z + 2)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z + 2)))) {
				(world.func_180495_p((new BlockPos((int) (x + 1), (int) (y - 1), (int) (z + 2)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z + 2))), world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z + 2))),
						1);
				world.func_175698_g(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z + 2)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
		}
		// The third facing test guards the upper layer y+1, which has nine positions like the
		// lower one, visited in the same order.
		if (entity.func_174811_aO() == EnumFacing.SOUTH) {
			if ((world.func_180495_p((new BlockPos((int) (x - 1), (int) (y + 1), (int) (z)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z)))) {
				(world.func_180495_p((new BlockPos((int) (x - 1), (int) (y + 1), (int) (z)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z))), world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z))),
						1);
				world.func_175698_g(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// (x, y+1, z) is processed here, so the only position in the whole box that is never
			// processed is (x, y, z).
			if ((world.func_180495_p((new BlockPos((int) (x), (int) (y + 1), (int) (z)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x), (int) (y + 1), (int) (z)))) {
				(world.func_180495_p((new BlockPos((int) (x), (int) (y + 1), (int) (z)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x), (int) (y + 1), (int) (z))), world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z))), 1);
				world.func_175698_g(new BlockPos((int) (x), (int) (y + 1), (int) (z)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			if ((world.func_180495_p((new BlockPos((int) (x + 1), (int) (y + 1), (int) (z)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z)))) {
				(world.func_180495_p((new BlockPos((int) (x + 1), (int) (y + 1), (int) (z)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z))), world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z))),
						1);
				world.func_175698_g(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// The second row of the upper layer starts here, at (9,65,-4) in the example.
			if ((world.func_180495_p((new BlockPos((int) (x - 1), (int) (y + 1), (int) (z + 1)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z + 1)))) {
				(world.func_180495_p((new BlockPos((int) (x - 1), (int) (y + 1), (int) (z + 1)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z + 1))), world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z + 1))),
						1);
				world.func_175698_g(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z + 1)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			if ((world.func_180495_p((new BlockPos((int) (x), (int) (y + 1), (int) (z + 1)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x), (int) (y + 1), (int) (z + 1)))) {
				(world.func_180495_p((new BlockPos((int) (x), (int) (y + 1), (int) (z + 1)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x), (int) (y + 1), (int) (z + 1))), world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z + 1))),
						1);
				world.func_175698_g(new BlockPos((int) (x), (int) (y + 1), (int) (z + 1)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// Each position's test reads the world as it is when the test runs. Earlier positions
			// in this call are not remembered, and each test depends only on the block at its own
			// position.
			if ((world.func_180495_p((new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 1)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 1)))) {
				(world.func_180495_p((new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 1)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 1))), world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 1))),
						1);
				world.func_175698_g(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 1)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			if ((world.func_180495_p((new BlockPos((int) (x - 1), (int) (y + 1), (int) (z + 2)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z + 2)))) {
				(world.func_180495_p((new BlockPos((int) (x - 1), (int) (y + 1), (int) (z + 2)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z + 2))), world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z + 2))),
						1);
				world.func_175698_g(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z + 2)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// The upper layer's far row, at z+2, is the deepest row in the box. With the example
			// values this position is (10,65,-3).
			if ((world.func_180495_p((new BlockPos((int) (x), (int) (y + 1), (int) (z + 2)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x), (int) (y + 1), (int) (z + 2)))) {
				(world.func_180495_p((new BlockPos((int) (x), (int) (y + 1), (int) (z + 2)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x), (int) (y + 1), (int) (z + 2))), world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z + 2))),
						1);
				world.func_175698_g(new BlockPos((int) (x), (int) (y + 1), (int) (z + 2)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// This is the last of the 26 positions, (11,65,-3) in the example. If every position
			// passed its test, func_96631_a has been called 26 times in this run.
			if ((world.func_180495_p((new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 2)))).func_177230_c()) != (Blocks.field_150357_h.func_176223_P()
					.func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 2)))) {
				(world.func_180495_p((new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 2)))).func_177230_c()).func_176226_b(world,
						(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 2))), world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 2))),
						1);
				world.func_175698_g(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 2)));
				// A true result here leads only to the same two calls as before, after which the
				// method returns normally; nothing after this point reads the stack or the world.
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
		}
	}
}
