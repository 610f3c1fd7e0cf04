package pelsarel.example;

import net.minecraft.item.ItemGroup;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Does the host's part: starts the mod through the stand-in loader, then prints what it
 * registered and the creative tabs with their icons.
 */
public class PrintRegistered {
	/**
	 * Nothing before the loop starts the mod, so ModLoader.get() has to supply the mod id by
	 * itself.
	 */
	public static void main(String[] args) {
		String modId = ModLoader.get().getModId();
		for (ForgeRegistry<?> registry : ForgeRegistries.all()) {
			// The same filter runs twice, once to count and once to print, so each count line
			// comes before its keys.
			long count = registry.getKeys().stream().filter(k -> k.func_110624_b().equals(modId)).count();
			System.out.println(registry.getRegistryName().func_110623_a() + ": " + count);
			registry.getKeys().stream().filter(k -> k.func_110624_b().equals(modId)).forEach(k -> System.out.println("  " + k));
		}
		System.out.println("creative tabs:");
		// Every group except the one named "misc" is printed along with its icon item's registry
		// name.
		for (ItemGroup group : ItemGroup.GROUPS)
			if (!group.func_200300_c().equals("misc"))
				System.out.println("  " + group.func_200300_c() + " (icon " + group.func_151244_d().func_77973_b().getRegistryName() + ")");
	}
}
