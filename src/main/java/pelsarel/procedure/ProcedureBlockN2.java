/*
 * Breaks blocks in a 3-by-3-by-3 box next to a mined position when the given entity faces north,
 * spawning each block's drops and wearing the given item stack once per block broken. A caller
 * fills a string-keyed map with the entity, the x, y and z coordinates, the item stack and the
 * world, then passes it to the single static entry point. Once all six entries are present, the
 * box is cleared in three passes: the mined block's own layer, then the layer below, then the
 * layer above. Each pass walks rows from z back to z minus 2, going from x minus 1 to x plus 1
 * within a row. Any other facing leaves the world and the stack unchanged.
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
 * Holds no fields. All the work is in the static procedure below, so running it needs no instance
 * of this class.
 */
@ElementsOtakuWorld.ModElement.Tag
public class ProcedureBlockN2 extends ElementsOtakuWorld.ModElement {

	/**
	 * Passes the shared mod instance and the fixed number 1348 to the base element constructor.
	 * Nothing else is set up here.
	 */
	public ProcedureBlockN2(ElementsOtakuWorld instance) {
		super(instance, 1348);
	}

	/**
	 * Reads six entries from the map and, only when the entity faces north, clears up to 26
	 * positions. Nothing is returned: the results are the changed world, the spawned drops and the
	 * worn or shrunk item stack. The map is only read, never changed.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// Each required key is tested in turn. The first one that is missing or mapped to null
		// prints its name to standard error and ends the call before any world or stack change, so
		// a partial map changes nothing.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BlockN2!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BlockN2!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BlockN2!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BlockN2!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure BlockN2!");
			return;
		}
		// The world is checked last, but still before any cast below, so every later line can rely
		// on all six values being non-null.
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BlockN2!");
			return;
		}
		// The casts run only after all the null checks. A value of the wrong type under a key
		// still fails here with a ClassCastException, because the checks test presence only.
		Entity entity = (Entity) dependencies.get("entity");
		// Casting an Object to int unboxes it, so x, y and z must be stored as Integer. A boxed
		// Long or Double under these keys throws instead of converting.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// The stack is the object held in the map. The wear, shrink and damage reset below act on
		// it directly, so whoever holds that reference sees the result.
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		World world = (World) dependencies.get("world");
		// When facing north, break the 3x3x3 area around and ahead of the mined block,
		// skipping bedrock, obsidian, katchin and air, and wear the tool once per broken block.
		if (entity.func_174811_aO() == EnumFacing.NORTH) {
			// Each position passes only if it is not air and its block is none of bedrock, obsidian
			// or katchin. Comparing by Block rather than by state means any variant of those blocks
			// is also spared.
			if (!(world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x - 1), (int) y, (int) z))) {
				// Spawns the block's drops at the position before it is removed. The state is read
				// again from the world and handed over, so the drops match the exact variant
				// standing there. The final argument 1 is the fortune level passed to the drop
				// logic.
				world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c().func_176226_b(world, new BlockPos((int) (x - 1), (int) y, (int) z),
						world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)), (int) 1);
				// Air is set only after the drops are spawned. An empty position fails the test
				// above, so it never reaches this step.
				world.func_175698_g(new BlockPos((int) (x - 1), (int) y, (int) z));
				// Adds one point of wear to the stack, using a fresh Random and no player. The
				// call reports whether the stack wore out. Each broken position triggers exactly
				// one such attempt, so 26 breaks mean at most 26 attempts.
				if (itemstack.func_96631_a(1, new Random(), null)) {
					// On wear-out, one item is removed from the stack and its damage is set back
					// to 0. For example, a stack with a count of 1 is left at a count of 0.
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// Second of eight positions in the mined layer, on the other side in x. With the mined
			// block at (10, 64, -5), the first test covered (9, 64, -5) and this one covers (11,
			// 64, -5). The centre (10, 64, -5) itself is never tested in this layer.
			if (!(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1), (int) y, (int) z))) {
				world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c().func_176226_b(world, new BlockPos((int) (x + 1), (int) y, (int) z),
						world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)), (int) 1);
				world.func_175698_g(new BlockPos((int) (x + 1), (int) y, (int) z));
				// Wear is attempted only inside the passing branch, so a spared or empty position
				// costs the stack nothing.
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// Rows step north by lowering z, so this row is z minus 1, one block ahead. In the
			// example it spans (9, 64, -6) to (11, 64, -6), and unlike the row at z it includes
			// its centre.
			if (!(world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 1))).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 1))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 1))).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x - 1), (int) y, (int) (z - 1)))) {
				world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 1))).func_177230_c().func_176226_b(world, new BlockPos((int) (x - 1), (int) y, (int) (z - 1)),
						world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 1))), (int) 1);
				world.func_175698_g(new BlockPos((int) (x - 1), (int) y, (int) (z - 1)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// Centre of the row ahead, (10, 64, -6) in the example, straight in front of the mined
			// block. Liquids are not air, so a water or lava position passes the test and is
			// dropped and cleared like any other block.
			if (!(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) x, (int) y, (int) (z - 1)))) {
				world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c().func_176226_b(world, new BlockPos((int) x, (int) y, (int) (z - 1)),
						world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))), (int) 1);
				world.func_175698_g(new BlockPos((int) x, (int) y, (int) (z - 1)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// East end of the row one block ahead. The same four-part test and the drop, clear and
			// wear sequence repeat unchanged; only the position differs.
			if (!(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 1))).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 1))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 1))).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1), (int) y, (int) (z - 1)))) {
				world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 1))).func_177230_c().func_176226_b(world, new BlockPos((int) (x + 1), (int) y, (int) (z - 1)),
						world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 1))), (int) 1);
				world.func_175698_g(new BlockPos((int) (x + 1), (int) y, (int) (z - 1)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// Farthest row, z minus 2, two blocks ahead of the mined block; in the example it is z
			// = -7. The box therefore reaches from the mined block's z to two blocks north and
			// never extends south of it.
			if (!(world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 2))).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 2))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 2))).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x - 1), (int) y, (int) (z - 2)))) {
				world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 2))).func_177230_c().func_176226_b(world, new BlockPos((int) (x - 1), (int) y, (int) (z - 2)),
						world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 2))), (int) 1);
				world.func_175698_g(new BlockPos((int) (x - 1), (int) y, (int) (z - 2)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// Centre of the farthest row, (10, 64, -7) in the example. A spared block here does
			// not stop the later positions, because every position is tested on its own.
			if (!(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 2))).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 2))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 2))).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) x, (int) y, (int) (z - 2)))) {
				world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 2))).func_177230_c().func_176226_b(world, new BlockPos((int) x, (int) y, (int) (z - 2)),
						world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 2))), (int) 1);
				world.func_175698_g(new BlockPos((int) x, (int) y, (int) (z - 2)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// Last position of the mined layer. After it, up to eight blocks have been broken and
			// up to eight wear attempts made in this layer.
			if (!(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 2))).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 2))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 2))).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1), (int) y, (int) (z - 2)))) {
				world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 2))).func_177230_c().func_176226_b(world, new BlockPos((int) (x + 1), (int) y, (int) (z - 2)),
						world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 2))), (int) 1);
				world.func_175698_g(new BlockPos((int) (x + 1), (int) y, (int) (z - 2)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
		}
		// The facing is read again here instead of being reused. The shown steps do not rotate the
		// entity, so this layer runs under the same condition as the first.
		if (entity.func_174811_aO() == EnumFacing.NORTH) {
			// Layer below, y minus 1, which is y = 63 in the example. Unlike the mined layer, this
			// one has nine positions, including the block directly under the mined one.
			if (!(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z)).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z)).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z)).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x - 1), (int) (y - 1), (int) z))) {
				world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z)).func_177230_c().func_176226_b(world, new BlockPos((int) (x - 1), (int) (y - 1), (int) z),
						world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z)), (int) 1);
				world.func_175698_g(new BlockPos((int) (x - 1), (int) (y - 1), (int) z));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// Directly under the mined block, (10, 63, -5) in the example. This position is
			// included here even though the centre of the mined layer was not.
			if (!(world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) x, (int) (y - 1), (int) z))) {
				world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c().func_176226_b(world, new BlockPos((int) x, (int) (y - 1), (int) z),
						world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)), (int) 1);
				world.func_175698_g(new BlockPos((int) x, (int) (y - 1), (int) z));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// East end of the near row below, (11, 63, -5) in the example.
			if (!(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z)).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z)).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z)).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1), (int) (y - 1), (int) z))) {
				world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z)).func_177230_c().func_176226_b(world, new BlockPos((int) (x + 1), (int) (y - 1), (int) z),
						world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z)), (int) 1);
				world.func_175698_g(new BlockPos((int) (x + 1), (int) (y - 1), (int) z));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// Row one block ahead in the lower layer, starting at (9, 63, -6) in the example.
			if (!(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 1))).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 1))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 1))).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 1)))) {
				world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 1))).func_177230_c().func_176226_b(world, new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 1)),
						world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 1))), (int) 1);
				world.func_175698_g(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 1)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// Centre of that row, (10, 63, -6) in the example.
			if (!(world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1))).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1))).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) x, (int) (y - 1), (int) (z - 1)))) {
				world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1))).func_177230_c().func_176226_b(world, new BlockPos((int) x, (int) (y - 1), (int) (z - 1)),
						world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1))), (int) 1);
				world.func_175698_g(new BlockPos((int) x, (int) (y - 1), (int) (z - 1)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// (11, 63, -6) in the example. Excluded blocks and air here leave the stack unworn, as
			// elsewhere.
			if (!(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 1))).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 1))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 1))).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 1)))) {
				world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 1))).func_177230_c().func_176226_b(world, new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 1)),
						world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 1))), (int) 1);
				world.func_175698_g(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 1)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// Farthest row of the lower layer, z minus 2, starting at (9, 63, -7) in the example.
			if (!(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 2))).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 2))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 2))).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 2)))) {
				world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 2))).func_177230_c().func_176226_b(world, new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 2)),
						world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 2))), (int) 1);
				world.func_175698_g(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 2)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// Centre of the farthest lower row, (10, 63, -7) in the example.
			if (!(world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 2))).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 2))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 2))).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) x, (int) (y - 1), (int) (z - 2)))) {
				world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 2))).func_177230_c().func_176226_b(world, new BlockPos((int) x, (int) (y - 1), (int) (z - 2)),
						world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 2))), (int) 1);
				world.func_175698_g(new BlockPos((int) x, (int) (y - 1), (int) (z - 2)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// Last of the nine lower positions. A fully breakable lower layer adds up to nine wear
			// attempts, bringing the running total to at most 17.
			if (!(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 2))).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 2))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 2))).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 2)))) {
				world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 2))).func_177230_c().func_176226_b(world, new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 2)),
						world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 2))), (int) 1);
				world.func_175698_g(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 2)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
		}
		// Third and last facing check, for the layer above, y plus 1. It runs after the layer
		// below, so the blocks under the mined layer are already gone before any above are
		// touched.
		if (entity.func_174811_aO() == EnumFacing.NORTH) {
			// First position above, (9, 65, -5) in the example. Like the lower layer, this one
			// covers all nine positions.
			if (!(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) z)).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) z)).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) z)).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x - 1), (int) (y + 1), (int) z))) {
				world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) z)).func_177230_c().func_176226_b(world, new BlockPos((int) (x - 1), (int) (y + 1), (int) z),
						world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) z)), (int) 1);
				world.func_175698_g(new BlockPos((int) (x - 1), (int) (y + 1), (int) z));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// Directly above the mined block, (10, 65, -5) in the example.
			if (!(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) z))) {
				world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c().func_176226_b(world, new BlockPos((int) x, (int) (y + 1), (int) z),
						world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)), (int) 1);
				world.func_175698_g(new BlockPos((int) x, (int) (y + 1), (int) z));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// (11, 65, -5) in the example, closing the near row of the upper layer.
			if (!(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z)).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z)).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z)).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1), (int) (y + 1), (int) z))) {
				world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z)).func_177230_c().func_176226_b(world, new BlockPos((int) (x + 1), (int) (y + 1), (int) z),
						world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z)), (int) 1);
				world.func_175698_g(new BlockPos((int) (x + 1), (int) (y + 1), (int) z));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// Row one block ahead in the upper layer, starting at (9, 65, -6) in the example.
			if (!(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 1))).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 1))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 1))).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 1)))) {
				world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 1))).func_177230_c().func_176226_b(world, new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 1)),
						world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 1))), (int) 1);
				world.func_175698_g(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 1)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// Centre of that row, (10, 65, -6) in the example.
			if (!(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 1))).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 1))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 1))).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) (z - 1)))) {
				world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 1))).func_177230_c().func_176226_b(world, new BlockPos((int) x, (int) (y + 1), (int) (z - 1)),
						world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 1))), (int) 1);
				world.func_175698_g(new BlockPos((int) x, (int) (y + 1), (int) (z - 1)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// (11, 65, -6) in the example. Its drops are spawned at this position just before it
			// is cleared.
			if (!(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 1))).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 1))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 1))).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 1)))) {
				world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 1))).func_177230_c().func_176226_b(world, new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 1)),
						world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 1))), (int) 1);
				world.func_175698_g(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 1)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// Farthest upper row, z minus 2, starting at (9, 65, -7) in the example.
			if (!(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 2))).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 2))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 2))).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 2)))) {
				world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 2))).func_177230_c().func_176226_b(world, new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 2)),
						world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 2))), (int) 1);
				world.func_175698_g(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 2)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// Centre of the farthest upper row, (10, 65, -7) in the example.
			if (!(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 2))).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 2))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 2))).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) (z - 2)))) {
				world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 2))).func_177230_c().func_176226_b(world, new BlockPos((int) x, (int) (y + 1), (int) (z - 2)),
						world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 2))), (int) 1);
				world.func_175698_g(new BlockPos((int) x, (int) (y + 1), (int) (z - 2)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
			// Last of all 26 positions, (11, 65, -7) in the example: 8 in the mined layer plus 9
			// below and 9 above. If every one is breakable, a single call spawns drops for 26
			// blocks and makes 26 wear attempts on the stack.
			if (!(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 2))).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 2))).func_177230_c() == Blocks.field_150343_Z.func_176223_P().func_177230_c())
					&& !(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 2))).func_177230_c() == BlockKatchin.block.func_176223_P().func_177230_c()) && !world.func_175623_d(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 2)))) {
				world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 2))).func_177230_c().func_176226_b(world, new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 2)),
						world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 2))), (int) 1);
				world.func_175698_g(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 2)));
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g((int) 1);
					itemstack.func_77964_b((int) 0);
				}
			}
		}
	}
}
