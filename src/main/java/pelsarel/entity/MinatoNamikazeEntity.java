/*
 * Registers a monster-type mob, the projectile it fires and a spawn egg, then supplies attribute
 * values, renderers and a hand-built six-part model for the mob. initElements fills the static
 * entity field and queues both entity types and the egg with the shared elements lists. The
 * projectile type is read back into the arrow field through its ObjectHolder name. init defers
 * setupAttributes, and ModelRegisterHandler binds renderers on the client, so both depend on
 * entity already being set by initElements. CustomEntity picks targets through its goal lists and,
 * as an IRangedAttackMob, fires an ArrowCustomEntity that renders as the kunai item.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import pelsarel.OtakuWorldModElements;
import pelsarel.item.HiraishinKunaiItem;
import pelsarel.item.MinatoNamikazeCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class MinatoNamikazeEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Null until initElements runs. The CustomEntity packet constructor, setupAttributes and the
	 * renderer registration all read it, so each must run after initElements.
	 */
	public static EntityType entity = null;
	@ObjectHolder("pelsarel:entitybulletminatonamikaze")
	public static final EntityType arrow = null;
	public MinatoNamikazeEntity(OtakuWorldModElements instance) {
		super(instance, 593);
		// Registering the handler on the mod event bus here is what lets registerModels receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Tracking range 64 and update interval 3 are set, and the client builds instances through
		// the CustomEntity packet constructor; 0.6 and 1.8 are passed to func_220321_a as given.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("minatonamikaze").setRegistryName("minatonamikaze");
		// The supplier reads the static field when the list is consumed, not when the lambda is
		// created, so it sees the type assigned just above.
		elements.entities.add(() -> entity);
		// The egg takes entity inside the supplier as well; the two int arguments go to
		// SpawnEggItem unchanged.
		elements.items.add(() -> new SpawnEggItem(entity, -3424960, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("minatonamikaze_spawn_egg"));
		// The projectile type is built inside the supplier itself, with update interval 1 and
		// arguments 0.5 and 0.5. No field keeps this result, so other code reaches it only through
		// arrow.
		elements.entities.add(() -> (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletminatonamikaze").setRegistryName("entitybulletminatonamikaze"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map write is queued on DeferredWorkQueue instead of running inside this
		// setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every mob instance gets the same texture path, whatever entity is passed in.
			RenderingRegistry.registerEntityRenderingHandler(MinatoNamikazeEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new MinatoNamikazeEntity.ModelBipedo(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/minato_namikaze.png");
					}
				};
			});
			// SpriteRenderer draws the projectile using the stack returned by
			// ArrowCustomEntity.func_184543_l.
			RenderingRegistry.registerEntityRenderingHandler(MinatoNamikazeEntity.arrow, renderManager -> {
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}

	/**
	 * Starts from the MobEntity base map and sets four attribute values, 0.4, 850, 5 and 55, in
	 * that order. Each call returns the builder, which is reassigned. The built map is stored
	 * under entity, which must already be set.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.4);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 850);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 55);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side path: delegates to the type constructor with the static entity field, so
			// client copies get the same setup and equipment.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 800;
			func_94061_f(false);
			func_110163_bv();
			// Equipment is set in the constructor, so every new instance starts with one kunai in
			// the main hand and one cosplay piece in each armor slot.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(HiraishinKunaiItem.block, (int) (1)));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(MinatoNamikazeCosplayItem.helmet, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(MinatoNamikazeCosplayItem.body, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(MinatoNamikazeCosplayItem.legs, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(MinatoNamikazeCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet makes the client build the entity through the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first so inherited goals are kept. Movement goals go to field_70714_bg,
			// and target-choosing goals (HurtByTargetGoal, NearestAttackableTargetGoal) go to
			// field_70715_bh. Priorities 7 to 13 each target the nearest instance of one other mob
			// class.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.8f));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, MadaraUchihaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, MadaraSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, MadaraJinchurikiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, KaguyaOtsutsukiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, RevivedJouninEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, AstaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, RevivedJounin3Entity.CustomEntity.class, true, true));
			this.field_70714_bg.func_75776_a(14, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(15, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(16, new OpenDoorGoal(this, false));
			// This goal shares priority 1 with RandomWalkingGoal; 1.25, 20 and 10 are passed as
			// given. The override makes func_75253_b return the result of func_75250_a, so both
			// checks give the same answer.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
			  public boolean func_75253_b() {
			    return func_75250_a();
			  }
			});
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false whatever the distance passed in.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The check compares by identity against this one DamageSource constant and ignores
			// that damage; every other source goes to super.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			// The IRangedAttackMob hook builds one projectile with this mob as shooter, aims it at
			// the target and adds it to the world.
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, field_70170_p);
			// d0 is the target's func_226278_cu_ plus its func_70047_e, lowered by 1.1. d1 and d3
			// are the target-minus-shooter differences on the two other axes.
			double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
			double d1 = target.func_226277_ct_() - func_226277_ct_();
			double d3 = target.func_226281_cx_() - func_226281_cx_();
			// The second argument raises the aim by 0.2 times func_76133_a of d1*d1+d3*d3. With d1
			// = 3 and d3 = 4 that input is 25. The values 1.6 and 12.0 are passed unchanged.
			entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) (MathHelper.func_76133_a(d1 * d1 + d3 * d3)) * 0.2F, d3, 1.6F,
					12.0F);
			this.field_70170_p.func_217376_c(entityarrow);
		}
	}
	/**
	 * Forge strips IRendersAsItem from this class outside the client, so func_184543_l carries its
	 * own client-only marker.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Uses the static arrow type rather than a passed one, so the ObjectHolder must
			// already be filled when a spawn packet arrives.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		/**
		 * func_82196_d uses this shooter constructor.
		 */
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// Returns a fresh stack of one kunai on each call, matching func_184550_j.
			return new ItemStack(HiraishinKunaiItem.block, (int) (1));
		}

		protected ItemStack func_184550_j() {
			return new ItemStack(HiraishinKunaiItem.block, (int) (1));
		}
	}
	/**
	 * Six-part humanoid model drawn with a fixed pose layout. Limbs and head are rotated each
	 * frame from the walk and look inputs.
	 */
	public static class ModelBipedo extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelBipedo() {
			// Both values are set before any ModelRenderer is created from this model.
			field_78090_t = 64;
			field_78089_u = 64;
			piede = new ModelRenderer(this);
			// The legs pivot at x -2 and x 2, height 12. Their 4 by 12 by 4 boxes start at the
			// pivot and span 12 units.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			// This leg takes its texture from origin (0, 32) rather than (0, 16), so each leg uses
			// its own texture area.
			addBoxHelper(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// The pivot at 7 plus the box offset -7 puts the body's top at 0, level with the arm
			// and head pivots.
			addBoxHelper(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			// brazod's box starts at -4 from its pivot at -4 and brazoiz's at 0 from 4. The arms
			// therefore span x -8 to -4 and 4 to 8, outside the body's -4 to 4.
			addBoxHelper(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// The 9-unit box encloses the 8-unit one on every axis, from -4.5 to 4.5 versus -4 to
			// 4, and from -9 to 0 versus -8 to 0.
			addBoxHelper(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Each part is drawn with identical arguments, so any new part must also be added to
			// this list to appear.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The two arm lines differ only by π added to the argument, and the legs differ only
			// by the factors 1 and -1. All four scale with f1, so f1 = 0 gives zero rotation for
			// every limb.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1 * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1 * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 180/π (about 57.2958) turns degrees into radians; 90 becomes about
			// 1.5708.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta) {
		// Passes the renderer's current field_78809_i back in, so this overload leaves the mirror
		// flag unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta, boolean mirror) {
		// The flag write persists on the renderer and affects later calls to the shorter overload.
		// The texture offsets are moved to the end of the func_217178_a argument list.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
