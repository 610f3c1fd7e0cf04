/*
 * Uses the portal items on a stone block in a dedicated test world through the use helper. The
 * tests check where the portal appears, what one use costs in durability, and what happens when
 * the spot is taken or the player may not edit. Another test places portal blocks under players
 * and ticks, checking that the player travels to each dimension and then back to the server's
 * overworld at the same block position.
 */
package pelsarel.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import pelsarel.world.dimension.BeerusPlanet1Dimension;
import pelsarel.world.dimension.NamekDimension;

public class PortalItemsTest {
	private final ServerWorld world = new ServerWorld(ModLoader.get().getServer(),
			RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("pelsarel", "portal_test")));
	/**
	 * The player and the ground position are shared by a test's use calls. JUnit builds a new
	 * instance per test, so they start fresh each time, but the world key stays portal_test.
	 */
	private final ServerPlayerEntity player = new ServerPlayerEntity(world, "traveller");
	private final BlockPos ground = new BlockPos(3, 64, 3);

	/**
	 * Puts the stack in the main hand, resets the ground block to stone, and builds a hit on the
	 * given face of that block at the zero vector. It then calls the item's use-on-block path, so
	 * the portal lands next to the clicked face.
	 */
	private ActionResultType use(ItemStack stack, Direction face) {
		player.func_184611_a(Hand.MAIN_HAND, stack);
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		return stack.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, face, ground, false)));
	}

	@Test
	public void thePortalItemOpensItsPortalBesideTheClickedFace() {
		ItemStack namek = new ItemStack(NamekItem.block);
		assertEquals(ActionResultType.SUCCESS, use(namek, Direction.UP));
		assertSame(NamekDimension.portal, world.func_180495_p(ground.func_177984_a()).func_177230_c());
		// One use costs one point of damage out of a maximum of 64.
		assertEquals(1, namek.func_77952_i());
		assertEquals(64, namek.func_77958_k());

		ItemStack beerus = new ItemStack(BeerusPlanet1Item.block);
		assertEquals(ActionResultType.SUCCESS, use(beerus, Direction.EAST));
		// Clicking the east face puts the portal on the east side of the ground block.
		assertSame(BeerusPlanet1Dimension.portal, world.func_180495_p(ground.func_177974_f()).func_177230_c());
	}

	@Test
	public void eachPortalTakesWhoStepsInToItsDimensionAndAPortalThereBackToTheOverworld() {
		MinecraftServer server = world.func_73046_m();
		Block[] portals = {NamekDimension.portal, BeerusPlanet1Dimension.portal};
		String[] dimensions = {"namek", "beerusplanet1"};
		// The block above the ground, (3, 65, 3), is where each traveller stands, at (3.5, 65,
		// 3.5).
		BlockPos at = ground.func_177984_a();
		for (int i = 0; i < portals.length; i++) {
			ServerPlayerEntity traveller = new ServerPlayerEntity(world, "traveller" + i);
			traveller.func_70107_b(3.5, 65, 3.5);
			world.func_217376_c(traveller);
			world.func_175656_a(at, portals[i].func_176223_P());
			// One tick of this world is enough to move the traveller out of it.
			world.tick();
			ServerWorld there = server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("pelsarel", dimensions[i])));
			assertSame(there, traveller.field_70170_p);
			assertTrue(there.getEntities().contains(traveller));
			assertFalse(world.getEntities().contains(traveller));
			// The traveller arrives at the same block position it left from.
			assertEquals(at, traveller.func_233580_cy_());
			// A portal at the same spot in the destination sends the traveller, after one tick
			// there, back to the server's overworld at that position.
			there.func_175656_a(at, portals[i].func_176223_P());
			there.tick();
			assertSame(server.func_241755_D_(), traveller.field_70170_p);
			assertEquals(at, traveller.func_233580_cy_());
		}
	}

	@Test
	public void anOccupiedSpotGetsNoPortalButTheUseStillCosts() {
		// The block placed north of the ground fills the spot where the portal would go, so the
		// spot must keep it.
		world.func_175656_a(ground.func_177978_c(), Blocks.field_150346_d.func_176223_P());
		ItemStack namek = new ItemStack(NamekItem.block);
		assertEquals(ActionResultType.SUCCESS, use(namek, Direction.NORTH));
		assertSame(Blocks.field_150346_d, world.func_180495_p(ground.func_177978_c()).func_177230_c());
		// The use still reports SUCCESS and costs one point of damage even though no portal was
		// placed.
		assertEquals(1, namek.func_77952_i());
	}

	@Test
	public void aPlayerWhoMayNotEditSpendsNothing() {
		// With this flag cleared, the use fails, the item takes no damage and the block below the
		// ground is left as asserted.
		player.field_71075_bZ.field_75099_e = false;
		ItemStack namek = new ItemStack(NamekItem.block);
		assertEquals(ActionResultType.FAIL, use(namek, Direction.DOWN));
		assertEquals(0, namek.func_77952_i());
		assertSame(Blocks.field_150350_a, world.func_180495_p(ground.func_177977_b()).func_177230_c());
	}
}
