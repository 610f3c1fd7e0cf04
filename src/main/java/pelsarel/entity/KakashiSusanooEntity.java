/*
 * Registers a MonsterEntity subclass as a boss-style mob, along with its spawn egg, its base
 * attribute values and, on the client, its renderer and box model. initElements stores the built
 * EntityType in the static field entity. The spawn egg, the attribute setup, the renderer
 * registration and the packet constructor all read that field later, so initElements must run
 * before any of them. CustomEntity holds the behaviour: AI goals that target seven other mod
 * entity classes, two damage sources it ignores, a per-tick call into
 * KakashiSusanooTickUpdateProcedure and a boss bar fed by its player hooks and its health ratio.
 * Modelkakashisusanoo builds its boxed parts once in its constructor and re-poses legs, arms,
 * wings and head from the animation arguments on every call.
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
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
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
import pelsarel.item.KakashiHatakeCosplayItem;
import pelsarel.procedures.KakashiSusanooTickUpdateProcedure;

@OtakuWorldModElements.ModElement.Tag
public class KakashiSusanooEntity extends OtakuWorldModElements.ModElement {
    /**
     * Shared by every use in this class; it stays null until initElements assigns it, so anything
     * that reads it earlier gets null.
     */
    public static EntityType entity = null;

    public KakashiSusanooEntity(OtakuWorldModElements instance) {
        // 583 is passed unchanged to the ModElement superclass; nothing in this class reads it.
        super(instance, 583);
        // An instance is registered because registerModels is an instance method annotated with
        // @SubscribeEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
    }

    @Override
    public void initElements() {
        // The builder turns on velocity updates and sets a tracking range of 100 and an update
        // interval of 3. It uses CustomEntity::new both as the normal factory and as the client
        // factory, and the client factory resolves to the packet constructor.
        entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
                .setCustomClientFactory(CustomEntity::new).func_220321_a(4f, 30f).func_206830_a("kakashisusanoo")
                .setRegistryName("kakashisusanoo");
        elements.entities.add(() -> entity);
        elements.items.add(() -> new SpawnEggItem(entity, -11285016, -12942673, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
                .setRegistryName("kakashisusanoo_spawn_egg"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Queues setupAttributes for later rather than calling it inside the common setup event,
        // so the put into GlobalEntityTypeAttributes happens on the deferred queue.
        DeferredWorkQueue.runLater(this::setupAttributes);
    }

    private static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The static entity is read here, so model registration must come after initElements.
            RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
                // The third argument, 5f, is the MobRenderer shadow size. One new
                // Modelkakashisusanoo is shared by every entity this renderer draws.
                return new MobRenderer(renderManager, new Modelkakashisusanoo(), 5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // A new ResourceLocation is built on each call, and the same texture is
                        // returned for every entity.
                        return new ResourceLocation("pelsarel:textures/kakashisusanoo.png");
                    }
                };
            });
        }
    }

    private void setupAttributes() {
        // Starts from the MobEntity default map, then overrides four base attributes with the
        // values 0.2, 1000, 15 and 200.
        AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
        // Each call returns the builder, and ammma is reassigned every time so the chain keeps the
        // latest builder.
        ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
        ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 1000);
        ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
        ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 200);
        // The map is built once and stored under entity, so this method must run after entity is
        // assigned.
        GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
    }

    public static class CustomEntity extends MonsterEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // The spawn packet is ignored. The static entity supplies the type, so a client-side
            // spawn depends on initElements having run on that side too.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            // These three setup steps and the armour below run for every instance, whichever
            // constructor created it.
            this.field_70728_aV = 1100;
            this.func_94061_f(false);
            this.func_110163_bv();
            // Each of the four armour slots gets a one-item stack from KakashiHatakeCosplayItem.
            // Those static item fields must already hold items when the first CustomEntity is
            // constructed.
            this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(KakashiHatakeCosplayItem.helmet, (int) (1)));
            this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(KakashiHatakeCosplayItem.body, (int) (1)));
            this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(KakashiHatakeCosplayItem.legs, (int) (1)));
            this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(KakashiHatakeCosplayItem.boots, (int) (1)));
        }

        @Override
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            // The superclass goals are registered first, then these are added on top.
            super.func_184651_r();
            // The first selector gets movement, looking, swimming and melee at priorities 1 to 4.
            // Retaliation and the seven target goals go into the second selector at priorities 5
            // to 12, so only their relative order there matters.
            this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
            this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
            this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 2, true));
            this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
            // Each NearestAttackableTargetGoal names one CustomEntity class from another mod file,
            // and all of them pass true, true.
            this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, MadaraUchihaEntity.CustomEntity.class, true, true));
            this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, MadaraSusanooEntity.CustomEntity.class, true, true));
            this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, MadaraJinchurikiEntity.CustomEntity.class, true, true));
            this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, KaguyaOtsutsukiEntity.CustomEntity.class, true, true));
            this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, RevivedJouninEntity.CustomEntity.class, true, true));
            this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, RevivedJounin2Entity.CustomEntity.class, true, true));
            this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, RevivedJounin3Entity.CustomEntity.class, true, true));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            // The same CreatureAttribute constant is returned for every instance.
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        public boolean func_213397_c(double distanceToClosestPlayer) {
            // Returns false whatever distance is passed in.
            return false;
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // The sound is looked up in the Forge registry on every call. The ResourceLocation has
            // no namespace, so the default one applies.
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // Damage from either of these two DamageSource constants is refused with false before
            // the superclass sees it. Every other source and amount goes through unchanged.
            if (source == DamageSource.field_76379_h)
                return false;
            if (source == DamageSource.field_76367_g)
                return false;
            return super.func_70097_a(source, amount);
        }

        @Override
        public void func_70030_z() {
            // The superclass update runs first, and then the procedure is called once per update.
            super.func_70030_z();
            double x = this.func_226277_ct_();
            double y = this.func_226278_cu_();
            double z = this.func_226281_cx_();
            Entity entity = this;
            {
                // A new map is built for each call, holding only the key "entity", which points to
                // this mob.
                Map<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("entity", entity);
                KakashiSusanooTickUpdateProcedure.executeProcedure($_dependencies);
            }
        }

        @Override
        public boolean func_184222_aU() {
            // Returns false unconditionally.
            return false;
        }

        /**
         * Java runs this initializer right after super(type, world) and before the rest of the
         * constructor body. The text passed to ServerBossInfo is therefore taken at that moment,
         * and the bar is green with the NOTCHED_6 overlay.
         */
        private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.GREEN, BossInfo.Overlay.NOTCHED_6);

        @Override
        public void func_184178_b(ServerPlayerEntity player) {
            // The superclass handles the player first, and then the same player is handed to
            // bossInfo. This keeps the bar's player set in step with the calls to this hook and
            // the one below.
            super.func_184178_b(player);
            this.bossInfo.func_186760_a(player);
        }

        @Override
        public void func_184203_c(ServerPlayerEntity player) {
            super.func_184203_c(player);
            this.bossInfo.func_186761_b(player);
        }

        @Override
        public void func_70619_bc() {
            super.func_70619_bc();
            // The bar gets the ratio of the two float getters after each superclass step. For
            // example, 500 and 1000 give 0.5.
            this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
        }
    }

    public static class Modelkakashisusanoo extends EntityModel<Entity> {
        private final ModelRenderer cuerpo;
        private final ModelRenderer piernad;
        private final ModelRenderer piernai;
        private final ModelRenderer brazod;
        private final ModelRenderer brazoi;
        private final ModelRenderer cabeza;
        private final ModelRenderer bone;
        private final ModelRenderer alad;
        private final ModelRenderer alai;

        public Modelkakashisusanoo() {
            // Both fields are set to 1024 before any ModelRenderer is created, so every part built
            // below picks them up.
            field_78090_t = 1024;
            field_78089_u = 1024;

            cuerpo = new ModelRenderer(this);
            // All part pivots are in model units measured from this origin, and most parts sit
            // hundreds of units above it (negative y).
            cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(cuerpo, 0, 377, -72.0F, -256.0F, -32.0F, 144, 64, 64, 0.0F, false);
            addBoxHelper(cuerpo, 0, 87, -72.0F, -432.0F, -32.0F, 144, 144, 64, 0.0F, false);
            addBoxHelper(cuerpo, 656, 359, -54.0F, -288.0F, -23.0F, 112, 32, 48, 0.0F, false);

            piernad = new ModelRenderer(this);
            piernad.func_78793_a(-48.0F, -199.0F, 0.0F);
            addBoxHelper(piernad, 448, 576, -24.0F, 31.0F, -32.0F, 64, 128, 64, 0.0F, false);
            addBoxHelper(piernad, 0, 761, -7.0F, 159.0F, -16.0F, 32, 64, 32, 0.0F, false);
            addBoxHelper(piernad, 288, 715, -7.0F, 195.0F, -69.0F, 32, 28, 53, 0.0F, false);

            piernai = new ModelRenderer(this);
            piernai.func_78793_a(32.0F, -199.0F, 0.0F);
            addBoxHelper(piernai, 192, 512, -24.0F, 31.0F, -32.0F, 64, 128, 64, 0.0F, false);
            addBoxHelper(piernai, 732, 640, -7.0F, 159.0F, -16.0F, 32, 64, 32, 0.0F, false);
            addBoxHelper(piernai, 676, 152, -7.0F, 195.0F, -69.0F, 32, 28, 53, 0.0F, false);

            brazod = new ModelRenderer(this);
            brazod.func_78793_a(-74.0F, -431.0F, 0.0F);
            addBoxHelper(brazod, 0, 505, -46.0F, 23.0F, -23.0F, 48, 208, 48, 0.0F, false);
            addBoxHelper(brazod, 128, 704, -62.0F, 0.0F, -31.0F, 16, 64, 64, 0.0F, false);

            brazoi = new ModelRenderer(this);
            brazoi.func_78793_a(72.0F, -431.0F, 0.0F);
            addBoxHelper(brazoi, 484, 87, 0.0F, 23.0F, -23.0F, 48, 208, 48, 0.0F, false);
            addBoxHelper(brazoi, 672, 512, 48.0F, 0.0F, -31.0F, 16, 64, 64, 0.0F, false);

            cabeza = new ModelRenderer(this);
            cabeza.func_78793_a(4.0F, -457.0F, 9.0F);
            addBoxHelper(cabeza, 416, 416, -45.0F, -32.0F, -48.0F, 80, 80, 80, 0.0F, false);

            bone = new ModelRenderer(this);
            // The rotation of 0.6109 radians, about 35 degrees, is only ever set here; the
            // animation method never changes it.
            bone.func_78793_a(0.0F, -29.0F, -12.0F);
            setRotationAngle(bone, 0.6109F, 0.0F, 0.0F);
            cabeza.func_78792_a(bone);
            addBoxHelper(bone, 352, 87, -13.0F, -2.2757F, -88.4187F, 16, 16, 48, 0.0F, false);
            addBoxHelper(bone, 620, 684, 35.0F, -12.0F, -22.0F, 14, 65, 84, 0.0F, false);
            addBoxHelper(bone, 676, 3, -59.0F, -12.0F, -22.0F, 14, 65, 84, 0.0F, false);
            addBoxHelper(bone, 596, 263, -46.0F, -19.0F, -26.0F, 80, 16, 80, 0.0F, false);

            alad = new ModelRenderer(this);
            alad.func_78793_a(-17.0F, -353.0F, 24.0F);
            setRotationAngle(alad, 0.0F, 0.1745F, 0.0F);
            addBoxHelper(alad, 0, 295, -249.9898F, -69.2468F, 9.1409F, 226, 66, 16, 0.0F, false);
            addBoxHelper(alad, 352, 377, -185.9898F, -98.2468F, 11.1409F, 103, 29, 8, 0.0F, false);
            addBoxHelper(alad, 0, 0, -345.9898F, -3.2468F, 9.1409F, 358, 71, 16, 0.0F, false);

            alai = new ModelRenderer(this);
            alai.func_78793_a(13.0F, -359.0F, 24.0F);
            setRotationAngle(alai, 0.0F, -0.1745F, 0.0F);
            addBoxHelper(alai, 0, 295, 27.0102F, -63.2468F, 9.1409F, 226, 66, 16, 0.0F, false);
            addBoxHelper(alai, 352, 377, 91.0102F, -92.2468F, 11.1409F, 103, 29, 8, 0.0F, false);
            addBoxHelper(alai, 0, 0, -4.9898F, 2.7532F, 9.1409F, 358, 71, 16, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
                                   float blue, float alpha) {
            // Eight parts are drawn in a fixed order with identical lighting, overlay and colour
            // arguments.
            cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            piernad.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            piernai.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            brazoi.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            alad.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            alai.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            // These three fields are the same ones the animation method writes. Any value set here
            // on a part that method also animates is replaced on the next pose.
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
            // Each leg and arm swing is MathHelper.func_76134_b of a scaled f, multiplied by f1.
            // When f1 is 0, all six swinging parts pose at 0.
            this.piernad.field_78795_f = MathHelper.func_76134_b((float) (f * 1)) * 1 * f1;
            // brazod, alad and alai use f times 0.6662 as input, and brazod and alad also add a
            // phase of pi. piernad, piernai and brazoi use f unscaled, and piernai and brazoi are
            // sign-flipped.
            this.brazod.field_78795_f = MathHelper.func_76134_b((float) (f * 0.6662F + (float) Math.PI)) * f1;
            this.alad.field_78796_g = MathHelper.func_76134_b((float) (f * 0.6662F + (float) Math.PI)) * f1;
            this.piernai.field_78795_f = MathHelper.func_76134_b((float) (f * 1)) * -1 * f1;
            this.brazoi.field_78795_f = MathHelper.func_76134_b((float) (f * 1)) * -1 * f1;
            // Divides by 180/pi to turn degrees into radians. For example, f3 = 90 gives about
            // 1.571.
            this.cabeza.field_78796_g = f3 / (180f / (float) Math.PI);
            this.cabeza.field_78795_f = f4 / (180f / (float) Math.PI);
            this.alai.field_78796_g = MathHelper.func_76134_b((float) (f * 0.6662F)) * f1;
        }
    }

    //---------HELPERS----------

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int textureX, int textureY, float ox, float oy, float oz, int dx, int dy, int dz,
                                    float delta) {
        // Passes the renderer's current field_78809_i back in, so this overload leaves that flag
        // as it was.
        addBoxHelper(renderer, textureX, textureY, ox, oy, oz, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int textureX, int textureY, float ox, float oy, float oz, int dx, int dy, int dz,
                                    float delta, boolean mirrored) {
        // The flag is written before the box is added, so the new box takes this mirror state.
        // Every call in the model passes false.
        renderer.field_78809_i = mirrored;
        // The box is added with an empty name, and its texture offset, origin, size and delta are
        // passed straight through.
        renderer.func_217178_a("", ox, oy, oz, dx, dy, dz, delta, textureX, textureY);
    }
}
