/*
 * Adds one pickaxe built from its own tool material. The pickaxe is queued as a lambda in the
 * element's item list, and on the client the injected item is bound to its inventory model.
 */
package pelsarel.item;

import java.util.HashMap;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabTools;

@ElementsOtakuWorld.ModElement.Tag
public class ItemOldPickaxe extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge fills this holder only when an item registered as "pelsarel:oldpickaxe" exists.
	 */
	@GameRegistry.ObjectHolder("pelsarel:oldpickaxe")
	public static final Item block = null;
	public ItemOldPickaxe(ElementsOtakuWorld instance) {
		super(instance, 854);
	}

	@Override
	public void initElements() {
		// The material is added only when the lambda runs. It has harvest level 8, 1741 uses,
		// efficiency 10, 4 extra attack damage and enchantability 30.
		elements.items.add(() -> new ItemPickaxe(EnumHelper.addToolMaterial("OLDPICKAXE", 8,1741, 10f, 4f, 30)) {
			{
				// An instance initializer runs after the superclass constructor, so this value
				// replaces the one the constructor stored.
				field_185065_c = -3f;
			}

			public Set<String> getToolClasses(ItemStack stack) {
				// Only the key set is returned, so callers see exactly one tool class, "pickaxe".
				HashMap<String, Integer> ret = new HashMap<String, Integer>();
				ret.put("pickaxe", 8);
				return ret.keySet();
			}

		}.func_77655_b("oldpickaxe").setRegistryName("oldpickaxe").func_77637_a(TabTools.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:oldpickaxe", "inventory"));
	}
}
