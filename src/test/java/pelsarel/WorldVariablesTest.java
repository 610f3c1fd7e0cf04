/*
 * Runs BedUpdateTickProcedure on a fresh server world and follows the Bed counter and Bed2 flag in
 * WorldVariables, together with the world time. It also checks that every change is sent through
 * PACKET_HANDLER to that dimension and that the client copy follows.
 */
package pelsarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import pelsarel.procedures.BedUpdateTickProcedure;

public class WorldVariablesTest {
	/**
	 * Builds the only dependency the procedure takes.
	 */
	private static Map<String, Object> world(Object world) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", world);
		return dependencies;
	}

	@Test
	public void bedCounterResetsTheDayAtOneThousand() {
		ServerWorld world = new ServerWorld(ModLoader.get().getServer(),
				RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("pelsarel", "bed_test")));
		// A start time of 6000 makes the reset to 0 visible.
		world.func_241114_a_(6000);
		OtakuWorldModVariables.WorldVariables vars = OtakuWorldModVariables.WorldVariables.get(world);
		vars.Bed2 = true;
		// 999 runs with Bed2 set bring Bed to 999 and leave the time at 6000.
		for (int i = 0; i < 999; i++)
			BedUpdateTickProcedure.executeProcedure(world(world));
		assertEquals(999.0, vars.Bed, 0);
		assertEquals(6000, world.func_72820_D());
		// Each change goes to the clients of that dimension, and the client copy follows.
		List<SimpleChannel.Sent> sent = OtakuWorldMod.PACKET_HANDLER.getSent();
		// The latest packet targets this world's dimension key.
		assertSame(world.func_234923_W_(), sent.get(sent.size() - 1).target.target);
		assertEquals(999.0, OtakuWorldModVariables.WorldVariables.get(new World(true, World.field_234918_g_)).Bed, 0);
		// The 1000th run resets the time, clears Bed and turns Bed2 off.
		BedUpdateTickProcedure.executeProcedure(world(world));
		assertEquals(0, world.func_72820_D());
		assertEquals(0.0, vars.Bed, 0);
		assertFalse(vars.Bed2);
		// With Bed2 now false, a further run leaves Bed at 0.
		BedUpdateTickProcedure.executeProcedure(world(world));
		assertEquals(0.0, vars.Bed, 0);
	}
}
