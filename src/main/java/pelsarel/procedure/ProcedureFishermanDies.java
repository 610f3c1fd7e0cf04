/*
 * Drops item entities at a block position when called with x, y, z and world dependencies. After
 * confirming all four are present, executeProcedure sets random to 0.0 and walks a ladder of
 * thresholds. With that value the random < 0.5 and random <= 0 tests both hold, so the first
 * branch runs and spawns three stacks of Items.field_151115_aP. Every drop is built as an
 * EntityItem at the block coordinates, given func_174867_a(10), then passed to world.func_72838_d,
 * each behind a check that world.field_72995_K is false.
 */
package pelsarel.procedure;

import java.util.HashMap;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemArmhookSquid;
import pelsarel.item.ItemCarideaFood;
import pelsarel.item.ItemCookedCaridea;
import pelsarel.item.ItemCookedCrabLegs;
import pelsarel.item.ItemCookedCrabMeat;
import pelsarel.item.ItemCookedOctopus;
import pelsarel.item.ItemCookedPilchard;
import pelsarel.item.ItemCrabLegs;
import pelsarel.item.ItemCrabMeat;
import pelsarel.item.ItemEel;
import pelsarel.item.ItemFlyingFish;
import pelsarel.item.ItemKombu;
import pelsarel.item.ItemKombuSheet;
import pelsarel.item.ItemNaruto;
import pelsarel.item.ItemNori;
import pelsarel.item.ItemOctopus;
import pelsarel.item.ItemRawBonito;
import pelsarel.item.ItemRawPilchard;
import pelsarel.item.ItemRedAlgaeSheet;
import pelsarel.item.ItemSkipjackTuna;
import pelsarel.item.ItemSkipjackTunaSteak;
import pelsarel.item.ItemTobiko;

@ElementsOtakuWorld.ModElement.Tag
public class ProcedureFishermanDies extends ElementsOtakuWorld.ModElement {
	/**
	 * Registers with the shared ElementsOtakuWorld instance, passing 1262 to the base constructor.
	 */
	public ProcedureFishermanDies(ElementsOtakuWorld instance) {
		super(instance, 1262);
	}

	/**
	 * Reads all inputs from the map by key and returns nothing. Its only effects are the spawned
	 * item entities or an error line on standard error.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Checks run in the order x, y, z, world and stop at the first absent or null entry,
		// printing which key failed. A map missing both y and world reports only y, and nothing
		// spawns.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure FishermanDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure FishermanDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure FishermanDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure FishermanDies!");
			return;
		}
		// Each coordinate must be stored as an Integer. Casting an Object straight to int unboxes
		// through Integer, so a Long or Double value here throws ClassCastException instead of
		// converting.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// random is assigned 0.0 just before the ladder reads it, so the branch chosen is the same
		// on every call.
		double random = 0;
		random = 0.0;
		// Tracing 0.0: it is below 0.5 and also <= 0, so the first inner branch is chosen and none
		// of the else-if arms after it are tested.
		if (random < 0.5) {
			if (random <= 0) {
				// Each spawn carries its own copy of this guard, so a true world.field_72995_K
				// skips each drop one by one.
				if (!world.field_72995_K) {
					// Positions are the integer block coordinates widened to double, with no
					// half-block offset added.
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack(Items.field_151115_aP, (int) (1), (int) (0)));
					// func_174867_a(10) is applied before func_72838_d, so the entity already
					// carries that setting when the world receives it.
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					// Same item as the first drop, but with 1 as the third ItemStack constructor
					// argument, so this stack differs from the other two.
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack(Items.field_151115_aP, (int) (1), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					// Repeats the first drop exactly, giving two stacks with third argument 0 and
					// one with 1.
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack(Items.field_151115_aP, (int) (1), (int) (0)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			} else if (random <= 0.1) {
				// This arm covers random above 0 up to 0.1. For example, 0.05 fails <= 0 and
				// passes <= 0.1, dropping ItemKombuSheet, ItemRedAlgaeSheet and ItemRawPilchard.
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemKombuSheet.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemRedAlgaeSheet.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemRawPilchard.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			} else if (random <= 0.2) {
				// Covers values above 0.1 up to 0.2, such as 0.15, and drops ItemNori, ItemKombu
				// and ItemSkipjackTunaSteak.
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemNori.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemKombu.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemSkipjackTunaSteak.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			} else if (random <= 0.3) {
				// Covers values above 0.2 up to 0.3 and drops only two stacks, ItemSkipjackTuna
				// then ItemCookedPilchard.
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemSkipjackTuna.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemCookedPilchard.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			} else if (random <= 0.4) {
				if (!world.field_72995_K) {
					// Covers values above 0.3 up to 0.4 with two vanilla Items fields. A value
					// such as 0.45 passes random < 0.5 but fails every inner test, so it spawns
					// nothing.
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack(Items.field_179562_cC, (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack(Items.field_179563_cD, (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			}
		} else if (random < 0.5) {
			if (random <= 0.5) {
				// This group drops ItemRawBonito, ItemFlyingFish and ItemTobiko, one stack each,
				// in that order.
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemRawBonito.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemFlyingFish.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemTobiko.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			} else if (random <= 0.6) {
				// Drops ItemEel, ItemCrabMeat and ItemCrabLegs, each as a one-item stack.
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemEel.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemCrabMeat.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemCrabLegs.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			} else if (random <= 0.7) {
				// Drops ItemCookedCrabMeat, ItemCookedCrabLegs and ItemCookedCaridea.
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemCookedCrabMeat.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemCookedCrabLegs.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemCookedCaridea.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			} else if (random <= 0.8) {
				// Drops ItemCarideaFood, ItemArmhookSquid and ItemOctopus.
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemCarideaFood.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemArmhookSquid.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemOctopus.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			} else if (random <= 0.9) {
				// Last group: ItemCookedOctopus followed by two ItemNaruto drops.
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemCookedOctopus.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemNaruto.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					// The second ItemNaruto is a separate EntityItem with its own stack, so two
					// item entities appear rather than one stack of two.
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack((ItemNaruto.block), (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			}
		}
	}
}
