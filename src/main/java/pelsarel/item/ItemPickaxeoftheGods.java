/*
 * Registers a single pickaxe built on its own tool material and binds its inventory model on the
 * client. initElements queues the supplier that builds the item, and Forge fills the holder field
 * that registerModels reads.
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
public class ItemPickaxeoftheGods extends ElementsOtakuWorld.ModElement {
	@GameRegistry.ObjectHolder("pelsarel:pickaxeofthegods")
	public static final Item block = null;
	public ItemPickaxeoftheGods(ElementsOtakuWorld instance) {
		super(instance, 893);
	}

	@Override
	public void initElements() {
		// The material gives harvest level 30, 7000 uses, efficiency 40, damage 76 and
		// enchantability 70; it is made anew each time the supplier runs.
		elements.items.add(() -> new ItemPickaxe(EnumHelper.addToolMaterial("PICKAXEOFTHEGODS", 30, 7000, 40f, 76f, 70)) {
			{
				// This instance initializer runs after the ItemPickaxe constructor, so 16 replaces
				// whatever that constructor stored in the field.
				this.field_185065_c = 16f;
			}

			// Returns only the key set of a new map, so callers see the single class "pickaxe",
			// while the 30 stored beside it never reaches them.
			@Override
            public Set<String> getToolClasses(ItemStack stack) {
				HashMap<String, Integer> ret = new HashMap<>();
				ret.put("pickaxe", 30);
				return ret.keySet();
			}
		}.func_77655_b("pickaxeofthegods").setRegistryName("pickaxeofthegods").func_77637_a(TabTools.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("pelsarel:pickaxeofthegods", "inventory"));
	}
}
