/*
 * Runs one update of an onion crop from a dependency map that holds coordinates and a world, and
 * takes one of three paths. If the block below is not the default block of Blocks.field_150458_ak,
 * the position is cleared, and the onion blocks spawn one onion item first. Otherwise, if one of
 * the listed falling blocks sits above, it is dropped at the plant's position and removed. If none
 * sits above and func_175671_l above exceeds 7, a growthTimer double in the tile entity's data
 * rises by 0.05; at 20 a random draw may move the block one or two stages along BlockOnionPlant1
 * to BlockOnionPlant7 and then BlockOnionPlant, and the timer resets to 0.
 */
package pelsarel.procedure;

import java.util.HashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import pelsarel.ElementsOtakuWorld;
import pelsarel.block.BlockOnionPlant;
import pelsarel.block.BlockOnionPlant1;
import pelsarel.block.BlockOnionPlant2;
import pelsarel.block.BlockOnionPlant3;
import pelsarel.block.BlockOnionPlant4;
import pelsarel.block.BlockOnionPlant5;
import pelsarel.block.BlockOnionPlant6;
import pelsarel.block.BlockOnionPlant7;
import pelsarel.item.ItemOnion;

@ElementsOtakuWorld.ModElement.Tag
public class ProcedureOnionPlantUpdateTick extends ElementsOtakuWorld.ModElement {
	/**
	 * Passes the shared instance and 1227 to the ModElement base constructor.
	 */
	public ProcedureOnionPlantUpdateTick(ElementsOtakuWorld instance) {
		super(instance, 1227);
	}

	/**
	 * Expects x, y, z and world entries in the map. If any is absent or null, it prints one
	 * message to standard error and returns without touching the world.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure OnionPlantUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure OnionPlantUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure OnionPlantUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure OnionPlantUpdateTick!");
			return;
		}
		// Casting an Object to int unboxes it, so x, y and z must be stored as Integer; a Double
		// or Long here throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Holds a single Math.random() draw in [0, 1), taken only once the timer has reached 20.
		// That one draw decides the outcome for whichever stage matches.
		double RandomGround = 0;
		// Ground check on the block at y - 1. When it fails, the position at y is cleared at the
		// end of this branch whatever block it holds.
		if (((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() != Blocks.field_150458_ak.func_176223_P().func_177230_c())) {
			// Stages 1 to 7 drop one onion in the else branch below. For any other block, only
			// BlockOnionPlant drops one, so a block that is none of the eight is cleared with no
			// drop.
			if (!((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockOnionPlant1.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockOnionPlant2.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockOnionPlant3.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockOnionPlant4.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockOnionPlant5.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockOnionPlant6.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockOnionPlant7.block.func_176223_P().func_177230_c())) {
				if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockOnionPlant.block.func_176223_P().func_177230_c()) {
					if (!world.field_72995_K) {
						// The onion item is placed at the block's integer corner coordinates with
						// func_174867_a(10), and only when field_72995_K is false.
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z, new ItemStack(ItemOnion.block, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
				}
			} else {
				// Same single-onion drop as above, used for stages 1 to 7.
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z, new ItemStack(ItemOnion.block, (int) (1)));
					entityToSpawn.func_174867_a((int) 10);
					world.func_72838_d(entityToSpawn);
				}
			}
			// Runs after the drop on both paths of the ground check, so the item is created while
			// the block is still in place.
			world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
		} else {
			// a falling block (sand, gravel, anvil, concrete powder) resting on the plant is dropped instead of letting it grow
			if ((!((world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == Blocks.field_150354_m.func_176203_a(0).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == Blocks.field_150354_m.func_176203_a(1).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == Blocks.field_150351_n.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == Blocks.field_150467_bQ.func_176203_a(0).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == Blocks.field_150467_bQ.func_176203_a(1).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == Blocks.field_150467_bQ.func_176203_a(2).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == Blocks.field_192444_dS.func_176203_a(0).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == Blocks.field_192444_dS.func_176203_a(1).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == Blocks.field_192444_dS.func_176203_a(2).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == Blocks.field_192444_dS.func_176203_a(3).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == Blocks.field_192444_dS.func_176203_a(4).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == Blocks.field_192444_dS.func_176203_a(5).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == Blocks.field_192444_dS.func_176203_a(6).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == Blocks.field_192444_dS.func_176203_a(7).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == Blocks.field_192444_dS.func_176203_a(8).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == Blocks.field_192444_dS.func_176203_a(9).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == Blocks.field_192444_dS.func_176203_a(10).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == Blocks.field_192444_dS.func_176203_a(11).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == Blocks.field_192444_dS.func_176203_a(12).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == Blocks.field_192444_dS.func_176203_a(13).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == Blocks.field_192444_dS.func_176203_a(14).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == Blocks.field_192444_dS.func_176203_a(15).func_177230_c()))) {
				// Growth needs field_72995_K false and func_175671_l at the position above greater
				// than 7. If either fails, the timer is left unchanged for this call.
				if (!world.field_72995_K) {
					if (world.func_175671_l(new BlockPos((int) x, (int) (y + 1), (int) z)) > 7) {
						if (!world.field_72995_K) {
							BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							IBlockState _bs = world.func_180495_p(_bp);
							// New timer is the stored value read back plus 0.05. Without a tile
							// entity the write is skipped and the reader returns -1, which never
							// reaches 20, so such a plant never changes stage. Starting from 0,
							// about 400 qualifying calls bring the timer to 20.
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74780_a("growthTimer", ((new Object() {
									// Returns the double stored under the tag in the data of the
									// tile entity at pos, or -1 when that position has no tile
									// entity. The same reader is built again for the threshold
									// check below.
									public double getValue(BlockPos pos, String tag) {
										TileEntity tileEntity = world.func_175625_s(pos);
										if (tileEntity != null)
											return tileEntity.getTileData().func_74769_h(tag);
										return -1;
									}
								}.getValue(new BlockPos((int) x, (int) y, (int) z), "growthTimer")) + 0.05));
							// Passes the unchanged state as both the old and the new state, with
							// flag 3, after the data write.
							world.func_184138_a(_bp, _bs, _bs, 3);
						}
						// Stages 1 to 6 share one rule: a draw of 0.66 or more skips a stage, 0.33
						// up to 0.66 advances one stage, and below 0.33 keeps the stage. The timer
						// resets to 0 in every case, so keeping the stage means another full wait.
						if (((new Object() {
							public double getValue(BlockPos pos, String tag) {
								TileEntity tileEntity = world.func_175625_s(pos);
								if (tileEntity != null)
									return tileEntity.getTileData().func_74769_h(tag);
								return -1;
							}
						}.getValue(new BlockPos((int) x, (int) y, (int) z), "growthTimer")) >= 20)) {
							RandomGround = Math.random();
							// Example at stage 1: a draw of 0.7 gives stage 3, 0.4 gives stage 2,
							// and 0.1 leaves stage 1 with its timer reset.
							if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockOnionPlant1.block.func_176223_P()
									.func_177230_c()) {
								if (RandomGround >= 0.66) {
									// The old block is cleared with func_175698_g before the next
									// stage's default state is set with flag 3.
									world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BlockOnionPlant3.block.func_176223_P(), 3);
								} else if (RandomGround >= 0.33) {
									world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BlockOnionPlant2.block.func_176223_P(), 3);
								}
								// The reset looks up the tile entity at the position after any
								// replacement, so it writes to the new block's tile entity if that
								// block has one.
								if (!world.field_72995_K) {
									BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
									TileEntity _tileEntity = world.func_175625_s(_bp);
									IBlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74780_a("growthTimer", (0));
									world.func_184138_a(_bp, _bs, _bs, 3);
								}
							} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockOnionPlant2.block.func_176223_P()
									.func_177230_c()) {
								if (RandomGround >= 0.66) {
									world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BlockOnionPlant4.block.func_176223_P(), 3);
								} else if (RandomGround >= 0.33) {
									world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BlockOnionPlant3.block.func_176223_P(), 3);
								}
								if (!world.field_72995_K) {
									BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
									TileEntity _tileEntity = world.func_175625_s(_bp);
									IBlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74780_a("growthTimer", (0));
									world.func_184138_a(_bp, _bs, _bs, 3);
								}
							} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockOnionPlant3.block.func_176223_P()
									.func_177230_c()) {
								if (RandomGround >= 0.66) {
									world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BlockOnionPlant5.block.func_176223_P(), 3);
								} else if (RandomGround >= 0.33) {
									world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BlockOnionPlant4.block.func_176223_P(), 3);
								}
								if (!world.field_72995_K) {
									BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
									TileEntity _tileEntity = world.func_175625_s(_bp);
									IBlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74780_a("growthTimer", (0));
									world.func_184138_a(_bp, _bs, _bs, 3);
								}
							} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockOnionPlant4.block.func_176223_P()
									.func_177230_c()) {
								if (RandomGround >= 0.66) {
									world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BlockOnionPlant6.block.func_176223_P(), 3);
								} else if (RandomGround >= 0.33) {
									world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BlockOnionPlant5.block.func_176223_P(), 3);
								}
								if (!world.field_72995_K) {
									BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
									TileEntity _tileEntity = world.func_175625_s(_bp);
									IBlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74780_a("growthTimer", (0));
									world.func_184138_a(_bp, _bs, _bs, 3);
								}
							} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockOnionPlant5.block.func_176223_P()
									.func_177230_c()) {
								if (RandomGround >= 0.66) {
									world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BlockOnionPlant7.block.func_176223_P(), 3);
								} else if (RandomGround >= 0.33) {
									world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BlockOnionPlant6.block.func_176223_P(), 3);
								}
								if (!world.field_72995_K) {
									BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
									TileEntity _tileEntity = world.func_175625_s(_bp);
									IBlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74780_a("growthTimer", (0));
									world.func_184138_a(_bp, _bs, _bs, 3);
								}
							} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockOnionPlant6.block.func_176223_P()
									.func_177230_c()) {
								// From stage 6, a skip leads straight to the final
								// BlockOnionPlant, while a single step gives stage 7.
								if (RandomGround >= 0.66) {
									world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BlockOnionPlant.block.func_176223_P(), 3);
								} else if (RandomGround >= 0.33) {
									world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BlockOnionPlant7.block.func_176223_P(), 3);
								}
								if (!world.field_72995_K) {
									BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
									TileEntity _tileEntity = world.func_175625_s(_bp);
									IBlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74780_a("growthTimer", (0));
									world.func_184138_a(_bp, _bs, _bs, 3);
								}
							} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == BlockOnionPlant7.block.func_176223_P()
									.func_177230_c()) {
								// Stage 7 has a single 50 percent chance to become
								// BlockOnionPlant. BlockOnionPlant matches none of these branches,
								// so once it is reached its timer is never reset here and its
								// stage never changes.
								if (RandomGround >= 0.5) {
									world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BlockOnionPlant.block.func_176223_P(), 3);
								}
								if (!world.field_72995_K) {
									BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
									TileEntity _tileEntity = world.func_175625_s(_bp);
									IBlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74780_a("growthTimer", (0));
									world.func_184138_a(_bp, _bs, _bs, 3);
								}
							}
						}
					}
				}
			} else {
				(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c()
						.func_176226_b(world, new BlockPos((int) x, (int) y, (int) z), (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))),
								1);
				// Clears the block above only after it was dropped, from its own state, at the
				// plant's position. The plant's stage and timer are not touched on this path.
				world.func_175698_g(new BlockPos((int) x, (int) (y + 1), (int) z));
			}
		}
	}
}
