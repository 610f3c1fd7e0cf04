/*
 * Broadcasts four chat lines in a fixed sequence to the players on the running server.
 */
package pelsarel.procedure;

import java.util.HashMap;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.FMLCommonHandler;

import pelsarel.ElementsOtakuWorld;

@ElementsOtakuWorld.ModElement.Tag
public class ProcedureKoroSenseiDies extends ElementsOtakuWorld.ModElement {
	public ProcedureKoroSenseiDies(ElementsOtakuWorld instance) {
		super(instance, 1066);
	}

	/**
	 * Each block looks up the server again and skips its line when no server instance exists, in
	 * which case the call sends nothing. The order of the blocks sets the order in which the lines
	 * appear.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		{
			MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
			if (mcserv != null)
				mcserv.func_184103_al().func_148539_a(new TextComponentString("I'm so happy..."));
		}
		{
			MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
			if (mcserv != null)
				mcserv.func_184103_al().func_148539_a(new TextComponentString("From one traveler to another..."));
		}
		{
			MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
			if (mcserv != null)
				mcserv.func_184103_al().func_148539_a(new TextComponentString("a yell..."));
		}
		{
			MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
			if (mcserv != null)
				mcserv.func_184103_al().func_148539_a(new TextComponentString("for all of life!"));
		}
	}
}
