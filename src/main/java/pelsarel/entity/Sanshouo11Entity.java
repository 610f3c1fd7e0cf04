/*
 * Defines a rideable creature type together with its attributes, its client renderer and its block
 * model. The constructor registers the model handler on the mod event bus, `initElements` builds
 * the `EntityType` into the static `entity` field, and `init` later attaches attributes to that
 * type. The packet constructor, the renderer registration and `setupAttributes` all read `entity`,
 * so `initElements` must run before any of them. `CustomEntity` never despawns, ignores some
 * damage sources and lets a right-clicking player mount and steer it. It also runs a procedure
 * when it dies. `ModelSanshouo` builds six boxed parts, whose leg and head rotations are set each
 * frame.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import pelsarel.OtakuWorldModElements;
import pelsarel.procedures.Sanshouo11DiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class Sanshouo11Entity extends OtakuWorldModElements.ModElement {
    /**
     * Shared type handle; it stays null until `initElements` runs, and every later reader
     * dereferences it without a null check.
     */
    public static EntityType entity = null;

    public Sanshouo11Entity(OtakuWorldModElements instance) {
        super(instance, 612);
        // The handler instance goes on the mod bus, not the game bus, because `ModelRegistryEvent`
        // is fired there.
        FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
    }

    @Override
    public void initElements() {
        // The builder makes a creature-class type with a 2-wide, 1-tall hitbox, tracking range 64
        // and sync interval 3. The double cast through `Object` drops the generic so the result
        // fits the raw static field.
        entity = (EntityType) (Object) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
                .func_220321_a(2f, 1f)

                .func_206830_a("sanshouo11").setRegistryName("sanshouo11");
        // The supplier reads the static field when it is called, so it yields the built type only
        // if `initElements` has already assigned it.
        elements.entities.add(() -> entity);

    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Attribute registration is queued to run on the main thread after the parallel setup
        // phase, not on the setup worker thread.
        DeferredWorkQueue.runLater(this::setupAttributes);
    }

    private static class ModelRegisterHandler {
        @SubscribeEvent

        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
                // The final argument 2f is the shadow radius, matching the 2-wide hitbox.
                return new MobRenderer(renderManager, new ModelSanshouo(), 2f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("pelsarel:textures/sanshouo11.png");
                    }
                };
            });
        }
    }

    private void setupAttributes() {
        // Starts from the mob attribute defaults and overrides four values: movement speed 0.15,
        // max health 20, armor 10 and attack damage 3. Each setter returns the builder, which is
        // reassigned before the map is built and stored for `entity`.
        AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
        ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double) 0.15);
        ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 20);
        ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 10);
        ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 3);
        GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
    }
    public static class CustomEntity extends CreatureEntity {

        /**
         * Client-side factory used when the spawn packet arrives; it ignores the packet and
         * rebuilds from the static type.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            // Experience reward is zero, AI stays enabled, and persistence is switched on so the
            // mob is not removed as a stray spawn.
            field_70728_aV = 0;
            func_94061_f(false);
            func_110163_bv();
        }

        @Override
        public IPacket<?> func_213297_N() {
            // Uses Forge's spawn packet so the client builds the entity through the custom client
            // factory registered on the type.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            // Adds no goals beyond those of the superclass.
            super.func_184651_r();
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        public boolean func_213397_c(double distanceToClosestPlayer) {
            // Returning false for every distance means the mob never despawns by distance, on top
            // of the persistence set in the constructor.
            return false;
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // The sound is looked up in the registry by name on each call rather than cached.
            return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }

        /**
         * Returning false before the superclass call cancels the hit entirely, so no health is
         * lost and no hurt effects play. Potion projectiles, cactus and drowning are blocked;
         * every other source goes to the normal damage handling.
         */
        public boolean func_70097_a(DamageSource source, float amount) {
            
            if (source.func_76364_f() instanceof PotionEntity)

                            return false;

            if (source == DamageSource.field_76367_g)

                            return false;

            if (source == DamageSource.field_76369_e)

                            return false;

            return super.func_70097_a(source, amount);
        }

        @Override
        public void func_70645_a(DamageSource source) {
 // Vanilla death handling runs first, and the procedure runs afterwards.
 super.func_70645_a(source);
            double x = func_226277_ct_();
            double y = func_226278_cu_();
            double z = func_226281_cx_();
            source.func_76346_g();
            Entity entity = this;
            
            {
                // The death position and world reach the procedure only through this name-keyed
                // map, with the coordinates boxed as `Double`.
                Map<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("x", x);
                $_dependencies.put("y", y);
                $_dependencies.put("z", z);
                $_dependencies.put("world", field_70170_p);
                Sanshouo11DiesProcedure.executeProcedure($_dependencies);
            }

        }

        /**
         * Right-clicking always makes the player start riding, whatever the superclass interaction
         * returned.
         */
        public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
            sourceentity.func_184586_b(hand);
            // The result is computed from whether the world is client-side, so both sides report
            // success.
            ActionResultType retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
             super.func_230254_b_(sourceentity, hand);
            double x = func_226277_ct_();
            double y = func_226278_cu_();
            double z = func_226281_cx_();
            Entity entity = this;
            // Mounting happens after the superclass interaction, so any effect of that call comes
            // first.
            sourceentity.func_184220_m(this);
            return retval;
        }

        /**
         * While ridden, the rider's facing and forward input drive movement; otherwise normal
         * travel is used with the vanilla step height 0.5 and air control 0.02.
         */
        public void func_213352_e(Vector3d dir) {
            
            // When the mob is ridden, the passenger list is non-empty, so `entity` is the first
            // rider and is not null in the ridden branch.
            Entity entity = (func_184188_bt().isEmpty() ? null : func_184188_bt().get(0));
            if (func_184207_aI()) {
                // Body, head and previous yaw are all set to the rider's yaw so the mob turns in
                // place with the rider and does not lerp.
                field_70177_z = entity.field_70177_z;
                field_70126_B = field_70177_z;
                // Pitch follows only half the rider's pitch; for example a rider looking down 60°
                // tilts the mob 30°.
                field_70125_A = entity.field_70125_A * 0.5f;
                this.func_70101_b(field_70177_z, field_70125_A);
                field_70747_aH = this.func_70689_ay() * 0.15F;
                field_70761_aq = entity.field_70177_z;
                field_70759_as = entity.field_70177_z;
                // Step height 1 lets the ridden mob climb full blocks without jumping.
                this.field_70138_W = 1.0F;
                if (entity instanceof LivingEntity) {
                    // Speed comes from the movement-speed attribute (0.15). Only forward input is
                    // passed on, so the rider cannot strafe.
                    func_70659_e((float) func_233637_b_(Attributes.field_233821_d_));
                    float forward = ((LivingEntity) entity).field_191988_bg;
                    float strafe = 0.0f;
                    super.func_213352_e(new Vector3d(strafe, 0, forward));
                }
                field_184618_aE = field_70721_aZ;
                // Limb swing is derived from horizontal distance this tick. For example, moving
                // 0.12 in x and 0.09 in z gives sqrt(0.0225)·4 = 0.6; from 0 the amount eases to
                // 0.24, 40% of the gap, and it is capped at 1.
                double d1 = func_226277_ct_() - field_70169_q;
                double d0 = func_226281_cx_() - field_70166_s;
                float f1 = (float) MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
                if (f1 > 1.0F)
                    f1 = 1.0F;
                field_70721_aZ += (f1 - field_70721_aZ) * 0.4F;
                field_184619_aG += field_70721_aZ;
            } else {
                this.field_70138_W = 0.5F;
                this.field_70747_aH = 0.02F;
                super.func_213352_e(dir);
            }
        }
    }

    /**
     * A six-part model on a 128×128 texture. Each part is drawn from its own pivot, so its
     * rotation angles turn it about that point.
     */
    public static class ModelSanshouo extends EntityModel<Entity> {
        private final ModelRenderer cuerpo;
        private final ModelRenderer cabeza;
        private final ModelRenderer piernaDI;
        private final ModelRenderer piernaTI;
        private final ModelRenderer piernaDD;
        private final ModelRenderer piernaTD;

        public ModelSanshouo() {
            field_78090_t  = 128;
            field_78089_u  = 128;

            cuerpo = new ModelRenderer(this);
            // The body pivot sits at y 24, the model's ground level, so the body boxes use
            // negative y to rise above it.
            cuerpo.func_78793_a(0, 24, 0);
            addBoxHelper(cuerpo, 0, 53,-8f, -12f, -3f, 16, 12, 10, 0f, false);
            addBoxHelper(cuerpo, 39, 80,-6f, -9f, 7f, 12, 9, 11, 0f, false);
            addBoxHelper(cuerpo, 94, 12,  -4f, -7f, 18f, 8, 6, 6, 0f, false);
            addBoxHelper(cuerpo, 87, 87, -2f, -6f, 24f, 4, 4, 3, 0f, false);
            addBoxHelper(cuerpo, 0, 0,-8f, -14f, -16f, 16, 14, 13, 0f, false);
            addBoxHelper(cuerpo, 45, 0,  -7f, -17f, -16f, 14, 3, 7, 0f, false);
            addBoxHelper(cuerpo, 81, 4,  -6f, -19f, -16f, 12, 2, 6, 0f, false);
            addBoxHelper(cuerpo, 89, 31,  -7f, -15f, -9f, 14, 1, 5, 0f, false);
            addBoxHelper(cuerpo, 45, 45,  -8f, -16f, -7f, 16, 1, 17, 0f, false);
            addBoxHelper(cuerpo, 18, 93,  2f, -16f, 10f, 6, 1, 7, 0f, false);
            addBoxHelper(cuerpo, 47, 31,  -8f, -16f, 10f, 6, 1, 7, 0f, false);
            addBoxHelper(cuerpo, 0, 75,  8f, -15f, -9f, 1, 3, 5, 0f, false);
            addBoxHelper(cuerpo, 0, 83,  8f, -15f, -12f, 1, 2, 3, 0f, false);
            addBoxHelper(cuerpo, 67, 82,  8f, -15f, -2f, 1, 1, 18, 0f, false);
            addBoxHelper(cuerpo, 0, 91,  9f, -14f, -1f, 1, 1, 16, 0f, false);
            addBoxHelper(cuerpo, 87, 82,-10f, -14f, -1f, 1, 1, 16, 0f, false);
            addBoxHelper(cuerpo, 76, 63,-9f, -15f, -2f, 1, 1, 18, 0f, false);
            addBoxHelper(cuerpo, 0, 8,-9f, -15f, -12f, 1, 2, 3, 0f, false);
            addBoxHelper(cuerpo, 0, 0, -9f, -15f, -9f, 1, 3, 5, 0f, false);

            cabeza = new ModelRenderer(this);
            // The head pivots at the front of the body, so yaw and pitch turn it about the neck.
            cabeza.func_78793_a(0, 18, -16);
            addBoxHelper(cabeza, 0, 27, -8f, -1f, -15f, 16, 7, 15, 0f, false);
            addBoxHelper(cabeza, 47, 12,  -8f, -8f, -15f, 16, 4, 15, 0f, false);
            addBoxHelper(cabeza, 0, 75,  -6f, -11f, -13f, 12, 3, 13, 0f, false);
            addBoxHelper(cabeza, 62, 31, -4f, -13f, -11f, 8, 2, 11, 0f, false);
            addBoxHelper(cabeza, 94, 44,-6f, 0f, -17f, 12, 5, 2, 0f, false);
            addBoxHelper(cabeza, 94, 51,  -4f, 1f, -20f, 8, 4, 3, 0f, false);
            addBoxHelper(cabeza, 42, 49,  -2f, 2f, -25f, 4, 3, 5, 0f, false);
            addBoxHelper(cabeza, 38, 63,  -7f, -4f, -14f, 14, 3, 14, 0f, false);

            piernaDI = new ModelRenderer(this);
            // The legs pivot at x ±8, beside the body; front legs sit at z −12 and back legs at z
            // 1, so leg boxes extend outward from those points.
            piernaDI.func_78793_a(8, 18, -12);
            addBoxHelper(piernaDI, 80, 0, 0f, -1f, -1f, 7, 2, 2, 0f, false);
            addBoxHelper(piernaDI, 80, 70,  7f, -2f, -2f, 3, 3, 4, 0f, false);
            addBoxHelper(piernaDI, 0, 91, 7f, 1f, -1f, 2, 5, 2, 0f, false);
            addBoxHelper(piernaDI, 45, 0,  7f, 5f, -2f, 2, 1, 1, 0f, false);

            piernaTI = new ModelRenderer(this);
            piernaTI.func_78793_a(8, 18, 1);
            addBoxHelper(piernaTI, 42, 57, 0f, -1f, -1f, 7, 2, 2, 0f, false);
            addBoxHelper(piernaTI, 80, 63,  7f, -2f, -2f, 3, 3, 4, 0f, false);
            addBoxHelper(piernaTI, 74, 82, 7f, 1f, -1f, 2, 5, 2, 0f, false);
            addBoxHelper(piernaTI, 5, 8,  7f, 5f, -2f, 2, 1, 1, 0f, false);

            piernaDD = new ModelRenderer(this);
            piernaDD.func_78793_a(-8, 18, -12);
            addBoxHelper(piernaDD, 18, 49, -7f, -1f, -1f, 7, 2, 2, 0f, false);
            addBoxHelper(piernaDD, 0, 34, -10f, -2f, -2f, 3, 3, 4, 0f, false);
            addBoxHelper(piernaDD, 37, 80, -9f, 1f, -1f, 2, 5, 2, 0f, false);
            addBoxHelper(piernaDD, 7, 2, -9f, 5f, -2f, 2, 1, 1, 0f, false);

            piernaTD = new ModelRenderer(this);
            piernaTD.func_78793_a(-8, 18, 1);
            addBoxHelper(piernaTD, 0, 49, -7f, -1f, -1f, 7, 2, 2, 0f, false);
            addBoxHelper(piernaTD, 0, 27, -9f, -2f, -2f, 3, 3, 4, 0f, false);
            addBoxHelper(piernaTD, 0, 53, -8f, 1f, -1f, 2, 5, 2, 0f, false);
            addBoxHelper(piernaTD, 7, 0, -8f, 5f, -2f, 2, 1, 1, 0f, false);
        }

        /**
         * Each part renders with the same light, overlay and colour tint.
         */
        @Override
        public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            cuerpo.func_228309_a_(ms,vb, packedLight, packedOverlay, red, green, blue, alpha);
            cabeza.func_228309_a_(ms,vb, packedLight, packedOverlay, red, green, blue, alpha);
            piernaDI.func_228309_a_(ms,vb, packedLight, packedOverlay, red, green, blue, alpha);
            piernaTI.func_228309_a_(ms,vb, packedLight, packedOverlay, red, green, blue, alpha);
            piernaDD.func_228309_a_(ms,vb, packedLight, packedOverlay, red, green, blue, alpha);
            piernaTD.func_228309_a_(ms,vb, packedLight, packedOverlay, red, green, blue, alpha);
        }
        /**
         * Sets all three rotation angles of one part, in radians.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer. field_78808_h = z;
        }


        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The two front legs share a frequency and are half a cycle apart. The back legs use a
            // faster frequency and are mirrored by sign. At limbSwing 0 and amount 1, piernaDI and
            // piernaTD are 1, while piernaDD and piernaTI are −1.
            piernaDI.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            piernaTI.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // Head angles arrive in degrees and are divided by 180/π to get radians; 90° becomes
            // about 1.571.
            cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
            piernaDD.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            piernaTD.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }

    }
    /**
     * Keeps whatever mirror flag the part already has.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    /**
     * The mirror flag stays set on the part and so affects any later box added without an explicit
     * flag.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
