/*
 * Registers one shovel on a custom tool material with harvest level 20, 5000 uses and attack
 * damage 56, puts it in the tools tab, and on the client binds the injected item to its inventory
 * model.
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
public class ItemKatchinTShovel extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge fills this field with the item registered as katchintshovel; it stays null before
	 * injection.
	 */
	@GameRegistry.ObjectHolder("pelsarel:katchintshovel")
	public static final Item block = null;

	public ItemKatchinTShovel(ElementsOtakuWorld instance) {
		super(instance, 890);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemSpade(EnumHelper.addToolMaterial("KATCHINTSHOVEL", 20, 5000, 30f, 56f, 50)) {
			{
				// The anonymous subclass's initializer runs after the ItemSpade constructor, so
				// this 16.0 overrides the value that constructor set.
				field_185065_c = 16.0F;
			}

			// The tool class reported is "spade", returned as a fresh one-element set on each
			// call.
			public Set<String> getToolClasses(ItemStack stack) {
				HashMap<String, Integer> ret = new HashMap<>();
				ret.put("spade", 20);
				return ret.keySet();
			}
		}.func_77655_b("katchintshovel").setRegistryName("katchintshovel").func_77637_a(TabTools.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("pelsarel:katchintshovel", "inventory"));
	}
}
