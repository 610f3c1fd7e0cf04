/*
 * Posts four fixed text lines as ChatType.SYSTEM messages through the current server's
 * func_184103_al().func_232641_a_. Each line is sent in its own block, in source order, so the
 * lines appear in that sequence.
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
public class KoroSenseiDiesProcedure extends OtakuWorldModElements.ModElement {
	public KoroSenseiDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 1066);
	}

	/**
	 * Needs an IWorld under "world": an absent key logs a warning and a null value returns
	 * silently. Each line is sent only when world.func_201670_d() returns false.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure KoroSenseiDies!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		if (!world.func_201670_d()) {
			// ServerLifecycleHooks.getCurrentServer() returns null when no server is running, and
			// the null check then skips this line without an exception. Each block repeats this
			// lookup on its own.
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			if (mcserv != null)
				mcserv.func_184103_al().func_232641_a_(new StringTextComponent("I'm so happy..."), ChatType.SYSTEM,
						Util.field_240973_b_);
		}
		if (!world.func_201670_d()) {
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			if (mcserv != null)
				mcserv.func_184103_al().func_232641_a_(new StringTextComponent("From one traveler to another..."), ChatType.SYSTEM,
						Util.field_240973_b_);
		}
		if (!world.func_201670_d()) {
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			if (mcserv != null)
				mcserv.func_184103_al().func_232641_a_(new StringTextComponent("a yell..."), ChatType.SYSTEM,
						Util.field_240973_b_);
		}
		if (!world.func_201670_d()) {
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			if (mcserv != null)
				mcserv.func_184103_al().func_232641_a_(new StringTextComponent("for all of life!"), ChatType.SYSTEM,
						Util.field_240973_b_);
		}
	}
}
