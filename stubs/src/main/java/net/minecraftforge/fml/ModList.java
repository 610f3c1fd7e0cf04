// Plain stand-in for Forge 36: written for this mod's calls, see README.md.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModFileInfo> files = new LinkedHashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public ModFileInfo getModFileById(String modid) {
		return files.get(modid);
	}

	public List<ModFileInfo> getModFiles() {
		return new ArrayList<>(files.values());
	}

	void add(ModFileInfo info) {
		files.put(info.getModId(), info);
	}
}
