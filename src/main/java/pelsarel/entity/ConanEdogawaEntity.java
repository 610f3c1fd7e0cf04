/*
 * Defines a mob type that spawns in forests, along with its spawn egg, attribute values, spawn
 * placement rule, client renderer, the mob class and a six-part model. The constructor hooks the
 * instance to both event buses. initElements builds the static entity type and queues it and the
 * egg as suppliers. addFeatureToBiomes adds spawn entries as biomes load, and init defers
 * attribute setup and registers the placement predicate. Every later step reads the static entity
 * field, so each one relies on initElements having run first.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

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
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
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
import pelsarel.item.ConanEdogawaCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class ConanEdogawaEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements assigns it. The spawner entry, spawn egg, placement rule,
	 * attribute map and renderer all read this field.
	 */
	public static EntityType entity = null;
	public ConanEdogawaEntity(OtakuWorldModElements instance) {
		// The handler for model registration goes on the mod event bus, while this object, with
		// its biome-loading handler, goes on the general Forge bus.
		super(instance, 529);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The server path uses the type constructor and the client factory uses the packet
		// constructor. Both end in the same CustomEntity, with a tracking range of 64, an update
		// interval of 3 and velocity updates on.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.4f)).func_206830_a("conanedogawa")
						.setRegistryName("conanedogawa");
		// Suppliers are queued instead of objects, so entity is read only when each supplier runs.
		// The egg supplier makes a new egg on every call, with the two packed colors shown.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -15321246, -9470316,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("conanedogawa_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only a biome whose name equals the plain "forest" ResourceLocation passes. Every other
		// biome returns below without change.
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds an entry with weight 2 and group size from 1 to 1 to the CREATURE spawn list.
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 2, 1, (int) 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration waits on DeferredWorkQueue, while the placement rule below is
		// registered at once.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Ground placement uses the MOTION_BLOCKING_NO_LEAVES height. The predicate needs both
		// conditions: the block below pos must match the one material compared, and the value read
		// at pos must be above 8.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}
	/**
	 * This is a listener object of its own because it goes on the mod bus, while the outer
	 * instance goes on the Forge bus.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer gets a new Modelchildren and a 0.5 shadow size. It returns the same
			// texture path whatever entity is passed in.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new Modelchildren(), 0.5f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("pelsarel:textures/conan_edogawa.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob map and sets four attributes to 0.3, 12, 0 and 5. Each call
		// hands the builder back, which the next line keeps chaining on.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 12);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and builds with the static entity type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Every new instance, on either side, gets one item from ConanEdogawaCosplayItem in
			// each of the four armor slots. Those static item fields must be set before any
			// instance is built.
			field_70728_aV = 10;
			func_94061_f(false);
			func_110163_bv();
			
			 func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ConanEdogawaCosplayItem.helmet, (int)(1)));
			 func_184201_a(EquipmentSlotType.CHEST, new ItemStack(ConanEdogawaCosplayItem.body, (int)(1)));
			 func_184201_a(EquipmentSlotType.LEGS, new ItemStack(ConanEdogawaCosplayItem.legs, (int)(1)));
			 func_184201_a(EquipmentSlotType.FEET, new ItemStack(ConanEdogawaCosplayItem.boots, (int)(1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawn packet, so the client builds the mob through the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		
		@Override
		protected void func_184651_r() {
			// Calling super first keeps the inherited goals, and these are added on top. Only
			// HurtByTargetGoal, at priority 4, goes into field_70715_bh; the rest go into
			// field_70714_bg. MeleeAttackGoal runs at speed 1.2 with true, and the two
			// OpenDoorGoal entries differ only in their boolean.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(6, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
		}
		
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance passed in.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			// This method and the next return the same sound, looked up by id on each call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("pelsarel:conanedogawa"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("pelsarel:conanedogawa"));
		}
	}
	public static class Modelchildren extends EntityModel<Entity> {
		/**
		 * Six parts, each placed by its own func_78793_a pivot. cabeza holds two boxes: an 8-unit
		 * cube and a 9-unit cube shifted half a unit back on each axis, so -4.5 to 4.5 encloses -4
		 * to 4.
		 */
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelchildren() {
			field_78090_t = 64;
			field_78089_u = 64;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 15.0F, 0.0F);
			// Every box here passes false for mirror through the eleven-argument overload.
			addBoxHelper(piede, 16, 39, -2.0F, 0.0F, -2.0F, (int) 4, (int) 9, (int) 4, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 15.0F, 0.0F);
			addBoxHelper(pieIz, 36, 0, -2.0F, 0.0F, -2.0F, (int) 4, (int) 9, (int) 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 9.0F, 0.0F);
			addBoxHelper(cuerpo, 28, 30, -4.0F, -3.0F, -2.0F, (int) 8, (int) 9, (int) 4, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 6.0F, 0.0F);
			addBoxHelper(brazod, 0, 34, -4.0F, 0.0F, -2.0F, (int) 4, (int) 9, (int) 4, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 6.0F, 0.0F);
			// This box starts at x 0, while brazod's starts at -4. With pivots at -4 and 4, brazod
			// spans -8 to -4 and brazoiz spans 4 to 8.
			addBoxHelper(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, (int) 4, (int) 9, (int) 4, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 6.0F, 0.0F);
			addBoxHelper(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, (int) 8, (int) 8, (int) 8, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, (int) 9, (int) 9, (int) 9, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
				int packedOverlayIn, float red, float green, float blue, float alpha) {
			// Draws all six parts in a fixed order with the same stack, buffer, light, overlay and
			// color.
			piede.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Sets all three rotation fields on the given part in one call.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The arms share the 0.6662 frequency, and the π offset makes them swing opposite. The
			// legs use frequency 1 with opposite signs. f1 scales every swing, so when f1 is 0 all
			// four angles are 0. With f equal to 0 and f1 equal to 1: brazod is -1, brazoiz is 1,
			// piede is 1 and pieIz is -1.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * (float) 1) * (float) 1 * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * (float) 1) * (float) -1 * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 180/π turns degrees into radians: an f3 of 90 gives about 1.571.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag back in, so the flag is left unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag is assigned before the box call and stays set afterward for any later box on
		// the same renderer.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
