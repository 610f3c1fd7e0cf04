/*
 * Defines and registers a hostile humanoid mob: a mod element that adds the entity entry to the
 * shared entity list, a client-only renderer that draws it with a six-part blocky model, and the
 * mob class with its goals, sounds and base attributes. initElements runs on both sides and queues
 * the entry builder, while preInit only registers rendering on the client. At draw time the
 * renderer hands each frame to ModelBipedo, whose angle method swings the limbs and turns the head
 * before the render method draws all six parts at the given scale.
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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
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
public class EntityChessSoldiers3 extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 341;
	public static final int ENTITYID_RANGED = 342;

	public EntityChessSoldiers3(ElementsOtakuWorld instance) {
		super(instance, 641);
	}

	@Override
	public void initElements() {
		// The supplier delays building until the element list is processed; tracker(64, 3, true)
		// gives a tracking range of 64 blocks, a position update every 3 ticks and velocity
		// updates, and the resource id and name share the same "chesssoldiers3" path.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "chesssoldiers3"), ENTITYID).name("chesssoldiers3")
				.tracker(64, 3, true).egg(-1, -1).build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// The renderer is registered only on the client, as the SideOnly annotation strips this
		// method from the server; 0.5f is the shadow radius, and every instance of the mob gets
		// the same texture.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/modelo.png");
					}
				});
	}

	/**
	 * A biped on a 64x64 texture: the legs pivot at height 12, the arms and head pivot at 0, and
	 * each box's texture offset picks its region of the sheet.
	 */
	public static class ModelBipedo extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelBipedo() {
			field_78090_t = 64;
			field_78089_u = 64;

			// Each box is built in its part's local space around the pivot set just before, so
			// moving the pivot moves the whole limb and its rotation centre together.
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// The torso pivots at height 7, so its box starts 7 units above the pivot to span
			// heights 0 to 12, lining up with the arms and head above and the legs below.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// The second head box is 9 units wide and starts half a unit further out than the
			// 8-unit head, wrapping it with a half-unit shell on each side that is drawn from
			// texture offset 28, 46.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		/**
		 * Draws the parts in a fixed order with no transform of their own; the rotations come from
		 * the angle method, which must run before this for the frame to show the current pose.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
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
		 * Angles are in radians; the two legs use the same cosine with opposite signs, and the
		 * right arm adds pi so it moves in opposite phase to the left arm.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// Example with limbSwing 0 and limbSwingAmount 1: this arm gets cos(pi) = -1, the left
			// arm 1, the right leg 1 and the left leg -1, so each arm swings against the leg on
			// its own side.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* limbSwingAmount;
			// The legs use a stride factor of 1.0 and the arms 0.6662, so over time arm and leg
			// swings drift out of step instead of keeping a fixed phase.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing degrees by 180/pi converts them to radians; for example a yaw of 90 becomes
			// about 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	/**
	 * The mob that ties the pieces together: the constructor fixes size and persistence, the goal
	 * method sets what it does and whom it targets, and the attribute method sets its combat
	 * stats.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// A hitbox 0.6 wide and 1.8 tall, matching the 32-unit model height, which is 2 blocks
			// at the usual 1/16 scale; killing it gives 8 experience, fire hurts it, and its AI
			// stays on.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 8;
			field_70178_ae = false;
			func_94061_f(false);
			// Persistence, together with the despawn override below returning false, keeps the mob
			// in the world when no player is near.
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// Within each task list a lower number wins when goals compete for the same control,
			// so wandering and idle looking rank above melee attack, and door handling comes last.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// Retaliating against whatever hurt it is ranked above every nearest-target search, so
			// an attacker is chased before any listed type is sought; the true flag calls nearby
			// allies of the same kind to help.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, true, new Class[0]));
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
			// Each search, in rank order from the character types through players, checks line of
			// sight (first true) and only considers targets it can path to (second true).
			this.field_70715_bh.func_75776_a(6,
					new EntityAINearestAttackableTarget(this, EntityMonkeyDLuffy.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7,
					new EntityAINearestAttackableTarget(this, EntityGearSecond.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8,
					new EntityAINearestAttackableTarget(this, EntityBoundman.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9,
					new EntityAINearestAttackableTarget(this, EntitySnakeman.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10,
					new EntityAINearestAttackableTarget(this, EntityRoronoaZoro.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11,
					new EntityAINearestAttackableTarget(this, EntityNami.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12,
					new EntityAINearestAttackableTarget(this, EntityUsopp.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13,
					new EntityAINearestAttackableTarget(this, EntitySanji.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14,
					new EntityAINearestAttackableTarget(this, EntitySobaMask.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(15,
					new EntityAINearestAttackableTarget(this, EntityChopper.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(16,
					new EntityAINearestAttackableTarget(this, EntityHeavyPoint.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(17,
					new EntityAINearestAttackableTarget(this, EntityNicoRobin.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(18,
					new EntityAINearestAttackableTarget(this, EntityFranky.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(19,
					new EntityAINearestAttackableTarget(this, EntityFrankyShogun.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(20,
					new EntityAINearestAttackableTarget(this, EntityBrook.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(21,
					new EntityAINearestAttackableTarget(this, EntityJimbe.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(22,
					new EntityAINearestAttackableTarget(this, EntityTrafalgaLaw.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(23,
					new EntityAINearestAttackableTarget(this, EntityPortgasDAce.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(24,
					new EntityAINearestAttackableTarget(this, EntitySabo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(25,
					new EntityAINearestAttackableTarget(this, EntitySmoker.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(26,
					new EntityAINearestAttackableTarget(this, EntityMarine.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(27,
					new EntityAINearestAttackableTarget(this, EntityMarine2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(28,
					new EntityAINearestAttackableTarget(this, EntityMarine3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(29,
					new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(30,
					new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, true));
			// The two door tasks differ only in their flag, which sets whether the door is closed
			// again after the mob passes through.
			this.field_70714_bg.func_75776_a(31, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(32, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(33, new EntityAIOpenDoor(this, false));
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
			// Hurt and death sounds are fetched from the sound registry by the generic entity
			// sound names each time they are requested.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
		}
	}
}
