/*
 * Registers a rideable creature under the id "pelsarel:sanshouo4", gives it a client renderer that
 * draws a six-part box model with a fixed texture, and defines how the creature behaves.
 * initElements queues a builder lambda in the shared elements.entities list. On the client only,
 * preInit binds EntityCustom to a RenderLiving built around ModelSanshouo. EntityCustom ignores
 * three kinds of damage and passes its position and world to ProcedureSanshouo4Dies from
 * func_70645_a. While ridden, it takes its yaw, pitch and forward input from its first passenger.
 * ModelSanshouo lays out a body, a head and four leg parts, and swings the legs from the
 * limb-swing values passed to func_78087_a.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.procedure.ProcedureSanshouo4Dies;

@ElementsOtakuWorld.ModElement.Tag
public class EntitySanshouo4 extends ElementsOtakuWorld.ModElement {

    /**
     * Network id passed to EntityEntryBuilder.id in initElements, together with the
     * ResourceLocation "pelsarel:sanshouo4".
     */
    public static final int ENTITYID = 202;

    public static final int ENTITYID_RANGED = 203;

    /**
     * Hands the shared ElementsOtakuWorld instance and the value 605 to the ModElement
     * constructor.
     */
    public EntitySanshouo4(ElementsOtakuWorld instance) {
        super(instance, 605);
    }

    @Override
    public void initElements() {
        // A supplier is added rather than a built entry, so the builder only runs when something
        // calls it from elements.entities. tracker(64, 3, true) sets a tracking range of 64, an
        // update interval of 3 ticks and velocity updates on.
        elements.entities.add(
            () -> EntityEntryBuilder.create().entity(EntityCustom.class)
                .id(new ResourceLocation("pelsarel", "sanshouo4"), ENTITYID).name("sanshouo4")
                .tracker(64, 3, true).build());
    }

    /**
     * Copies every Biome the registry's iterator yields into an ArrayList, keeping iterator order,
     * then into an array sized to that list; an empty registry gives an empty array.
     */
    private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
        Iterator<Biome> itr = in.iterator();
        ArrayList<Biome> ls = new ArrayList<>();
        while (itr.hasNext()) {
            ls.add(itr.next());
        }
        return ls.toArray(new Biome[ls.size()]);
    }

    /**
     * Registering a renderer uses client-only classes, so the SideOnly annotation keeps this
     * method out of the dedicated server.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
            // Pairs a new ModelSanshouo with a shadow size of 2, and overrides func_110775_a to
            // return the same texture path for every entity, building a new ResourceLocation on
            // each call.
            return new RenderLiving(renderManager, new ModelSanshouo(), (float) 2) {
                protected ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("pelsarel:textures/sanshouo4.png");
                }
            };
        });
    }
    public static class EntityCustom extends EntityCreature {

        /**
         * Single World-argument constructor, which the entry built in initElements uses to create
         * instances.
         */
        public EntityCustom(World world) {
            super(world);
            this.func_70105_a((float) 2, (float) 1);
            field_70728_aV = 0;
            this.field_70178_ae = false;
            this.func_94061_f(false);
            this.func_110163_bv();
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
        }
        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }
        protected boolean func_70692_ba() {
            return false;
        }
        protected Item func_146068_u() {
            return null;
        }
        public SoundEvent func_184639_G() {
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }
        /**
         * Hurt and death sounds are looked up by name in the SoundEvent.field_187505_a registry on
         * each call rather than cached.
         */
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
        }
        public SoundEvent func_184615_bR() {
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
        }
        protected float func_70599_aP() {
            return 1.0F;
        }
        /**
         * Returns false without passing damage on when the source's func_76364_f entity is an
         * EntityPotion, or when the source is the constant DamageSource.field_76367_g or
         * DamageSource.field_76369_e; every other source goes to the superclass unchanged.
         */
        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            if (source.func_76364_f() instanceof EntityPotion)
                return false;
            if (source == DamageSource.field_76367_g)
                return false;
            if (source == DamageSource.field_76369_e)
                return false;
            return super.func_70097_a(source, amount);
        }

        @Override
        public void func_70645_a(DamageSource source) {
            // The superclass runs first; the position is then cast to int, which rounds toward
            // zero, so x = -3.7 becomes -3, not -4.
            super.func_70645_a(source);
            int x = (int) this.field_70165_t;
            int y = (int) this.field_70163_u;
            int z = (int) this.field_70161_v;
            Entity entity = this;
            // This map is the procedure's only input: the truncated coordinates under "x", "y" and
            // "z", and the world under "world".
            HashMap<String, Object> $_dependencies = new HashMap<>();
            $_dependencies.put("x", x);
            $_dependencies.put("y", y);
            $_dependencies.put("z", z);
            $_dependencies.put("world", field_70170_p);
            ProcedureSanshouo4Dies.executeProcedure($_dependencies);
        }

        @Override
        public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
            // The superclass result is discarded; after func_184220_m is called on the player with
            // this entity, the method returns true for either hand.
            super.func_184645_a(entity, hand);
            entity.func_184220_m(this);
            int x = (int) this.field_70165_t;
            int y = (int) this.field_70163_u;
            int z = (int) this.field_70161_v;
            entity.func_184586_b(hand);
            return true;
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Each attribute is set only when func_110148_a finds it, so a missing attribute is
            // skipped instead of causing a null dereference. field_111263_d gets 0.15, and that
            // value is read back in func_191986_a as the ridden speed.
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.15);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
        }
        /**
         * When func_184207_aI is true, the entity copies its passenger's yaw and half its pitch,
         * moves by the passenger's forward input, updates the limb-swing fields itself and returns
         * early. Otherwise it sets field_70138_W and field_70747_aH back to 0.5 and 0.02 and moves
         * with the given inputs.
         */
        @Override
        public void func_191986_a(float strafe, float vertical, float forward) {
            // The first passenger steers the entity
            Entity entity = this.func_184188_bt().isEmpty() ? null : (Entity) this.func_184188_bt().get(0);
            if (this.func_184207_aI()) {
                this.field_70177_z = entity.field_70177_z;
                this.field_70126_B = this.field_70177_z;

                // The pitch is halved: a rider looking 40 degrees down gives the entity a pitch of
                // 20.
                this.field_70125_A = entity.field_70125_A * 0.5F;
                this.func_70101_b(this.field_70177_z, this.field_70125_A);
                this.field_70747_aH = this.func_70689_ay() * 0.15F;
                this.field_70761_aq = entity.field_70177_z;
                this.field_70759_as = entity.field_70177_z;
                // field_70138_W is raised to 1 while ridden; the unridden path below sets it back
                // to 0.5 on every step.
                this.field_70138_W = 1;
                if (entity instanceof EntityLivingBase) {
                    // The speed is re-read from the field_111263_d attribute on every step, so
                    // changing that attribute changes the ridden speed at once. The strafe input
                    // is forced to 0, so only the rider's forward input moves the entity.
                    this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
                    float forwardInput = ((EntityLivingBase) entity).field_191988_bg;
                    float strafeInput = 0.0F;
                    super.func_191986_a(strafeInput, 0F, forwardInput);
                }
                // The limb swing is worked out from the horizontal distance moved since the last
                // tick: that distance times 4, capped at 1, then eased 40% toward that target.
                // Example: moving 0.1 on x and 0 on z gives a target of 0.4, so a current value of
                // 0 becomes 0.16, and field_184619_aG grows by 0.16.
                this.field_184618_aE = this.field_70721_aZ;
                double d1 = this.field_70165_t - this.field_70169_q;
                double d0 = this.field_70161_v - this.field_70166_s;
                float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4F;
                if (f1 > 1.0F) {
                    f1 = 1.0F;
                }
                this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
                this.field_184619_aG += this.field_70721_aZ;
                return;
            }
            this.field_70138_W = 0.5F;
            this.field_70747_aH = 0.02F;
            super.func_191986_a(strafe, vertical, forward);
        }
    }

    /**
     * Box model on a 128 by 128 texture. Each ModelBox gets its part, a texture offset (u, v), a
     * corner offset from the part's pivot, a size, an inflation of 0 and no mirroring.
     */
    public static class ModelSanshouo extends ModelBase {
        private final ModelRenderer cuerpo;
        private final ModelRenderer cabeza;
        private final ModelRenderer piernaDI;
        private final ModelRenderer piernaTI;
        private final ModelRenderer piernaDD;
        private final ModelRenderer piernaTD;

        public ModelSanshouo() {
            field_78090_t = 128;
            field_78089_u = 128;

            // All body boxes hang from one pivot at (0, 24, 0); func_78087_a never rotates cuerpo,
            // so these boxes stay fixed relative to each other.
            cuerpo = new ModelRenderer(this);
            cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 53, -8.0F, -12.0F, -3.0F, 16, 12, 10, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 39, 80, -6.0F, -9.0F, 7.0F, 12, 9, 11, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 94, 12, -4.0F, -7.0F, 18.0F, 8, 6, 6, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 87, 87, -2.0F, -6.0F, 24.0F, 4, 4, 3, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -8.0F, -14.0F, -16.0F, 16, 14, 13, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 45, 0, -7.0F, -17.0F, -16.0F, 14, 3, 7, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 81, 4, -6.0F, -19.0F, -16.0F, 12, 2, 6, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 89, 31, -7.0F, -15.0F, -9.0F, 14, 1, 5, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 45, 45, -8.0F, -16.0F, -7.0F, 16, 1, 17, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 18, 93, 2.0F, -16.0F, 10.0F, 6, 1, 7, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 47, 31, -8.0F, -16.0F, 10.0F, 6, 1, 7, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 75, 8.0F, -15.0F, -9.0F, 1, 3, 5, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 83, 8.0F, -15.0F, -12.0F, 1, 2, 3, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 67, 82, 8.0F, -15.0F, -2.0F, 1, 1, 18, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 91, 9.0F, -14.0F, -1.0F, 1, 1, 16, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 87, 82, -10.0F, -14.0F, -1.0F, 1, 1, 16, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 76, 63, -9.0F, -15.0F, -2.0F, 1, 1, 18, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 8, -9.0F, -15.0F, -12.0F, 1, 2, 3, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -9.0F, -15.0F, -9.0F, 1, 3, 5, 0.0F, false));

            // The head pivots at (0, 18, -16), at the front face of the body's box that reaches z
            // -16, and its boxes extend toward negative z, so the yaw and pitch set in
            // func_78087_a turn it about that joint.
            cabeza = new ModelRenderer(this);
            cabeza.func_78793_a(0.0F, 18.0F, -16.0F);
            cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 27, -8.0F, -1.0F, -15.0F, 16, 7, 15, 0.0F, false));
            cabeza.field_78804_l.add(new ModelBox(cabeza, 47, 12, -8.0F, -8.0F, -15.0F, 16, 4, 15, 0.0F, false));
            cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 75, -6.0F, -11.0F, -13.0F, 12, 3, 13, 0.0F, false));
            cabeza.field_78804_l.add(new ModelBox(cabeza, 62, 31, -4.0F, -13.0F, -11.0F, 8, 2, 11, 0.0F, false));
            cabeza.field_78804_l.add(new ModelBox(cabeza, 94, 44, -6.0F, 0.0F, -17.0F, 12, 5, 2, 0.0F, false));
            cabeza.field_78804_l.add(new ModelBox(cabeza, 94, 51, -4.0F, 1.0F, -20.0F, 8, 4, 3, 0.0F, false));
            cabeza.field_78804_l.add(new ModelBox(cabeza, 42, 49, -2.0F, 2.0F, -25.0F, 4, 3, 5, 0.0F, false));
            cabeza.field_78804_l.add(new ModelBox(cabeza, 38, 63, -7.0F, -4.0F, -14.0F, 14, 3, 14, 0.0F, false));

            // piernaDI and piernaTI pivot at x 8 with boxes extending toward +x; piernaDD and
            // piernaTD mirror them at x -8. Each side has one part at z -12 and one at z 1.
            piernaDI = new ModelRenderer(this);
            piernaDI.func_78793_a(8.0F, 18.0F, -12.0F);
            piernaDI.field_78804_l.add(new ModelBox(piernaDI, 80, 0, 0.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false));
            piernaDI.field_78804_l.add(new ModelBox(piernaDI, 80, 70, 7.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false));
            piernaDI.field_78804_l.add(new ModelBox(piernaDI, 0, 91, 7.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false));
            piernaDI.field_78804_l.add(new ModelBox(piernaDI, 45, 0, 7.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false));

            piernaTI = new ModelRenderer(this);
            piernaTI.func_78793_a(8.0F, 18.0F, 1.0F);
            piernaTI.field_78804_l.add(new ModelBox(piernaTI, 42, 57, 0.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false));
            piernaTI.field_78804_l.add(new ModelBox(piernaTI, 80, 63, 7.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false));
            piernaTI.field_78804_l.add(new ModelBox(piernaTI, 74, 82, 7.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false));
            piernaTI.field_78804_l.add(new ModelBox(piernaTI, 5, 8, 7.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false));

            piernaDD = new ModelRenderer(this);
            piernaDD.func_78793_a(-8.0F, 18.0F, -12.0F);
            piernaDD.field_78804_l.add(new ModelBox(piernaDD, 18, 49, -7.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false));
            piernaDD.field_78804_l.add(new ModelBox(piernaDD, 0, 34, -10.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false));
            piernaDD.field_78804_l.add(new ModelBox(piernaDD, 37, 80, -9.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false));
            piernaDD.field_78804_l.add(new ModelBox(piernaDD, 7, 2, -9.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false));

            piernaTD = new ModelRenderer(this);
            piernaTD.func_78793_a(-8.0F, 18.0F, 1.0F);
            piernaTD.field_78804_l.add(new ModelBox(piernaTD, 0, 49, -7.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false));
            piernaTD.field_78804_l.add(new ModelBox(piernaTD, 0, 27, -9.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false));
            piernaTD.field_78804_l.add(new ModelBox(piernaTD, 0, 53, -8.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false));
            piernaTD.field_78804_l.add(new ModelBox(piernaTD, 7, 0, -8.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false));
        }

        /**
         * Draws each of the six parts at scale f5, using whatever rotation angles func_78087_a
         * last set on them.
         */
        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            cuerpo.func_78785_a(f5);
            cabeza.func_78785_a(f5);
            piernaDI.func_78785_a(f5);
            piernaTI.func_78785_a(f5);
            piernaDD.func_78785_a(f5);
            piernaTD.func_78785_a(f5);
        }

        /**
         * Writes the x, y and z rotation fields of the given part, in radians.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
            super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
            // piernaDI and piernaDD both use frequency 0.6662, with piernaDD offset by pi, so they
            // swing in opposite directions: at f = 0 and f1 = 1, piernaDI gets cos 0 = 1 and
            // piernaDD gets cos pi = -1.
            piernaDI.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
            // piernaTI and piernaTD share frequency 1.0 but have opposite signs, so this pair also
            // swings in opposite phase, and f1 = 0 leaves all four legs at 0.
            piernaTI.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
            // Head yaw and pitch arrive in degrees; dividing by 180/pi turns them into radians, so
            // 90 degrees becomes about 1.571.
            cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
            cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
            piernaDD.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
            piernaTD.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
        }
    }
}
