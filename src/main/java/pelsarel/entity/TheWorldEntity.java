/*
 * Defines a hostile boss mob, its spawn egg, its renderer and its block-built model for a Forge
 * mod element. The constructor hooks client model registration onto the mod event bus.
 * `initElements` builds the `EntityType` into the static `entity` field, and `init` queues the
 * attribute setup for later. Everything else reads that static field, including the spawn egg
 * supplier, the packet constructor, the renderer and the attribute map, so `initElements` must run
 * first. On the server, each entity tick runs a shared procedure and keeps a red boss bar in step
 * with the entity's values.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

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
import pelsarel.item.DioBrandoCosplayItem;
import pelsarel.procedures.DioBrandoTickUpdateProcedure;

@OtakuWorldModElements.ModElement.Tag
public class TheWorldEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until `initElements` runs; every supplier, renderer and constructor below reads
	 * it at call time rather than capturing it.
	 */
	public static EntityType entity = null;
	public TheWorldEntity(OtakuWorldModElements instance) {
		super(instance, 574);
		// `ModelRegisterHandler`'s `@SubscribeEvent` method is an instance method, so an instance
		// is registered rather than the class.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The builder uses `CustomEntity::new` twice: once as the normal factory and once as the
		// client factory that is fed spawn packets. It sets a tracking range of 64, velocity
		// updates every 3 ticks, and the registry name "theworld".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("theworld").setRegistryName("theworld"));
		// These are lambdas, so `entity` is read when the element system calls them, after the
		// assignment above, not when they are added.
		elements.entities.add(() -> entity);
		// The spawn egg is created only when the supplier is invoked, so it receives the
		// already-built type. The two ints are its two colours.
		elements.items
				.add(() -> new SpawnEggItem(entity, -3231214, -6509449, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("theworld_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// `DeferredWorkQueue.runLater` runs `setupAttributes` after the parallel setup phase
		// instead of inside this event handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each render manager gets its own anonymous `MobRenderer` with a fresh model and a
			// 0.5 shadow size.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelthe_world(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance uses the same fixed texture, whatever entity is passed
						// in.
						return new ResourceLocation("pelsarel:textures/the_world.png");
					}
				};
			});
		}
	}

	/**
	 * The chain starts from the default mob attribute builder and overrides four attributes. Each
	 * call returns the builder, which is then reassigned. The built map is stored against
	 * `entity`, so this must not run before `initElements`.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.4);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 1020);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 185);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * This is the client-side factory path. It ignores the packet contents and builds from the
		 * static type, which must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1550;
			func_94061_f(false);
			func_110163_bv();
			// The constructor fills all four armour slots with one item each from
			// `DioBrandoCosplayItem`.
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(DioBrandoCosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(DioBrandoCosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(DioBrandoCosplayItem.legs, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(DioBrandoCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is used so that the custom client factory above is the one
			// that receives it.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Movement and action goals go into `field_70714_bg`, and target-selection goals go
			// into `field_70715_bh`. Within each selector, a lower number means higher priority.
			// For example, retaliation (5) outranks every "nearest attackable" target (6–14).
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, (JonathanJoestarEntity.CustomEntity.class), true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, (JosephJoestarEntity.CustomEntity.class), true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, (JosephHermitPurpleEntity.CustomEntity.class), true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, (JotaroKujoEntity.CustomEntity.class), true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, (StarPlatinumEntity.CustomEntity.class), true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, (JosukeHigashikataEntity.CustomEntity.class), true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, (CrazyDiamondEntity.CustomEntity.class), true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(15, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(16, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(17, new OpenDoorGoal(this, false));
			// The predicate accepts every difficulty, so door breaking is never held back by it.
			this.field_70714_bg.func_75776_a(18, new BreakDoorGoal(this, e -> true));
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
			// Both sounds are looked up by key in the Forge sound registry on every call, rather
			// than being cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_70030_z() {
			// The superclass update runs first. A fresh map is then built each call, so the
			// procedure never sees data left over from a previous tick. Its keys ("entity", "x",
			// "y", "z", "world") must match what `DioBrandoTickUpdateProcedure` reads.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
					Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			DioBrandoTickUpdateProcedure.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * The field initializer runs after the superclass constructor, so the display name can
		 * already be read here. The bar is red with the six-notch overlay.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.NOTCHED_6);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			// Adds the tracked player as a viewer of the bar. The paired method below removes the
			// same player, so viewers follow tracking start and stop.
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
			// The bar's fill fraction is recomputed on every call as the ratio of the two values.
			// For example, 255 over 1020 gives 0.25.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}
	/**
	 * Nine parts are built in the constructor. Only six of them are drawn directly; the three
	 * "bone" parts are children of `cuerpo` and are drawn through it.
	 */
	public static class Modelthe_world extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone3;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelthe_world() {
			// Sets both texture dimensions to 128; the texture offsets passed to `addBoxHelper`
			// are read against these.
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			// The three floats set the part's pivot point. The box offsets that follow are
			// relative to that pivot.
			piede.func_78793_a(-2.0F, 12.0F, 8.0F);
			TheWorldEntity.addBoxHelper(piede, 62, 37, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 8.0F);
			TheWorldEntity.addBoxHelper(pieIz, 32, 61, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			TheWorldEntity.addBoxHelper(cuerpo, 36, 0, -4.0F, -7.0F, 6.0F, 8, 12, 4, 0.0F, false);
			TheWorldEntity.addBoxHelper(cuerpo, 0, 34, -4.0F, -12.0F, -11.0F, 8, 12, 4, 0.0F, false);
			TheWorldEntity.addBoxHelper(cuerpo, 24, 26, -4.0F, -20.0F, -13.0F, 8, 8, 8, 0.0F, false);
			TheWorldEntity.addBoxHelper(cuerpo, 65, 65, -5.0F, -16.0F, -12.0F, 1, 1, 9, 0.0F, false);
			TheWorldEntity.addBoxHelper(cuerpo, 7, 57, 4.0F, -16.0F, -12.0F, 1, 1, 9, 0.0F, false);
			TheWorldEntity.addBoxHelper(cuerpo, 29, 16, -4.0F, -22.0F, -12.0F, 8, 2, 7, 0.0F, false);
			TheWorldEntity.addBoxHelper(cuerpo, 24, 42, -4.0F, -24.0F, -10.0F, 8, 2, 5, 0.0F, false);
			TheWorldEntity.addBoxHelper(cuerpo, 52, 16, -4.0F, -25.0F, -8.0F, 8, 1, 3, 0.0F, false);
			TheWorldEntity.addBoxHelper(cuerpo, 62, 53, -4.0F, -16.0F, -4.0F, 8, 1, 1, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, -9.0F);
			// Attached as a child, this part inherits `cuerpo`'s position and rotation on top of
			// its own.
			cuerpo.func_78792_a(bone3);
			// 0.1745 rad is about 10°. `bone2` and `bone` below use ±0.1745 about Z, so they tilt
			// symmetrically.
			setRotationAngle(bone3, 0.1745F, 0.0F, 0.0F);
			TheWorldEntity.addBoxHelper(bone3, 60, 0, 0.0F, -0.5F, -2.0F, 4, 12, 4, 0.0F, false);
			TheWorldEntity.addBoxHelper(bone3, 58, 58, -4.0F, -0.5F, -2.0F, 4, 12, 4, 0.0F, false);
			TheWorldEntity.addBoxHelper(bone3, 0, 18, 4.0F, -1.0F, -2.0F, 1, 3, 3, 0.0F, false);
			TheWorldEntity.addBoxHelper(bone3, 0, 0, -5.0F, -1.0F, -2.0F, 1, 3, 3, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(4.0F, -12.0F, -9.0F);
			cuerpo.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.1745F);
			TheWorldEntity.addBoxHelper(bone2, 56, 21, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			TheWorldEntity.addBoxHelper(bone2, 14, 67, 0.0F, -1.0F, -3.0F, 2, 1, 5, 0.0F, false);
			TheWorldEntity.addBoxHelper(bone2, 24, 18, 0.0F, 0.0F, -3.0F, 2, 4, 1, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(-5.0F, -12.0F, -9.0F);
			cuerpo.func_78792_a(bone);
			setRotationAngle(bone, 0.0F, 0.0F, 0.1745F);
			TheWorldEntity.addBoxHelper(bone, 0, 50, -3.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			TheWorldEntity.addBoxHelper(bone, 0, 67, -1.0F, -1.0F, -3.0F, 2, 1, 5, 0.0F, false);
			TheWorldEntity.addBoxHelper(bone, 27, 0, -1.0F, 0.0F, -3.0F, 2, 4, 1, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 8.0F);
			TheWorldEntity.addBoxHelper(brazod, 20, 49, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 8.0F);
			TheWorldEntity.addBoxHelper(brazoiz, 46, 46, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 8.0F);
			TheWorldEntity.addBoxHelper(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			TheWorldEntity.addBoxHelper(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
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
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
	/**
	 * This overload keeps whatever mirror flag the renderer already has.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float offX, float offY, float offZ, int sizeX, int sizeY, int sizeZ, float delta) {
		addBoxHelper(renderer, texOffX, texOffY, offX, offY, offZ, sizeX, sizeY, sizeZ, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float offX, float offY, float offZ, int sizeX, int sizeY, int sizeZ, float delta, boolean mirror) {
		// The mirror flag is stored on the renderer and is not restored afterwards, so it also
		// applies to later boxes added through the nine-argument overload. The texture offsets are
		// passed last, after an empty name.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", offX, offY, offZ, sizeX, sizeY, sizeZ, delta, texOffX, texOffY);
	}
}
