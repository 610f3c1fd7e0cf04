/*
 * Registers a ground-dwelling creature mob with its spawn egg, biome spawns, placement rule,
 * attributes, AI goals and a client-side box model. The constructor hooks this element onto both
 * event buses. initElements builds the entity type into the static field that every later step
 * reads, so it must run before biome loading, common setup and model registration use that field.
 * Biome loading adds the creature to four named biomes. Common setup queues the attribute map and
 * sets a placement predicate, and the client handler binds a renderer that draws the model with
 * one fixed texture.
 */
package pelsarel.entity;

import com.google.common.collect.ImmutableList;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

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
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
import pelsarel.item.BulmaCosplayItem;
import pelsarel.item.RecoveryDrinksItem;

@OtakuWorldModElements.ModElement.Tag
public class BulmaEntity extends OtakuWorldModElements.ModElement {
    /**
     * Shared type handle; it stays null until initElements runs, and the spawn egg, biome spawner,
     * attribute map, placement rule, renderer and packet constructor all read it from here.
     */
    public static EntityType entity = null;

    public BulmaEntity(OtakuWorldModElements instance) {
        super(instance, 544);
        // The mod-bus handler receives client model registration, while registering this object on
        // the Forge bus is what lets addFeatureToBiomes receive biome loading events.
        FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        // Uses the CREATURE classification, a tracking range of 64 and an update interval of 3,
        // and sets the packet-based constructor as client factory so clients build instances
        // through CustomEntity's first constructor; the 0.6f, 1.8f pair and the "bulma" id pass
        // through the builder chain as given.
        entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("bulma")
                .setRegistryName("bulma");
        // Stored as a supplier, so the registry reads entity when it invokes it, after the
        // assignment above.
        elements.entities.add(() -> entity);
        // The egg also reads entity only when its supplier runs; the two ints are its colours.
        elements.items.add(
                () -> new SpawnEggItem(entity, -12213623, -2018232, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("bulma_spawn_egg"));
    }

    /**
     * Runs once per loaded biome; only plains, forest, birch_forest and sunflower_plains match,
     * and each match gets one CREATURE spawner entry with weight 9 and group size 1 to 1.
     */
    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent biome) {
        boolean biomeCriteria = false;
        if (new ResourceLocation("plains").equals(biome.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("forest").equals(biome.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("birch_forest").equals(biome.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("sunflower_plains").equals(biome.getName()))
            biomeCriteria = true;
        // Any other biome is left untouched.
        if (!biomeCriteria)
            return;
        biome.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(BulmaEntity.entity, 9, 1, 1));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Attribute registration is handed to the deferred work queue instead of running inside
        // this event handler.
        DeferredWorkQueue.runLater(this::setupAttributes);
        // Placement uses ON_GROUND with the MOTION_BLOCKING_NO_LEAVES heightmap; the predicate
        // accepts a position only when the block at the offset from pos has the compared material
        // and the world value read at pos with argument 0 is above 8, so 9 passes while 8 fails.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
                        && world.func_226659_b_(pos, 0) > 8));
    }

    /**
     * Registered on the mod event bus in the constructor; its only handler is client-only.
     */
    private static class ModelRegisterHandler {
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
            // Each renderer gets its own model instance with 0.5f passed to MobRenderer, and the
            // anonymous override returns the same texture location for every entity.
            RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
                return new MobRenderer(renderManager, new Modelbulma(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("pelsarel:textures/bulma.png");
                    }
                };
            });
        }
    }

    /**
     * Starts from the MobEntity base builder, sets four attributes to 0.3, 10, 0 and 3, then
     * builds the map and stores it under entity; each call returns the builder, which is
     * reassigned.
     */
    private void setupAttributes() {
        AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
        ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
        ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
        ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
        ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
        GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
    }

    /**
     * Server-side instances come from the type's factory, and client-side ones from the packet
     * constructor.
     */
    public static class CustomEntity extends CreatureEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // The packet contents are never read, so this relies on entity already being set.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            // Sets the inherited field to 5 and calls two inherited methods, then fills four slots
            // with one stack each of the drinks item and the three cosplay pieces, so every
            // instance starts with the same gear.
            this.field_70728_aV = 5;
            this.func_94061_f(false);
            this.func_110163_bv();
            this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(RecoveryDrinksItem.block, (int) (1)));
            this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(BulmaCosplayItem.helmet, (int) (1)));
            this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(BulmaCosplayItem.body, (int) (1)));
            this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(BulmaCosplayItem.boots, (int) (1)));

        }

        @Override
        public IPacket<?> func_213297_N() {
            // Forge's spawning packet is used because the client factory takes
            // FMLPlayMessages.SpawnEntity; this is the path that reaches the packet constructor on
            // clients.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            // The super call keeps any goals the base class adds; the numbers are goal priorities,
            // lower running first, and the two OpenDoorGoal entries differ only in their boolean.
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
            this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
            this.field_70714_bg.func_75776_a(4, new PanicGoal(this, 1.2));
            this.field_70714_bg.func_75776_a(5, new ReturnToVillageGoal(this, 0.6, false));
            this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, false));
            this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, true));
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
            // Both sounds are looked up by name in the Forge registry on each call, using the
            // generic hurt and death events; the damage source is not consulted.
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }
    }

    /**
     * Seven parts are built; bone is attached as a child of cuerpo, so it is drawn and moved
     * through cuerpo rather than on its own.
     */
    public static class Modelbulma extends EntityModel<Entity> {
        private final ModelRenderer piede;
        private final ModelRenderer pieIz;
        private final ModelRenderer cuerpo;
        private final ModelRenderer bone;
        private final ModelRenderer brazod;
        private final ModelRenderer brazoiz;
        private final ModelRenderer cabeza;

        public Modelbulma() {
            field_78090_t = 64;
            field_78089_u = 64;

            piede = new ModelRenderer(this);
            // Each part gets a pivot and then a box offset from it; both legs pivot at height 14
            // with a 4 by 10 by 4 box, mirrored left and right by the x pivot.
            piede.func_78793_a(-2.0F, 14.0F, 0.0F);
            addBoxHelper(piede, 16, 44, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false);

            pieIz = new ModelRenderer(this);
            pieIz.func_78793_a(2.0F, 14.0F, 0.0F);
            addBoxHelper(pieIz, 36, 0, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false);

            cuerpo = new ModelRenderer(this);
            cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
            addBoxHelper(cuerpo, 28, 30, -4.0F, -7.0F, -2.0F, 8, 14, 4, 0.0F, false);

            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, -4.0F, -1.0F);
            // -0.6981 is about -40 degrees, set on the first angle before the part is attached to
            // cuerpo.
            setRotationAngle(bone, -0.6981F, 0.0F, 0.0F);
            cuerpo.func_78792_a(bone);
            addBoxHelper(bone, 12, 34, -3.0F, -1.0F, -2.0F, 6, 2, 2, 0.0F, false);

            brazod = new ModelRenderer(this);
            brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
            addBoxHelper(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

            brazoiz = new ModelRenderer(this);
            brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
            addBoxHelper(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

            cabeza = new ModelRenderer(this);
            cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
            addBoxHelper(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
            // The head carries two boxes: an 8-unit cube and a 9-unit cube reaching half a unit
            // further out on each side, with separate texture origins.
            addBoxHelper(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // bone is left out of this list because drawing cuerpo also draws its child; adding it
            // here would draw it a second time.
            ImmutableList.of(piede, pieIz, cuerpo, brazod, brazoiz, cabeza).forEach(modelRenderer -> modelRenderer
                    .func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
        }

        /**
         * Writes the three angle fields directly; the first is the x angle that the animation code
         * also sets.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Both arms feed limbSwing times 0.6662 to the same MathHelper call, one shifted by pi
            // so they swing opposite, while the legs use raw limbSwing with opposite signs; every
            // swing is scaled by limbSwingAmount, so at amount 0 all four stay at 0.
            this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // Head angles arrive in degrees and are divided by 180/pi to get radians, so a
            // netHeadYaw of 90 gives about 1.571.
            this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
        }
    }

    /**
     * This overload passes the renderer's current mirror flag, so it keeps whatever the previous
     * box on that part set.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag is written on the renderer before the box is added and stays set afterwards, so
        // it carries over to later boxes on the same part; every call in this model passes false.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }

}
