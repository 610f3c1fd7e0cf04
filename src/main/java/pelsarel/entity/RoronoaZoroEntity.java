/*
 * Defines a mob type (a MonsterEntity subclass registered under the CREATURE classification) that
 * holds two sword items, and wires up its spawn egg, client renderer, stats, biome spawns and
 * block model. The framework calls initElements to build the static entity type. Every later step
 * reads that field: the spawn-egg supplier, the renderer, the biome spawn hook, the attribute and
 * placement setup in init, and CustomEntity's packet constructor. ModelRoronoa_Zoro builds its
 * boxes through the shared addBoxHelper methods and poses its limbs from the values passed to it
 * each frame.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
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
import pelsarel.item.EnmaItem;
import pelsarel.item.WadoIchimonjiItem;

@OtakuWorldModElements.ModElement.Tag
public class RoronoaZoroEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Shared by every registration step and by CustomEntity's packet constructor; it stays null
	 * until initElements assigns it.
	 */
	public static EntityType entity = null;

	public RoronoaZoroEntity(OtakuWorldModElements instance) {
		super(instance, 619);
		// The mod-bus handler receives ModelRegistryEvent. Registering this object on the Forge
		// bus is what lets addFeatureToBiomes receive BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The builder turns on velocity updates and sets tracking range 64 and update interval 3.
		// It uses the packet constructor as the client factory and sizes the entity 0.6 by 1.8,
		// then builds it with id "roronoazoro".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("roronoazoro")
						.setRegistryName("roronoazoro");
		// The suppliers read the static field when they are invoked, not when they are added, so
		// the spawn egg gets whatever entity holds at that moment.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -11832738, -7345752, new Item.Properties()
				.func_200916_a(ItemGroup.field_78026_f)).setRegistryName("roronoazoro_spawn_egg"));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent

		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every instance is drawn with the same texture and a shadow size of 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelRoronoa_Zoro(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("pelsarel:textures/roronoa_zoro.png");
						}
					});
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only three biome ids match. "forest" and "jungle" have no namespace, so they resolve to
		// the minecraft namespace. Any other name, including null, returns before spawns are
		// touched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("pelsarel:sakura").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 4, and the group size is exactly one because minimum and maximum are both 1. It
		// goes into the CREATURE list, matching the classification used when the type was built.
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 4, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is queued to run later, while the placement rule below is registered
		// at once during this event. On top of the MobEntity base map it sets the values 0.3, 350,
		// 0 and 35 in that order.
		DeferredWorkQueue.runLater(() -> {
			GlobalEntityTypeAttributes.put(entity, MobEntity.func_233666_p_()
					.func_233815_a_(Attributes.field_233821_d_, 0.3).func_233815_a_(Attributes.field_233818_a_, 350)
					.func_233815_a_(Attributes.field_233826_i_, 0).func_233815_a_(Attributes.field_233823_f_, 35)
					.func_233813_a_());
		});
		// Spawns on the ground using the MOTION_BLOCKING_NO_LEAVES heightmap. The predicate passes
		// only when the block below pos has material field_151577_b and func_226659_b_(pos, 0) is
		// greater than 8, so a value of exactly 8 is rejected.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b())
						.func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are ignored and the static type is used, so a client spawn needs
		 * entity to be set already.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 300;
			func_94061_f(false);
			func_110163_bv();
			// Every new instance, on either side, starts with one WadoIchimonjiItem.block in the
			// main hand and one EnmaItem.block in the off hand. Both items must exist before any
			// entity is constructed.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(WadoIchimonjiItem.block, 1));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(EnmaItem.block, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet makes the client build the entity through the client factory
			// set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are added first. After that, priorities 1 to 16 are each used
			// once, and a lower number wins when goals conflict. Behaviour goals go into
			// field_70714_bg, while the hurt-by goal and the eight nearest-target goals go into
			// field_70715_bh.
			super.func_184651_r();
			field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			field_70714_bg.func_75776_a(3, new SwimGoal(this));
			field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			// Chases whichever target the field_70715_bh goals pick, at a 1.2 speed multiplier.
			field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this,
					SmokerEntity.CustomEntity.class, true, true));
			field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this,
					CharlotteKatakuriEntity.CustomEntity.class, true, true));
			field_70715_bh.func_75776_a(8,
					new NearestAttackableTargetGoal(this, MarineEntity.CustomEntity.class, true, true));
			field_70715_bh.func_75776_a(9,
					new NearestAttackableTargetGoal(this, Marine2Entity.CustomEntity.class, true, true));
			field_70715_bh.func_75776_a(10,
					new NearestAttackableTargetGoal(this, Marine3Entity.CustomEntity.class, true, true));
			field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this,
					ChessSoldiersEntity.CustomEntity.class, true, true));
			field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this,
					ChessSoldiers2Entity.CustomEntity.class, true, true));
			field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this,
					ChessSoldiers3Entity.CustomEntity.class, true, true));
			// The two door goals at 15 and 16 differ only in their boolean flag.
			field_70714_bg.func_75776_a(14, new ReturnToVillageGoal(this, 0.6, false));
			field_70714_bg.func_75776_a(15, new OpenDoorGoal(this, true));
			field_70714_bg.func_75776_a(16, new OpenDoorGoal(this, false));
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
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by id in Forge's registry on every call rather than being
			// cached; the death sound below works the same way.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	public static class ModelRoronoa_Zoro extends EntityModel<Entity> {
		/**
		 * Seven parts in total. Six are top-level and rendered directly, while bone hangs under
		 * cuerpo.
		 */
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelRoronoa_Zoro() {
			// Both fields are set to 80 before any box is added, since the box helpers read these
			// sizes when mapping the texture offsets.
			field_78090_t = 80;
			field_78089_u = 80;

			piede = new ModelRenderer(this);
			// The two leg parts mirror each other at x = -2 and x = 2, both at height 20, each
			// with a 4x4x4 box.
			piede.func_78793_a(-2.0F, 20.0F, 0.0F);
			addBoxHelper(piede, 19, 0, -2.0F, 0.0F, -2.0F, 4, 4, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 20.0F, 0.0F);
			addBoxHelper(pieIz, 19, 19, -2.0F, 0.0F, -2.0F, 4, 4, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 32, 37, -4.0F, -7.0F, -2.0F, 8, 20, 4, 0.0F, false);
			// A second, thinner 3x7x1 box sits on the body's front-right area, starting one unit
			// further forward (z -3) than the main 8x20x4 box.
			addBoxHelper(cuerpo, 19, 8, 0.0F, 4.0F, -3.0F, 3, 7, 1, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(-4.0F, 6.0F, -2.0F);
			// -0.5236 radians is about -30 degrees (pi/6 is about 0.5236) around the x axis.
			setRotationAngle(bone, -0.5236F, 0.0F, 0.0F);
			// As a child of cuerpo, bone is drawn whenever cuerpo renders and follows its
			// transform. That is why the render method never calls bone directly.
			cuerpo.func_78792_a(bone);
			// The three 1x1x17 boxes and three 3x3x1 boxes all tilt together with bone's 30-degree
			// rotation.
			addBoxHelper(bone, 19, 19, -1.0F, -2.0F, -6.0F, 1, 1, 17, 0.0F, false);
			addBoxHelper(bone, 27, 8, -2.0F, -1.0F, 0.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone, 27, 27, -3.0F, -2.0F, -2.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone, 0, 0, -1.0F, 0.0F, -5.0F, 1, 1, 17, 0.0F, false);
			addBoxHelper(bone, 19, 27, -2.0F, -3.0F, -1.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone, 0, 18, -2.0F, -1.0F, -7.0F, 1, 1, 17, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 0, 18, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 0, 0, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 37, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// The 9x9x9 box spans -4.5 to 4.5 and encloses the 8x8x8 box (-4 to 4), leaving half a
			// unit on each side; both are centred on x and z.
			addBoxHelper(cabeza, 36, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack,
				IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// All six top-level parts are drawn with the same light, overlay and colour values.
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
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Both arms use the same function of f * 0.6662, with the right arm offset by pi so
			// the two swing in opposite phase. Everything is scaled by f1, so when f1 is 0 the
			// arms and legs are not rotated.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Multiplying the same value by 1 and by -1 gives the legs equal and opposite angles.
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Converts degrees to radians: for example, f3 = 90 gives 90 / 57.2958, which is about
			// 1.5708.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z,
			int dx, int dy, int dz, float delta) {
		// Passes along the renderer's current mirror flag, so calling this overload leaves the
		// flag unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z,
			int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after this returns, so later calls to the shorter
		// overload inherit it. The box is added with an empty name.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
