/*
 * Registers a hostile boss mob type and its spawn egg, supplies the mob's attribute values during
 * common setup, and on the client binds a large box model and a fixed texture to it. The static
 * entity field is the shared handle: initElements fills it, and the item supplier, the deferred
 * attribute setup, the renderer registration and the packet constructor all read it later. So
 * initElements must run before any of those. CustomEntity holds the behaviour (goals, damage
 * filtering, a per-tick procedure and a boss bar), while Modelitachisusanoo and addBoxHelper build
 * the geometry.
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
import pelsarel.item.ItachiUchihaCosplayItem;
import pelsarel.procedures.ItachiSusanooTickUpdateProcedure;

@OtakuWorldModElements.ModElement.Tag
public class ItachiSusanooEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Null until initElements runs; every reader in this class dereferences it without a null
	 * check, so they depend on that call having happened first.
	 */
	public static EntityType entity = null;

	public ItachiSusanooEntity(OtakuWorldModElements instance) {
		super(instance, 588);
		// Registering on the mod event bus at construction time is what lets registerModels
		// receive the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The same constructor reference serves as both the server factory and the custom client
		// factory, so both sides build CustomEntity instances.
		entity = (EntityType) EntityType.Builder.<ItachiSusanooEntity.CustomEntity>func_220322_a(ItachiSusanooEntity.CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(ItachiSusanooEntity.CustomEntity::new).func_220321_a(5f, 36f).func_206830_a("itachisusanoo")
				.setRegistryName("itachisusanoo");
		// The supplier reads the static field each time it is invoked, not when it is added, so it
		// yields the built type as long as this line ran first.
		elements.entities.add(() -> entity);
		// The SpawnEggItem is constructed inside the lambda, so the egg is bound to whatever the
		// static entity field holds when the supplier is called.
		elements.items
				.add(() -> new SpawnEggItem(entity, -4250089, -2926511, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("itachisusanoo_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued with DeferredWorkQueue rather than called directly, so the
		// attribute map is put from the deferred work and not from inside the setup event handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelitachisusanoo(), 5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The entity argument is ignored; every instance is drawn with this one
						// texture.
						return new ResourceLocation("pelsarel:textures/itachisusanoo.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from MobEntity's base builder and adds four values. Each call returns the
		// builder, which is reassigned so the chain carries on. The built map is then stored
		// against the entity type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 975);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 220);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet is not read; the instance is built from the static type, which must
			// already be set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1300;
			func_94061_f(false);
			func_110163_bv();
			// All four armour slots get one-item stacks taken from static fields of
			// ItachiUchihaCosplayItem, so those fields must be set before any instance is
			// constructed.
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ItachiUchihaCosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(ItachiUchihaCosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(ItachiUchihaCosplayItem.legs, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(ItachiUchihaCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement, looking, swimming and melee goals go into one selector at priorities 1 to
			// 4. Targeting goals go into the other at 5 to 12. Each selector orders only its own
			// goals, so the continuous numbering has no effect across the two.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 2, true));
			// Besides retaliating against whatever hurt it, the mob picks as targets the nearest
			// of seven listed entity classes, with both boolean flags set to true for each.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, MadaraUchihaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, MadaraSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, MadaraJinchurikiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, KaguyaOtsutsukiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, RevivedJouninEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, RevivedJounin2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, RevivedJounin3Entity.CustomEntity.class, true, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance, whatever the nearest player's position.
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
			// Two damage sources are matched by identity and rejected before super is reached, so
			// they never get the superclass handling. Every other source passes through unchanged.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// Super runs first, then the tick procedure gets a map whose only key is "entity",
			// holding this instance.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ItachiSusanooTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Built once during construction, after the superclass constructor, so the bar's text is
		 * whatever func_145748_c_ returns at that moment.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.NOTCHED_6);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			// Each player added in super is also added to the boss bar, and the matching override
			// below removes them, which keeps the bar's viewers in step with super's tracking.
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// Sends the quotient of the two getters to the bar on each call. For example, 487.5 /
			// 975 gives 0.5. Float division by zero would give infinity or NaN rather than
			// throwing.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	public static class Modelitachisusanoo extends EntityModel<Entity> {
		private final ModelRenderer cuerpo;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public Modelitachisusanoo() {
			// Both values are set before any part is created.
			field_78090_t = 1024;
			field_78089_u = 1024;

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			// Every box passes mirror false explicitly, so the five-argument overload that takes
			// mirror is the one used for the whole model.
			addBoxHelper(cuerpo, 0, 0, -56.0F, -80.0F, -56.0F, 112, 80, 112, 0.0F, false);
			addBoxHelper(cuerpo, 310, 310, -88.0F, -64.0F, -45.0F, 32, 64, 90, 0.0F, false);
			addBoxHelper(cuerpo, 144, 224, -56.0F, -112.0F, -56.0F, 16, 32, 112, 0.0F, false);
			addBoxHelper(cuerpo, 0, 192, 40.0F, -112.0F, -56.0F, 16, 32, 112, 0.0F, false);
			addBoxHelper(cuerpo, 336, 0, 23.0F, -80.0F, -70.0F, 80, 80, 8, 0.0F, false);
			addBoxHelper(cuerpo, 288, 192, 56.0F, -56.0F, -62.0F, 32, 32, 70, 0.0F, false);
			addBoxHelper(cuerpo, 144, 192, -40.0F, -90.0F, -56.0F, 80, 10, 10, 0.0F, false);
			addBoxHelper(cuerpo, 0, 416, -40.0F, -112.0F, 46.0F, 80, 32, 10, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, -56.0F, -32.0F);
			addBoxHelper(cabeza, 0, 336, -22.0F, -32.0F, -7.0F, 48, 32, 48, 0.0F, false);

			// bone is tilted -0.8727 rad, about -50 degrees, and bone2 -0.5236 rad, about -30
			// degrees, around the x axis.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -31.0F, 0.0F);
			setRotationAngle(bone, -0.8727F, 0.0F, 0.0F);
			// Attached as a child of cabeza, so it is drawn and turned along with the head and
			// needs no render call of its own.
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 180, 400, -22.0F, -55.0377F, -5.0636F, 48, 60, 16, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -27.0F, -7.0F);
			setRotationAngle(bone2, -0.5236F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone2);
			addBoxHelper(bone2, 422, 144, -2.0F, -3.866F, -40.5F, 10, 10, 48, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the two root parts are rendered; both bones come along through cabeza.
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Turns degrees into radians. A yaw of 90 gives 90 / 57.2958 = 1.5708. Only the head
			// follows look direction; the body has no animation.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
									float delta) {
		// Passes on the renderer's current mirror flag, so the box takes whatever flag an earlier
		// call left in place.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
									float delta, boolean mirror) {
		// The flag is written onto the renderer and stays there after the call, which affects
		// later boxes added through the overload that has no mirror argument.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
