package pelsarel.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemKunai;
import pelsarel.item.ItemShuriken;

@ElementsOtakuWorld.ModElement.Tag
public class EntityKonohagakureJounin3 extends ElementsOtakuWorld.ModElement {
    /**
     * ENTITYID is the network id for the entry below; ENTITYID_RANGED is not registered here but
     * reserves 312 alongside 311.
     */
    public static final int ENTITYID = 311;
    public static final int ENTITYID_RANGED = 312;

    public EntityKonohagakureJounin3(ElementsOtakuWorld instance) {
        // Sort key for this element; it must differ from every other element, as 597 is taken by
        // the second jounin.
        super(instance, 598);
    }

    @Override
    public void initElements() {
        // Supplier delays building the entry until the element list is processed at registration.
        this.elements.entities.add(
                () -> EntityEntryBuilder.create().entity(EntityCustom.class)
                        .id(new ResourceLocation("pelsarel", "konohagakurejounin3"), ENTITYID)
                        .name("konohagakurejounin3").tracker(64, 3, true).egg(-6993581, -10004662).build());
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // A name that is not in the biome registry yields null in this array, so each must resolve
        // at init.
        Biome[] spawnBiomes = {
                (Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("pelsarel:sakura")),
                (Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")),
                (Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa"))
        };
        // Weight 5, exactly one per group, in the CREATURE pool despite being an EntityMob.
        EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Client-only renderer with a 0.5 shadow radius and this variant's own texture.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
            protected ResourceLocation func_110775_a(Entity entity) {
                return new ResourceLocation("pelsarel:textures/jounin_3.png");
            }
        });
    }

    /**
     * Same stats and behaviour as the second jounin, except the first hunted type is EntityAsta.
     */
    public static class EntityCustom extends EntityMob {
        public EntityCustom(World world) {
            super(world);
            // 0.6 by 1.8 block hitbox for a 32 pixel tall model.
            func_70105_a(0.6f, 1.8f);
            field_70728_aV = 15;
            field_70178_ae = false;
            func_94061_f(false);
            // Persistence flag, so the entity is kept beyond despawn distance.
            func_110163_bv();
            // Equipment is reapplied on every construction, before any saved NBT is read.
            func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemKunai.block, 1));
            func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemShuriken.block, 1));
        }

        /**
         * Lower numbers run first; wander at 1 can delay melee at 5 because both contend for
         * movement.
         */
        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1f));
            field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
            field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
            // Retaliation outranks hunting; the empty class array calls in no helpers.
            field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, true, new Class[0]));
            field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2d, true));
            // Each target task checks sight and searches only nearby, in ascending priority.
            field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityAsta.EntityCustom.class, true, true));
            field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityMadaraSusanoo.EntityCustom.class, true, true));
            field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityMadaraJinchuriki.EntityCustom.class, true, true));
            field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityKaguyaOtsutsuki.EntityCustom.class, true, true));
            field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityRevivedJounin.EntityCustom.class, true, true));
            field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityRevivedJounin2.EntityCustom.class, true, true));
            field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityRevivedJounin3.EntityCustom.class, true, true));
            // Door and indoor tasks have lowest priority and run only when movement is free.
            field_70714_bg.func_75776_a(13, new EntityAIMoveIndoors(this));
            field_70714_bg.func_75776_a(14, new EntityAIOpenDoor(this, true));
            field_70714_bg.func_75776_a(15, new EntityAIOpenDoor(this, false));
        }

        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }

        /**
         * Never despawns naturally.
         */
        protected boolean func_70692_ba() {
            return false;
        }

        /**
         * Drops no item.
         */
        protected Item func_146068_u() {
            return null;
        }

        /**
         * The ambient sound is looked up with an empty name, so the result depends on the
         * registry's answer for it.
         */
        public SoundEvent func_184639_G() {
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
        }

        public SoundEvent func_184615_bR() {
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
        }

        protected float func_70599_aP() {
            return 1.0f;
        }

        /**
         * Each attribute is set only if present: armor 0, speed 0.3, health 20, damage 15.
         */
        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
            if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
            if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15);
        }
    }

    /**
     * Duplicate of the second jounin's biped model, kept per class so each renderer owns its
     * instance.
     */
    public static class ModelBipedo extends ModelBase {
        private final ModelRenderer piede;
        private final ModelRenderer pieIz;
        private final ModelRenderer cuerpo;
        private final ModelRenderer brazod;
        private final ModelRenderer brazoiz;
        private final ModelRenderer cabeza;

        public ModelBipedo() {
            field_78090_t = 64;
            field_78089_u = 64;

            piede = new ModelRenderer(this);
            piede.func_78793_a(-2.0F, 12.0F, 0.0F);
            piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            pieIz = new ModelRenderer(this);
            pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
            pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            cuerpo = new ModelRenderer(this);
            cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
            // Torso pivot at y 7 with the box starting 7 above it aligns the top with the y 0 arm
            // and head pivots.
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

            brazod = new ModelRenderer(this);
            brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
            brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            brazoiz = new ModelRenderer(this);
            brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
            brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            cabeza = new ModelRenderer(this);
            cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
            cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
            // Half-pixel-larger outer head layer over the 8 pixel head.
            cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
        }

        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            piede.func_78785_a(f5);
            pieIz.func_78785_a(f5);
            cuerpo.func_78785_a(f5);
            brazod.func_78785_a(f5);
            brazoiz.func_78785_a(f5);
            cabeza.func_78785_a(f5);
        }

        /**
         * Unused within this class.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
            super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
            // Arms swing opposite each other at 0.6662 per unit limb swing, amplitude f1.
            brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
            // Legs swing at frequency 1.0 with opposite signs.
            piede.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
            pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
            brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;

            // Degrees to radians via 180/pi; 45 degrees gives about 0.785.
            cabeza.field_78796_g = f3 / 57.295776f;
            cabeza.field_78795_f = f4 / 57.295776f;
        }
    }
}
