/*
 * Sends two fixed system chat lines through the current server's func_184103_al, the "risked your
 * lives" line first and the "captain" line second, but only when func_201670_d on the world
 * returns false. Each line repeats the world check and the server lookup on its own, so the order
 * holds and a null server drops a line without error. Nothing is sent when func_201670_d returns
 * true.
 */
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
public class YamiDiesProcedure extends OtakuWorldModElements.ModElement {

	public YamiDiesProcedure(OtakuWorldModElements instance) {

		super(instance, 1067);
	}

	/**
	 * Sends two chat lines to every player, in this order; it needs "world" in the map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null ends the call silently. Only an absent key logs the warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure YamiDies!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");

		if (!world.func_201670_d()) {

			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();

			// With no current server the line is skipped and nothing is logged.
			if (mcserv != null)

				mcserv.func_184103_al().func_232641_a_(new StringTextComponent("You guys risked your lives fighting him."), ChatType.SYSTEM,
						Util.field_240973_b_);

		}

		// Same check and lookup as the block above, so this line is always sent after the first or
		// not at all.
		if (!world.func_201670_d()) {

			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();

			if (mcserv != null)

				mcserv.func_184103_al().func_232641_a_(new StringTextComponent("I'm the captain, so I've gotta go all-out."), ChatType.SYSTEM,
						Util.field_240973_b_);

		}

	}

}
