/*
 * Draws random numbers down a fixed tree of nested tests and, at the leaf reached, drops one
 * themed group of armor-slot items as item entities at a given block position, or drops nothing.
 * executeProcedure reads x, y, z and world from a string-keyed map and stops with a stderr message
 * if any is missing. Every test in the tree makes its own fresh Math.random() call against its own
 * threshold. Each leaf builds one EntityItem per piece, each holding a stack of one, and passes it
 * to the world. The class declares no fields, so calls share no state and need no set order beyond
 * a filled map.
 */
package pelsarel.procedure;

import java.util.HashMap;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemAstacostume;
import pelsarel.item.ItemBakugouKatsukiCosplay;
import pelsarel.item.ItemBlackastacostume;
import pelsarel.item.ItemCell1Cosplay;
import pelsarel.item.ItemCell2Cosplay;
import pelsarel.item.ItemFluorescentArmor;
import pelsarel.item.ItemFreezer1Cosplay;
import pelsarel.item.ItemFreezer2Cosplay;
import pelsarel.item.ItemFreezer3Cosplay;
import pelsarel.item.ItemGaaraCosplay;
import pelsarel.item.ItemHalCosplay;
import pelsarel.item.ItemItachiUchihaCosplay;
import pelsarel.item.ItemIzukuMidoriyaCosplay;
import pelsarel.item.ItemJonathanJoestarCosplay;
import pelsarel.item.ItemJosephJoestarCosplay;
import pelsarel.item.ItemJotaroKujoCosplay;
import pelsarel.item.ItemKakashiHatakeCosplay;
import pelsarel.item.ItemKenshiroCostume;
import pelsarel.item.ItemLegoshiCosplay;
import pelsarel.item.ItemNarutoUzumakiCosplay;
import pelsarel.item.ItemOsamuDazaiCosplay;
import pelsarel.item.ItemPiccoloCosplay;
import pelsarel.item.ItemRanmaSaotomeFemaleCostume;
import pelsarel.item.ItemRanmaSaotomeMaleCostume;
import pelsarel.item.ItemSasukeUchihaCosplay;
import pelsarel.item.ItemSenkuiShigamiCosplay;
import pelsarel.item.ItemShotoTodorokiCosplay;
import pelsarel.item.ItemVegetaCosplay;
import pelsarel.item.ItemVegetaSSJCosplay;
import pelsarel.item.ItemYamiSukehiroCosplay;
import pelsarel.item.ItemYunoCostume;
import pelsarel.item.ItemYunoSpiritMagicCosplay;

/**
 * The class carries the ElementsOtakuWorld.ModElement.Tag annotation and subclasses
 * ElementsOtakuWorld.ModElement. Its only instance member is the constructor. The drop logic sits
 * in a static method that needs no instance and reads nothing from one.
 */
@ElementsOtakuWorld.ModElement.Tag
public class ProcedureGoldenMysteryBoxCosplayDestroyed extends ElementsOtakuWorld.ModElement {
	/**
	 * Builds the element by passing the shared ElementsOtakuWorld instance and the fixed value
	 * 1080 to the ModElement constructor. It stores nothing of its own, and executeProcedure does
	 * not depend on it having run.
	 */
	public ProcedureGoldenMysteryBoxCosplayDestroyed(ElementsOtakuWorld instance) {
		super(instance, 1080);
	}

	/**
	 * Expects the keys "x", "y", "z" and "world", and ignores any other key. It returns nothing;
	 * its only effect is the entities it spawns. A null map would throw a NullPointerException on
	 * the first get, before any message is printed.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// The checks run in the order x, y, z, world, and each one returns on failure. So only the
		// first missing key is reported, and no random draw or spawn happens. A key mapped to null
		// counts as missing, the same as an absent key.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure GoldenMysteryBoxCosplayDestroyed!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure GoldenMysteryBoxCosplayDestroyed!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure GoldenMysteryBoxCosplayDestroyed!");
			return;
		}
		// The world check comes last. A missing world after three valid coordinates still ends the
		// call before anything is cast or drawn.
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure GoldenMysteryBoxCosplayDestroyed!");
			return;
		}
		// Casting an Object to int unboxes it as an Integer, so the coordinates must be stored as
		// Integer objects. A Long or Double under these keys passes the null checks above but
		// throws ClassCastException here, with nothing spawned.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// Any non-null value that is not a World throws ClassCastException at this cast. That
		// happens after the coordinates are read but before the first random draw.
		World world = (World) dependencies.get("world");
		{
			// Math.random() returns a double in [0, 1), so a test below 0.5 succeeds half the
			// time. Below 0.5 leads to the two sub-trees under the next test. At 0.5 or more,
			// control goes to the second half at the bottom of the method. No later threshold is
			// compared against this draw; each test calls Math.random() again.
			if ((Math.random() < 0.5)) {
				// A new draw below 0.5 enters the block holding the Fluorescent, Vegeta, Piccolo
				// and Freezer2 tests. Otherwise control goes to the else that opens the Asta and
				// Naruto trees. Either side is reached on 0.5 × 0.5 = 0.25 of all calls.
				if ((Math.random() < 0.5)) {
					if ((Math.random() < 0.0)) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
									new ItemStack(ItemKenshiroCostume.helmet, (int) (1)));
							entityToSpawn.func_174867_a((int) 10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
									new ItemStack(ItemKenshiroCostume.body, (int) (1)));
							entityToSpawn.func_174867_a((int) 10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
									new ItemStack(ItemKenshiroCostume.legs, (int) (1)));
							entityToSpawn.func_174867_a((int) 10);
							world.func_72838_d(entityToSpawn);
						}
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
									new ItemStack(ItemKenshiroCostume.boots, (int) (1)));
							entityToSpawn.func_174867_a((int) 10);
							world.func_72838_d(entityToSpawn);
						}
					} else {
						// Fluorescent armor set: a fresh draw below 0.1 drops its helmet, body,
						// legs and boots. The other 0.9 of calls reaching this test fall through
						// to the Vegeta test.
						if ((Math.random() < 0.1)) {
							// Each piece repeats the same world.field_72995_K test instead of one
							// guard around the whole set. When it is true, that piece is skipped;
							// when it is false, every piece of the chosen set spawns in order.
							if (!world.field_72995_K) {
								// The entity starts at exactly the int coordinates from the map,
								// widened to double with no offset, and holds a new ItemStack of
								// one ItemFluorescentArmor.helmet. Every set uses this same
								// position, so all pieces of a drop start at one point.
								EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
										new ItemStack(ItemFluorescentArmor.helmet, (int) (1)));
								// func_174867_a receives 10 on the new entity before the entity is
								// passed on. The value is therefore already set when
								// world.func_72838_d takes it.
								entityToSpawn.func_174867_a((int) 10);
								// world.func_72838_d is the one call here that hands the entity to
								// the world. An EntityItem built but not passed to it would simply
								// go out of scope at the end of the block.
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
										new ItemStack(ItemFluorescentArmor.body, (int) (1)));
								entityToSpawn.func_174867_a((int) 10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
										new ItemStack(ItemFluorescentArmor.legs, (int) (1)));
								entityToSpawn.func_174867_a((int) 10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
										new ItemStack(ItemFluorescentArmor.boots, (int) (1)));
								entityToSpawn.func_174867_a((int) 10);
								world.func_72838_d(entityToSpawn);
							}
						} else {
							// Vegeta test: a fresh draw below 0.2, not the 0.1 to 0.2 slice of the
							// earlier number. Of calls reaching the Fluorescent test, 0.9 × 0.2 =
							// 0.18 end here. This set spawns five entities: the four
							// ItemVegetaCosplay pieces plus one ItemVegetaSSJCosplay.helmet.
							if ((Math.random() < 0.2)) {
								if (!world.field_72995_K) {
									EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
											new ItemStack(ItemVegetaCosplay.helmet, (int) (1)));
									entityToSpawn.func_174867_a((int) 10);
									world.func_72838_d(entityToSpawn);
								}
								if (!world.field_72995_K) {
									EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
											new ItemStack(ItemVegetaCosplay.body, (int) (1)));
									entityToSpawn.func_174867_a((int) 10);
									world.func_72838_d(entityToSpawn);
								}
								if (!world.field_72995_K) {
									EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
											new ItemStack(ItemVegetaCosplay.legs, (int) (1)));
									entityToSpawn.func_174867_a((int) 10);
									world.func_72838_d(entityToSpawn);
								}
								if (!world.field_72995_K) {
									EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
											new ItemStack(ItemVegetaCosplay.boots, (int) (1)));
									entityToSpawn.func_174867_a((int) 10);
									world.func_72838_d(entityToSpawn);
								}
								// Fifth Vegeta-branch entity, a helmet from ItemVegetaSSJCosplay.
								// It uses the same guard, position, stack size and value 10 as the
								// four before it.
								if (!world.field_72995_K) {
									EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
											new ItemStack(ItemVegetaSSJCosplay.helmet, (int) (1)));
									entityToSpawn.func_174867_a((int) 10);
									world.func_72838_d(entityToSpawn);
								}
							} else {
								// Piccolo test: reached when both the Fluorescent and Vegeta draws
								// miss, then needs a draw below 0.3. Traced from the Fluorescent
								// test, that is 0.9 × 0.8 × 0.3 = 0.216 of calls reaching it.
								if ((Math.random() < 0.3)) {
									if (!world.field_72995_K) {
										EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
												new ItemStack(ItemPiccoloCosplay.helmet, (int) (1)));
										entityToSpawn.func_174867_a((int) 10);
										world.func_72838_d(entityToSpawn);
									}
									if (!world.field_72995_K) {
										EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
												new ItemStack(ItemPiccoloCosplay.body, (int) (1)));
										entityToSpawn.func_174867_a((int) 10);
										world.func_72838_d(entityToSpawn);
									}
									if (!world.field_72995_K) {
										EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
												new ItemStack(ItemPiccoloCosplay.legs, (int) (1)));
										entityToSpawn.func_174867_a((int) 10);
										world.func_72838_d(entityToSpawn);
									}
									if (!world.field_72995_K) {
										EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
												new ItemStack(ItemPiccoloCosplay.boots, (int) (1)));
										entityToSpawn.func_174867_a((int) 10);
										world.func_72838_d(entityToSpawn);
									}
								} else {
									// Last test of this chain: a draw below 0.4 drops the Freezer2
									// set. This if has no else, so a draw of 0.4 or more ends the
									// call with nothing spawned. From the Fluorescent test,
									// Freezer2 takes 0.9 × 0.8 × 0.7 × 0.4 = 0.2016 and the empty
									// outcome 0.3024; with 0.1, 0.18 and 0.216 the five outcomes
									// sum to 1.
									if ((Math.random() < 0.4)) {
										if (!world.field_72995_K) {
											EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
													(int) z,
													new ItemStack(ItemFreezer2Cosplay.helmet, (int) (1)));
											entityToSpawn.func_174867_a((int) 10);
											world.func_72838_d(entityToSpawn);
										}
										if (!world.field_72995_K) {
											EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
													(int) z,
													new ItemStack(ItemFreezer2Cosplay.body, (int) (1)));
											entityToSpawn.func_174867_a((int) 10);
											world.func_72838_d(entityToSpawn);
										}
										// The Freezer2 set is three entities, spawned in order:
										// helmet, body and then these boots.
										if (!world.field_72995_K) {
											EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
													(int) z,
													new ItemStack(ItemFreezer2Cosplay.boots, (int) (1)));
											entityToSpawn.func_174867_a((int) 10);
											world.func_72838_d(entityToSpawn);
										}
									}
								}
							}
						}
					}
				} else {
					// Reached when the first draw is below 0.5 and the second is 0.5 or more. A
					// fresh draw below 0.5 continues inward. This if has no else, so at 0.5 or
					// more the call spawns nothing: 0.125 of all calls end empty here.
					if ((Math.random() < 0.5)) {
						// Below 0.5 enters the Blackasta-to-Freezer3 cascade. At 0.5 or more,
						// control goes to the deeper tree holding the Senkui, Freezer1, Jonathan
						// and Naruto-class sets. Reaching this split from the start takes three
						// draws: 0.5 × 0.5 × 0.5 = 0.125.
						if ((Math.random() < 0.5)) {
							// Each miss in this cascade tries the next set with a new draw:
							// Blackasta below 0.5, Asta below 0.6, Cell2 below 0.7, Cell1 below
							// 0.8, Freezer3 below 0.9. The shares are 0.5, 0.3, 0.14, 0.048 and
							// 0.0108, leaving 0.0012 with nothing. From the start, Blackasta comes
							// out 0.0625 × 0.5 = 0.03125 of the time.
							if ((Math.random() < 0.5)) {
								if (!world.field_72995_K) {
									EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
											new ItemStack(ItemBlackastacostume.helmet, (int) (1)));
									entityToSpawn.func_174867_a((int) 10);
									world.func_72838_d(entityToSpawn);
								}
								if (!world.field_72995_K) {
									EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
											new ItemStack(ItemBlackastacostume.body, (int) (1)));
									entityToSpawn.func_174867_a((int) 10);
									world.func_72838_d(entityToSpawn);
								}
								// The Blackasta set ends with this legs piece, making three
								// entities: helmet, body and legs.
								if (!world.field_72995_K) {
									EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
											new ItemStack(ItemBlackastacostume.legs, (int) (1)));
									entityToSpawn.func_174867_a((int) 10);
									world.func_72838_d(entityToSpawn);
								}
							} else {
								// Asta set of four pieces, taken when the Blackasta draw misses
								// and a new draw is below 0.6. That is 0.5 × 0.6 = 0.3 of this
								// cascade.
								if ((Math.random() < 0.6)) {
									if (!world.field_72995_K) {
										EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
												new ItemStack(ItemAstacostume.helmet, (int) (1)));
										entityToSpawn.func_174867_a((int) 10);
										world.func_72838_d(entityToSpawn);
									}
									if (!world.field_72995_K) {
										EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
												new ItemStack(ItemAstacostume.body, (int) (1)));
										entityToSpawn.func_174867_a((int) 10);
										world.func_72838_d(entityToSpawn);
									}
									if (!world.field_72995_K) {
										EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
												new ItemStack(ItemAstacostume.legs, (int) (1)));
										entityToSpawn.func_174867_a((int) 10);
										world.func_72838_d(entityToSpawn);
									}
									if (!world.field_72995_K) {
										EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
												new ItemStack(ItemAstacostume.boots, (int) (1)));
										entityToSpawn.func_174867_a((int) 10);
										world.func_72838_d(entityToSpawn);
									}
								} else {
									// Cell2 set: 0.5 × 0.4 × 0.7 = 0.14 of the cascade. It spawns
									// three entities: helmet, body and boots.
									if ((Math.random() < 0.7)) {
										if (!world.field_72995_K) {
											EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
													(int) z,
													new ItemStack(ItemCell2Cosplay.helmet, (int) (1)));
											entityToSpawn.func_174867_a((int) 10);
											world.func_72838_d(entityToSpawn);
										}
										if (!world.field_72995_K) {
											EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
													(int) z,
													new ItemStack(ItemCell2Cosplay.body, (int) (1)));
											entityToSpawn.func_174867_a((int) 10);
											world.func_72838_d(entityToSpawn);
										}
										if (!world.field_72995_K) {
											EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
													(int) z,
													new ItemStack(ItemCell2Cosplay.boots, (int) (1)));
											entityToSpawn.func_174867_a((int) 10);
											world.func_72838_d(entityToSpawn);
										}
									} else {
										// Cell1 set: 0.5 × 0.4 × 0.3 × 0.8 = 0.048 of the cascade.
										// Like Cell2, it spawns a helmet, a body and boots.
										if ((Math.random() < 0.8)) {
											if (!world.field_72995_K) {
												EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
														(int) z,
														new ItemStack(ItemCell1Cosplay.helmet, (int) (1)));
												entityToSpawn.func_174867_a((int) 10);
												world.func_72838_d(entityToSpawn);
											}
											if (!world.field_72995_K) {
												EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
														(int) z,
														new ItemStack(ItemCell1Cosplay.body, (int) (1)));
												entityToSpawn.func_174867_a((int) 10);
												world.func_72838_d(entityToSpawn);
											}
											if (!world.field_72995_K) {
												EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
														(int) z,
														new ItemStack(ItemCell1Cosplay.boots, (int) (1)));
												entityToSpawn.func_174867_a((int) 10);
												world.func_72838_d(entityToSpawn);
											}
										} else {
											// Freezer3 set: the four earlier misses leave 0.5 ×
											// 0.4 × 0.3 × 0.2 = 0.012, and 0.9 of that is 0.0108.
											// This if has no else, so the last 0.0012 of the
											// cascade spawns nothing. The set is three entities.
											if ((Math.random() < 0.9)) {
												if (!world.field_72995_K) {
													EntityItem entityToSpawn = new EntityItem(world, (int) x,
															(int) y, (int) z,
															new ItemStack(ItemFreezer3Cosplay.helmet, (int) (1)));
													entityToSpawn.func_174867_a((int) 10);
													world.func_72838_d(entityToSpawn);
												}
												if (!world.field_72995_K) {
													EntityItem entityToSpawn = new EntityItem(world, (int) x,
															(int) y, (int) z,
															new ItemStack(ItemFreezer3Cosplay.body, (int) (1)));
													entityToSpawn.func_174867_a((int) 10);
													world.func_72838_d(entityToSpawn);
												}
												if (!world.field_72995_K) {
													EntityItem entityToSpawn = new EntityItem(world, (int) x,
															(int) y, (int) z,
															new ItemStack(ItemFreezer3Cosplay.boots, (int) (1)));
													entityToSpawn.func_174867_a((int) 10);
													world.func_72838_d(entityToSpawn);
												}
											}
										}
									}
								}
							}
						} else {
							// Reached when the draw deciding the Blackasta cascade is 0.5 or more.
							// Another draw below 0.5 goes on. This if has no else, so half of the
							// calls arriving here spawn nothing.
							if ((Math.random() < 0.5)) {
								// Below 0.5 enters the Senkui cascade; otherwise the Naruto
								// cascade. Reaching this split from the start takes five draws
								// (first below 0.5, then at or above, below, at or above, below):
								// 0.5 to the fifth power, 0.03125.
								if ((Math.random() < 0.5)) {
									// Senkui set on a fresh draw below 0.8, so 0.8 of the calls
									// that reach this cascade. It spawns three entities: helmet,
									// body and boots.
									if ((Math.random() < 0.8)) {
										if (!world.field_72995_K) {
											EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
													(int) z,
													new ItemStack(ItemSenkuiShigamiCosplay.helmet, (int) (1)));
											entityToSpawn.func_174867_a((int) 10);
											world.func_72838_d(entityToSpawn);
										}
										if (!world.field_72995_K) {
											EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
													(int) z,
													new ItemStack(ItemSenkuiShigamiCosplay.body, (int) (1)));
											entityToSpawn.func_174867_a((int) 10);
											world.func_72838_d(entityToSpawn);
										}
										if (!world.field_72995_K) {
											EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
													(int) z,
													new ItemStack(ItemSenkuiShigamiCosplay.boots, (int) (1)));
											entityToSpawn.func_174867_a((int) 10);
											world.func_72838_d(entityToSpawn);
										}
									} else {
										// Freezer1 set: needs the Senkui miss and then a draw
										// below 0.9, so 0.2 × 0.9 = 0.18 of this cascade. It
										// spawns helmet, body and boots.
										if ((Math.random() < 0.9)) {
											if (!world.field_72995_K) {
												EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
														(int) z,
														new ItemStack(ItemFreezer1Cosplay.helmet, (int) (1)));
												entityToSpawn.func_174867_a((int) 10);
												world.func_72838_d(entityToSpawn);
											}
											if (!world.field_72995_K) {
												EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
														(int) z,
														new ItemStack(ItemFreezer1Cosplay.body, (int) (1)));
												entityToSpawn.func_174867_a((int) 10);
												world.func_72838_d(entityToSpawn);
											}
											if (!world.field_72995_K) {
												EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
														(int) z,
														new ItemStack(ItemFreezer1Cosplay.boots, (int) (1)));
												entityToSpawn.func_174867_a((int) 10);
												world.func_72838_d(entityToSpawn);
											}
										} else {
											if ((Math.random() < 1.0)) {
												if (!world.field_72995_K) {
													EntityItem entityToSpawn = new EntityItem(world, (int) x,
															(int) y, (int) z,
															new ItemStack(ItemJonathanJoestarCosplay.helmet,
																	(int) (1)));
													entityToSpawn.func_174867_a((int) 10);
													world.func_72838_d(entityToSpawn);
												}
												if (!world.field_72995_K) {
													EntityItem entityToSpawn = new EntityItem(world, (int) x,
															(int) y, (int) z,
															new ItemStack(ItemJonathanJoestarCosplay.body,
																	(int) (1)));
													entityToSpawn.func_174867_a((int) 10);
													world.func_72838_d(entityToSpawn);
												}
												if (!world.field_72995_K) {
													EntityItem entityToSpawn = new EntityItem(world, (int) x,
															(int) y, (int) z,
															new ItemStack(ItemJonathanJoestarCosplay.legs,
																	(int) (1)));
													entityToSpawn.func_174867_a((int) 10);
													world.func_72838_d(entityToSpawn);
												}
												if (!world.field_72995_K) {
													EntityItem entityToSpawn = new EntityItem(world, (int) x,
															(int) y, (int) z,
															new ItemStack(ItemJonathanJoestarCosplay.boots,
																	(int) (1)));
													entityToSpawn.func_174867_a((int) 10);
													world.func_72838_d(entityToSpawn);
												}
											} else {
												if ((Math.random() < 0.1)) {
													if (!world.field_72995_K) {
														EntityItem entityToSpawn = new EntityItem(world,
																(int) x, (int) y, (int) z,
																new ItemStack(ItemJosephJoestarCosplay.helmet,
																		(int) (1)));
														entityToSpawn.func_174867_a((int) 10);
														world.func_72838_d(entityToSpawn);
													}
													if (!world.field_72995_K) {
														EntityItem entityToSpawn = new EntityItem(world,
																(int) x, (int) y, (int) z,
																new ItemStack(ItemJosephJoestarCosplay.body,
																		(int) (1)));
														entityToSpawn.func_174867_a((int) 10);
														world.func_72838_d(entityToSpawn);
													}
													if (!world.field_72995_K) {
														EntityItem entityToSpawn = new EntityItem(world,
																(int) x, (int) y, (int) z,
																new ItemStack(ItemJosephJoestarCosplay.legs,
																		(int) (1)));
														entityToSpawn.func_174867_a((int) 10);
														world.func_72838_d(entityToSpawn);
													}
													if (!world.field_72995_K) {
														EntityItem entityToSpawn = new EntityItem(world,
																(int) x, (int) y, (int) z,
																new ItemStack(ItemJosephJoestarCosplay.boots,
																		(int) (1)));
														entityToSpawn.func_174867_a((int) 10);
														world.func_72838_d(entityToSpawn);
													}
												} else {
													if ((Math.random() < 0.2)) {
														if (!world.field_72995_K) {
															EntityItem entityToSpawn = new EntityItem(world,
																	(int) x, (int) y, (int) z,
																	new ItemStack(ItemJotaroKujoCosplay.helmet,
																			(int) (1)));
															entityToSpawn.func_174867_a((int) 10);
															world.func_72838_d(entityToSpawn);
														}
														if (!world.field_72995_K) {
															EntityItem entityToSpawn = new EntityItem(world,
																	(int) x, (int) y, (int) z,
																	new ItemStack(ItemJotaroKujoCosplay.body,
																			(int) (1)));
															entityToSpawn.func_174867_a((int) 10);
															world.func_72838_d(entityToSpawn);
														}
														if (!world.field_72995_K) {
															EntityItem entityToSpawn = new EntityItem(world,
																	(int) x, (int) y, (int) z,
																	new ItemStack(ItemJotaroKujoCosplay.legs,
																			(int) (1)));
															entityToSpawn.func_174867_a((int) 10);
															world.func_72838_d(entityToSpawn);
														}
														if (!world.field_72995_K) {
															EntityItem entityToSpawn = new EntityItem(world,
																	(int) x, (int) y, (int) z,
																	new ItemStack(ItemJotaroKujoCosplay.boots,
																			(int) (1)));
															entityToSpawn.func_174867_a((int) 10);
															world.func_72838_d(entityToSpawn);
														}
													}
												}
											}
										}
									}
								} else {
									// Naruto side, reached when the split draw is 0.5 or more. A
									// further draw below 0.5 is needed. This if has no else, so
									// the other half of the calls arriving here end with nothing
									// spawned.
									if ((Math.random() < 0.5)) {
										// Each miss in this cascade moves to the next set with a
										// new draw: Naruto below 0.3, Sasuke below 0.4, Kakashi
										// below 0.5, Gaara below 0.6, Itachi below 0.7. The shares
										// are 0.3, 0.28, 0.21, 0.126 and 0.0588, leaving 0.0252
										// empty. Entering it from the start takes seven draws, 0.5
										// to the seventh power, or 0.0078125.
										if ((Math.random() < 0.3)) {
											if (!world.field_72995_K) {
												EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
														(int) z,
														new ItemStack(ItemNarutoUzumakiCosplay.helmet, (int) (1)));
												entityToSpawn.func_174867_a((int) 10);
												world.func_72838_d(entityToSpawn);
											}
											if (!world.field_72995_K) {
												EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
														(int) z,
														new ItemStack(ItemNarutoUzumakiCosplay.body, (int) (1)));
												entityToSpawn.func_174867_a((int) 10);
												world.func_72838_d(entityToSpawn);
											}
											if (!world.field_72995_K) {
												EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
														(int) z,
														new ItemStack(ItemNarutoUzumakiCosplay.legs, (int) (1)));
												entityToSpawn.func_174867_a((int) 10);
												world.func_72838_d(entityToSpawn);
											}
											if (!world.field_72995_K) {
												EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
														(int) z,
														new ItemStack(ItemNarutoUzumakiCosplay.boots, (int) (1)));
												entityToSpawn.func_174867_a((int) 10);
												world.func_72838_d(entityToSpawn);
											}
										} else {
											// Sasuke set of four pieces: the Naruto miss (0.7)
											// times a draw below 0.4 gives 0.28 of this cascade.
											if ((Math.random() < 0.4)) {
												if (!world.field_72995_K) {
													EntityItem entityToSpawn = new EntityItem(world, (int) x,
															(int) y, (int) z,
															new ItemStack(ItemSasukeUchihaCosplay.helmet,
																	(int) (1)));
													entityToSpawn.func_174867_a((int) 10);
													world.func_72838_d(entityToSpawn);
												}
												if (!world.field_72995_K) {
													EntityItem entityToSpawn = new EntityItem(world, (int) x,
															(int) y, (int) z,
															new ItemStack(ItemSasukeUchihaCosplay.body, (int) (1)));
													entityToSpawn.func_174867_a((int) 10);
													world.func_72838_d(entityToSpawn);
												}
												if (!world.field_72995_K) {
													EntityItem entityToSpawn = new EntityItem(world, (int) x,
															(int) y, (int) z,
															new ItemStack(ItemSasukeUchihaCosplay.legs, (int) (1)));
													entityToSpawn.func_174867_a((int) 10);
													world.func_72838_d(entityToSpawn);
												}
												if (!world.field_72995_K) {
													EntityItem entityToSpawn = new EntityItem(world, (int) x,
															(int) y, (int) z,
															new ItemStack(ItemSasukeUchihaCosplay.boots, (int) (1)));
													entityToSpawn.func_174867_a((int) 10);
													world.func_72838_d(entityToSpawn);
												}
											} else {
												// Kakashi set: 0.7 × 0.6 × 0.5 = 0.21 of the
												// cascade, four pieces.
												if ((Math.random() < 0.5)) {
													if (!world.field_72995_K) {
														EntityItem entityToSpawn = new EntityItem(world, (int) x,
																(int) y, (int) z,
																new ItemStack(ItemKakashiHatakeCosplay.helmet,
																		(int) (1)));
														entityToSpawn.func_174867_a((int) 10);
														world.func_72838_d(entityToSpawn);
													}
													if (!world.field_72995_K) {
														EntityItem entityToSpawn = new EntityItem(world, (int) x,
																(int) y, (int) z,
																new ItemStack(ItemKakashiHatakeCosplay.body, (int) (1)));
														entityToSpawn.func_174867_a((int) 10);
														world.func_72838_d(entityToSpawn);
													}
													if (!world.field_72995_K) {
														EntityItem entityToSpawn = new EntityItem(world, (int) x,
																(int) y, (int) z,
																new ItemStack(ItemKakashiHatakeCosplay.legs, (int) (1)));
														entityToSpawn.func_174867_a((int) 10);
														world.func_72838_d(entityToSpawn);
													}
													if (!world.field_72995_K) {
														EntityItem entityToSpawn = new EntityItem(world, (int) x,
																(int) y, (int) z,
																new ItemStack(ItemKakashiHatakeCosplay.boots, (int) (1)));
														entityToSpawn.func_174867_a((int) 10);
														world.func_72838_d(entityToSpawn);
													}
												} else {
													// Gaara set: the three misses leave 0.7 × 0.6 × 0.5
													// = 0.21, and 0.6 of that is 0.126.
													if ((Math.random() < 0.6)) {
														if (!world.field_72995_K) {
															EntityItem entityToSpawn = new EntityItem(world,
																	(int) x, (int) y, (int) z,
																	new ItemStack(ItemGaaraCosplay.helmet, (int) (1)));
															entityToSpawn.func_174867_a((int) 10);
															world.func_72838_d(entityToSpawn);
														}
														if (!world.field_72995_K) {
															EntityItem entityToSpawn = new EntityItem(world,
																	(int) x, (int) y, (int) z,
																	new ItemStack(ItemGaaraCosplay.body, (int) (1)));
															entityToSpawn.func_174867_a((int) 10);
															world.func_72838_d(entityToSpawn);
														}
														if (!world.field_72995_K) {
															EntityItem entityToSpawn = new EntityItem(world,
																	(int) x, (int) y, (int) z,
																	new ItemStack(ItemGaaraCosplay.legs, (int) (1)));
															entityToSpawn.func_174867_a((int) 10);
															world.func_72838_d(entityToSpawn);
														}
														if (!world.field_72995_K) {
															EntityItem entityToSpawn = new EntityItem(world,
																	(int) x, (int) y, (int) z,
																	new ItemStack(ItemGaaraCosplay.boots, (int) (1)));
															entityToSpawn.func_174867_a((int) 10);
															world.func_72838_d(entityToSpawn);
														}
													} else {
														// Itachi set: 0.7 × 0.6 × 0.5 × 0.4 × 0.7 = 0.0588
														// of the cascade. This if has no else, so a draw of
														// 0.7 or more here spawns nothing.
														if ((Math.random() < 0.7)) {
															if (!world.field_72995_K) {
																EntityItem entityToSpawn = new EntityItem(world,
																		(int) x, (int) y, (int) z,
																		new ItemStack(ItemItachiUchihaCosplay.helmet, (int) (1)));
																entityToSpawn.func_174867_a((int) 10);
																world.func_72838_d(entityToSpawn);
															}
															if (!world.field_72995_K) {
																EntityItem entityToSpawn = new EntityItem(world,
																		(int) x, (int) y, (int) z,
																		new ItemStack(ItemItachiUchihaCosplay.body, (int) (1)));
																entityToSpawn.func_174867_a((int) 10);
																world.func_72838_d(entityToSpawn);
															}
															if (!world.field_72995_K) {
																EntityItem entityToSpawn = new EntityItem(world,
																		(int) x, (int) y, (int) z,
																		new ItemStack(ItemItachiUchihaCosplay.legs, (int) (1)));
																entityToSpawn.func_174867_a((int) 10);
																world.func_72838_d(entityToSpawn);
															}
															if (!world.field_72995_K) {
																EntityItem entityToSpawn = new EntityItem(world,
																		(int) x, (int) y, (int) z,
																		new ItemStack(ItemItachiUchihaCosplay.boots, (int) (1)));
																entityToSpawn.func_174867_a((int) 10);
																world.func_72838_d(entityToSpawn);
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			} else {
				// Second half, reached when the first draw is 0.5 or more. A fresh draw below 0.5
				// continues. There is no else, so 0.5 × 0.5 = 0.25 of all calls end here with
				// nothing spawned.
				if ((Math.random() < 0.5)) {
					// Below 0.5 goes into the sub-tree that follows, which starts with the Bakugou
					// set. At 0.5 or more, control goes to the else holding the Yuno Spirit
					// cascade.
					if ((Math.random() < 0.5)) {
						if ((Math.random() < 1.0)) {
							if (!world.field_72995_K) {
								// Bakugou set of four pieces (helmet, body, legs, boots), spawned
								// under the same per-piece guard and value 10 as every other set.
								EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
										new ItemStack(ItemBakugouKatsukiCosplay.helmet, (int) (1)));
								entityToSpawn.func_174867_a((int) 10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
										new ItemStack(ItemBakugouKatsukiCosplay.body, (int) (1)));
								entityToSpawn.func_174867_a((int) 10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
										new ItemStack(ItemBakugouKatsukiCosplay.legs, (int) (1)));
								entityToSpawn.func_174867_a((int) 10);
								world.func_72838_d(entityToSpawn);
							}
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
										new ItemStack(ItemBakugouKatsukiCosplay.boots, (int) (1)));
								entityToSpawn.func_174867_a((int) 10);
								world.func_72838_d(entityToSpawn);
							}
						} else {
							if ((Math.random() < 0.0)) {
								if (!world.field_72995_K) {
									EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
											new ItemStack(ItemIzukuMidoriyaCosplay.helmet, (int) (1)));
									entityToSpawn.func_174867_a((int) 10);
									world.func_72838_d(entityToSpawn);
								}
								if (!world.field_72995_K) {
									EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
											new ItemStack(ItemIzukuMidoriyaCosplay.body, (int) (1)));
									entityToSpawn.func_174867_a((int) 10);
									world.func_72838_d(entityToSpawn);
								}
								if (!world.field_72995_K) {
									EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
											new ItemStack(ItemIzukuMidoriyaCosplay.legs, (int) (1)));
									entityToSpawn.func_174867_a((int) 10);
									world.func_72838_d(entityToSpawn);
								}
								if (!world.field_72995_K) {
									EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
											new ItemStack(ItemIzukuMidoriyaCosplay.boots, (int) (1)));
									entityToSpawn.func_174867_a((int) 10);
									world.func_72838_d(entityToSpawn);
								}
							} else {
								if ((Math.random() < 0.1)) {
									if (!world.field_72995_K) {
										EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
												new ItemStack(ItemShotoTodorokiCosplay.helmet, (int) (1)));
										entityToSpawn.func_174867_a((int) 10);
										world.func_72838_d(entityToSpawn);
									}
									if (!world.field_72995_K) {
										EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
												new ItemStack(ItemShotoTodorokiCosplay.body, (int) (1)));
										entityToSpawn.func_174867_a((int) 10);
										world.func_72838_d(entityToSpawn);
									}
									if (!world.field_72995_K) {
										EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
												new ItemStack(ItemShotoTodorokiCosplay.legs, (int) (1)));
										entityToSpawn.func_174867_a((int) 10);
										world.func_72838_d(entityToSpawn);
									}
									if (!world.field_72995_K) {
										EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
												new ItemStack(ItemShotoTodorokiCosplay.boots, (int) (1)));
										entityToSpawn.func_174867_a((int) 10);
										world.func_72838_d(entityToSpawn);
									}
								} else {
									if ((Math.random() < 0.2)) {
										if (!world.field_72995_K) {
											EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
													(int) z,
													new ItemStack(ItemOsamuDazaiCosplay.helmet, (int) (1)));
											entityToSpawn.func_174867_a((int) 10);
											world.func_72838_d(entityToSpawn);
										}
										if (!world.field_72995_K) {
											EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
													(int) z,
													new ItemStack(ItemOsamuDazaiCosplay.body, (int) (1)));
											entityToSpawn.func_174867_a((int) 10);
											world.func_72838_d(entityToSpawn);
										}
										if (!world.field_72995_K) {
											EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
													(int) z,
													new ItemStack(ItemOsamuDazaiCosplay.legs, (int) (1)));
											entityToSpawn.func_174867_a((int) 10);
											world.func_72838_d(entityToSpawn);
										}
										if (!world.field_72995_K) {
											EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
													(int) z,
													new ItemStack(ItemOsamuDazaiCosplay.boots, (int) (1)));
											entityToSpawn.func_174867_a((int) 10);
											world.func_72838_d(entityToSpawn);
										}
									} else {
										if ((Math.random() < 0.3)) {
											if (!world.field_72995_K) {
												EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
														(int) z,
														new ItemStack(ItemYunoCostume.helmet, (int) (1)));
												entityToSpawn.func_174867_a((int) 10);
												world.func_72838_d(entityToSpawn);
											}
											if (!world.field_72995_K) {
												EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
														(int) z,
														new ItemStack(ItemYunoCostume.body, (int) (1)));
												entityToSpawn.func_174867_a((int) 10);
												world.func_72838_d(entityToSpawn);
											}
											if (!world.field_72995_K) {
												EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
														(int) z,
														new ItemStack(ItemYunoCostume.legs, (int) (1)));
												entityToSpawn.func_174867_a((int) 10);
												world.func_72838_d(entityToSpawn);
											}
											if (!world.field_72995_K) {
												EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
														(int) z,
														new ItemStack(ItemYunoCostume.boots, (int) (1)));
												entityToSpawn.func_174867_a((int) 10);
												world.func_72838_d(entityToSpawn);
											}
										}
									}
								}
							}
						}
					} else {
						// Reached with the first draw at 0.5 or more, the next below 0.5 and the
						// next at 0.5 or more: 0.5 to the third power, 0.125 of calls. A new draw
						// below 0.5 enters the cascade. Without an else, the rest spawn nothing.
						if ((Math.random() < 0.5)) {
							// Each miss in this cascade tries the next set with a new draw: Yuno
							// Spirit below 0.4, Hal below 0.5, Legoshi below 0.5, Yami below 0.6,
							// Ranma below 0.7. The shares are 0.4, 0.3, 0.15, 0.09 and 0.042,
							// leaving 0.018 empty. It is entered from the start with chance 0.5 to
							// the fourth power, 0.0625.
							if ((Math.random() < 0.4)) {
								if (!world.field_72995_K) {
									EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
											new ItemStack(ItemYunoSpiritMagicCosplay.helmet, (int) (1)));
									entityToSpawn.func_174867_a((int) 10);
									world.func_72838_d(entityToSpawn);
								}
								if (!world.field_72995_K) {
									EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
											new ItemStack(ItemYunoSpiritMagicCosplay.body, (int) (1)));
									entityToSpawn.func_174867_a((int) 10);
									world.func_72838_d(entityToSpawn);
								}
								if (!world.field_72995_K) {
									EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
											new ItemStack(ItemYunoSpiritMagicCosplay.legs, (int) (1)));
									entityToSpawn.func_174867_a((int) 10);
									world.func_72838_d(entityToSpawn);
								}
								if (!world.field_72995_K) {
									EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
											new ItemStack(ItemYunoSpiritMagicCosplay.boots, (int) (1)));
									entityToSpawn.func_174867_a((int) 10);
									world.func_72838_d(entityToSpawn);
								}
							} else {
								// Hal set: 0.6 × 0.5 = 0.3 of this cascade. It spawns three
								// entities: helmet, body and boots.
								if ((Math.random() < 0.5)) {
									if (!world.field_72995_K) {
										EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
												new ItemStack(ItemHalCosplay.helmet, (int) (1)));
										entityToSpawn.func_174867_a((int) 10);
										world.func_72838_d(entityToSpawn);
									}
									if (!world.field_72995_K) {
										EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
												new ItemStack(ItemHalCosplay.body, (int) (1)));
										entityToSpawn.func_174867_a((int) 10);
										world.func_72838_d(entityToSpawn);
									}
									if (!world.field_72995_K) {
										EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y, (int) z,
												new ItemStack(ItemHalCosplay.boots, (int) (1)));
										entityToSpawn.func_174867_a((int) 10);
										world.func_72838_d(entityToSpawn);
									}
								} else {
									// Legoshi set: 0.6 × 0.5 × 0.5 = 0.15 of the cascade, four
									// pieces.
									if ((Math.random() < 0.5)) {
										if (!world.field_72995_K) {
											EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
													(int) z,
													new ItemStack(ItemLegoshiCosplay.helmet, (int) (1)));
											entityToSpawn.func_174867_a((int) 10);
											world.func_72838_d(entityToSpawn);
										}
										if (!world.field_72995_K) {
											EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
													(int) z,
													new ItemStack(ItemLegoshiCosplay.body, (int) (1)));
											entityToSpawn.func_174867_a((int) 10);
											world.func_72838_d(entityToSpawn);
										}
										if (!world.field_72995_K) {
											EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
													(int) z,
													new ItemStack(ItemLegoshiCosplay.legs, (int) (1)));
											entityToSpawn.func_174867_a((int) 10);
											world.func_72838_d(entityToSpawn);
										}
										if (!world.field_72995_K) {
											EntityItem entityToSpawn = new EntityItem(world, (int) x, (int) y,
													(int) z,
													new ItemStack(ItemLegoshiCosplay.boots, (int) (1)));
											entityToSpawn.func_174867_a((int) 10);
											world.func_72838_d(entityToSpawn);
										}
									} else {
										// Yami set: the 0.15 left after three misses times a draw
										// below 0.6 gives 0.09.
										if ((Math.random() < 0.6)) {
											if (!world.field_72995_K) {
												EntityItem entityToSpawn = new EntityItem(world, (int) x,
														(int) y, (int) z,
														new ItemStack(ItemYamiSukehiroCosplay.helmet,
																(int) (1)));
												entityToSpawn.func_174867_a((int) 10);
												world.func_72838_d(entityToSpawn);
											}
											if (!world.field_72995_K) {
												EntityItem entityToSpawn = new EntityItem(world, (int) x,
														(int) y, (int) z,
														new ItemStack(ItemYamiSukehiroCosplay.body, (int) (1)));
												entityToSpawn.func_174867_a((int) 10);
												world.func_72838_d(entityToSpawn);
											}
											if (!world.field_72995_K) {
												EntityItem entityToSpawn = new EntityItem(world, (int) x,
														(int) y, (int) z,
														new ItemStack(ItemYamiSukehiroCosplay.legs, (int) (1)));
												entityToSpawn.func_174867_a((int) 10);
												world.func_72838_d(entityToSpawn);
											}
											if (!world.field_72995_K) {
												EntityItem entityToSpawn = new EntityItem(world, (int) x,
														(int) y, (int) z,
														new ItemStack(ItemYamiSukehiroCosplay.boots, (int) (1)));
												entityToSpawn.func_174867_a((int) 10);
												world.func_72838_d(entityToSpawn);
											}
										} else {
											// Ranma set: 0.6 × 0.5 × 0.5 × 0.4 × 0.7 = 0.042 of
											// the cascade. This if has no else, so the remaining
											// 0.018 spawns nothing. The set yields five entities.
											if ((Math.random() < 0.7)) {
												if (!world.field_72995_K) {
													EntityItem entityToSpawn = new EntityItem(world, (int) x,
															(int) y, (int) z, new ItemStack(ItemRanmaSaotomeMaleCostume.helmet,
																	(int) (1)));
													entityToSpawn.func_174867_a((int) 10);
													world.func_72838_d(entityToSpawn);
												}
												if (!world.field_72995_K) {
													EntityItem entityToSpawn = new EntityItem(world, (int) x,
															(int) y, (int) z, new ItemStack(ItemRanmaSaotomeMaleCostume.body,
																	(int) (1)));
													entityToSpawn.func_174867_a((int) 10);
													world.func_72838_d(entityToSpawn);
												}
												if (!world.field_72995_K) {
													EntityItem entityToSpawn = new EntityItem(world, (int) x,
															(int) y, (int) z, new ItemStack(ItemRanmaSaotomeMaleCostume.legs,
																	(int) (1)));
													entityToSpawn.func_174867_a((int) 10);
													world.func_72838_d(entityToSpawn);
												}
												if (!world.field_72995_K) {
													EntityItem entityToSpawn = new EntityItem(world, (int) x,
															(int) y, (int) z, new ItemStack(ItemRanmaSaotomeMaleCostume.boots,
																	(int) (1)));
													entityToSpawn.func_174867_a((int) 10);
													world.func_72838_d(entityToSpawn);
												}
												// Fifth Ranma-branch entity, a helmet from
												// ItemRanmaSaotomeFemaleCostume. It is spawned after
												// the four ItemRanmaSaotomeMaleCostume pieces, under
												// the same guard and at the same position.
												if (!world.field_72995_K) {
													EntityItem entityToSpawn = new EntityItem(world, (int) x,
															(int) y, (int) z,
															new ItemStack(
																	ItemRanmaSaotomeFemaleCostume.helmet,
																	(int) (1)));
													entityToSpawn.func_174867_a((int) 10);
													world.func_72838_d(entityToSpawn);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
