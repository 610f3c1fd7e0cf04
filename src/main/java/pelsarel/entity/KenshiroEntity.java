/*
 * Registers a mob element: initElements builds an entity type and spawn egg, four named biomes get
 * a weight-3 creature spawn, and common setup adds a spawn placement rule and an attribute map.
 * The client gets a renderer drawing a six-part humanoid with extra arm pieces and one texture.
 * The static entity field carries the built type to every handler and to the client factory, so
 * initElements has to assign it before those run. CustomEntity spawns wearing four armour pieces
 * and runs a fixed goal list that targets its attacker or one other mod entity. It plays the
 * sounds registered under entity.generic.hurt and entity.generic.death.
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
import pelsarel.item.KenshiroCostumeItem;

@OtakuWorldModElements.ModElement.Tag
public class KenshiroEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Null until initElements assigns it. The biome handler, setup, renderer registration and the
	 * packet constructor all read it from here.
	 */
	public static EntityType entity = null;

	/**
	 * The model handler goes on the mod bus, and this instance goes on the game bus, where
	 * BiomeLoadingEvent is posted.
	 */
	public KenshiroEntity(OtakuWorldModElements instance) {
		super(instance, 563);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Built as a CREATURE with the server factory and the packet-based client factory,
		// tracking range 64 and update interval 3. "kenshiro" is passed to both func_206830_a and
		// setRegistryName.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.9f))
				.func_206830_a("kenshiro").setRegistryName("kenshiro");
		// The suppliers dereference the static field only when called, so they see the built type
		// if they are invoked after the line above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -14273741, -11584218, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("kenshiro_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A ResourceLocation with no namespace means minecraft, so only these four paths in that
		// namespace pass. Each check is independent, and any other biome leaves its spawn lists
		// unchanged.
		boolean biomeCriteria = false;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 3 in the CREATURE list with a group of exactly one. Weight only matters relative
		// to other entries: in the same list, a weight-6 entry would be picked about twice as
		// often.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 3, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is deferred through DeferredWorkQueue so the shared attribute map is not
		// written inside the setup event, which may run in parallel.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// A spot qualifies only if the block beneath pos has one specific Material and
		// func_226659_b_ at pos is above 8. Placement is ON_GROUND against the
		// MOTION_BLOCKING_NO_LEAVES heightmap.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every renderer uses its own Modelkenshiro with shadow size 0.5 and one fixed texture
			// shared by all instances.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new Modelkenshiro(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/kenshiro.png");
				}
			});
		}
	}

	private void setupAttributes() {
		// Four values override the MobEntity base map, and every other attribute keeps its base
		// value. Each func_233815_a_ returns the builder that is reassigned, and func_233813_a_
		// turns it into the map stored for this type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 675);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 25);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 135);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used by the client factory: the packet's data is not read and the static type is
			// reused, so client copies run the same constructor body.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Runs on both sides for every instance, so each one starts with all four armour slots
			// filled. The hand slots are left as the base class sets them.
			field_70728_aV = 600;
			func_94061_f(false);
			func_110163_bv();
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(KenshiroCostumeItem.helmet, 1));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(KenshiroCostumeItem.body, 1));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(KenshiroCostumeItem.legs, 1));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(KenshiroCostumeItem.boots, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet carries the spawn to clients, so the custom client factory
			// above builds the client instance.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The base class's goals go in first. field_70715_bh receives the two targeting goals
			// and field_70714_bg the others. In the targeting list, HurtByTargetGoal at 5 ranks
			// ahead of the RaohEntity search at 6, so retaliation is preferred, and
			// MeleeAttackGoal at speed 4.0 pursues whichever target is set.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 4.0, true));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, RaohEntity.CustomEntity.class, true, true));
			this.field_70714_bg.func_75776_a(7, new ReturnToVillageGoal(this, 0.6, false));
			// The two OpenDoorGoals differ only in their boolean flag.
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(9, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Ignores the distance and answers false for any value.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both keys lack a namespace and resolve under minecraft. The lookup runs on every
			// call, and the DamageSource is not used.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	/**
	 * Six parts with the same pivots as a plain humanoid: legs at x -2 and 2, y 12; the body at y
	 * 7 with a box from -7 to 5, so it covers y 0 to 12; arms at x -4 and 4; and the head at the
	 * origin. The arms carry extra boxes.
	 */
	public static class Modelkenshiro extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelkenshiro() {
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 44, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 16, 42, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 28, 30, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			// Two extras on the right arm. A 1x1x5 box sits at x -4..-3, y -1..0. A 1x5x5 box sits
			// at x -5..-4, y -1..4, outside the arm's outer face at -4, so with the pivot at -4 it
			// reaches absolute x -9. Both run z -2.5..2.5, wider than the arm's -2..2.
			addBoxHelper(brazod, 32, 52, -4.0F, -1.0F, -2.5F, 1, 1, 5, 0.0F, false);
			addBoxHelper(brazod, 0, 50, -5.0F, -1.0F, -2.5F, 1, 5, 5, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			// A 5x1x5 slab over the left arm at x 0..5 and y -1..0 relative to its pivot. It is
			// one unit wider than the 0..4 arm and extends half a unit past it in z on each side.
			addBoxHelper(brazoiz, 32, 46, 0.0F, -1.0F, -2.5F, 5, 1, 5, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// The outer box spans -4.5..4.5 in x and z, half a unit past the inner box on each
			// side. It reaches y -9, a full unit above the inner top at -8, and both boxes end at
			// y 0.
			addBoxHelper(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Every part is drawn with the caller's light, overlay and colour values; a part not
			// listed here is not drawn.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three angle fields of one part together.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Limb angles depend only on limbSwing and limbSwingAmount, so with an amount of 0
			// every limb rests at 0. Legs always get equal and opposite values, and the right
			// arm's input leads the left's by π.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Degrees become radians: a headPitch of 45 gives about 0.785.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
