/*
 * Defines a hostile humanoid mob type, its spawn egg, its attribute set and a client-only renderer
 * built from a hand-made box model. The constructor hooks ModelRegisterHandler onto the mod event
 * bus, initElements builds the EntityType into the static entity field and hands suppliers for it
 * and the egg to the shared elements lists, and init defers setupAttributes. The renderer
 * registration, setupAttributes and CustomEntity's packet constructor all read that static field,
 * so initElements has to run before any of them or they see null. CustomEntity puts on the cosplay
 * armour and sets its goals, while Modeljoseph_joestar builds six parts and swings the limbs.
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
import pelsarel.item.JosephJoestarCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class JosephHermitPurpleEntity extends OtakuWorldModElements.ModElement {
    /**
     * Stays null until initElements runs; every later use reads it through this static field
     * rather than getting the type passed in.
     */
    public static EntityType entity = null;

    public JosephHermitPurpleEntity(OtakuWorldModElements instance) {
        super(instance, 568);
        // The handler is registered here, at construction, and reads entity only when the model
        // registry event fires, by which time initElements has filled the field.
        FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
    }

    @Override
    public void initElements() {
        // CustomEntity::new serves as both the server factory and the custom client factory; the
        // client one resolves to the packet constructor. The hitbox is 0.6 wide and 1.8 tall, with
        // tracking range 64 and update interval 3.
        entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
                .func_220321_a(0.6f, 1.8f).func_206830_a("josephhermitpurple").setRegistryName("josephhermitpurple");
        // The lambda delays reading entity until the elements list is consumed, so it picks up the
        // built type rather than the value at this moment.
        elements.entities.add(() -> entity);
        // Per the SpawnEggItem constructor, the two negative ints are the egg's two colours; the
        // egg captures entity when the supplier is called.
        elements.items.add(
                () -> new SpawnEggItem(entity, -5134224, -8370015, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("josephhermitpurple_spawn_egg"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Queued rather than run directly, so the global attribute map is written on the main
        // thread after the parallel setup phase.
        DeferredWorkQueue.runLater(this::setupAttributes);
    }

    private static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each factory call builds a new MobRenderer with its own model instance and a 0.5
            // shadow size; the texture path is the same for every entity passed in.
            RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
                return new MobRenderer(renderManager, new Modeljoseph_joestar(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("pelsarel:textures/joseph_joestar.png");
                    }
                };
            });
        }
    }
    /**
     * Starts from the MobEntity base map and overrides four attributes with 0.3, 650, 5 and 45;
     * each call returns the builder, so reassigning ammma keeps the chain, and the finished map is
     * stored under the entity type.
     */
    private void setupAttributes() {
        AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
        ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
        ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 650);
        ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
        ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 45);
        GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
    }
    public static class CustomEntity extends MonsterEntity {
        /**
         * The packet's contents are ignored; the type comes from the static field.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 520;
            func_94061_f(false);
            func_110163_bv();
            // Each new instance fills the four armour slots with one item apiece from
            // JosephJoestarCosplayItem's static fields.
            this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(JosephJoestarCosplayItem.helmet, (int) (1)));
            this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(JosephJoestarCosplayItem.body, (int) (1)));
            this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(JosephJoestarCosplayItem.legs, (int) (1)));
            this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(JosephJoestarCosplayItem.boots, (int) (1)));
        }

        @Override
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
            this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
            this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
            this.field_70714_bg.func_75776_a(8, new ReturnToVillageGoal(this, 0.6, false));
            this.field_70714_bg.func_75776_a(9, new OpenDoorGoal(this, true));
            this.field_70714_bg.func_75776_a(10, new OpenDoorGoal(this, false));
            this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
            this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, DioBrandoEntity.CustomEntity.class, true, true));
            this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, TheWorldEntity.CustomEntity.class, true, true));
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
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }
    }

    /**
     * Six parts, each set at its own pivot, are drawn with one texture; the limb rotations are
     * rewritten every frame.
     */
    public static class Modeljoseph_joestar extends EntityModel<Entity> {
        private final ModelRenderer piede;
        private final ModelRenderer pieIz;
        private final ModelRenderer cuerpo;
        private final ModelRenderer brazod;
        private final ModelRenderer brazoiz;
        private final ModelRenderer cabeza;

        public Modeljoseph_joestar() {
            // The texture is 64 by 64, and every offset pair below, such as 32,48, indexes into
            // it.
            field_78090_t = 64;
            field_78089_u = 64;

            piede = new ModelRenderer(this);
            piede.func_78793_a(-2.0F, 12.0F, 0.0F);
            // The leg pivots at y=12 and its box runs 12 units down from there, so the rotation
            // swings it from the hip.
            addBoxHelper(piede, 32, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

            pieIz = new ModelRenderer(this);
            pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
            addBoxHelper(pieIz, 16, 42, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

           cuerpo = new ModelRenderer(this);
        cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
        addBoxHelper(cuerpo, 32, 32, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
        // These thin boxes sit at x=9 and x=-10, mirror images of each other on either side of the
        // body box.
        addBoxHelper(cuerpo, 0, 6, 9.0F, -1.0F, -3.0F, 1, 12, 1, 0.0F, false);
        addBoxHelper(cuerpo, 4, 6, 9.0F, 11.0F, -4.0F, 1, 6, 1, 0.0F, false);
        addBoxHelper(cuerpo, 39, 0, 9.0F, -1.0F, -2.0F, 1, 1, 6, 0.0F, false);
        addBoxHelper(cuerpo, 4, 6, -10.0F, 11.0F, -4.0F, 1, 6, 1, 0.0F, false);
        addBoxHelper(cuerpo, 0, 6, -10.0F, -1.0F, -3.0F, 1, 12, 1, 0.0F, false);
        addBoxHelper(cuerpo, 39, 0, -10.0F, -1.0F, -2.0F, 1, 1, 6, 0.0F, false);
        addBoxHelper(cuerpo, 24, 26, -9.0F, -1.0F, 3.0F, 18, 1, 1, 0.0F, false);


            // The pivot sits at the shoulder, x=-4, and the box extends outward to x=-8; brazoiz
            // below mirrors this at +4.
            brazod = new ModelRenderer(this);
            brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
            addBoxHelper(brazod, 0, 42, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
            addBoxHelper(brazod, 43, 16, -2.0F, 10.0F, -5.0F, 1, 1, 9, 0.0F, false);
            addBoxHelper(brazod, 0, 0, -1.0F, 10.0F, -9.0F, 1, 1, 5, 0.0F, false);
            addBoxHelper(brazod, 0, 0, -1.0F, 10.0F, 3.0F, 1, 1, 5, 0.0F, false);

            brazoiz = new ModelRenderer(this);
            brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
            addBoxHelper(brazoiz, 36, 9, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
            addBoxHelper(brazoiz, 43, 16, 1.0F, 10.0F, -5.0F, 1, 1, 9, 0.0F, false);
            addBoxHelper(brazoiz, 0, 0, 0.0F, 10.0F, -9.0F, 1, 1, 5, 0.0F, false);
            addBoxHelper(brazoiz, 0, 0, 0.0F, 10.0F, 3.0F, 1, 1, 5, 0.0F, false);

            
            cabeza = new ModelRenderer(this);
            cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
            addBoxHelper(cabeza, 0, 26, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
            addBoxHelper(cabeza, 0, 13, -4.5F, -9.0F, -4.5F, 9, 4, 9, 0.0F, false);
            // Zero height makes this a flat 13 by 13 plane around the head.
            addBoxHelper(cabeza, 0, 0, -6.5F, -5.0F, -6.5F, 13, 0, 13, 0.0F, false);
         
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
                           float alpha) {
            // Every part gets the same light, overlay and colour; a part left out of this list
            // would not be drawn.
            piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
               cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes the three rotation fields of the given part directly, overwriting any earlier
         * values.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
            // The arms follow cos(f*0.6662), with brazod shifted by π so it moves against brazoiz:
            // at f=0, brazod gets -f1 and brazoiz gets f1. The legs use cos(f) with opposite
            // signs, so at f=0 piede gets f1 and pieIz gets -f1. Dividing f3 and f4 by 180/π turns
            // degrees into radians, so f3=90 gives about 1.571.
            this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
            this.piede.field_78795_f = MathHelper.func_76134_b(f * 1) * 1 * f1;
            this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1) * -1 * f1;
            this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
            this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
            this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
        }

    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer model, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth,
                                    float scaleFactor) {
        // With no mirror argument, the part's current mirror flag is passed back in unchanged.
        addBoxHelper(model, texOffX, texOffY, x, y, z, width, height, depth, scaleFactor, model.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer model, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth,
                                    float scaleFactor, boolean mirror) {
        // The flag is set on the whole part and stays set for any later boxes added to it; every
        // call shown passes false.
        model.field_78809_i = mirror;
        // The geometry goes first and the texture offsets are passed last, the reverse of this
        // helper's own parameter order.
        model.func_217178_a("", x, y, z, width, height, depth, scaleFactor, texOffX, texOffY);
    }
}
