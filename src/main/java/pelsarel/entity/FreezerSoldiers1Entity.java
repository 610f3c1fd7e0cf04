/*
 * Defines a hostile mob for the mod and registers it with Forge: its entity type, spawn egg,
 * spawns in two biomes, attributes, AI goals, drops and a client-side renderer. initElements must
 * run first because it fills the static entity field that the biome hook, the attribute setup, the
 * spawn placement, the packet constructor and the renderer all read. The constructor hooks the
 * element onto both event buses. CustomEntity is the server and client mob, and ModelApoule is the
 * six-part model that the anonymous MobRenderer draws with a fixed texture.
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
import net.minecraft.entity.EntitySpawnPlacementRegistry;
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
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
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

@OtakuWorldModElements.ModElement.Tag
public class FreezerSoldiers1Entity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other use in this class reads it afterwards and
	 * would pass null if the order were reversed.
	 */
	public static EntityType entity = null;

	/**
	 * The 559 passed to the base element is kept as given.
	 */
	public FreezerSoldiers1Entity(OtakuWorldModElements instance) {
		super(instance, 559);
		// Model registration must go on the mod bus while BiomeLoadingEvent arrives on the Forge
		// bus, so the handler and this instance are registered on different buses.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both the server factory and the client factory point to CustomEntity::new; on the client
		// it resolves to the packet constructor, which rebuilds the mob from the static entity
		// field.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("freezersoldiers1")
				.setRegistryName("freezersoldiers1");
		// The supplier reads the static field when the list is consumed, so it returns the type
		// built on the line above.
		elements.entities.add(() -> entity);
		// The egg is created inside the supplier, so it is bound to whatever entity holds when
		// items are registered; the two colour integers are passed through unchanged.
		elements.items.add(() -> new SpawnEggItem(entity, -10003282, -2503318, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("freezersoldiers1_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Either of the two biome names enables spawning; "nether_wastes" has no namespace, so
		// ResourceLocation resolves it to the minecraft namespace.
		if (new ResourceLocation("pelsarel:namekforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("nether_wastes").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawner weight 5 with groups of 1 to 4, added to the monster list only for the matched
		// biomes.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 5, 1, 4));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred out of the parallel setup phase into the main-thread work queue, so the
		// attribute map is put in the global table after setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawning on the ground is checked against the heightmap that ignores leaves, using the
		// monster predicate given by reference.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Kept as its own class so that only this client-only method is subscribed on the mod bus.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The anonymous renderer returns the same texture for every entity, with a ModelApoule
			// model and a 0.5 value for the renderer's third argument.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelApoule(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("pelsarel:textures/apoule.png");
						}
					});
		}
	}

	/**
	 * Starts from the base mob attribute builder and overrides four attributes with 0.3, 30, 0.0
	 * and 15; the built map is stored for entity, so changing a value here changes every soldier.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 30);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 0.0f);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 15);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is ignored; the client instance is rebuilt from the static type, which must
		 * already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets a fixed value of 28 and then equips one item in each hand at construction, so
			// every spawned soldier starts holding both items.
			field_70728_aV = 28;
			func_94061_f(false);
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_185162_cT, (int) (1)));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_185161_cS, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Both selectors share one numbering, but each compares only its own goals, where a
			// lower number wins. The targeting selector gets hurt-by retaliation at 5, then the
			// listed mob classes and players from 7 to 20; the other selector holds walking,
			// looking, swimming, leaping, melee, village return and door breaking.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.8));
			// Retaliation would alert other mobs of this same class, but the runtime class passed
			// skips them, so a hurt soldier pulls no nearby soldier onto its attacker.
			this.field_70715_bh.func_75776_a(5, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, (double) 1.2, true));
			// Each target goal is built with the two flags set to true, which
			// NearestAttackableTargetGoal reads as requiring line of sight and nearby-only
			// targeting.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, SonGokuEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, SonGokuSSJEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, SonGokuSSJ2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, SonGokuSSJ3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, VegetaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, VegetaSSJEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, PiccoloEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, Namekian1Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, Namekian2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, Namekian3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, SonGokuSSJBlueEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, VegetaSSJBlueEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(21, new ReturnToVillageGoal(this, 0.6, false));
			// The predicate accepts every difficulty, so door breaking is never limited by
			// difficulty.
			this.field_70714_bg.func_75776_a(22, new BreakDoorGoal(this, e -> true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151014_N, (int) (1)));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by name in the Forge registry on every call; the damage
			// source plays no part in the choice.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	/**
	 * Six independent parts with no parent links, so each is placed from its own pivot and posed
	 * in func_225597_a_.
	 */
	public static class ModelApoule extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelApoule() {
			// Both values are set to 64 before any part is built, because the box texture offsets
			// below are laid out against them.
			field_78090_t = 64;
			field_78089_u = 64;
			piede = new ModelRenderer(this);
			// Each part first gets its pivot and then boxes relative to it; every box here passes
			// mirror false, which overwrites the renderer's flag.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 36, 36, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			addBoxHelper(piede, 20, 40, -3.0F, -1.0F, -1.0F, 1, 5, 2, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 32, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			addBoxHelper(pieIz, 20, 40, 2.0F, -1.0F, -1.0F, 1, 5, 2, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 24, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
			addBoxHelper(cuerpo, 26, 40, -1.0F, 3.0F, -3.0F, 2, 5, 1, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 24, 24, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			addBoxHelper(brazod, 40, 24, -6.0F, -1.0F, -2.0F, 6, 1, 4, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 0, 0, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			addBoxHelper(brazoiz, 0, 40, 0.0F, -1.0F, -2.0F, 6, 1, 4, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			// The head's single box is 8 by 8 by 16, twice as deep as it is wide.
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 16, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Every part is drawn with the same light, overlay and colour arguments, in a fixed
			// order.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields of one part directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The two arms use the same swing of f times 0.6662 scaled by f1, with a PI offset on
			// one arm so they move out of step; both legs use f unscaled, with opposite signs, so
			// they mirror each other.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * (float) 0.6662 + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * (float) 1 + (float) 0) * (float) 1 * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * (float) 1 + (float) 0) * (float) -1 * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * (float) 0.6662 + (float) 0) * f1;
			// Dividing by 180/PI turns degrees into radians: for example, f3 = 90 gives about
			// 1.5708.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	/**
	 * Passes the renderer's current mirror flag, so a box added through this overload leaves the
	 * flag as it was.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag stays set on the renderer after the call, so it also applies to later boxes
		// added without resetting it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
