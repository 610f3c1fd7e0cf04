/*
 * Registers a hostile boss mob and its arrow, plus their client renderers and a six-part humanoid
 * model. initElements queues both entity entries under fixed ids, and preInit binds each entity
 * class to a renderer. EntityCustom fights in melee and with arrows, and targets EntityGarou mobs
 * and whatever hurts it. Each tick it sets a server boss bar from its health, and the bar is shown
 * to each player who starts tracking it. ModelTatsumaki builds its boxes once, then poses the
 * limbs and head before each render.
 */
package pelsarel.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;

@ElementsOtakuWorld.ModElement.Tag
public class EntityTatsumaki extends ElementsOtakuWorld.ModElement {
	/**
	 * Fixed numeric ids passed to the entry builders; each registered entity needs its own, so
	 * these must not collide with the mod's other entities.
	 */
	public static final int ENTITYID = 349;
	public static final int ENTITYID_RANGED = 350;

	public EntityTatsumaki(ElementsOtakuWorld instance) {
		super(instance, 645);
	}

	@Override
	public void initElements() {
		// Entries are added as suppliers, so nothing is built until the element list is consumed.
		// Tracker settings are a 64-block range and an update every 3 ticks with velocity sent;
		// the projectile below updates every tick.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "tatsumaki"), ENTITYID).name("tatsumaki").tracker(64, 3, true)
				.egg(-8336733, -13618891).build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("pelsarel", "entitybullettatsumaki"), ENTITYID_RANGED)
				.name("entitybullettatsumaki").tracker(64, 1, true).build());
	}

	/**
	 * Client-only, because the renderer and model classes exist only on the client.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelTatsumaki(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/tatsumaki.png");
					}
				});
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderSnowball<EntityArrowCustom>(renderManager, null, Minecraft.func_71410_x().func_175599_af()) {
					@Override
					public ItemStack func_177082_d(EntityArrowCustom entity) {
						return new ItemStack(Blocks.field_150350_a, (int) (1));
					}
				});
	}
	public static class EntityCustom extends EntityMob implements IRangedAttackMob {
		public EntityCustom(World world) {
			super(world);
			// Hitbox of 0.6 by 1.8 blocks, the same size as a player.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 950;
			field_70178_ae = false;
			func_94061_f(false);
			// Persistence together with func_70692_ba returning false keeps the mob from
			// despawning when players move away.
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// Lower priority numbers win when tasks conflict. Movement and attack goals go in the
			// first task list, and target selection goes in the second.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false));
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2D, true));
			this.field_70715_bh
					.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityGarou.EntityCustom.class, true, true));
			this.field_70714_bg.func_75776_a(7, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(9, new EntityAIOpenDoor(this, false));
			// Ranged attack at speed 1.25, firing every 20 ticks (one second) within 10 blocks.
			// This goal calls func_82196_d, which is why the class implements IRangedAttackMob.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25D, 20, 10.0f));
		}
		
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}
		
		protected boolean func_70692_ba() {
			return false;
		}
		
		/**
		 * A null item means this mob drops no item by this path.
		 */
		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		/**
		 * Hurt and death sounds are fetched from the sound registry by name, using the generic
		 * entity sounds.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			// The super call must run first so the attributes exist. Each is still null-checked
			// before its base value is set: armor 5, movement speed 0.4, max health 1000, attack
			// damage 120.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(120);
		}

		@Override
		public void func_184724_a(boolean p_184724_1_) {
		}

		@Override
		public void func_82196_d(EntityLivingBase entity, float f) {
			// The shooter constructor places the arrow at this mob and records it as the owner.
			EntityArrowCustom tippedarrowentityNew = new EntityArrowCustom(this.field_70170_p, (EntityLivingBase) this);
			// Aims 1.1 below the target's eye height, near its body.
			double d0 = entity.field_70163_u + (double) entity.func_70047_e() - 1.1;
			double d1 = entity.field_70165_t - this.field_70165_t;
			double d2 = entity.field_70161_v - this.field_70161_v;
			// The arc is lifted by 0.2 per block of horizontal distance. With a target offset of 6
			// by 8 blocks the distance is 10, so 2.0 is added to the height difference. The arrow
			// is fired at speed 1.6 with inaccuracy 12.
			tippedarrowentityNew.func_70186_c(d1, d0 - tippedarrowentityNew.field_70163_u
					+ (double) MathHelper.func_76133_a((double) (d1 * d1 + d2 * d2)) * 0.2f, d2, 1.6f, 12);
			// Nothing is fired until the arrow is added to the world.
			this.field_70170_p.func_72838_d((Entity) tippedarrowentityNew);
		}

		@Override
		public boolean func_184222_aU() {
			// Returning false marks this entity as a boss for vanilla checks that exempt bosses.
			return false;
		}

		/**
		 * The bar is labelled with the mob's display name, drawn green as one solid progress bar.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.GREEN,
				BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			// Players are added to the bar only while they track the mob, and removed below when
			// tracking stops.
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(EntityPlayerMP player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The bar fraction is health over max health, for example 250 of 1000 gives 0.25, and
			// it is refreshed every tick.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}
	/**
	 * A separate subclass gives the projectile its own registry id and renderer. Each constructor
	 * only forwards to the vanilla arrow.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World a) {
			super(a);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}
	}

	public static class ModelTatsumaki extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelTatsumaki() {
			// Texture sheet of 64 by 64 pixels; every box's UV offset must fit inside it.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			// Legs pivot at height 12, so their 12-tall boxes reach down to 24, the model's ground
			// line.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 16, 44, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 36, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// The body pivots at 7 with its main box from -7 to 5, covering heights 0 to 12. The
			// four thin boxes hang around the lower body to height 20.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 32, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 48, 26, -2.0F, 4.0F, -3.0F, 4, 9, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 48, 16, -2.0F, 4.0F, 2.0F, 4, 9, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 42, 48, 4.0F, 4.0F, -2.0F, 1, 9, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 32, 48, -5.0F, 4.0F, -2.0F, 1, 9, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 36, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 32, 16, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 20, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// A second, larger head box of 9 by 11 by 9 sits half a unit outward around the first
			// and wraps it.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 11, 9, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// The scale f5 is passed to every part; each part draws at its pivot with the angles
			// set in func_78087_a.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			// Limbs follow the cosine of the walk cycle f, times the swing amount f1. Adding pi
			// puts this arm in opposite phase to the other arm. The two legs mirror each other
			// through the sign, and legs cycle at rate 1 while arms cycle at 0.6662.
			this.brazod.field_78795_f = MathHelper.func_76134_b((float) (f * 0.6662f + 3.1415927f)) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b((float) (f * 1)) * 1 * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b((float) (f * 1)) * -1 * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b((float) (f * 0.6662f)) * f1;
			// Dividing by 57.295776 turns degrees into radians, so a yaw of 90 gives about 1.5708.
			this.cabeza.field_78796_g = f3 / 57.295776f;
			this.cabeza.field_78795_f = f4 / 57.295776f;
		}
	}
	}
