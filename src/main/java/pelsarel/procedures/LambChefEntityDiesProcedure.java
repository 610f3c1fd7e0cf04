package pelsarel.procedure;

import java.util.HashMap;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import pelsarel.ElementsOtakuWorld;
import pelsarel.block.BlockChocolateCake;
import pelsarel.block.BlockKamaboko;
import pelsarel.block.BlockLemonCake;
import pelsarel.block.BlockNomopotatoCake;
import pelsarel.block.BlockOrangeCake;
import pelsarel.block.BlockRamen;
import pelsarel.block.BlockRedVelvetCake;
import pelsarel.block.BlockStrawberryCake;
import pelsarel.block.BlockTiramisuCake;
import pelsarel.block.BlockTresLechesCake;
import pelsarel.block.BlockWhiteChocolateCake;
import pelsarel.item.ItemAdzuki;
import pelsarel.item.ItemAnko;
import pelsarel.item.ItemArmhookSquid;
import pelsarel.item.ItemBatter;
import pelsarel.item.ItemBoarMeat;
import pelsarel.item.ItemCarideaFood;
import pelsarel.item.ItemChakraFruitF;
import pelsarel.item.ItemChocolate;
import pelsarel.item.ItemChocolateTaiyaki;
import pelsarel.item.ItemCookedAdzuki;
import pelsarel.item.ItemCookedBoarMeat;
import pelsarel.item.ItemCookedCaridea;
import pelsarel.item.ItemCookedCrabLegs;
import pelsarel.item.ItemCookedCrabMeat;
import pelsarel.item.ItemCookedPilchard;
import pelsarel.item.ItemCrabLegs;
import pelsarel.item.ItemCrabMeat;
import pelsarel.item.ItemCucumber;
import pelsarel.item.ItemDashi;
import pelsarel.item.ItemEel;
import pelsarel.item.ItemEhomaki;
import pelsarel.item.ItemFlyingFish;
import pelsarel.item.ItemFutomaki;
import pelsarel.item.ItemFutomakiWithTobiko;
import pelsarel.item.ItemHosomaki;
import pelsarel.item.ItemKanpyo;
import pelsarel.item.ItemKatsuobushi;
import pelsarel.item.ItemKombu;
import pelsarel.item.ItemKombuSheet;
import pelsarel.item.ItemMakizushi;
import pelsarel.item.ItemMakizushiWithTobiko;
import pelsarel.item.ItemMirin;
import pelsarel.item.ItemNaruto;
import pelsarel.item.ItemNegitoroMaki;
import pelsarel.item.ItemNomopotato;
import pelsarel.item.ItemNomopotatoBread;
import pelsarel.item.ItemNori;
import pelsarel.item.ItemOctopus;
import pelsarel.item.ItemOmurice;
import pelsarel.item.ItemOnigiri;
import pelsarel.item.ItemOnion;
import pelsarel.item.ItemRamenNoodles;
import pelsarel.item.ItemRamenSoup;
import pelsarel.item.ItemRawBonito;
import pelsarel.item.ItemRawPilchard;
import pelsarel.item.ItemRawRice;
import pelsarel.item.ItemRawSurimi;
import pelsarel.item.ItemRecoveryDrinks;
import pelsarel.item.ItemRedAlgaeSheet;
import pelsarel.item.ItemRice;
import pelsarel.item.ItemRiceDough;
import pelsarel.item.ItemSake;
import pelsarel.item.ItemSalt;
import pelsarel.item.ItemScallion;
import pelsarel.item.ItemScrambledEggs;
import pelsarel.item.ItemSenzu;
import pelsarel.item.ItemSkipjackTuna;
import pelsarel.item.ItemSkipjackTunaSteak;
import pelsarel.item.ItemSoyMilk;
import pelsarel.item.ItemSoySauce;
import pelsarel.item.ItemSoybean;
import pelsarel.item.ItemStoneFormula;
import pelsarel.item.ItemSurimi;
import pelsarel.item.ItemTaiyaki;
import pelsarel.item.ItemTakoyaki;
import pelsarel.item.ItemTekkamaki;
import pelsarel.item.ItemTobiko;
import pelsarel.item.ItemTofu;
import pelsarel.item.ItemUdonSoup;
import pelsarel.item.ItemVegetarianFutomaki;
import pelsarel.item.ItemWheatFlour;

/**
 * This is a mod element whose only behaviour is the static executeProcedure below. Instances hold
 * no state of their own.
 */
@ElementsOtakuWorld.ModElement.Tag
public class ProcedureLambChefEntityDies extends ElementsOtakuWorld.ModElement {
	/**
	 * The instance and the fixed number are handed unchanged to the base class. This class reads
	 * neither of them.
	 */
	public ProcedureLambChefEntityDies(ElementsOtakuWorld instance) {
		super(instance, 1031);
	}

	/**
	 * This is the death-drop procedure. It reads the x, y and z block coordinates and the world
	 * from the dependency map, then walks a random tree that spawns at most one group of one to
	 * three items at that position. It keeps no state between calls, and each call makes
	 * independent draws.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// The keys are checked in the order x, y, z, world. The first one that is missing is
		// logged to standard error and the method returns before anything is spawned, so later
		// keys are not reported. A key that is present but mapped to null counts as missing,
		// because get returns null in both cases. The map itself must be non-null, or the first
		// get throws NullPointerException.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure LambChefEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure LambChefEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure LambChefEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure LambChefEntityDies!");
			return;
		}
		// The casts only accept Integer values, because casting an Object to int first casts to
		// Integer and then unboxes. A Long, Short or Double stored under x, y or z throws
		// ClassCastException here, and the null checks above do not catch that. Callers must box
		// the coordinates as Integer.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// The value must be a World instance, or the cast throws ClassCastException. Like the
		// coordinates, it is read only after all four null checks have passed.
		World world = (World) dependencies.get("world");
		// Random tree of food drops spawned at the death position
		if ((Math.random() < 0.5)) {
			// This subtree is reached with probability 0.5, and this branch with probability 0.25
			// overall.
			if ((Math.random() < 0.5)) {
				// This branch is reached with probability 0.125 overall.
				if ((Math.random() < 0.5)) {
					// This branch is reached with probability 0.0625 overall.
					if ((Math.random() < 0.5)) {
						if ((Math.random() < 0.0)) {
							// Every spawn sits behind the same world flag test. When the flag is
							// set, no entity is created, but the random draws have already been
							// made by the enclosing conditions. This means the choice of branch
							// does not depend on the flag. Each item in a group repeats the test,
							// so removing it from one block changes only that item.
							if (!world.field_72995_K) {
								// The int coordinates widen to whole-number doubles, so the item
								// appears at the block's minimum corner, not at its centre. Every
								// stack in this procedure has a count of 1. A group of three items
								// therefore creates three separate entities at the same point
								// rather than one stack.
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_151078_bh, (int) (1)));
								// Every dropped entity in the procedure receives the same value,
								// 10, before it is added to the world. Keep new drops in step with
								// this value so that all of them behave alike.
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_151034_e, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
										new ItemStack(Items.field_151115_aP, (int) (1), 0));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
						} else if ((Math.random() < 0.1)) {
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_151106_aX, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_151174_bG, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Blocks.field_150350_a, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
						} else if ((Math.random() < 0.0)) {
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_151015_O, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
										new ItemStack(Items.field_151115_aP, (int) (1), 1));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
										new ItemStack(Items.field_151115_aP, (int) (1), 2));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
						} else if ((Math.random() < 0.2)) {
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_151127_ba, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_151082_bd, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
										new ItemStack(Items.field_151115_aP, (int) (1), 3));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
						} else if ((Math.random() < 0.3)) {
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_179558_bo, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_151172_bF, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_151110_aK, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
						}
					} else if ((Math.random() < 0.5)) {
						if ((Math.random() < 1.0)) {
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Blocks.field_150350_a, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_151025_P, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_151070_bp, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
						} else if ((Math.random() < 0.0)) {
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
										new ItemStack(Items.field_151076_bf, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
										new ItemStack(Items.field_179561_bm, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
										new ItemStack(Items.field_151147_al, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
						} else if ((Math.random() < 0.1)) {
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_185161_cS, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_151150_bK, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
						} else if ((Math.random() < 0.2)) {
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_151170_bI, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_151158_bO, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Blocks.field_150350_a, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
						} else if ((Math.random() < 0.3)) {
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_151105_aU, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_151168_bH, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_185164_cV, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
						}
					}
				} else if ((Math.random() < 0.5)) {
					if ((Math.random() < 0.0)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemSurimi.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemKanpyo.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemBatter.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.1)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(BlockChocolateCake.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(BlockLemonCake.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.0)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(BlockOrangeCake.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(BlockRedVelvetCake.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.2)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(BlockStrawberryCake.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(BlockTiramisuCake.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.3)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(BlockTresLechesCake.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(BlockWhiteChocolateCake.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					}
				}
			} else if ((Math.random() < 0.5)) {
				// This branch is reached with probability 0.0625 overall, and the first group of
				// the chain below with probability 0.03125.
				if ((Math.random() < 0.5)) {
					// The same non-cumulative rule applies to thresholds 0.5, 0.6, 0.7, 0.8 and
					// 0.9. The groups get 0.5, then 0.5 × 0.6 = 0.3, then 0.5 × 0.4 × 0.7 = 0.14,
					// then 0.5 × 0.4 × 0.3 × 0.8 = 0.048, then 0.5 × 0.4 × 0.3 × 0.2 × 0.9 =
					// 0.0108. The remaining 0.0012 drops nothing. Raising a later threshold never
					// takes share from an earlier branch, only from the no-drop remainder and from
					// the branches after it.
					if ((Math.random() < 0.5)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_151077_bg, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							// This is variant 0. The chain further down drops variant 1 of the
							// same item, so the two groups stay distinct.
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(Items.field_179566_aV, (int) (1), 0));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_185165_cW, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.6)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_179559_bp, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_151009_A, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_179557_bn, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.7)) {
						if (!world.field_72995_K) {
							// This is variant 0 of this item. The last group in this chain drops
							// variant 1, so the two results differ only by the third argument.
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_151153_ao, (int) (1), 0));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_151157_am, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.8)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_179560_bq, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(Items.field_179566_aV, (int) (1), 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(Items.field_151083_be, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.9)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Items.field_151153_ao, (int) (1), 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(Blocks.field_150350_a, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					}
				} else if ((Math.random() < 0.5)) {
					// This chain uses the same thresholds as the one above (0.5 through 0.9), so
					// its groups split in the same shares: 0.5, 0.3, 0.14, 0.048 and 0.0108, with
					// 0.0012 dropping nothing.
					if ((Math.random() < 0.5)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemAnko.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemRice.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemChocolate.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.6)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemRawBonito.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemFlyingFish.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemTobiko.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.7)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemEel.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemCrabMeat.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemCrabLegs.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.8)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemCookedCrabMeat.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemCookedCrabLegs.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemCookedCaridea.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.9)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemCarideaFood.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemArmhookSquid.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemOctopus.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					}
				}
			}
		} else if ((Math.random() < 0.5)) {
			// This branch is reached with probability 0.125 overall.
			if ((Math.random() < 0.5)) {
				// This branch is reached with probability 0.0625 overall, which is where the chain
				// below starts.
				if ((Math.random() < 0.5)) {
					// This five-way chain works as a worked example of the non-cumulative draws.
					// The first group gets 0.4. The second gets 0.6 × 0.5 = 0.3, and the third
					// gets 0.6 × 0.5 × 0.6 = 0.18. The fourth gets 0.6 × 0.5 × 0.4 × 0.7 = 0.084,
					// and the fifth gets 0.6 × 0.5 × 0.4 × 0.3 × 0.8 = 0.0288. The remaining
					// 0.0072 drops nothing. With the path above, the whole chain is reached 0.0625
					// of the time.
					if ((Math.random() < 0.4)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemNomopotato.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemSalt.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemOnion.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.5)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemNomopotatoBread.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemWheatFlour.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemRedAlgaeSheet.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.6)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemBoarMeat.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemNori.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemCookedPilchard.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.7)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(BlockNomopotatoCake.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemKombuSheet.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemSkipjackTunaSteak.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.8)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemSkipjackTuna.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemRawPilchard.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					}
				} else if ((Math.random() < 0.5)) {
					// This group drops on nine out of ten arrivals here, about 0.028 overall.
					if ((Math.random() < 0.9)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemRamenNoodles.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemStoneFormula.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemKombu.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 1.0)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemRecoveryDrinks.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(BlockRamen.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.0)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemSenzu.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemRamenSoup.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.1)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemChakraFruitF.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemCookedBoarMeat.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.2)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemCucumber.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemScallion.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemCookedAdzuki.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					}
				}
			} else if ((Math.random() < 0.5)) {
				// This branch is reached with probability 0.03125 overall.
				if ((Math.random() < 0.5)) {
					// The thresholds here are again 0.5 through 0.9, so the groups split 0.5, 0.3,
					// 0.14, 0.048 and 0.0108 of the arrivals.
					if ((Math.random() < 0.5)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemMakizushi.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemFutomaki.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemVegetarianFutomaki.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.6)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemFutomakiWithTobiko.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemHosomaki.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemMakizushiWithTobiko.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.7)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemTekkamaki.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemNegitoroMaki.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemEhomaki.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.8)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(BlockKamaboko.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemNaruto.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemOnigiri.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.9)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemScrambledEggs.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemOmurice.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemTaiyaki.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					}
				} else if ((Math.random() < 0.5)) {
					// This chain uses the same shares as the ones above. Its first group drops on
					// half the arrivals, about 0.0078 overall.
					if ((Math.random() < 0.5)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemChocolateTaiyaki.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemTakoyaki.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemTofu.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.6)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemDashi.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemUdonSoup.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemMirin.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.7)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z), new ItemStack(ItemSake.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemSoyMilk.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemAdzuki.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.8)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemSoybean.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemSoySauce.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemRawRice.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else if ((Math.random() < 0.9)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemRiceDough.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemKatsuobushi.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (x), (y), (z),
									new ItemStack(ItemRawSurimi.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					}
				}
			}
		}
	}
}
