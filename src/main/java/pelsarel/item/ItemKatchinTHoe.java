/*
 * Registers a single hoe on a custom tool material, assigns it to the tools creative tab, and on
 * the client binds the registry-injected item to its inventory model.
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
public class ItemKatchinTHoe extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:katchinthoe")
	public static final Item block = null;

	public ItemKatchinTHoe(ElementsOtakuWorld instance) {
		super(instance, 891);
	}

	@Override
	public void initElements() {
		// The material arguments are: harvest level 20, 5000 uses, efficiency 30, attack damage 19
		// and enchantability 50. Each time the supplier runs, it adds a new enum constant.
		elements.items.add(() -> new ItemHoe(EnumHelper.addToolMaterial("KATCHINTHOE", 20, 5000, 30f, 19f, 50)) {
			// Returns a new one-element set containing only "hoe". Only the map's key set leaves
			// the method.
			public Set<String> getToolClasses(ItemStack stack) {
				HashMap<String, Integer> ret = new HashMap<>();
				ret.put("hoe", 20);
				return ret.keySet();
			}
		}.func_77655_b("katchinthoe").setRegistryName("katchinthoe").func_77637_a(TabTools.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The holder field must already be injected for this binding to refer to the registered
		// hoe.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("pelsarel:katchinthoe", "inventory"));
	}
}
