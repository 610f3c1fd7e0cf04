package pelsarel.procedure;

import java.util.HashMap;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.FMLCommonHandler;

import pelsarel.ElementsOtakuWorld;

@ElementsOtakuWorld.ModElement.Tag
public class ProcedureYamiDies extends ElementsOtakuWorld.ModElement {

	public ProcedureYamiDies(ElementsOtakuWorld instance) {

		super(instance, 1067);
	}

	/**
	 * Sends two chat lines to every player, in this order; the dependencies map is never read, so
	 * it may be empty.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {

		{

			// The server is looked up per message, so with no running server both lines are
			// silently skipped.
			MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();

			if (mcserv != null)

				mcserv.func_184103_al().func_148539_a(new TextComponentString("You guys risked your lives fighting him."));

		}

		{

			MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();

			if (mcserv != null)

				mcserv.func_184103_al().func_148539_a(new TextComponentString("I'm the captain, so I've gotta go all-out."));

		}

	}

}
