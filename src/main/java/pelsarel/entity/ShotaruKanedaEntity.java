/*
 * Registers a humanoid mob with the mod's element system: its entity type and spawn egg, natural
 * spawns in three biomes, a ground spawn rule, base attributes and a client renderer with a
 * six-part biped model. The constructor binds this instance to the Forge bus for biome loading and
 * a separate handler to the mod bus for model registration. The static entity type built in
 * initElements is read by the biome hook, init, the attribute setup, the renderer and the packet
 * constructor, so those need it assigned first. Each mob wears four cosplay armour pieces,
 * wanders, swims, opens doors and fights the Tetsuo entity or whatever hurts it.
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
import pelsarel.item.ShotaruKanedaCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class ShotaruKanedaEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements builds it; every other step in this class reads this shared
	 * static.
	 */
	public static EntityType entity = null;

	public ShotaruKanedaEntity(OtakuWorldModElements instance) {
		super(instance, 498);
		// Model registration fires on the mod bus while biome loading fires on the general Forge
		// bus, so both registrations are needed; without the second one addFeatureToBiomes would
		// never run.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Gives a 0.6 by 1.9 hitbox, a 64-block tracking range and updates every 3 ticks; the
		// custom client factory lets the client build the mob through the packet constructor
		// below.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.9f))
				.func_206830_a("shotarukaneda").setRegistryName("shotarukaneda");
		elements.entities.add(() -> entity);
		// The egg spawns the type just built; the two ints are its egg colours.
		elements.items.add(() -> new SpawnEggItem(entity, -46278, -169878, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("shotarukaneda_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only the swamp, taiga and savanna names qualify; a namespace-less ResourceLocation
		// compares in the default minecraft namespace, and any other biome returns before its
		// spawn list is touched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a creature-category entry with weight 8, and since minimum and maximum are both 1,
		// each spawn group is a single mob.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 8, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later instead of directly inside the setup
		// event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Placement uses the heightmap that ignores leaves; the predicate also needs the block
		// below the position to be of one specific material and a value read at the position with
		// argument 0 above 8, so 8 itself is refused.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	/**
	 * A separate object so only the model event is bound on the mod bus; its method is
	 * client-only.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer pairs the biped model with a 0.5 shadow radius and returns one fixed
			// texture for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new ModelBipedo(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/shotaru_kaneda.png");
				}
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute set and overrides four values, 0.3, 20, 0 and 3; each
		// call returns the builder, which is reassigned, and the built map is stored for this
		// entity type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * Extends the monster class yet is registered and spawned in the creature category.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side construction from a spawn packet reuses the static entity type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 15;
			func_94061_f(false);
			func_110163_bv();
			// Both constructors pass through here, so every instance starts with one matching
			// cosplay piece in each of the four armour slots.
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ShotaruKanedaCosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(ShotaruKanedaCosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(ShotaruKanedaCosplayItem.legs, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(ShotaruKanedaCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returning Forge's spawning packet makes the client create the mob through the custom
			// client factory set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Movement goals and target goals go on two separate lists. Lower numbers take
			// precedence within each list.
			super.func_184651_r();
			field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// Only entities of the Tetsuo class are picked as targets. Anything else is only
			// targeted after it hurts this mob, through the hurt-by-target goal below.
			field_70715_bh.func_75776_a(4,
					new NearestAttackableTargetGoal(this, TetsuoShimaEntity.CustomEntity.class, true, true));
			// Chases at 1.2 times base speed; the true flag keeps it on a target it can no longer
			// see.
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
			// Return-to-village walks at 0.6 speed, and the two door goals, with flags true and
			// false, sit at the lowest priorities.
			this.field_70714_bg.func_75776_a(7, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(9, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Answers false for every distance to the closest player.
			return false;
		}


		/**
		 * Looks the sound up by id in the Forge registry on every call; the death sound below
		 * differs only in its id.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation(("pelsarel:shotarukanedahurt")));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation(("pelsarel:shotarukanedadeath")));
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
			// Texture sheet is 64 by 64, and every texture offset below must fit inside it.
			field_78090_t = 64;
			field_78089_u = 64;
			piede = new ModelRenderer(this);
			// Legs pivot at height 12 at x -2 and x 2 and hang 12 units down, each from its own
			// texture area, 0,16 and 0,32.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// The body pivots at y 7 but its box starts 7 above, so it spans y 0 to 12 and meets
			// the leg tops.
			addBoxHelper(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			// Arm pivots sit at x -4 and 4; the right box reaches out to x -8 and the left to 8,
			// so each arm turns about its inner top edge.
			addBoxHelper(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// A 9-unit box offset half a unit each way wraps the 8-unit head with 0.5 to spare on
			// each side and a full unit above.
			addBoxHelper(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Each part is drawn on its own with the same light, overlay and tint, so none
			// inherits another's rotation.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes a part's x, y and z rotation in one call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The parent call runs first, and the limb and head angles set below then overwrite
			// any values it left on these parts.
			// The added π puts this arm half a cycle behind the other arm, so the two arms swing
			// in opposite directions. The 0.6662 factor gives the arms a different cadence from
			// the legs, which use 1.0.
			this.brazod.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* 1.0F * limbSwingAmount);
			// With limbSwing 0 and limbSwingAmount 0.5, the right leg gets 0.5 and the left -0.5,
			// while the right arm gets cos(π)·0.5 = -0.5 and the left 0.5, so each arm moves with
			// the opposite leg.
			this.piede.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F)
					* 1.0F * limbSwingAmount);
			this.pieIz.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F)
					* -1.0F * limbSwingAmount);
			this.brazoiz.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F)
					* 1.0F * limbSwingAmount);
			// Head angles arrive in degrees and are divided by 180/π; a yaw of 90 becomes about
			// 1.571 radians.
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
		// The flag stays set on the renderer afterwards, so a later call through the nine-argument
		// overload inherits it.
		renderer.field_78809_i = mirror;
		// Texture coordinates move to the end here, after the inflation delta.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
