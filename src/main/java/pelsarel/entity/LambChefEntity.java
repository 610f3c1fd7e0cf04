/*
 * Registers a creature type and its spawn egg, adds the creature to the spawn lists of a fixed set
 * of biomes, sets its attributes and ground placement rule, and draws it on the client with a
 * six-part box model. The static entity field is filled in initElements and then read by every
 * later step: biome spawns, attribute setup, placement, the renderer and the packet constructor of
 * CustomEntity. So initElements must run before any of them. CustomEntity is the living mob: it
 * equips fixed items, runs four goals, plays registered sounds, runs a procedure on death and
 * accepts three breeding items.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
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
import pelsarel.item.BoarMeatItem;
import pelsarel.item.NomopotatoItem;
import pelsarel.procedures.LambChefEntityDiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class LambChefEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other part of the class reads this one shared
	 * static, so a call that comes earlier sees null.
	 */
	public static EntityType entity = null;
	public LambChefEntity(OtakuWorldModElements instance) {
		super(instance, 513);
		// The model handler listens on the mod event bus, while this instance goes on the Forge
		// event bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The same constructor reference serves as the normal factory and, through
		// setCustomClientFactory, as the builder for entities arriving in a spawn packet, which is
		// why CustomEntity has a packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.5f)).func_206830_a("lambchef")
						.setRegistryName("lambchef");
		elements.entities.add(() -> entity);
		// The egg is built from entity, so this supplier is only valid after the assignment above
		// has run.
		elements.items.add(() -> new SpawnEggItem(entity, -2896976, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("lambchef_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Set when any listed name matches; a ResourceLocation with no namespace uses the
		// minecraft namespace, so only vanilla biomes of these names qualify.
		boolean biomeCriteria = false;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("river").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("beach").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("river").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna").equals(event.getName()))
			biomeCriteria = true;
		// Biomes not in the list return here and keep their spawn lists unchanged.
		if (!biomeCriteria)
			return;
		// Adds a creature spawner with weight 10 and groups of 1 to 4.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 10, 1, 4));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued with DeferredWorkQueue rather than run directly inside the
		// setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The spawn predicate checks the material of the block below pos against one fixed
		// material and requires a world value queried at pos with 0 to exceed 8; both must hold.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b())
						.func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}
	/**
	 * Kept as a separate listener because it is registered on the mod bus, and its method is
	 * client-only.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// An anonymous MobRenderer with shadow size 0.5 that returns one fixed texture for
			// every entity it draws.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelLamb_Chef(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("pelsarel:textures/lamb_chef.png");
						}
					});
		}
	}

	/**
	 * Starts from the base attribute set of MobEntity, overrides four attributes with 0.2, 8, 0
	 * and 3, and stores the built map globally under this entity type, so entity must already be
	 * set.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 8);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * Each part is a ModelRenderer with its own pivot point, so the animation can rotate legs,
	 * arms and head on their own.
	 */
	public static class ModelLamb_Chef extends EntityModel<Entity> {
		private final ModelRenderer pieD;
		private final ModelRenderer pieI;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazoD;
		private final ModelRenderer brazoI;
		private final ModelRenderer cabeza;
		/**
		 * The pivots give the parts their places; the head holds three boxes stacked upward at y
		 * offsets of -6, -9 and -12 from its pivot, and every box is added with mirror false.
		 */
		public ModelLamb_Chef() {
			field_78090_t = 64;
			field_78089_u = 64;

			pieD = new ModelRenderer(this);
			pieD.func_78793_a(-2.0F, 21.0F, 0.0F);
			addBoxHelper(pieD, 34, 20, -2.0F, 0.0F, -2.0F, 4, 3, 4, 0.0F, false);

			pieI = new ModelRenderer(this);
			pieI.func_78793_a(2.0F, 21.0F, 0.0F);
			addBoxHelper(pieI, 34, 34, -2.0F, 0.0F, -2.0F, 4, 3, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 0, -4.0F, -14.0F, -3.0F, 8, 11, 6, 0.0F, false);

			brazoD = new ModelRenderer(this);
			brazoD.func_78793_a(-4.0F, 10.0F, 0.0F);
			addBoxHelper(brazoD, 0, 29, -3.0F, 0.0F, -2.0F, 3, 8, 4, 0.0F, false);

			brazoI = new ModelRenderer(this);
			brazoI.func_78793_a(4.0F, 10.0F, 0.0F);
			addBoxHelper(brazoI, 24, 24, 0.0F, 0.0F, -2.0F, 3, 8, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 10.0F, 0.0F);
			addBoxHelper(cabeza, 0, 17, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(cabeza, 28, 0, -2.0F, -9.0F, -2.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(cabeza, 22, 11, -3.0F, -12.0F, -3.0F, 6, 3, 6, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// All six parts are drawn with the same light, overlay and colour values, and the body
			// is not animated.
			pieD.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieI.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoD.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoI.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f1, float f2, float f3, float f4, float f5) {
			// The right arm's angle argument is shifted by PI against the left arm's, the two legs
			// get opposite signs, and every limb angle is scaled by f2, so an f2 of 0 leaves all
			// four at 0.
			this.brazoD.field_78795_f = MathHelper.func_76134_b(f1 * 0.6662F + (float) Math.PI) * f2;
			this.pieI.field_78795_f = MathHelper.func_76134_b(f1 * 1.0F) * -1.0F * f2;
			this.pieD.field_78795_f = MathHelper.func_76134_b(f1 * 1.0F) * 1.0F * f2;
			this.brazoI.field_78795_f = MathHelper.func_76134_b(f1 * 0.6662F) * f2;
			// Dividing by 180/PI turns degrees into radians; for example f4 = 90 gives about
			// 1.571.
			this.cabeza.field_78796_g = f4 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f5 / (180F / (float) Math.PI);
		}
	}
	/**
	 * This overload passes on the renderer's current mirror field, so it adopts whatever mirror
	 * value the last call left behind.
	 */
	@OnlyIn(Dist.CLIENT)public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z,
		int dx, int dy, int dz, float delta) {
		addBoxHelper(modelRenderer, texOffX, texOffY, x, y, z, dx, dy, dz, delta, modelRenderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z,
		int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is set before the box is added so that the new box takes it, and it
		// stays on the renderer for later boxes.
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
	}

	public static class CustomEntity extends AnimalEntity {
		/**
		 * Used for entities that arrive in a spawn packet; it takes its type from the static
		 * entity, so it needs initElements to have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Every construction, on either side, fills all six equipment slots with the same fixed
		 * items, so equipment is not chosen at spawn time.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			func_110163_bv();
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(NomopotatoItem.block, (int) (1)));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_196086_aW, (int) (1)));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(BoarMeatItem.block, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST,
					new ItemStack(Items.field_222112_pR, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_179557_bn, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(Blocks.field_196556_aL, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet is what leads the client to build the entity through the
			// custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The four goals are added after those of the superclass, with priorities 1 to 4.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));

			this.field_70714_bg.func_75776_a(4, new PanicGoal(this, 2));

		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After the drops of the superclass, one fixed item is always dropped, whatever the
			// looting level or who dealt the hit.
			super.func_213333_a(source, looting, recentlyHitIn);
			func_199701_a_(new ItemStack(Items.field_179561_bm, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The ambient sound and the hurt sound share one registry name, and the death sound
			// uses a second one; each call looks the name up again in the registry.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("pelsarel:lambchef"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("pelsarel:lambchef"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("pelsarel:lambchefdeath"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass handles death first; after that, only position and world go into the
			// procedure's map.
			super.func_70645_a(source);

			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;
			World world = this.field_70170_p;
			java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();

			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			LambChefEntityDiesProcedure.executeProcedure(dependencies);
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// The child is a new instance of the static entity type, set up at its own position
			// with reason BREEDING and no spawn data or NBT; the partner that is passed in is not
			// read.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())),
					SpawnReason.BREEDING, (ILivingEntityData) null, (CompoundNBT) null);
			return retval;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// Only the item is compared, so stack size and NBT do not matter; a null stack or any
			// other item gives false.
			ItemStack itemstack = stack;
			if (itemstack == null)
				return false;
			if (new ItemStack(Items.field_151034_e, (int) (1)).func_77973_b() == itemstack.func_77973_b())
				return true;
			if (new ItemStack(Items.field_151153_ao, (int) (1)).func_77973_b() == itemstack.func_77973_b())
				return true;
			if (new ItemStack(Items.field_196100_at, (int) (1)).func_77973_b() == itemstack.func_77973_b())
				return true;
			return false;
		}
	}
}
