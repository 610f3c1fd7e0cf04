/*
 * Defines a creature entity type registered as "sanshouo13" that can carry passengers, together
 * with its client renderer, attributes, box model and death behaviour. initElements builds the
 * type into the static entity field and adds a supplier for it to the shared elements list. init
 * then queues setupAttributes, which reads that same field, so initElements must have run first.
 * The constructor puts ModelRegisterHandler on the mod event bus; its client-only handler pairs
 * the type with a MobRenderer over ModelSanshouo. CustomEntity holds the in-world behaviour:
 * damage filtering, the death procedure, interaction handling and rider steering.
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
import pelsarel.procedures.Sanshouo13DiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class Sanshouo13Entity extends OtakuWorldModElements.ModElement {

    /**
     * Shared by every part of this class: the renderer registration, setupAttributes and the
     * packet constructor of CustomEntity all read it, and it stays null until initElements assigns
     * it.
     */
    public static EntityType entity = null;

    public Sanshouo13Entity(OtakuWorldModElements instance) {
        super(instance, 614);
        // Registering the handler while the element is constructed puts its @SubscribeEvent method
        // on the mod bus, so it receives ModelRegistryEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
    }

    @Override
    public void initElements() {
        // CustomEntity::new is given twice: as the normal factory through the two-argument
        // constructor, and as the custom client factory through the packet constructor. The same
        // id string is used for the builder name and the registry name.
        entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                .setCustomClientFactory(CustomEntity::new).func_220321_a(2f, 1f).func_206830_a("sanshouo13")
                .setRegistryName("sanshouo13"));
        // The lambda reads entity each time it is called rather than capturing it now, so it
        // returns whatever the field holds at call time.
        elements.entities.add(() -> entity);
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Runs setupAttributes through DeferredWorkQueue instead of directly inside the setup
        // event.
        DeferredWorkQueue.runLater(this::setupAttributes);
    }

    private static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory builds a new MobRenderer with a ModelSanshouo and 2f as shadow size each
            // time it is invoked.
            RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelSanshouo(), 2f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("pelsarel:textures/sanshouo13.png");
                    }
                };
            });
        }
    }

    /**
     * Starts from the MobEntity base map and chains four func_233815_a_ calls, each returning the
     * builder that is reassigned. The values are 0.15, 20, 10 and 3. The 0.15 set on
     * field_233821_d_ is the base value travel later reads back through func_233637_b_. The built
     * map is stored against the static entity type.
     */
    private void setupAttributes() {
        AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
        ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double) 0.15);
        ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 20);
        ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 10);
        ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 3);
        GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
    }

    /**
     * Server and client instance of the creature; it overrides damage, death, interaction and
     * movement handling.
     */
    public static class CustomEntity extends CreatureEntity {

        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // The packet itself is not read; the type comes from the static field, so this
            // constructor needs initElements to have run.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 0;
            func_94061_f(false);
            func_110163_bv();

        }

        @Override
        public IPacket<?> func_213297_N() {
            // Uses Forge's spawning packet, which lets the client build the entity through the
            // custom client factory, that is, the packet constructor above.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            // Adds nothing beyond the superclass.
            super.func_184651_r();        
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        public boolean func_213397_c(double distanceToClosestPlayer) {
            // Returns false for every distance, however close the nearest player is.
            return false;
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // The sound is looked up in the Forge registry by name on every call rather than
            // cached.
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // Each of the three checks returns false before super is reached, so these sources
            // have no effect on the entity. For example, damage whose func_76364_f entity is a
            // PotionEntity is refused. The last two checks compare by identity against shared
            // DamageSource constants.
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
            // Super runs first, then the position is read.
            super.func_70645_a(source);
            double x = this.func_226277_ct_();
            double y = this.func_226278_cu_();
            double z = this.func_226281_cx_();
            Entity entity = this;
            Entity sourceentity = source.func_76346_g();
            // The procedure receives exactly four keys, "x", "y", "z" and "world". These strings
            // must match what Sanshouo13DiesProcedure looks up.
            Map<String, Object> $_dependencies = new HashMap<>();
            $_dependencies.put("x", x);
            $_dependencies.put("y", y);
            $_dependencies.put("z", z);
            $_dependencies.put("world", this.field_70170_p);
            Sanshouo13DiesProcedure.executeProcedure($_dependencies);
        }

        @Override
        public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
            sourceentity.func_184586_b(hand);
            // The result is fixed from func_201670_d of the world before super runs, so super's
            // return value never changes what this method returns.
            ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
            super.func_230254_b_(sourceentity, hand);
            double x = this.func_226277_ct_();
            double y = this.func_226278_cu_();
            double z = this.func_226281_cx_();
            Entity entity = this;
            // After the superclass handling, the interacting player is passed to func_184220_m
            // with this entity.
            sourceentity.func_184220_m(this);
            return retval;
        }

        @Override
        public void func_213352_e(Vector3d dir) {
            // The first passenger steers the entity
            Entity rider = this.func_184188_bt().isEmpty() ? null : (Entity) this.func_184188_bt().get(0);
            if (this.func_184207_aI()) {
                // Copies the rider's field_70177_z into this entity's own field, its previous-tick
                // copy and both field_70761_aq and field_70759_as, so body and head face where the
                // rider faces. Pitch is halved.
                this.field_70177_z = rider.field_70177_z;
                this.field_70126_B = this.field_70177_z;
                this.field_70125_A = rider.field_70125_A * 0.5F;
                this.func_70101_b(this.field_70177_z, this.field_70125_A);
                // Scales field_70747_aH to 0.15 of func_70689_ay while ridden; the else branch
                // restores 0.02.
                this.field_70747_aH = this.func_70689_ay() * .15f;
                this.field_70761_aq = rider.field_70177_z;
                this.field_70759_as = rider.field_70177_z;
                this.field_70138_W = 1f;
                if (rider instanceof LivingEntity) {
                    this.func_70659_e((float) this.func_233637_b_(Attributes.field_233821_d_));
                    // Only the rider's field_191988_bg input is used and strafe is fixed at 0, so
                    // a rider can drive forward and back but not sideways.
                    float forward = ((LivingEntity) rider).field_191988_bg;
                    float strafe = 0;
                    super.func_213352_e(new Vector3d(strafe, 0, forward));
                }
                this.field_184618_aE = this.field_70721_aZ;
                double d1 = this.func_226277_ct_() - this.field_70169_q;
                double d0 = this.func_226281_cx_() - this.field_70166_s;
                // Limb animation comes from horizontal distance moved since the previous position,
                // times 4 and capped at 1, then eased 40% of the way toward that value. For
                // example, moving 0.1 blocks gives f1 = 0.4, and a field_70721_aZ of 0 becomes
                // 0.16. Moving 0.3 gives 1.2, which is capped to 1.0.
                float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
                if (f1 > 1.0F)
                    f1 = 1.0F;
                this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
                this.field_184619_aG += this.field_70721_aZ;
            } else {
                // Without a rider, the step value and field_70747_aH are reset and the input
                // vector passes to super unchanged.
                this.field_70138_W = 0.5F;
                this.field_70747_aH = 0.02F;
                super.func_213352_e(dir);
            }
        }
    }

    /**
     * Six independent parts, each a ModelRenderer with its own pivot set by func_78793_a and boxes
     * positioned relative to that pivot.
     */
    public static class ModelSanshouo extends EntityModel<Entity> {
        private final ModelRenderer cuerpo;
        private final ModelRenderer cabeza;
        private final ModelRenderer piernaDI;
        private final ModelRenderer piernaTI;
        private final ModelRenderer piernaDD;
        private final ModelRenderer piernaTD;

        public ModelSanshouo() {
            field_78090_t = 128;
            field_78089_u = 128;

            cuerpo = new ModelRenderer(this);
            cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
            // Every box in this constructor passes false as mirrored, which overwrites
            // field_78809_i on the part each time.
            addBoxHelper(cuerpo, 0, 53, -8.0F, -12.0F, -3.0F, 16, 12, 10, 0.0F, false);
            addBoxHelper(cuerpo, 39, 80, -6.0F, -9.0F, 7.0F, 12, 9, 11, 0.0F, false);
            addBoxHelper(cuerpo, 94, 12, -4.0F, -7.0F, 18.0F, 8, 6, 6, 0.0F, false);
            addBoxHelper(cuerpo, 87, 87, -2.0F, -6.0F, 24.0F, 4, 4, 3, 0.0F, false);
            addBoxHelper(cuerpo, 0, 0, -8.0F, -14.0F, -16.0F, 16, 14, 13, 0.0F, false);
            addBoxHelper(cuerpo, 45, 0, -7.0F, -17.0F, -16.0F, 14, 3, 7, 0.0F, false);
            addBoxHelper(cuerpo, 81, 4, -6.0F, -19.0F, -16.0F, 12, 2, 6, 0.0F, false);
            addBoxHelper(cuerpo, 89, 31, -7.0F, -15.0F, -9.0F, 14, 1, 5, 0.0F, false);
            addBoxHelper(cuerpo, 45, 45, -8.0F, -16.0F, -7.0F, 16, 1, 17, 0.0F, false);
            addBoxHelper(cuerpo, 18, 93, 2.0F, -16.0F, 10.0F, 6, 1, 7, 0.0F, false);
            addBoxHelper(cuerpo, 47, 31, -8.0F, -16.0F, 10.0F, 6, 1, 7, 0.0F, false);
            addBoxHelper(cuerpo, 0, 75, 8.0F, -15.0F, -9.0F, 1, 3, 5, 0.0F, false);
            addBoxHelper(cuerpo, 0, 83, 8.0F, -15.0F, -12.0F, 1, 2, 3, 0.0F, false);
            addBoxHelper(cuerpo, 67, 82, 8.0F, -15.0F, -2.0F, 1, 1, 18, 0.0F, false);
            addBoxHelper(cuerpo, 0, 91, 9.0F, -14.0F, -1.0F, 1, 1, 16, 0.0F, false);
            addBoxHelper(cuerpo, 87, 82, -10.0F, -14.0F, -1.0F, 1, 1, 16, 0.0F, false);
            addBoxHelper(cuerpo, 76, 63, -9.0F, -15.0F, -2.0F, 1, 1, 18, 0.0F, false);
            addBoxHelper(cuerpo, 0, 8, -9.0F, -15.0F, -12.0F, 1, 2, 3, 0.0F, false);
            addBoxHelper(cuerpo, 0, 0, -9.0F, -15.0F, -9.0F, 1, 3, 5, 0.0F, false);

            cabeza = new ModelRenderer(this);
            cabeza.func_78793_a(0.0F, 18.0F, -16.0F);
            // Head boxes reach from z = 0 down to z = -25 relative to the head pivot at z = -16,
            // so the head rotates about its joint with the body.
            addBoxHelper(cabeza, 0, 27, -8.0F, -1.0F, -15.0F, 16, 7, 15, 0.0F, false);
            addBoxHelper(cabeza, 47, 12, -8.0F, -8.0F, -15.0F, 16, 4, 15, 0.0F, false);
            addBoxHelper(cabeza, 0, 75, -6.0F, -11.0F, -13.0F, 12, 3, 13, 0.0F, false);
            addBoxHelper(cabeza, 62, 31, -4.0F, -13.0F, -11.0F, 8, 2, 11, 0.0F, false);
            addBoxHelper(cabeza, 94, 44, -6.0F, 0.0F, -17.0F, 12, 5, 2, 0.0F, false);
            addBoxHelper(cabeza, 94, 51, -4.0F, 1.0F, -20.0F, 8, 4, 3, 0.0F, false);
            addBoxHelper(cabeza, 42, 49, -2.0F, 2.0F, -25.0F, 4, 3, 5, 0.0F, false);
            addBoxHelper(cabeza, 38, 63, -7.0F, -4.0F, -14.0F, 14, 3, 14, 0.0F, false);

            piernaDI = new ModelRenderer(this);
            // The leg pairs mirror each other across x. piernaDI and piernaTI pivot at x = 8 with
            // boxes extending toward +x; piernaDD and piernaTD pivot at x = -8 and extend toward
            // -x. The pairs sit at z = -12 and z = 1.
            piernaDI.func_78793_a(8.0F, 18.0F, -12.0F);
            addBoxHelper(piernaDI, 80, 0, 0.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false);
            addBoxHelper(piernaDI, 80, 70, 7.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false);
            addBoxHelper(piernaDI, 0, 91, 7.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false);
            addBoxHelper(piernaDI, 45, 0, 7.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false);

            piernaTI = new ModelRenderer(this);
            piernaTI.func_78793_a(8.0F, 18.0F, 1.0F);
            addBoxHelper(piernaTI, 42, 57, 0.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false);
            addBoxHelper(piernaTI, 80, 63, 7.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false);
            addBoxHelper(piernaTI, 74, 82, 7.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false);
            addBoxHelper(piernaTI, 5, 8, 7.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false);

            piernaDD = new ModelRenderer(this);
            piernaDD.func_78793_a(-8.0F, 18.0F, -12.0F);
            addBoxHelper(piernaDD, 18, 49, -7.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false);
            addBoxHelper(piernaDD, 0, 34, -10.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false);
            addBoxHelper(piernaDD, 37, 80, -9.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false);
            addBoxHelper(piernaDD, 7, 2, -9.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false);

            piernaTD = new ModelRenderer(this);
            piernaTD.func_78793_a(-8.0F, 18.0F, 1.0F);
            addBoxHelper(piernaTD, 0, 49, -7.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false);
            addBoxHelper(piernaTD, 0, 27, -9.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false);
            addBoxHelper(piernaTD, 0, 53, -8.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false);
            addBoxHelper(piernaTD, 7, 0, -8.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
                float green, float blue, float alpha) {
            // Each of the six parts is drawn with the same arguments; a part added to the model
            // must also be rendered here or it will not appear.
            cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            piernaDI.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            piernaTI.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            piernaDD.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            piernaTD.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
            // Leg swing is a cosine of f scaled by f1, so f1 = 0 leaves every leg at 0. The
            // piernaDI and piernaDD legs share frequency 0.6662 with a pi offset, making them move
            // opposite: at f = 0 and f1 = 1 they get 1 and -1. piernaTI and piernaTD use frequency
            // 1.0 with factors -1 and +1, so they also swing opposite each other.
            this.piernaDI.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
            this.piernaTI.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
            // Dividing by 180/pi converts degrees to radians; f3 = 90 gives about 1.571.
            this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
            this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
            this.piernaDD.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
            this.piernaTD.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float delta){
        // Passes the part's current field_78809_i through, so this overload leaves the mirror
        // state as it is.
        addBoxHelper(renderer, texOffX, texOffY, x,y,z,width,height,depth,delta,renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float delta, boolean mirrored){
        // The flag is written to the part itself, not just to the box being added. It therefore
        // persists for later boxes on the same part until another call changes it.
        renderer.field_78809_i = mirrored;
        // The arguments are reordered for func_217178_a: the position and size come first, then
        // delta, and the texture offsets last.
        renderer.func_217178_a("", x, y, z, width, height, depth, delta, texOffX, texOffY);
    }
}
