/*
 * Registers a custom creature type with a spawn egg, adds it to the creature spawn list of four
 * named biomes, and gives it attribute values and a ground placement rule; on the client it binds
 * a hand-built box model and one fixed texture to it. The static entity field is the shared
 * handle: initElements fills it, and the biome handler, common setup, attribute setup, renderer
 * registration and the packet constructor all read it, so initElements has to run before any of
 * them. Each spawned instance starts with a coin item in each of its six equipment slots and runs
 * seven AI goals.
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
import pelsarel.item.CosplayCoinItem;
import pelsarel.item.DecorationCoinItem;
import pelsarel.item.GoldCoinItem;
import pelsarel.item.IronCoinItem;
import pelsarel.item.ItemsCoinItem;
import pelsarel.item.VehiclesCoinItem;
import pelsarel.item.WeaponsCoinItem;

@OtakuWorldModElements.ModElement.Tag
public class CosplaySellerEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other member that uses it depends on that order.
	 */
	public static EntityType entity = null;

	public CosplaySellerEntity(OtakuWorldModElements instance) {
		super(instance, 496);
		// The model handler goes on the mod event bus, while this instance goes on the Forge bus
		// so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory sends client-side spawns through the packet constructor, which
		// pairs with the Forge spawn packet returned by func_213297_N.
		entity = (EntityType) (Object) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("cosplayseller")
				.setRegistryName("cosplayseller");
		// Suppliers are added rather than objects, so the registry reads entity only when it is
		// built, after the assignment above.
		elements.entities.add(() -> entity);
		// The egg captures the entity type assigned just above, so it must be created after that
		// line; the two ints are its colours.
		elements.items.add(() -> (Item) (Object) new SpawnEggItem(entity, -11659655, -16758586, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("cosplayseller_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The names are compared exactly, and a bare name like "plains" gets the default minecraft
		// namespace, so biome variants with other names do not match.
		boolean biomeCriteria = false;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		// A null event name matches none of the four checks and also ends here.
		if (!biomeCriteria)
			return;
		// Spawn weight 2, with groups of at least 1 and at most 1.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attributes are put from the deferred queue instead of directly inside the parallel setup
		// event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// A spawn at pos is allowed only if the material at a block found from pos matches the
		// fixed Material constant and the world query at pos with 0 returns more than 8.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// 0.5f is the shadow size; the anonymous subclass only overrides the texture
				// lookup.
				return new MobRenderer(renderManager, new Modelcosplayseller(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The same texture is returned for every instance, whatever entity is
						// passed in.
						return new ResourceLocation("pelsarel:textures/cosplayseller.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Four base values are layered onto the map that MobEntity returns, and each call's result
		// is kept for the next.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 1000);
		// Until this runs, the entity type has no attribute map registered.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet's contents are ignored; the client instance is built from the static type
		 * alone.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			func_110163_bv();
			// Each of the six equipment slots gets a one-item stack of a different coin.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(CosplayCoinItem.block,(int)(1)));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(DecorationCoinItem.block,(int)(1)));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ItemsCoinItem.block,(int)(1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(VehiclesCoinItem.block,(int)(1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(WeaponsCoinItem.block,(int)(1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(GoldCoinItem.block,(int)(1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// A Forge spawn packet is what lets the client rebuild this instance through the
			// custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priorities run 1 to 7, and a lower number takes precedence when goals compete for
			// control.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new PanicGoal(this, 2));
			this.field_70714_bg.func_75776_a(5, new ReturnToVillageGoal(this, 0.6D, false));
			this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the superclass handling runs, exactly one iron coin stack is added; looting
			// and recentlyHitIn do not change it.
			this.func_199701_a_(new ItemStack((IronCoinItem.block),(int)(1)));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by name in the Forge sound registry on every call.
			return (SoundEvent) (Object) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) (Object) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	public static class Modelcosplayseller extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelcosplayseller() {
			// Both fields are set to 128 before any part is created.
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// An offset of (-2,0,-2) with a size of (4,12,4) spans -2 to 2 in x and z, so each leg
			// is centred on the point set just before it.
			addBoxHelper(piede, 32, 52, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 16, 43, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 36, 36, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
			// This box reaches from z=2 to z=10, and the two 4x5x1 boxes further down sit at z=10
			// on its back face.
			addBoxHelper(cuerpo, 0, 0, -5.0F, -6.0F, 2.0F, 10, 17, 8, 0.0F, false);
			addBoxHelper(cuerpo, 55, 47, -5.0F, -7.0F, 2.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(cuerpo, 52, 17, 4.0F, -7.0F, 2.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(cuerpo, 48, 12, -3.0F, -7.0F, 5.0F, 6, 1, 4, 0.0F, false);
			addBoxHelper(cuerpo, 54, 57, -6.0F, -4.0F, 3.0F, 1, 5, 4, 0.0F, false);
			addBoxHelper(cuerpo, 56, 29, -6.0F, 4.0F, 5.0F, 1, 5, 4, 0.0F, false);
			addBoxHelper(cuerpo, 48, 52, 5.0F, -4.0F, 3.0F, 1, 5, 4, 0.0F, false);
			addBoxHelper(cuerpo, 52, 0, 5.0F, 4.0F, 5.0F, 1, 5, 4, 0.0F, false);
			addBoxHelper(cuerpo, 10, 59, -4.0F, -4.0F, 10.0F, 4, 5, 1, 0.0F, false);
			addBoxHelper(cuerpo, 0, 59, 0.0F, 3.0F, 10.0F, 4, 5, 1, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 0, 43, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 36, 0, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 28, 17, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// This box spans -4.5 to 4.5 and -9 to 0, so it encloses the 8x8x8 head by half a unit
			// on each side and by one unit on top.
			addBoxHelper(cabeza, 0, 25, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int light, int overlay, float red, float green, float blue, float alpha) {
			// All six parts are drawn with the same light, overlay and colour values.
			piede.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
			pieIz.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
			brazod.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
			cabeza.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Adding PI puts this arm half a cycle behind the other one, so the two arms swing in
			// opposite directions at 0.6662 of the walk phase.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs use the full phase with signs +1 and -1, so they always mirror each other.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/PI turns degrees into radians; for example, a yaw of 90 gives about
			// 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Keeps the renderer's current mirror flag and passes it on unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written onto the renderer and stays set for any later boxes; every call in
		// this class passes false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
