/*
 * Registers a hostile mob type, its spawn egg, its attributes, its client renderer and its model,
 * and defines how the mob behaves. The constructor hooks a client-only handler onto the mod event
 * bus. initElements builds the EntityType into the static `entity` field and queues suppliers for
 * it and for its egg. init defers setupAttributes, which reads that same field, so initElements
 * has to run first. CustomEntity holds the AI goals, damage filtering, a per-tick procedure call
 * and a server boss bar, while Modelfreezer4 builds its boxes through the shared addBoxHelper
 * overloads and poses its limbs from walk values.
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
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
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
import pelsarel.item.GoldenFreezerCosplayItem;
import pelsarel.procedures.KaguyaOtsutsukiTickUpdateProcedure;

@OtakuWorldModElements.ModElement.Tag
public class GoldenFreezerEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs. The packet constructor, the renderer registration and
	 * setupAttributes all read it, so any of them running earlier would see null.
	 */
	public static EntityType entity = null;
	public GoldenFreezerEntity(OtakuWorldModElements instance) {
		super(instance, 550);
		// An instance is registered rather than the class, so the bus finds the non-static
		// @SubscribeEvent method registerModels on it.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new is given twice: once as the ordinary factory, and once as the custom
		// client factory, which resolves to the constructor taking a FMLPlayMessages.SpawnEntity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("goldenfreezer").setRegistryName("goldenfreezer");
		// A supplier is stored instead of the value, so `entity` is read only when the supplier is
		// called, after this method has assigned it.
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colours; the egg also captures `entity`
		// only when the supplier is invoked.
		elements.items.add(() -> new SpawnEggItem(entity, -2175367, -10465652,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("goldenfreezer_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// runLater queues setupAttributes to run on the main thread after the parallel setup
		// phase, instead of inside this event handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each time the factory is called it builds a fresh MobRenderer and a fresh model,
			// with a shadow size of 0.5; the texture override returns the same location for every
			// entity.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelfreezer4(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/golden_freezer.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from MobEntity's base attribute builder and reassigns the result after each of
		// the four overrides; the built map is then stored against the static `entity`.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.5);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 1020);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 20);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 160);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client spawn path: the packet's contents are never read, and construction is delegated
		 * to the main constructor with the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1250;
			this.func_94061_f(false);
			this.func_110163_bv();
			// Three slots get one item each, and the LEGS slot is left empty.
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(GoldenFreezerCosplayItem.helmet, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(GoldenFreezerCosplayItem.body, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(GoldenFreezerCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what reaches the SpawnEntity constructor above on the
			// client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first and the goals are added after it. Within one GoalSelector a lower
			// number takes precedence, and the HurtByTarget and NearestAttackableTarget goals go
			// into field_70715_bh while the rest go into field_70714_bg, so each selector compares
			// only its own entries.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.8));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, SonGokuEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, SonGokuSSJEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, SonGokuSSJ2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, SonGokuSSJ3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, VegetaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, VegetaSSJEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, AstaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, Namekian1Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, Namekian2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, Namekian3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, SonGokuSSJBlueEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, VegetaSSJBlueEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(21, new ReturnToVillageGoal(this, 0.6D, false));
			this.field_70714_bg.func_75776_a(22, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(23, new OpenDoorGoal(this, false));
			// The predicate returns true for any value it is given, so it never stops door
			// breaking.
			this.field_70714_bg.func_75776_a(24, new BreakDoorGoal(this, e -> true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance passed in.
			return false;
		}
		
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by id in the Forge registry on every call rather than cached.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}
		
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This is a reference comparison against one static DamageSource instance. That source
			// returns false before reaching super, and every other source passes through
			// unchanged.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70030_z() {
			// super runs first. Only the entity goes into a new map built on each call, under the
			// key "entity", which KaguyaOtsutsukiTickUpdateProcedure receives.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Entity _ent = this;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", _ent);
				KaguyaOtsutsukiTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}
		@Override
		public boolean func_184222_aU() {
			// Returns false unconditionally.
			return false;
		}
		/**
		 * The field initializer runs during construction, after super, so func_145748_c_() is
		 * evaluated once at that point.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(func_145748_c_(), BossInfo.Color.YELLOW, BossInfo.Overlay.NOTCHED_6);
		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			// Each of the two overrides runs super first and then passes the same player to
			// bossInfo, so the bar's set of players follows these two calls.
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
			// Recomputed on each call, after super, as a float quotient of two inherited values,
			// e.g. 510 / 1020 gives 0.5.
			this.bossInfo.func_186735_a((this.func_110143_aJ() / this.func_110138_aP()));
		}
	}
	/**
	 * All boxes are placed in the model's own units; none of them uses scaleFactor or mirroring.
	 */
	public static class Modelfreezer4 extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer cola;
		private final ModelRenderer bone3;
		public Modelfreezer4() {
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 32, 44, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 16, 40, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 28, 28, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 32, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 0, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 16, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(cabeza, 4, 5, -5.0F, -5.0F, -1.0F, 1, 3, 3, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 4.0F, -5.0F, -1.0F, 1, 3, 3, 0.0F, false);

			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 10.0F, 1.0F);
			setRotationAngle(cola, -0.2618F, 0.0F, 0.0F);
			addBoxHelper(cola, 0, 0, -2.0F, -2.0F, 0.0F, 4, 4, 12, 0.0F, false);

			bone3 = new ModelRenderer(this);
			// The pivot's z of 12 equals the depth of cola's box, so bone3 begins at the far end
			// of cola's box.
			bone3.func_78793_a(0.0F, 0.0F, 12.0F);
			setRotationAngle(bone3, 0.5236F, 0.0F, 0.0F);
			// As a child, bone3 inherits cola's pivot and rotation and is drawn only through cola,
			// which is why the render method lists cola and not bone3.
			cola.func_78792_a(bone3);
			addBoxHelper(bone3, 32, 16, -1.0F, -1.0F, -1.0F, 2, 2, 7, 0.0F, false);
			addBoxHelper(bone3, 6, 0, -0.5F, -0.5F, 6.0F, 1, 1, 2, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Every top-level part receives the same matrix stack, buffer, light, overlay and
			// colour arguments.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cola.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// brazod's argument is offset by 3.1415927 relative to brazoiz, so the two arms swing
			// opposite each other at the 0.6662 rate. Both scale with limbSwingAmount, so at an
			// amount of 0 both are 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + 3.1415927F) * limbSwingAmount;
			// Both legs use the same term, multiplied by 1 and by -1, so pieIz is always the
			// negative of piede, e.g. 0.4 and -0.4.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// 57.295776 is degrees per radian, so the yaw and pitch are converted from degrees to
			// radians, e.g. 90 / 57.295776 ≈ 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / 57.295776F;
			this.cabeza.field_78795_f = headPitch / 57.295776F;
			// The tail uses the same term as brazoiz, so it sways in step with that arm, on the y
			// field rather than x.
			this.cola.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texX, int texY, float x, float y, float z, int width,
			int height, int depth, float scaleFactor) {
		// Passes the renderer's current mirror flag back in, so this overload leaves mirroring as
		// it was.
		addBoxHelper(renderer, texX, texY, x, y, z, width, height, depth, scaleFactor, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texX, int texY, float x, float y, float z, int width,
			int height, int depth, float scaleFactor, boolean mirrorIn) {
		// The flag is written before the box is added and stays set afterwards, so it also carries
		// over to later boxes added to the same renderer.
		renderer.field_78809_i = mirrorIn;
		renderer.func_217178_a("", (float) x, (float) y, (float) z, (int) width, (int) height, (int) depth, scaleFactor,
				texX, texY);
	}
}
