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
public class EntityKonohagakureJounin2 extends ElementsOtakuWorld.ModElement {
    /**
     * ENTITYID is the network id passed to the entity entry below; ENTITYID_RANGED is never
     * registered here, but the pair reserves 309 and 310 so a sibling element does not reuse
     * either.
     */
    public static final int ENTITYID = 309;
    public static final int ENTITYID_RANGED = 310;

    public EntityKonohagakureJounin2(ElementsOtakuWorld instance) {
        // The second argument is this element's sort key within the mod's element list, and it
        // must stay unique across elements.
        super(instance, 597);
    }

    @Override
    public void initElements() {
        // The builder is wrapped in a supplier, so the entry is only built when the element list
        // is drained at registration time rather than at construction.
        elements.entities.add(
                () -> EntityEntryBuilder.create().entity(EntityCustom.class)
                        .id(new ResourceLocation("pelsarel", "konohagakurejounin2"), ENTITYID)
                        .name("konohagakurejounin2").tracker(64, 3, true).egg(-12897472, -9608866).build());
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // Registry lookups by name; a biome absent from the registry comes back as null inside
        // this array, so every name must resolve at init time.
        Biome[] spawnBiomes = {
                (Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")),
                (Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")),
                (Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("pelsarel:sakura"))
        };
        // Weight 5, group size exactly 1, spawning in the CREATURE pool rather than with hostile
        // monsters even though the class extends EntityMob.
        EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Client-only renderer using the shared biped model with a shadow radius of 0.5 blocks.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
            protected ResourceLocation func_110775_a(Entity entity) {
                return new ResourceLocation("pelsarel:textures/jounin_2.png");
            }
        });
    }

    /**
     * Hostile biped that hunts a fixed set of other mod entities and is never removed by despawn.
     */
    public static class EntityCustom extends EntityMob {
        public EntityCustom(World world) {
            super(world);
            // Hitbox is 0.6 blocks wide and 1.8 blocks tall, matching the model's 32 pixel height
            // at 1/16 block per pixel.
            func_70105_a(0.6f, 1.8f);
            // Experience dropped on death.
            field_70728_aV = 15;
            field_70178_ae = false;
            func_94061_f(false);
            // Marks the entity persistent so it survives distance-based despawn, in addition to
            // the override below.
            func_110163_bv();
            // Equipment is set on every construction, including when loaded from disk, so saved
            // held items are replaced by the saved NBT only after this runs.
            func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemKunai.block, 1));
            func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemShuriken.block, 1));
        }

        /**
         * Lower numbers run first; movement tasks share the one task list, so wandering at
         * priority 1 can keep the melee task at 5 from taking the movement mutex until wandering
         * ends.
         */
        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
            this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
            this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
            // Targeting tasks sit in the separate target list; retaliation at 4 outranks the hunt
            // list, and the empty class array means no allies are called for help.
            this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, true, new Class[0]));
            this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2d, true));
            // Each hunted type gets its own task with sight check and nearby-only search enabled,
            // tried in ascending priority.
            this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityMadaraUchiha.EntityCustom.class, true, true));
            this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityMadaraSusanoo.EntityCustom.class, true, true));
            this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityMadaraJinchuriki.EntityCustom.class, true, true));
            this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityKaguyaOtsutsuki.EntityCustom.class, true, true));
            this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityRevivedJounin.EntityCustom.class, true, true));
            this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityRevivedJounin2.EntityCustom.class, true, true));
            this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityRevivedJounin3.EntityCustom.class, true, true));
            // Indoor and door tasks come last, so they only run when no higher-priority movement
            // task holds the mutex.
            this.field_70714_bg.func_75776_a(13, new EntityAIMoveIndoors(this));
            this.field_70714_bg.func_75776_a(14, new EntityAIOpenDoor(this, true));
            this.field_70714_bg.func_75776_a(15, new EntityAIOpenDoor(this, false));
        }

        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }

        /**
         * Returning false means the entity never despawns on its own.
         */
        protected boolean func_70692_ba() {
            return false;
        }

        /**
         * No item drop on death.
         */
        protected Item func_146068_u() {
            return null;
        }

        /**
         * An empty resource name is looked up for the ambient sound, so the result depends on what
         * the registry returns for it.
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
         * Each attribute is set only if registered; armor 0, movement speed 0.3, max health 20
         * (ten hearts) and attack damage 15.
         */
        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
            if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15);
        }
    }

    /**
     * Six-part biped: two legs, torso, two arms and a head with an outer layer, on a 64x64
     * texture.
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
            // The torso pivot is at y 7 and the box starts 7 above it, so its top lines up with
            // the arm and head pivots at y 0.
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
            // Outer head layer is 9 pixels wide centred over the 8 pixel head, half a pixel larger
            // on each side.
            cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
        }

        /**
         * Draws every part at scale f5 in fixed order; rotations come from the method below.
         */
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            piede.func_78785_a(f5);
            pieIz.func_78785_a(f5);
            cuerpo.func_78785_a(f5);
            brazod.func_78785_a(f5);
            brazoiz.func_78785_a(f5);
            cabeza.func_78785_a(f5);
        }

        /**
         * Not called inside this class.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
            super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
            // Arms swing in antiphase with period 0.6662 per unit limb swing and amplitude f1; the
            // right arm is offset by pi.
            brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
            // Legs use frequency 1.0, not the arms' 0.6662, with opposite signs so one leads while
            // the other trails.
            piede.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
            pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
            brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;

            // Converts head yaw and pitch from degrees to radians; 57.295776 is 180/pi, so 90
            // degrees gives about 1.571.
            cabeza.field_78796_g = f3 / 57.295776f;
            cabeza.field_78795_f = f4 / 57.295776f;
        }
    }
}
