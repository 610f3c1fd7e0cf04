/*
 * Registers a water-dwelling creature with the mod framework and supplies its behaviour, rendering
 * model and spawn rules. The constructor hooks this element into both event buses. initElements
 * then builds the shared static entity type and queues it and a spawn egg for registration. Every
 * later step reads that static field: biome spawns, spawn placement, attributes, the renderer and
 * the packet constructor of CustomEntity. So all of them rely on initElements having run first.
 * CustomEntity installs its own movement controller and a swimmer navigator and passes its spawn
 * coordinates to an external procedure, while Modelpilchard builds a two-part mesh through the
 * static addBoxHelper overloads.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.ForgeMod;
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
import pelsarel.item.RawPilchardItem;
import pelsarel.procedures.PilchardOnInitialEntitySpawnProcedure;

@OtakuWorldModElements.ModElement.Tag
public class PilchardEntity extends OtakuWorldModElements.ModElement {
    /**
     * Null until initElements assigns it. It is a raw type shared by every static and nested use
     * in this class.
     */
    public static EntityType entity = null;

    public PilchardEntity(OtakuWorldModElements instance) {
        super(instance, 493);
        // The nested handler goes on the mod bus to receive ModelRegistryEvent. This instance goes
        // on the Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        // Velocity updates, tracking range 64 and update interval 3 set how the entity is synced
        // to clients. The custom client factory lets the packet constructor build it on the
        // client. The type is stored here before the suppliers below are queued, and those
        // suppliers read the field lazily.
        entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                .setCustomClientFactory(CustomEntity::new).func_220321_a(0.4f, 0.5f).func_206830_a("pilchard")
                .setRegistryName("pilchard"));
        elements.entities.add(() -> entity);
        // The spawn egg is created inside the supplier, so it captures entity when the supplier is
        // called; the two ints are its colours.
        elements.items.add(() -> new SpawnEggItem(entity, -2763055, -10525072,
                new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("pilchard_spawn_egg"));
    }

    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        // Matches only the exact name ocean in the default namespace, so other ocean biomes get no
        // spawner. On a match, one spawner is added with weight 10 and a group size of 3 to 8.
        boolean biomeCriteria = false;
        if (new ResourceLocation("ocean").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        event.getSpawns().getSpawner(EntityClassification.CREATURE)
                .add(new MobSpawnInfo.Spawners(entity, 10, 3, 8));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Attribute setup runs later through DeferredWorkQueue rather than immediately in common
        // setup. It needs entity to be non-null by then.
        DeferredWorkQueue.runLater(this::setupAttributes);
        // Placement accepts a spawn only where the block at the spawn position is water.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
                Heightmap.Type.OCEAN_FLOOR,
                (entityType, world, reason, pos,
                        random) -> (world.func_180495_p(pos).func_185904_a() == Material.field_151586_h));
    }

    private static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The anonymous MobRenderer uses Modelpilchard with a shadow size of 0.4 and returns
            // the same texture for every entity.
            RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
                return new MobRenderer(renderManager, new Modelpilchard(), 0.4f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("pelsarel:textures/pilchard.png");
                    }
                };
            });
        }
    }

    private void setupAttributes() {
        // Starts from the base mob attribute map and overrides five values. The 0.4 set on the
        // first attribute is the one the movement controller multiplies by its target speed, and
        // SWIM_SPEED is also 0.4. The built map is stored per entity type, so it applies to every
        // instance.
        AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
        ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.4);
        ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 5);
        ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
        ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 0);
        ammma = ammma.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.4);
        GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
    }

    public static class CustomEntity extends CreatureEntity {
        /**
         * Reached on the client through setCustomClientFactory. It ignores the packet and builds
         * the entity from the static entity type.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 2;
            func_94061_f(false);
            func_110163_bv();
            // Replaces the default movement controller. Each call first adds a vertical offset of
            // 0.005 while the entity is in the tagged fluid. It then steers only when the action
            // is MOVE_TO and the navigator check func_75500_f is false; otherwise it sets the
            // value to 0.
            this.field_70765_h = new MovementController(this) {
                @Override
                public void func_75641_c() {
                    if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
                        CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
                    }
                    if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
                        double d0 = this.field_75646_b - CustomEntity.this.func_226277_ct_();
                        double d1 = this.field_75647_c - CustomEntity.this.func_226278_cu_();
                        double d2 = this.field_75644_d - CustomEntity.this.func_226281_cx_();
                        // Converts d1 from the raw vertical offset into that offset divided by
                        // MathHelper's value for the summed squares d0²+d1²+d2².
                        d1 = d1 / (double) MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2);
                        // The heading comes from MathHelper on (d2, d0), scaled by 180/π into
                        // degrees and shifted by -90. That heading is passed to func_75639_a with
                        // the current value and a limit argument of 90. field_70761_aq is then set
                        // to the same result.
                        CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
                                (float) (MathHelper.func_181159_b(d2, d0) * (double) (180F / (float) Math.PI)) - 90.0F,
                                90.0F);
                        CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
                        // The new value is derived by MathHelper from 0.125, the current value and
                        // the controller's speed times the first attribute. For example, a
                        // controller speed of 1 with the 0.4 from setupAttributes gives a target
                        // of 0.4.
                        CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
                                (float) (this.field_75645_e * CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));
                        // Vertical motion adds that value times d1 times 0.1. A target below the
                        // entity makes d1 negative, so the push is downward.
                        CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D,
                                (double) CustomEntity.this.func_70689_ay() * d1 * 0.1D, 0.0D));
                    } else {
                        CustomEntity.this.func_70659_e(0.0F);
                    }
                }
            };
            // SwimmerPathNavigator replaces the default navigator so that paths are planned
            // through water.
            this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
        }

        @Override
        public IPacket<?> func_213297_N() {
            // Forge's spawning packet is used because the client builds this entity through the
            // custom client factory.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // Lower numbers take priority. Random swimming comes first (speed 1, interval 40),
            // then following other mobs (speed 1, stop distance 10, area 5), then panic at speed
            // 2.
            this.field_70714_bg.func_75776_a(1, new RandomSwimmingGoal(this, 1, 40));
            this.field_70714_bg.func_75776_a(2, new FollowMobGoal(this, (double) 1, (float) 10, (float) 5));
            this.field_70714_bg.func_75776_a(3, new PanicGoal(this, (double) 2));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        public boolean func_213397_c(double distance) {
            // Returns false for every distance.
            return false;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
            // After the drops from super, one extra stack of count 1 is added on every call,
            // regardless of looting.
            this.func_199701_a_(new ItemStack(RawPilchardItem.block, (int) (1)));
        }

        @Override
        public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
            // The sound is looked up by its vanilla registry name on each call.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public net.minecraft.util.SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }

        @Override
        public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
                @Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
            // The result from super is returned unchanged. The procedure runs after super and
            // receives the position and world under the keys x, y, z and world.
            ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
            double x = this.func_226277_ct_();
            double y = this.func_226278_cu_();
            double z = this.func_226281_cx_();
            Entity entity = this;
            {
                Map<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("x", x);
                $_dependencies.put("y", y);
                $_dependencies.put("z", z);
                $_dependencies.put("world", world);
                PilchardOnInitialEntitySpawnProcedure.executeProcedure($_dependencies);
            }
            return retval;
        }

        @Override
        public boolean func_70648_aU() {
            return true;
        }

        @Override
        public boolean func_205019_a(IWorldReader worldreader) {
            // Passes this entity and a shape built from its own bounding box to the world reader's
            // check.
            return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
        }

        @Override
        public boolean func_96092_aw() {
            return false;
        }
    }

    public static class Modelpilchard extends EntityModel<Entity> {
        private final ModelRenderer cuerpo;
        private final ModelRenderer cola;

        public Modelpilchard() {
            field_78090_t = 32;
            field_78089_u = 32;

            cuerpo = new ModelRenderer(this);
            cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
            // Each box takes a texture offset (u, v), a corner offset from the part's pivot, an
            // integer size and zero inflation. With cuerpo's pivot at (0, 24, 0), this first box
            // spans x -1..1, y -4..0 and z -5..4.
            PilchardEntity.addBoxHelper(cuerpo, 0, 0, -1.0F, -4.0F, -5.0F, 2, 4, 9, 0.0F, false);
            PilchardEntity.addBoxHelper(cuerpo, 0, 13, -1.0F, -3.5F, -6.0F, 2, 3, 1, 0.0F, false);
            PilchardEntity.addBoxHelper(cuerpo, 0, 4, -1.0F, -3.0F, -8.0F, 2, 2, 2, 0.0F, false);
            PilchardEntity.addBoxHelper(cuerpo, 13, 0, -0.5F, -5.0F, -3.0F, 1, 1, 2, 0.0F, false);
            PilchardEntity.addBoxHelper(cuerpo, 10, 13, -0.5F, -6.0F, -3.0F, 1, 1, 1, 0.0F, false);
            PilchardEntity.addBoxHelper(cuerpo, 12, 13, -2.0F, -1.0F, -3.0F, 1, 1, 2, 0.0F, false);
            PilchardEntity.addBoxHelper(cuerpo, 6, 13, 1.0F, -1.0F, -3.0F, 1, 1, 2, 0.0F, false);

            cola = new ModelRenderer(this);
            // cola's pivot at (0, 22, 4) lies at the rear face of cuerpo's main box (z 4) and at
            // its mid-height (24 - 2). So rotating cola swings it from the end of the body.
            cola.func_78793_a(0.0F, 22.0F, 4.0F);
            PilchardEntity.addBoxHelper(cola, 0, 0, -1.0F, -1.0F, 0.0F, 2, 2, 2, 0.0F, false);
            PilchardEntity.addBoxHelper(cola, 13, 6, -0.5F, -2.0F, 2.0F, 1, 1, 2, 0.0F, false);
            PilchardEntity.addBoxHelper(cola, 13, 3, -0.5F, 1.0F, 2.0F, 1, 1, 2, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float r, float g, float b, float a) {
            // Both parts render with the same light, overlay and colour, and the rotation that
            // func_225597_a_ set on cola applies here.
            cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
            cola.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);

        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Only cola moves. Its rotation field is MathHelper applied to limbSwing × 0.6662,
            // times limbSwingAmount, so it is 0 whenever limbSwingAmount is 0.
            this.cola.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z,
                                    int dx, int dy, int dz, float delta) {
        // Passes the renderer's current mirror flag back in, so boxes added this way keep whatever
        // mirroring was last set.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z,
                                    int dx, int dy, int dz, float delta, boolean mirror) {
        // The mirror flag is set on the renderer itself before the box is added, and it stays set
        // for later boxes on that renderer.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
