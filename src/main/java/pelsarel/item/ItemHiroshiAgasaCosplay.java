/*
 * Registers a four-piece costume armor set made of plain armor items that share one material.
 * initElements creates the material and queues a supplier for each slot. On the client,
 * registerModels binds an inventory model to each item the registry has injected into the static
 * holder fields.
 */
package pelsarel.item;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabCostume;

@ElementsOtakuWorld.ModElement.Tag
public class ItemHiroshiAgasaCosplay extends ElementsOtakuWorld.ModElement {
    /**
     * All four fields are set by the registry through reflection after registration, and they are
     * null before it.
     */
    @GameRegistry.ObjectHolder("pelsarel:hiroshiagasacosplayhelmet")
    public static final Item helmet = null;
    @GameRegistry.ObjectHolder("pelsarel:hiroshiagasacosplaybody")
    public static final Item body = null;
    @GameRegistry.ObjectHolder("pelsarel:hiroshiagasacosplaylegs")
    public static final Item legs = null;
    @GameRegistry.ObjectHolder("pelsarel:hiroshiagasacosplayboots")
    public static final Item boots = null;

    public ItemHiroshiAgasaCosplay(ElementsOtakuWorld instance) {
        super(instance, 688);
    }

    @Override
    public void initElements() {
        // Durability factor 25 times the vanilla per-slot bases gives helmet 275, chest 400, legs
        // 375 and boots 325. The protection array is ordered feet, legs, chest, head, so boots
        // give 2, legs 3, chest 4 and helmet 3, for 12 in total. Enchantability is 9 and toughness
        // 0.
        ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("HIROSHIAGASACOSPLAY", "pelsarel:hiroshiagasa_", 25, new int[]{2, 3, 4, 3}, 9,
                (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
        // None of the four items overrides the texture, so they draw from the material's texture
        // name. With vanilla rules that resolves to
        // pelsarel:textures/models/armor/hiroshiagasa__layer_1.png, or layer_2 for the legs.
        elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.HEAD).func_77655_b("hiroshiagasacosplayhelmet").setRegistryName("hiroshiagasacosplayhelmet").func_77637_a(TabCostume.tab));
        elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.CHEST).func_77655_b("hiroshiagasacosplaybody").setRegistryName("hiroshiagasacosplaybody").func_77637_a(TabCostume.tab));
        elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.LEGS).func_77655_b("hiroshiagasacosplaylegs").setRegistryName("hiroshiagasacosplaylegs").func_77637_a(TabCostume.tab));
        elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.FEET).func_77655_b("hiroshiagasacosplayboots").setRegistryName("hiroshiagasacosplayboots").func_77637_a(TabCostume.tab));
    }

    /**
     * Runs only on the client and reads the holder fields, so it depends on items having been
     * registered first.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Register the item model for each armor item.
        ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:hiroshiagasacosplayhelmet", "inventory"));
        ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:hiroshiagasacosplaybody", "inventory"));
        ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:hiroshiagasacosplaylegs", "inventory"));
        ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:hiroshiagasacosplayboots", "inventory"));
    }
}
