/*
 * Turns a map of call inputs into random item drops: executeProcedure checks that x, y, z and
 * world are present, converts the coordinates to doubles, and then walks a tree of nested if and
 * else-if tests, each backed by its own Math.random() draw. A call follows a single path down the
 * tree, and only the branch it ends on creates ItemEntity objects. Each of those objects is built
 * only after a check on the world, then handed to the world. Callers must fill the map with those
 * four keys before calling; the class has no fields, and its constructor only passes an instance
 * and a number up to the ModElement base class. The two top-level draws each pass with 0.5, so a
 * quarter of calls already end at the top with nothing spawned.
 */
package pelsarel.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;
import pelsarel.block.ChocolateCakeBlock;
import pelsarel.block.KamabokoBlock;
import pelsarel.block.LemonCakeBlock;
import pelsarel.block.NomopotatoCakeBlock;
import pelsarel.block.OrangeCakeBlock;
import pelsarel.block.RamenBlock;
import pelsarel.block.RedVelvetCakeBlock;
import pelsarel.block.StrawberryCakeBlock;
import pelsarel.block.TiramisuCakeBlock;
import pelsarel.block.TresLechesCakeBlock;
import pelsarel.block.WhiteChocolateCakeBlock;
import pelsarel.item.AdzukiItem;
import pelsarel.item.AnkoItem;
import pelsarel.item.ArmhookSquidItem;
import pelsarel.item.BatterItem;
import pelsarel.item.BoarMeatItem;
import pelsarel.item.CarideaFoodItem;
import pelsarel.item.ChakraFruitFItem;
import pelsarel.item.ChocolateItem;
import pelsarel.item.ChocolateTaiyakiItem;
import pelsarel.item.CookedAdzukiItem;
import pelsarel.item.CookedBoarMeatItem;
import pelsarel.item.CookedCarideaItem;
import pelsarel.item.CookedCrabLegsItem;
import pelsarel.item.CookedCrabMeatItem;
import pelsarel.item.CookedPilchardItem;
import pelsarel.item.CrabLegsItem;
import pelsarel.item.CrabMeatItem;
import pelsarel.item.CucumberItem;
import pelsarel.item.DashiItem;
import pelsarel.item.EelItem;
import pelsarel.item.EhomakiItem;
import pelsarel.item.FlyingFishItem;
import pelsarel.item.FutomakiItem;
import pelsarel.item.FutomakiWithTobikoItem;
import pelsarel.item.HosomakiItem;
import pelsarel.item.KanpyoItem;
import pelsarel.item.KatsuobushiItem;
import pelsarel.item.KombuItem;
import pelsarel.item.KombuSheetItem;
import pelsarel.item.MakizushiItem;
import pelsarel.item.MakizushiWithTobikoItem;
import pelsarel.item.MirinItem;
import pelsarel.item.NarutoItem;
import pelsarel.item.NegitoroMakiItem;
import pelsarel.item.NomopotatoBreadItem;
import pelsarel.item.NomopotatoItem;
import pelsarel.item.NoriItem;
import pelsarel.item.OctopusItem;
import pelsarel.item.OmuriceItem;
import pelsarel.item.OnigiriItem;
import pelsarel.item.OnionItem;
import pelsarel.item.RamenNoodlesItem;
import pelsarel.item.RamenSoupItem;
import pelsarel.item.RawBonitoItem;
import pelsarel.item.RawPilchardItem;
import pelsarel.item.RawRiceItem;
import pelsarel.item.RawSurimiItem;
import pelsarel.item.RecoveryDrinksItem;
import pelsarel.item.RedAlgaeSheetItem;
import pelsarel.item.RiceDoughItem;
import pelsarel.item.RiceItem;
import pelsarel.item.SakeItem;
import pelsarel.item.SaltItem;
import pelsarel.item.ScallionItem;
import pelsarel.item.ScrambledEggsItem;
import pelsarel.item.SenzuItem;
import pelsarel.item.SkipjackTunaItem;
import pelsarel.item.SkipjackTunaSteakItem;
import pelsarel.item.SoyMilkItem;
import pelsarel.item.SoySauceItem;
import pelsarel.item.SoybeanItem;
import pelsarel.item.StoneFormulaItem;
import pelsarel.item.SurimiItem;
import pelsarel.item.TaiyakiItem;
import pelsarel.item.TakoyakiItem;
import pelsarel.item.TekkamakiItem;
import pelsarel.item.TobikoItem;
import pelsarel.item.TofuItem;
import pelsarel.item.UdonSoupItem;
import pelsarel.item.VegetarianFutomakiItem;
import pelsarel.item.WheatFlourItem;

@OtakuWorldModElements.ModElement.Tag
public class LambChefEntityDiesProcedure extends OtakuWorldModElements.ModElement {
	/**
	 * Receives the shared elements instance. The static executeProcedure reads no instance state,
	 * so nothing set up here affects what a death drops.
	 */
	public LambChefEntityDiesProcedure(OtakuWorldModElements instance) {
		// Hands the instance and the fixed number 1031 to the ModElement base constructor; nothing
		// else in this class reads that number.
		super(instance, 1031);
	}

	/**
	 * This is the death-drop procedure. It reads the x, y and z coordinates and the world
	 * from the dependency map, then walks a random tree that spawns at most one group of one to
	 * three items at that position. It keeps no state between calls, and each call makes
	 * independent draws.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The keys are checked in the order x, y, z, world. The first one that is null makes the
		// method return before anything is spawned, so later keys are not reported. Only a missing
		// key logs a warning; a key that is present but mapped to null returns silently. The map
		// itself must be non-null, or the first get throws NullPointerException.
		if (dependencies.get("x") == null) {
			// The get above returns null both for an absent key and for a key stored with a null
			// value, so this containsKey lookup is what separates the two cases.
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure LambChefEntityDies!");
			// Returning here also skips every random draw below, so a call with incomplete inputs
			// consumes nothing from Math.random().
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure LambChefEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure LambChefEntityDies!");
			return;
		}
		// world is tested last, so a map with valid coordinates but no world still ends the call
		// before any draw or spawn.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure LambChefEntityDies!");
			return;
		}
		// Only Integer and Double are accepted. A Long, Short or Float stored under x, y or z
		// throws ClassCastException here, and the null checks above do not catch that.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		// An Integer is unboxed and widened to double; any other non-null value is cast to Double
		// and unboxed. For example, y = 64 stored as an Integer becomes 64.0, and y = 64.5 stored
		// as a Double stays 64.5.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		// Coordinates are not rounded or offset, so a fractional position such as z = 10.7 is
		// passed unchanged to each ItemEntity constructor below.
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The value must be an IWorld, or the cast throws ClassCastException. Like the
		// coordinates, it is read only after all four null checks have passed.
		IWorld world = (IWorld) dependencies.get("world");
		// Random tree of food drops spawned at the death position
		if ((Math.random() < 0.5)) {
			// Each if and each else if calls Math.random() again, so the else-if test is a fresh
			// draw, not a second look at the value that just failed. Calls get here with
			// probability 0.5; from here 0.5 of them go into the inner branch and 0.25 into the
			// else if at 392, and the remaining 0.25 of these calls end with no drop.
			if ((Math.random() < 0.5)) {
				// Three draws below 0.5 in a row lead here, which is 0.5 * 0.5 * 0.5 = 0.125 of
				// all calls.
				if ((Math.random() < 0.5)) {
					// Four draws below 0.5 in a row lead here, 0.0625 of all calls.
					if ((Math.random() < 0.5)) {
						if ((Math.random() < 0.0)) {
							if (world instanceof World && !world.func_201670_d()) {
								// The item appears at the exact death position. Every stack in
								// this procedure has a count of 1. A group of three items
								// therefore creates three separate entities at the same point
								// rather than one stack.
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_151078_bh, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_151034_e, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
										new ItemStack(Items.field_196086_aW, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						} else if ((Math.random() < 0.1)) {
							// The world check sits inside each item block, after all the random
							// draws, so a call whose world fails it still walks the tree and uses
							// up its draws but spawns nothing.
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_151106_aX, (int) (1)));
								// func_174867_a is called with 10 on each entity in this method;
								// each block carries its own copy of that argument, so changing it
								// means editing every block.
								entityToSpawn.func_174867_a(10);
								// The entity is fully set up before it is passed to
								// world.func_217376_c, so the call above already applies when the
								// world receives it.
								world.func_217376_c(entityToSpawn);
							}
							// The second and third items repeat the full guard, so each entity is
							// created only when its own check passes, not on the strength of the
							// first item's check.
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_151174_bG, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Blocks.field_150350_a, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						} else if ((Math.random() < 0.0)) {
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_151015_O, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
										new ItemStack(Items.field_196087_aX, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
										new ItemStack(Items.field_196088_aY, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						} else if ((Math.random() < 0.2)) {
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_151127_ba, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_151082_bd, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
										new ItemStack(Items.field_196089_aZ, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						} else if ((Math.random() < 0.3)) {
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_179558_bo, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_151172_bF, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_151110_aK, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						}
					} else if ((Math.random() < 0.5)) {
						if ((Math.random() < 1.0)) {
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Blocks.field_150350_a, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_151025_P, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_151070_bp, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						} else if ((Math.random() < 0.0)) {
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
										new ItemStack(Items.field_151076_bf, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
										new ItemStack(Items.field_179561_bm, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
										new ItemStack(Items.field_151147_al, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						} else if ((Math.random() < 0.1)) {
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_185161_cS, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_151150_bK, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						} else if ((Math.random() < 0.2)) {
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_151170_bI, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_151158_bO, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Blocks.field_150350_a, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						} else if ((Math.random() < 0.3)) {
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Blocks.field_150414_aQ, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_151168_bH, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_185164_cV, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						}
					}
				} else if ((Math.random() < 0.5)) {
					if ((Math.random() < 0.0)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(SurimiItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(KanpyoItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(BatterItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.1)) {
						// The ItemStack constructor is handed the static block field of
						// ChocolateCakeBlock the same way item fields are handed in elsewhere; the
						// field is read when this line runs, not cached by the procedure.
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(ChocolateCakeBlock.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(LemonCakeBlock.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.0)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(OrangeCakeBlock.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(RedVelvetCakeBlock.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.2)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(StrawberryCakeBlock.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(TiramisuCakeBlock.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.3)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(TresLechesCakeBlock.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(WhiteChocolateCakeBlock.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					}
				}
			} else if ((Math.random() < 0.5)) {
				// A draw below 0.5 enters the chain below, reached by 0.125 * 0.5 = 0.0625 of all
				// calls.
				if ((Math.random() < 0.5)) {
					// The thresholds 0.5, 0.6, 0.7, 0.8 and 0.9 are conditional, because each else
					// if draws again only after every earlier test failed. Traced per entry into
					// the chain: this group 0.5; next 0.5 * 0.6 = 0.3; then 0.5 * 0.4 * 0.7 =
					// 0.14; then 0.5 * 0.4 * 0.3 * 0.8 = 0.048; then 0.0108; and 0.0012 of entries
					// drop nothing. A later, higher threshold therefore still means a lower
					// chance.
					if ((Math.random() < 0.5)) {
						if (world instanceof World && !world.func_201670_d()) {
							// Across all calls, this group drops with probability 0.0625 * 0.5 =
							// 0.03125.
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_151077_bg, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							// This is cooked cod. The chain further down drops cooked salmon,
							// so the two groups stay distinct.
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(Items.field_196102_ba, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_185165_cW, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.6)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_179559_bp, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_151009_A, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_179557_bn, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.7)) {
						if (world instanceof World && !world.func_201670_d()) {
							// This is the golden apple. The last group in this chain drops the
							// enchanted golden apple.
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_151153_ao, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_151157_am, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.8)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_179560_bq, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(Items.field_196104_bb, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(Items.field_151083_be, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.9)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Items.field_196100_at, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(Blocks.field_150350_a, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					}
				} else if ((Math.random() < 0.5)) {
					// Uses the same five thresholds as the chain at 394, so this first group takes
					// 0.5 of entries, which is 0.015625 of all calls.
					if ((Math.random() < 0.5)) {
						if (world instanceof World && !world.func_201670_d()) {
							// The mod item classes supply their stacks through a static field
							// named block, read each time this line runs, so whatever that field
							// holds at the moment of the call is what gets dropped.
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(AnkoItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(RiceItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(ChocolateItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.6)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(RawBonitoItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(FlyingFishItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(TobikoItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.7)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(EelItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(CrabMeatItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(CrabLegsItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.8)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(CookedCrabMeatItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(CookedCrabLegsItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(CookedCarideaItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.9)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(CarideaFoodItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(ArmhookSquidItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(OctopusItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					}
				}
			}
		} else if ((Math.random() < 0.5)) {
			// Inside the top-level else if, which only 0.5 * 0.5 = 0.25 of all calls enter; the
			// other 0.25 of calls fail both top-level draws and spawn nothing.
			if ((Math.random() < 0.5)) {
				// A draw below 0.5 here leads to the chain below, for 0.25 * 0.5 * 0.5 = 0.0625 of
				// all calls.
				if ((Math.random() < 0.5)) {
					// This chain starts lower, with thresholds 0.4, 0.5, 0.6, 0.7 and 0.8. Traced
					// per entry: 0.4; 0.6 * 0.5 = 0.3; 0.6 * 0.5 * 0.6 = 0.18; 0.6 * 0.5 * 0.4 *
					// 0.7 = 0.084; 0.0288; and 0.0072 of entries spawn nothing. Across all calls
					// this first group drops with 0.0625 * 0.4 = 0.025.
					if ((Math.random() < 0.4)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(NomopotatoItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(SaltItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(OnionItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.5)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(NomopotatoBreadItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(WheatFlourItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(RedAlgaeSheetItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.6)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(BoarMeatItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(NoriItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(CookedPilchardItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.7)) {
						if (world instanceof World && !world.func_201670_d()) {
							// The ItemStack constructor takes the NomopotatoCakeBlock block field
							// here the same way it takes item fields in the other groups of this
							// chain.
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(NomopotatoCakeBlock.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(KombuSheetItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(SkipjackTunaSteakItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.8)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(SkipjackTunaItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(RawPilchardItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					}
				} else if ((Math.random() < 0.5)) {
					// A draw below 0.9 drops this group, which happens in 0.03125 * 0.9 = 0.028125
					// of all calls.
					if ((Math.random() < 0.9)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(RamenNoodlesItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(StoneFormulaItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(KombuItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 1.0)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(RecoveryDrinksItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(RamenBlock.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.0)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(SenzuItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(RamenSoupItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.1)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(ChakraFruitFItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(CookedBoarMeatItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.2)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(CucumberItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(ScallionItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(CookedAdzukiItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					}
				}
			} else if ((Math.random() < 0.5)) {
				// A draw below 0.5 enters the chain below, reached by 0.0625 * 0.5 = 0.03125 of
				// all calls.
				if ((Math.random() < 0.5)) {
					// Same 0.5 to 0.9 thresholds as the chain at 394, so this first group drops in
					// 0.03125 * 0.5 = 0.015625 of all calls.
					if ((Math.random() < 0.5)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(MakizushiItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(FutomakiItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(VegetarianFutomakiItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.6)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(FutomakiWithTobikoItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(HosomakiItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(MakizushiWithTobikoItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.7)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(TekkamakiItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(NegitoroMakiItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(EhomakiItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.8)) {
						if (world instanceof World && !world.func_201670_d()) {
							// KamabokoBlock is given as a block field, like the cake blocks in
							// other chains; the other two entries in this group come from item
							// classes.
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(KamabokoBlock.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(NarutoItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(OnigiriItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.9)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(ScrambledEggsItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(OmuriceItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(TaiyakiItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					}
				} else if ((Math.random() < 0.5)) {
					// Same conditional thresholds as the chain at 394; this first group drops in
					// 0.015625 * 0.5 = 0.0078125 of all calls.
					if ((Math.random() < 0.5)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(ChocolateTaiyakiItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(TakoyakiItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(TofuItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.6)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(DashiItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(UdonSoupItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(MirinItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.7)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(SakeItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(SoyMilkItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(AdzukiItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.8)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(SoybeanItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(SoySauceItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(RawRiceItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else if ((Math.random() < 0.9)) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(RiceDoughItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(KatsuobushiItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201670_d()) {
							// Last spawn in the tree. After it, control falls out through the
							// closing braces and the method returns with no value, and the call
							// leaves no record of which group it took.
							ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
									new ItemStack(RawSurimiItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					}
				}
			}
		}
	}
}
