// Plain stand-in for Forge 36: written for this mod's calls, see README.md.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.client.Minecraft;
import net.minecraft.block.Blocks;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The stand-in's loader: it does the host's part of starting the one mod found on the class path
 * (its META-INF/mods.toml), in Forge's order. It runs once per JVM, as the game does.
 */
public class ModLoader {
	private static ModLoader instance;
	private final String modId;
	private final ModFileScanData scanData;
	private Object mod;
	private MinecraftServer server;
	private final Map<ResourceLocation, BiomeLoadingEvent> biomes = new LinkedHashMap<>();
	/** The overworld, nether and end biomes of the game, each loaded once. */
	private static final String[] VANILLA_BIOMES = {"ocean", "plains", "desert", "mountains", "forest", "taiga", "swamp", "river", "nether_wastes",
			"the_end", "frozen_ocean", "frozen_river", "snowy_tundra", "snowy_mountains", "mushroom_fields", "mushroom_field_shore", "beach",
			"desert_hills", "wooded_hills", "taiga_hills", "mountain_edge", "jungle", "jungle_hills", "jungle_edge", "deep_ocean", "stone_shore",
			"snowy_beach", "birch_forest", "birch_forest_hills", "dark_forest", "snowy_taiga", "snowy_taiga_hills", "giant_tree_taiga",
			"giant_tree_taiga_hills", "wooded_mountains", "savanna", "savanna_plateau", "badlands", "wooded_badlands_plateau", "badlands_plateau",
			"small_end_islands", "end_midlands", "end_highlands", "end_barrens", "warm_ocean", "lukewarm_ocean", "cold_ocean", "deep_warm_ocean",
			"deep_lukewarm_ocean", "deep_cold_ocean", "deep_frozen_ocean", "the_void", "sunflower_plains", "desert_lakes", "gravelly_mountains",
			"flower_forest", "taiga_mountains", "swamp_hills", "ice_spikes", "modified_jungle", "modified_jungle_edge", "tall_birch_forest",
			"tall_birch_hills", "dark_forest_hills", "snowy_taiga_mountains", "giant_spruce_taiga", "giant_spruce_taiga_hills",
			"modified_gravelly_mountains", "shattered_savanna", "shattered_savanna_plateau", "eroded_badlands", "modified_wooded_badlands_plateau",
			"modified_badlands_plateau", "bamboo_jungle", "bamboo_jungle_hills", "soul_sand_valley", "crimson_forest", "warped_forest",
			"basalt_deltas"};

	private ModLoader(String modId, ModFileScanData scanData) {
		this.modId = modId;
		this.scanData = scanData;
	}

	/** Loads the mod on first use and gives the same loaded mod afterwards. */
	public static synchronized ModLoader get() {
		if (instance == null) {
			instance = discover();
			instance.load();
		}
		return instance;
	}

	public String getModId() {
		return modId;
	}

	public Object getMod() {
		return mod;
	}

	/** What the mod added to a biome when it loaded, or null for a biome that does not exist. */
	public BiomeLoadingEvent getBiome(ResourceLocation name) {
		return biomes.get(name);
	}

	public MinecraftServer getServer() {
		return server;
	}

	private static ModLoader discover() {
		try {
			URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
			if (toml == null)
				throw new IllegalStateException("No META-INF/mods.toml on the class path");
			String text;
			try (InputStream in = toml.openStream()) {
				text = new String(readAll(in), StandardCharsets.UTF_8);
			}
			// Only the first modId in mods.toml is read, so only one mod is loaded; Forge loads
			// each mod that the file lists.
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
			if (!m.find())
				throw new IllegalStateException("mods.toml names no modId");
			String modId = m.group(1);
			Path root;
			FileSystem jar = null;
			if ("jar".equals(toml.getProtocol())) {
				String spec = toml.toString();
				jar = FileSystems.newFileSystem(Paths.get(new URL(spec.substring(4, spec.indexOf("!/"))).toURI()), (ClassLoader) null);
				root = jar.getPath("/");
			} else {
				root = Paths.get(toml.toURI()).getParent().getParent();
			}
			ModFileScanData scan = new ModFileScanData();
			List<Path> classes;
			try (Stream<Path> files = Files.walk(root)) {
				classes = files.filter(p -> p.toString().endsWith(".class")).sorted().collect(Collectors.toList());
			}
			for (Path p : classes)
				scanClass(Files.readAllBytes(p), scan);
			ModList.get().add(new ModFileInfo(new ModFile(root, scan), modId));
			return new ModLoader(modId, scan);
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot read the mod file", e);
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;)
			out.write(buf, 0, n);
		return out.toByteArray();
	}

	private static void scanClass(byte[] bytes, ModFileScanData scan) {
		new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
			Type clazz;

			@Override
			public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
				clazz = Type.getObjectType(name);
			}

			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				return collect(descriptor, ElementType.TYPE, clazz.getClassName());
			}

			@Override
			public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
				return new FieldVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
						return collect(annotation, ElementType.FIELD, name);
					}
				};
			}

			private AnnotationVisitor collect(String descriptor, ElementType target, String member) {
				Map<String, Object> values = new HashMap<>();
				scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, clazz, member, values));
				return new AnnotationVisitor(Opcodes.ASM9) {
					@Override
					public void visit(String name, Object value) {
						values.put(name, value);
					}
				};
			}
		}, ClassReader.SKIP_CODE);
	}

	private void load() {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		ModLoadingContext.get().setActiveNamespace(modId);
		try {
			for (ModFileScanData.AnnotationData a : scanData.getAnnotations())
				if (a.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(a.getAnnotationData().get("value")))
					mod = Class.forName(a.getClassType().getClassName()).getConstructor().newInstance();
			if (mod == null)
				throw new IllegalStateException("No @Mod(\"" + modId + "\") class in the mod file");
			// The game's own blocks, items and sounds are registered before any mod's, as its bootstrap does.
			Object[] vanilla = {Blocks.field_150350_a, Items.field_190931_a, SoundEvents.field_187664_bz};
			for (ForgeRegistry<?> registry : ForgeRegistries.all()) {
				modBus.post(registerEvent(registry));
				applyObjectHolders(registry);
			}
			modBus.post(new FMLCommonSetupEvent());
			DeferredWorkQueue.runAll();
			// Client setup always follows common setup here, whatever the side; Forge fires it
			// only on a physical client.
			modBus.post(new FMLClientSetupEvent());
			modBus.post(new ModelRegistryEvent());
			RenderingRegistry.loadEntityRenderers(Minecraft.func_71410_x().func_175598_ae());
			// Fires the biome event only for this fixed list; Forge fires it for each biome the
			// registry loads, including biomes from data packs.
			for (String biome : VANILLA_BIOMES) {
				BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome));
				MinecraftForge.EVENT_BUS.post(event);
				biomes.put(event.getName(), event);
			}
			// A server is started during loading here; in Forge, FMLServerStartingEvent comes only
			// when a server actually starts, after loading.
			server = new MinecraftServer();
			ServerLifecycleHooks.setCurrentServer(server);
			MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot construct the mod", e);
		} finally {
			ModLoadingContext.get().setActiveNamespace("minecraft");
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static RegistryEvent.Register<?> registerEvent(ForgeRegistry registry) {
		return new RegistryEvent.Register(registry.getRegistryName(), registry.getRegistrySuperType(), registry);
	}

	/** Fills every static @ObjectHolder field whose type this registry holds. */
	private void applyObjectHolders(ForgeRegistry<?> registry) throws ReflectiveOperationException {
		List<ModFileScanData.AnnotationData> holders = new ArrayList<>();
		// Only field annotations are read, so a class-level @ObjectHolder has no effect here;
		// Forge uses one to fill that class's public static final fields.
		for (ModFileScanData.AnnotationData a : scanData.getAnnotations())
			if (a.getTargetType() == ElementType.FIELD && a.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
				holders.add(a);
		for (ModFileScanData.AnnotationData a : holders) {
			Field field = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
			if (!Modifier.isStatic(field.getModifiers()) || !registry.getRegistrySuperType().isAssignableFrom(field.getType()))
				continue;
			Object value = registry.getValue(new ResourceLocation((String) a.getAnnotationData().get("value")));
			if (value != null)
				StaticFields.set(field, value);
		}
	}
}
