/*
 * Defines a hostile mob type with a boss bar, along with its spawn egg, attribute map, client
 * model and renderer, all sharing the static entity field. initElements builds the type and the
 * egg. init defers the attribute map to a later work queue, and the constructor subscribes a
 * handler that binds model and texture on the client. CustomEntity is the live mob: it equips four
 * item stacks, adds movement, melee, door and target goals, and refreshes a blue boss bar from a
 * ratio recomputed on every func_70619_bc call. ModelStar_Platinum builds its parts through
 * addBoxHelper and each frame swings four parts and turns cabeza.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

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
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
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
import pelsarel.item.JotaroKujoCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class StarPlatinumEntity extends OtakuWorldModElements.ModElement {
    /**
     * Read by the egg, the renderer, setupAttributes and the packet constructor of CustomEntity.
     * It stays null until initElements runs, so each of those depends on that method having run
     * first.
     */
    public static EntityType entity = null;

    public StarPlatinumEntity(OtakuWorldModElements instance) {
        super(instance, 570);
        // Subscribing here, at construction, means the handler is already on the mod bus when the
        // model registry event is posted.
        FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
    }

    @Override
    public void initElements() {
        // Passes 0.6 and 1.8 to func_220321_a, a tracking range of 64 and an update interval of 3.
        // The cast through Object turns the generic builder result into the raw EntityType held by
        // the field.
        entity = (EntityType) (Object) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                .setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6F, 1.8F)
                .func_206830_a("starplatinum").setRegistryName("starplatinum");
        // Suppliers are added rather than values, so the lists read entity only when each supplier
        // is called, after the assignment above.
        elements.entities.add(() -> entity);
        // The egg is built inside the supplier, so it receives the entity type as it stands when
        // the supplier runs, not when initElements returns.
        elements.items.add(() -> (Item) (Object) new SpawnEggItem(entity, -3431214, -8019501,
                new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("starplatinum_spawn_egg"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Common setup can run in parallel across mods. runLater defers the write to the shared
        // GlobalEntityTypeAttributes map to a later single-threaded step.
        DeferredWorkQueue.runLater(this::setupAttributes);
    }

    private static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each renderer gets a fresh ModelStar_Platinum. The override ignores its argument and
            // returns the same texture location for every entity.
            RenderingRegistry.registerEntityRenderingHandler(entity,
                    renderManager -> new MobRenderer(renderManager, new ModelStar_Platinum(), 0.5f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("pelsarel:textures/star_platinum.png");
                        }
                    });
        }
    }

    private void setupAttributes() {
        // Starts from the MobEntity base map and chains four overrides. Each func_233815_a_ result
        // is reassigned, so the final func_233813_a_ builds a map holding all four.
        AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
        ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);      //velocidad
        ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 1000); //VIDA
        ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
        ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 75);
        // Keyed by the shared entity field, which must already hold the type built in
        // initElements.
        GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
    }

    /**
     * Both constructors end in the two-argument one, so equipment and field setup are identical
     * whichever path creates the mob.
     */
    public static class CustomEntity extends MonsterEntity {

        /**
         * Used by the custom client factory. The packet's contents are never read; the type comes
         * from the static entity field.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 1050;
            func_94061_f(false);
            func_110163_bv();
            // Each slot gets a new one-item stack of the matching JotaroKujoCosplayItem piece.
            // Those item fields are read here on every construction, so they must already be set
            // before any CustomEntity is built.
            func_184201_a(EquipmentSlotType.HEAD, new ItemStack(JotaroKujoCosplayItem.helmet, (int) (1)));
            func_184201_a(EquipmentSlotType.CHEST, new ItemStack(JotaroKujoCosplayItem.body, (int) (1)));
            func_184201_a(EquipmentSlotType.LEGS, new ItemStack(JotaroKujoCosplayItem.legs, (int) (1)));
            func_184201_a(EquipmentSlotType.FEET, new ItemStack(JotaroKujoCosplayItem.boots, (int) (1)));
        }

        @Override
        public IPacket<?> func_213297_N() {
            // Forge's spawning packet lets the client build the mob through the custom client
            // factory, and so through the packet constructor above.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            // Keeps the superclass goals and then adds its own. In each selector a lower number
            // takes precedence.
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
            this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
            this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, (boolean) true));
            // Target choice lives in field_70715_bh. Retaliation comes first at 5, then the
            // nearest DioBrandoEntity and TheWorldEntity instances at 6 and 7.
            this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
            this.field_70715_bh.func_75776_a(6,
                    new NearestAttackableTargetGoal(this, DioBrandoEntity.CustomEntity.class, (boolean) true, (boolean) true));
            this.field_70715_bh.func_75776_a(7,
                    new NearestAttackableTargetGoal(this, TheWorldEntity.CustomEntity.class, (boolean) true, (boolean) true));
            this.field_70714_bg.func_75776_a(8, new ReturnToVillageGoal(this, 0.6, (boolean) false));
            // Door handling is added twice, at 9 with true and at 10 with false.
            this.field_70714_bg.func_75776_a(9, new OpenDoorGoal(this, (boolean) true));
            this.field_70714_bg.func_75776_a(10, new OpenDoorGoal(this, (boolean) false));
        }


        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }


        @Override
        public boolean func_213397_c(double distanceToClosestPlayer) {
            return false;
        }

        @Override
        public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
            // Looks the sound up by id on every call and returns the same event for any damage
            // source.
            return (net.minecraft.util.SoundEvent) (Object)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public net.minecraft.util.SoundEvent func_184615_bR() {
            return (net.minecraft.util.SoundEvent) (Object)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }

        @Override
        public boolean func_184222_aU() {
            return false;
        }
        /**
         * As a field initializer this runs after the MonsterEntity constructor returns and before
         * the body of the two-argument constructor. The title is read from func_145748_c_ once, at
         * that point.
         */
        private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.NOTCHED_6);

        @Override
        public void func_184178_b(ServerPlayerEntity serverPlayer) {
            super.func_184178_b(serverPlayer);
            // This override and the next mirror each other. One adds the given player to bossInfo
            // after the superclass handling, and the other removes that player again.
            this.bossInfo.func_186760_a(serverPlayer);
        }

        @Override
        public void func_184203_c(ServerPlayerEntity serverPlayer) {
            super.func_184203_c(serverPlayer);
            this.bossInfo.func_186761_b(serverPlayer);
        }

        @Override
        public void func_70619_bc() {
            super.func_70619_bc();
            // Recomputed on every call as a quotient. With values of 500 and 1000 the bar is set
            // to 0.5; at full value it is 1.0.
            this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
        }
    }

    /**
     * Six parts are drawn directly. bone4, bone3, bone2 and bone are attached to cuerpo with
     * func_78792_a and are never drawn on their own.
     */
    public static class ModelStar_Platinum extends EntityModel<Entity> {
        private final ModelRenderer piede;
        private final ModelRenderer pieIz;
        private final ModelRenderer cuerpo;
        private final ModelRenderer bone4;
        private final ModelRenderer bone3;
        private final ModelRenderer bone2;
        private final ModelRenderer bone;
        private final ModelRenderer brazod;
        private final ModelRenderer brazoiz;
        private final ModelRenderer cabeza;

        public ModelStar_Platinum() {
            field_78090_t = 128;
            field_78089_u = 128;

            piede = new ModelRenderer(this);
            // Each part is placed with func_78793_a before its boxes are added, and the box
            // corners that follow are relative to that point.
            piede.func_78793_a(-2.0F, 12.0F, 8.0F);
            addBoxHelper(piede, 0, 69, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

            pieIz = new ModelRenderer(this);
            pieIz.func_78793_a(2.0F, 12.0F, 8.0F);
            addBoxHelper(pieIz, 28, 61, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

            cuerpo = new ModelRenderer(this);
            cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
            addBoxHelper(cuerpo, 36, 0, -4.0F, -7.0F, 6.0F, 8, 12, 4, 0.0F, false);
            addBoxHelper(cuerpo, 0, 29, -4.0F, -12.0F, -11.0F, 8, 12, 4, 0.0F, false);
            addBoxHelper(cuerpo, 24, 40, -4.0F, -7.0F, 10.0F, 8, 20, 1, 0.0F, false);
            addBoxHelper(cuerpo, 0, 13, -4.0F, -20.0F, -13.0F, 8, 8, 8, 0.0F, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(0.0F, -20.0F, -9.0F);
            // The angles are in radians: -0.6109 is about -35 degrees, and the 0.1745 used below
            // is about 10 degrees. Nothing resets these later, so the four bone parts keep these
            // fixed tilts.
            setRotationAngle(bone4, -0.6109F, 0.0F, 0.0F);
            cuerpo.func_78792_a(bone4);
            // Every box passes false for mirror, which also leaves field_78809_i false on each
            // renderer afterwards.
            addBoxHelper(bone4, 72, 16, -4.0F, -7.0F, -4.0F, 8, 10, 1, 0.0F, false);
            addBoxHelper(bone4, 0, 45, -5.0F, -6.0F, -3.0F, 1, 9, 7, 0.0F, false);
            addBoxHelper(bone4, 0, 45, 4.0F, -6.0F, -3.0F, 1, 9, 7, 0.0F, false);
            addBoxHelper(bone4, 32, 16, -4.0F, -5.9149F, -2.4415F, 8, 1, 6, 0.0F, false);
            addBoxHelper(bone4, 68, 35, -4.0F, -5.2943F, 3.2766F, 8, 3, 1, 0.0F, false);

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 4.0F, -2.0F);
            setRotationAngle(bone3, 0.1745F, 0.0F, 0.0F);
            cuerpo.func_78792_a(bone3);
            addBoxHelper(bone3, 56, 19, 0.0152F, -5.3132F, -8.0254F, 4, 12, 4, 0.0F, false);
            addBoxHelper(bone3, 42, 47, -3.9848F, -5.3132F, -8.0254F, 4, 12, 4, 0.0F, false);
            addBoxHelper(bone3, 24, 13, -2.0F, -7.5F, -9.0F, 4, 6, 1, 0.0F, false);
            addBoxHelper(bone3, 24, 13, -2.0F, -7.0F, -4.0F, 4, 6, 1, 0.0F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(4.0F, -4.0F, 0.0F);
            setRotationAngle(bone2, 0.0F, 0.0F, -0.1745F);
            cuerpo.func_78792_a(bone2);
            addBoxHelper(bone2, 56, 35, 1.4F, -8.0F, -11.0F, 4, 12, 4, 0.0F, false);
            addBoxHelper(bone2, 58, 51, 1.0F, -9.0F, -12.0F, 6, 1, 6, 0.0F, false);

            bone = new ModelRenderer(this);
            bone.func_78793_a(-5.0F, -6.0F, -2.0F);
            setRotationAngle(bone, 0.0F, 0.0F, 0.1745F);
            cuerpo.func_78792_a(bone);
            addBoxHelper(bone, 12, 57, -4.0F, -6.0F, -9.0F, 4, 12, 4, 0.0F, false);
            addBoxHelper(bone, 58, 51, -5.8F, -7.0F, -10.0F, 6, 1, 6, 0.0F, false);

            brazod = new ModelRenderer(this);
            brazod.func_78793_a(-4.0F, 0.0F, 8.0F);
            addBoxHelper(brazod, 60, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

            brazoiz = new ModelRenderer(this);
            brazoiz.func_78793_a(4.0F, 0.0F, 8.0F);
            addBoxHelper(brazoiz, 58, 58, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

            cabeza = new ModelRenderer(this);
            cabeza.func_78793_a(0.0F, 0.0F, 8.0F);
            addBoxHelper(cabeza, 24, 24, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
            addBoxHelper(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 4, 9, 0.0F, false);
            addBoxHelper(cabeza, 35, 40, -7.5F, -5.0F, -7.5F, 7, 0, 7, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float r, float g, float b, float a) {
            // Only these six are drawn, and cuerpo carries its attached children. A new part must
            // either be attached to cuerpo or be added to this list to appear.
            piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
            pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
            cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
            brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
            brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
            cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
        }

        /**
         * Maps x, y and z to field_78795_f, field_78796_g and field_78808_h. The animation below
         * writes those same fields for the arms, piede, pieIz and cabeza.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
            // Adding PI inverts the cosine, so brazod and brazoiz swing in opposite directions.
            // With f at 0 and f1 at 1, brazod gets -1 and brazoiz gets 1; with f1 at 0 both are 0.
            this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
            // piede and pieIz also move in opposition, but at rate 1.0 rather than 0.6662. The arm
            // and leg cycles therefore drift apart as f grows.
            this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
            this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
            this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;

            // Dividing by 180 over PI turns degrees into radians. An f3 of 90 gives about 1.5708
            // for the y angle, and f4 feeds the x angle the same way.
            this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
            this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);

        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(net.minecraft.client.renderer.model.ModelRenderer renderer, int texU, int texV,
                                    float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Reuses the renderer's current field_78809_i, so the mirror setting left by an earlier
        // call carries over to boxes added through this overload.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(net.minecraft.client.renderer.model.ModelRenderer renderer, int texU, int texV,
                                    float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag stays on the renderer after the call, so it affects every later box added to it
        // through the nine-argument overload.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }

}
