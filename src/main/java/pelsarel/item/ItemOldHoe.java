/*
 * Adds a single hoe with its own tool material. The hoe is queued as a lambda in the element's
 * item list, and on the client the item injected into the holder is bound to its inventory model.
 */
package pelsarel.item;

import java.util.HashMap;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;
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
public class ItemOldHoe extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:oldhoe")
	public static final Item block = null;
	public ItemOldHoe(ElementsOtakuWorld instance) {
		super(instance, 857);
	}

	@Override
	public void initElements() {
		// The material is created inside the lambda, so it is added only when the builder runs.
		// Its harvest level 8, 1741 uses, efficiency 10, no extra damage and enchantability 30
		// apply to this hoe alone.
		elements.items.add(() -> new ItemHoe(EnumHelper.addToolMaterial("OLDHOE", 8,1741, 10f, 0f, 30)) {
			public Set<String> getToolClasses(ItemStack stack) {
				HashMap<String, Integer> ret = new HashMap<String, Integer>();
				ret.put("hoe", 8);
				return ret.keySet();
			}
		}.func_77655_b("oldhoe").setRegistryName("oldhoe").func_77637_a(TabTools.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:oldhoe", "inventory"));
	}
}
