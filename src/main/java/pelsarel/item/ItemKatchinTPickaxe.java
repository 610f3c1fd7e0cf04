/*
 * Registers one pickaxe on a custom tool material with harvest level 20, 5000 uses and attack
 * damage 56, places it in the tools tab, and on the client binds the injected item to its
 * inventory model.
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
public class ItemKatchinTPickaxe extends ElementsOtakuWorld.ModElement {
	/**
	 * Forge fills this field with the item registered as katchintpickaxe; it stays null before
	 * injection.
	 */
	@GameRegistry.ObjectHolder("pelsarel:katchintpickaxe")
	public static final Item block = null;

	public ItemKatchinTPickaxe(ElementsOtakuWorld instance) {
		super(instance, 888);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemPickaxe(EnumHelper.addToolMaterial("KATCHINTPICKAXE", 20, 5000, 30f, 56f, 50)) {
			{
				// This instance initializer runs after the ItemPickaxe constructor, so the 16.0
				// here replaces whatever that constructor stored in the field.
				field_185065_c = 16.0F;
			}

			// Reports only the pickaxe tool class, as a new one-element set built on every call.
			public Set<String> getToolClasses(ItemStack stack) {
				HashMap<String, Integer> ret = new HashMap<>();
				ret.put("pickaxe", 20);
				return ret.keySet();
			}
		}.func_77655_b("katchintpickaxe").setRegistryName("katchintpickaxe").func_77637_a(TabTools.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("pelsarel:katchintpickaxe", "inventory"));
	}
}
