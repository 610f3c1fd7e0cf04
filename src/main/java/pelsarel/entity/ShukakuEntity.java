/*
 * Defines the Shukaku creature as a mod element: initElements builds and hands over its entity
 * type and a spawn egg, init queues the attribute setup, and a client-only handler ties the type
 * to a renderer built on the Modelshukaku model. The static entity field is shared state: the
 * packet constructor, the renderer registration and setupAttributes all read it, so initElements
 * must run before any of them. CustomEntity supplies the server-side behaviour: goals, a ranged
 * attack through BijuuDamaItem, a per-tick procedure call and a yellow boss bar fed from a health
 * ratio.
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
import net.minecraft.entity.IRangedAttackMob;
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
import pelsarel.item.BijuuDamaItem;
import pelsarel.item.GaaraCosplayItem;
import pelsarel.procedures.ShukakuTickUpdateProcedure;

@OtakuWorldModElements.ModElement.Tag
public class ShukakuEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other reader in this class dereferences it without
	 * a check.
	 */
	public static EntityType entity = null;

	public ShukakuEntity(OtakuWorldModElements instance) {
		super(instance, 586);
		// The handler is registered here, in the constructor, so it is already listening on the
		// mod bus when the model registry event fires on the client.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both the normal factory and the custom client factory point at CustomEntity
		// constructors, so the client can rebuild the mob from the Forge spawn packet sent by
		// func_213297_N.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(13f, 28f).func_206830_a("shukaku")
				.setRegistryName("shukaku");
		// A supplier is stored rather than the value so the list reads the field when it is
		// consumed, after the assignment above.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's colours; the egg captures the current entity value,
		// so it must be created after the type is built.
		elements.items.add(() -> new SpawnEggItem(entity, -5600657, -12299675, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("shukaku_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is not put in place during this setup event but queued with
		// DeferredWorkQueue.runLater, which runs it later on the main thread.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory lambda runs once per render manager and builds a fresh model for that
			// renderer; 20f is the renderer's shadow size.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelshukaku(), 20f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance uses the same texture, regardless of the entity passed
						// in.
						return new ResourceLocation("pelsarel:textures/shukaku.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity default builder and overrides four attributes; each builder
		// call returns the builder, so the result is reassigned every time.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 950);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 175);
		// Built once and stored under the shared entity type, so a null entity here would register
		// the map against no type.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * Hostile mob that also implements the ranged-attack interface; its single callback is
	 * func_82196_d below.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used by the client spawn path; it relies on the static entity type already being
			// built.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 700;
			func_94061_f(false);
			func_110163_bv();
			// Each of the four armour slots receives a one-item stack of the matching
			// GaaraCosplayItem piece when the mob is constructed.
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(GaaraCosplayItem.helmet, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(GaaraCosplayItem.body, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(GaaraCosplayItem.legs, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(GaaraCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet carries the data the custom client factory needs to create
			// the entity on the client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence; RandomWalkingGoal and the RangedAttackGoal further
			// down share priority 1 in the same selector.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
			// The target selector list: retaliate against whatever hurt it first, then seek the
			// listed mod entities in priority order from 6 to 12.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, MadaraUchihaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, MadaraSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, MadaraJinchurikiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, KaguyaOtsutsukiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, RevivedJouninEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, RevivedJounin2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, RevivedJounin3Entity.CustomEntity.class, true, true));
			// Arguments are move speed 1.25, attack interval 20 and max range 10f; the override
			// makes the goal keep running only while its start condition still holds.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, so distance to the closest player never changes
			// the answer.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up by name from the sound registry on each call; a name missing from the
			// registry would yield no sound object.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Two specific damage sources are compared by identity and rejected before the parent
			// sees them, so these never reduce health; all other sources fall through to the
			// normal handling.
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (source == DamageSource.field_76367_g) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// The parent tick runs first, so the procedure below sees the position and world after
			// the base update.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			World world = this.field_70170_p;
			{
				// A fresh map is built on every call, so the procedure always receives the current
				// coordinates; positions are stored as boxed Doubles under the keys x, y and z.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ShukakuTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// RangedAttackGoal calls this when it fires; the float argument is ignored and every
			// shot is delegated to BijuuDamaItem.shoot with this mob as shooter.
			BijuuDamaItem.shoot(this, target);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Initialised during construction with the display name current at that moment, a yellow
		 * colour and a progress overlay.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.YELLOW, BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			// Whenever the parent method is given a player, that player is also passed to the boss
			// bar; the method below mirrors this on removal.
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
			// Recomputed on each AI update as a ratio of the two values; for example 475 over 950
			// gives 0.5, half a bar.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Box geometry for the mob: seven top-level parts are drawn directly, and the two tail bones
	 * are children of cola.
	 */
	public static class Modelshukaku extends EntityModel<Entity> {
		private final ModelRenderer cuerbo;
		private final ModelRenderer blazoI;
		private final ModelRenderer blazoD;
		private final ModelRenderer cabeza;
		private final ModelRenderer piernaI;
		private final ModelRenderer piernaI2;
		private final ModelRenderer cola;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public Modelshukaku() {
			// Both texture dimensions are 2048 so the large UV offsets used below, up to 1054 on
			// the tail, stay inside the texture.
			field_78090_t = 2048;
			field_78089_u = 2048;

			cuerbo = new ModelRenderer(this);
			cuerbo.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(cuerbo, 801, 366, -107.0F, -320.0F, -108.0F, 220, 16, 96, 0.0F, false);
			addBoxHelper(cuerbo, 0, 0, -168.0F, -112.0F, -108.0F, 336, 112, 254, 0.0F, false);
			addBoxHelper(cuerbo, 0, 366, -148.0F, -192.0F, -108.0F, 296, 80, 209, 0.0F, false);
			addBoxHelper(cuerbo, 0, 655, -132.0F, -272.0F, -108.0F, 270, 80, 180, 0.0F, false);
			addBoxHelper(cuerbo, 720, 655, -117.0F, -304.0F, -108.0F, 240, 32, 128, 0.0F, false);

			blazoI = new ModelRenderer(this);
			blazoI.func_78793_a(151.0F, -152.0F, -104.0F);
			addBoxHelper(blazoI, 826, 980, -30.0F, 16.0F, -28.0F, 64, 112, 64, 0.0F, false);
			addBoxHelper(blazoI, 801, 478, -22.0F, 0.0F, -22.0F, 48, 16, 48, 0.0F, false);
			addBoxHelper(blazoI, 516, 915, -30.0F, 128.0F, -55.0F, 64, 48, 91, 0.0F, false);
			addBoxHelper(blazoI, 157, 915, 20.0F, 163.0F, -90.0F, 13, 13, 35, 0.0F, false);
			addBoxHelper(blazoI, 801, 414, 4.0F, 163.0F, -90.0F, 13, 13, 35, 0.0F, false);
			addBoxHelper(blazoI, 801, 366, -13.0F, 163.0F, -90.0F, 13, 13, 35, 0.0F, false);
			addBoxHelper(blazoI, 61, 773, -29.0F, 163.0F, -90.0F, 13, 13, 35, 0.0F, false);

			blazoD = new ModelRenderer(this);
			blazoD.func_78793_a(-156.0F, -153.0F, -101.0F);
			addBoxHelper(blazoD, 926, 0, -33.0F, 17.0F, -31.0F, 64, 112, 64, 0.0F, false);
			addBoxHelper(blazoD, 0, 158, -25.0F, 1.0F, -25.0F, 48, 16, 48, 0.0F, false);
			addBoxHelper(blazoD, 206, 915, -33.0F, 129.0F, -58.0F, 64, 48, 91, 0.0F, false);
			addBoxHelper(blazoD, 0, 760, 17.0F, 164.0F, -93.0F, 13, 13, 35, 0.0F, false);
			addBoxHelper(blazoD, 61, 725, 1.0F, 164.0F, -93.0F, 13, 13, 35, 0.0F, false);
			addBoxHelper(blazoD, 720, 655, -16.0F, 164.0F, -93.0F, 13, 13, 35, 0.0F, false);
			addBoxHelper(blazoD, 720, 720, -32.0F, 164.0F, -93.0F, 13, 13, 35, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, -193.0F, -106.0F);
			addBoxHelper(cabeza, 1010, 478, -46.0F, -62.0F, -50.0F, 96, 80, 48, 0.0F, false);
			addBoxHelper(cabeza, 0, 524, -39.0F, -31.0F, -55.0F, 79, 44, 5, 0.0F, false);
			addBoxHelper(cabeza, 120, 391, -66.0F, -50.0F, -33.0F, 22, 9, 16, 0.0F, false);
			addBoxHelper(cabeza, 0, 222, 44.0F, -66.0F, -33.0F, 32, 16, 16, 0.0F, false);
			addBoxHelper(cabeza, 120, 366, 44.0F, -50.0F, -33.0F, 22, 9, 16, 0.0F, false);
			addBoxHelper(cabeza, 801, 542, -76.0F, -66.0F, -33.0F, 32, 16, 16, 0.0F, false);

			piernaI = new ModelRenderer(this);
			piernaI.func_78793_a(168.0F, -79.0F, 84.0F);
			addBoxHelper(piernaI, 0, 366, -1.0F, 9.0F, -33.0F, 28, 94, 64, 0.0F, false);
			addBoxHelper(piernaI, 0, 655, 0.0F, 0.0F, -27.0F, 19, 9, 48, 0.0F, false);
			addBoxHelper(piernaI, 0, 712, 11.0F, 90.0F, -68.0F, 13, 13, 35, 0.0F, false);

			piernaI2 = new ModelRenderer(this);
			piernaI2.func_78793_a(-169.0F, -79.0F, 82.0F);
			addBoxHelper(piernaI2, 0, 0, -27.0F, 9.0F, -31.0F, 28, 94, 64, 0.0F, false);
			addBoxHelper(piernaI2, 120, 0, -18.0F, 0.0F, -25.0F, 19, 9, 48, 0.0F, false);
			addBoxHelper(piernaI2, 157, 200, -21.0F, 90.0F, -66.0F, 13, 13, 35, 0.0F, false);

			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, -42.0F, 142.0F);
			addBoxHelper(cola, 0, 915, -24.0F, -246.0F, 17.0F, 54, 220, 49, 0.0F, false);
			addBoxHelper(cola, 206, 1054, -11.0F, -335.4259F, -90.1097F, 29, 28, 80, 0.0F, false);
			addBoxHelper(cola, 152, 152, -4.0F, -329.4259F, -122.1097F, 16, 16, 32, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, -56.0F);
			// Adding bone as a child of cola means it is drawn through cola and inherits cola's
			// yaw, which is why the render method never draws it directly.
			cola.func_78792_a(bone);
			// 0.6981 rad is about 40 degrees of pitch; bone2 below uses -0.8727 rad, about -50
			// degrees.
			setRotationAngle(bone, 0.6981F, 0.0F, 0.0F);
			addBoxHelper(bone, 1023, 890, -21.0F, 10.5673F, 19.9627F, 48, 48, 90, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -239.0F, -57.0F);
			cola.func_78792_a(bone2);
			setRotationAngle(bone2, -0.8727F, 0.0F, 0.0F);
			addBoxHelper(bone2, 783, 815, -21.0F, -98.3886F, -43.5424F, 48, 48, 117, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the seven top-level parts are rendered; children are reached through their
			// parents, so drawing bone or bone2 here as well would draw them twice.
			cuerbo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			blazoI.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			blazoD.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			piernaI.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			piernaI2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cola.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Arms swing as cosines of limbSwing; adding PI puts blazoD half a cycle behind
			// blazoI, and with limbSwingAmount 0 both rest at 0.
			this.blazoD.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			this.blazoI.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			// The legs use frequency 1 with opposite signs, so at limbSwing 0 and amount 1
			// piernaI2 gets 1 radian and piernaI gets -1.
			this.piernaI2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			this.piernaI.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			// Degrees are converted to radians: a netHeadYaw of 90 divided by about 57.2958 gives
			// about 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The tail yaw follows the same phase as blazoI, and bone and bone2 turn with it.
			this.cola.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's own current mirror flag, so the flag stays as it is.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is left set on the renderer after this call, so it also applies to boxes added
		// later to the same part.
		renderer.field_78809_i = mirror;
		// The box is added with an empty name, and the texture offsets are passed last, in a
		// different argument order from this helper's signature.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
