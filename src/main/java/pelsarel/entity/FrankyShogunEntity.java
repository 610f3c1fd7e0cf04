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
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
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

@ElementsOtakuWorld.ModElement.Tag
public class EntityFrankyShogun extends ElementsOtakuWorld.ModElement {
   public static final int ENTITYID = 260;
   public static final int ENTITYID_RANGED = 261;

   public EntityFrankyShogun(ElementsOtakuWorld instance) {
      super(instance, 628);
   }

   @Override
   public void initElements() {
      // The id 260 here repeats ENTITYID, so both must change together. The tracker sends updates
      // within 64 blocks every 3 ticks, with velocity included.
      this.elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
            .id(new ResourceLocation("pelsarel", "frankyshogun"), 260).name("frankyshogun").tracker(64, 3, true).egg(-1, -1)
            .build());
   }

   /**
    * This copies every biome in the registry into an array, in iteration order. An empty registry
    * gives an empty array.
    */
   private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
      Iterator<Biome> itr = in.iterator();
      ArrayList<Biome> ls = new ArrayList();

      while (itr.hasNext()) {
         Biome bi = (Biome) itr.next();
         ls.add(bi);
      }

      return (Biome[]) ls.toArray(new Biome[ls.size()]);
   }

   @Override
   @SideOnly(Side.CLIENT)
   public void preInit(FMLPreInitializationEvent event) {
      RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
            renderManager -> new RenderLiving(renderManager, new EntityFrankyShogun.ModelBipedo(), 0.5F) {
               // The texture path must point to a 64x64 image to match the model's texture size.
               protected ResourceLocation func_110775_a(Entity entity) {
                  return new ResourceLocation("pelsarel:textures/modelo.png");
               }
            });
   }

   public static class EntityCustom extends EntityMob {
      public EntityCustom(World world) {
         super(world);
         // The hitbox is 0.6 wide and 1.8 tall, matching the model's 32-pixel biped height.
         this.func_70105_a(0.6F, 1.8F);
         this.field_70728_aV = 320;
         this.field_70178_ae = false;
         this.func_94061_f(false);
         this.func_110163_bv();
      }

      @Override protected void func_184651_r() {
         super.func_184651_r();
         this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0D));
         this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
         this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
         // Tasks on field_70715_bh choose targets, and tasks on field_70714_bg drive actions.
         // Lower numbers take priority within each list, so retaliation at 4 comes before every
         // nearest-target search at 6 to 13.
         this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false, new Class[0]));
         // Melee runs at 1.2 times speed, and the true flag keeps it chasing a target that is out
         // of sight.
         this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2D, true));
         // Each hunted class needs its own task. Adding a class means adding a task with a new
         // priority.
         this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntitySmoker.EntityCustom.class, true, true));
         this.field_70715_bh
               .func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityCharlotteKatakuri.EntityCustom.class, true, true));
         this.field_70715_bh
               .func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityMarine.EntityCustom.class, true, true));
         this.field_70715_bh
               .func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityMarine2.EntityCustom.class, true, true));
         this.field_70715_bh
               .func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityMarine3.EntityCustom.class, true, true));
         this.field_70715_bh
               .func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityChessSoldiers.EntityCustom.class, true, true));
         this.field_70715_bh
               .func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityChessSoldiers2.EntityCustom.class, true, true));
         this.field_70715_bh
               .func_75776_a(13, new EntityAINearestAttackableTarget(this, EntityChessSoldiers3.EntityCustom.class, true, true));
         this.field_70714_bg.func_75776_a(14, new EntityAIMoveIndoors(this));
         this.field_70714_bg.func_75776_a(15, new EntityAIOpenDoor(this, true));
         this.field_70714_bg.func_75776_a(16, new EntityAIOpenDoor(this, false));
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
       * Each attribute is set only when it is present, so an attribute missing from the map is
       * skipped instead of throwing.
       */
      @Override protected void func_110147_ax() {
         super.func_110147_ax();
         if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15.0D);
         if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
         if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(370.0D);
         if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(45.0D);
      }
   }

   public static class ModelBipedo extends ModelBase {
      private final ModelRenderer piede;
      private final ModelRenderer pieIz;
      private final ModelRenderer cuerpo;
      private final ModelRenderer brazod;
      private final ModelRenderer brazoiz;
      private final ModelRenderer cabeza;

      public ModelBipedo() {
         // The texture is 64x64, and every box's texture offset below must fit inside it. The
         // lowest box starts at row 46 and needs 18 more rows, so it ends exactly at the bottom
         // edge.
         this.field_78090_t = 64;
         this.field_78089_u = 64;
         this.piede = new ModelRenderer(this);
         // Each rotation point sits where its part pivots: legs at the hip (y 12), arms at the
         // shoulder (y 0), and the head at the neck.
         this.piede.func_78793_a(-2.0F, 12.0F, 0.0F);
         this.piede.field_78804_l.add(new ModelBox(this.piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
         this.pieIz = new ModelRenderer(this);
         this.pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
         this.pieIz.field_78804_l.add(new ModelBox(this.pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
         this.cuerpo = new ModelRenderer(this);
         this.cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
         this.cuerpo.field_78804_l.add(new ModelBox(this.cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));
         this.brazod = new ModelRenderer(this);
         this.brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
         this.brazod.field_78804_l.add(new ModelBox(this.brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
         this.brazoiz = new ModelRenderer(this);
         this.brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
         this.brazoiz.field_78804_l.add(new ModelBox(this.brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
         this.cabeza = new ModelRenderer(this);
         this.cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
         this.cabeza.field_78804_l.add(new ModelBox(this.cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
         // This second head box is one unit larger per side, 9 against 8, and shifted half a unit
         // outward, so it wraps the inner head as an outer layer. It reads from texture offset
         // 28,46.
         this.cabeza.field_78804_l.add(new ModelBox(this.cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
      }

      /**
       * Every part is drawn with the same scale, f5. Parts are not nested, so each one is
       * positioned on its own.
       */
      public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
         this.piede.func_78785_a(f5);
         this.pieIz.func_78785_a(f5);
         this.cuerpo.func_78785_a(f5);
         this.brazod.func_78785_a(f5);
         this.brazoiz.func_78785_a(f5);
         this.cabeza.func_78785_a(f5);
      }

      public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
         modelRenderer.field_78795_f = x;
         modelRenderer.field_78796_g = y;
         modelRenderer.field_78808_h = z;
      }

      @Override
      public void func_78087_a(float time, float speed, float idk, float anguloY, float anguloX, float scale, Entity entity) {
         super.func_78087_a(time, speed, idk, anguloY, anguloX, scale, entity);
         // Both arms swing at frequency 0.6662, and the right arm is offset by PI so the two arms
         // move opposite each other. The legs use frequency 1.0 and opposite signs, so they drift
         // out of step with the arms. Example with time 0 and speed 1: right arm -1, left arm 1,
         // right leg 1, left leg -1. A speed of 0 leaves every limb at rest.
         this.brazod.field_78795_f = MathHelper.func_76134_b(time * 0.6662F + (float)Math.PI) * 1.0F * speed;
         this.piede.field_78795_f = MathHelper.func_76134_b(time * 1.0F) * 1.0F * speed;
         this.pieIz.field_78795_f = MathHelper.func_76134_b(time * 1.0F) * -1.0F * speed;
         this.brazoiz.field_78795_f = MathHelper.func_76134_b(time * 0.6662F) * 1.0F * speed;
         // The incoming head angles are in degrees and are divided by degrees per radian. Example:
         // 90 becomes about 1.571.
         this.cabeza.field_78796_g = anguloY / 57.295776F;
         this.cabeza.field_78795_f = anguloX / 57.295776F;
      }
   }
}
