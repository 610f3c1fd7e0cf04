/*
 * Registers a swimming creature type with its spawn egg, an ocean spawn entry, a spawn placement
 * rule, an attribute set and a client renderer, then defines the mob's steering and goals and its
 * two-part block model. The constructor puts the model handler on the mod event bus and this
 * element on the Forge bus. initElements fills the shared static entity field that every later
 * step reads, so it has to run before biome loading, common setup and model registration. Common
 * setup queues attribute registration for later and installs the water-and-light placement
 * predicate, while on the client the renderer pairs the model with one fixed texture and the model
 * swings its tail part from limb-swing input.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import pelsarel.OtakuWorldModElements;
import pelsarel.item.SkipjackTunaItem;

@OtakuWorldModElements.ModElement.Tag
public class SkipjackTunaMobEntity extends OtakuWorldModElements.ModElement {
	/**
	 * The single type shared by the spawn egg, spawn entry, attributes, renderer and packet
	 * constructor. It stays null until initElements assigns it, so anything that reads it earlier
	 * gets null.
	 */
	public static EntityType entity = null;
	public SkipjackTunaMobEntity(OtakuWorldModElements instance) {
		super(instance, 494);
		// ModelRegistryEvent is a mod-bus event, so the handler goes there. This instance goes on
		// the Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}
	@Override
	public void initElements() {
		// The custom client factory sends the spawn packet to the packet constructor, which builds
		// the entity from this same static field. The type is registered under the CREATURE
		// classification, which is the one the spawn entry below uses too.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 1.1f)).func_206830_a("skipjacktunamob").setRegistryName("skipjacktunamob");
		// A supplier is added rather than the value, so the registry reads the field when it calls
		// the lambda.
		elements.entities.add(() -> entity);
		// The two negative ints are SpawnEggItem's two colour arguments. The egg is bound to the
		// type assigned just above, so this line must stay after that assignment.
		elements.items.add(() -> new SpawnEggItem(entity, -4077096, -12628382, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("skipjacktunamob_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A ResourceLocation with no namespace defaults to minecraft, so only minecraft:ocean
		// matches under the exact equals test. Every other ocean variant gets no entry.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ocean").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawners takes a weight, then a minimum and a maximum group size, so the entry has
		// weight 10 and groups of 1 to 5.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 10, 1, 5));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// runLater holds attribute registration back until after the parallel setup phase instead
		// of running it inside this handler. It reads the entity field, so initElements must
		// already have run.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawn placement requires water at the spawn position and a light level above 8. The
		// placement type is IN_WATER because the mob swims.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos).func_185904_a() == Material.field_151586_h && world.func_226659_b_(pos, 0) > 8));
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The third MobRenderer argument, 0.5, is the shadow radius. Every instance gets
				// the same texture path, whatever entity is passed in.
				return new MobRenderer(renderManager, new Modelskipjacktuna(), (float) 0.5) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/skipjacktuna.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from MobEntity's base attribute builder and overrides values on it. Each call
		// returns the builder, and the result is reassigned to keep the chain.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 0);
		ammma = ammma.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.3);
		// The finished map is keyed by the shared entity field; if initElements had not run first,
		// the key would be null.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet's contents are ignored, and the entity is built from the static type as on
		 * the server.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
			func_110163_bv();
			// Steers toward the move target and nudges vertical motion so the fish swims up or down to it
			field_70765_h = new MovementController(this) {
				// Runs each tick the controller is updated. It first applies a small buoyancy push
				// and then either steers toward the target or stops.
				public void func_75641_c() {
					// When the fluid-tag check passes, 0.005 is added to the vertical motion every
					// tick, before any steering.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}

					// Steering happens only in the MOVE_TO action and when the navigator check is
					// false. In every other case the else branch sets the speed to zero.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// Dividing dy by the straight-line distance gives the climb fraction,
						// which lies between -1 and 1. For example, a target 3 up and 4 across is
						// 5 away, so this gives 0.6.
						double normalizedDy = dy / (double) MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The angle from dz and dx is converted from radians to degrees and
						// shifted by 90, and 90 is passed as the turn limit. A target straight
						// along +z gives 90 - 90 = 0.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, (float) (MathHelper.func_181159_b(dz, dx) * (double) (180F / (float) Math.PI)) - 90.0F,
								90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Blends with factor 0.125 between the current speed and speedModifier
						// times the attribute. With a modifier of 1 and the 0.3 attribute, the
						// target is 0.3.
						CustomEntity.this.func_70659_e(
								MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(), (float) (this.field_75645_e * CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));
						// The vertical push is speed × climb fraction × 0.1. At a speed of 0.3 and
						// a fraction of 0.6, that is 0.018 added per tick, so the fish drifts
						// toward the target's height rather than jumping to it.
						CustomEntity.this
								.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, (double) CustomEntity.this.func_70689_ay() * normalizedDy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}

				}
			};
			// The swimmer navigator replaces the default one so that planned paths suit the
			// water-based controller above.
			field_70699_by = new SwimmerPathNavigator(this, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet is what lets the client side use the
			// FMLPlayMessages.SpawnEntity constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take priority in the goal selector. Panic, at 3, is the lowest of the
			// three, and PanicGoal's 1.2 is its speed multiplier.
			this.field_70714_bg.func_75776_a(1, new RandomSwimmingGoal(this, 1, 40));
			this.field_70714_bg.func_75776_a(2, new FollowMobGoal(this, 1, 10, 5));
			this.field_70714_bg.func_75776_a(3, new PanicGoal(this, 1.2));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false for any distance to the closest player.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After the default loot, exactly one stack of a single SkipjackTunaItem.block is
			// added, whatever the looting level or recent-hit flag.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(SkipjackTunaItem.block, (int) (1)));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The vanilla generic hurt sound is looked up by name in the Forge sound registry on
			// every call, and the same sound is used for every damage source.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		public boolean func_70648_aU() {
			return true;
		}

		public boolean func_205019_a(IWorldReader worldreader) {
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		public boolean func_96092_aw() {
			return false;
		}

	}

	/**
	 * Built from boxes on two parts. The body part holds everything except the tail, and the tail
	 * has its own origin so that it can swing on its own.
	 */
	public static class Modelskipjacktuna extends EntityModel<Entity> {
		private final ModelRenderer cuerpo;
		private final ModelRenderer cola;

		public Modelskipjacktuna() {
			field_78090_t = 64;
			field_78089_u = 64;
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each call passes texture u and v, then the box corner x, y and z, then its size in
			// whole units, with no inflation and no mirroring.
			addBoxHelper(cuerpo, 38, 17, -4.0F, -9.0F, -6.0F, 1, 7, 10, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -2.0F, -11.0F, -8.0F, 4, 11, 14, 0.0F, false);
			addBoxHelper(cuerpo, 0, 33, -3.0F, -10.0F, -7.0F, 1, 9, 12, 0.0F, false);
			addBoxHelper(cuerpo, 24, 24, 2.0F, -10.0F, -7.0F, 1, 9, 12, 0.0F, false);
			addBoxHelper(cuerpo, 36, 0, 3.0F, -9.0F, -6.0F, 1, 7, 10, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -2.0F, -10.0F, -9.0F, 4, 9, 1, 0.0F, false);
			addBoxHelper(cuerpo, 24, 25, -2.0F, -9.0F, -10.0F, 4, 7, 1, 0.0F, false);
			addBoxHelper(cuerpo, 22, 8, -2.0F, -8.0F, -11.0F, 4, 5, 1, 0.0F, false);
			addBoxHelper(cuerpo, 8, 32, -3.0F, -9.0F, -8.0F, 1, 7, 1, 0.0F, false);
			addBoxHelper(cuerpo, 44, 17, -3.0F, -8.0F, -9.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(cuerpo, 48, 0, -3.0F, -7.0F, -10.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(cuerpo, 48, 48, -4.0F, -7.0F, -8.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(cuerpo, 10, 25, -4.0F, -8.0F, -7.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(cuerpo, 30, 49, -4.0F, -6.0F, -9.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cuerpo, 22, 0, 3.0F, -8.0F, -7.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(cuerpo, 45, 45, 3.0F, -7.0F, -8.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(cuerpo, 41, 48, 2.0F, -7.0F, -10.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(cuerpo, 0, 25, 2.0F, -8.0F, -9.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(cuerpo, 10, 0, 2.0F, -9.0F, -8.0F, 1, 7, 1, 0.0F, false);
			addBoxHelper(cuerpo, 26, 49, 3.0F, -6.0F, -9.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cuerpo, 44, 34, -1.0F, -4.0F, -12.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(cuerpo, 40, 7, -1.0F, -5.0F, -13.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(cuerpo, 38, 34, -1.0F, -8.0F, -12.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(cuerpo, 31, 5, -1.0F, -7.0F, -13.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(cuerpo, 20, 36, -2.0F, -7.0F, -12.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(cuerpo, 14, 36, 1.0F, -7.0F, -12.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(cuerpo, 22, 0, -0.5F, -12.0F, -6.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(cuerpo, 31, 0, -0.5F, -13.0F, -6.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(cuerpo, 37, 0, -0.5F, -14.0F, -5.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(cuerpo, 6, 40, -0.5F, -15.0F, -4.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(cuerpo, 48, 4, -0.5F, -16.0F, -3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cuerpo, 38, 24, -0.5F, -12.0F, 3.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(cuerpo, 8, 43, -0.5F, -13.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cuerpo, 28, 33, -0.5F, 1.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cuerpo, 30, 33, -0.5F, 0.0F, 3.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(cuerpo, 0, 10, -0.5F, 0.0F, -6.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(cuerpo, 24, 33, -0.5F, 1.0F, -6.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(cuerpo, 25, 5, -0.5F, 2.0F, -6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cuerpo, 31, 0, -5.0F, -7.0F, -4.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(cuerpo, 19, 41, -5.0F, -7.0F, -3.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cuerpo, 10, 8, -5.0F, -7.0F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cuerpo, 32, 10, 4.0F, -7.0F, -4.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(cuerpo, 42, 0, 4.0F, -7.0F, -3.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cuerpo, 14, 25, 4.0F, -7.0F, -2.0F, 1, 1, 1, 0.0F, false);
			cola = new ModelRenderer(this);
			// The tail's boxes are placed relative to this origin. Its rotation set in
			// func_225597_a_ therefore pivots about this point and not about the body's.
			cola.func_78793_a(0.0F, 19.0F, 6.0F);
			addBoxHelper(cola, 16, 25, -1.0F, -5.0F, 0.0F, 2, 9, 2, 0.0F, false);
			addBoxHelper(cola, 0, 32, -1.0F, -4.0F, 2.0F, 2, 7, 2, 0.0F, false);
			addBoxHelper(cola, 36, 17, -1.0F, -3.0F, 4.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(cola, 8, 10, -1.0F, -2.0F, 6.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(cola, 0, 25, -1.0F, -1.0F, 7.0F, 2, 1, 6, 0.0F, false);
			addBoxHelper(cola, 34, 5, -0.5F, 0.0F, 9.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(cola, 14, 41, -0.5F, 1.0F, 10.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(cola, 0, 41, -0.5F, 2.0F, 11.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(cola, 42, 23, -0.5F, 3.0F, 12.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(cola, 40, 4, -0.5F, 4.0F, 13.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(cola, 48, 6, -0.5F, 5.0F, 14.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cola, 14, 36, -0.5F, -2.0F, 9.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(cola, 34, 45, -0.5F, -3.0F, 10.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(cola, 26, 45, -0.5F, -4.0F, 11.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(cola, 39, 45, -0.5F, -5.0F, 12.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(cola, 31, 45, -0.5F, -6.0F, 13.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(cola, 48, 8, -0.5F, -7.0F, 14.0F, 1, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The tail's angle is a periodic function of f scaled by f1. When f1 is 0 the tail
			// rests straight, and larger f1 widens the swing. No other part is animated.
			this.cola.field_78796_g = (float) (MathHelper.func_76134_b(f * 0.6662F) * f1);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Both parts are drawn with the same light, overlay and colour. Drawing the body and
			// then the tail does not change the result.
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cola.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set before the box is added because the box takes it when it is created. It
		// also stays on the renderer for later boxes that use the nine-argument overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
