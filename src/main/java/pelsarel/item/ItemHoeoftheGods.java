/*
 * Registers one custom hoe backed by its own tool material and reports it under the hoe tool
 * class. initElements queues a supplier that builds the item. registerModels binds its inventory
 * model to the instance injected into the holder field.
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
public class ItemHoeoftheGods extends ElementsOtakuWorld.ModElement {
    /**
     * The registry fills this after registration, and it is null before then.
     */
    @GameRegistry.ObjectHolder("pelsarel:hoeofthegods")
    public static final Item block = null;

    public ItemHoeoftheGods(ElementsOtakuWorld instance) {
        super(instance, 896);
    }

    @Override
    public void initElements() {
        // The material is created inside the supplier, so each run of the supplier adds another
        // enum constant. The arguments are harvest level 30, 5000 uses, efficiency 30, damage 19
        // and enchantability 70.
        elements.items.add(() -> new ItemHoe(EnumHelper.addToolMaterial("HOEOFTHEGODS", 30, 5000, 30f, 19f, 70)) {
            @Override
            public Set<String> getToolClasses(ItemStack stack) {
                // Only the key set is returned, so callers get the single class "hoe". The level
                // 30 stored in the map does not reach them, and a new set is built on every call.
                HashMap<String, Integer> ret = new HashMap<String, Integer>();
                ret.put("hoe", 30);
                return ret.keySet();
            }
        }.func_77655_b("hoeofthegods").setRegistryName("hoeofthegods").func_77637_a(TabTools.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("pelsarel:hoeofthegods", "inventory"));
    }
}
