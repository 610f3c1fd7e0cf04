/*
 * Registers a four-piece costume armor set on one shared material, where the chest, legs and boots
 * each run a procedure on every armor tick. Each of those three pieces puts the wearing player
 * into a map under "entity" and passes the map to its procedure. The helmet has no tick behaviour.
 * On the client, registerModels binds inventory models to the items the registry injects into the
 * static holder fields.
 */
package pelsarel.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabCostume;
import pelsarel.procedure.ProcedureNarutoCosplayBody;
import pelsarel.procedure.ProcedureNarutoCosplayBoots;
import pelsarel.procedure.ProcedureNarutoCosplayLeggings;

@ElementsOtakuWorld.ModElement.Tag
public class ItemItachiUchihaCosplay extends ElementsOtakuWorld.ModElement {
    /**
     * The registry injects these final fields after registration, and they are null until it does.
     */
    @GameRegistry.ObjectHolder("pelsarel:itachiuchihacosplayhelmet")
    public static final Item helmet = null;
    @GameRegistry.ObjectHolder("pelsarel:itachiuchihacosplaybody")
    public static final Item body = null;
    @GameRegistry.ObjectHolder("pelsarel:itachiuchihacosplaylegs")
    public static final Item legs = null;
    @GameRegistry.ObjectHolder("pelsarel:itachiuchihacosplayboots")
    public static final Item boots = null;

    public ItemItachiUchihaCosplay(ElementsOtakuWorld instance) {
        super(instance, 723);
    }

    @Override
    public void initElements() {
        // Durability factor 30 times the vanilla per-slot bases gives helmet 330, chest 480, legs
        // 450 and boots 390. The protection array runs feet, legs, chest, head, so boots give 3,
        // legs 6, chest 8 and helmet 4, for 21 in total. Enchantability is 15.
        ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("ITACHIUCHIHACOSPLAY", "pelsarel:itachi_uchiha_", 30, new int[]{3, 6, 8, 4}, 15,
                (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
        elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.HEAD).func_77655_b("itachiuchihacosplayhelmet").setRegistryName("itachiuchihacosplayhelmet").func_77637_a(TabCostume.tab));
        elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.CHEST) {
            @Override
            public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
                int x = (int) entity.field_70165_t;
                int y = (int) entity.field_70163_u;
                int z = (int) entity.field_70161_v;
                // A new map is allocated on every tick. The procedure receives only the wearer,
                // under the key "entity".
                Map<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("entity", entity);
                // The chest piece hands off to the body procedure, while legs and boots below each
                // use their own procedure.
                ProcedureNarutoCosplayBody.executeProcedure($_dependencies);
            }
        }.func_77655_b("itachiuchihacosplaybody").setRegistryName("itachiuchihacosplaybody").func_77637_a(TabCostume.tab));
        elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.LEGS) {
            @Override
            public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
                int x = (int) entity.field_70165_t;
                int y = (int) entity.field_70163_u;
                int z = (int) entity.field_70161_v;
                Map<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("entity", entity);
                // Same per-tick pattern as the chest piece, but it calls the leggings procedure.
                ProcedureNarutoCosplayLeggings.executeProcedure($_dependencies);
            }
        }.func_77655_b("itachiuchihacosplaylegs").setRegistryName("itachiuchihacosplaylegs").func_77637_a(TabCostume.tab));
        elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.FEET) {
            @Override
            public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
                int x = (int) entity.field_70165_t;
                int y = (int) entity.field_70163_u;
                int z = (int) entity.field_70161_v;
                Map<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("entity", entity);
                // The boots follow the same pattern and call the boots procedure.
                ProcedureNarutoCosplayBoots.executeProcedure($_dependencies);
            }
        }.func_77655_b("itachiuchihacosplayboots").setRegistryName("itachiuchihacosplayboots").func_77637_a(TabCostume.tab));
    }

    /**
     * Client-only, and it assumes the holder fields were filled by registration before it runs.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Register the item model for each armor item.
        ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:itachiuchihacosplayhelmet", "inventory"));
        ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:itachiuchihacosplaybody", "inventory"));
        ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("pelsarel:itachiuchihacosplaylegs", "inventory"));
        ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:itachiuchihacosplayboots", "inventory"));
    }
}
