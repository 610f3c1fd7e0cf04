/*
 * Defines the kurama mob. initElements builds its EntityType and a spawn egg, and init queues
 * attribute registration. A client-only handler registers a renderer that draws the box model
 * Modelkurama with a single texture, and CustomEntity holds the live behaviour. The static field
 * entity is the shared link: it is assigned in initElements and then read by the registry
 * suppliers, setupAttributes, the renderer registration and the packet constructor, so all of
 * those depend on initElements having run. CustomEntity adds goals, refuses three damage sources,
 * runs KuramaOnEntityTickUpdateProcedure from func_70030_z, shoots through BijuuDamaItem and
 * copies a health ratio onto a yellow boss bar.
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
import pelsarel.item.NarutoChakraModeCosplayItem;
import pelsarel.procedures.KuramaOnEntityTickUpdateProcedure;

/**
 * Element wrapper that owns registration for the mob; the behaviour lives in the nested
 * CustomEntity and the shape in the nested Modelkurama, while this outer class only wires them
 * into the mod's element lists and event buses.
 */
@OtakuWorldModElements.ModElement.Tag
public class KuramaEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Raw-typed holder for the built EntityType. It is null until initElements runs, so any
	 * supplier, handler or constructor that reads it earlier sees null.
	 */
	public static EntityType entity = null;
	public KuramaEntity(OtakuWorldModElements instance) {
		super(instance, 577);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	/**
	 * Uses of the raw entity field below, such as passing it to SpawnEggItem, are unchecked
	 * conversions, which this annotation silences for the whole method.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void initElements() {
		// CustomEntity::new is given twice: as the normal factory, where it resolves to the
		// (EntityType, World) constructor, and through setCustomClientFactory, where it resolves
		// to the (FMLPlayMessages.SpawnEntity, World) constructor. The finished builder is
		// registered under the name kurama.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(100).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(15f, 30f)).func_206830_a("kurama")
						.setRegistryName("kurama");
		// Registers a supplier rather than the value. The lambda reads the static field when it is
		// invoked, so it yields the type built just above only if it is called after this method.
		elements.entities.add(() -> entity);
		// The spawn egg is also built lazily inside a supplier, so the SpawnEggItem constructor
		// receives whatever entity holds when the supplier runs. The two int arguments are fixed
		// literals, and the item is registered as kurama_spawn_egg in the ItemGroup constant
		// shown.
		elements.items.add(() -> new SpawnEggItem(entity, -1462450, -12678, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("kurama_spawn_egg"));
	}

	/**
	 * Instead of registering attributes inside the setup event itself, hands setupAttributes to
	 * DeferredWorkQueue.runLater, so it runs from Forge's deferred queue. That queued task relies
	 * on entity already being assigned.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	/**
	 * Stateless handler registered in the outer constructor; it exists only to carry the
	 * client-side renderer registration.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: each time it is invoked it builds a fresh MobRenderer
			// around a new Modelkurama, with 20f as the third constructor argument.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelkurama(), 20f) {
					// Returns the same location for every entity passed in, so all instances share
					// one texture, resolved as path textures/kurama.png in the pelsarel namespace.
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/kurama.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from MobEntity's base attribute builder and layers four fixed values onto it: 0.8,
	 * 1020, 25 and 200, for the four Attributes constants in that order. It then builds the map
	 * and stores it for entity.
	 */
	private void setupAttributes() {
		// Each func_233815_a_ call returns the builder, so reassigning ammma every time gives the
		// same result as one chained expression.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double) 0.8);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 1020);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 25);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 200);
		// Keyed by the static entity, so the values are stored for the type built in initElements
		// and for no other type.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * The live mob. It extends MonsterEntity and implements IRangedAttackMob because
	 * RangedAttackGoal, added in the goal setup, takes an IRangedAttackMob and calls its
	 * func_82196_d.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Client-side constructor reached through setCustomClientFactory. The spawn packet
		 * argument is not read, and the type always comes from the static entity field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Both constructors end here, so each instance, client or server, sets field_70728_aV to
		 * 1350, calls func_94061_f(false) and func_110163_bv, and starts with the four armour
		 * pieces equipped.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// The superclass constructor runs first, then the bossInfo field initialiser, and only
			// then the statements below. As a result, bossInfo reads func_145748_c_() before any
			// of these lines have run.
			super(type, world);
			field_70728_aV = 1350;
			func_94061_f(false);
			func_110163_bv();
			// Each slot gets a stack of exactly one item, taken from the matching helmet, body,
			// legs or boots field of NarutoChakraModeCosplayItem.
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(NarutoChakraModeCosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(NarutoChakraModeCosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(NarutoChakraModeCosplayItem.legs, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(NarutoChakraModeCosplayItem.boots, (int) (1)));
		}

		/**
		 * Uses Forge's NetworkHooks spawn packet, so the client builds the mob through the custom
		 * client factory registered in initElements rather than through a plain vanilla spawn
		 * path.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Adds behaviour on top of whatever super.func_184651_r registers. field_70714_bg receives
		 * priorities 1 to 5 plus a second priority-1 entry added last, and field_70715_bh receives
		 * priorities 6 to 13.
		 */
		@Override
		protected void func_184651_r() {
			// super runs first, so any goals it adds are already present when the entries below
			// are added.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 2));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 3));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.5, true));
			// An empty class array is passed, so no entity classes are handed to HurtByTargetGoal.
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this, new Class[] {}));
			// This is the first of seven NearestAttackableTargetGoal entries, one per entity class
			// from the sibling entity files. All seven use the same two true flags and differ only
			// in class and priority, from 7 up to 13.
			this.field_70715_bh.func_75776_a(7,
					new NearestAttackableTargetGoal(this, MadaraUchihaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8,
					new NearestAttackableTargetGoal(this, MadaraSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9,
					new NearestAttackableTargetGoal(this, MadaraJinchurikiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10,
					new NearestAttackableTargetGoal(this, KaguyaOtsutsukiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11,
					new NearestAttackableTargetGoal(this, RevivedJouninEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12,
					new NearestAttackableTargetGoal(this, RevivedJounin2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13,
					new NearestAttackableTargetGoal(this, RevivedJounin3Entity.CustomEntity.class, true, true));
			// Added last, at priority 1, the same number already used by RandomWalkingGoal, with
			// arguments 1.25, 20 and 10. The anonymous subclass makes func_75253_b simply re-run
			// func_75250_a, so the check that starts this goal is also the check that keeps it
			// going each time it is asked.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
		}

		/**
		 * Reports the same CreatureAttribute constant for every instance.
		 */
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false for any distance passed in, whatever its value.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * Looks the hurt sound up in Forge's sound registry on every call, whatever the
		 * DamageSource. With no namespace in the id entity.generic.hurt, ResourceLocation uses
		 * minecraft.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		/**
		 * Same registry lookup for the death sound, using the id entity.generic.death.
		 */
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * Refuses damage from three DamageSource constants by returning false before super runs.
		 * The checks use ==, so only those exact shared instances are refused. Any other source
		 * object goes on to super.func_70097_a with its amount unchanged.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * On every call, runs the superclass logic first and then passes this mob to
		 * KuramaOnEntityTickUpdateProcedure.executeProcedure through a dependency map.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
			// A new HashMap is built on each call, so nothing from one call carries over into the
			// next; this mob is its only entry, under the key entity.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			KuramaOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}

		/**
		 * Ranged attack entry point required by IRangedAttackMob and called by RangedAttackGoal.
		 * Here it delegates entirely to BijuuDamaItem.shoot, with this mob as shooter and the
		 * given target.
		 */
		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			BijuuDamaItem.shoot(this, target);
		}
		/**
		 * Returns false for every instance, whatever its state.
		 */
		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Boss bar for this mob: yellow, with the NOTCHED_6 overlay and a title taken from
		 * func_145748_c_() during construction. Its player set and progress change only through
		 * the three overrides below.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(func_145748_c_(), BossInfo.Color.YELLOW,
				BossInfo.Overlay.NOTCHED_6);

		/**
		 * After super runs, adds the given player to the boss bar. Together with func_184203_c,
		 * which removes the same player, this keeps the bar's viewers in step with these two
		 * calls.
		 */
		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		/**
		 * Counterpart of func_184178_b: after super runs, removes the given player from the boss
		 * bar.
		 */
		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		/**
		 * After super's update, sets the bar progress to func_110143_aJ() divided by
		 * func_110138_aP(). For example, 510 over 1020 gives 0.5. Because this runs on every call,
		 * the bar follows the ratio as those two values change.
		 */
		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}
	/**
	 * Box model for the mob. The constructor builds 38 ModelRenderer parts: seven roots and 31
	 * parts hung under a root or under another part. func_225597_a_ then rewrites one field on
	 * each of five roots from its float inputs.
	 */
	public static class Modelkurama extends EntityModel<Entity> {
		/**
		 * Seven of these fields are roots that are drawn directly: cuerpo, patadelanterai,
		 * patadelanterad, patatracerad, patatracerai, colas and cabeza. Every other field is
		 * reached only through the func_78792_a link from its parent.
		 */
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer patadelanterai;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer patadelanterad;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer patatracerad;
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;
		private final ModelRenderer patatracerai;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		/**
		 * colas has no boxes of its own. It only parents cola1 to cola9, so the single value
		 * func_225597_a_ writes to it applies to all nine.
		 */
		private final ModelRenderer colas;
		private final ModelRenderer cola1;
		private final ModelRenderer bone10;
		private final ModelRenderer cola2;
		private final ModelRenderer bone11;
		private final ModelRenderer cola3;
		private final ModelRenderer bone12;
		private final ModelRenderer cola4;
		private final ModelRenderer bone13;
		private final ModelRenderer cola5;
		private final ModelRenderer bone14;
		private final ModelRenderer cola6;
		private final ModelRenderer bone15;
		private final ModelRenderer cola7;
		private final ModelRenderer bone16;
		private final ModelRenderer cola8;
		private final ModelRenderer bone17;
		private final ModelRenderer cola9;
		private final ModelRenderer bone18;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone22;
		private final ModelRenderer bone19;
		private final ModelRenderer bone20;
		private final ModelRenderer bone21;

		public Modelkurama() {
			// Sets both fields to 2000. Every texture offset passed to func_78784_a below is under
			// 2000 on both axes.
			field_78090_t = 2000;
			field_78089_u = 2000;

			// Each part follows the same pattern: create it, call func_78793_a with three
			// coordinates, attach it with func_78792_a if it has a parent, optionally call
			// setRotationAngle, then add one func_228303_a_ box per line, each chained onto its
			// own func_78784_a offset.
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			cuerpo.func_78784_a(606, 1536).func_228303_a_(-83.0F, -352.0F, -152.0F, 160.0F, 160.0F, 160.0F, 0.0F, false);
			cuerpo.func_78784_a(0, 1600).func_228303_a_(-83.0F, -352.0F, 8.0F, 160.0F, 128.0F, 272.0F, 0.0F, false);
			cuerpo.func_78784_a(893, 1877).func_228303_a_(-67.0F, -352.0F, 280.0F, 128.0F, 112.0F, 16.0F, 0.0F, false);
			cuerpo.func_78784_a(0, 1748).func_228303_a_(-54.0F, -336.0F, 296.0F, 96.0F, 96.0F, 16.0F, 0.0F, false);
			cuerpo.func_78784_a(834, 1306).func_228303_a_(-67.0F, -368.0F, -98.0F, 128.0F, 16.0F, 208.0F, 0.0F, false);

			// bone is the only child of cuerpo, so its five boxes move and render with cuerpo.
			bone = new ModelRenderer(this);
			bone.func_78793_a(-80.0F, -254.0F, 82.0F);
			cuerpo.func_78792_a(bone);
			setRotationAngle(bone, -0.8727f, 0.0F, 0.0F);
			bone.func_78784_a(373, 1511).func_228303_a_(1.0F, 42.2567F, -28.2846F, 154.0F, 52.0F, 26.0F, 0.0F, false);
			bone.func_78784_a(386, 1423).func_228303_a_(3.0F, 32.2567F, -4.2846F, 150.0F, 50.0F, 10.0F, 0.0F, false);
			bone.func_78784_a(1106, 1643).func_228303_a_(19.0F, -155.7433F, 127.7154F, 114.0F, 22.0F, 18.0F, 0.0F, false);
			bone.func_78784_a(1143, 1593).func_228303_a_(31.0F, -161.7433F, 145.7154F, 84.0F, 22.0F, 6.0F, 0.0F, false);
			bone.func_78784_a(1148, 1548).func_228303_a_(33.0F, -167.7433F, 149.7154F, 80.0F, 22.0F, 6.0F, 0.0F, false);

			// Front pair: patadelanterai sits at x 76 and patadelanterad at x -82. Each has two
			// children, set to -0.4363f and 0.8727f on the first value. Their boxes are close but
			// not exact mirrors, so an edit to one front leg must be recomputed for the other, not
			// just copied.
			patadelanterai = new ModelRenderer(this);
			patadelanterai.func_78793_a(76.0F, -217.0F, -106.0F);
			patadelanterai.func_78784_a(1665, 350).func_228303_a_(1.0F, 225.0F, 2.0F, 32.0F, 16.0F, 32.0F, 0.0F, false);
			patadelanterai.func_78784_a(1800, 258).func_228303_a_(0.0F, 209.0F, 18.0F, 34.0F, 16.0F, 46.0F, 0.0F, false);
			patadelanterai.func_78784_a(1800, 365).func_228303_a_(-5.0F, 77.0F, 70.0F, 44.0F, 36.0F, 38.0F, 0.0F, false);
			patadelanterai.func_78784_a(1875, 140).func_228303_a_(-5.0F, 61.0F, 94.0F, 44.0F, 16.0F, 14.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-19.0F, 215.0F, 145.0F);
			patadelanterai.func_78792_a(bone2);
			setRotationAngle(bone2, -0.4363f, 0.0F, 0.0F);
			bone2.func_78784_a(1665, 250).func_228303_a_(22.0F, 16.7619F, -117.5009F, 28.0F, 50.0F, 16.0F, 0.0F, false);
			bone2.func_78784_a(1515, 233).func_228303_a_(20.0F, -77.2381F, -109.5009F, 32.0F, 122.0F, 32.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-88.0F, 20.0F, 29.0F);
			patadelanterai.func_78792_a(bone3);
			setRotationAngle(bone3, 0.8727f, 0.0F, 0.0F);
			bone3.func_78784_a(1725, 0).func_228303_a_(77.0F, -55.2567F, -33.2846F, 20.0F, 64.0F, 64.0F, 0.0F, false);
			bone3.func_78784_a(1508, 33).func_228303_a_(81.0F, -39.2567F, -23.2846F, 48.0F, 130.0F, 44.0F, 0.0F, false);
			bone3.func_78784_a(1725, 150).func_228303_a_(81.0F, -49.2567F, -21.2846F, 36.0F, 10.0F, 40.0F, 0.0F, false);

			patadelanterad = new ModelRenderer(this);
			patadelanterad.func_78793_a(-82.0F, -217.0F, -106.0F);
			patadelanterad.func_78784_a(1525, 875).func_228303_a_(-37.0F, 225.0F, 2.0F, 32.0F, 16.0F, 32.0F, 0.0F, false);
			patadelanterad.func_78784_a(1708, 865).func_228303_a_(-38.0F, 209.0F, 18.0F, 34.0F, 16.0F, 46.0F, 0.0F, false);
			patadelanterad.func_78784_a(1825, 765).func_228303_a_(-43.0F, 77.0F, 70.0F, 44.0F, 36.0F, 38.0F, 0.0F, false);
			patadelanterad.func_78784_a(1865, 625).func_228303_a_(-43.0F, 61.0F, 94.0F, 44.0F, 16.0F, 14.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-41.0F, 215.0F, 145.0F);
			patadelanterad.func_78792_a(bone4);
			setRotationAngle(bone4, -0.4363f, 0.0F, 0.0F);
			bone4.func_78784_a(1700, 740).func_228303_a_(6.0F, 16.7619F, -117.5009F, 28.0F, 50.0F, 16.0F, 0.0F, false);
			bone4.func_78784_a(1515, 675).func_228303_a_(4.0F, -77.2381F, -109.5009F, 32.0F, 122.0F, 32.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(-110.0F, 20.0F, 29.0F);
			patadelanterad.func_78792_a(bone5);
			setRotationAngle(bone5, 0.8727f, 0.0F, 0.0F);
			bone5.func_78784_a(1708, 465).func_228303_a_(97.0F, -55.2567F, -33.2846F, 20.0F, 64.0F, 64.0F, 0.0F, false);
			bone5.func_78784_a(1500, 440).func_228303_a_(65.0F, -39.2567F, -23.2846F, 48.0F, 130.0F, 44.0F, 0.0F, false);
			bone5.func_78784_a(1725, 650).func_228303_a_(77.0F, -49.2567F, -21.2846F, 36.0F, 10.0F, 40.0F, 0.0F, false);

			// Rear pair: patatracerad sits at x -76 and patatracerai at x 76. Their children
			// bone8/bone6 share the same six boxes and -0.5236f, and bone9/bone7 share the same
			// five boxes and 1.0472f. These children differ only in the func_78793_a x value (-93
			// against -85) and in texture offsets, so box edits on one rear leg belong on both.
			patatracerad = new ModelRenderer(this);
			patatracerad.func_78793_a(-76.0F, -216.0F, 224.0F);
			patatracerad.func_78784_a(398, 911).func_228303_a_(-22.0F, 224.0F, -47.0F, 32.0F, 16.0F, 32.0F, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-93.0F, 240.0F, -224.0F);
			patatracerad.func_78792_a(bone8);
			setRotationAngle(bone8, -0.5236f, 0.0F, 0.0F);
			bone8.func_78784_a(573, 898).func_228303_a_(72.0F, -157.5F, 159.0185F, 30.0F, 48.0F, 16.0F, 0.0F, false);
			bone8.func_78784_a(606, 1018).func_228303_a_(70.0F, -265.5F, 61.0185F, 34.0F, 72.0F, 38.0F, 0.0F, false);
			bone8.func_78784_a(786, 1031).func_228303_a_(70.0F, -337.5F, 41.0185F, 34.0F, 88.0F, 20.0F, 0.0F, false);
			bone8.func_78784_a(718, 906).func_228303_a_(72.0F, -249.5F, 49.0185F, 30.0F, 66.0F, 12.0F, 0.0F, false);
			bone8.func_78784_a(848, 911).func_228303_a_(74.0F, -265.5F, 99.0185F, 28.0F, 72.0F, 6.0F, 0.0F, false);
			bone8.func_78784_a(398, 993).func_228303_a_(68.0F, -349.5F, 61.0185F, 38.0F, 84.0F, 56.0F, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(-93.0F, 247.0F, -213.0F);
			patatracerad.func_78792_a(bone9);
			setRotationAngle(bone9, 1.0472f, 0.0F, 0.0F);
			bone9.func_78784_a(968, 898).func_228303_a_(70.0F, 124.0185F, 154.5F, 34.0F, 40.0F, 18.0F, 0.0F, false);
			bone9.func_78784_a(1131, 898).func_228303_a_(72.0F, 124.0185F, 172.5F, 30.0F, 20.0F, 14.0F, 0.0F, false);
			bone9.func_78784_a(1123, 1031).func_228303_a_(72.0F, 102.0185F, 138.5F, 30.0F, 46.0F, 16.0F, 0.0F, false);
			bone9.func_78784_a(1268, 923).func_228303_a_(74.0F, 68.0185F, 144.5F, 26.0F, 34.0F, 10.0F, 0.0F, false);
			bone9.func_78784_a(943, 1011).func_228303_a_(70.0F, 50.0185F, 154.5F, 34.0F, 74.0F, 38.0F, 0.0F, false);

			patatracerai = new ModelRenderer(this);
			patatracerai.func_78793_a(76.0F, -216.0F, 224.0F);
			patatracerai.func_78784_a(386, 1156).func_228303_a_(-14.0F, 224.0F, -47.0F, 32.0F, 16.0F, 32.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-85.0F, 240.0F, -224.0F);
			patatracerai.func_78792_a(bone6);
			setRotationAngle(bone6, -0.5236f, 0.0F, 0.0F);
			bone6.func_78784_a(556, 1168).func_228303_a_(72.0F, -157.5F, 159.0185F, 30.0F, 48.0F, 16.0F, 0.0F, false);
			bone6.func_78784_a(381, 1261).func_228303_a_(70.0F, -265.5F, 61.0185F, 34.0F, 72.0F, 38.0F, 0.0F, false);
			bone6.func_78784_a(573, 1268).func_228303_a_(70.0F, -337.5F, 41.0185F, 34.0F, 88.0F, 20.0F, 0.0F, false);
			bone6.func_78784_a(693, 1168).func_228303_a_(72.0F, -249.5F, 49.0185F, 30.0F, 66.0F, 12.0F, 0.0F, false);
			bone6.func_78784_a(818, 1168).func_228303_a_(74.0F, -265.5F, 99.0185F, 28.0F, 72.0F, 6.0F, 0.0F, false);
			bone6.func_78784_a(711, 1261).func_228303_a_(68.0F, -349.5F, 61.0185F, 38.0F, 84.0F, 56.0F, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-85.0F, 247.0F, -213.0F);
			patatracerai.func_78792_a(bone7);
			setRotationAngle(bone7, 1.0472f, 0.0F, 0.0F);
			bone7.func_78784_a(1256, 1036).func_228303_a_(70.0F, 124.0185F, 154.5F, 34.0F, 40.0F, 18.0F, 0.0F, false);
			bone7.func_78784_a(1393, 936).func_228303_a_(72.0F, 124.0185F, 172.5F, 30.0F, 20.0F, 14.0F, 0.0F, false);
			bone7.func_78784_a(943, 1173).func_228303_a_(72.0F, 102.0185F, 138.5F, 30.0F, 46.0F, 16.0F, 0.0F, false);
			bone7.func_78784_a(1393, 1048).func_228303_a_(74.0F, 68.0185F, 144.5F, 26.0F, 34.0F, 10.0F, 0.0F, false);
			bone7.func_78784_a(1081, 1143).func_228303_a_(70.0F, 50.0185F, 154.5F, 34.0F, 74.0F, 38.0F, 0.0F, false);

			// Each of the nine tails colaN has seven boxes and one child bone, bone10 to bone18.
			// Every one of those children is given 0,0,0 through func_78793_a and -0.7854f, 0, 0
			// through setRotationAngle.
			colas = new ModelRenderer(this);
			colas.func_78793_a(0.0F, -278.0F, 301.0F);

			cola1 = new ModelRenderer(this);
			cola1.func_78793_a(-18.0F, 59.0F, -358.0F);
			colas.func_78792_a(cola1);
			setRotationAngle(cola1, -0.0873f, 0.1745f, 1.0472f);
			cola1.func_78784_a(11, 61).func_228303_a_(-37.0719F, -114.6468F, 321.6799F, 16.0F, 16.0F, 48.0F, 0.0F, false);
			cola1.func_78784_a(6, 6).func_228303_a_(-37.0719F, -122.6468F, 333.6799F, 16.0F, 8.0F, 36.0F, 0.0F, false);
			cola1.func_78784_a(218, 43).func_228303_a_(-39.0719F, -130.6468F, 369.6799F, 20.0F, 32.0F, 48.0F, 0.0F, false);
			cola1.func_78784_a(23, 206).func_228303_a_(-39.0719F, -216.6468F, 161.6799F, 20.0F, 32.0F, 48.0F, 0.0F, false);
			cola1.func_78784_a(81, 218).func_228303_a_(-41.0719F, -216.6468F, 337.6799F, 24.0F, 32.0F, 80.0F, 0.0F, false);
			cola1.func_78784_a(18, 11).func_228303_a_(-41.0719F, -224.6468F, 209.6799F, 24.0F, 48.0F, 128.0F, 0.0F, false);
			cola1.func_78784_a(236, 198).func_228303_a_(-39.0719F, -194.6468F, 417.6799F, 20.0F, 74.0F, 22.0F, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(0.0F, 0.0F, 0.0F);
			cola1.func_78792_a(bone10);
			setRotationAngle(bone10, -0.7854f, 0.0F, 0.0F);
			bone10.func_78784_a(18, 348).func_228303_a_(-39.0719F, -397.923F, 193.4153F, 20.0F, 32.0F, 32.0F, 0.0F, false);
			bone10.func_78784_a(136, 348).func_228303_a_(-41.0719F, -449.923F, 141.4153F, 24.0F, 32.0F, 32.0F, 0.0F, false);
			bone10.func_78784_a(268, 348).func_228303_a_(-37.0719F, -269.923F, -38.5847F, 16.0F, 32.0F, 32.0F, 0.0F, false);
			bone10.func_78784_a(306, 286).func_228303_a_(-37.0719F, -237.923F, -30.5847F, 16.0F, 22.0F, 16.0F, 0.0F, false);

			cola2 = new ModelRenderer(this);
			cola2.func_78793_a(-16.0F, -5.0F, -362.0F);
			colas.func_78792_a(cola2);
			setRotationAngle(cola2, -0.4363f, 0.2618f, 0.7854f);
			cola2.func_78784_a(368, 11).func_228303_a_(-49.5686F, -208.0697F, 275.3692F, 16.0F, 16.0F, 48.0F, 0.0F, false);
			cola2.func_78784_a(381, 86).func_228303_a_(-49.5686F, -216.0697F, 287.3692F, 16.0F, 8.0F, 36.0F, 0.0F, false);
			cola2.func_78784_a(581, 36).func_228303_a_(-51.5686F, -224.0697F, 323.3692F, 20.0F, 32.0F, 48.0F, 0.0F, false);
			cola2.func_78784_a(381, 206).func_228303_a_(-51.5686F, -310.0697F, 115.3692F, 20.0F, 32.0F, 48.0F, 0.0F, false);
			cola2.func_78784_a(436, 218).func_228303_a_(-53.5686F, -310.0697F, 291.3692F, 24.0F, 32.0F, 80.0F, 0.0F, false);
			cola2.func_78784_a(373, 6).func_228303_a_(-53.5686F, -318.0697F, 163.3692F, 24.0F, 48.0F, 128.0F, 0.0F, false);
			cola2.func_78784_a(606, 198).func_228303_a_(-51.5686F, -288.0697F, 371.3692F, 20.0F, 74.0F, 22.0F, 0.0F, false);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(0.0F, 0.0F, 0.0F);
			cola2.func_78792_a(bone11);
			setRotationAngle(bone11, -0.7854f, 0.0F, 0.0F);
			bone11.func_78784_a(393, 348).func_228303_a_(-51.5686F, -431.2363F, 94.6087F, 20.0F, 32.0F, 32.0F, 0.0F, false);
			bone11.func_78784_a(523, 356).func_228303_a_(-53.5686F, -483.2363F, 42.6087F, 24.0F, 32.0F, 32.0F, 0.0F, false);
			bone11.func_78784_a(661, 348).func_228303_a_(-49.5686F, -303.2363F, -137.3913F, 16.0F, 32.0F, 32.0F, 0.0F, false);
			bone11.func_78784_a(706, 273).func_228303_a_(-49.5686F, -271.2363F, -129.3913F, 16.0F, 22.0F, 16.0F, 0.0F, false);

			cola3 = new ModelRenderer(this);
			cola3.func_78793_a(-45.0F, -32.0F, -329.0F);
			colas.func_78792_a(cola3);
			setRotationAngle(cola3, -0.1745f, 0.0F, 0.3491f);
			cola3.func_78784_a(698, 6).func_228303_a_(84.1151F, -100.2394F, 317.2063F, 16.0F, 16.0F, 48.0F, 0.0F, false);
			cola3.func_78784_a(718, 81).func_228303_a_(84.1151F, -108.2394F, 329.2063F, 16.0F, 8.0F, 36.0F, 0.0F, false);
			cola3.func_78784_a(923, 36).func_228303_a_(82.1151F, -116.2394F, 365.2063F, 20.0F, 32.0F, 48.0F, 0.0F, false);
			cola3.func_78784_a(786, 206).func_228303_a_(82.1151F, -202.2394F, 157.2063F, 20.0F, 32.0F, 48.0F, 0.0F, false);
			cola3.func_78784_a(831, 218).func_228303_a_(80.1151F, -202.2394F, 333.2063F, 24.0F, 32.0F, 80.0F, 0.0F, false);
			cola3.func_78784_a(711, 6).func_228303_a_(80.1151F, -210.2394F, 205.2063F, 24.0F, 48.0F, 128.0F, 0.0F, false);
			cola3.func_78784_a(1006, 186).func_228303_a_(82.1151F, -180.2394F, 413.2063F, 20.0F, 74.0F, 22.0F, 0.0F, false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(0.0F, 0.0F, 0.0F);
			cola3.func_78792_a(bone12);
			setRotationAngle(bone12, -0.7854f, 0.0F, 0.0F);
			bone12.func_78784_a(786, 336).func_228303_a_(82.1151F, -384.572F, 200.4396F, 20.0F, 32.0F, 32.0F, 0.0F, false);
			bone12.func_78784_a(906, 343).func_228303_a_(80.1151F, -436.572F, 148.4396F, 24.0F, 32.0F, 32.0F, 0.0F, false);
			bone12.func_78784_a(1031, 343).func_228303_a_(84.1151F, -256.572F, -31.5604F, 16.0F, 32.0F, 32.0F, 0.0F, false);
			bone12.func_78784_a(1056, 281).func_228303_a_(84.1151F, -224.572F, -23.5604F, 16.0F, 22.0F, 16.0F, 0.0F, false);

			cola4 = new ModelRenderer(this);
			cola4.func_78793_a(-44.0F, -17.0F, -329.0F);
			colas.func_78792_a(cola4);
			setRotationAngle(cola4, -0.6981f, 0.0F, 0.0873f);
			cola4.func_78784_a(1093, 0).func_228303_a_(60.6918F, -232.2423F, 245.7247F, 16.0F, 16.0F, 48.0F, 0.0F, false);
			cola4.func_78784_a(1111, 68).func_228303_a_(60.6918F, -240.2423F, 257.7247F, 16.0F, 8.0F, 36.0F, 0.0F, false);
			cola4.func_78784_a(1331, 23).func_228303_a_(58.6918F, -248.2423F, 293.7247F, 20.0F, 32.0F, 48.0F, 0.0F, false);
			cola4.func_78784_a(1136, 218).func_228303_a_(58.6918F, -334.2423F, 85.7247F, 20.0F, 32.0F, 48.0F, 0.0F, false);
			cola4.func_78784_a(1186, 243).func_228303_a_(56.6918F, -334.2423F, 261.7247F, 24.0F, 32.0F, 80.0F, 0.0F, false);
			cola4.func_78784_a(1118, 11).func_228303_a_(56.6918F, -342.2423F, 133.7247F, 24.0F, 48.0F, 128.0F, 0.0F, false);
			cola4.func_78784_a(1386, 211).func_228303_a_(58.6918F, -312.2423F, 341.7247F, 20.0F, 74.0F, 22.0F, 0.0F, false);

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(0.0F, 0.0F, 0.0F);
			cola4.func_78792_a(bone13);
			setRotationAngle(bone13, -0.7854f, 0.0F, 0.0F);
			bone13.func_78784_a(1148, 373).func_228303_a_(58.6918F, -427.3671F, 56.5543F, 20.0F, 32.0F, 32.0F, 0.0F, false);
			bone13.func_78784_a(1256, 373).func_228303_a_(56.6918F, -479.3671F, 4.5543F, 24.0F, 32.0F, 32.0F, 0.0F, false);
			bone13.func_78784_a(1373, 361).func_228303_a_(60.6918F, -299.3671F, -175.4457F, 16.0F, 32.0F, 32.0F, 0.0F, false);
			bone13.func_78784_a(1298, 193).func_228303_a_(60.6918F, -267.3671F, -167.4457F, 16.0F, 22.0F, 16.0F, 0.0F, false);

			// cola5 is the only tail without a setRotationAngle call, so its three fields keep
			// their starting values.
			cola5 = new ModelRenderer(this);
			cola5.func_78793_a(-106.0F, -31.0F, -346.0F);
			colas.func_78792_a(cola5);
			cola5.func_78784_a(6, 423).func_228303_a_(96.0F, -16.0F, 327.0F, 16.0F, 16.0F, 48.0F, 0.0F, false);
			cola5.func_78784_a(18, 511).func_228303_a_(96.0F, -24.0F, 339.0F, 16.0F, 8.0F, 36.0F, 0.0F, false);
			cola5.func_78784_a(211, 468).func_228303_a_(94.0F, -32.0F, 375.0F, 20.0F, 32.0F, 48.0F, 0.0F, false);
			cola5.func_78784_a(18, 631).func_228303_a_(94.0F, -118.0F, 167.0F, 20.0F, 32.0F, 48.0F, 0.0F, false);
			cola5.func_78784_a(81, 648).func_228303_a_(92.0F, -118.0F, 343.0F, 24.0F, 32.0F, 80.0F, 0.0F, false);
			cola5.func_78784_a(11, 448).func_228303_a_(92.0F, -126.0F, 215.0F, 24.0F, 48.0F, 128.0F, 0.0F, false);
			cola5.func_78784_a(268, 648).func_228303_a_(94.0F, -96.0F, 423.0F, 20.0F, 74.0F, 22.0F, 0.0F, false);

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(0.0F, 0.0F, 0.0F);
			cola5.func_78792_a(bone14);
			setRotationAngle(bone14, -0.7854f, 0.0F, 0.0F);
			bone14.func_78784_a(6, 793).func_228303_a_(94.0F, -331.931F, 266.931F, 20.0F, 32.0F, 32.0F, 0.0F, false);
			bone14.func_78784_a(131, 786).func_228303_a_(92.0F, -383.931F, 214.931F, 24.0F, 32.0F, 32.0F, 0.0F, false);
			bone14.func_78784_a(248, 793).func_228303_a_(96.0F, -203.931F, 34.931F, 16.0F, 32.0F, 32.0F, 0.0F, false);
			bone14.func_78784_a(718, 211).func_228303_a_(96.0F, -171.931F, 42.931F, 16.0F, 22.0F, 16.0F, 0.0F, false);

			cola6 = new ModelRenderer(this);
			cola6.func_78793_a(-134.0F, -17.0F, -329.0F);
			colas.func_78792_a(cola6);
			setRotationAngle(cola6, -0.6981f, 0.0F, -0.0873f);
			cola6.func_78784_a(348, 436).func_228303_a_(95.6918F, -221.4264F, 254.8004F, 16.0F, 16.0F, 48.0F, 0.0F, false);
			cola6.func_78784_a(386, 506).func_228303_a_(95.6918F, -229.4264F, 266.8004F, 16.0F, 8.0F, 36.0F, 0.0F, false);
			cola6.func_78784_a(581, 468).func_228303_a_(93.6918F, -237.4264F, 302.8004F, 20.0F, 32.0F, 48.0F, 0.0F, false);
			cola6.func_78784_a(373, 643).func_228303_a_(93.6918F, -323.4264F, 94.8004F, 20.0F, 32.0F, 48.0F, 0.0F, false);
			cola6.func_78784_a(431, 668).func_228303_a_(91.6918F, -323.4264F, 270.8004F, 24.0F, 32.0F, 80.0F, 0.0F, false);
			cola6.func_78784_a(381, 443).func_228303_a_(91.6918F, -331.4264F, 142.8004F, 24.0F, 48.0F, 128.0F, 0.0F, false);
			cola6.func_78784_a(593, 636).func_228303_a_(93.6918F, -301.4264F, 350.8004F, 20.0F, 74.0F, 22.0F, 0.0F, false);

			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(0.0F, 0.0F, 0.0F);
			cola6.func_78792_a(bone15);
			setRotationAngle(bone15, -0.7854f, 0.0F, 0.0F);
			bone15.func_78784_a(361, 806).func_228303_a_(93.6918F, -426.1366F, 70.6198F, 20.0F, 32.0F, 32.0F, 0.0F, false);
			bone15.func_78784_a(468, 798).func_228303_a_(91.6918F, -478.1366F, 18.6198F, 24.0F, 32.0F, 32.0F, 0.0F, false);
			bone15.func_78784_a(598, 798).func_228303_a_(95.6918F, -298.1366F, -161.3802F, 16.0F, 32.0F, 32.0F, 0.0F, false);
			bone15.func_78784_a(643, 743).func_228303_a_(95.6918F, -266.1366F, -153.3802F, 16.0F, 22.0F, 16.0F, 0.0F, false);

			cola7 = new ModelRenderer(this);
			cola7.func_78793_a(-152.0F, -17.0F, -329.0F);
			colas.func_78792_a(cola7);
			setRotationAngle(cola7, -0.1745f, 0.0F, -0.3491f);
			cola7.func_78784_a(723, 423).func_228303_a_(84.1151F, -45.6739F, 326.8276F, 16.0F, 16.0F, 48.0F, 0.0F, false);
			cola7.func_78784_a(748, 498).func_228303_a_(84.1151F, -53.6739F, 338.8276F, 16.0F, 8.0F, 36.0F, 0.0F, false);
			cola7.func_78784_a(948, 456).func_228303_a_(82.1151F, -61.6739F, 374.8276F, 20.0F, 32.0F, 48.0F, 0.0F, false);
			cola7.func_78784_a(736, 631).func_228303_a_(82.1151F, -147.6739F, 166.8276F, 20.0F, 32.0F, 48.0F, 0.0F, false);
			cola7.func_78784_a(798, 656).func_228303_a_(80.1151F, -147.6739F, 342.8276F, 24.0F, 32.0F, 80.0F, 0.0F, false);
			cola7.func_78784_a(743, 436).func_228303_a_(80.1151F, -155.6739F, 214.8276F, 24.0F, 48.0F, 128.0F, 0.0F, false);
			cola7.func_78784_a(961, 631).func_228303_a_(82.1151F, -125.6739F, 422.8276F, 20.0F, 74.0F, 22.0F, 0.0F, false);

			bone16 = new ModelRenderer(this);
			bone16.func_78793_a(0.0F, 0.0F, 0.0F);
			cola7.func_78792_a(bone16);
			setRotationAngle(bone16, -0.7854f, 0.0F, 0.0F);
			bone16.func_78784_a(698, 786).func_228303_a_(82.1151F, -352.7917F, 245.8266F, 20.0F, 32.0F, 32.0F, 0.0F, false);
			bone16.func_78784_a(823, 786).func_228303_a_(80.1151F, -404.7917F, 193.8266F, 24.0F, 32.0F, 32.0F, 0.0F, false);
			bone16.func_78784_a(961, 786).func_228303_a_(84.1151F, -224.7917F, 13.8266F, 16.0F, 32.0F, 32.0F, 0.0F, false);
			bone16.func_78784_a(318, 18).func_228303_a_(84.1151F, -192.7917F, 21.8266F, 16.0F, 22.0F, 16.0F, 0.0F, false);

			cola8 = new ModelRenderer(this);
			cola8.func_78793_a(-128.0F, -17.0F, -345.0F);
			colas.func_78792_a(cola8);
			setRotationAngle(cola8, -0.4363f, -0.2618f, -0.7854f);
			cola8.func_78784_a(1093, 456).func_228303_a_(120.2167F, -91.7212F, 296.9104F, 16.0F, 16.0F, 48.0F, 0.0F, false);
			cola8.func_78784_a(1106, 531).func_228303_a_(120.2167F, -99.7212F, 308.9104F, 16.0F, 8.0F, 36.0F, 0.0F, false);
			cola8.func_78784_a(1311, 473).func_228303_a_(118.2167F, -107.7212F, 344.9104F, 20.0F, 32.0F, 48.0F, 0.0F, false);
			cola8.func_78784_a(1061, 661).func_228303_a_(118.2167F, -193.7212F, 136.9104F, 20.0F, 32.0F, 48.0F, 0.0F, false);
			cola8.func_78784_a(1131, 681).func_228303_a_(116.2167F, -193.7212F, 312.9104F, 24.0F, 32.0F, 80.0F, 0.0F, false);
			cola8.func_78784_a(1093, 456).func_228303_a_(116.2167F, -201.7212F, 184.9104F, 24.0F, 48.0F, 128.0F, 0.0F, false);
			cola8.func_78784_a(1336, 656).func_228303_a_(118.2167F, -171.7212F, 392.9104F, 20.0F, 74.0F, 22.0F, 0.0F, false);

			bone17 = new ModelRenderer(this);
			bone17.func_78793_a(0.0F, 0.0F, 0.0F);
			cola8.func_78792_a(bone17);
			setRotationAngle(bone17, -0.7854f, 0.0F, 0.0F);
			bone17.func_78784_a(1086, 806).func_228303_a_(118.2167F, -364.1974F, 192.1115F, 20.0F, 32.0F, 32.0F, 0.0F, false);
			bone17.func_78784_a(1223, 811).func_228303_a_(116.2167F, -416.1974F, 140.1115F, 24.0F, 32.0F, 32.0F, 0.0F, false);
			bone17.func_78784_a(1361, 818).func_228303_a_(120.2167F, -236.1974F, -39.8885F, 16.0F, 32.0F, 32.0F, 0.0F, false);
			bone17.func_78784_a(1406, 768).func_228303_a_(120.2167F, -204.1974F, -31.8885F, 16.0F, 22.0F, 16.0F, 0.0F, false);

			cola9 = new ModelRenderer(this);
			cola9.func_78793_a(-133.0F, 44.0F, -353.0F);
			colas.func_78792_a(cola9);
			setRotationAngle(cola9, -0.0873f, -0.1745f, -1.0472f);
			cola9.func_78784_a(0, 886).func_228303_a_(76.8413F, 26.3413F, 319.8956F, 16.0F, 16.0F, 48.0F, 0.0F, false);
			cola9.func_78784_a(18, 961).func_228303_a_(76.8413F, 18.3413F, 331.8956F, 16.0F, 8.0F, 36.0F, 0.0F, false);
			cola9.func_78784_a(198, 906).func_228303_a_(74.8413F, 10.3413F, 367.8956F, 20.0F, 32.0F, 48.0F, 0.0F, false);
			cola9.func_78784_a(6, 1086).func_228303_a_(74.8413F, -75.6587F, 159.8956F, 20.0F, 32.0F, 48.0F, 0.0F, false);
			cola9.func_78784_a(81, 1098).func_228303_a_(72.8413F, -75.6587F, 335.8956F, 24.0F, 32.0F, 80.0F, 0.0F, false);
			cola9.func_78784_a(0, 886).func_228303_a_(72.8413F, -83.6587F, 207.8956F, 24.0F, 48.0F, 128.0F, 0.0F, false);
			cola9.func_78784_a(261, 1068).func_228303_a_(74.8413F, -53.6587F, 415.8956F, 20.0F, 74.0F, 22.0F, 0.0F, false);

			bone18 = new ModelRenderer(this);
			bone18.func_78793_a(0.0F, 0.0F, 0.0F);
			cola9.func_78792_a(bone18);
			setRotationAngle(bone18, -0.7854f, 0.0F, 0.0F);
			bone18.func_78784_a(0, 1231).func_228303_a_(74.8413F, -296.9676F, 291.8473F, 20.0F, 32.0F, 32.0F, 0.0F, false);
			bone18.func_78784_a(123, 1231).func_228303_a_(72.8413F, -348.9676F, 239.8473F, 24.0F, 32.0F, 32.0F, 0.0F, false);
			bone18.func_78784_a(248, 1236).func_228303_a_(76.8413F, -168.9676F, 59.8473F, 16.0F, 32.0F, 32.0F, 0.0F, false);
			bone18.func_78784_a(318, 1006).func_228303_a_(76.8413F, -136.9676F, 67.8473F, 16.0F, 22.0F, 16.0F, 0.0F, false);

			// The head root has seven boxes and four children. bone22 gets 0.7854f and bone19 gets
			// 0.1745f on the first value, while bone20 and bone21 get +0.3491f and -0.3491f on the
			// third.
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(-1.0F, -265.0F, -148.0F);
			cabeza.func_78784_a(1533, 990).func_228303_a_(-39.0F, -73.0F, -132.0F, 80.0F, 80.0F, 80.0F, 0.0F, false);
			cabeza.func_78784_a(1325, 1158).func_228303_a_(11.0F, -85.0F, -118.0F, 22.0F, 12.0F, 48.0F, 0.0F, false);
			cabeza.func_78784_a(1333, 1265).func_228303_a_(-29.0F, -85.0F, -118.0F, 22.0F, 12.0F, 48.0F, 0.0F, false);
			cabeza.func_78784_a(1550, 1190).func_228303_a_(41.0F, -71.0F, -118.0F, 4.0F, 76.0F, 76.0F, 0.0F, false);
			cabeza.func_78784_a(1775, 1200).func_228303_a_(-43.0F, -71.0F, -118.0F, 4.0F, 76.0F, 76.0F, 0.0F, false);
			cabeza.func_78784_a(1600, 1408).func_228303_a_(-39.0F, -63.0F, -52.0F, 80.0F, 48.0F, 48.0F, 0.0F, false);
			cabeza.func_78784_a(1340, 1408).func_228303_a_(-25.0F, -17.0F, -178.0F, 48.0F, 16.0F, 46.0F, 0.0F, false);

			bone22 = new ModelRenderer(this);
			bone22.func_78793_a(-36.0F, 7.0F, 126.0F);
			cabeza.func_78792_a(bone22);
			setRotationAngle(bone22, 0.7854f, 0.0F, 0.0F);
			bone22.func_78784_a(33, 1525).func_228303_a_(48.0F, -217.0193F, -91.0193F, 20.0F, 12.0F, 48.0F, 0.0F, false);
			bone22.func_78784_a(65, 1433).func_228303_a_(10.0F, -214.0193F, -43.0193F, 17.0F, 9.0F, 14.0F, 0.0F, false);
			bone22.func_78784_a(200, 1433).func_228303_a_(50.0F, -214.0193F, -43.0193F, 17.0F, 9.0F, 14.0F, 0.0F, false);
			bone22.func_78784_a(175, 1508).func_228303_a_(8.0F, -217.0193F, -91.0193F, 20.0F, 12.0F, 48.0F, 0.0F, false);
			bone22.func_78784_a(1415, 1575).func_228303_a_(2.0F, -138.2412F, -114.7975F, 70.0F, 70.0F, 70.0F, 0.0F, false);

			bone19 = new ModelRenderer(this);
			bone19.func_78793_a(-36.0F, 2.0F, 126.0F);
			cabeza.func_78792_a(bone19);
			setRotationAngle(bone19, 0.1745f, 0.0F, 0.0F);
			bone19.func_78784_a(1333, 1750).func_228303_a_(17.0F, -91.4539F, -300.1108F, 36.0F, 16.0F, 56.0F, 0.0F, false);

			bone20 = new ModelRenderer(this);
			bone20.func_78793_a(-36.0F, 7.0F, 126.0F);
			cabeza.func_78792_a(bone20);
			setRotationAngle(bone20, 0.0F, 0.0F, 0.3491f);
			bone20.func_78784_a(1525, 1875).func_228303_a_(27.0F, -56.0F, -306.0F, 32.0F, 16.0F, 48.0F, 0.0F, false);

			bone21 = new ModelRenderer(this);
			bone21.func_78793_a(-36.0F, -4.0F, 126.0F);
			cabeza.func_78792_a(bone21);
			setRotationAngle(bone21, 0.0F, 0.0F, -0.3491f);
			bone21.func_78784_a(1290, 1883).func_228303_a_(9.0F, -19.0F, -306.0F, 32.0F, 16.0F, 48.0F, 0.0F, false);
		}

		/**
		 * Draws only the seven roots, in this order, passing the same matrix stack, buffer, light
		 * and overlay to each. Children are drawn through their parents, so a new part appears
		 * only if it is attached under one of these roots or added to this list.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			cuerpo.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			patadelanterai.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			patadelanterad.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			patatracerad.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			patatracerai.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			colas.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			cabeza.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three values straight into field_78795_f, field_78796_g and field_78808_h.
		 * Within this class, only the constructor calls it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * On each call, overwrites field_78795_f on the four leg roots and field_78796_g on colas,
		 * using f and f1. Child values set in the constructor are never touched here. Every
		 * product is multiplied by f1, so f1 = 0 gives 0 for all five fields whenever func_76134_b
		 * returns a finite number.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.patatracerad.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// colas uses the same 0.6662F scale as the front legs, but writes field_78796_g
			// instead of field_78795_f.
			this.colas.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// patatracerai takes the patatracerad expression times -1, so for the same f and f1
			// the two rear roots always get opposite values, for example 0.3 and -0.3.
			this.patatracerai.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.patadelanterai.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// patadelanterad uses the patadelanterai argument f * 0.6662F plus Math.PI, so the
			// front pair differ by that fixed shift. The rear pair instead use f unscaled and
			// differ by sign.
			this.patadelanterad.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
