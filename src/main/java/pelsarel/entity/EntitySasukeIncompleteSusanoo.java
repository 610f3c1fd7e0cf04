/*
 * Defines a hostile mob and the projectile it fires, registers both as entities, and supplies
 * their client-side renderers and the mob's box model. The game builds each entity entry from the
 * lambdas queued in initElements. On the client, preInit ties the mob to the model and a texture,
 * and draws the projectile as a BlockKatchin item stack. The mob fights in melee and at range,
 * creating an EntityArrowCustom in func_82196_d, and it hands its death position to
 * ProcedureSasukeIncompleteSusanooDies.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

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
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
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
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.block.BlockKatchin;
import pelsarel.item.ItemSasukeUchihaCosplay;
import pelsarel.procedure.ProcedureSasukeIncompleteSusanooDies;

@ElementsOtakuWorld.ModElement.Tag
public class EntitySasukeIncompleteSusanoo extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric entity ids given to the two entries in initElements; the mob and its projectile each
	 * need their own id, so these two values must not collide.
	 */
	public static final int ENTITYID = 170;
	public static final int ENTITYID_RANGED = 171;

	public EntitySasukeIncompleteSusanoo(ElementsOtakuWorld instance) {
		super(instance, 579);
	}

	@Override
	public void initElements() {
		// Each entry is queued as a supplier, so nothing is built until the elements list is
		// consumed. Only the mob gets a spawn egg, using the two packed colour ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "sasukeincompletesusanoo"), ENTITYID).name("sasukeincompletesusanoo")
				.tracker(80, 3, true).egg(-8624459, -11124338).build());
		// The projectile entry uses a shorter tracking range than the mob (64 against 80) and
		// passes 1 rather than 3 as its second tracker argument.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("pelsarel", "entitybulletsasukeincompletesusanoo"), ENTITYID_RANGED)
				.name("entitybulletsasukeincompletesusanoo").tracker(64, 1, true).build());
	}

	/**
	 * Copies every biome the registry iterator yields into an array, in iteration order; an empty
	 * registry gives an empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The third RenderLiving argument, 4f, is the shadow size. The anonymous subclass points
		// every instance at the same texture path.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelsasukeincompletesusanoo(), 4f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/sasukeincompletesusanoo.png");
					}
				});
		// RenderSnowball is given no item here; the overriding method supplies the stack to draw,
		// so the projectile looks like one BlockKatchin block item.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderSnowball<EntityArrowCustom>(renderManager, null,
						Minecraft.func_71410_x().func_175599_af()) {
					@Override
					public ItemStack func_177082_d(EntityArrowCustom entity) {
						return new ItemStack(BlockKatchin.block, (int) (1));
					}
				});
	}

	/**
	 * A single class is both the melee attacker and, through IRangedAttackMob, the source of the
	 * arrows that func_82196_d fires.
	 */
	public static class EntityCustom extends EntityMob implements IRangedAttackMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(7F, 9F);
			field_70728_aV = 700;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Fills all four armour slots with the matching ItemSasukeUchihaCosplay piece, one
			// item per slot.
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemSasukeUchihaCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemSasukeUchihaCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemSasukeUchihaCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemSasukeUchihaCosplay.boots, (int) (1)));
		}

		/**
		 * The superclass goals are kept and these are added after them. Lower numbers run first,
		 * and two goals share priority 1 in the first task list: wander and the ranged attack.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.2D, true));
			// The second task list picks targets. Retaliation against whoever hurt the mob comes
			// first at 5, then one nearest-target goal for each listed mob class, in the order
			// given from 6 to 14.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this,
					EntityItachiUchiha.EntityCustom.class, (boolean) true, (boolean) true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this,
					EntityItachiSusanoo.EntityCustom.class, (boolean) true, (boolean) true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this,
					EntityMadaraUchiha.EntityCustom.class, (boolean) true, (boolean) true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this,
					EntityMadaraSusanoo.EntityCustom.class, (boolean) true, (boolean) true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this,
					EntityMadaraJinchuriki.EntityCustom.class, (boolean) true, (boolean) true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this,
					EntityKaguyaOtsutsuki.EntityCustom.class, (boolean) true, (boolean) true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this,
					EntityRevivedJounin.EntityCustom.class, (boolean) true, (boolean) true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this,
					EntityRevivedJounin2.EntityCustom.class, (boolean) true, (boolean) true));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this,
					EntityRevivedJounin3.EntityCustom.class, (boolean) true, (boolean) true));
			// Registered at priority 1 with move speed 1.25, a 20-tick attack interval and a 10.0
			// range; this is the goal that calls func_82196_d.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25D, 20, 10.0F));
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
		 * Both lookups go by name through the SoundEvent registry, and the result is cast to
		 * SoundEvent.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1F;
		}

		/**
		 * The two DamageSource constants compared here are refused outright, so they cause no
		 * damage. Every other source goes on to the normal handling in super.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			{
				// The int casts drop the fraction toward zero, so a position of -3.7 becomes -3,
				// not -4.
				int x = (int) this.field_70165_t;
				int y = (int) this.field_70163_u;
				int z = (int) this.field_70161_v;
				Entity entity = this;
				World world = this.field_70170_p;
				// The procedure reads its inputs by these string keys: x, y, z and world. The
				// entity itself is not put in the map.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureSasukeIncompleteSusanooDies.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 7);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 835);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 85);
		}

		public void func_184724_a(boolean swingingArms) {
		}

		/**
		 * Fires one arrow per call. The target height is the target's y plus func_70047_e, less
		 * 1.1, and d1 and d3 are the horizontal offsets from this mob. The vertical aim adds 0.2
		 * times MathHelper.func_76133_a of d1*d1+d3*d3 to lift the shot over distance; with d1=3
		 * and d3=4 that argument is 25. The 1.6 and 12.0 are the last two arguments passed to
		 * func_70186_c.
		 */
		public void func_82196_d(EntityLivingBase target, float flval) {
			EntityArrowCustom entityarrow = new EntityArrowCustom(this.field_70170_p, this);
			double d0 = target.field_70163_u + (double) target.func_70047_e() - 1.1;
			double d1 = target.field_70165_t - this.field_70165_t;
			double d3 = target.field_70161_v - this.field_70161_v;
			entityarrow.func_70186_c(d1, d0 - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F,
					d3, 1.6F, 12.0F);
			this.field_70170_p.func_72838_d(entityarrow);
		}
	}

	/**
	 * The constructors only pass through to the tipped arrow, so its behaviour is unchanged; the
	 * separate class exists to get its own entity registration and renderer.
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

	public static class Modelsasukeincompletesusanoo extends ModelBase {
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer blazoI;
		private final ModelRenderer bone3;
		private final ModelRenderer bone2;
		private final ModelRenderer cabaza;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;

		/**
		 * The box offsets such as 352,64 or 320,160 index into the sheet sized by the two 512
		 * values.
		 */
		public Modelsasukeincompletesusanoo() {
			field_78090_t = 512;
			field_78089_u = 512;
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -40.0F, -64.0F, -40.0F, 80, 64, 80, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 144, -24.0F, -96.0F, -40.0F, 48, 32, 80, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 256, 24.0F, -112.0F, -42.0F, 32, 48, 84, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 172, 172, -56.0F, -112.0F, -42.0F, 32, 48, 84, 0.0F, false));
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-56.0F, -57.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 144, -16.0F, -15.0F, -10.0F, 16, 64, 16, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 272, 96, -16.0F, 33.0F, -58.0F, 16, 16, 48, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 232, 304, -13.0F, -79.0F, -51.0F, 10, 160, 10, 0.0F, false));
			blazoI = new ModelRenderer(this);
			blazoI.func_78793_a(58.0F, -67.0F, -2.0F);
			blazoI.field_78804_l.add(new ModelBox(blazoI, 272, 304, -2.0F, 43.0F, -56.0F, 16, 16, 48, 0.0F, false));
			blazoI.field_78804_l.add(new ModelBox(blazoI, 176, 144, -2.0F, -5.0F, -8.0F, 16, 64, 16, 0.0F, false));
			blazoI.field_78804_l.add(new ModelBox(blazoI, 0, 256, 9.0F, 29.0F, -53.0F, 10, 48, 24, 0.0F, false));
			// The bone parts are attached as children: bone3 and bone2 belong to blazoI, and bone
			// and bone4 belong to cabaza. They are drawn through their parents and follow their
			// parents' pose.
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-2.0F, 91.0F, 2.0F);
			// Angles are in radians: 0.7854 is 45 degrees, 1.1345 is 65 degrees and 0.8727 is 50
			// degrees.
			setRotationAngle(bone3, 0.7854F, 0.0F, 0.0F);
			blazoI.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 352, 64, 11.0F, -49.1802F, -28.5426F, 10, 48, 10, 0.0F, false));
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-2.0F, 44.0F, -81.0F);
			setRotationAngle(bone2, -0.7854F, 0.0F, 0.0F);
			blazoI.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 272, 368, 11.0F, -78.6985F, 9.3848F, 10, 48, 10, 0.0F, false));
			cabaza = new ModelRenderer(this);
			cabaza.func_78793_a(0.0F, -69.0F, -35.0F);
			cabaza.field_78804_l.add(new ModelBox(cabaza, 240, 0, -16.0F, -17.0F, -20.0F, 32, 32, 32, 0.0F, false));
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -16.0F, 17.0F);
			setRotationAngle(bone, -1.1345F, 0.0F, 0.0F);
			cabaza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -12.0F, -35.7495F, -10.3809F, 24, 57, 16, 0.0F, false));
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 12.0F, -19.0F);
			setRotationAngle(bone4, 0.8727F, 0.0F, 0.0F);
			cabaza.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 320, 160, -4.0F, -2.2692F, -30.6756F, 8, 8, 32, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			// Only the four root parts are rendered here; the child bones come along with blazoI
			// and cabaza. A new part must be either rendered here or attached to one of these
			// roots, or it will not show.
			cuerpo.func_78785_a(scale);
			brazod.func_78785_a(scale);
			blazoI.func_78785_a(scale);
			cabaza.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Head yaw and pitch come in degrees and are divided by 180/pi to get radians, so 90
			// becomes about 1.571.
			this.cabaza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabaza.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both arms use the same MathHelper.func_76134_b value scaled by limbSwingAmount, with
			// blazoI's negated, so the arms always move in opposite directions; for example 0.5
			// for brazod gives -0.5 for blazoI.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.blazoI.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
