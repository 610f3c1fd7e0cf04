/*
 * Defines a costume armor set and the 3D head model its helmet wears. initElements creates one
 * shared armor material and queues suppliers for a helmet, a chest piece and boots in the shared
 * element list. registerModels later binds an inventory model to each item that the registry has
 * put into the static holder fields. The helmet hands the renderer a client-side biped whose head
 * is the nested Modelhalhead part, and it uses its own texture. Modelhalhead builds its boxes once
 * in its constructor and then only draws them.
 */
package pelsarel.item;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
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
public class ItemHalCosplay extends ElementsOtakuWorld.ModElement {
    /**
     * The registry fills these final fields by reflection once items are registered, and each is
     * null before that. Any read, such as those in registerModels, has to come after registration.
     */
    @GameRegistry.ObjectHolder("pelsarel:halcosplayhelmet")
    public static final Item helmet = null;
    @GameRegistry.ObjectHolder("pelsarel:halcosplaybody")
    public static final Item body = null;
    @GameRegistry.ObjectHolder("pelsarel:halcosplaylegs")
    public static final Item legs = null;
    @GameRegistry.ObjectHolder("pelsarel:halcosplayboots")
    public static final Item boots = null;

    public ItemHalCosplay(ElementsOtakuWorld instance) {
        super(instance, 666);
    }

    @Override
    public void initElements()

    {
        // The durability factor 30 is multiplied by the vanilla per-slot base values, giving
        // helmet 30*11=330, chest 30*16=480 and boots 30*13=390. The protection array is indexed
        // feet, legs, chest, head, so boots give 3, legs 0, chest 5 and helmet 4. Enchantability
        // is 9 and toughness 0.
        ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("HALCOSPLAY", "pelsarel:hal_", 30, new int[]{3, 0, 5, 4}, 9,
                (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
        // Each call of the supplier builds a new helmet instance. Every instance keeps its own
        // lazily built model, and that field exists only on the client.
        elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.HEAD) {
            @SideOnly(Side.CLIENT)
            private ModelBiped armorModel;

            @SideOnly(Side.CLIENT)
            public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
                // The biped is built once and reused, so pose flags must be copied from the
                // wearer each time or the head ignores sneaking, riding and child scaling.
                if (armorModel == null) {
                    armorModel = new ModelBiped();
                    // Only the head part is replaced. The cabeza field is private to the nested
                    // class, but it can be read here because both classes sit in the same
                    // top-level class.
                    armorModel.field_78116_c = new ItemHalCosplay.Modelhalhead().cabeza;
                }
                armorModel.field_78117_n = living.func_70093_af();
                armorModel.field_78093_q = living.func_184218_aH();
                armorModel.field_78091_s = living.func_70631_g_();
                return armorModel;

            }

            // Returns the same texture for every stack, entity, slot and layer type. This bypasses
            // the texture name stored in the material.
            public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
                return "pelsarel:textures/hal_head.png";
            }
        }.func_77655_b("halcosplayhelmet").setRegistryName("halcosplayhelmet").func_77637_a(TabCostume.tab));

        // The chest piece and boots are plain armor items with no custom model or texture.
        elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.CHEST).func_77655_b("halcosplaybody").setRegistryName("halcosplaybody").func_77637_a(TabCostume.tab));
        elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.FEET).func_77655_b("halcosplayboots").setRegistryName("halcosplayboots").func_77637_a(TabCostume.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Register the item model for each armor item.
        ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("pelsarel:halcosplayhelmet", "inventory"));
        ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("pelsarel:halcosplaybody", "inventory"));
        ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("pelsarel:halcosplayboots", "inventory"));
    }

    public static class Modelhalhead extends ModelBase {
        /**
         * Holds every box of the custom head, so one render call on it draws the whole shape.
         */
        private final ModelRenderer cabeza;

        public Modelhalhead() {
            field_78090_t = 64;
            field_78089_u = 64;

            cabeza = new ModelRenderer(this);
            // Boxes are placed relative to this pivot, 24 units down.
            cabeza.func_78793_a(0.0F, 24.0F, 0.0F);
            // A 10-unit cube spanning x and z from -5 to 5 and y from -10 to 0, so it sits just
            // above the pivot.
            cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false));
            // Two 3 by 9 by 1 uprights, at x -4 to -1 and x 1 to 4, spanning y -19 to -10, which
            // puts them directly on the cube's top at z 0 to 1. The second one reuses the cube's
            // texture area at (0,0) rather than (0,20).
            cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 20, -4.0F, -19.0F, 0.0F, 3, 9, 1, 0.0F, false));
            cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, 1.0F, -19.0F, 0.0F, 3, 9, 1, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            // Draws only the head part at the supplied scale f5, and the other arguments are not
            // used.
            cabeza.func_78785_a(f5);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
            super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
        }
    }
}
