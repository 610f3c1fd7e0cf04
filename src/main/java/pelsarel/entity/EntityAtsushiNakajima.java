/*
 * Defines a custom EntityMob subclass, registers it with the mod's element system, and supplies
 * its six-part model and renderer. initElements queues a builder for the entity entry, init adds
 * natural spawns in four named biomes, and the client-only preInit binds a renderer built from
 * ModelBipedo and a single texture. EntityCustom equips four armour pieces, sets up AI tasks and
 * four attribute values, and on death passes its position and world to a procedure through a
 * string-keyed map. ModelBipedo lays out legs, body, arms and a two-layer head, and swings the
 * limbs from the walk input.
 */
package pelsarel.entity;

import java.util.HashMap;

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
import pelsarel.item.ItemAtsushiNakajimaCosplay;
import pelsarel.procedure.ProcedureAtsushiNakajimaTickUpdate;

@ElementsOtakuWorld.ModElement.Tag
public class EntityAtsushiNakajima extends ElementsOtakuWorld.ModElement {
    /**
     * Numeric id paired with the resource name in initElements; Forge needs it to be distinct
     * among this mod's entities.
     */
    public static final int ENTITYID = 91;
    public static final int ENTITYID_RANGED = 92;

    public EntityAtsushiNakajima(ElementsOtakuWorld instance) {
        super(instance, 521);
    }

    @Override
    public void initElements() {
        // The builder is wrapped in a lambda, so the entry is built only when the element list is
        // processed. It uses a tracking range of 64, updates every 3 ticks with velocity sent, and
        // two spawn-egg colours.
        elements.entities.add(
                () -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("pelsarel", "atsushinakajima"), ENTITYID).name("atsushinakajima").tracker(64, 3, true).egg(-2171170, -14079444).build());
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // Each biome is looked up by its registry name, and the four results form the array passed
        // to addSpawn below.
        Biome[] spawnBiomes = {(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
                (Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")),
                (Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")),
                (Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_extreme_hills"))};
        // Weight 6 with a group size of exactly one (min 1, max 1), under the CREATURE spawn type.
        EntityRegistry.addSpawn(EntityCustom.class, 6, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Runs only on the client side; the anonymous RenderLiving uses a shadow size of 0.5 and a
        // fixed texture path.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
                renderManager -> new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
                    protected ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("pelsarel:textures/atsushinakajima.png");
                    }
                });
    }

    public static class EntityCustom extends EntityMob {
        public EntityCustom(World world) {
            super(world);
            func_70105_a(0.6f, 1.9f);
            field_70728_aV = 100;
            this.field_70178_ae = false;
            this.func_94061_f(false);
            // never despawns
            this.func_110163_bv();
            // All four armour slots get one item each from the cosplay item set, so each spawned
            // instance wears the full set.
            this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemAtsushiNakajimaCosplay.helmet, (int) (1)));
            this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemAtsushiNakajimaCosplay.body, (int) (1)));
            this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemAtsushiNakajimaCosplay.legs, (int) (1)));
            this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemAtsushiNakajimaCosplay.boots, (int) (1)));
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // Lower numbers are higher priority; wandering (1) outranks melee attack (5), and both
            // door tasks come last.
            this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
            this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
            this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
            // The hurt-by-target task is added to a different task list from the rest, with an
            // empty class array as its last argument.
            this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false, new Class[0]));
            // Melee attack runs at speed factor 1.2, and its boolean argument is true.
            this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
            this.field_70714_bg.func_75776_a(6, new EntityAIMoveIndoors(this));
            this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, false));
            // Two door tasks are added at priorities 7 and 8; they differ only in their boolean
            // argument.
            this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, true));
        }

        @Override
        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }

        @Override
        protected boolean func_70692_ba() {
            return false;
        }

        @Override
        protected Item func_146068_u() {
            return null;
        }

        @Override
        public SoundEvent func_184639_G() {
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // The sound is looked up by id on every call, not cached, and the DamageSource is
            // ignored, so every hurt plays the same sound.
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:atsushihurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:atsushideath"));
        }

        @Override
        protected float func_70599_aP() {
            return 1.0F;
        }

        @Override
        public void func_70645_a(DamageSource source) {
            // The superclass death handling runs first, and only then does the procedure receive
            // the dependencies.
            super.func_70645_a(source);
            // The (int) cast truncates toward zero, not down: x = -3.7 gives -3, while flooring
            // would give -4.
            int x = (int) this.field_70165_t;
            int y = (int) this.field_70163_u;
            int z = (int) this.field_70161_v;
            Entity entity = this;
            World world = this.field_70170_p;
            {
            // The procedure reads its inputs from this map under the keys entity, x, y, z and
            // world; a key it expects but cannot find here will not be supplied.
            java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
            $_dependencies.put("entity", entity);
            $_dependencies.put("x", x);
            $_dependencies.put("y", y);
            $_dependencies.put("z", z);
            $_dependencies.put("world", world);
            ProcedureAtsushiNakajimaTickUpdate.executeProcedure($_dependencies);
        }
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Each attribute is written only if the entity's attribute map holds it, which avoids
            // a null dereference when one is absent.
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(165D);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(35D);
        }
    }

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
            // Both legs pivot at y = 12 and their boxes are 12 tall from the pivot, so they span y
            // 12 to 24.
            piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            pieIz = new ModelRenderer(this);
            pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
            pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            cuerpo = new ModelRenderer(this);
            cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
            // The pivot is at y = 7 and the box starts at -7, so the body spans y 0 to 12 and x -4
            // to 4.
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

            brazod = new ModelRenderer(this);
            brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
            // The pivot is at x = -4 and the box offset is -4 with a width of 4, so this arm spans
            // x -8 to -4, just outside the body.
            brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            brazoiz = new ModelRenderer(this);
            brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
            // This arm's box starts at 0 from a pivot at 4, so it spans x 4 to 8, mirroring the
            // other arm.
            brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            cabeza = new ModelRenderer(this);
            cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
            cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
            // The second head box is one unit larger per side (9 vs 8) and offset by half a unit,
            // so it encloses the first: x -4.5 to 4.5 against -4 to 4, and y -9 to 0 against -8 to
            // 0.
            cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            // None of the parts have children, so each one must be rendered here; any part left
            // out would not appear.
            this.piede.func_78785_a(f5);
            this.pieIz.func_78785_a(f5);
            this.cuerpo.func_78785_a(f5);
            this.brazod.func_78785_a(f5);
            this.brazoiz.func_78785_a(f5);
            this.cabeza.func_78785_a(f5);
        }

        /**
         * Writes the three given angles to the part's x, y and z angle fields.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
            // The two arms differ only by π in the argument, so they swing in opposite phase; the
            // legs use multiplier 1.0 instead of 0.6662, so they swing at a different rate from
            // the arms.
            brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // The legs share one argument and differ only by the factor +1 or -1, so one leg's
            // angle is always the negation of the other's.
            piede.field_78795_f = MathHelper.func_76134_b((limbSwing) * 1.0F) * 1.0F * limbSwingAmount;
            pieIz.field_78795_f = MathHelper.func_76134_b((limbSwing) * 1.0F) * -1.0F * limbSwingAmount;
            brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // Converts degrees to radians: a yaw of 90 gives 90 / 57.2958 ≈ 1.571, applied to the
            // head's y angle, while the pitch goes to its x angle.
            this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
        }
    }

}
