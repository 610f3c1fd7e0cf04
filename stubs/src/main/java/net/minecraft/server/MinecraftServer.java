// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.server;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

/** The integrated server: its worlds by dimension and its player list. Nothing runs by itself. */
public class MinecraftServer {
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);

	public MinecraftServer() {
		worlds.put(World.field_234918_g_, new ServerWorld(this, World.field_234918_g_));
		worlds.put(World.field_234919_h_, new ServerWorld(this, World.field_234919_h_));
		worlds.put(World.field_234920_i_, new ServerWorld(this, World.field_234920_i_));
		loadModDimensions();
	}

	public ServerWorld func_241755_D_() {
		return worlds.get(World.field_234918_g_);
	}

	/** The world of a dimension, or null for one the server does not have. */
	public ServerWorld func_71218_a(RegistryKey<World> dimension) {
		return worlds.get(dimension);
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	/** A world for each dimension a mod ships as data/<namespace>/dimension/<name>.json. */
	private void loadModDimensions() {
		for (ModFileInfo info : ModList.get().getModFiles()) {
			Path data = info.getFile().getFilePath().resolve("data");
			if (!Files.isDirectory(data))
				continue;
			PathMatcher dimension = data.getFileSystem().getPathMatcher("glob:*/dimension/*.json");
			try (Stream<Path> files = Files.walk(data, 3)) {
				files.map(data::relativize).filter(dimension::matches).forEach(p -> {
					String name = p.getFileName().toString();
					RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation(p.getName(0).toString(), name.substring(0, name.length() - ".json".length())));
					worlds.put(key, new ServerWorld(this, key));
				});
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read the mod's dimensions", e);
			}
		}
	}
}
