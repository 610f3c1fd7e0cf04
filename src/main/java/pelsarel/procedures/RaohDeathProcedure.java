package pelsarel.procedures;

import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

import pelsarel.OtakuWorldMod;
import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class RaohDeathProcedure extends OtakuWorldModElements.ModElement {
	public RaohDeathProcedure(OtakuWorldModElements instance) {
		super(instance, 1800);
	}

	/**
	 * Runs when the mob dies: broadcasts Raoh's last words to all players as system chat. It needs
	 * "world" in the map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A world that is present but null returns without a warning; only a missing key is
		// logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure RaohDeath!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Sent only on the logical server, like the Koro sensei lines.
		if (!world.func_201670_d()) {
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			// getCurrentServer can return null when no server is running. The message is then
			// dropped with no error.
			if (mcserv != null)
				mcserv.func_184103_al().func_232641_a_(new StringTextComponent("In my life, I have no regrets!"), ChatType.SYSTEM,
						Util.field_240973_b_);
		}
	}
}
