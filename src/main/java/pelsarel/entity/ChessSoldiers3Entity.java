/*
 * Defines a hostile humanoid mob. The outer element builds and registers its entity type and spawn
 * egg, defers attribute setup to common setup, and on the client registers a renderer that draws
 * the mob with ModelBipedo and one fixed texture. The egg supplier, setupAttributes, the renderer
 * factory and the packet constructor all read the static entity field, so initElements must have
 * run before any of them uses it. CustomEntity supplies the mob's goals, sounds and spawn packet.
 * ModelBipedo builds six box parts and swings the limbs and head, adding its boxes through the two
 * addBoxHelper overloads.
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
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

import pelsarel.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class ChessSoldiers3Entity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; every later use reads it at call time, not at
	 * construction.
	 */
	public static EntityType entity = null;
	public ChessSoldiers3Entity(OtakuWorldModElements instance) {
		super(instance, 641);
		// The handler is registered on the mod event bus here, so its registerModels method is
		// subscribed before ModelRegistryEvent can fire.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The builder gets CustomEntity::new twice: once as the normal factory, and once as the
		// client factory that matches the (SpawnEntity, World) constructor used for spawn packets.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("chesssoldiers3")
						.setRegistryName("chesssoldiers3");
		// Both registrations are suppliers, so they read entity when invoked rather than now; the
		// egg would be built with a null type if it were created before this assignment.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("chesssoldiers3_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is deferred rather than run inline, and it needs entity to be non-null
		// by then.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	/**
	 * Each renderer the factory creates gets its own new ModelBipedo and the same texture
	 * location, whichever entity instance is drawn.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBipedo(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/modelo.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Each func_233815_a_ call returns the builder, which is reassigned so that the four
		// values accumulate before func_233813_a_ builds the final map keyed by entity.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are ignored; the type comes from the static entity field, so a
			// client-side spawn needs initElements to have run first.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 8;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet, which the client routes to the custom client factory
			// set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goal priorities are numbered 1 to 33 across both collections; within each one only
			// the relative order counts. The HurtByTargetGoal and NearestAttackableTargetGoal
			// instances go into field_70715_bh and the rest go into field_70714_bg.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// Retaliates when hurt; calling for help skips mobs of this same class, the only ones it
			// would alert, so one hit turns no group.
			this.field_70715_bh.func_75776_a(4,
					new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			// Targets are tried in listed order, from priority 6 up to the two player classes at
			// 29 and 30.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, MonkeyDLuffyEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, GearSecondEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, BoundmanEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, SnakemanEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, RoronoaZoroEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, NamiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, UsoppEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, SanjiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, SobaMaskEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, ChopperEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, HeavyPointEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, NicoRobinEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, FrankyEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal(this, FrankyShogunEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal(this, BrookEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(21, new NearestAttackableTargetGoal(this, JimbeEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(22, new NearestAttackableTargetGoal(this, TrafalgaLawEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(23, new NearestAttackableTargetGoal(this, PortgasDAceEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(24, new NearestAttackableTargetGoal(this, SaboEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(25, new NearestAttackableTargetGoal(this, SmokerEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(26, new NearestAttackableTargetGoal(this, MarineEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(27, new NearestAttackableTargetGoal(this, Marine2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(28, new NearestAttackableTargetGoal(this, Marine3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(29, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(30, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			// Two OpenDoorGoal instances follow at 32 and 33, differing only in their boolean
			// argument.
			this.field_70714_bg.func_75776_a(31, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(32, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(33, new OpenDoorGoal(this, false));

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
			// Looked up by name in the sound registry on each call; the path has no namespace, so
			// it resolves under the default minecraft one.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

	}

	public static class ModelBipedo extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelBipedo() {
			// Both 64 values are set before any part is built from this model, and the u,v offsets
			// below lie on this 64 by 64 grid.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2, 12, 0);
			// The leg box runs from 0 to 12 below a pivot at y 12, so it spans y 12 to 24. The
			// second leg at 0,32 has the same shape but uses its own texture region.
			addBoxHelper(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2, 12, 0);
			addBoxHelper(pieIz, 0, 32, -2, 0, -2, 4, 12, 4, 0, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0, 7, 0);
			// The pivot is at y 7 and the box offset is -7 with height 12, so the body spans y 0
			// to 12 and meets the legs at 12.
			addBoxHelper(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4, 0, 0);
			// A pivot at x -4 plus a box from -4 to 0 places this arm at x -8 to -4, just outside
			// the body's x -4 to 4. The other arm mirrors this on the +x side.
			addBoxHelper(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4, 0, 0);
			addBoxHelper(brazoiz, 16, 32, 0, 0, -2, 4, 12, 4, 0, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0, 0, 0);
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// The second head box is larger by 1 in every dimension and shifted by 0.5, so it
			// encloses the 8 by 8 by 8 head with a 0.5 gap on each side.
			addBoxHelper(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int i1, int i2, float f1, float f2, float f3,
				float f4) {
			// All six parts are drawn with identical arguments; cabeza draws both of its boxes.
			piede.func_228309_a_(ms, vb, i1, i2, f1, f2, f3, f4);
			pieIz.func_228309_a_(ms, vb, i1, i2, f1, f2, f3, f4);
			cuerpo.func_228309_a_(ms, vb, i1, i2, f1, f2, f3, f4);
			brazod.func_228309_a_(ms, vb, i1, i2, f1, f2, f3, f4);
			brazoiz.func_228309_a_(ms, vb, i1, i2, f1, f2, f3, f4);
			cabeza.func_228309_a_(ms, vb, i1, i2, f1, f2, f3, f4);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// From this setter, field_78795_f, field_78796_g and field_78808_h hold the x, y and z
			// angles respectively.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f1, float f2, float f3, float f4, float f5) {
			// The arms use the same frequency, 0.6662, but this one is shifted by π. The legs
			// compute one value and negate it for the second leg, so the legs are always equal and
			// opposite. When f2 is 0, all four limb angles are 0 whatever f1 is.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f1 * 0.6662F + (float) Math.PI) * f2;
			this.piede.field_78795_f = MathHelper.func_76134_b(f1 * 1.0F) * 1.0F * f2;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f1 * 1.0F) * -1.0F * f2;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f1 * 0.6662F) * f2;
			// Dividing by 180/π turns degrees into radians. For example, f4 = 90 gives a y angle
			// of about 1.571, and f5 drives the x angle the same way.
			this.cabeza.field_78796_g = f4 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f5 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int dx, int dy,
			int dz, float delta) {
		// Keeps the renderer's current field_78809_i value by passing it back as the mirror
		// argument.
		addBoxHelper(renderer, u, v, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int dx, int dy,
			int dz, float delta, boolean mirror) {
		// The mirror value is stored before the box is added and remains on the renderer for later
		// boxes. func_217178_a takes u and v last, so the arguments are reordered here.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, u, v);
	}
}
