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
import pelsarel.item.ItemShihoMiyanoCosplay;

/**
 * Registers the Shiho Miyano mob with Forge: entity entry, natural spawns and a client renderer,
 * all keyed to EntityCustom.
 */
@ElementsOtakuWorld.ModElement.Tag
public class EntityShihoMiyano extends ElementsOtakuWorld.ModElement {
    /**
     * Network id passed to EntityEntryBuilder; it must not collide with any other entity id in
     * this mod, and the next element in the file continues from 103/104.
     */
    public static final int ENTITYID = 105;
    /**
     * Kept paired with ENTITYID but not referenced by any registration in this class.
     */
    public static final int ENTITYID_RANGED = 106;

    public EntityShihoMiyano(ElementsOtakuWorld instance) {
        // 530 is the sort order handed to the element registry and must stay unique among the
        // mod's elements.
        super(instance, 530);
    }

    @Override
    public void initElements() {
        // Tracker range 64 blocks, updates every 3 ticks, with velocity updates sent; the two
        // negative ints are the spawn egg's ARGB colours.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
                .id(new ResourceLocation("pelsarel", "shihomiyano"), ENTITYID).name("shihomiyano")
                .tracker(64, 3, true).egg(-1052689, -12180187).build());
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // A biome lookup returns null when the name is not registered, and that null is passed on
        // to addSpawn unchanged.
        Biome[] spawnBiomes = new Biome[]{(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
                (Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
                (Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_taiga_cold")),
                (Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach"))};
        // Weight 9, group of exactly one, in the CREATURE list, so spawning follows passive-mob
        // rules even though the class extends EntityMob.
        EntityRegistry.addSpawn(EntityCustom.class, 9, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
    }

    /**
     * Renderer registration touches client-only classes, so this method must not run on a
     * dedicated server.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager ->
                new RenderLiving(renderManager, new Modelshihomiyano(), 0.5f) {
                    @Override
                    protected ResourceLocation func_110775_a(Entity entity) {
                        // The texture is expected to match the 64 by 64 UV layout set in
                        // Modelshihomiyano.
                        return new ResourceLocation("pelsarel:textures/shiho_miyano.png");
                    }
                });
    }

    /**
     * Hostile-type mob that spawns wearing the cosplay armour and persists once spawned.
     */
    public static class EntityCustom extends EntityMob {
        public EntityCustom(World world) {
            super(world);
            // Hitbox 0.6 wide and 1.8 tall, the same size as a player.
            func_70105_a(0.6f, 1.8f);
            field_70728_aV = 15;
            field_70178_ae = false;
            func_94061_f(false);
            // Marks the entity persistent so it is never removed by distance despawn.
            func_110163_bv();
            // Head, chest and feet are filled; the legs slot is left empty for this character.
            func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemShihoMiyanoCosplay.helmet, (int) (1)));
            func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemShihoMiyanoCosplay.body, (int) (1)));
            func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemShihoMiyanoCosplay.boots, (int) (1)));

        }

        /**
         * Lower numbers take precedence; wander at priority 1 outranks melee at 5, so an attack
         * can only start when the wander task allows it.
         */
        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
            this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
            this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
            // Only the target selector gets HurtByTarget, so the mob turns hostile only after it
            // is hit and never seeks targets on its own.
            this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false));
            this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
            this.field_70714_bg.func_75776_a(6, new EntityAIMoveIndoors(this));
            this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, false));
            // Two door tasks are added, one with each value of the boolean flag.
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
            // With no item here, nothing is dropped by the default loot path.
            return null;
        }

        @Override
        public SoundEvent func_184639_G() {
            // Looks up an empty sound name; any result other than a registered event leaves the
            // ambient sound silent.
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // Hurt and death share one sound event, which must be registered under this name in
            // the mod's sounds.
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:shihomiyano"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:shihomiyano"));
        }

        @Override
        protected float func_70599_aP() {
            return 1.0F;
        }

        /**
         * Each attribute is checked for null before it is set because an attribute that was never
         * registered returns null; for example, attack damage exists only because EntityMob
         * registers it.
         */
        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // In order: knockback resistance 0, movement speed 0.3, max health 15 (seven and a
            // half hearts), attack damage 10.
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
        }

    }

    /**
     * Seven-part biped with a tilted piece, bone, attached to the torso; its UVs assume a 64 by 64
     * texture.
     */
    public static class Modelshihomiyano extends ModelBase {
        private final ModelRenderer piede;
        private final ModelRenderer pieIz;
        private final ModelRenderer cuerpo;
        private final ModelRenderer bone;
        private final ModelRenderer brazod;
        private final ModelRenderer brazoiz;
        private final ModelRenderer cabeza;

        public Modelshihomiyano() {
            this.field_78090_t = 64;
            this.field_78089_u = 64;

            this.piede = new ModelRenderer(this);
            // Pivots sit at y=14 and the legs are 10 tall, so they end at 24, the model's ground
            // line.
            this.piede.func_78793_a(-2.0F, 14.0F, 0.0F);
            this.piede.field_78804_l.add(new ModelBox(piede, 16, 44, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false));

            this.pieIz = new ModelRenderer(this);
            this.pieIz.func_78793_a(2.0F, 14.0F, 0.0F);
            this.pieIz.field_78804_l.add(new ModelBox(pieIz, 36, 0, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false));

            this.cuerpo = new ModelRenderer(this);
            this.cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
            this.cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 30, -4.0F, -7.0F, -2.0F, 8, 14, 4, 0.0F, false));

            this.bone = new ModelRenderer(this);
            this.bone.func_78793_a(0.0F, -3.0F, -2.0F);
            // bone has to be a child of cuerpo; it is drawn only through cuerpo and never rendered
            // on its own.
            this.cuerpo.func_78792_a(bone);
            // -0.8727 radians is about -50 degrees, a forward tilt about the x axis.
            this.setRotationAngle(bone, -0.8727F, 0.0F, 0.0F);
            this.bone.field_78804_l.add(new ModelBox(bone, 12, 34, -3.0F, -1.8F, -2.0F, 6, 2, 2, 0.0F, false));

            this.brazod = new ModelRenderer(this);
            this.brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
            this.brazod.field_78804_l.add(new ModelBox(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            this.brazoiz = new ModelRenderer(this);
            this.brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
            this.brazoiz.field_78804_l.add(new ModelBox(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            this.cabeza = new ModelRenderer(this);
            this.cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
            this.cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
            // The 9-unit box wraps the 8-unit head with a half-unit margin on each side, serving
            // as an outer layer.
            this.cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
        }

        /**
         * Draw order does not matter here; bone follows cuerpo automatically as its child.
         */
        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale) {
            piede.func_78785_a(scale);
            pieIz.func_78785_a(scale);
            cuerpo.func_78785_a(scale);
            brazod.func_78785_a(scale);
            brazoiz.func_78785_a(scale);
            cabeza.func_78785_a(scale);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * f is the limb swing and f1 the swing amount; f3 and f4 are the head yaw and pitch in
         * degrees.
         */
        @Override
        public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
            super.func_78087_a(f, f1, f2, f3, f4, f5, e);
            // Adding pi puts the right arm half a cycle behind the left, so the arms swing
            // opposite each other.
            brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + 3.1415927410125732F) * f1;
            // The legs use frequency 1.0 where the arms use 0.6662, so legs and arms fall out of
            // step at walking speed.
            piede.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
            pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
            brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
            // Dividing by 180/pi turns degrees into radians; for example, 90 becomes about 1.571.
            cabeza.field_78796_g = f3 / (180f / (float) Math.PI);
            cabeza.field_78795_f = f4 / (180f / (float) Math.PI);
        }
    }

}
