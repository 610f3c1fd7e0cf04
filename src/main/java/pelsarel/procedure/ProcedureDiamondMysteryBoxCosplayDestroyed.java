/*
 * Rolls a random drop of cosplay armor pieces at a block position, taking the position and world
 * from a string-keyed dependency map. The static entry point checks that all four entries are
 * present, then walks a tree of nested Math.random() tests. Each test draws a fresh number, so the
 * chance of reaching a branch is the product of the tests on its path. The chosen branch spawns
 * one item entity per listed piece, each holding a stack of one, all at the same coordinates. The
 * class has no fields, so nothing carries over between calls.
 */
package pelsarel.procedure;

import java.util.HashMap;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemAllMightCosplay;
import pelsarel.item.ItemCellCosplay;
import pelsarel.item.ItemFreezerCosplay;
import pelsarel.item.ItemKaguyaOtsutsukiCosplay;
import pelsarel.item.ItemKatchinTArmor;
import pelsarel.item.ItemKoroSenseiCosplay;
import pelsarel.item.ItemMadaraUchihaCosplay;
import pelsarel.item.ItemNarutoChakraModeCosplay;
import pelsarel.item.ItemRaohCostume;
import pelsarel.item.ItemSonGokuCosplay;
import pelsarel.item.ItemSonGokuSSJ3Cosplay;
import pelsarel.item.ItemSonGokuSSJArmor;
import pelsarel.item.ItemTetsuoMutantCosplay;

@ElementsOtakuWorld.ModElement.Tag
public class ProcedureDiamondMysteryBoxCosplayDestroyed extends ElementsOtakuWorld.ModElement {
	/**
	 * Hands the shared ElementsOtakuWorld instance and the value 1081 to the ModElement base; no
	 * other setup happens here, and the procedure itself is reached through the static method
	 * below.
	 */
	public ProcedureDiamondMysteryBoxCosplayDestroyed(ElementsOtakuWorld instance) {
		super(instance, 1081);
	}

	/**
	 * Expects Integer values under "x", "y" and "z" and a World under "world"; any other keys are
	 * ignored. At the first missing or null entry it prints one line to standard error and
	 * returns, so nothing is rolled or spawned unless all four are present.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// These checks must come before the casts below, because unboxing a null value would throw
		// a NullPointerException instead of logging and returning.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure DiamondMysteryBoxCosplayDestroyed!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure DiamondMysteryBoxCosplayDestroyed!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure DiamondMysteryBoxCosplayDestroyed!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DiamondMysteryBoxCosplayDestroyed!");
			return;
		}
		// The cast unboxes through Integer, so a Long or Double stored under "x" throws
		// ClassCastException; the null checks above do not guard against a wrong type.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Top 50/50 split: below 0.5 leads to the group holding the Katchin T, Son Goku, Freezer,
		// Cell and Naruto sets, otherwise to the group holding the Tetsuo, Koro Sensei, All Might,
		// Madara and Kaguya sets.
		if (Math.random() < 0.5) {
			// Each else-if in the chain below draws its own Math.random(), so a later test runs
			// only when every earlier one failed, and the chances multiply. Starting from the
			// Katchin T test at 0.1: Son Goku succeeds 0.9 × 0.2 = 0.18 of the time, Freezer 0.9 ×
			// 0.8 × 0.3 = 0.216, Cell 0.9 × 0.8 × 0.7 × 0.4 = 0.2016, and in the remaining 0.3024
			// nothing drops.
			if (Math.random() < 0.5) {
				if (Math.random() < 0.0) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemRaohCostume.helmet, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemRaohCostume.body, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemRaohCostume.legs, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemRaohCostume.boots, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
				} else if (Math.random() < 0.1) {
					// Every spawn in this method is wrapped in its own check that
					// world.field_72995_K is false. When that flag is true, the rolls still happen
					// but no entity is created.
					if (!world.field_72995_K) {
						// The integer x, y and z are widened to double with no 0.5 offset, so each
						// entity appears at the block's minimum corner rather than at its centre.
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemKatchinTArmor.helmet, (int) (1)));
						// Each spawned entity here gets func_174867_a(10) before it is passed to
						// world.func_72838_d; new spawns should keep that same order.
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemKatchinTArmor.body, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemKatchinTArmor.legs, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemKatchinTArmor.boots, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
				} else if (Math.random() < 0.2) {
					// This branch spawns six entities: the four-piece ItemSonGokuCosplay set,
					// followed by single helmets from two related sets.
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemSonGokuCosplay.helmet, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemSonGokuCosplay.body, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemSonGokuCosplay.legs, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemSonGokuCosplay.boots, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					// From ItemSonGokuSSJArmor and ItemSonGokuSSJ3Cosplay only the helmet drops;
					// their other pieces are not spawned anywhere in this method.
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemSonGokuSSJArmor.helmet, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemSonGokuSSJ3Cosplay.helmet, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
				} else if (Math.random() < 0.3) {
					// Three pieces only, helmet, body and boots; no legs entity is spawned for
					// this set.
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemFreezerCosplay.helmet, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemFreezerCosplay.body, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemFreezerCosplay.boots, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
				} else if (Math.random() < 0.4) {
					// The Cell set also drops three pieces without legs. If this last test in the
					// chain fails as well, the call ends with no drop at all.
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemCellCosplay.helmet, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemCellCosplay.body, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemCellCosplay.boots, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
				}
			} else if (Math.random() < 0.5 && Math.random() < 1) {
				// Reached when the second split is 0.5 or above. Math.random() returns values in
				// [0, 1), so the comparison with 1 always holds and the ANDed pair passes half the
				// time. That gives this set an overall chance of 0.5 × 0.5 × 0.5 = 0.125 per call.
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack(ItemNarutoChakraModeCosplay.helmet, (int) (1)));
					entityToSpawn.func_174867_a((int) 10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack(ItemNarutoChakraModeCosplay.body, (int) (1)));
					entityToSpawn.func_174867_a((int) 10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack(ItemNarutoChakraModeCosplay.legs, (int) (1)));
					entityToSpawn.func_174867_a((int) 10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack(ItemNarutoChakraModeCosplay.boots, (int) (1)));
					entityToSpawn.func_174867_a((int) 10);
					world.func_72838_d(entityToSpawn);
				}
			}
		} else {
			// Only rolls below 0.5 drop anything in this group, so a quarter of all calls, 0.5 ×
			// 0.5, end here with no item.
			if (Math.random() < 0.5) {
				// The Tetsuo set takes half of this branch, which is 0.5 × 0.5 × 0.5 = 0.125 of
				// all calls. Its four pieces drop together, like every full set in this method.
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemTetsuoMutantCosplay.helmet, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemTetsuoMutantCosplay.body, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemTetsuoMutantCosplay.legs, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemTetsuoMutantCosplay.boots, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
				} else if (Math.random() < 0.6) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemKoroSenseiCosplay.helmet, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemKoroSenseiCosplay.body, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemKoroSenseiCosplay.legs, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemKoroSenseiCosplay.boots, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
				} else if (Math.random() < 0.7) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemAllMightCosplay.helmet, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemAllMightCosplay.body, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemAllMightCosplay.legs, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemAllMightCosplay.boots, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
				} else if (Math.random() < 0.8) {
					// Madara comes out at 0.125 × 0.096 = 0.012 of all calls, so a change to any
					// earlier threshold in this chain shifts this set's chance too.
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemMadaraUchihaCosplay.helmet, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemMadaraUchihaCosplay.body, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemMadaraUchihaCosplay.legs, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemMadaraUchihaCosplay.boots, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
				} else if (Math.random() < 0.9) {
					// Last test in the chain: this set drops only helmet, body and legs, with no
					// boots. Failing here, about 0.0003 of all calls, spawns nothing.
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemKaguyaOtsutsukiCosplay.helmet, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemKaguyaOtsutsukiCosplay.body, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ItemKaguyaOtsutsukiCosplay.legs, (int) (1)));
						entityToSpawn.func_174867_a((int) 10);
						world.func_72838_d(entityToSpawn);
					}
				}
			}
		}
	}
}
