/*
 * Defines a MonsterEntity subclass together with its spawn egg, attribute map, AI goals, death
 * hook and client-side box model. The constructor hooks ModelRegisterHandler onto the mod event
 * bus. initElements then builds the EntityType into the static entity field and queues suppliers
 * for it and its egg. init defers setupAttributes until later. The renderer, the attribute setup
 * and the packet constructor of CustomEntity all read that static field, so initElements must
 * assign it before any of them runs. Modelsongokussj2 builds and animates the parts that the
 * registered MobRenderer draws with one fixed texture.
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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

import pelsarel.OtakuWorldModElements;
import pelsarel.item.SenzuItem;
import pelsarel.item.SonGokuCosplayItem;
import pelsarel.item.SonGokuSSJArmorItem;
import pelsarel.procedures.SonGokuSSJ2DiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class SonGokuSSJ2Entity extends OtakuWorldModElements.ModElement {
	/**
	 * Shared by every later step: attribute registration, renderer registration, the egg and the
	 * packet-based constructor all read it, and it stays null until initElements runs.
	 */
	public static EntityType entity = null;
	public SonGokuSSJ2Entity(OtakuWorldModElements instance) {
		// 537 is passed through to the ModElement base unchanged; nothing in this class reads it
		// again.
		super(instance, 537);
		// Registered here, in the constructor, so that registerModels is already subscribed on the
		// mod bus before its event fires; a fresh handler instance is created for each element
		// instance.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new is used twice: as the main factory it resolves to the (EntityType,
		// World) constructor, and as the custom client factory it resolves to the (SpawnEntity
		// packet, World) constructor. The raw cast stores the built type in the untyped static
		// field.
		entity = (EntityType) (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)

				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("songokussj2")
				.setRegistryName("songokussj2"));
		// The supplier reads entity when it is called, not when it is added, so it yields the type
		// built just above.
		elements.entities.add(() -> entity);
		// Each call of this supplier builds a new SpawnEggItem bound to the current value of
		// entity; the two int arguments are passed straight to SpawnEggItem as given.
		elements.items.add(() -> new SpawnEggItem(entity, -15654791, -2995944, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("songokussj2_spawn_egg"));
	}

	/**
	 * Only queues setupAttributes through DeferredWorkQueue, so the attribute map is registered
	 * later, after initElements has already filled entity.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	/**
	 * Kept as a separate object so that only registerModels, with its client-only annotation, is
	 * exposed to the mod event bus.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs once per render manager; the anonymous MobRenderer pairs a new
			// Modelsongokussj2 with 0.5f and, through func_110775_a, returns the same texture
			// location for every entity it draws.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelsongokussj2(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/songokussj2.png");
					}
				};
			});
		}
	}private void setupAttributes() {
		// Starts from the base map returned by MobEntity.func_233666_p_ and layers four attribute
		// values on top of it. Each func_233815_a_ call returns the builder, which is reassigned
		// to ammma each time.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.4);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 740);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 47);
		// The built map is stored under entity, so it goes to whatever type initElements assigned
		// before this deferred call ran.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path used by the custom client factory: the packet contents are ignored, and
		 * the type always comes from the static entity field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Both constructors end here. The object passed to func_94061_f is false, field_70728_aV
		 * gets 850 and func_110163_bv is called with no arguments, all before the five equipment
		 * slots are filled.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			func_94061_f(false);
			field_70728_aV = 850;
			func_110163_bv();
			// Each slot gets a one-item stack; the items come from static fields of other item
			// classes, which must already be set when a CustomEntity is built.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(SenzuItem.block, (int) (1)));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(SonGokuSSJArmorItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(SonGokuCosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(SonGokuCosplayItem.legs, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(SonGokuCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet rather than the vanilla one, which lets the client
			// build the entity through the packet constructor registered as the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Goals are added after those of the superclass. The target-selection goals
		 * (HurtByTargetGoal and the twelve NearestAttackableTargetGoal entries) go on
		 * field_70715_bh; walking, looking, swimming, leaping, melee, door and village goals go on
		 * field_70714_bg. Priorities run from 1 to 21 with no repeats across both lists.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 1.5f));
				// The empty Class array passes no extra entity classes to HurtByTargetGoal.
				this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[0]));
				this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.5, true));
				// Priorities 7 to 18 each add one target class from another entity of this
				// package; all twelve entries pass true for both boolean flags.
				this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, Freezer1Entity.CustomEntity.class, true, true));
				this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, Freezer2Entity.CustomEntity.class, true, true));
				this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, AstaEntity.CustomEntity.class, true, true));
				this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, FreezerEntity.CustomEntity.class, true, true));
				this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, SaibamanEntity.CustomEntity.class, true, true));
				this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, Cell1Entity.CustomEntity.class, true, true));
				this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, Cell2Entity.CustomEntity.class, true, true));
				this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, CellEntity.CustomEntity.class, true, true));
				this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, GoldenFreezerEntity.CustomEntity.class, true, true));
				this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, FreezerSoldiers1Entity.CustomEntity.class, true, true));
				this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, FreezerSoldiers2Entity.CustomEntity.class, true, true));
				this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, FreezerSoldiers3Entity.CustomEntity.class, true, true));
			// OpenDoorGoal is added twice, at priorities 19 and 21, once with false and once with
			// true as its flag.
			this.field_70714_bg.func_75776_a(19, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(20, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(21, new OpenDoorGoal(this, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Returns the same constant on every call, whatever the entity's state.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, so the value of distanceToClosestPlayer never
			// affects the result.
			return false;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up in the Forge registry by its id on every call, not cached;
			// the death sound below works the same way.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// immune to fall damage
			if (source == DamageSource.field_76379_h)
				return false;
			// Every source other than the one filtered above takes the superclass path unchanged,
			// along with its amount.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass death handling runs first; the procedure is called afterwards with
			// the entity's position at the moment of death.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			source.func_76346_g();
			// This local shadows the static entity field, so the world put in the map below is
			// this entity's own world, not anything read through the type field.
			Entity entity = this;
			{
				// The procedure receives its inputs only through this map, keyed "x", "y", "z" and
				// "world". The coordinates are autoboxed to Double, and a fresh map is built on
				// each death.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", entity.field_70170_p);
				SonGokuSSJ2DiesProcedure.executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * Parts are built once in the constructor and kept in final fields. Only the six root parts
	 * are drawn directly; the bone parts are linked under cuerpo, cabeza or bone2 with
	 * func_78792_a. Only the two legs, the two arms and cabeza are posed per frame in
	 * func_225597_a_.
	 */
	public static class Modelsongokussj2 extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone11;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer cabello;
		private final ModelRenderer bone3;
		private final ModelRenderer bone2;
		private final ModelRenderer bone8;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;

		public Modelsongokussj2() {
			// Both values are set to 128 before any part or box is created.
			this.field_78090_t = 128;
			this.field_78089_u = 128;

			this.piede = new ModelRenderer(this);
			this.piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 40, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			this.pieIz = new ModelRenderer(this);
			this.pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 36, 37, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			this.cuerpo = new ModelRenderer(this);
			this.cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 25, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);

			this.bone11 = new ModelRenderer(this);
			this.bone11.func_78793_a(0.0F, 0.0F, 0.0F);
			// bone11 is linked under cuerpo and tilted 0.3491 rad about x, about 20 degrees
			// (0.3491 × 57.2958 ≈ 20.0). Its fifteen boxes all use that tilted frame.
			this.cuerpo.func_78792_a(this.bone11);
			setRotationAngle(this.bone11, 0.3491F, 0.0F, 0.0F);
			addBoxHelper(bone11, 68, 12, 8.0F, -1.0F, -4.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(bone11, 67, 8, 8.0F, -1.0F, 4.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(bone11, 69, 0, 11.0F, -1.0F, -3.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(bone11, 67, 8, 6.0F, -17.6059F, 10.5778F, 3, 1, 1, 0.0F, false);
			addBoxHelper(bone11, 68, 12, 7.0F, -17.6059F, 2.5778F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone11, 67, 8, 3.0F, 11.2899F, -0.6985F, 3, 1, 1, 0.0F, false);
			addBoxHelper(bone11, 69, 0, 6.0F, 11.2899F, -7.6985F, 1, 1, 7, 0.0F, false);
			addBoxHelper(bone11, 68, 12, 4.0F, 11.2899F, -8.6985F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone11, 69, 0, 9.0F, -17.6059F, 3.5778F, 1, 1, 7, 0.0F, false);
			addBoxHelper(bone11, 80, 0, -11.0F, -7.6319F, -1.2412F, 1, 1, 9, 0.0F, false);
			addBoxHelper(bone11, 79, 6, -10.0F, -7.6319F, 7.7588F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone11, 83, 14, -10.0F, -7.6319F, -2.2412F, 3, 1, 1, 0.0F, false);
			addBoxHelper(bone11, 78, 20, -9.0F, 6.3763F, -6.5374F, 1, 1, 9, 0.0F, false);
			addBoxHelper(bone11, 74, 16, -8.0F, 6.3763F, 2.4626F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone11, 70, 22, -8.0F, 6.3763F, -7.5374F, 3, 1, 1, 0.0F, false);

			this.brazod = new ModelRenderer(this);
			this.brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 32, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			this.brazoiz = new ModelRenderer(this);
			this.brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 24, 25, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			this.cabeza = new ModelRenderer(this);
			this.cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);

			this.cabello = new ModelRenderer(this);
			this.cabello.func_78793_a(0.0F, 0.0F, 0.0F);
			// cabello sits at the cabeza origin with no rotation of its own. Its boxes follow
			// cabeza's yaw and pitch set each frame in func_225597_a_.
			this.cabeza.func_78792_a(this.cabello);
			addBoxHelper(cabello, 52, 16, -3.0F, -10.0F, -4.5F, 3, 1, 3, 0.0F, false);
			addBoxHelper(cabello, 40, 34, -4.0F, -9.0F, -5.0F, 8, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 0, 41, -5.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 52, 37, -5.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(cabello, 0, 16, -5.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false);
			addBoxHelper(cabello, 12, 51, 4.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false);
			addBoxHelper(cabello, 0, 0, 4.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false);
			addBoxHelper(cabello, 47, 48, 4.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(cabello, 36, 25, 4.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 30, 50, -5.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false);
			addBoxHelper(cabello, 48, 0, -4.0F, -9.0F, 4.0F, 8, 8, 1, 0.0F, false);
			addBoxHelper(cabello, 40, 32, -5.0F, -1.0F, 4.0F, 10, 1, 1, 0.0F, false);
			addBoxHelper(cabello, 24, 0, -3.0F, -10.0F, 1.0F, 3, 1, 3, 0.0F, false);
			addBoxHelper(cabello, 0, 16, -4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F, false);
			addBoxHelper(cabello, 59, 37, -2.0F, -6.0F, -5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabello, 32, 23, -2.0F, -7.0F, -5.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(cabello, 0, 25, 4.0F, -7.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 50, 59, 4.0F, -7.0F, -4.0F, 1, 1, 1, 0.0F, false);

			this.bone3 = new ModelRenderer(this);
			this.bone3.func_78793_a(-4.0F, -5.0F, 5.0F);
			this.cabeza.func_78792_a(this.bone3);
			// 0.5236 rad about z is 30 degrees (0.5236 × 57.2958 ≈ 30.0); the other bone rotations
			// below convert the same way, e.g. 0.4363 ≈ 25, 0.2618 ≈ 15, 0.1745 ≈ 10 and 0.0873 ≈
			// 5 degrees.
			setRotationAngle(this.bone3, 0.0F, 0.0F, 0.5236F);
			addBoxHelper(bone3, 0, 56, -2.0F, -0.5F, -1.5F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone3, 44, 59, -4.0F, -0.5F, -1.5F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone3, 25, 59, -5.0F, -0.5F, -1.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone3, 57, 58, -1.0F, 2.134F, -2.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone3, 0, 44, -2.0F, 2.134F, -2.0F, 1, 1, 1, 0.0F, false);

			this.bone2 = new ModelRenderer(this);
			this.bone2.func_78793_a(-2.0F, -10.0F, 4.0F);
			this.cabeza.func_78792_a(this.bone2);
			setRotationAngle(this.bone2, 0.0F, 0.0F, -0.4363F);
			addBoxHelper(bone2, 38, 59, 1.0937F, 3.5774F, -9.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone2, 26, 57, 1.0937F, 5.5774F, -9.0F, 1, 1, 1, 0.0F, false);

			this.bone8 = new ModelRenderer(this);
			this.bone8.func_78793_a(0.0F, 0.0F, 0.0F);
			// bone8 is linked under bone2, not cabeza. Its 0.2618 rad z turn therefore adds to
			// bone2's -0.4363 rad, giving about -10 degrees net about z relative to cabeza.
			this.bone2.func_78792_a(this.bone8);
			setRotationAngle(this.bone8, 0.0F, 0.0F, 0.2618F);
			addBoxHelper(bone8, 8, 58, 0.0F, -6.2F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone8, 0, 49, -1.2F, -3.2F, -3.0F, 3, 4, 3, 0.0F, false);
			addBoxHelper(bone8, 50, 55, -0.7F, -5.2F, -2.5F, 2, 2, 2, 0.0F, false);

			this.bone = new ModelRenderer(this);
			this.bone.func_78793_a(-2.0F, -11.0F, -6.0F);
			this.cabeza.func_78792_a(this.bone);
			setRotationAngle(this.bone, -0.1746F, 0.0F, 0.0F);
			addBoxHelper(bone, 48, 9, -1.0F, -3.2F, 1.7F, 3, 4, 3, 0.0F, false);
			addBoxHelper(bone, 54, 49, -0.5F, -5.0F, 2.2F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone, 8, 56, 0.0F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false);

			this.bone4 = new ModelRenderer(this);
			this.bone4.func_78793_a(-4.0F, -10.0F, 0.0F);
			this.cabeza.func_78792_a(this.bone4);
			setRotationAngle(this.bone4, 0.0F, 0.0F, -0.5236F);
			addBoxHelper(bone4, 24, 16, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(bone4, 38, 53, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone4, 48, 37, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone4, 52, 44, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false);

			this.bone5 = new ModelRenderer(this);
			this.bone5.func_78793_a(0.0F, -9.0F, 4.0F);
			this.cabeza.func_78792_a(this.bone5);
			setRotationAngle(this.bone5, -0.3491F, 0.0F, 0.0F);
			addBoxHelper(bone5, 20, 51, -1.0F, -2.0F, 0.0F, 3, 4, 2, 0.0F, false);
			addBoxHelper(bone5, 28, 41, -1.0F, -5.0F, 0.0F, 2, 3, 2, 0.0F, false);
			addBoxHelper(bone5, 24, 16, -1.0F, -7.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 20, 25, -4.0F, 5.0F, 3.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone5, 20, 57, -4.0F, 3.0F, 3.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 4, 16, -4.0F, 2.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone5, 9, 49, 2.0F, 2.0603F, 2.6579F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 24, 4, 1.0F, 4.0603F, 2.6579F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone5, 4, 0, 3.0F, 1.0603F, 2.6579F, 1, 1, 1, 0.0F, false);

			this.bone6 = new ModelRenderer(this);
			this.bone6.func_78793_a(7.0F, -5.0F, 4.0F);
			this.cabeza.func_78792_a(this.bone6);
			setRotationAngle(this.bone6, 0.0F, -0.1745F, -0.3491F);
			addBoxHelper(bone6, 56, 27, -3.1877F, -0.7444F, 0.3857F, 2, 3, 1, 0.0F, false);
			addBoxHelper(bone6, 56, 20, -1.1877F, -0.7444F, 0.3857F, 3, 2, 1, 0.0F, false);
			addBoxHelper(bone6, 28, 51, 1.8123F, -0.7444F, 0.3857F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone6, 56, 23, -2.0F, -4.0F, 0.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(bone6, 58, 54, 0.0F, -4.0F, 0.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone6, 17, 51, 2.0F, -4.0F, 0.0F, 1, 1, 1, 0.0F, false);

			this.bone7 = new ModelRenderer(this);
			this.bone7.func_78793_a(-4.0F, -7.0F, -5.0F);
			this.cabeza.func_78792_a(this.bone7);
			setRotationAngle(this.bone7, 0.0F, 0.0F, 0.1745F);
			addBoxHelper(bone7, 58, 34, -1.0F, -1.0F, 0.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone7, 44, 2, -1.0F, 1.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone7, 44, 0, -0.8264F, -0.0152F, 1.0F, 1, 1, 1, 0.0F, false);

			this.bone9 = new ModelRenderer(this);
			this.bone9.func_78793_a(2.0F, -9.0F, -2.0F);
			this.cabeza.func_78792_a(this.bone9);
			setRotationAngle(this.bone9, 0.1745F, 0.0F, 0.1745F);
			addBoxHelper(bone9, 15, 41, -1.0F, -1.0F, -1.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(bone9, 28, 46, 0.0F, -3.0F, -1.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(bone9, 57, 9, 1.0F, -5.0F, -1.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone9, 25, 41, 2.0F, -6.0F, -1.0F, 1, 1, 1, 0.0F, false);

			this.bone10 = new ModelRenderer(this);
			this.bone10.func_78793_a(2.0F, -9.0F, 1.0F);
			this.cabeza.func_78792_a(this.bone10);
			setRotationAngle(this.bone10, -0.0873F, 0.0F, 0.0873F);
			addBoxHelper(bone10, 0, 41, -2.0F, -2.0F, -2.0F, 5, 3, 5, 0.0F, false);
			addBoxHelper(bone10, 15, 44, -1.5F, -4.0F, -2.0F, 4, 2, 5, 0.0F, false);
			addBoxHelper(bone10, 54, 44, -1.0F, -6.0F, -1.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(bone10, 36, 16, -0.5F, -8.0F, -0.5F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone10, 15, 43, 0.0F, -9.0F, 0.0F, 1, 1, 1, 0.0F, false);
		}

		/**
		 * Draws the six root parts in a fixed order with the same matrix stack, buffer, light,
		 * overlay and colour values. Parts linked under them are reached only through those links
		 * and are never passed here directly.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Overwrites all three rotation fields on each call, so any rotation set earlier on that
		 * part is replaced, not added to.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Runs the animation each frame from f and f1, which drive the limb swing, and from f3 and
		 * f4, given in degrees for the head. It writes only the x rotation of the four limbs and
		 * the y and x rotation of cabeza, so the bone rotations set in the constructor stay fixed.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// The legs use the same argument f × 1.0 with factors -1 and +1, so pieIz and piede
			// always take opposite signs. Their amplitude scales with f1, and f1 = 0 leaves both
			// at 0.
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * 1 * f1;
			// brazod's argument is brazoiz's shifted by π, so the two arms use the factor 0.6662
			// and swing in opposite phase. They move more slowly than the legs, whose factor is
			// 1.0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * 1 * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			// Dividing by 180/π turns degrees into radians: f3 = 90 gives 90 / 57.2958 ≈ 1.5708.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	/**
	 * Keeps whatever mirror flag the renderer already holds, by passing field_78809_i back into
	 * the full overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * The mirror value is written onto the renderer before the box is added, and it stays there
	 * for later boxes on that renderer. The texture offsets move from the front of this helper's
	 * argument list to the end of the func_217178_a call, after an empty name string.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
