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
import pelsarel.item.ItemAirSphere;
import pelsarel.item.ItemMagicFragment;
import pelsarel.item.ItemMagicSoulGem;
import pelsarel.item.ItemYunoCostume;
import pelsarel.procedure.ProcedureAirSphereHits;
import pelsarel.procedure.ProcedureYunoDeath;

@ElementsOtakuWorld.ModElement.Tag
public class EntityYuno extends ElementsOtakuWorld.ModElement {

	public static final int ENTITYID = 5;
	public static final int ENTITYID_RANGED = 6;

	public EntityYuno(ElementsOtakuWorld instance) {

		super(instance, 509);
	}

	public void initElements() {

		// Numeric ids 5 and 6 must stay unique among this mod's entities. The mob is tracked
		// within 64 blocks every 3 ticks. The projectile below uses the same range but updates
		// every tick, so its fast motion stays smooth for clients.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "yuno"), ENTITYID)
				.name("yuno").tracker(64, 3, true).egg(-13027005, -14408668).build());

		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("pelsarel", "entitybulletyuno"), ENTITYID_RANGED)
				.name("entitybulletyuno").tracker(64, 1, true).build());
	}

	public void init(FMLInitializationEvent event) {

		// Biomes are looked up by registry name, so each name must match a registered biome.
		Biome[] spawnBiomes = new Biome[]{(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mushroom_island_shore")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_taiga")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland"))};

		// Spawn weight 3, with groups of exactly one (minimum 1, maximum 1).
		EntityRegistry.addSpawn(EntityCustom.class, 3, 1, 1,
				EnumCreatureType.CREATURE, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {

		// The renderer is registered client-side only, through the SideOnly method, and uses a
		// shadow radius of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelBipedo(),
						0.5f) {

					protected ResourceLocation func_110775_a(Entity entity) {

						return new ResourceLocation("pelsarel:textures/yuno.png");
					}
				});

		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderSnowball<EntityArrowCustom>(renderManager, null, Minecraft.func_71410_x().func_175599_af()) {

					@Override
					public ItemStack func_177082_d(EntityArrowCustom entity) {

						return new ItemStack(ItemAirSphere.block, (int) (1));
					}
				});
	}

	public static class EntityCustom extends EntityMob implements IRangedAttackMob {

		public EntityCustom(World world) {

			super(world);

			// Sets a hitbox 0.6 wide and 1.9 tall, which matches the two-block-high model below.
			this.func_70105_a(0.6f, 1.9f);

			this.field_70728_aV = 220;

			this.field_70178_ae = false;

			this.func_94061_f(false);

			// Equipment is fixed in the constructor, so every instance starts with the same held
			// items and costume.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemMagicFragment.block, (int) (1)));

			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemMagicSoulGem.block, (int) (1)));

			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemYunoCostume.helmet, (int) (1)));

			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemYunoCostume.body, (int) (1)));

			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemYunoCostume.legs, (int) (1)));

			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemYunoCostume.boots, (int) (1)));
		}

		protected void func_184651_r() {

			super.func_184651_r();

			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));

			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));

			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));

			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.2, true));

			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[]{}));

			this.field_70714_bg.func_75776_a(6, new EntityAIMoveIndoors(this));

			this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, true));

			this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, false));

			this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25, 20, 10));
		}

		public EnumCreatureAttribute func_70668_bt() {

			return EnumCreatureAttribute.UNDEFINED;
		}

		protected Item func_146068_u() {

			return new ItemStack(ItemMagicFragment.block, (int) (1)).func_77973_b();
		}

		public SoundEvent func_184639_G() {

			return (SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {

			return (SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:yunospiritdeath")));
		}

		public SoundEvent func_184615_bR() {

			return (SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:yunodeath")));
		}

		protected float func_70599_aP() {

			return 1;
		}

		/**
		 * Runs the air-sphere procedure on this mob before the parent handles the damage. It
		 * therefore runs on every hit, including hits the parent later ignores.
		 */
		public boolean func_70097_a(DamageSource source, float amount) {

			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;

			Entity entity = this;

			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();

				$_dependencies.put("entity", entity);

				ProcedureAirSphereHits.executeProcedure($_dependencies);
			}

			return super.func_70097_a(source, amount);
		}

		/**
		 * The parent death handling runs first. The procedure then gets block coordinates made by
		 * int casts, which round toward zero, so x = -3.7 becomes -3, not -4.
		 */
		public void func_70645_a(DamageSource source) {

			super.func_70645_a(source);

			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;

			Entity entity = this;

			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();

				$_dependencies.put("x", x);

				$_dependencies.put("y", y);

				$_dependencies.put("z", z);

				$_dependencies.put("world", this.field_70170_p);

				ProcedureYunoDeath.executeProcedure($_dependencies);
			}
		}

		/**
		 * Runs after the parent call, and the procedure receives the entity that was struck, not
		 * this mob.
		 */
		@Override
		public void func_70074_a(EntityLivingBase entity) {

			super.func_70074_a(entity);

			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;

			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();

				$_dependencies.put("entity", entity);

				ProcedureAirSphereHits.executeProcedure($_dependencies);
			}
		}

		protected void func_110147_ax() {

			super.func_110147_ax();

			// Each attribute is set only when it exists on this mob, so a missing attribute is
			// skipped instead of throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);

			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);

			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(325);

			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(20);
		}

		public void func_184724_a(boolean swingingArms) {

		}

		public void func_82196_d(EntityLivingBase target, float flval) {

			// The projectile is created at this mob's position with this mob as its shooter, then
			// added to the world at the end.
			EntityArrowCustom entityarrow = new EntityArrowCustom(this.field_70170_p, this);

			// Aims 1.1 below the target's eye height, which puts the point near the body rather
			// than the head.
			double d0 = target.field_70163_u + (double) target.func_70047_e() - 1.1D;

			double d1 = target.field_70165_t - this.field_70165_t;

			double d3 = target.field_70161_v - this.field_70161_v;

			// The vertical aim gets extra lift proportional to horizontal distance, so the arc
			// reaches farther targets; at 10 blocks away, 10 * 0.2 adds 2 blocks of height. The
			// projectile flies at speed 1.6 with a spread of 12.
			entityarrow.func_70186_c(d1, d0 - entityarrow.field_70163_u
					+ (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.20000000298023224D, d3, 1.6F, 12.0F);

			this.field_70170_p.func_72838_d(entityarrow);
		}
	}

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

	public static class ModelBipedo extends ModelBase {

		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelBipedo() {

			// The texture must be 64x64, because every UV offset below is laid out for that size.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			// The arm box spans -4 to 0 from a pivot at x = -4. The other arm mirrors it, spanning
			// 0 to 4 from a pivot at x = 4.
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// A second head box 9x9x9 sits half a unit outside the 8x8x8 head on every side and
			// forms an outer layer. Its UV starts at 28,46 on the texture.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount,
				float ageInTicks, float netHeadYaw, float headPitch, float scale) {

			// No part is a child of another, so each one is rendered on its own with the same
			// scale.
			piede.func_78785_a(scale);
			pieIz.func_78785_a(scale);
			cuerpo.func_78785_a(scale);
			brazod.func_78785_a(scale);
			brazoiz.func_78785_a(scale);
			cabeza.func_78785_a(scale);
		}

		/**
		 * Sets all three rotation angles of a part at once, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {

			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount,
				float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {

			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

			// Adding PI puts this arm half a cycle out of phase with the other arm, so the arms
			// swing opposite each other. The factor 0.6662 slows the arms relative to the legs.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;

			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;

			// The legs share one cosine with opposite signs, so they always swing in opposite
			// directions.
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;

			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;

			// Dividing by 57.295776, the number of degrees per radian, converts degrees to
			// radians; a 90 degree yaw becomes about 1.571.
			this.cabeza.field_78796_g = netHeadYaw / 57.295776F;

			this.cabeza.field_78795_f = headPitch / 57.295776F;
		}
	}
}
