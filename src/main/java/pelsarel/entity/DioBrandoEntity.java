/*
 * Registers a hostile mob with Forge and provides its spawn egg, biome spawns, attributes, AI
 * goals, sounds, death and tick hooks, and a client-side six-part model with its renderer. The
 * constructor attaches the element to two buses: the mod bus for renderer registration and the
 * Forge bus for biome spawn lists. initElements builds the EntityType into the static entity
 * field, and the egg supplier, biome spawns, attribute setup, placement rule and renderer all read
 * that field, so they rely on it having been set first. Each CustomEntity hands its death and
 * per-tick work to two procedure classes through string-keyed dependency maps.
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
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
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
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import pelsarel.OtakuWorldModElements;
import pelsarel.item.DioBrandoCosplayItem;
import pelsarel.procedures.DioBrandoDiesProcedure;
import pelsarel.procedures.DioBrandoTickUpdateProcedure;

@OtakuWorldModElements.ModElement.Tag
public class DioBrandoEntity extends OtakuWorldModElements.ModElement {
    /**
     * Shared by every static and instance member here. It stays null until initElements assigns
     * it.
     */
    public static EntityType entity = null;

    public DioBrandoEntity(OtakuWorldModElements instance) {
        super(instance, 573);
        // The model handler goes on the mod event bus, while this instance goes on the Forge bus
        // so that addFeatureToBiomes receives BiomeLoadingEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        // The regular factory and the custom client factory both resolve to CustomEntity
        // constructors. The client one takes the spawn packet produced by func_213297_N, so server
        // and client build the same class. The builder's last step names the registry entry
        // "diobrando".
        entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("diobrando")

                .setRegistryName("diobrando");
        // Both lambdas read the static field only when the supplier is invoked, not when it is
        // added. This is why the egg and entity type see the value assigned just above.
        elements.entities.add(() -> entity);
        // The two negative ints are passed through to SpawnEggItem as they stand.
        elements.items.add(() -> new SpawnEggItem(entity, -2182822, -13618891, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("diobrando_spawn_egg"));
    }

    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        // A ResourceLocation with no namespace gets the default "minecraft" one, so only those
        // three vanilla biomes match. Every other biome returns early, leaving its spawn list
        // untouched.
        boolean biomeCriteria = false;
        if (new ResourceLocation("nether_wastes").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("badlands").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("savanna").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        // Adds an entry of weight 2 with a group size fixed at one, to the MONSTER list only.
        event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // runLater defers attribute registration to Forge's deferred work queue instead of running
        // it inside the parallel setup phase.
        DeferredWorkQueue.runLater(this::setupAttributes);
        // The placement rule is registered under the same static entity, with
        // MonsterEntity::func_223324_d as the check applied to each spawn attempt.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
                MonsterEntity::func_223324_d);
    }

    /**
     * Registered only on the mod bus, from the constructor. Its single handler is client-only, so
     * dedicated servers never load the renderer classes.
     */
    private static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(DioBrandoEntity.entity, renderManager -> {
                // The renderer pairs ModelBipedo with a 0.5 shadow size and returns the same
                // texture location for every instance.
                return new MobRenderer(renderManager, new DioBrandoEntity.ModelBipedo(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("pelsarel:textures/dio_brando.png");
                    }
                };
            });
        }
    }

    private void setupAttributes() {
        // Starts from MobEntity's base builder. Each func_233815_a_ call returns the builder,
        // which is reassigned, so the four values accumulate before func_233813_a_ builds the map
        // stored for this entity type.
        AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
        ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
        ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 575);
        ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
        ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 35);
        GlobalEntityTypeAttributes.put(DioBrandoEntity.entity, ammma.func_233813_a_());
    }
    public static class CustomEntity extends MonsterEntity {
        /**
         * Client-side path: the packet's contents are ignored and the type is taken from the
         * static field.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(DioBrandoEntity.entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            // These three calls run on every construction, on both sides, before any goals or
            // ticks.
            field_70728_aV = 480;
            func_94061_f(false);
            func_110163_bv();
            // Armor is equipped in the constructor, so every instance, whether spawned naturally,
            // from the egg or from a packet, starts with all four DioBrandoCosplayItem pieces read
            // from that class's static fields.
            this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(DioBrandoCosplayItem.helmet, (int) (1)));
            this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(DioBrandoCosplayItem.body, (int) (1)));
            this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(DioBrandoCosplayItem.legs, (int) (1)));
            this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(DioBrandoCosplayItem.boots, (int) (1)));
        }

        @Override
        public IPacket<?> func_213297_N() {
            // Uses Forge's spawn packet, which carries the entity to clients so the custom client
            // factory set in initElements can rebuild it.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            // field_70714_bg receives the movement and attack goals and field_70715_bh receives
            // the targeting goals. Priorities run 1 to 18 across both, but each selector compares
            // only its own entries, where lower numbers win.
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
            this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
            // Speed multiplier 1.2. The true flag keeps chasing a target after losing sight of it.
            this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
            this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
            // The Joestar-family and stand entity classes from this package are target types
            // alongside players. Each one uses the same must-see and must-reach flags (true,
            // true).
            this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, JonathanJoestarEntity.CustomEntity.class, true, true));
            this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, JosephJoestarEntity.CustomEntity.class, true, true));
            this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, JosephHermitPurpleEntity.CustomEntity.class, true, true));
            this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, JotaroKujoEntity.CustomEntity.class, true, true));
            this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, StarPlatinumEntity.CustomEntity.class, true, true));
            this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, JosukeHigashikataEntity.CustomEntity.class, true, true));
            this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, CrazyDiamondEntity.CustomEntity.class, true, true));
            this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
            this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
            this.field_70714_bg.func_75776_a(15, new ReturnToVillageGoal(this, 0.6, false));
            this.field_70714_bg.func_75776_a(16, new OpenDoorGoal(this, true));
            this.field_70714_bg.func_75776_a(17, new OpenDoorGoal(this, false));
            // The predicate accepts every value, so door breaking is never restricted by it.
            this.field_70714_bg.func_75776_a(18, new BreakDoorGoal(this, e -> true));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223223_b_;
        }

        @Override
        public boolean func_213397_c(double distanceToClosestPlayer) {
            // Returns false for every distance, ignoring the argument.
            return false;
        }

        @Override
        public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
            // Resolves the vanilla generic hurt sound by name from the Forge registry on each call
            // and casts the lookup result.
            return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public net.minecraft.util.SoundEvent func_184615_bR() {
            return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }

        @Override
        public void func_70645_a(DamageSource source) {
            // The superclass death logic runs first, then the procedure gets a fresh map with
            // position and world. Unlike the tick hook, no "entity" key is supplied.
            super.func_70645_a(source);
            double x = this.func_226277_ct_();
            double y = this.func_226278_cu_();
            double z = this.func_226281_cx_();
            Entity entity = this;
            source.func_76346_g();
            {
                Map<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("x", x);
                $_dependencies.put("y", y);
                $_dependencies.put("z", z);
                $_dependencies.put("world", this.field_70170_p);
                DioBrandoDiesProcedure.executeProcedure($_dependencies);
            }
        }

        @Override
        public void func_70030_z() {
            // Runs the superclass work first, then builds a new dependency map on every call. This
            // allocates a HashMap per invocation, and the procedure reads its inputs by these
            // exact string keys.
            super.func_70030_z();
            double x = this.func_226277_ct_();
            double y = this.func_226278_cu_();
            double z = this.func_226281_cx_();
            Entity entity = this;
            {
                Map<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("entity", entity);
                $_dependencies.put("x", x);
                $_dependencies.put("y", y);
                $_dependencies.put("z", z);
                $_dependencies.put("world", this.field_70170_p);
                DioBrandoTickUpdateProcedure.executeProcedure($_dependencies);
            }
        }
    }
    public static class ModelBipedo extends EntityModel<Entity> {
        private final ModelRenderer piede;
        private final ModelRenderer pieIz;
        private final ModelRenderer cuerpo;
        private final ModelRenderer brazod;
        private final ModelRenderer brazoiz;
        private final ModelRenderer cabeza;

        /**
         * Texture size is set before any part is created, so the UV offsets below refer to a 64×64
         * sheet.
         */
        public ModelBipedo() {
            field_78090_t = 64;
            field_78089_u = 64;

            piede = new ModelRenderer(this);
            piede.func_78793_a(-2.0F, 12.0F, 0.0F);
            // Each part's box is placed relative to its pivot. For example, piede pivots at y 12
            // with a box from 0 to 12, spanning y 12 to 24. cuerpo pivots at 7 with a box from −7
            // to 5, spanning y 0 to 12.
            addBoxHelper(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0f,false);

            pieIz = new ModelRenderer(this);
            pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
            addBoxHelper(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0f,false);

            cuerpo = new ModelRenderer(this);
            cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
            addBoxHelper(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0f,false);

            brazod = new ModelRenderer(this);
            brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
            addBoxHelper(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0f,false);

            brazoiz = new ModelRenderer(this);
            brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
            addBoxHelper(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0f,false);

            cabeza = new ModelRenderer(this);
            cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
            addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0f,false);
            // A second, larger head box drawn from another texture region: 9 units across from
            // −4.5 to 4.5 against the inner box's −4 to 4, so it fully encloses the first box.
            addBoxHelper(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0f,false);
        }

        @Override
        public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Each part is rendered independently with identical arguments. None is parented to
            // another, so every pivot is in model space.
            piede.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
            pieIz.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
            cuerpo.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
            brazod.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
            brazoiz.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
            cabeza.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            // Writes the same three rotation fields that func_225597_a_ sets directly for the
            // arms, legs and head.
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The right arm's argument is the left arm's plus π. The legs share one argument with
            // opposite signs, so they always get equal and opposite angles. For example, if
            // func_76134_b yields 0.5 at limbSwingAmount 1, piede gets 0.5 and pieIz gets −0.5.
            this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
            this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
            this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
            // degrees to radians
            this.cabeza.field_78796_g = netHeadYaw / 57.295776f;
            // Head pitch uses field_78795_f, the same field the limbs swing on, while yaw uses
            // field_78796_g.
            this.cabeza.field_78795_f = headPitch / 57.295776f;
        }
    }
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Keeps whatever mirror flag the renderer already holds.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag stays set on the renderer after this call, so it also applies to later boxes
        // added through the nine-argument overload.
        renderer.field_78809_i = mirror;
        // Adds an unnamed box with the given offset, size, inflation delta and texture origin.
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
