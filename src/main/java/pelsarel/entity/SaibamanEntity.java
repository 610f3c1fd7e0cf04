/*
 * Registers a hostile mob type with a spawn egg, natural spawning in a fixed set of biomes, ground
 * spawn placement, base attribute values, and a client-side box model and renderer. The
 * constructor attaches listeners to the mod event bus (model registration) and the Forge event bus
 * (biome loading). initElements must run before anything reads the static entity field, because
 * the spawn egg, spawn entries, placement, attributes, renderer and packet constructor all read
 * it. Attributes are applied later, through a task queued during common setup.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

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
public class SaibamanEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; every supplier, spawn entry and listener in this
	 * class reads this field instead of holding its own reference.
	 */
	public static EntityType entity = null;

	public SaibamanEntity(OtakuWorldModElements instance) {
		super(instance, 558);
		// The model handler goes on the mod bus, while this element goes on the Forge bus so that
		// addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new matches the (EntityType, World) constructor used for normal spawning,
		// and the custom client factory picks the packet constructor on the client; the cast
		// through Object produces the raw EntityType stored in the field.
		entity = (EntityType) (Object) EntityType.Builder
				.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.4f).func_206830_a("saibaman").setRegistryName("saibaman");
		// A supplier is registered rather than the value, so the field is read when the supplier
		// is called, after the assignment above.
		elements.entities.add(() -> entity);
		// Each call to this supplier builds a new spawn egg item for the entity type, with two
		// colour ints and an item group.
		elements.items.add(() -> new SpawnEggItem(entity, -6435794, -13928185,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("saibaman_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any single name match enables spawning, so the order of the checks does not matter.
		// Names without a namespace, such as "plains", resolve to the minecraft namespace, and
		// only the two pelsarel names point at this mod's biomes.
		boolean biomeCriteria = false;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("pelsarel:deadvalley").equals(event.getName()))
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
		if (new ResourceLocation("badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("bamboo_jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("pelsarel:namekforest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a monster spawn entry with weight 6, and a minimum and maximum group size of 1, so
		// each spawn places exactly one mob.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 6, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued to run later, not inside this setup call, and it reads the
		// entity field, which initElements has already set by then.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Natural spawns are placed on the ground using the heightmap that ignores leaves, and the
		// MonsterEntity predicate decides whether a spot qualifies.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Registered on the mod bus from the constructor; its only method runs on the client and links
	 * the entity type to its model and texture.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The 0.5f argument is the shadow size, and the texture is a fixed path that does
				// not depend on the entity instance.
				return new MobRenderer(renderManager, new Modelsaibaman(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/saibaman.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from MobEntity's default attribute builder and sets four base values. Each call
	 * returns the builder, which is reassigned so the chain stays on one object. The built map is
	 * then stored globally for this entity type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client when a spawn packet arrives; it ignores the packet and delegates with
		 * the static entity type, so that field must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Set after super returns so these values override any defaults from the superclass
			// constructor.
			field_70728_aV = 15;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Spawning goes through Forge's NetworkHooks so the client builds the entity with the
			// custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals from the superclass are kept; the lines below add more. Movement and attack
			// goals go to field_70714_bg and targeting goals to field_70715_bh, and each int is a
			// priority compared only within its own selector.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.4));
			// Retaliates against whatever hurt it; the class passed in is the mob's own runtime
			// class.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, true));
			// The target goals from here to priority 22 each hunt one entity class, with both
			// boolean flags set to true. Adding or removing a target class means adding or
			// removing one of these entries.
			this.field_70715_bh.func_75776_a(7,
					new NearestAttackableTargetGoal(this, AstaEntity.CustomEntity.class, true, true));

			this.field_70715_bh.func_75776_a(8,
					new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));

			this.field_70715_bh.func_75776_a(9,
					new NearestAttackableTargetGoal(this, SonGokuEntity.CustomEntity.class, true, true));

			this.field_70715_bh.func_75776_a(10,
					new NearestAttackableTargetGoal(this, SonGokuSSJEntity.CustomEntity.class, true, true));

			this.field_70715_bh.func_75776_a(11,
					new NearestAttackableTargetGoal(this, SonGokuSSJ2Entity.CustomEntity.class, true, true));

			this.field_70715_bh.func_75776_a(12,
					new NearestAttackableTargetGoal(this, SonGokuSSJ3Entity.CustomEntity.class, true, true));

			this.field_70715_bh.func_75776_a(13,
					new NearestAttackableTargetGoal(this, VegetaEntity.CustomEntity.class, true, true));

			this.field_70715_bh.func_75776_a(14,
					new NearestAttackableTargetGoal(this, VegetaSSJEntity.CustomEntity.class, true, true));

			this.field_70715_bh.func_75776_a(15,
					new NearestAttackableTargetGoal(this, PiccoloEntity.CustomEntity.class, true, true));

			this.field_70715_bh.func_75776_a(16,
					new NearestAttackableTargetGoal(this, BulmaEntity.CustomEntity.class, true, true));

			this.field_70715_bh.func_75776_a(17,
					new NearestAttackableTargetGoal(this, KorinEntity.CustomEntity.class, true, true));

			this.field_70715_bh.func_75776_a(18,
					new NearestAttackableTargetGoal(this, Namekian1Entity.CustomEntity.class, true, true));

			this.field_70715_bh.func_75776_a(19,
					new NearestAttackableTargetGoal(this, Namekian2Entity.CustomEntity.class, true, true));

			this.field_70715_bh.func_75776_a(20,
					new NearestAttackableTargetGoal(this, Namekian3Entity.CustomEntity.class, true, true));

			this.field_70715_bh.func_75776_a(21,
					new NearestAttackableTargetGoal(this, SonGokuSSJBlueEntity.CustomEntity.class, true, true));

			this.field_70715_bh.func_75776_a(22,
					new NearestAttackableTargetGoal(this, VegetaSSJBlueEntity.CustomEntity.class, true, true));

			this.field_70714_bg.func_75776_a(23, new ReturnToVillageGoal(this, (double) 0.6, false));
			// The predicate accepts every difficulty, so door breaking is never limited by
			// difficulty.
			this.field_70714_bg.func_75776_a(24, new BreakDoorGoal(this, difficulty -> true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The name has no namespace, so the registry is queried under the minecraft namespace
			// for its generic hurt sound.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

	}

	/**
	 * Box model on a 64 by 64 texture. Each part is a ModelRenderer with a pivot point and boxes
	 * placed relative to that pivot. bone and bone2 are attached under cabeza, so they are drawn
	 * and rotated together with it.
	 */
	public static class Modelsaibaman extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public Modelsaibaman() {
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 17.0F, 0.0F);
			addBoxHelper(piede, 32, 0, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
			addBoxHelper(piede, 48, 0, -1.0F, 6.0F, -4.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(piede, 48, 4, 1.0F, 6.0F, -4.0F, 1, 1, 2, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 17.0F, 0.0F);
			addBoxHelper(pieIz, 28, 12, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
			addBoxHelper(pieIz, 44, 12, -1.0F, 6.0F, -4.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(pieIz, 44, 16, 1.0F, 6.0F, -4.0F, 1, 1, 2, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 12.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 16, -4.0F, -4.0F, -2.0F, 8, 9, 4, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 8.0F, 0.0F);
			addBoxHelper(brazod, 0, 29, -4.0F, 0.0F, -2.0F, 4, 9, 4, 0.0F, false);
			addBoxHelper(brazod, 17, 30, -1.0F, 9.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(brazod, 17, 35, -4.0F, 9.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(brazod, 16, 39, -2.5F, 9.0F, -2.0F, 1, 2, 1, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 8.0F, 0.0F);
			addBoxHelper(brazoiz, 24, 24, 0.0F, 0.0F, -2.0F, 4, 9, 4, 0.0F, false);
			addBoxHelper(brazoiz, 40, 24, 3.0F, 9.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(brazoiz, 40, 28, 0.0F, 9.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(brazoiz, 40, 32, 1.5F, 9.0F, -2.0F, 1, 2, 1, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 8.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(4.0F, -4.0F, -1.0F);
			// 0.5236 radians is about 30 degrees of yaw; bone2 below uses the negative value, so
			// the two head parts angle out symmetrically.
			setRotationAngle(bone, 0.0F, 0.5236F, 0.0F);
			// Attaching bone as a child of cabeza is why the render method never draws bone or
			// bone2 directly.
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 0, 0, -0.5F, -2.0F, 1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 0, 4, -0.5F, -1.0F, 0.0F, 1, 2, 1, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-3.0F, -4.0F, -1.0F);
			setRotationAngle(bone2, 0.0F, -0.5236F, 0.0F);
			cabeza.func_78792_a(bone2);
			addBoxHelper(bone2, 24, 4, -1.5F, -2.0F, 1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone2, 24, 0, -1.5F, -1.0F, 0.0F, 1, 2, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the six top-level parts are drawn; the children of cabeza are drawn through it.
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
			// cos(x + π) equals -cos(x), so the two arms swing in opposite phase. For example,
			// with f = 0 and f1 = 1, brazoiz gets 1 radian and brazod gets -1.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The legs use frequency 1.0 instead of the arms' 0.6662 and opposite signs. At f = 0
			// and f1 = 1, piede gets 1 radian and pieIz gets -1; with f1 = 0 every limb stays at
			// 0.
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;

			// f3 and f4 are treated as degrees and converted to radians; for example, 90 becomes
			// about 1.571.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Keeps the renderer's current mirror flag, so this overload changes nothing except adding
		// the box.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The mirror flag stays set on the renderer after this call, so it also affects boxes
		// added later through the overload that leaves it unchanged.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
