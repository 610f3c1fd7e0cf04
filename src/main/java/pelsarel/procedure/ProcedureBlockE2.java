/*
 * Clears blocks in a region beside a given position when the entity in the dependency map faces
 * EAST, and makes a damage attempt on the given item stack for each block it clears.
 * executeProcedure checks six map entries, unpacks them, then runs three EAST-guarded layers in
 * the order y, y-1, y+1. Each layer walks the columns x, x+1 and x+2 against z-1, z and z+1. A
 * position is touched only if its block is not the block of Blocks.field_150357_h,
 * Blocks.field_150343_Z or BlockKatchin.block and func_175623_d is false for it. Then
 * func_176226_b and func_175698_g run on it and func_96631_a is tried on the stack. The starting
 * position (x, y, z) itself is never visited.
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

//BlockE2
@ElementsOtakuWorld.ModElement.Tag
public class ProcedureBlockE2 extends ElementsOtakuWorld.ModElement {
	/**
	 * Passes the shared ElementsOtakuWorld instance and the fixed value 1349 up to the ModElement
	 * constructor; nothing in this class reads either value back.
	 */
	public ProcedureBlockE2(ElementsOtakuWorld instance) {
		super(instance, 1349);
	}

	/**
	 * Takes all its input from the string-keyed map and returns nothing, so its only effects are
	 * changes to the world and to the stack. The keys entity, x, y, z, itemstack and world must
	 * all be present with non-null values.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// Each check prints a message naming the missing key to standard error and returns before
		// anything is cast or touched, so a map lacking any one key leaves the world and the stack
		// unchanged. The checks run in this order and the first failure returns, so only the first
		// missing key is reported.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BlockE2!");
			return;
		}
		// x, y and z are checked one by one because each is later unboxed to int, and unboxing a
		// null value would throw instead of printing a message.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BlockE2!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BlockE2!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BlockE2!");
			return;
		}
		// The stack must be present because every cleared position may change it; only null is
		// rejected here, so an empty but non-null stack still passes.
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure BlockE2!");
			return;
		}
		// The world is checked last, and all six checks finish before any position is examined.
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BlockE2!");
			return;
		}
		// The casts expect an Entity, Integer boxes for the coordinates, an ItemStack and a World.
		// A value of another type throws ClassCastException here, even if the facing turns out not
		// to be EAST and no block would change.
		Entity entity = (Entity) dependencies.get("entity");
		// Casting an Object to int unboxes through Integer, so a Long or Double stored under x
		// throws instead of being narrowed; y and z follow the same rule.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		World world = (World) dependencies.get("world");
		// Only EAST starts any work; for any other result of func_174811_aO all three guarded
		// layers are skipped and the method ends with nothing changed. This first layer is at
		// height y. Example: x=10, y=64, z=-5 makes the layer cover x from 10 to 12 and z from -6
		// to -4, except (10, 64, -5).
		if (entity.func_174811_aO() == EnumFacing.EAST) {
			// Position (x, y, z-1), in the example (10, 64, -6). The block is fetched again for
			// each comparison. All four tests must pass, so a protected block, or a func_175623_d
			// result of true, skips the position without touching the stack.
			if (((world.func_180495_p(new BlockPos(x, y, z - 1)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x, y, z - 1)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x, y, z - 1)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x, y, z - 1))) {
				((world.func_180495_p(new BlockPos(x, y, z - 1)).func_177230_c())).func_176226_b(world, new BlockPos(x, y, z - 1),
						world.func_180495_p(new BlockPos(x, y, z - 1)), 1);
				// Runs after func_176226_b has received the block and its current state, so that
				// call still sees the original block. Swapping the two calls would make it read
				// the state left behind by func_175698_g.
				world.func_175698_g(new BlockPos(x, y, z - 1));
				// Each attempt passes a new Random and null as the third argument. The stack
				// changes further only when func_96631_a returns true.
				if (itemstack.func_96631_a(1, new Random(), null)) {
					// On a true result the stack is lowered by one through func_190918_g, and then
					// func_77964_b(0) is applied to it.
					itemstack.func_190918_g(1);
					// Later positions keep calling func_96631_a on this same stack object, so one
					// call can give several true results.
					itemstack.func_77964_b(0);
				}
			}
			// Position (x, y, z+1), in the example (10, 64, -4). The cell (x, y, z) between this
			// position and the previous one has no block of its own in this layer, so this code
			// never changes it.
			if (((world.func_180495_p(new BlockPos(x, y, z + 1)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x, y, z + 1)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x, y, z + 1)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x, y, z + 1))) {
				((world.func_180495_p(new BlockPos(x, y, z + 1)).func_177230_c())).func_176226_b(world, new BlockPos(x, y, z + 1),
						world.func_180495_p(new BlockPos(x, y, z + 1)), 1);
				world.func_175698_g(new BlockPos(x, y, z + 1));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// The second column, x+1, starts again at z-1; from here on each column in this layer
			// covers all three z offsets.
			if (((world.func_180495_p(new BlockPos(x + 1, y, z - 1)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 1, y, z - 1)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 1, y, z - 1)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x + 1, y, z - 1))) {
				((world.func_180495_p(new BlockPos(x + 1, y, z - 1)).func_177230_c())).func_176226_b(world, new BlockPos(x + 1, y, z - 1),
						world.func_180495_p(new BlockPos(x + 1, y, z - 1)), 1);
				world.func_175698_g(new BlockPos(x + 1, y, z - 1));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// Position (x+1, y, z), one step straight ahead of the start along x; in the example
			// (11, 64, -5).
			if (((world.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x + 1, y, z))) {
				((world.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c())).func_176226_b(world, new BlockPos(x + 1, y, z),
						world.func_180495_p(new BlockPos(x + 1, y, z)), 1);
				world.func_175698_g(new BlockPos(x + 1, y, z));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// Position (x+1, y, z+1). Every position uses the same four-part test and the same
			// order of func_176226_b, func_175698_g and the damage attempt.
			if (((world.func_180495_p(new BlockPos(x + 1, y, z + 1)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 1, y, z + 1)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 1, y, z + 1)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x + 1, y, z + 1))) {
				((world.func_180495_p(new BlockPos(x + 1, y, z + 1)).func_177230_c())).func_176226_b(world, new BlockPos(x + 1, y, z + 1),
						world.func_180495_p(new BlockPos(x + 1, y, z + 1)), 1);
				world.func_175698_g(new BlockPos(x + 1, y, z + 1));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// The third and last column, x+2, so the region reaches two blocks past the start
			// along positive x; nothing at x+3 or beyond is checked.
			if (((world.func_180495_p(new BlockPos(x + 2, y, z - 1)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 2, y, z - 1)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 2, y, z - 1)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x + 2, y, z - 1))) {
				((world.func_180495_p(new BlockPos(x + 2, y, z - 1)).func_177230_c())).func_176226_b(world, new BlockPos(x + 2, y, z - 1),
						world.func_180495_p(new BlockPos(x + 2, y, z - 1)), 1);
				world.func_175698_g(new BlockPos(x + 2, y, z - 1));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// Position (x+2, y, z), in the example (12, 64, -5), the farthest point straight ahead
			// at the starting height.
			if (((world.func_180495_p(new BlockPos(x + 2, y, z)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 2, y, z)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 2, y, z)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x + 2, y, z))) {
				((world.func_180495_p(new BlockPos(x + 2, y, z)).func_177230_c())).func_176226_b(world, new BlockPos(x + 2, y, z),
						world.func_180495_p(new BlockPos(x + 2, y, z)), 1);
				world.func_175698_g(new BlockPos(x + 2, y, z));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// Position (x+2, y, z+1) ends the height-y layer after eight positions, so this layer
			// makes at most eight damage attempts.
			if (((world.func_180495_p(new BlockPos(x + 2, y, z + 1)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 2, y, z + 1)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 2, y, z + 1)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x + 2, y, z + 1))) {
				((world.func_180495_p(new BlockPos(x + 2, y, z + 1)).func_177230_c())).func_176226_b(world, new BlockPos(x + 2, y, z + 1),
						world.func_180495_p(new BlockPos(x + 2, y, z + 1)), 1);
				world.func_175698_g(new BlockPos(x + 2, y, z + 1));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
		}
		// The second layer, at y-1. The facing is read again, but nothing between the two guards
		// changes the entity, so this guard gives the same result as the first. This layer has
		// nine positions, including the one directly under the start.
		if (entity.func_174811_aO() == EnumFacing.EAST) {
			// Position (x, y-1, z-1), in the example (10, 63, -6); it is checked against the same
			// three protected blocks as the first layer.
			if (((world.func_180495_p(new BlockPos(x, y - 1, z - 1)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x, y - 1, z - 1)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x, y - 1, z - 1)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x, y - 1, z - 1))) {
				((world.func_180495_p(new BlockPos(x, y - 1, z - 1)).func_177230_c())).func_176226_b(world, new BlockPos(x, y - 1, z - 1),
						world.func_180495_p(new BlockPos(x, y - 1, z - 1)), 1);
				world.func_175698_g(new BlockPos(x, y - 1, z - 1));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// Position (x, y-1, z) lies directly under the start. The height-y layer skipped its
			// own centre, but this layer includes the centre at its height.
			if (((world.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x, y - 1, z))) {
				((world.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c())).func_176226_b(world, new BlockPos(x, y - 1, z),
						world.func_180495_p(new BlockPos(x, y - 1, z)), 1);
				world.func_175698_g(new BlockPos(x, y - 1, z));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// No position appears in more than one layer, so the order of visits only decides
			// which damage attempt is the first to return true.
			if (((world.func_180495_p(new BlockPos(x, y - 1, z + 1)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x, y - 1, z + 1)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x, y - 1, z + 1)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x, y - 1, z + 1))) {
				((world.func_180495_p(new BlockPos(x, y - 1, z + 1)).func_177230_c())).func_176226_b(world, new BlockPos(x, y - 1, z + 1),
						world.func_180495_p(new BlockPos(x, y - 1, z + 1)), 1);
				world.func_175698_g(new BlockPos(x, y - 1, z + 1));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// In the x+1 column of the lower layer the condition is wrapped over more lines, but
			// it is the same four-part test.
			if (((world.func_180495_p(new BlockPos(x + 1, y - 1, z - 1)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 1, y - 1, z - 1)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 1, y - 1, z - 1)).func_177230_c()) != (BlockKatchin.block.func_176223_P()
							.func_177230_c())) && !world.func_175623_d(new BlockPos(x + 1, y - 1, z - 1))) {
				((world.func_180495_p(new BlockPos(x + 1, y - 1, z - 1)).func_177230_c())).func_176226_b(world, new BlockPos(x + 1, y - 1, z - 1),
						world.func_180495_p(new BlockPos(x + 1, y - 1, z - 1)), 1);
				world.func_175698_g(new BlockPos(x + 1, y - 1, z - 1));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// Position (x+1, y-1, z), in the example (11, 63, -5).
			if (((world.func_180495_p(new BlockPos(x + 1, y - 1, z)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 1, y - 1, z)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 1, y - 1, z)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x + 1, y - 1, z))) {
				((world.func_180495_p(new BlockPos(x + 1, y - 1, z)).func_177230_c())).func_176226_b(world, new BlockPos(x + 1, y - 1, z),
						world.func_180495_p(new BlockPos(x + 1, y - 1, z)), 1);
				world.func_175698_g(new BlockPos(x + 1, y - 1, z));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// Position (x+1, y-1, z+1). A protected block here does not stop the walk; the next
			// position is still examined.
			if (((world.func_180495_p(new BlockPos(x + 1, y - 1, z + 1)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 1, y - 1, z + 1)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 1, y - 1, z + 1)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x + 1, y - 1, z + 1))) {
				((world.func_180495_p(new BlockPos(x + 1, y - 1, z + 1)).func_177230_c())).func_176226_b(world, new BlockPos(x + 1, y - 1, z + 1),
						world.func_180495_p(new BlockPos(x + 1, y - 1, z + 1)), 1);
				world.func_175698_g(new BlockPos(x + 1, y - 1, z + 1));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// Position (x+2, y-1, z-1) starts the far column of the lower layer.
			if (((world.func_180495_p(new BlockPos(x + 2, y - 1, z - 1)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 2, y - 1, z - 1)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 2, y - 1, z - 1)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x + 2, y - 1, z - 1))) {
				((world.func_180495_p(new BlockPos(x + 2, y - 1, z - 1)).func_177230_c())).func_176226_b(world, new BlockPos(x + 2, y - 1, z - 1),
						world.func_180495_p(new BlockPos(x + 2, y - 1, z - 1)), 1);
				world.func_175698_g(new BlockPos(x + 2, y - 1, z - 1));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// Position (x+2, y-1, z), in the example (12, 63, -5).
			if (((world.func_180495_p(new BlockPos(x + 2, y - 1, z)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 2, y - 1, z)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 2, y - 1, z)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x + 2, y - 1, z))) {
				((world.func_180495_p(new BlockPos(x + 2, y - 1, z)).func_177230_c())).func_176226_b(world, new BlockPos(x + 2, y - 1, z),
						world.func_180495_p(new BlockPos(x + 2, y - 1, z)), 1);
				world.func_175698_g(new BlockPos(x + 2, y - 1, z));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// Position (x+2, y-1, z+1), in the example (12, 63, -4), closes the lower layer after
			// nine positions.
			if (((world.func_180495_p(new BlockPos(x + 2, y - 1, z + 1)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 2, y - 1, z + 1)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 2, y - 1, z + 1)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x + 2, y - 1, z + 1))) {
				((world.func_180495_p(new BlockPos(x + 2, y - 1, z + 1)).func_177230_c())).func_176226_b(world, new BlockPos(x + 2, y - 1, z + 1),
						world.func_180495_p(new BlockPos(x + 2, y - 1, z + 1)), 1);
				world.func_175698_g(new BlockPos(x + 2, y - 1, z + 1));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
		}
		// The third layer, at y+1, runs under the same EAST guard. With the two earlier layers it
		// gives up to 26 cleared positions and up to 26 damage attempts per call.
		if (entity.func_174811_aO() == EnumFacing.EAST) {
			// Position (x, y+1, z-1), in the example (10, 65, -6), the first cell above the
			// starting height.
			if (((world.func_180495_p(new BlockPos(x, y + 1, z - 1)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x, y + 1, z - 1)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x, y + 1, z - 1)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x, y + 1, z - 1))) {
				((world.func_180495_p(new BlockPos(x, y + 1, z - 1)).func_177230_c())).func_176226_b(world, new BlockPos(x, y + 1, z - 1),
						world.func_180495_p(new BlockPos(x, y + 1, z - 1)), 1);
				world.func_175698_g(new BlockPos(x, y + 1, z - 1));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// Position (x, y+1, z) lies directly above the start, matching the cell under it in
			// the lower layer.
			if (((world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x, y + 1, z))) {
				((world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c())).func_176226_b(world, new BlockPos(x, y + 1, z),
						world.func_180495_p(new BlockPos(x, y + 1, z)), 1);
				world.func_175698_g(new BlockPos(x, y + 1, z));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// Position (x, y+1, z+1). Air positions are skipped through func_175623_d before any
			// drop or damage happens.
			if (((world.func_180495_p(new BlockPos(x, y + 1, z + 1)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x, y + 1, z + 1)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x, y + 1, z + 1)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x, y + 1, z + 1))) {
				((world.func_180495_p(new BlockPos(x, y + 1, z + 1)).func_177230_c())).func_176226_b(world, new BlockPos(x, y + 1, z + 1),
						world.func_180495_p(new BlockPos(x, y + 1, z + 1)), 1);
				world.func_175698_g(new BlockPos(x, y + 1, z + 1));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// The x+1 column of the upper layer starts at z-1, in the example (11, 65, -6).
			if (((world.func_180495_p(new BlockPos(x + 1, y + 1, z - 1)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 1, y + 1, z - 1)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 1, y + 1, z - 1)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x + 1, y + 1, z - 1))) {
				((world.func_180495_p(new BlockPos(x + 1, y + 1, z - 1)).func_177230_c())).func_176226_b(world, new BlockPos(x + 1, y + 1, z - 1),
						world.func_180495_p(new BlockPos(x + 1, y + 1, z - 1)), 1);
				world.func_175698_g(new BlockPos(x + 1, y + 1, z - 1));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// Position (x+1, y+1, z), in the example (11, 65, -5).
			if (((world.func_180495_p(new BlockPos(x + 1, y + 1, z)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 1, y + 1, z)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 1, y + 1, z)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x + 1, y + 1, z))) {
				((world.func_180495_p(new BlockPos(x + 1, y + 1, z)).func_177230_c())).func_176226_b(world, new BlockPos(x + 1, y + 1, z),
						world.func_180495_p(new BlockPos(x + 1, y + 1, z)), 1);
				world.func_175698_g(new BlockPos(x + 1, y + 1, z));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// Position (x+1, y+1, z+1). BlockKatchin.block is checked alongside the two Blocks
			// constants at every position, so it is never cleared here.
			if (((world.func_180495_p(new BlockPos(x + 1, y + 1, z + 1)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 1, y + 1, z + 1)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 1, y + 1, z + 1)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x + 1, y + 1, z + 1))) {
				((world.func_180495_p(new BlockPos(x + 1, y + 1, z + 1)).func_177230_c())).func_176226_b(world, new BlockPos(x + 1, y + 1, z + 1),
						world.func_180495_p(new BlockPos(x + 1, y + 1, z + 1)), 1);
				world.func_175698_g(new BlockPos(x + 1, y + 1, z + 1));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// The upper layer's far column, x+2, starts at z-1, in the example (12, 65, -6).
			if (((world.func_180495_p(new BlockPos(x + 2, y + 1, z - 1)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 2, y + 1, z - 1)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 2, y + 1, z - 1)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x + 2, y + 1, z - 1))) {
				((world.func_180495_p(new BlockPos(x + 2, y + 1, z - 1)).func_177230_c())).func_176226_b(world, new BlockPos(x + 2, y + 1, z - 1),
						world.func_180495_p(new BlockPos(x + 2, y + 1, z - 1)), 1);
				world.func_175698_g(new BlockPos(x + 2, y + 1, z - 1));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// Position (x+2, y+1, z), in the example (12, 65, -5).
			if (((world.func_180495_p(new BlockPos(x + 2, y + 1, z)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 2, y + 1, z)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 2, y + 1, z)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x + 2, y + 1, z))) {
				((world.func_180495_p(new BlockPos(x + 2, y + 1, z)).func_177230_c())).func_176226_b(world, new BlockPos(x + 2, y + 1, z),
						world.func_180495_p(new BlockPos(x + 2, y + 1, z)), 1);
				world.func_175698_g(new BlockPos(x + 2, y + 1, z));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
			// Position (x+2, y+1, z+1), in the example (12, 65, -4), is the last position the
			// method examines.
			if (((world.func_180495_p(new BlockPos(x + 2, y + 1, z + 1)).func_177230_c()) != (Blocks.field_150357_h.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 2, y + 1, z + 1)).func_177230_c()) != (Blocks.field_150343_Z.func_176223_P().func_177230_c()))
					&& ((world.func_180495_p(new BlockPos(x + 2, y + 1, z + 1)).func_177230_c()) != (BlockKatchin.block.func_176223_P().func_177230_c())) && !world.func_175623_d(new BlockPos(x + 2, y + 1, z + 1))) {
				((world.func_180495_p(new BlockPos(x + 2, y + 1, z + 1)).func_177230_c())).func_176226_b(world, new BlockPos(x + 2, y + 1, z + 1),
						world.func_180495_p(new BlockPos(x + 2, y + 1, z + 1)), 1);
				// This is the last clearing in the method. After the damage attempt below, the
				// method returns, whether or not any position in the three layers was changed.
				world.func_175698_g(new BlockPos(x + 2, y + 1, z + 1));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_77964_b(0);
				}
			}
		}
	}
}
