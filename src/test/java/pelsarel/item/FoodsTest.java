/*
 * Gives a fresh player a food stack at a chosen food level with zero saturation, starts using the
 * stack, and ticks the world until eating ends. It then checks hunger, saturation, the stack count
 * and, for the senzu, that the effect waits for the final tick.
 */
package pelsarel.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

public class FoodsTest {
	/**
	 * Every test instance makes a new world under the same key, foods_test.
	 */
	private final ServerWorld world = new ServerWorld(ModLoader.get().getServer(),
			RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("pelsarel", "foods_test")));

	private ServerPlayerEntity eater(ItemStack food, int foodLevel) {
		ServerPlayerEntity player = new ServerPlayerEntity(world, "eater");
		world.func_217376_c(player);
		// Zero saturation lets the gain after eating be read directly from the value.
		player.func_71024_bL().func_75114_a(foodLevel);
		player.func_71024_bL().func_75119_b(0);
		player.func_184611_a(Hand.MAIN_HAND, food);
		return player;
	}

	private void ticks(int n) {
		for (int i = 0; i < n; i++)
			world.tick();
	}

	@Test
	public void eatingFillsHungerAndSaturationThenRunsTheProcedure() {
		ItemStack potatoes = new ItemStack(NomopotatoItem.block, 3);
		ServerPlayerEntity player = eater(potatoes, 10);
		assertEquals(ActionResultType.CONSUME, potatoes.func_77957_a(world, player, Hand.MAIN_HAND).func_188397_a());
		// After 32 ticks the food level goes from 10 to 11, saturation reaches 0.6, and the stack
		// drops from 3 to 2.
		ticks(32);
		assertEquals(11, player.func_71024_bL().func_75116_a());
		assertEquals(0.6f, player.func_71024_bL().func_75115_e(), 1e-6);
		assertEquals(2, potatoes.func_190916_E());

		ItemStack senzu = new ItemStack(SenzuItem.block, 1);
		player = eater(senzu, 4);
		player.func_70606_j(3);
		senzu.func_77957_a(world, player, Hand.MAIN_HAND);
		// Health is still 3 after 39 ticks. The 40th tick brings food to 20, health to its maximum
		// and empties the hand, so the senzu's effect lands only when eating finishes.
		ticks(39);
		assertEquals(3, player.func_110143_aJ(), 0);
		ticks(1);
		assertEquals(20, player.func_71024_bL().func_75116_a());
		assertEquals(player.func_110138_aP(), player.func_110143_aJ(), 0);
		assertTrue(player.func_184614_ca().func_190926_b());
	}
}
