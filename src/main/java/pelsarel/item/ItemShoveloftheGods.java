/*
 * Adds one shovel built on a custom tool material. The supplier creates an anonymous ItemSpade
 * subclass that overrides an inherited float in an instance initializer and reports its tool
 * classes. It then applies the name, registry name and tools tab. registerModels runs on the
 * client and binds the injected item to its inventory model after registration.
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
public class ItemShoveloftheGods extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:shovelofthegods")
	public static final Item block = null;
	public ItemShoveloftheGods(ElementsOtakuWorld instance) {
		super(instance, 895);
	}

	@Override
	public void initElements() {
		// Tool material values: harvest level 30, 7000 uses, efficiency 40, and damage 76. Vanilla
		// ItemSpade adds 1.5 to the damage, giving 77.5 attack damage. The last value, 50, is
		// enchantability.
		elements.items.add(() -> (new ItemSpade(EnumHelper.addToolMaterial("SHOVELOFTHEGODS", 30, 7000, 40F, 76F, 50)) {
			{
				// An instance initializer runs after the ItemSpade constructor returns, so 16
				// replaces whatever value the superclass set.
				this.field_185065_c = (float) 16;
			}

			@Override
			public Set<String> getToolClasses(ItemStack stack) {
				// The 30 stored in the map is never read: only the key set is returned, so the
				// result is just {"spade"}.
				HashMap ret = new HashMap();
				ret.put("spade", 30);
				return ret.keySet();
			}
		}.func_77655_b("shovelofthegods").setRegistryName("shovelofthegods")).func_77637_a(TabTools.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:shovelofthegods", "inventory"));
	}
}
