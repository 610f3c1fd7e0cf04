/*
 * Registers a large boss monster and its spawn egg, gives it fixed attributes, and supplies a
 * client-side box model and renderer for it. The mod's element loader calls initElements to build
 * the entity type and queue it and the egg for registration. It later calls init during common
 * setup, which schedules the attribute table for that type. The static entity field is read by the
 * registration suppliers, the renderer handler, the attribute setup and the client spawn
 * constructor, so it must be set before any of them runs. Each tick the living entity passes
 * itself to an external procedure and updates a blue boss bar from its health.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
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
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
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

import pelsarel.OtakuWorldModElements;
import pelsarel.item.SasukeUchihaCosplayItem;
import pelsarel.procedures.SasukeSusanooTickUpdateProcedure;

@OtakuWorldModElements.ModElement.Tag
public class SasukeSusanooEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Built once in initElements and null until then; everything that uses the type reads it from
	 * here.
	 */
	public static EntityType entity = null;
	public SasukeSusanooEntity(OtakuWorldModElements instance) {
		super(instance, 580);
		// The renderer handler listens on the mod event bus because model registration is a mod
		// lifecycle event, not a game event.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Builds a creature-classified type with a 4 by 36 hitbox, tracked up to 100 blocks away
		// and synced every 3 ticks with velocity updates; the custom client factory lets the
		// client build the entity from the spawn packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(4f, 36f)).func_206830_a("sasukesusanoo")
						.setRegistryName("sasukesusanoo");
		// Suppliers are queued instead of values, so the type and egg are read when registration
		// runs; the egg supplier reads entity at that moment.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -3889945, -7311441, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("sasukesusanoo_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attributes go into a shared global map, so the work is deferred to run on the main
		// thread after parallel setup instead of inside this event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every instance gets the same renderer, with a shadow radius of 5 and one fixed
			// texture.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelsasukesusanoo(), 5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/sasukesusanoo.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from the base mob attributes and overrides movement speed to 0.2, max health to 1020,
	 * armor to 15 and attack damage to 225, then stores the built map keyed by this type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 1020);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 225);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client constructor used by the custom client factory; it ignores the packet contents and
		 * takes the type from the static field, which must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Server constructor: sets the experience drop to 1320, keeps AI enabled, marks the entity
		 * persistent and puts a one-item stack of the matching armor piece in each of the four
		 * armor slots.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1320;
			func_94061_f(false);
			func_110163_bv();
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(SasukeUchihaCosplayItem.helmet, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(SasukeUchihaCosplayItem.body, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(SasukeUchihaCosplayItem.legs, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(SasukeUchihaCosplayItem.boots, (int) (1)));
		}

		/**
		 * Returns the Forge spawn packet so clients build this entity through the custom client
		 * factory rather than the vanilla path.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Lower numbers take precedence when goals in the same selector compete for the same
		 * controls; movement goals go to the goal selector and targeting to the target selector.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// Chases at twice normal speed and keeps pursuing a target even after losing sight of
			// it.
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, (double) 2, true));
			// Retaliation against whoever hurt it outranks the nine hunted entity types listed
			// after it.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			// The two true flags turn on the sight check and the nearby-only check for this target
			// search.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal<ItachiUchihaEntity.CustomEntity>(this, ItachiUchihaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal<ItachiSusanooEntity.CustomEntity>(this, ItachiSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal<MadaraUchihaEntity.CustomEntity>(this, MadaraUchihaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal<MadaraSusanooEntity.CustomEntity>(this, MadaraSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal<MadaraJinchurikiEntity.CustomEntity>(this, MadaraJinchurikiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal<KaguyaOtsutsukiEntity.CustomEntity>(this, KaguyaOtsutsukiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal<RevivedJouninEntity.CustomEntity>(this, RevivedJouninEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal<RevivedJounin2Entity.CustomEntity>(this, RevivedJounin2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal<RevivedJounin3Entity.CustomEntity>(this, RevivedJounin3Entity.CustomEntity.class, true, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Returns the plain creature attribute, so enchantments that target undead or
			// arthropods get no bonus against it.
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Never despawns, whatever the nearest player's distance.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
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

		/**
		 * Three damage sources are refused outright, and returning false means no damage or hurt
		 * effects apply; any other damage goes through the normal handling.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (source == DamageSource.field_76367_g) {
				return false;
			}
			if (source == DamageSource.field_180137_b) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		/**
		 * Runs after the base tick, so the procedure sees this tick's updated state; the entity is
		 * passed in a map under the key entity.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			this.func_226277_ct_();
			this.func_226278_cu_();
			this.func_226281_cx_();
			Entity entity = this;
					Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SasukeSusanooTickUpdateProcedure.executeProcedure($_dependencies);
		}

		/**
		 * Returning false marks this entity as a boss.
		 */
		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * The bar title is the display name read during field initialization, after the superclass
		 * constructor has run; the bar is blue with six notches.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.NOTCHED_6);

		/**
		 * Shows the boss bar to each player who starts tracking this entity; the removal below
		 * hides it again when tracking stops.
		 */
		@Override
		public void func_184178_b(ServerPlayerEntity serverPlayerEntity) {
			super.func_184178_b(serverPlayerEntity);
			this.bossInfo.func_186760_a(serverPlayerEntity);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity serverPlayerEntity) {
			super.func_184203_c(serverPlayerEntity);
			this.bossInfo.func_186761_b(serverPlayerEntity);
		}

		/**
		 * Bar fill is health divided by max health and is refreshed with the AI on each server
		 * tick; for example, 255 of 1020 health gives 0.25.
		 */
		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Client model of eight parts, each given a pivot and one or more boxes; all of them are drawn
	 * together in the render method below.
	 */
	public static class Modelsasukesusanoo extends EntityModel<Entity> {
		private final ModelRenderer cuerpo;
		private final ModelRenderer piernad;
		private final ModelRenderer piernai;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoi;
		private final ModelRenderer cabeza;
		private final ModelRenderer alad;
		private final ModelRenderer alai;
		public Modelsasukesusanoo() {
			// The 1024 square texture holds the large offsets used below, some of which start at
			// 768 or 832.
			field_78090_t = 1024;
			field_78089_u = 1024;
			cuerpo = new ModelRenderer(this);
			// Model coordinates grow downward in y, so 24 sits at the feet and the strongly
			// negative pivots place the limbs and head far above them.
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 208, -72.0F, -288.0F, -32.0F, 144, 64, 64, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -72.0F, -480.0F, -32.0F, 144, 144, 64, 0.0F, false);
			addBoxHelper(cuerpo, 384, 288, -54.0F, -336.0F, -23.0F, 112, 48, 48, 0.0F, false);
			piernad = new ModelRenderer(this);
			piernad.func_78793_a(-48.0F, -199.0F, 0.0F);
			addBoxHelper(piernad, 0, 640, -24.0F, -1.0F, -32.0F, 64, 160, 64, 0.0F, false);
			addBoxHelper(piernad, 448, 832, -7.0F, 159.0F, -16.0F, 32, 64, 32, 0.0F, false);
			addBoxHelper(piernad, 768, 160, -7.0F, 195.0F, -69.0F, 32, 28, 53, 0.0F, false);
			piernai = new ModelRenderer(this);
			piernai.func_78793_a(32.0F, -199.0F, 0.0F);
			addBoxHelper(piernai, 384, 480, -24.0F, -1.0F, -32.0F, 64, 160, 64, 0.0F, false);
			addBoxHelper(piernai, 768, 321, -7.0F, 159.0F, -16.0F, 32, 64, 32, 0.0F, false);
			addBoxHelper(piernai, 752, 427, -7.0F, 195.0F, -69.0F, 32, 28, 53, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-74.0F, -431.0F, 0.0F);
			addBoxHelper(brazod, 256, 704, -46.0F, -25.0F, -23.0F, 48, 224, 48, 0.0F, false);
			addBoxHelper(brazod, 736, 32, -62.0F, -58.0F, -31.0F, 16, 64, 64, 0.0F, false);
			brazoi = new ModelRenderer(this);
			brazoi.func_78793_a(72.0F, -431.0F, 0.0F);
			addBoxHelper(brazoi, 640, 640, 0.0F, -25.0F, -23.0F, 48, 224, 48, 0.0F, false);
			addBoxHelper(brazoi, 448, 704, 48.0F, -58.0F, -31.0F, 16, 64, 64, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(4.0F, -457.0F, 9.0F);
			addBoxHelper(cabeza, 416, 96, -45.0F, -79.0F, -48.0F, 80, 80, 80, 0.0F, false);
			addBoxHelper(cabeza, 656, 172, 35.0F, -88.0F, -34.0F, 14, 65, 84, 0.0F, false);
			addBoxHelper(cabeza, 640, 480, -59.0F, -88.0F, -34.0F, 14, 65, 84, 0.0F, false);
			addBoxHelper(cabeza, 576, 480, -13.0F, -41.0F, -96.0F, 16, 16, 48, 0.0F, false);
			alad = new ModelRenderer(this);
			alad.func_78793_a(-17.0F, -424.0F, 24.0F);
			// The right wing is angled 0.2618 rad (about 15 degrees) in yaw and 0.4363 rad (about
			// 25 degrees) in roll, and the left wing uses the negated angles to mirror it; the
			// animation method then replaces the yaw each frame, while the roll stays.
			setRotationAngle(alad, 0.0F, 0.2618F, 0.4363F);
			addBoxHelper(alad, 416, 0, -172.1964F, -24.8432F, 4.0F, 176, 80, 16, 0.0F, false);
			addBoxHelper(alad, 192, 336, -172.1964F, 55.1568F, 4.0F, 80, 288, 16, 0.0F, false);
			alai = new ModelRenderer(this);
			alai.func_78793_a(12.0F, -424.0F, 24.0F);
			setRotationAngle(alai, 0.0F, -0.2618F, -0.4363F);
			addBoxHelper(alai, 384, 384, -3.8036F, -24.8432F, 4.0F, 176, 80, 16, 0.0F, false);
			addBoxHelper(alai, 0, 336, 92.1964F, 55.1568F, 4.0F, 80, 288, 16, 0.0F, false);
		}

		/**
		 * Draws all eight parts with the same pose stack, light, overlay and tint; a part left out
		 * of this list would not be drawn.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			piernad.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			piernai.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoi.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			alad.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			alai.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets a part's rotation in radians about x, y and z.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * f is the limb swing phase, f1 its amount, and f3 and f4 the head yaw and pitch in
		 * degrees. The legs swing at the raw phase in opposite directions, while the arms and
		 * wings use 0.6662 of it, with the right side offset by pi. For example, at f = 0 and f1 =
		 * 1 the right leg gets 1, the left leg -1, the left arm 1 and the right arm -1.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.piernad.field_78795_f = MathHelper.func_76134_b(f * (float) 1.0f) * (float) 1.0f * f1;
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * (float) 0.6662f + (float) Math.PI) * f1;
			this.alad.field_78796_g = MathHelper.func_76134_b(f * (float) 0.6662f + (float) Math.PI) * f1;
			this.piernai.field_78795_f = MathHelper.func_76134_b(f * (float) 1.0f) * (float) -1.0f * f1;
			this.brazoi.field_78795_f = MathHelper.func_76134_b(f * (float) 0.6662f) * f1;
			// Dividing by 180/pi turns degrees into radians, so a 90 degree yaw becomes about
			// 1.571.
			this.cabeza.field_78796_g = f3 / (180f / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180f / (float) Math.PI);
			this.alai.field_78796_g = MathHelper.func_76134_b(f * (float) 0.6662f) * f1;
		}
	}

	/**
	 * Adds a box and keeps whatever mirror setting the renderer already has.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffU, int texOffV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texOffU, texOffV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * The mirror flag is stored on the renderer before the box is added, so it also applies to
	 * later boxes added through the nine-argument overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffU, int texOffV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffU, texOffV);
	}

}
