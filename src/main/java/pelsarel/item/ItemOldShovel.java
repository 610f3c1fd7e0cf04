/*
 * Adds one shovel built from its own tool material. The shovel is queued as a lambda in the
 * element's item list, and on the client the injected item is bound to its inventory model.
 */
package pelsarel.item;

import java.util.HashMap;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;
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
public class ItemOldShovel extends ElementsOtakuWorld.ModElement {
	/**
	 * This stays null until Forge injects the item registered as "pelsarel:oldshovel".
	 */
	@GameRegistry.ObjectHolder("pelsarel:oldshovel")
	public static final Item block = null;
	public ItemOldShovel(ElementsOtakuWorld instance) {
		super(instance, 856);
	}

	@Override
	public void initElements() {
		// The material is added only when the lambda runs. It has harvest level 8, 1741 uses,
		// efficiency 10, 4 extra attack damage and enchantability 30, registered under the name
		// "OLDSHOVEL".
		elements.items.add(() -> new ItemSpade(EnumHelper.addToolMaterial("OLDSHOVEL", 8,1741, 10f, 4f, 30)) {
			{
				// This runs after the ItemSpade constructor, so it replaces the value that
				// constructor set.
				field_185065_c = -3f;
			}

			public Set<String> getToolClasses(ItemStack stack) {
				// Only the key set is returned, so callers see exactly one tool class, "spade".
				HashMap<String, Integer> ret = new HashMap<String, Integer>();
				ret.put("spade", 8);
				return ret.keySet();
			}

		}.func_77655_b("oldshovel").setRegistryName("oldshovel").func_77637_a(TabTools.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:oldshovel", "inventory"));
	}
}
