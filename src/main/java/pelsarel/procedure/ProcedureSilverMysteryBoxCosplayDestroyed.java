/*
 * Drops a randomly chosen costume set as item entities at a block position whenever the procedure
 * is run with a dependency map. The constructor only hands the shared ElementsOtakuWorld instance
 * to the ModElement base, and the static executeProcedure does all the work. It reads x, y, z and
 * world from the map, and it stops with a console message if any of them is null. It then walks a
 * tree of Math.random() tests, where every test draws a fresh number, so a leaf's chance is the
 * product of its passed threshold and the failed complements above it. The chosen leaf spawns one
 * single-item stack per costume piece at the same spot, and only when the world is not the client
 * side.
 */
package pelsarel.procedure;

import java.util.HashMap;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemAgasaInventions;
import pelsarel.item.ItemAiHaibaraCosplay;
import pelsarel.item.ItemAllMightwithoutpowerCosplay;
import pelsarel.item.ItemAtaruMoroboshiCostume;
import pelsarel.item.ItemAtsushiNakajimaCosplay;
import pelsarel.item.ItemBulmaCosplay;
import pelsarel.item.ItemCandiceWhiteArdleyCostume;
import pelsarel.item.ItemConanEdogawaCosplay;
import pelsarel.item.ItemGenzoWakabayashiCostume;
import pelsarel.item.ItemHiroshiAgasaCosplay;
import pelsarel.item.ItemKarmaAkabaneCosplay;
import pelsarel.item.ItemKojiroHyugaCostume;
import pelsarel.item.ItemLumInvaderCostume;
import pelsarel.item.ItemMeteorocostume;
import pelsarel.item.ItemNagisaShiotaCosplay;
import pelsarel.item.ItemNoelleSilvaCostume;
import pelsarel.item.ItemOldArmor;
import pelsarel.item.ItemSakuraHarunoCosplay;
import pelsarel.item.ItemShihoMiyanoCosplay;
import pelsarel.item.ItemShinichiKudoCosplay;
import pelsarel.item.ItemShotaruKanedaCosplay;
import pelsarel.item.ItemTetsuoShimaCosplay;
import pelsarel.item.ItemTsubasaOzoraCostume;

/**
 * Holds no state of its own; callers need no instance to roll a drop because everything happens
 * inside the static method, and the instance exists only so the base class receives the element
 * holder.
 */
@ElementsOtakuWorld.ModElement.Tag
public class ProcedureSilverMysteryBoxCosplayDestroyed extends ElementsOtakuWorld.ModElement {
	/**
	 * Forwards the shared ElementsOtakuWorld instance and the fixed number 1079 to the ModElement
	 * base; nothing else is set up here.
	 */
	public ProcedureSilverMysteryBoxCosplayDestroyed(ElementsOtakuWorld instance) {
		super(instance, 1079);
	}

	/**
	 * Expects Integer values under the keys x, y and z, and a World under the key world. A key
	 * that is absent reads as null from the HashMap and ends the method before any roll is made. A
	 * coordinate stored as another type, such as a Double, fails at the int casts below with a
	 * ClassCastException, because casting an Object to int has to unbox it from Integer.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// The four checks run in the order x, y, z, world and each returns on failure, so only the
		// first missing dependency is reported; for example, a map lacking both y and world prints
		// only the y message.
		if (dependencies.get("x") == null) {
			// Reports to standard error instead of throwing, so a caller that forgets a key sees
			// one console line, the call returns normally, and nothing drops.
			System.err.println("Failed to load dependency x for procedure SilverMysteryBoxCosplayDestroyed!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure SilverMysteryBoxCosplayDestroyed!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure SilverMysteryBoxCosplayDestroyed!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SilverMysteryBoxCosplayDestroyed!");
			return;
		}
		// The coordinates stay as block integers and widen to double when they reach the
		// EntityItem constructor, so x = 10 puts the item at 10.0, the corner edge of the block,
		// not at its centre of 10.5.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// Across the whole tree, a call drops a set with chance 0.46325 and nothing with 0.53675.
		// The no-drop cases are the else paths whose fresh roll fails, plus the chains whose last
		// test fails; the worked numbers at each chain below add up to these totals.
		World world = (World) dependencies.get("world");
		{
			// Nested random rolls pick at most one costume set to drop
			if ((Math.random() < 0.5)) {
				// Reached when the first roll is below 0.5, so with chance 0.5. A roll below 0.5
				// here enters the first chain, which is 0.25 of all calls. Otherwise the trailing
				// else-if rolls again, and if that roll also fails, which is 0.125 of all calls,
				// nothing drops.
				if ((Math.random() < 0.5)) {
					if ((Math.random() < 0.0)) {
						// Every piece is guarded by its own check of the world's remote flag. The
						// flag cannot change between these checks in one call, so a branch spawns
						// all of its pieces on the logical server and none on the client, and item
						// entities are only ever created server side.
						if (!world.field_72995_K) {
							// Each stack holds exactly one piece, and all pieces of a set use the
							// same (x, y, z), so they start piled on one spot.
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemMeteorocostume.helmet, (int) (1)));
							// func_174867_a(10) sets a pickup delay of 10 ticks, half a second at
							// the normal 20 ticks per second, before a player can collect the
							// item.
							entityToSpawn.func_174867_a(10);
							// func_72838_d adds the fully configured entity to the world; without
							// this call the EntityItem would be built but would never appear.
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemMeteorocostume.body, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemMeteorocostume.legs, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemMeteorocostume.boots, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.1)) {
						// Given that the test heading this chain has failed, the Agasa set is
						// picked with 0.1 of the chain, which is 0.025 of all calls. It has only
						// two pieces, body and boots, so no helmet or legs drop.
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemAgasaInventions.body, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemAgasaInventions.boots, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.2)) {
						// The Shinichi set is picked after the 0.1 roll fails and a fresh roll
						// passes 0.2, so with 0.9 × 0.2 = 0.18 of the chain, or 0.25 × 0.18 =
						// 0.045 of all calls.
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemShinichiKudoCosplay.helmet, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemShinichiKudoCosplay.body, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemShinichiKudoCosplay.legs, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemShinichiKudoCosplay.boots, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.3)) {
						// The Shiho set is picked with 0.9 × 0.8 × 0.3 = 0.216 of the chain, which
						// is 0.054 of all calls. Like Agasa it lacks a piece, dropping helmet,
						// body and boots but no legs.
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemShihoMiyanoCosplay.helmet, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemShihoMiyanoCosplay.body, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemShihoMiyanoCosplay.boots, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.4)) {
						// The Conan set is the last option of the chain at 0.9 × 0.8 × 0.7 × 0.4 =
						// 0.2016, about 5% of all calls. When this test also fails, 0.3024 of the
						// time, the chain ends and the call drops nothing.
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemConanEdogawaCosplay.helmet, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemConanEdogawaCosplay.body, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemConanEdogawaCosplay.legs, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemConanEdogawaCosplay.boots, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					}
				} else if ((Math.random() < 0.5)) {
					// Second chain of the upper tree, reached with 0.5 × 0.5 × 0.5 = 0.125
					// overall. Its shares are Ai Haibara 0.5, Bulma 0.5 × 0.6 = 0.3, Noelle 0.5 ×
					// 0.4 × 0.7 = 0.14, Genzo 0.048 and Kojiro 0.0108. That leaves 0.0012 in which
					// no set drops.
					if ((Math.random() < 0.5)) {
						// The Ai Haibara set drops on 0.125 × 0.5 = 0.0625 of all calls, about one
						// in sixteen.
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemAiHaibaraCosplay.helmet, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemAiHaibaraCosplay.body, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemAiHaibaraCosplay.legs, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemAiHaibaraCosplay.boots, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.6)) {
						// The Bulma set drops three pieces, helmet, body and boots, on 0.125 × 0.3
						// = 0.0375 of all calls.
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemBulmaCosplay.helmet, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemBulmaCosplay.body, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemBulmaCosplay.boots, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.7)) {
						// The Noelle set takes 0.14 of this chain, 0.0175 overall. The thresholds
						// rise down the chain, but each later branch only sees the rolls the
						// earlier ones rejected, so its real share keeps shrinking.
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemNoelleSilvaCostume.helmet, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemNoelleSilvaCostume.body, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemNoelleSilvaCostume.legs, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemNoelleSilvaCostume.boots, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.8)) {
						// The Genzo set takes 0.5 × 0.4 × 0.3 × 0.8 = 0.048 of the chain, which is
						// 0.006 of all calls.
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemGenzoWakabayashiCostume.helmet, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemGenzoWakabayashiCostume.body, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemGenzoWakabayashiCostume.legs, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemGenzoWakabayashiCostume.boots, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.9)) {
						// The Kojiro set takes 0.0108 of the chain, about 0.00135 overall. When
						// its 0.9 test fails, the call ends with nothing spawned.
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemKojiroHyugaCostume.helmet, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemKojiroHyugaCostume.body, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemKojiroHyugaCostume.legs, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemKojiroHyugaCostume.boots, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					}
				}
			} else if ((Math.random() < 0.5)) {
				// Lower tree, reached only when the first roll fails and a fresh roll is below
				// 0.5, so 0.25 overall. A further roll below 0.5 leads to the chain just below,
				// 0.125 overall. Otherwise the else-if further down rolls again, and failing that
				// roll drops nothing, 0.0625 overall.
				if ((Math.random() < 0.5)) {
					// Math.random() returns values in [0, 1), so a test below 1.0 passes every
					// time it is evaluated. The Tsubasa set's four pieces therefore drop on every
					// call that reaches this point, 0.125 of all calls.
					if ((Math.random() < 1.0)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemTsubasaOzoraCostume.helmet, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemTsubasaOzoraCostume.body, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemTsubasaOzoraCostume.legs, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemTsubasaOzoraCostume.boots, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.1)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemAtaruMoroboshiCostume.helmet, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemAtaruMoroboshiCostume.body, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemAtaruMoroboshiCostume.legs, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemAtaruMoroboshiCostume.boots, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.2)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemLumInvaderCostume.helmet, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemLumInvaderCostume.body, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemLumInvaderCostume.boots, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.3)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemCandiceWhiteArdleyCostume.helmet, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemCandiceWhiteArdleyCostume.body, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemCandiceWhiteArdleyCostume.legs, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemCandiceWhiteArdleyCostume.boots, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.4)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemShotaruKanedaCosplay.helmet, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemShotaruKanedaCosplay.body, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemShotaruKanedaCosplay.legs, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemShotaruKanedaCosplay.boots, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					}
				} else if ((Math.random() < 0.5)) {
					// Reached with 0.25 × 0.5 × 0.5 = 0.0625 overall, after the 0.5 test above
					// fails and a fresh one passes. A roll below 0.5 picks the chain just below,
					// 0.03125 overall. Otherwise another fresh roll below 0.5 picks the final
					// chain, 0.015625 overall, and failing both drops nothing.
					if ((Math.random() < 0.5)) {
						// The chain's shares are Tetsuo 0.6, Nagisa 0.4 × 0.7 = 0.28, Karma 0.4 ×
						// 0.3 × 0.8 = 0.096 and All Might 0.4 × 0.3 × 0.2 × 0.9 = 0.0216. Atsushi
						// takes the remaining 0.0024 because its final 1.0 test always passes, so
						// once this chain is entered some set always drops.
						if ((Math.random() < 0.6)) {
							// The Tetsuo set drops on 0.03125 × 0.6 = 0.01875 of all calls, the
							// most likely leaf of this chain.
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemTetsuoShimaCosplay.helmet, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemTetsuoShimaCosplay.body, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemTetsuoShimaCosplay.legs, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemTetsuoShimaCosplay.boots, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
						} else if ((Math.random() < 0.7)) {
							// The Nagisa set drops on 0.03125 × 0.28 = 0.00875 of all calls.
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemNagisaShiotaCosplay.helmet, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemNagisaShiotaCosplay.body, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemNagisaShiotaCosplay.legs, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemNagisaShiotaCosplay.boots, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
						} else if ((Math.random() < 0.8)) {
							// The Karma set drops on 0.03125 × 0.096 = 0.003 of all calls.
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemKarmaAkabaneCosplay.helmet, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemKarmaAkabaneCosplay.body, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemKarmaAkabaneCosplay.legs, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemKarmaAkabaneCosplay.boots, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
						} else if ((Math.random() < 0.9)) {
							// The All Might set drops on 0.0216 × 0.03125 = 0.000675 of all calls,
							// under one call in a thousand.
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemAllMightwithoutpowerCosplay.helmet, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemAllMightwithoutpowerCosplay.body, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemAllMightwithoutpowerCosplay.legs, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemAllMightwithoutpowerCosplay.boots, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
						} else if ((Math.random() < 1.0)) {
							// Any value from Math.random() is below 1.0, so reaching this test
							// means the Atsushi set drops. It is reached only after the four tests
							// above fail, giving 0.0024 × 0.03125 = 0.000075 of all calls.
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemAtsushiNakajimaCosplay.helmet, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemAtsushiNakajimaCosplay.body, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemAtsushiNakajimaCosplay.legs, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemAtsushiNakajimaCosplay.boots, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
						}
					} else if ((Math.random() < 0.5)) {
						// Last chain, 0.015625 overall. Its shares are Hiroshi Agasa 0.1, Old
						// Armor 0.9 × 0.2 = 0.18 and Sakura 0.9 × 0.8 × 0.3 = 0.216. The other
						// 0.504 of the time none of the three tests passes and nothing drops.
						if ((Math.random() < 0.1)) {
							// The Hiroshi Agasa set drops on 0.015625 × 0.1 = 0.0015625 of all
							// calls.
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemHiroshiAgasaCosplay.helmet, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemHiroshiAgasaCosplay.body, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemHiroshiAgasaCosplay.legs, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemHiroshiAgasaCosplay.boots, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
						} else if ((Math.random() < 0.2)) {
							// The Old Armor set drops on 0.015625 × 0.18 = 0.0028125 of all calls.
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemOldArmor.helmet, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemOldArmor.body, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemOldArmor.legs, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemOldArmor.boots, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
						} else if ((Math.random() < 0.3)) {
							// The Sakura set drops on 0.015625 × 0.216 = 0.003375 of all calls. It
							// is the last leaf of the whole tree, so when its test fails the
							// method returns without spawning anything.
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemSakuraHarunoCosplay.helmet, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemSakuraHarunoCosplay.body, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemSakuraHarunoCosplay.legs, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemSakuraHarunoCosplay.boots, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
						}
					}
				}
			}
		}
	}
}
