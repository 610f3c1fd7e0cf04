/*
 * Defines a hostile mob and registers it with the mod's element system. initElements queues an
 * entity entry with its id, name, tracking settings and spawn egg, and init adds natural spawning
 * in a fixed list of biomes. On the client, preInit binds a renderer that draws the nested box
 * model with one texture. The model builds its boxes once in its constructor and re-poses the
 * limbs and head every frame from walk and look values. The mob class sets its size, AI task lists
 * and base attribute values.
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
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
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

@ElementsOtakuWorld.ModElement.Tag
public class EntitySaibaman extends ElementsOtakuWorld.ModElement {

	public static final int ENTITYID = 143;

	public static final int ENTITYID_RANGED = 144;

	public EntitySaibaman(ElementsOtakuWorld instance) {
		super(instance, 558);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a supplier, so it is built only when the elements list is
		// consumed, not during this call. tracker(64, 3, true) gives the tracking range, the
		// update interval and whether velocity is sent to clients.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "saibaman"), ENTITYID).name("saibaman").tracker(64, 3, true)
				.egg(-6435794, -13928185).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up by its ResourceLocation name in the biome registry, so a name
		// from this mod must match the one its own biome registers under.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("pelsarel:deadvalley")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("pelsarel:namekforest"))
		};
		// Spawn weight 6, with a minimum and maximum group size of 1, so natural spawns always
		// come singly.
		EntityRegistry.addSpawn(EntityCustom.class, 6, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * Client-only because renderers and models exist only on the client, and a dedicated server
	 * must never load this method.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// 0.5f is the shadow radius. The anonymous subclass only supplies the texture, which
			// is the same for every instance.
			return new RenderLiving(renderManager, new Modelsaibaman(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/saibaman.png");
				}
			};
		});
	}

	/**
	 * Box model built from six top-level parts plus two small pieces attached under the head.
	 */
	public static class Modelsaibaman extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public Modelsaibaman() {
			// The texture offsets in every ModelBox below are read against this 64 by 64 texture
			// area, so changing the texture size means re-checking every offset.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 17.0F, 0.0F);
			// Arguments are texture offset (u, v), box corner relative to the part's pivot, box
			// size in pixels, inflate and mirror. Stacked on their pivots, the parts run head 0–8,
			// body and arms 8–17, legs 17–24 in model y, with no gaps.
			piede.field_78804_l.add(new ModelBox(piede, 32, 0, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
			piede.field_78804_l.add(new ModelBox(piede, 48, 0, -1.0F, 6.0F, -4.0F, 1, 1, 2, 0.0F, false));
			piede.field_78804_l.add(new ModelBox(piede, 48, 4, 1.0F, 6.0F, -4.0F, 1, 1, 2, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 17.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 28, 12, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
			pieIz.field_78804_l.add(new ModelBox(pieIz, 44, 12, -1.0F, 6.0F, -4.0F, 1, 1, 2, 0.0F, false));
			pieIz.field_78804_l.add(new ModelBox(pieIz, 44, 16, 1.0F, 6.0F, -4.0F, 1, 1, 2, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 12.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 16, -4.0F, -4.0F, -2.0F, 8, 9, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 8.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 29, -4.0F, 0.0F, -2.0F, 4, 9, 4, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 17, 30, -1.0F, 9.0F, 0.0F, 1, 2, 1, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 17, 35, -4.0F, 9.0F, 0.0F, 1, 2, 1, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 16, 39, -2.5F, 9.0F, -2.0F, 1, 2, 1, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 8.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 24, 24, 0.0F, 0.0F, -2.0F, 4, 9, 4, 0.0F, false));
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 40, 24, 3.0F, 9.0F, 0.0F, 1, 2, 1, 0.0F, false));
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 40, 28, 0.0F, 9.0F, 0.0F, 1, 2, 1, 0.0F, false));
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 40, 32, 1.5F, 9.0F, -2.0F, 1, 2, 1, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 8.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(4.0F, -4.0F, -1.0F);
			// 0.5236 radians is about 30 degrees, so the two pieces turn outward in mirror image
			// (bone2 uses the negative angle).
			setRotationAngle(bone, 0.0F, 0.5236F, 0.0F);
			// bone is given to the head and is not rendered on its own in func_78088_a. It is
			// drawn through the head's render call and turns with the head's yaw and pitch.
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -0.5F, -2.0F, 1.0F, 1, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 4, -0.5F, -1.0F, 0.0F, 1, 2, 1, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-3.0F, -4.0F, -1.0F);
			setRotationAngle(bone2, 0.0F, -0.5236F, 0.0F);
			cabeza.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 24, 4, -1.5F, -2.0F, 1.0F, 1, 2, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 24, 0, -1.5F, -1.0F, 0.0F, 1, 2, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// f5 is the per-pixel scale passed by the renderer. Only the six top-level parts are
			// rendered here, and the head's children come along with it.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation angles in radians, overwriting any earlier pose for that part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entity) {
			// The superclass runs first so that the angles assigned below are the ones left in
			// place.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Adding π gives cos(x + π) = −cos(x), so the two arms swing in opposite phase. With
			// limbSwing 0 and limbSwingAmount 1, brazod gets −1 and brazoiz gets 1. When
			// limbSwingAmount is 0, as while standing still, every limb angle is 0.
			brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs use factor 1.0 rather than the arms' 0.6662, so legs and arms cycle at
			// different rates. Opposite phase between the legs comes from the ±1 multipliers.
			piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/π converts degrees to radians: a yaw of 90 becomes 90 / 57.2958 ≈
			// 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	/**
	 * The mob itself: melee attacker that chooses targets from a fixed list of entity classes.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Collision box 0.6 wide and 1.4 tall. The model's full height of 24 pixels is 1.5
			// blocks, so the model stands a little taller than its box.
			func_70105_a(0.6f, 1.4f);
			field_70728_aV = 15;
			field_70178_ae = false;
			func_94061_f(false);
		}

		/**
		 * field_70714_bg holds movement and action tasks, and field_70715_bh holds target
		 * selection. Priority numbers are compared only among tasks in the same list, so the
		 * shared numbering across both lists has no effect between them.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 0.4f));
			// An empty class array passes no classes to the hurt-by-target task.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, true, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.2, true));
			// Each entry adds one entity class the mob will pick as a target, using the same two
			// flags. Adding or removing a target type means adding or removing one of these
			// entries.
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this,
					EntityAsta.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8,
					new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this,
					EntitySonGoku.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this,
					EntitySonGokuSSJ.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this,
					EntitySonGokuSSJ2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this,
					EntitySonGokuSSJ3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this,
					EntityVegeta.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this,
					EntityVegetaSSJ.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(15, new EntityAINearestAttackableTarget(this,
					EntityPiccolo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(16, new EntityAINearestAttackableTarget(this,
					EntityBulma.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(17, new EntityAINearestAttackableTarget(this,
					EntityKorin.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(18, new EntityAINearestAttackableTarget(this,
					EntityNamekian1.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(19, new EntityAINearestAttackableTarget(this,
					EntityNamekian2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(20, new EntityAINearestAttackableTarget(this,
					EntityNamekian3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(21, new EntityAINearestAttackableTarget(this,
					EntitySonGokuSSJBlue.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(22, new EntityAINearestAttackableTarget(this,
					EntityVegetaSSJBlue.EntityCustom.class, true, true));
			// These two tasks are numbered after every other action task, so they have the lowest
			// priority in their list.
			this.field_70714_bg.func_75776_a(23, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(24, new EntityAIBreakDoor(this));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by name in the sound registry on each call.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * Volume factor 1 applied to this mob's sounds.
		 */
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			// The superclass must run first so that the attribute instances exist before their
			// base values are set.
			super.func_110147_ax();
			// Each base value is set only when its attribute instance is present, so a missing
			// attribute is skipped instead of raising a NullPointerException. The four values set
			// are 0, 0.3, 15 and 5.
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}
}
