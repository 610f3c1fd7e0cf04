/*
 * Registers a mob that spawns in the CREATURE category in three named biomes, wears four cosplay
 * armour pieces and is drawn with a six-part biped model. initElements queues an entity entry with
 * a spawn egg, init adds natural spawns for EntityCustom, and the client-only preInit binds a
 * RenderLiving that pairs ModelBipedo with a fixed texture. EntityCustom holds the behaviour: its
 * constructor sets size and equipment, func_184651_r adds AI goals on top of the inherited ones,
 * and func_110147_ax fixes base attribute values. ModelBipedo builds its boxes once, recomputes
 * limb and head angles in func_78087_a, and func_78088_a only draws the parts at their current
 * angles.
 */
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
import pelsarel.item.ItemShinichiKudoCosplay;

@ElementsOtakuWorld.ModElement.Tag
public class EntityShinichiKudo extends ElementsOtakuWorld.ModElement {
    public static final int ENTITYID = 103;
    public static final int ENTITYID_RANGED = 104;

    public EntityShinichiKudo(ElementsOtakuWorld instance) {
        super(instance, 528);
    }

    @Override
    public void initElements() {
        // The builder sits inside a supplier, so the entry is built only when the element list is
        // drained, not here. ENTITYID goes in with the registry name, and tracker(64, 3, true)
        // gives a 64-block tracking range, an update every 3 ticks and velocity updates.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
                .id(new ResourceLocation("pelsarel", "shinichikudo"), ENTITYID).name("shinichikudo")
                .tracker(64, 3, true).egg(-12101492, -14866373).build());
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // Each biome is looked up by name in the biome registry, and the three results form the
        // array handed to addSpawn.
        Biome[] spawnBiomes = new Biome[]{(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
                (Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_clear_rock")),
                (Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland"))};
        // Weight 9 with a minimum and maximum group size of 1, so each successful spawn places a
        // single entity of this class.
        EntityRegistry.addSpawn(EntityCustom.class, 9, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // The factory receives the render manager and returns an anonymous RenderLiving with a 0.5
        // shadow size. Its texture lookup ignores the entity and returns the same file for every
        // instance.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager ->
                new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
                    @Override
                    protected ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("pelsarel:textures/shinichi_kudo.png");
                    }
                });
    }

    public static class EntityCustom extends EntityMob {
        public EntityCustom(World world) {
            super(world);
            func_70105_a(0.6f, 1.8f);
            field_70728_aV = 15;
            field_70178_ae = false;
            func_94061_f(false);
            func_110163_bv();
            // Each armour slot gets a one-item stack of the matching ItemShinichiKudoCosplay
            // piece, so those static fields must already hold their items whenever an instance is
            // constructed.
            func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemShinichiKudoCosplay.helmet, (int) (1)));
            func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemShinichiKudoCosplay.body, (int) (1)));
            func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemShinichiKudoCosplay.legs, (int) (1)));
            func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemShinichiKudoCosplay.boots, (int) (1)));

        }

        @Override
        protected void func_184651_r() {
            // Calling super first keeps whatever goals EntityMob adds. The new goals use
            // priorities 1 to 8; only EntityAIHurtByTarget goes into field_70715_bh, and the rest
            // share field_70714_bg.
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
            this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
            this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
            this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false));
            this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
            this.field_70714_bg.func_75776_a(6, new EntityAIMoveIndoors(this));
            this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, false));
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
            // Both this damage-source overload and func_184615_bR resolve the same
            // pelsarel:shinichikudo name in the sound registry on every call, and the damage
            // source is never read.
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:shinichikudo"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:shinichikudo"));
        }

        @Override
        protected float func_70599_aP() {
            return 1.0F;
        }

        @Override
        protected void func_110147_ax() {
            // super runs first so the inherited attributes exist before their base values are
            // overwritten. Each attribute is fetched and null-checked before it is set, so one the
            // superclass did not register is skipped instead of throwing. The four values 0, 0.3,
            // 15 and 10 match ShihoMiyanoEntity.setupAttributes.
            super.func_110147_ax();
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
     * The six parts have no parent-child links, and each one's pivot plus box offset places it in
     * model space. For example, the body pivot at y 7 with a box from -7 to +5 spans y 0 to 12,
     * where both leg pivots at y 12 begin. The legs' 12-unit height then ends at y 24.
     */
    public static class ModelBipedo extends ModelBase {
        private final ModelRenderer piede;
        private final ModelRenderer pieIz;
        private final ModelRenderer cuerpo;
        private final ModelRenderer brazod;
        private final ModelRenderer brazoiz;
        private final ModelRenderer cabeza;

        public ModelBipedo() {
            // Both sheet dimensions are 64. Under the usual box unwrap, a box of dx, dy, dz needs
            // 2*(dx+dz) by dz+dy texels, and every offset below fits inside 64.
            this.field_78090_t = 64;
            this.field_78089_u = 64;

            this.piede = new ModelRenderer(this);
            this.piede.func_78793_a(-2.0F, 12.0F, 0.0F);
            this.piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            this.pieIz = new ModelRenderer(this);
            this.pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
            this.pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            this.cuerpo = new ModelRenderer(this);
            this.cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
            this.cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

            // The arm pivots sit at x -4 and 4, the body's edges. The right box runs from -4 to 0
            // relative to its pivot and the left from 0 to 4, so the arms cover x -8..-4 and 4..8,
            // outside the body's -4..4.
            this.brazod = new ModelRenderer(this);
            this.brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
            this.brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            this.brazoiz = new ModelRenderer(this);
            this.brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
            this.brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            this.cabeza = new ModelRenderer(this);
            this.cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
            this.cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
            // This 9-cube wraps the 8-cube head: it is half a unit larger on each side and reaches
            // y -9 instead of -8. Its texture at (28,46) needs 2*(9+9)=36 by 9+9=18 texels, ending
            // exactly at 64 on both axes.
            this.cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale) {
            piede.func_78785_a(scale);
            pieIz.func_78785_a(scale);
            cuerpo.func_78785_a(scale);
            brazod.func_78785_a(scale);
            brazoiz.func_78785_a(scale);
            cabeza.func_78785_a(scale);
        }

        /**
         * Writes x, y and z to field_78795_f, field_78796_g and field_78808_h. This is how those
         * three fields map to axes in func_78087_a below.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
            // super runs first, and then the four limb x angles and both head angles are
            // overwritten.
            super.func_78087_a(f, f1, f2, f3, f4, f5, e);
            // f drives the phase and f1 scales the amplitude. The right arm's cosine argument
            // carries an extra π, so it runs half a period against the left arm. For example, at f
            // = 0 and f1 = 1, brazod gets -1 and brazoiz gets 1.
            brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + 3.1415927410125732F) * f1;
            // Both legs get one value with opposite signs, so they always mirror each other. Their
            // frequency of 1.0 beats the arms' 0.6662: a leg cycle spans about 6.28 units of f, an
            // arm cycle about 9.43.
            piede.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
            pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
            brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
            // Dividing by 180/π turns degrees into radians, so f3 = 90 gives about 1.571. f3 sets
            // the head's y rotation and f4 its x rotation.
            cabeza.field_78796_g = f3 / (180f / (float) Math.PI);
            cabeza.field_78795_f = f4 / (180f / (float) Math.PI);
        }
    }
}
