// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class RegistryKey<T> {
	private static final Map<String, RegistryKey<?>> KEYS = new HashMap<>();
	private final ResourceLocation field_240902_c_;
	private final ResourceLocation field_240903_d_;

	private RegistryKey(ResourceLocation registry, ResourceLocation location) {
		this.field_240902_c_ = registry;
		this.field_240903_d_ = location;
	}

	@SuppressWarnings("unchecked")
	public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends net.minecraft.util.registry.Registry<T>> registry,
			ResourceLocation location) {
		String id = registry.field_240903_d_ + "/" + location;
		return (RegistryKey<T>) KEYS.computeIfAbsent(id, k -> new RegistryKey<>(registry.field_240903_d_, location));
	}

	@SuppressWarnings("unchecked")
	public static <T> RegistryKey<net.minecraft.util.registry.Registry<T>> func_240904_a_(ResourceLocation location) {
		String id = "minecraft:root/" + location;
		return (RegistryKey<net.minecraft.util.registry.Registry<T>>) KEYS.computeIfAbsent(id,
				k -> new RegistryKey<>(new ResourceLocation("root"), location));
	}

	@Override
	public String toString() {
		return "ResourceKey[" + field_240902_c_ + " / " + field_240903_d_ + "]";
	}
}
