/*
 * Registers a hostile creature entity type with a spawn egg, plus a companion projectile type,
 * gives the creature fixed attributes after common setup, and on the client binds a box model and
 * a sprite renderer to them. initElements builds the types and queues them on the shared elements
 * lists. The static entity field it fills is later read by the spawn egg supplier, the renderer
 * registration, attribute setup and the packet constructor, so all of those depend on initElements
 * having run first. The creature fights with melee and ranged goals, fires the projectile from its
 * ranged attack, and on death passes its position and world to a procedure as a string-keyed map.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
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
import pelsarel.block.KatchinBlock;
import pelsarel.item.SasukeUchihaCosplayItem;
import pelsarel.procedures.SasukeIncompleteSusanooDiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class SasukeIncompleteSusanooEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; every other use in this file reads it afterwards.
	 */
	public static EntityType entity = null;
	/**
	 * Forge's ObjectHolder injection fills this once an entity type with this registry name is
	 * registered, which is the second type built in initElements.
	 */
	@ObjectHolder("pelsarel:entitybulletsasukeincompletesusanoo")
	public static final EntityType arrow = null;
	public SasukeIncompleteSusanooEntity(OtakuWorldModElements instance) {
		super(instance, 579);
		// Puts the client handler on the mod event bus so that registerModels receives the
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Built once and kept in the static field, so the entity supplier, the spawn egg and the
		// renderer all refer to the same type instance; CustomEntity::new serves both normal
		// construction and the client factory.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(80)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(7f, 9f)).func_206830_a("sasukeincompletesusanoo").setRegistryName("sasukeincompletesusanoo");
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier and reads entity, so it only works once the
		// assignment above has run; the two negative ints are its packed egg colours.
		elements.items.add(() -> new SpawnEggItem(entity, -8624459, -11124338, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("sasukeincompletesusanoo_spawn_egg"));
		// This projectile type is built inside the supplier and not stored here; code reaches it
		// through the arrow field, which is matched by registry name.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
				.func_206830_a("entitybulletsasukeincompletesusanoo").setRegistryName("entitybulletsasukeincompletesusanoo"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs attribute setup later on the main thread through DeferredWorkQueue rather than
		// directly inside the common setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The creature is drawn with the box model below and a single fixed texture, with 4f
			// passed as the shadow size.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelsasukeincompletesusanoo(), 4f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/sasukeincompletesusanoo.png");
					}
				};
			});
			// The projectile is drawn as a flat sprite of the item stack that ArrowCustomEntity
			// returns as an IRendersAsItem.
			RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> {
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});

		}
	}

	/**
	 * Starts from the base mob attribute builder, overrides four attributes with fixed values, and
	 * stores the finished map globally under the creature type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 835);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 7);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 85);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * MonsterEntity with ranged support; RangedAttackGoal calls func_82196_d on it to fire.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The contents of the spawn packet are ignored; the client builds the entity from the
			// static type.
			this(SasukeIncompleteSusanooEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 700;
			func_94061_f(false);
			func_110163_bv();
			// Every new instance starts with one item in each of the four armour slots.
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(SasukeUchihaCosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(SasukeUchihaCosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(SasukeUchihaCosplayItem.legs, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(SasukeUchihaCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is needed so that the client constructs the entity through
			// the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers run first, and this walking goal shares priority 1 with the ranged
			// goal added at the end. Target goals make retaliation come first, then the nearest
			// entity of each listed class in order.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, ItachiUchihaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, ItachiSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, MadaraUchihaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, MadaraSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, MadaraJinchurikiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, KaguyaOtsutsukiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, RevivedJouninEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, RevivedJounin2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, RevivedJounin3Entity.CustomEntity.class, true, true));
			// The values 1.25, 20 and 10 are the move speed, the attack interval in ticks and the
			// maximum attack range.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				// Keeps running only as long as the goal could start again
				@Override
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
			// Returns false whatever distance is passed in.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name in the Forge registry on every call, then cast.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The two damage sources compared here are rejected by identity before the superclass
			// runs; all other sources go through the normal handling.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass death handling runs first; the position is read after it.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			source.func_76346_g();
			Entity entity = this;
			{
				// The procedure receives only these four keys: x, y and z as boxed doubles, and
				// the world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				SasukeIncompleteSusanooDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Spawns the projectile from this mob and aims it at the target's height plus
			// func_70047_e minus 1.1.
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(SasukeIncompleteSusanooEntity.arrow, this, field_70170_p);
			double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
			double d1 = target.func_226277_ct_() - this.func_226277_ct_();
			double d3 = target.func_226281_cx_() - this.func_226281_cx_();
			// The vertical component adds 0.2 times the horizontal distance to raise the arc. For
			// example, horizontal deltas of 6 and 8 give a distance of 10, which adds 2.0. The
			// values 1.6 and 12.0 go in as the shot's speed and spread.
			entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 1.6F, 12.0F);
			// The projectile only exists in the world once it is added here.
			field_70170_p.func_217376_c(entityarrow);
		}
	}
	/**
	 * Each constructor passes straight through to AbstractArrowEntity; the packet constructor uses
	 * the static arrow type.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(SasukeIncompleteSusanooEntity.arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// Supplies the stack that the sprite renderer draws: one KatchinBlock item.
			return new ItemStack(KatchinBlock.block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			// Returns the same one-block stack as the display method.
			return new ItemStack(KatchinBlock.block, (int) (1));
		}
	}

	/**
	 * Four root parts are drawn directly. bone3 and bone2 hang from blazoI, and bone and bone4
	 * hang from cabaza, so the children are moved and drawn through their parents.
	 */
	public static class Modelsasukeincompletesusanoo extends EntityModel<Entity> {
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer blazoI;
		private final ModelRenderer bone3;
		private final ModelRenderer bone2;
		private final ModelRenderer cabaza;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;

		public Modelsasukeincompletesusanoo() {
			// Both texture sizes are set to 512 before any box is added, because the texture
			// offsets used below reach as high as 368.
			field_78090_t = 512;
			field_78089_u = 512;
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 0, -40.0F, -64.0F, -40.0F, 80, 64, 80, 0.0F, false);
			addBoxHelper(cuerpo, 0, 144, -24.0F, -96.0F, -40.0F, 48, 32, 80, 0.0F, false);
			addBoxHelper(cuerpo, 0, 256, 24.0F, -112.0F, -42.0F, 32, 48, 84, 0.0F, false);
			addBoxHelper(cuerpo, 172, 172, -56.0F, -112.0F, -42.0F, 32, 48, 84, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-56.0F, -57.0F, 0.0F);
			addBoxHelper(brazod, 0, 144, -16.0F, -15.0F, -10.0F, 16, 64, 16, 0.0F, false);
			addBoxHelper(brazod, 272, 96, -16.0F, 33.0F, -58.0F, 16, 16, 48, 0.0F, false);
			addBoxHelper(brazod, 232, 304, -13.0F, -79.0F, -51.0F, 10, 160, 10, 0.0F, false);
			blazoI = new ModelRenderer(this);
			blazoI.func_78793_a(58.0F, -67.0F, -2.0F);
			addBoxHelper(blazoI, 272, 304, -2.0F, 43.0F, -56.0F, 16, 16, 48, 0.0F, false);
			addBoxHelper(blazoI, 176, 144, -2.0F, -5.0F, -8.0F, 16, 64, 16, 0.0F, false);
			addBoxHelper(blazoI, 0, 256, 9.0F, 29.0F, -53.0F, 10, 48, 24, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-2.0F, 91.0F, 2.0F);
			// 0.7854 radians is 45 degrees. The bones below use -45, about -65 (-1.1345) and about
			// 50 (0.8727) degrees, all tilted around x only.
			setRotationAngle(bone3, 0.7854F, 0.0F, 0.0F);
			blazoI.func_78792_a(bone3);
			addBoxHelper(bone3, 352, 64, 11.0F, -49.1802F, -28.5426F, 10, 48, 10, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-2.0F, 44.0F, -81.0F);
			setRotationAngle(bone2, -0.7854F, 0.0F, 0.0F);
			blazoI.func_78792_a(bone2);
			addBoxHelper(bone2, 272, 368, 11.0F, -78.6985F, 9.3848F, 10, 48, 10, 0.0F, false);
			cabaza = new ModelRenderer(this);
			cabaza.func_78793_a(0.0F, -69.0F, -35.0F);
			addBoxHelper(cabaza, 240, 0, -16.0F, -17.0F, -20.0F, 32, 32, 32, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -16.0F, 17.0F);
			setRotationAngle(bone, -1.1345F, 0.0F, 0.0F);
			cabaza.func_78792_a(bone);
			addBoxHelper(bone, 0, 0, -12.0F, -35.7495F, -10.3809F, 24, 57, 16, 0.0F, false);
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 12.0F, -19.0F);
			setRotationAngle(bone4, 0.8727F, 0.0F, 0.0F);
			cabaza.func_78792_a(bone4);
			addBoxHelper(bone4, 320, 160, -4.0F, -2.2692F, -30.6756F, 8, 8, 32, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the roots are rendered here; the child bones come along through the parents
			// they were attached to.
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			blazoI.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabaza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The two look angles arrive in degrees and are divided by 180/π to get radians; for
			// example, 90 becomes about 1.5708.
			this.cabaza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabaza.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both arms follow the same cosine of f scaled by f1, but with opposite signs, so they
			// swing in opposite directions; when f1 is 0 neither arm moves.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.blazoI.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}

	/**
	 * This overload keeps the renderer's current mirror flag.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is stored on the renderer itself, so it stays in effect for any box
		// added to it later.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
