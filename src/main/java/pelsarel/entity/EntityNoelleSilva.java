/*
 * Defines a mob with a ranged shot, its projectile, how the mob spawns in three biomes, and the
 * client renderers for both, all as one mod element. initElements queues the two entity entries.
 * init adds the mob's spawn rule, and preInit, on the client only, binds the mob to the hand-built
 * Modelnoelle and binds the projectile to a sprite of the water sphere item. EntityCustom wears a
 * fixed costume and fires EntityArrowCustom from func_82196_d. Two of its overrides run
 * ProcedureWaterSphereHits with the mob's truncated block position. Modelnoelle draws six box
 * parts and swings its limbs from walk state.
 */
package pelsarel.entity;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.projectile.EntityTippedArrow;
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
import pelsarel.item.ItemMagicFragment;
import pelsarel.item.ItemNoelleSilvaCostume;
import pelsarel.item.ItemWaterSphere;
import pelsarel.procedure.ProcedureWaterSphereHits;

@ElementsOtakuWorld.ModElement.Tag
public class EntityNoelleSilva extends ElementsOtakuWorld.ModElement {
    /**
     * The mob and its projectile are registered under these two ids in initElements, so the two
     * values must differ.
     */
    public static final int ENTITYID = 9;
    public static final int ENTITYID_RANGED = 10;

    public EntityNoelleSilva(ElementsOtakuWorld instance) {
        super(instance, 511);
    }

    @Override
    public void initElements() {
        // Each entry is a supplier lambda, so its builder runs only when the code reading
        // elements.entities calls it. In EntityEntryBuilder the tracker arguments 64, 3 and true
        // are the tracking range, update interval and velocity updates, and egg takes the two
        // spawn-egg colors as packed integers.
        elements.entities.add(
                () -> EntityEntryBuilder.create().entity(EntityCustom.class)
                        .id(new ResourceLocation("pelsarel", "noellesilva"), ENTITYID).name("noellesilva")
                        .tracker(64, 3, true).egg(-6640946, -4486461).build());
        // The projectile gets no egg, and its tracker interval is 1 against the mob's 3, so its
        // position is sent more often.
        elements.entities.add(
                () -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
                        .id(new ResourceLocation("pelsarel", "entitybulletnoellesilva"), ENTITYID_RANGED)
                        .name("entitybulletnoellesilva").tracker(64, 1, true).build());
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // The three biomes are looked up by registry name, and each array element is whatever the
        // registry returns for that name.
        Biome[] spawnBiomes = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest"))};
        // The spawn weight is 5, and the group size is exactly one because the minimum and maximum
        // are both 1. The mob is placed in the CREATURE category, not MONSTER.
        EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
    }

    /**
     * This runs on the client only because it uses RenderingRegistry and Minecraft, and Forge
     * strips the method on a dedicated server.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
            // RenderLiving takes 0.5f as the shadow size.
            return new RenderLiving(renderManager, new Modelnoelle(), 0.5f) {
                @Override
                protected ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("pelsarel:textures/noelle.png");
                }
            };
        });
        RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> {
            // RenderSnowball gets a null item here. Instead, func_177082_d is overridden to supply
            // the stack to draw, a single ItemWaterSphere.block, so the projectile is drawn as
            // that item sprite.
            return new RenderSnowball(renderManager, null, Minecraft.func_71410_x().func_175599_af()) {
                @Override
                public ItemStack func_177082_d(Entity entity) {
                    return new ItemStack(ItemWaterSphere.block, (int) (1));
                }
            };
        });
    }

    /**
     * Implementing IRangedAttackMob is what lets the EntityAIAttackRanged goal call func_82196_d
     * on this mob.
     */
    public static class EntityCustom extends EntityMob implements IRangedAttackMob {
        public EntityCustom(World world) {
            super(world);
            this.func_70105_a(0.6f, 1.9f);
            this.field_70728_aV = 100;
            this.field_70178_ae = false;
            this.func_94061_f(false);
            this.func_110163_bv();
            // Equipment is fixed at construction. Each of five EntityEquipmentSlot values gets a
            // one-item stack: the magic fragment goes in the main hand and the four costume pieces
            // go in the armor slots.
            this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemMagicFragment.block, (int) (1)));
            this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemNoelleSilvaCostume.helmet, (int) (1)));
            this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemNoelleSilvaCostume.body, (int) (1)));
            this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemNoelleSilvaCostume.legs, (int) (1)));
            this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemNoelleSilvaCostume.boots, (int) (1)));
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // The priorities passed into field_70714_bg run from 1 to 8, and 1 is used twice, for
            // wander and for the ranged attack. The hurt-by-target goal, at priority 5, is the
            // only one passed to field_70715_bh.
            this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
            this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
            this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
            this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.2, true));
            this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
            this.field_70714_bg.func_75776_a(6, new EntityAIMoveIndoors(this));
            this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, true));
            this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, false));
            // EntityAIAttackRanged gets a move speed of 1.25, an attack interval of 20 ticks and a
            // maximum range of 10, and it calls func_82196_d to shoot.
            this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25, 20, 10f));
        }

        @Override
        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }

        @Override
        protected boolean func_70692_ba() {
            return false;
        }

        /**
         * A one-item stack is built only to read its Item back through func_77973_b.
         */
        @Override
        protected Item func_146068_u() {
            return (new ItemStack(ItemMagicFragment.block, (int) (1))).func_77973_b();
        }

        @Override
        public SoundEvent func_184639_G() {
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:noellehurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:noelledeath"));
        }

        @Override
        protected float func_70599_aP() {
            return 1;
        }

        /**
         * The water sphere procedure runs before super.func_70097_a on every call, and the
         * superclass result is returned unchanged. Each position is cast from double to int, which
         * truncates toward zero, so an x of -3.7 becomes -3, not -4.
         */
        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            Entity entity = this;
            int x = (int) entity.field_70165_t;
            int y = (int) entity.field_70163_u;
            int z = (int) entity.field_70161_v;
            World world = entity.field_70170_p;
            {
                HashMap<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("x", x);
                $_dependencies.put("y", y);
                $_dependencies.put("z", z);
                $_dependencies.put("world", world);
                ProcedureWaterSphereHits.executeProcedure($_dependencies);
            }
            return super.func_70097_a(source, amount);
        }

        /**
         * Unlike func_70097_a, this method calls the superclass first. It then passes the
         * procedure the same keys x, y, z and world, with world read directly from field_70170_p.
         */
        @Override
        public void func_70074_a(EntityLivingBase entity) {
            super.func_70074_a(entity);
            int x = (int) this.field_70165_t;
            int y = (int) this.field_70163_u;
            int z = (int) this.field_70161_v;
            {
                HashMap<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("x", x);
                $_dependencies.put("y", y);
                $_dependencies.put("z", z);
                $_dependencies.put("world", this.field_70170_p);
                ProcedureWaterSphereHits.executeProcedure($_dependencies);
            }
        }

        /**
         * Each attribute is fetched twice and set only when the lookup is non-null, so an
         * attribute missing from the map is skipped instead of throwing. The four values set, in
         * order, are 0, 0.3, 175 and 10.
         */
        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 0);
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(175);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
        }

        /**
         * The body is empty, so the arm-swing flag passed in has no effect.
         */
        @Override
        public void func_184724_a(boolean swingingArms) {
        }

        /**
         * Fires one EntityArrowCustom per call, built with this mob as the shooter. d0 is the
         * target's y plus func_70047_e() minus 1.1, and d1 and d3 are the x and z offsets from
         * this mob to the target. The vertical argument is d0 minus the projectile's y, plus 0.2
         * times MathHelper.func_76133_a of the squared horizontal distance. For a target 3 east
         * and 4 south, d1 = 3, d3 = 4 and that squared distance is 25. The values 1.6 and 12 are
         * passed to func_70186_c unchanged.
         */
        @Override
        public void func_82196_d(EntityLivingBase entity, float f) {
            EntityArrowCustom entityarrow = new EntityArrowCustom(this.field_70170_p, this);
            double d0 = entity.field_70163_u + (double) entity.func_70047_e() - 1.1;
            double d1 = entity.field_70165_t - this.field_70165_t;
            double d3 = entity.field_70161_v - this.field_70161_v;
            entityarrow.func_70186_c(d1, d0 - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F,
                    d3, 1.6F, 12.0F);
            this.field_70170_p.func_72838_d(entityarrow);
        }
    }

    /**
     * The projectile adds no behavior to EntityTippedArrow. Its three constructors only forward to
     * the matching superclass ones, and func_82196_d uses the form that takes a shooter.
     */
    public static class EntityArrowCustom extends EntityTippedArrow {
        public EntityArrowCustom(World worldIn) {
            super(worldIn);
        }

        public EntityArrowCustom(World worldIn, double x, double y, double z) {
            super(worldIn, x, y, z);
        }

        public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
            super(worldIn, shooter);
        }
    }

    /**
     * Each part is a ModelRenderer with a pivot set by func_78793_a and one or more ModelBox
     * cubes. In each ModelBox the two integers after the part are texture offsets, then come the
     * corner, the size, an inflation of 0 and no mirroring.
     */
    public static class Modelnoelle extends ModelBase {
        private final ModelRenderer piede;
        private final ModelRenderer pieIz;
        private final ModelRenderer cuerpo;
        private final ModelRenderer brazod;
        private final ModelRenderer brazoiz;
        private final ModelRenderer cabeza;

        public Modelnoelle() {
            field_78090_t = 64;
            field_78089_u = 64;

            piede = new ModelRenderer(this);
            // The two legs share a pivot height of 12 and sit 2 units to either side of center on
            // x.
            piede.func_78793_a(-2.0F, 12.0F, 0.0F);
            piede.field_78804_l.add(new ModelBox(piede, 44, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            pieIz = new ModelRenderer(this);
            pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
            pieIz.field_78804_l.add(new ModelBox(pieIz, 16, 42, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            cuerpo = new ModelRenderer(this);
            cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 30, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));
            // The main body box spans -4 to 4 on x, so this 1 by 4 by 3 box, spanning -5 to -4,
            // sits just against its left face.
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 27, 0, -5.0F, 4.0F, -1.5F, 1, 4, 3, 0.0F, false));

            brazod = new ModelRenderer(this);
            brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
            brazod.field_78804_l.add(new ModelBox(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            brazoiz = new ModelRenderer(this);
            brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
            brazoiz.field_78804_l.add(new ModelBox(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            cabeza = new ModelRenderer(this);
            cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
            cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
            // The second head box spans -4.5 to 4.5 on x and z and -9 to 0 on y. It encloses the
            // first box, which spans -4 to 4 and -8 to 0, by half a unit on each side and by one
            // unit on top.
            cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
            // These two 2 by 9 by 3 boxes mirror each other across x, spanning 4 to 6 and -6 to
            // -4, and both run from 3 to 6 on z.
            cabeza.field_78804_l.add(new ModelBox(cabeza, 42, 46, 4.0F, -7.0F, 3.0F, 2, 9, 3, 0.0F, false));
            cabeza.field_78804_l.add(new ModelBox(cabeza, 32, 46, -6.0F, -7.0F, 3.0F, 2, 9, 3, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            // Draws all six parts in a fixed order, each with the same scale f5.
            piede.func_78785_a(f5);
            pieIz.func_78785_a(f5);
            cuerpo.func_78785_a(f5);
            brazod.func_78785_a(f5);
            brazoiz.func_78785_a(f5);
            cabeza.func_78785_a(f5);
        }

        /**
         * Writes x, y and z into the part's three rotation fields in one call.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
            // The arms use rate 0.6662, with the right arm shifted by PI. The legs use rate 1.0
            // and share one value, and the left leg's sign is flipped, so the two legs are always
            // negatives of each other. A limbSwingAmount of zero sets all four limb values to
            // zero.
            this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // Dividing by 180/PI converts degrees to radians, so a netHeadYaw of 90 becomes about
            // 1.5708.
            this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
        }
    }
}
