/*
 * Defines a hostile mob: its entity type and spawn egg, its attribute values, its AI goals, its
 * sounds, a boss bar that follows it, and a block model and renderer for the client. The static
 * field entity connects these parts. initElements fills it, and the attribute setup, the render
 * registration, the spawn egg supplier and the packet constructor all read it when they run. Each
 * of those therefore depends on initElements having run first. CustomEntity carries the behaviour.
 * Modelmoonlightbeast is used only by the renderer registered in ModelRegisterHandler, which poses
 * the model's parts each frame and then draws them.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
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
import pelsarel.item.AtsushiNakajimaCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class MoonlightBeastEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs. Every use in this class reads it at call time rather
	 * than capturing it earlier.
	 */
	public static EntityType entity = null;
	public MoonlightBeastEntity(OtakuWorldModElements instance) {
		super(instance, 522);
		// An instance is registered, not the class, so the non-static @SubscribeEvent method in
		// the handler is picked up by the bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as the normal factory and, through the packet constructor, as
		// the client factory. The tracking range of 64 and update interval of 3 set how far away
		// and how often Forge sends updates for this type.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 1.6f)).func_206830_a("moonlightbeast")
						.setRegistryName("moonlightbeast");
		// Suppliers delay reading entity until the element list calls them, so they see the value
		// assigned just above instead of null.
		elements.entities.add(() -> entity);
		// The egg is created inside the supplier, so it only exists once the supplier runs, and it
		// spawns whatever type entity holds at that moment.
		elements.items.add(() -> new SpawnEggItem(entity, -4007179, -16053481,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("moonlightbeast_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued rather than run inside the setup event. Because it reads
		// entity, initElements must already have run.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	/**
	 * Attaches the renderer for entity on the mod event bus. Everything it builds depends on
	 * client-only rendering types.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of this factory builds a new renderer with its own Modelmoonlightbeast, so
			// pose values written while animating are not shared between renderers.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelmoonlightbeast(), 1.8f) {
					// Returns the same texture path for every instance and ignores the entity
					// argument.
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/moonlightbeast.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity base map and overrides four attribute values, one key and value
	 * per chained call. The finished map is then stored for entity, so entity must already be set
	 * here.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.5);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 1000);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 30);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 200);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * The server-side mob. All instances share the type, attributes and goals configured in this
	 * file.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used through setCustomClientFactory. The packet contents are ignored and the static type
		 * is used instead, so entity must be set before any spawn packet is handled.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Used by the builder's factory. The type passed in goes straight to super.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1500;
			func_94061_f(false);
			func_110163_bv();
			// Every new instance starts wearing the four cosplay pieces, one item per slot. The
			// static item fields of AtsushiNakajimaCosplayItem must already hold items when an
			// instance is constructed.
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(AtsushiNakajimaCosplayItem.helmet, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(AtsushiNakajimaCosplayItem.body, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(AtsushiNakajimaCosplayItem.legs, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(AtsushiNakajimaCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet, which pairs with setCustomClientFactory so the client
			// builds the entity through the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first, so inherited goals are added before these ones. Within one
			// selector, lower numbers take precedence when goals compete. field_70714_bg receives
			// the walking, looking, swimming, leaping and melee goals, and field_70715_bh receives
			// the targeting goals. Each selector compares priorities only among its own goals,
			// even though the numbers here run in a single sequence.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 1));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[]{}));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, (double) 2, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false for every distance value it is given.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * Two of the three sound getters look up the same id in the Forge sound registry, and they
		 * do so on every call instead of caching the result.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:atsushitiger"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:atsushitiger"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Field initializers run after the superclass constructor returns. This field is therefore
		 * still null during that constructor and during any overridden method the constructor
		 * calls. The name comes from this.func_145748_c_() at the moment of initialization.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.PINK,
				BossInfo.Overlay.NOTCHED_6);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			// Keeps the bar's viewers in step with this pair of events. The player passed here is
			// handed to bossInfo after super runs, and the method below hands the player back on
			// the matching opposite event.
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
			// Sends the bar the quotient of two values read from the entity on every call, so 500
			// divided by 1000 gives 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Made of seven top-level parts: pieId, pieIz, pieItd, pieItz, cuerpo, cabeza and cola. There
	 * are also fifteen bone parts, each passed to one of those seven except bone15, which is
	 * passed to bone14.
	 */
	public static class Modelmoonlightbeast extends EntityModel<Entity> {
		private final ModelRenderer pieId;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer pieIz;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer pieItd;
		private final ModelRenderer bone7;
		private final ModelRenderer bone8;
		private final ModelRenderer pieItz;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer cuerpo;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone11;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer bone13;
		private final ModelRenderer bone12;
		private final ModelRenderer cola;
		private final ModelRenderer bone14;
		private final ModelRenderer bone15;

		public Modelmoonlightbeast() {
			// ModelRenderer(this) reads state from this model, so these two assignments must come
			// before the first part is created.
			field_78090_t = 128;
			field_78089_u = 128;

			// Each part is created, positioned with func_78793_a, optionally handed to its parent,
			// rotated, and then given boxes. pieId and pieIz, like pieItd and pieItz, are pairs
			// whose parts differ only in x position and texture offsets.
			pieId = new ModelRenderer(this);
			pieId.func_78793_a(-10.0F, 6.0F, -11.0F);
			addBoxHelper(pieId, 64, 70, 0.0F, 16.0F, -6.0F, 4, 2, 7, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 2.0F, 0.0F);
			pieId.func_78792_a(bone3);
			setRotationAngle(bone3, 0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone3, 41, 78, 0.0F, -3.1736F, -4.9848F, 4, 10, 7, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(2.0F, 8.0F, -1.0F);
			pieId.func_78792_a(bone4);
			setRotationAngle(bone4, -0.0873F, 0.0F, 0.0F);
			addBoxHelper(bone4, 73, 45, -1.0F, 0.0872F, -2.9962F, 2, 9, 6, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(6.0F, 6.0F, -11.0F);
			addBoxHelper(pieIz, 0, 19, 0.0F, 16.0F, -6.0F, 4, 2, 7, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 2.0F, 0.0F);
			pieIz.func_78792_a(bone);
			setRotationAngle(bone, 0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone, 33, 59, 0.0F, -3.1736F, -4.9848F, 4, 10, 7, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(2.0F, 8.0F, -1.0F);
			pieIz.func_78792_a(bone2);
			setRotationAngle(bone2, -0.0873F, 0.0F, 0.0F);
			addBoxHelper(bone2, 57, 13, -1.0F, 0.0872F, -2.9962F, 2, 9, 6, 0.0F, false);

			pieItd = new ModelRenderer(this);
			pieItd.func_78793_a(-10.0F, 6.0F, 10.0F);
			addBoxHelper(pieItd, 0, 89, 0.0F, 16.0F, -7.0F, 4, 2, 7, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(0.0F, 2.0F, 0.0F);
			pieItd.func_78792_a(bone7);
			setRotationAngle(bone7, -0.6109F, 0.0F, 0.0F);
			addBoxHelper(bone7, 0, 69, 0.0F, -4.1736F, -5.9848F, 4, 11, 8, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(2.0F, 8.0F, 0.0F);
			pieItd.func_78792_a(bone8);
			setRotationAngle(bone8, -0.3491F, 0.0F, 0.0F);
			addBoxHelper(bone8, 24, 76, -1.0F, -2.4F, -3.0F, 2, 12, 6, 0.0F, false);

			pieItz = new ModelRenderer(this);
			pieItz.func_78793_a(6.0F, 6.0F, 10.0F);
			addBoxHelper(pieItz, 15, 94, 0.0F, 16.0F, -7.0F, 4, 2, 7, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 2.0F, 0.0F);
			pieItz.func_78792_a(bone5);
			setRotationAngle(bone5, -0.6109F, 0.0F, 0.0F);
			addBoxHelper(bone5, 0, 0, 0.0F, -4.1736F, -5.9848F, 4, 11, 8, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(2.0F, 8.0F, 0.0F);
			pieItz.func_78792_a(bone6);
			setRotationAngle(bone6, -0.3491F, 0.0F, 0.0F);
			addBoxHelper(bone6, 55, 59, -1.0F, -2.4F, -3.0F, 2, 12, 6, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 0, -7.0F, -9.0F, -16.0F, 14, 14, 29, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, -1.0F, -16.0F);
			addBoxHelper(cabeza, 0, 43, -5.0F, -5.0F, -10.0F, 10, 10, 10, 0.0F, false);
			// A second box on cabeza, since one part can carry several boxes.
			addBoxHelper(cabeza, 30, 43, -3.0F, 2.0F, -14.0F, 6, 2, 4, 0.0F, false);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(0.0F, 0.0F, -11.0F);
			cabeza.func_78792_a(bone11);
			setRotationAngle(bone11, 0.0873F, 0.0F, 0.0F);
			addBoxHelper(bone11, 0, 63, -2.0F, -0.54F, -4.0F, 4, 1, 5, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(0.0F, 0.0F, -12.0F);
			cabeza.func_78792_a(bone9);
			setRotationAngle(bone9, 0.0F, 0.0F, -0.1745F);
			addBoxHelper(bone9, 60, 43, -4.0F, 0.0F, -3.0F, 4, 2, 5, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(0.0F, 0.0F, -12.0F);
			cabeza.func_78792_a(bone10);
			setRotationAngle(bone10, 0.0F, 0.0F, 0.1745F);
			addBoxHelper(bone10, 64, 80, 0.0F, 0.0F, -3.0F, 4, 2, 5, 0.0F, false);

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(-3.0F, -4.0F, 0.0F);
			cabeza.func_78792_a(bone13);
			setRotationAngle(bone13, 0.0F, 0.0F, -0.1745F);
			addBoxHelper(bone13, 0, 0, -1.0F, -3.0F, -2.0F, 3, 3, 1, 0.0F, false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(2.0F, -4.0F, 0.0F);
			cabeza.func_78792_a(bone12);
			setRotationAngle(bone12, 0.0F, 0.0F, 0.1745F);
			addBoxHelper(bone12, 17, 0, -1.0F, -3.0F, -2.0F, 3, 3, 1, 0.0F, false);

			// cola is not passed to cuerpo, so its position is set independently. bone14 and
			// bone15 chain beneath it, and each adds a further rotation.
			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 0.0F, 12.0F);
			setRotationAngle(cola, -0.5236F, 0.0F, 0.0F);
			addBoxHelper(cola, 40, 43, -2.0F, -2.0F, 0.0F, 4, 4, 12, 0.0F, false);

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(0.0F, 0.0F, 12.0F);
			cola.func_78792_a(bone14);
			setRotationAngle(bone14, 0.3491F, 0.0F, 0.0F);
			addBoxHelper(bone14, 57, 0, -2.0F, -2.0F, -0.7F, 4, 4, 9, 0.0F, false);

			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(0.0F, 0.0F, 9.0F);
			bone14.func_78792_a(bone15);
			setRotationAngle(bone15, 0.3491F, 0.0F, 0.0F);
			addBoxHelper(bone15, 73, 15, -2.0F, -2.3F, -1.3F, 4, 4, 9, 0.0F, false);
		}

		/**
		 * Overwrites all three rotation fields at once. The constructor uses it for fixed poses,
		 * while func_225597_a_ writes some of the same fields directly on each call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Sets the x rotation of the four pie parts from f and f1, and turns cabeza by f3 and f4.
		 * f1 multiplies every pie value, so when f1 is 0 all four come out as 0.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * (float) 1.0) * (float) -1.0 * f1;
			this.pieItz.field_78795_f = MathHelper.func_76134_b(f * (float) 0.6662) * f1;
			// Uses the same expression as pieItz with π added inside the call. pieId and pieIz
			// share the factor 1.0 but carry opposite signs.
			this.pieItd.field_78795_f = MathHelper.func_76134_b(f * (float) 0.6662 + (float) Math.PI) * f1;
			this.pieId.field_78795_f = MathHelper.func_76134_b(f * (float) 1.0) * (float) 1.0 * f1;
			// Dividing by 180/π converts a degree value to radians, so an f3 of 90 gives about
			// 1.5708.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}

		/**
		 * Draws only the seven top-level parts, all with the same arguments. The bone parts are
		 * not drawn here directly, because they were handed to those parts in the constructor.
		 */
		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			pieId.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			pieItd.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			pieItz.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			cola.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

	}

	/**
	 * Keeps whatever mirror flag the renderer already has by passing its current value through.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y,
			float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y,
			float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is stored on the renderer before the box is added and remains set afterwards.
		// It therefore becomes the value that later calls to the shorter overload pass through for
		// the same renderer.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
