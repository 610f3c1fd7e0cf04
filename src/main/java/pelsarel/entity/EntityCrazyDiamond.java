/*
 * Defines a hostile boss-style mob along with its entity registration and its client-side
 * rendering. initElements queues a builder that registers EntityCustom under pelsarel:crazydiamond
 * with numeric id ENTITYID, tracking settings and a spawn egg. preInit runs on the client only and
 * binds EntityCustom to a RenderLiving that draws ModelCrazy_Diamond with one fixed texture.
 * EntityCustom extends EntityMob: it wears four armour pieces, sets its AI tasks and attributes,
 * and keeps a BossInfoServer bar whose players are added and removed by two player callbacks and
 * whose fill is refreshed every tick. ModelCrazy_Diamond builds its boxes once, then sets arm, leg
 * and head angles each frame from the values passed in.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemJosukeHigashikataCosplay;

/**
 * Module element that owns the registration and rendering setup for EntityCustom; the Tag
 * annotation marks the class for ElementsOtakuWorld.
 */
@ElementsOtakuWorld.ModElement.Tag
public class EntityCrazyDiamond extends ElementsOtakuWorld.ModElement {
    /**
     * Used as the numeric id in the EntityEntryBuilder call, next to the pelsarel:crazydiamond
     * resource name.
     */
    public static final int ENTITYID = 228;
    public static final int ENTITYID_RANGED = 229;

    /**
     * Passes the owning instance and the number 572 through to the ModElement constructor
     * unchanged.
     */
    public EntityCrazyDiamond(ElementsOtakuWorld instance) {
        super(instance, 572);
    }

    /**
     * The lambda is stored in elements.entities rather than run here, so the entry is only built
     * when that list's suppliers are invoked. tracker(64, 3, true) gives the tracking range, the
     * update interval and velocity updates, and egg takes two colours for the spawn egg.
     */
    @Override
    public void initElements() {
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("pelsarel", "crazydiamond"), ENTITYID).name("crazydiamond").tracker(64, 3, true).egg(-3808023, -2188380).build());
    }

    /**
     * Copies every biome the registry iterator yields into a list, then into an array sized to
     * that list; an empty registry gives a zero-length array.
     */
    private Biome[] allbiomes(RegistryNamespaced < ResourceLocation, Biome > in) {
        Iterator < Biome > itr = in.iterator();
        ArrayList < Biome > ls = new ArrayList < Biome > ();
        while (itr.hasNext()) {
            ls.add(itr.next());
        }
        return ls.toArray(new Biome[ls.size()]);
    }

    /**
     * SideOnly(CLIENT) keeps this method, and the renderer classes it uses, off a dedicated
     * server.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {

        // The factory makes a new RenderLiving per renderManager, with one ModelCrazy_Diamond and
        // 0.5f as the shadow size.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager->new RenderLiving(renderManager, new ModelCrazy_Diamond(), 0.5f) {
            // Returns the same texture for every entity, so all instances look alike whatever
            // their state.
            protected ResourceLocation func_110775_a(Entity entity) {
                return new ResourceLocation("pelsarel:textures/crazy_diamond.png");
            }
        });
    }

    /**
     * The mob itself; world is the only constructor argument, which is what the entity registry
     * needs to create instances.
     */
    public static class EntityCustom extends EntityMob {

        /**
         * Sets a 0.6 by 1.8 size and several flags, and equips armour in the constructor so every
         * new instance, spawned or loaded, starts out wearing it.
         */
        public EntityCustom(World world) {
            super(world);
            this.func_70105_a(0.6F, 1.8F);
            this.field_70728_aV = 1050;
            this.field_70178_ae = false;
            this.func_94061_f(false);
            this.func_110163_bv();
            // Puts a one-item stack from ItemJosukeHigashikataCosplay into each of HEAD, CHEST,
            // LEGS and FEET.
            this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemJosukeHigashikataCosplay.helmet, 1));
            this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemJosukeHigashikataCosplay.body, 1));
            this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemJosukeHigashikataCosplay.legs, 1));
            this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemJosukeHigashikataCosplay.boots, 1));
        }

        /**
         * Calls super first so the EntityMob setup runs, then adds tasks; a lower number means
         * higher priority, so wandering at 1 outranks the melee attack at 4.
         */
        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
            this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
            this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
            // Speed factor 1.2 while attacking; true keeps chasing the target even when it cannot
            // be seen.
            this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.2, true));
            // Target selectors go into field_70715_bh, separate from the movement list: first
            // whoever hurt this mob, then the nearest EntityDioBrando or EntityTheWorld mob, with
            // sight and nearby checks turned on.
            this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
            this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityDioBrando.EntityCustom.class, true, true));
            this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityTheWorld.EntityCustom.class, true, true));
            this.field_70714_bg.func_75776_a(8, new EntityAIMoveIndoors(this));
            this.field_70714_bg.func_75776_a(9, new EntityAIOpenDoor(this, true));
            this.field_70714_bg.func_75776_a(10, new EntityAIOpenDoor(this, false));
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

        /**
         * Looks up the shared generic hurt sound by name in the SoundEvent registry; the cast is
         * needed because the lookup returns the registry's value type.
         */
        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
        }

        @Override
        protected float func_70599_aP() {
            return 1.0f;
        }

        /**
         * Calls super so the base attributes exist, then overrides four of them with 10, 0.3, 1000
         * and 75. Each write is guarded, so an attribute that is not registered is skipped instead
         * of throwing NullPointerException.
         */
        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(75);
        }

        @Override
        public boolean func_184222_aU() {
            return false;
        }

        /**
         * Created as a field initializer, so func_145748_c_() is read once at construction and the
         * bar keeps that title; it is drawn purple with six notches.
         */
        private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.NOTCHED_6);

        /**
         * Calls super before adding the player, keeping the base behaviour and then letting that
         * player see the bar.
         */
        @Override
        public void func_184178_b(EntityPlayerMP player) {
            super.func_184178_b(player);
            this.bossInfo.func_186760_a(player);
        }

        /**
         * Mirrors the method above and removes the player, so the bar does not stay visible to
         * players who have been dropped.
         */
        @Override
        public void func_184203_c(EntityPlayerMP player) {
            super.func_184203_c(player);
            this.bossInfo.func_186761_b(player);
        }

        /**
         * Runs the base tick first, then sets the bar fill to the ratio of the two values; for
         * example 500 over 1000 gives 0.5, a half-full bar.
         */
        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
            this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
        }
    }

    /**
     * Block model made of nine renderers, of which six are top-level parts drawn directly and
     * three hang off cuerpo as children.
     */
    public static class ModelCrazy_Diamond extends ModelBase {
        private final ModelRenderer piede;
        private final ModelRenderer pieIz;
        private final ModelRenderer cuerpo;
        private final ModelRenderer bone3;
        private final ModelRenderer bone2;
        private final ModelRenderer bone;
        private final ModelRenderer brazod;
        private final ModelRenderer brazoiz;
        private final ModelRenderer cabeza;

        public ModelCrazy_Diamond() {
            // Texture sheet is 128 by 128, so every texture offset below must fit inside that
            // area.
            field_78090_t = 128;
            field_78089_u = 128;

            piede = new ModelRenderer(this);
            piede.func_78793_a(-2.0F, 12.0F, 9.0F);
            // ModelBox arguments are the texture offset (u, v), the box origin relative to the
            // rotation point, the size in pixels, an inflation of 0 and no mirroring.
            piede.field_78804_l.add(new ModelBox(piede, 16, 64, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            pieIz = new ModelRenderer(this);
            pieIz.func_78793_a(2.0F, 12.0F, 9.0F);
            pieIz.field_78804_l.add(new ModelBox(pieIz, 56, 38, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            cuerpo = new ModelRenderer(this);
            cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 37, -4.0F, -7.0F, 7.0F, 8, 12, 4, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 32, 32, -4.0F, -10.0F, -12.0F, 8, 12, 4, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 18, -4.0F, -21.0F, -14.0F, 8, 11, 8, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -1.0F, -9.0F, -8.0F, 1, 1, 2, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 3, -1.0F, -11.0F, -6.0F, 1, 2, 1, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, 1.0F, -9.0F, -8.0F, 1, 1, 2, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 3, 1.0F, -11.0F, -6.0F, 1, 2, 1, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 3, -3.0F, -11.0F, -6.0F, 1, 2, 1, 0.0F, false));
            cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -3.0F, -9.0F, -8.0F, 1, 1, 2, 0.0F, false));

            // Added as a child of cuerpo, so it is drawn and moved together with cuerpo and never
            // rendered on its own.
            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(-4.0F, -7.0F, -7.0F);
            cuerpo.func_78792_a(bone3);
            // 0.1745 radians is about 10 degrees; bone2 uses the same value negated, which tilts
            // the pair in opposite directions.
            setRotationAngle(bone3, 0.0F, 0.0F, 0.1745F);
            bone3.field_78804_l.add(new ModelBox(bone3, 24, 48, -4.5209F, -2.9544F, -5.0F, 4, 12, 4, 0.0F, false));

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(4.0F, -7.0F, -7.0F);
            cuerpo.func_78792_a(bone2);
            setRotationAngle(bone2, 0.0F, 0.0F, -0.1745F);
            bone2.field_78804_l.add(new ModelBox(bone2, 40, 48, 0.5209F, -2.9544F, -5.0F, 4, 12, 4, 0.0F, false));

            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 5.0F, -5.0F);
            cuerpo.func_78792_a(bone);
            setRotationAngle(bone, 0.1745F, 0.0F, 0.0F);
            bone.field_78804_l.add(new ModelBox(bone, 52, 0, -4.0F, -4.4602F, -6.2598F, 4, 12, 4, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 0, 53, 0.0F, -4.4602F, -6.2598F, 4, 12, 4, 0.0F, false));

            brazod = new ModelRenderer(this);
            brazod.func_78793_a(-4.0F, 0.0F, 9.0F);
            brazod.field_78804_l.add(new ModelBox(brazod, 56, 22, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            brazoiz = new ModelRenderer(this);
            brazoiz.func_78793_a(4.0F, 0.0F, 9.0F);
            brazoiz.field_78804_l.add(new ModelBox(brazoiz, 56, 56, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            cabeza = new ModelRenderer(this);
            cabeza.func_78793_a(0.0F, 0.0F, 9.0F);
            cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 10, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
            cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
            cabeza.field_78804_l.add(new ModelBox(cabeza, 27, 0, -4.5F, -9.0F, -7.0F, 9, 3, 3, 0.0F, false));
            cabeza.field_78804_l.add(new ModelBox(cabeza, 32, 26, -3.5F, -9.0F, -9.0F, 7, 2, 2, 0.0F, false));
            cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -1.0F, -1.0F, 4.0F, 1, 1, 2, 0.0F, false));
        }

        /**
         * Renders only the six top-level parts; bone, bone2 and bone3 appear only because cuerpo
         * draws its children.
         */
        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            piede.func_78785_a(scale);
            pieIz.func_78785_a(scale);
            cuerpo.func_78785_a(scale);
            brazod.func_78785_a(scale);
            brazoiz.func_78785_a(scale);
            cabeza.func_78785_a(scale);
        }

        /**
         * Writes all three rotation angles at once; used only during construction, so only those
         * three child parts start out tilted.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Called before rendering each frame to set the angles; brazod, brazoiz, piede, pieIz and
         * cabeza have their angles overwritten every call.
         */
        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            // The π phase puts brazod half a cycle away from brazoiz, so the arms swing opposite;
            // the 0.6662 factor gives the arms a different rate from the legs, which use 1.0.
            this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // piede and pieIz use the same wave with opposite signs, so with limbSwing 0 and
            // amount 1 they sit at 1 and -1, while a zero limbSwingAmount leaves both legs
            // straight.
            this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // 57.295776 is 180/π, which turns the incoming degrees into radians; a yaw of 90 gives
            // about 1.5708.
            this.cabeza.field_78796_g = netHeadYaw / 57.295776F;
            this.cabeza.field_78795_f = headPitch / 57.295776F;
        }
    }

}
