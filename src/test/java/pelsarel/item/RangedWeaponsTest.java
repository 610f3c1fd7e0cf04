/*
 * Tests the mod's ranged items, each test in a server world of its own: the gun fired by a player
 * with and without ammunition, and the ki blast a mob aims at a target. The helpers set the scene
 * in order: player spawns a shooter, fireGun starts and then stops using a new gun, and shots
 * collects the arrows while removing them, so a second call sees only newer shots.
 */
package pelsarel.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

public class RangedWeaponsTest {
	/**
	 * Static so that each test instance, which JUnit builds afresh for every test method, gets its
	 * own world key; being pre-incremented, the first key ends in ranged_test1.
	 */
	private static int worlds;
	private final ServerWorld world = new ServerWorld(ModLoader.get().getServer(),
			RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("pelsarel", "ranged_test" + ++worlds)));

	private ServerPlayerEntity player(String name, double x) {
		ServerPlayerEntity player = new ServerPlayerEntity(world, name);
		player.func_70107_b(x, 0, 0);
		world.func_217376_c(player);
		return player;
	}

	private List<AbstractArrowEntity> shots() {
		List<AbstractArrowEntity> shots = world.getEntitiesOfType(AbstractArrowEntity.class);
		shots.forEach(AbstractArrowEntity::func_70106_y);
		return shots;
	}

	/**
	 * Using and then at once releasing the gun fires it from the release step; the returned stack
	 * carries any durability spent.
	 */
	private ItemStack fireGun(ServerPlayerEntity player) {
		ItemStack gun = new ItemStack(AntisenseiGunItem.block);
		player.func_184611_a(Hand.MAIN_HAND, gun);
		gun.func_77957_a(world, player, Hand.MAIN_HAND);
		player.func_184597_cx();
		return gun;
	}

	@Test
	public void releasingTheGunSpendsABulletAndFires() {
		ServerPlayerEntity player = player("gunner", 0);
		ItemStack bullets = new ItemStack(AntisenseiBulletsItem.block, 3);
		// Slot 5 of the main inventory, not the hand, so the gun has to find its ammunition
		// elsewhere in the inventory.
		player.field_71071_by.field_70462_a.set(5, bullets);
		ItemStack gun = fireGun(player);
		assertEquals(2, bullets.func_190916_E());
		assertEquals(1, gun.func_77952_i());
		List<AbstractArrowEntity> shots = shots();
		assertEquals(1, shots.size());
		AbstractArrowEntity bullet = shots.get(0);
		assertTrue(bullet instanceof AntisenseiGunItem.ArrowCustomEntity);
		// Along the look (yaw 0 is south) at speed 6.
		assertEquals(6, bullet.func_213322_ci().field_72449_c, 1e-6);
		assertEquals(20, bullet.func_70242_d(), 0);
	}

	@Test
	public void withoutBulletsOnlyACreativePlayerFires() {
		ServerPlayerEntity player = player("unarmed", 0);
		ItemStack gun = fireGun(player);
		assertEquals(0, gun.func_77952_i());
		assertEquals(0, shots().size());
		// Same empty inventory, now in creative mode: the gun fires anyway, and the shot is marked
		// so that only creative players can pick it up.
		player.field_71075_bZ.field_75098_d = true;
		fireGun(player);
		List<AbstractArrowEntity> shots = shots();
		assertEquals(1, shots.size());
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, shots.get(0).field_70251_a);
	}

	@Test
	public void aMobsKiBlastHeadsForItsTarget() {
		ServerPlayerEntity mob = player("cell", 0);
		ServerPlayerEntity target = player("target", 10);
		AbstractArrowEntity blast = KiItem.shoot(mob, target);
		assertTrue(world.getEntities().contains(blast));
		assertTrue(blast instanceof KiItem.ArrowCustomEntity);
		Vector3d heading = blast.func_213322_ci();
		// The mob's shot has a spread, so only its general direction is fixed.
		assertTrue(heading.field_72450_a > 0.5 && Math.abs(heading.field_72449_c) < heading.field_72450_a);
		assertEquals(8, blast.func_70242_d(), 0);
	}
}
