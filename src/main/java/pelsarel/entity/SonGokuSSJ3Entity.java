/*
 * Registers a hostile humanoid mob type with a spawn egg, its attributes, a client renderer and a
 * hand-built box model. The element's constructor hooks the renderer registration onto the mod
 * event bus. initElements creates the EntityType and stores it in the static entity field, and
 * init queues setupAttributes. Both setupAttributes and the packet constructor of CustomEntity
 * read that static field, so initElements must have run first. CustomEntity carries the AI goals,
 * equipment, sounds, death handling and a server boss bar, while Modelsongokussj3 builds body,
 * limbs and a head with attached hair parts and animates them from walk and look values.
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
import pelsarel.item.KiItem;
import pelsarel.item.SenzuItem;
import pelsarel.item.SonGokuCosplayItem;
import pelsarel.item.SonGokuSSJ3CosplayItem;
import pelsarel.procedures.SonGokuSSJ3DiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class SonGokuSSJ3Entity extends OtakuWorldModElements.ModElement {
	/**
	 * Set once by initElements and null until then, so anything that reads it earlier (the
	 * spawn-egg supplier, setupAttributes, the renderer, the packet constructor) would see null.
	 */
	public static EntityType entity = null;
	public SonGokuSSJ3Entity(OtakuWorldModElements instance) {
		super(instance, 538);
		// The handler goes onto the mod event bus at construction, so its ModelRegistryEvent
		// subscriber exists as soon as the element is created.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the server factory and as the custom client factory,
		// where it resolves to the packet constructor. Tracking range 64 and update interval 3 go
		// to the builder, and the type is then built under the id "songokussj3" with the same
		// registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("songokussj3").setRegistryName("songokussj3");
		// Both registrations are suppliers; the spawn-egg lambda reads the static entity only when
		// called, after the assignment above.
		elements.entities.add(() -> entity);
		// The two negative ints go to SpawnEggItem as its colour arguments; the egg item gets its
		// own registry name, distinct from the entity's.
		elements.items.add(() -> new SpawnEggItem(entity, -803298, -567521, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("songokussj3_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued through DeferredWorkQueue.runLater instead of being called
		// directly, so the write into GlobalEntityTypeAttributes comes from the deferred queue
		// rather than from inside this event handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	/**
	 * Subscribed to the mod event bus by the element's constructor; its one method is client-only.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Binds the entity type to a MobRenderer around a fresh Modelsongokussj3 with a 0.5
			// shadow size. The texture override returns the same pelsarel:textures/songokussj3.png
			// for every instance, whatever entity is passed in.
			RenderingRegistry.registerEntityRenderingHandler(
					entity, renderManager -> new MobRenderer(renderManager, new Modelsongokussj3(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("pelsarel:textures/songokussj3.png");
						}
					});
		}
	}

	/**
	 * Starts from the builder returned by MobEntity.func_233666_p_ and sets four attribute values
	 * in turn, each call returning the builder the next one extends. It then builds the result and
	 * stores it for entity, so it relies on initElements having assigned that field.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.4);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 985);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 120);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * The live mob on both sides; implementing IRangedAttackMob lets the RangedAttackGoal added in
	 * the goal setup drive it.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Used on the client when the spawn packet arrives; it ignores the packet contents and
		 * delegates with the static registered type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Sets field_70728_aV to 1100 and calls func_94061_f(false) and func_110163_bv. It then
		 * puts one item in each of five equipment slots: a senzu in the main hand, the SSJ3 helmet
		 * on the head, and the plain SonGokuCosplayItem pieces on chest, legs and feet.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1100;
			this.func_94061_f(false);
			this.func_110163_bv();
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(SenzuItem.block, (int) (1)));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(SonGokuSSJ3CosplayItem.helmet, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(SonGokuCosplayItem.body, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(SonGokuCosplayItem.legs, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(SonGokuCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet, so the client builds the entity through the custom
			// client factory set in initElements, which lands in the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals are kept. The additions go into two selectors: movement, melee,
			// ranged and door goals into field_70714_bg, and every target-choosing goal into
			// field_70715_bh. Within a selector, lower numbers take precedence.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 2));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.8, false));
			// Twelve NearestAttackableTargetGoal entries follow, one per enemy mob class, each
			// with checkSight true and nearbyOnly false. Their priorities run from 7 to 18 in
			// listing order, so an earlier class is preferred when several could start at once.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, Freezer1Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, Freezer2Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, Freezer3Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, FreezerEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, SaibamanEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, Cell1Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, Cell2Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, CellEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, GoldenFreezerEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, FreezerSoldiers1Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, FreezerSoldiers2Entity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, FreezerSoldiers3Entity.CustomEntity.class, true, false));
			this.field_70714_bg.func_75776_a(19, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(20, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(21, new OpenDoorGoal(this, true));
			// Added last but at priority 1, the same value as RandomWalkingGoal. Its arguments are
			// speed 1.25, a 20-tick attack interval and a 10-block range. The override makes
			// func_75253_b return the result of func_75250_a, so both apply the same condition.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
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
			// Returns false for every distance, ignoring the argument.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt sound is looked up by name in the Forge sound registry on each call, and
			// the damage source has no effect on the choice. A name without a namespace resolves
			// under minecraft.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// The same registry lookup, for "entity.generic.death".
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Super runs first. The mob's coordinates and its world then go into a fresh map under
			// the keys x, y, z and world, and that map is all
			// SonGokuSSJ3DiesProcedure.executeProcedure receives.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				SonGokuSSJ3DiesProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * The IRangedAttackMob callback that RangedAttackGoal calls; each call fires KiItem.shoot
		 * from this mob at the target, and flval is not used.
		 */
		public void func_82196_d(LivingEntity target, float flval) {
			KiItem.shoot(this, target);
		}

		@Override
		public boolean func_184222_aU() {
			// Returns false unconditionally.
			return false;
		}


		/**
		 * A yellow boss bar with a progress overlay, created once per entity. Its title comes from
		 * func_145748_c_, evaluated while the entity is still being constructed.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.YELLOW, BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			// Each player given to this override is also passed to bossInfo.func_186760_a after
			// super. Each player given to func_184203_c below goes to bossInfo.func_186761_b, so
			// these two overrides drive the bar's player set.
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
			// After super, the bar's progress is set to func_110143_aJ divided by func_110138_aP
			// on each call; for example, 300 over 600 gives 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Of its seventeen ModelRenderer parts, piede, pieIz, cuerpo, brazod, brazoiz and cabeza are
	 * roots that are rendered directly. The other eleven hang under cabeza, with bone8 under bone2
	 * and bone6 under bone4, so they move with the head.
	 */
	public static class Modelsongokussj3 extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer cabello;
		private final ModelRenderer bone2;
		private final ModelRenderer bone8;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone6;
		private final ModelRenderer bone5;
		private final ModelRenderer bone7;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer bone3;

		public Modelsongokussj3() {
			// Both 128 values are assigned before any ModelRenderer is created, since each part is
			// constructed from this model and takes them up at that point.
			this.field_78090_t = 128;
			this.field_78089_u = 128;

			// Each part is placed with func_78793_a and then given boxes through addBoxHelper,
			// which here always receives mirror false explicitly.
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 40, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 36, 37, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 25, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 32, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 24, 25, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);

			cabello = new ModelRenderer(this);
			cabello.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.func_78792_a(cabello);
			addBoxHelper(cabello, 52, 17, -4.0F, -9.0F, -5.0F, 8, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 0, 59, -5.0F, -7.0F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabello, 0, 59, -5.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(cabello, 47, 63, -5.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false);
			addBoxHelper(cabello, 58, 58, 4.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false);
			addBoxHelper(cabello, 41, 62, 4.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false);
			addBoxHelper(cabello, 31, 57, 4.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(cabello, 31, 57, 4.0F, -7.0F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabello, 23, 56, -5.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false);
			addBoxHelper(cabello, 48, 32, -4.0F, -9.0F, 4.0F, 8, 8, 1, 0.0F, false);
			addBoxHelper(cabello, 52, 15, -5.0F, -1.0F, 4.0F, 10, 1, 1, 0.0F, false);
			addBoxHelper(cabello, 0, 16, -4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-2.0F, -10.0F, 4.0F);
			// Parts under cabeza get a fixed rotation from setRotationAngle at build time.
			// Animation changes only cabeza and the limbs, so these angles stay as set and ride
			// along with the head.
			setRotationAngle(bone2, 0.0F, 0.0F, -0.4363F);
			cabeza.func_78792_a(bone2);

			bone8 = new ModelRenderer(this);
			// bone8's position is relative to bone2, its parent, so bone2's rotation applies on
			// top of bone8's own.
			bone8.func_78793_a(-0.4226F, 0.9063F, 1.0F);
			setRotationAngle(bone8, -0.6109F, 0.0F, 0.3491F);
			bone2.func_78792_a(bone8);
			addBoxHelper(bone8, 28, 56, 0.0F, -6.2F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone8, 56, 20, -1.2F, -3.2F, -3.0F, 3, 4, 3, 0.0F, false);
			addBoxHelper(bone8, 66, 66, -0.7F, -5.2F, -2.5F, 2, 2, 2, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -11.0F, -3.0F);
			setRotationAngle(bone, -0.5237F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 11, 56, -1.0F, -3.2F, 1.7F, 3, 4, 3, 0.0F, false);
			addBoxHelper(bone, 32, 23, -1.0F, -5.0F, 0.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone, 36, 16, -1.5F, -4.0F, 0.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone, 46, 55, -2.0F, -2.0F, -0.5F, 3, 5, 3, 0.0F, false);
			addBoxHelper(bone, 0, 66, -0.5F, -5.0F, 2.2F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone, 42, 53, 0.0F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-4.0F, -10.0F, 1.0F);
			setRotationAngle(bone4, -0.6109F, 0.0F, -0.5236F);
			cabeza.func_78792_a(bone4);
			addBoxHelper(bone4, 52, 41, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(bone4, 62, 52, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone4, 64, 39, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone4, 52, 43, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false);

			bone6 = new ModelRenderer(this);
			// bone6 hangs under bone4 rather than cabeza, so its position and three-axis rotation
			// are applied after bone4's.
			bone6.func_78793_a(8.6602F, 3.5222F, 3.687F);
			setRotationAngle(bone6, -0.3491F, -0.7854F, 1.1345F);
			bone4.func_78792_a(bone6);
			addBoxHelper(bone6, 24, 16, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(bone6, 60, 0, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone6, 20, 25, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone6, 24, 6, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -9.0F, 4.0F);
			setRotationAngle(bone5, 0.1745F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone5);
			addBoxHelper(bone5, 60, 6, -2.0F, 0.0F, 1.0F, 4, 4, 2, 0.0F, false);
			addBoxHelper(bone5, 60, 48, -4.0F, 4.0F, 3.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone5, 12, 63, -1.5F, 4.0F, 1.0F, 3, 5, 2, 0.0F, false);
			addBoxHelper(bone5, 32, 44, -0.5F, 9.0F, 2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 57, 0, -3.0F, 7.0F, 3.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 52, 41, -2.0F, 9.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone5, 20, 56, 1.0F, 7.0F, 3.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 38, 57, 1.0F, 4.0F, 3.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone5, 32, 51, 1.0F, 9.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone5, 0, 49, -2.0F, 9.0F, -1.0F, 4, 7, 3, 0.0F, false);
			addBoxHelper(bone5, 24, 0, -1.0F, 16.0F, -1.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(bone5, 32, 0, -0.5F, 20.0F, -1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 48, 0, 2.0F, 0.0F, 0.0F, 3, 12, 3, 0.0F, false);
			addBoxHelper(bone5, 24, 16, -3.0F, 17.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 0, 0, -4.0F, 12.0F, 0.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(bone5, 20, 41, -5.0F, 0.0F, 0.0F, 3, 12, 3, 0.0F, false);
			addBoxHelper(bone5, 0, 16, 2.0F, 12.0F, 0.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(bone5, 0, 25, 2.0F, 17.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 31, 64, -6.0F, 0.6527F, -0.9696F, 1, 5, 2, 0.0F, false);
			addBoxHelper(bone5, 36, 23, 5.0F, 5.6527F, -0.9696F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bone5, 14, 49, 5.0F, 0.6527F, -0.9696F, 1, 5, 2, 0.0F, false);
			addBoxHelper(bone5, 0, 41, -6.0F, 5.6527F, -0.9696F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bone5, 66, 32, -1.0F, 0.0F, 3.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(bone5, 31, 55, -4.0F, -0.8264F, 0.9848F, 8, 1, 1, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-3.0F, -6.0F, -5.0F);
			setRotationAngle(bone7, 0.0F, 0.0F, 0.1745F);
			cabeza.func_78792_a(bone7);
			addBoxHelper(bone7, 55, 55, -1.0F, -1.2F, 0.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone7, 32, 49, -0.8264F, 0.7848F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone7, 11, 49, -1.9848F, -1.0112F, 0.0F, 1, 1, 1, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(2.0F, -8.0F, -2.0F);
			setRotationAngle(bone9, -0.4364F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone9);
			addBoxHelper(bone9, 32, 53, -1.0F, -1.0F, -1.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(bone9, 60, 12, 0.0F, -3.0F, -1.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(bone9, 44, 0, 1.0F, -5.0F, -1.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone9, 32, 47, 2.0F, -6.0F, -1.0F, 1, 1, 1, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(2.0F, -9.0F, 1.0F);
			setRotationAngle(bone10, -0.5236F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone10);
			addBoxHelper(bone10, 0, 41, -2.0F, -2.0F, -2.0F, 5, 3, 5, 0.0F, false);
			addBoxHelper(bone10, 47, 48, -1.5F, -4.0F, -2.0F, 4, 2, 5, 0.0F, false);
			addBoxHelper(bone10, 56, 27, -1.0F, -6.0F, -1.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(bone10, 40, 32, -0.5F, -8.0F, -0.5F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone10, 15, 44, 0.0F, -9.0F, 0.0F, 1, 1, 1, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, -9.0F, -4.0F);
			setRotationAngle(bone3, -0.5236F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone3);
			addBoxHelper(bone3, 15, 41, -1.0F, -2.0F, 0.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(bone3, 29, 41, 0.0F, -4.0F, 0.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone3, 28, 6, 1.0F, -5.0F, 0.0F, 1, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only the six root parts are drawn here. The hair parts reach the buffer through
			// cabeza's children, so a new part appears only if it is listed here or attached under
			// a listed part.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three given angles into the part's three rotation fields, in x, y, z order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Legs use limbSwing at factor 1.0 and arms at 0.6662. pieIz and piede take the same
			// MathHelper term with opposite sign, and brazod shifts its argument by π against
			// brazoiz, so each pair gets different values. Everything scales with limbSwingAmount,
			// so at 0 all four limbs stay at zero.
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			// Dividing by 180/π converts degrees to radians; a netHeadYaw of 90 gives about 1.571.
			// cabeza's children inherit this turn.
			this.cabeza.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180f / (float) Math.PI);
		}
	}

	/**
	 * The shorter overload reuses the renderer's current field_78809_i as the mirror flag.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float offX, float offY, float offZ, int sizeX, int sizeY,
			int sizeZ, float expand) {
		addBoxHelper(renderer, texOffX, texOffY, offX, offY, offZ, sizeX, sizeY, sizeZ, expand, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float offX, float offY, float offZ, int sizeX, int sizeY,
			int sizeZ, float expand, boolean mirror) {
		// The flag is stored on the renderer and left there, so a later call through the shorter
		// overload reuses whatever the last call set. In the func_217178_a call the empty string
		// comes first and the texture offsets move to the end, unlike this helper's own parameter
		// order.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", offX, offY, offZ, sizeX, sizeY, sizeZ, expand, texOffX, texOffY);
	}

}
