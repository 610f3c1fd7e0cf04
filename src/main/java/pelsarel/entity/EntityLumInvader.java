/*
 * Defines a custom mob and its projectile, registers both as entities, adds natural spawns for the
 * mob in three biomes, and on the client binds a textured box model and an item-sprite renderer to
 * them. initElements queues the two entity entries, init adds the spawn rule, and the client-only
 * preInit registers the renderers. EntityCustom wears three costume pieces and runs a shared
 * procedure on every hit. It fights in melee or fires EntityArrowCustom instances from
 * func_82196_d, and ModelLum_Invader draws and animates it.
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
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.inventory.EntityEquipmentSlot;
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
import pelsarel.item.ItemLumInvaderCostume;
import pelsarel.item.ItemThunderSphere;
import pelsarel.procedure.ProcedureYellowFluorescentMobIsHit;

@ElementsOtakuWorld.ModElement.Tag
public class EntityLumInvader extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric ids passed alongside each registry name in initElements; the mob and its projectile
	 * use distinct values so their entries do not collide.
	 */
	public static final int ENTITYID = 35;
	public static final int ENTITYID_RANGED = 36;
	public EntityLumInvader(ElementsOtakuWorld instance) {
		super(instance, 653);

	}

	@Override
	public void initElements() {
		// Each entry is a supplier, so the builder runs only when the element list is consumed,
		// not here. Both trackers use a 64-block range with velocity updates; the mob syncs every
		// 3 ticks and the projectile every tick.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "luminvader"), ENTITYID).name("luminvader").tracker(64, 3, true)
				.egg(-1189120, -14177441).build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("pelsarel", "entitybulletluminvader"), ENTITYID_RANGED).name("entitybulletluminvader").tracker(64, 1, true)
				.build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_redwood_taiga"))};
		// Spawn weight 6 with groups of exactly one (min 1, max 1), in the CREATURE category,
		// limited to the three biomes looked up on the line above.
		EntityRegistry.addSpawn(EntityCustom.class, 6, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// Shadow size 0.5; the anonymous subclass returns one fixed texture path for every
			// instance.
			return new RenderLiving(renderManager, new ModelLum_Invader(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/lum_invader.png");
				}
			};
		});
		// The snowball-style renderer receives null as its item, and the anonymous subclass
		// returns a one-item ItemThunderSphere stack for each projectile instead.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderSnowball<EntityArrowCustom>(renderManager, null, Minecraft.func_71410_x().func_175599_af()) {
			public ItemStack func_177082_d(EntityArrowCustom entity) {
				return new ItemStack(ItemThunderSphere.block, (int) (1));
			}
		});
	}

	public static class EntityCustom extends EntityMob implements IRangedAttackMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.9f);
			field_70728_aV = 100;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Equips three costume pieces at construction, so every instance starts wearing them;
			// the LEGS slot is left empty.
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemLumInvaderCostume.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemLumInvaderCostume.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemLumInvaderCostume.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Within a task list, lower numbers mean higher priority; priority 1 is shared by this
			// wander task and the ranged attack added at the end of the method.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// This target task goes in field_70715_bh, a separate list from the movement and
			// attack tasks. false means no nearby allies are alerted, and the empty array excludes
			// no types.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
			// Turns to face the nearest EntityAtaruMoroboshi mob within 6 blocks.
			this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityAtaruMoroboshi.EntityCustom.class, (float) 6));
			this.field_70714_bg.func_75776_a(7, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(9, new EntityAIOpenDoor(this, false));
			// Speed 1.25, at most one shot every 20 ticks, range 10; each shot is made through
			// func_82196_d.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25, (int) 20, (float) 10));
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
		protected net.minecraft.item.Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			Entity entity = this;
			java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
			dependencies.put("entity", entity);

			// The procedure receives only this entity, under the key "entity". It runs on every
			// hit, including the damage source rejected just below, and before any damage is
			// applied.
			ProcedureYellowFluorescentMobIsHit.executeProcedure(dependencies);
			// This one source is dropped entirely: false is returned without reaching the parent
			// handler.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is set only when the attribute map holds that attribute, so an
			// absent one is skipped rather than dereferenced. The four values are 0, 0.3, 175 and
			// 35.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 175);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 35);
		}

		/**
		 * Empty body: the flag is discarded, and ModelLum_Invader's animation does not read it
		 * either.
		 */
		@Override
		public void func_184724_a(boolean swingingArms) {
		}

		/**
		 * Spawns one EntityArrowCustom owned by this mob and aims it at the target; flval is not
		 * used.
		 */
		public void func_82196_d(EntityLivingBase target, float flval) {
			EntityArrowCustom entityarrow = new EntityArrowCustom(this.field_70170_p, this);
			// Despite the names, dx holds a target height (field_70163_u plus func_70047_e, minus
			// 1.1), while dy and dz hold the gaps between the two entities' field_70165_t and
			// field_70161_v values.
			double dx = target.field_70163_u + (double) target.func_70047_e() - 1.1D;
			double dy = target.field_70165_t - this.field_70165_t;
			double dz = target.field_70161_v - this.field_70161_v;
			double dsqrt = (double) MathHelper.func_76133_a(dy * dy + dz * dz);
			// dsqrt is the length of the (dy, dz) gap, and 0.2 of it is added to the second
			// heading component, so farther targets are aimed higher. For example, gaps of 3 and 4
			// give dsqrt 5 and add 1.0. The last two arguments are 1.6 and 12.0.
			entityarrow.func_70186_c(dy, dx - entityarrow.field_70163_u + dsqrt * 0.20000000298023224D, dz, (float) 1.6, 12.0F);
			this.field_70170_p.func_72838_d(entityarrow);
		}
	}

	/**
	 * Adds no behaviour to EntityTippedArrow. The World-only constructor serves entity creation
	 * through the registry, and the shooter form is the one func_82196_d uses.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World world) {
			super(world);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}
	}

	/**
	 * Box model whose texture offsets fit a 64 by 64 sheet. Each ModelBox takes texture u and v,
	 * then a corner offset and integer sizes, measured from the point given to its part's
	 * func_78793_a.
	 */
	public static class ModelLum_Invader extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelLum_Invader() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			this.piede = new ModelRenderer(this);
			this.piede.func_78793_a(-2.0F, 12.0F, -2.0F);
			this.piede.field_78804_l.add(new ModelBox(piede, 36, 36, -2.0F, 0.0F, 0.0F, 4, 12, 4, 0.0F, false));

			this.pieIz = new ModelRenderer(this);
			this.pieIz.func_78793_a(3.0F, 12.0F, -2.0F);
			this.pieIz.field_78804_l.add(new ModelBox(pieIz, 32, 0, -3.0F, 0.0F, 0.0F, 4, 12, 4, 0.0F, false));

			this.cuerpo = new ModelRenderer(this);
			this.cuerpo.func_78793_a(0.0F, 5.0F, 0.0F);
			this.cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 16, -4.0F, -5.0F, -2.0F, 8, 12, 4, 0.0F, false));

			this.bone = new ModelRenderer(this);
			this.bone.func_78793_a(0.0F, -2.0F, -2.0F);
			// bone becomes a child of cuerpo, so it follows cuerpo's placement and is drawn
			// whenever cuerpo is; for that reason it is not rendered directly.
			cuerpo.func_78792_a(bone);
			// -0.7854 radians tilts the box 45 degrees about the first axis.
			setRotationAngle(bone, -0.7854F, 0.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 20, 16, -3.0F, -1.0F, -1.0F, 6, 2, 2, 0.0F, false));

			this.brazod = new ModelRenderer(this);
			this.brazod.func_78793_a(-4.0F, 0.0F, -2.0F);
			this.brazod.field_78804_l.add(new ModelBox(brazod, 0, 32, -4.0F, 0.0F, 0.0F, 4, 12, 4, 0.0F, false));

			this.brazoiz = new ModelRenderer(this);
			this.brazoiz.func_78793_a(4.0F, 0.0F, -2.0F);
			this.brazoiz.field_78804_l.add(new ModelBox(brazoiz, 24, 24, 0.0F, 0.0F, 0.0F, 4, 12, 4, 0.0F, false));

			this.cabeza = new ModelRenderer(this);
			this.cabeza.func_78793_a(0.0F, 0.0F, -2.0F);
			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -2.0F, 8, 8, 8, 0.0F, false));
			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 20, 32, 4.0F, -7.0F, -1.0F, 1, 9, 1, 0.0F, false));
			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 16, 32, -5.0F, -7.0F, -1.0F, 1, 9, 1, 0.0F, false));
			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 36, 16, -4.0F, 0.0F, 5.0F, 8, 8, 1, 0.0F, false));
			// Encloses the 8x8x8 head box, reaching half a unit further on each side in the first
			// and third axes (-4.5 to 4.5 against -4 to 4).
			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 7, 44, -4.5F, -8.0F, -2.5F, 9, 8, 9, 0.0F, false));
			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 1, -5.0F, -5.0F, 2.0F, 1, 2, 1, 0.0F, false));
			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 5, -5.0F, -6.0F, 3.0F, 1, 2, 1, 0.0F, false));
			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 5, 4.0F, -5.0F, 2.0F, 1, 2, 1, 0.0F, false));
			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 0, 4.0F, -6.0F, 3.0F, 1, 2, 1, 0.0F, false));
			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 40, 34, -3.0F, -9.0F, 0.0F, 1, 1, 1, 0.0F, false));
			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 40, 32, 2.0F, -9.0F, 0.0F, 1, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the six top-level parts are drawn, each at the scale passed in f5; bone is
			// drawn through cuerpo.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Overwrites all three rotation fields at once; it is used only for the fixed tilt of
		 * bone.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// The arms swing a half-turn out of phase. At f = 0, brazod gets cos(pi) * f1 = -f1
			// and brazoiz gets +f1. The legs use a faster f * 1.0 cycle with opposite signs, so
			// piede gets +f1 and pieIz gets -f1.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + 3.1415927F) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// f3 and f4 arrive in degrees; dividing by 57.295776 (180 / pi) converts them to
			// radians for the head's turn and tilt.
			this.cabeza.field_78796_g = f3 / 57.295776F;
			this.cabeza.field_78795_f = f4 / 57.295776F;
		}
	}
}
