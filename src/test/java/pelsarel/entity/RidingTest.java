/*
 * For a vehicle and for a rideable mob, spawns the mount in a fresh MobsTest world and has a
 * player interact with it to get on. The rider is then given a yaw and a forward input and the
 * world is ticked once. The mount must have moved along +x by exactly its movement speed
 * attribute, taken the rider's yaw, and carried the rider to the same x.
 */
package pelsarel.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

/** A player gets on a vehicle or a rideable mob and steers it. */
public class RidingTest {
	@Test
	public void playerRidesAndTheMountGoesByTheRidersInput() {
		ModLoader.get();
		for (EntityType<?> type : new EntityType<?>[]{KanedasBikeEntity.entity, Sanshouo1Entity.entity}) {
			// Each mount type gets its own world, so the two runs cannot interfere.
			ServerWorld world = MobsTest.newWorld();
			MobEntity mount = MobsTest.spawn(type, world, 0, 0);
			ServerPlayerEntity player = MobsTest.player(world, 1, 0);
			mount.func_184230_a(player, Hand.MAIN_HAND);
			assertSame(mount, player.func_184187_bx());
			// Facing yaw -90 is facing +x; the rider pushes forward.
			player.field_70177_z = -90;
			player.field_191988_bg = 1;
			world.tick();
			double speed = mount.func_233637_b_(Attributes.field_233821_d_);
			// The mount starts at x = 0, so after one tick its x must equal one step of its speed
			// attribute.
			assertEquals(speed, mount.func_226277_ct_(), 1e-6);
			assertEquals(0, mount.func_226281_cx_(), 1e-6);
			assertEquals(-90, mount.field_70177_z, 0);
			assertEquals(mount.func_226277_ct_(), player.func_226277_ct_(), 0);
		}
	}
}
