/*
 * Registers a hostile mob with Forge, gives it natural spawns and a client renderer, and defines
 * both its entity class and its box model. initElements queues a supplier that builds the
 * EntityEntry, init adds spawn entries for four biomes, and the client-only preInit binds
 * EntityCustom to a RenderLiving that draws ModelAllmight with one fixed texture. EntityCustom
 * equips four ItemAllMightCosplay pieces, installs AI tasks and attribute values, and keeps a
 * BossInfoServer fed from its own state on every func_70071_h_ call. When func_70645_a runs, it
 * hands the entity's truncated position and world to ProcedureAllMightDies. ModelAllmight builds
 * its parts once in its constructor, poses them in func_78087_a and draws them in func_78088_a.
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
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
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
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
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
import pelsarel.item.ItemAllMightCosplay;
import pelsarel.procedure.ProcedureAllMightDies;

@ElementsOtakuWorld.ModElement.Tag
public class EntityAllMight extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id that initElements pairs with the "pelsarel:allmight" ResourceLocation when
	 * registering EntityCustom.
	 */
	public static final int ENTITYID = 87;
	public static final int ENTITYID_RANGED = 88;

	public EntityAllMight(ElementsOtakuWorld instance) {
		super(instance, 519);
	}

	@Override
	public void initElements() {
		// The lambda is stored rather than run here, so EntityEntryBuilder only builds an entry
		// when the supplier is invoked. tracker takes range 64, update frequency 3 and the
		// velocity-update flag, and egg takes two packed colour ints.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("pelsarel", "allmight"), ENTITYID).name("allmight")
						.tracker(64, 3, true).egg(-15787962, -3857375).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is fetched from the field_185377_q registry by its ResourceLocation through
		// func_82594_a and cast to Biome.
		Biome[] spawnBiomes = {
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills_with_trees")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")) };
		// Spawn weight 2 with a group size of exactly one (minimum 1, maximum 1), in the CREATURE
		// category rather than MONSTER, despite the EntityMob superclass.
		EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	/**
	 * Client-only, because RenderingRegistry and RenderLiving exist only on the client side.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelAllmight(), 0.5f) {
					// Returns the same texture path for every entity, so all instances share one
					// skin whatever their state.
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/allmight.png");
					}
				});
	}

	/**
	 * The mob itself. Its attributes, AI tasks, sounds and boss bar are all supplied by overriding
	 * EntityMob hooks.
	 */
	public static class EntityCustom extends EntityMob {
		/**
		 * After func_70105_a and the three field writes, all four armour slots are filled with a
		 * one-count stack of the matching ItemAllMightCosplay item.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 2.6f);
			field_70728_aV = 2000;
			field_70178_ae = false;
			func_94061_f(false);
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemAllMightCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemAllMightCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemAllMightCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemAllMightCosplay.boots, (int) (1)));
		}

		/**
		 * The superclass tasks are registered first. The integer passed to func_75776_a is each
		 * task's priority slot, numbered 1 through 9 here.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 1f));
			// This is the only task added to field_70715_bh; all the other tasks go to
			// field_70714_bg. EntityAIHurtByTarget receives an empty class array and false as its
			// arguments.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.7D, true));
			this.field_70714_bg.func_75776_a(7, new EntityAIMoveIndoors(this));
			// Two EntityAIOpenDoor tasks are added that differ only in their boolean argument,
			// occupying slots 8 and 9.
			this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(9, new EntityAIOpenDoor(this, true));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Returns null instead of an Item, so this override names no item.
		 */
		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		/**
		 * Both the hurt and the death sound are looked up by name in the SoundEvent registry on
		 * every call, not cached.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		/**
		 * The superclass handling runs first; after that, the procedure receives a map of
		 * dependencies instead of a reference to this entity.
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			// A cast to int truncates toward zero, so a position of -3.7 becomes -3, not -4, and
			// 5.9 becomes 5.
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			Entity entity = this;
			// The keys "x", "y", "z" and "world" are what ProcedureAllMightDies reads. The
			// coordinates are boxed Integers and the world is the field_70170_p value.
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			ProcedureAllMightDies.executeProcedure($_dependencies);
		}

		/**
		 * Each of the four attributes is set only if func_110148_a returns a non-null instance for
		 * it. The values are 100, 0.4, 1020 and 280, applied in that order after the superclass
		 * defaults.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(100);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1020);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(280);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Instance field initializers run after super(world) returns and before the constructor
		 * body, so func_145748_c_ is called on an entity that has already been constructed by
		 * EntityMob.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.BLUE,
				BossInfo.Overlay.NOTCHED_6);

		/**
		 * The superclass version runs first, then the same player is passed to
		 * bossInfo.func_186760_a. The matching override below uses func_186761_b.
		 */
		@Override
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(EntityPlayerMP player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		/**
		 * The boss bar is pushed the ratio func_110143_aJ() / func_110138_aP() on each call. For
		 * example, 510 over 1020 gives 0.5. Because this is float division, a zero divisor yields
		 * Infinity or NaN rather than throwing.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * A box model with ten parts. Six are top-level and drawn directly; the four bone parts hang
	 * under cabeza.
	 */
	public static class ModelAllmight extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone3;

		/**
		 * Both fields are set to 128 before any ModelRenderer is created, so every part built
		 * afterwards reads those values.
		 */
		public ModelAllmight() {
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			// Sets the pivot point of the part. The boxes added after this are positioned relative
			// to that pivot.
			piede.func_78793_a(-2.0F, 9.0F, 0.0F);
			// The ModelBox arguments are: owner, texture offset u and v, box origin x/y/z, box
			// size in whole units, inflation 0 and mirror false.
			piede.field_78804_l.add(new ModelBox(piede, 56, 13, -2.0F, 7.0F, -2.0F, 4, 8, 4, 0.0F, false));
			piede.field_78804_l.add(new ModelBox(piede, 22, 45, -3.0F, 0.0F, -3.0F, 5, 7, 6, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 9.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 56, 56, -2.0F, 7.0F, -2.0F, 4, 8, 4, 0.0F, false));
			pieIz.field_78804_l.add(new ModelBox(pieIz, 40, 0, -2.0F, 0.0F, -3.0F, 5, 7, 6, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 34, 34, -5.0F, -3.0F, -3.0F, 10, 5, 6, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -6.0F, -15.0F, -4.0F, 12, 12, 8, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-6.0F, -8.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 40, -5.0F, 0.0F, -3.0F, 5, 9, 6, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 44, 45, -4.0F, 9.0F, -2.0F, 4, 8, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(6.0F, -8.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 34, 14, 0.0F, 0.0F, -3.0F, 5, 9, 6, 0.0F, false));
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 0, 55, 0.0F, 9.0F, -2.0F, 4, 8, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, -8.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 20, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false));

			// bone, bone2, bone3 and bone4 are attached to cabeza through func_78792_a. Each gets
			// a fixed rotation before its boxes are added.
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(2.0F, -2.0F, 5.0F);
			setRotationAngle(bone2, 0.0F, -0.3491F, 0.5236F);
			cabeza.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 32, 0, -0.342F, -1.0F, -0.9397F, 6, 1, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 32, 4, -0.342F, -2.0F, -0.9397F, 4, 1, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 28, -0.342F, 0.0F, -0.9397F, 4, 1, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 32, 6, -0.342F, -3.0F, -0.9397F, 2, 1, 1, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -2.0F, 5.0F);
			setRotationAngle(bone, 0.0F, 0.3491F, -0.5236F);
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 32, 2, -5.658F, -1.0F, -0.9397F, 6, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 40, 29, -3.658F, -2.0F, -0.9397F, 4, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 16, 40, -3.658F, 0.0F, -0.9397F, 4, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 40, 31, -1.658F, -3.0F, -0.9397F, 2, 1, 1, 0.0F, false));

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(4.0F, -9.0F, -4.0F);
			setRotationAngle(bone4, 0.3491F, 0.0F, 0.3491F);
			cabeza.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 30, 20, -3.0F, -4.658F, -0.0603F, 1, 5, 1, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 0, -2.0F, -7.0F, -1.0F, 2, 7, 1, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 30, 40, -1.0F, -8.0F, -1.0F, 1, 1, 1, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 6, 20, 0.0F, -4.658F, -0.0603F, 1, 5, 1, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 6, 26, 0.0603F, 0.0054F, 0.7624F, 1, 1, 1, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 30, 26, 1.0603F, -1.9946F, 0.7624F, 1, 3, 1, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-4.0F, -9.0F, -4.0F);
			setRotationAngle(bone3, 0.3491F, 0.0F, -0.3491F);
			cabeza.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 22, 42, 2.0F, -4.658F, -0.0603F, 1, 5, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 20, 0.0F, -7.0F, -1.0F, 2, 7, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 30, 42, 0.0F, -8.0F, -1.0F, 1, 1, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 40, -1.0F, -4.658F, -0.0603F, 1, 5, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 16, 42, -1.0603F, 0.0054F, 0.7624F, 1, 1, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 26, 40, -2.0603F, -1.9946F, 0.7624F, 1, 3, 1, 0.0F, false));
		}

		/**
		 * Sets the rotation of a model part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// All three angle fields are overwritten. Because func_78087_a only writes angles on
			// the top-level parts, the angles set here on the bone parts stay fixed for the
			// model's lifetime.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The right arm uses frequency 0.6662 with a phase shift of π, and the left arm uses the
		 * same frequency without the shift. The two legs use frequency 1.0 with opposite signs.
		 * Every term is scaled by limbSwingAmount, so all limbs rest at 0 when it is 0.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * (-1.0F) * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/π converts degrees to radians. For example, a netHeadYaw of 90
			// becomes about 1.5708, applied as cabeza's field_78796_g while headPitch goes to
			// field_78795_f.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}

		/**
		 * Only the six top-level parts are passed to func_78785_a with the scale f5. The bone
		 * parts are reached only through cabeza, which they were attached to in the constructor.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			this.piede.func_78785_a(f5);
			this.pieIz.func_78785_a(f5);
			this.cuerpo.func_78785_a(f5);
			this.brazod.func_78785_a(f5);
			this.brazoiz.func_78785_a(f5);
			this.cabeza.func_78785_a(f5);
		}
	}
}
