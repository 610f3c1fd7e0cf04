/*
 * Defines a creature mob, registers its entity type and spawn egg, and adds it as a spawn in two
 * biomes. The constructor subscribes this element to the game event bus and a nested handler to
 * the mod event bus, which later set up the renderer. initElements must build the static entity
 * type before the biome, placement, attribute and renderer code reads it, and those steps look it
 * up through lambdas or events that run afterwards. CustomEntity sets the mob's AI goals and
 * sounds, and ModelNemekian draws a six-part body whose limbs and head follow movement.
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
public class Namekian1Entity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs; every registration below reads it lazily, through a
	 * supplier, event or deferred task, so that it sees the built type and not null.
	 */
	public static EntityType entity = null;
	public Namekian1Entity(OtakuWorldModElements instance) {
		super(instance, 555);
		// Rendering registration is sent to the mod event bus through a separate handler object,
		// while this instance goes on the game bus so that addFeatureToBiomes receives
		// BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both constructors of CustomEntity are used: the plain one as the server factory and the
		// packet one as the client factory.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("namekian1")
						.setRegistryName("namekian1");
		// Suppliers are stored rather than values, so the type and the spawn egg are only fetched
		// when the element list is consumed.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -9052091, -2171168, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("namekian1_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The event fires once for each biome being loaded; only the two named biomes get the
		// spawn, and every other biome returns early unchanged.
		boolean biomeCriteria = false;
		if (new ResourceLocation("pelsarel:namekplains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("pelsarel:namekmountains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn the entity in the biome with a specific chance, minimum group size and maximum group size
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 8, 1, 3));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued to run later rather than run inline during common setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Register the new spawn placement
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world
						.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}
	private static class ModelRegisterHandler {
		// Register entity rendering
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a new anonymous MobRenderer around a fresh ModelNemekian for each
			// render manager; 0.5 is the shadow size.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelNemekian(), (float) 0.5) {
					@Override
					public ResourceLocation 
							func_110775_a(Entity entity) {
						// Every instance uses this one texture, whatever entity is passed in.
						return new ResourceLocation("pelsarel:textures/namekian.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base MobEntity attribute map; each call below sets one attribute and
		// returns the builder, which is reassigned before the next call.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 25);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 15);
		// The finished map is stored against the shared entity type, so every CustomEntity spawned
		// afterwards gets these four values.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is ignored; the client builds the entity from the static type just as the
		 * server does, which needs initElements to have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawn packet so that the client side creates the entity through the
			// custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling the superclass first keeps any goals it registers; the goals here are added
			// after them.
			super.func_184651_r();
			// Priorities run 1 to 18 across two selectors: 5 and 7 to 15 go to field_70715_bh, the
			// rest to field_70714_bg, and each selector ranks only its own entries, with lower
			// numbers taking precedence.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, (double) 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.3));
			// The entity's own runtime class is passed in as an array.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this).func_220794_a(new Class[] {this.getClass()}));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, (double) 1.2, true));
			// Each of these nine entries adds one more entity class to seek out, all with the same
			// two true flags.
			this.field_70715_bh.func_75776_a(7,
					new NearestAttackableTargetGoal(this, Freezer1Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8,
					new NearestAttackableTargetGoal(this, Freezer2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9,
					new NearestAttackableTargetGoal(this, Freezer3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10,
					new NearestAttackableTargetGoal(this, FreezerEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11,
					new NearestAttackableTargetGoal(this, SaibamanEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12,
					new NearestAttackableTargetGoal(this, FreezerSoldiers1Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13,
					new NearestAttackableTargetGoal(this, GoldenFreezerEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14,
					new NearestAttackableTargetGoal(this, FreezerSoldiers2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(15,
					new NearestAttackableTargetGoal(this, FreezerSoldiers3Entity.CustomEntity.class, true, true));
			// Two OpenDoorGoal entries are added, one with true and one with false, at priorities
			// 17 and 18.
			this.field_70714_bg.func_75776_a(16, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(17, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(18, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance to the closest player.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up in the sound registry by name on every call, not cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

	}
		public static class ModelNemekian extends EntityModel<Entity> {
			private final ModelRenderer piede;
			private final ModelRenderer pieIz;
			private final ModelRenderer cuerpo;
			private final ModelRenderer brazod;
			private final ModelRenderer brazoiz;
			private final ModelRenderer cabeza;
			private final ModelRenderer bone;
			private final ModelRenderer bone2;
	
			/**
			 * Texture size is set to 64 by 64 before any box is added, so the texture coordinates
			 * given to addBoxHelper are taken against that size.
			 */
			public ModelNemekian() {
				field_78090_t = 64;
				field_78089_u = 64;
	
				piede = new ModelRenderer(this);
				piede.func_78793_a(-2.0F, 12.0F, 0.0F);
				addBoxHelper(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
	
				pieIz = new ModelRenderer(this);
				pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
				addBoxHelper(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
	
				cuerpo = new ModelRenderer(this);
				cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
				addBoxHelper(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
	
				brazod = new ModelRenderer(this);
				brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
				addBoxHelper(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
	
				brazoiz = new ModelRenderer(this);
				brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
				addBoxHelper(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
	
				cabeza = new ModelRenderer(this);
				cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
				addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
	
				bone = new ModelRenderer(this);
				// Two small boxes 5 units apart on the x axis are tilted by -0.5236 radians, about
				// -30 degrees; bone2 below does the same with 1.0472 radians, about 60 degrees.
				bone.func_78793_a(-3.0F, -6.0F, -4.0F);
				setRotationAngle(bone, -0.5236F, 0.0F, 0.0F);
				// bone and bone2 are absent from the render method, so they are drawn only through
				// cabeza after being passed to it here.
				cabeza.func_78792_a(bone);
				addBoxHelper(bone, 0, 0, 0.0F, -1.0F, -3.0F, 1, 1, 3, 0.0F, false);
				addBoxHelper(bone, 0, 0, 5.0F, -1.0F, -3.0F, 1, 1, 3, 0.0F, false);
	
				bone2 = new ModelRenderer(this);
				bone2.func_78793_a(-3.0F, -8.0F, -6.0F);
				setRotationAngle(bone2, 1.0472F, 0.0F, 0.0F);
				cabeza.func_78792_a(bone2);
				addBoxHelper(bone2, 0, 0, 0.0F, -1.25F, -2.75F, 1, 1, 3, 0.0F, false);
				addBoxHelper(bone2, 0, 0, 5.0F, -1.25F, -2.75F, 1, 1, 3, 0.0F, false);
			}
	
			@Override
			public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight,
					int packedOverlay, float red, float green, float blue, float alpha) {
				// Six parts are rendered, each with the same light, overlay and colour values.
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
			public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
					float netHeadYaw, float headPitch) {
				// With limbSwing 0 and limbSwingAmount 1, brazod gets cos(pi) = -1 and brazoiz
				// gets cos(0) = 1, so the arms swing in opposite phase; the legs take opposite
				// signs in the same way but use a rate of 1.0, not 0.6662, so they do not keep
				// pace with the arms.
				this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
				this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
				this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
				this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
				// Degrees are converted to radians by dividing by 180/pi, so a netHeadYaw of 90
				// gives about 1.5708.
				this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
				this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
			}
		}
	
		@OnlyIn(Dist.CLIENT)
		public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
				int dz, float delta) {
			// Reuses whatever mirror flag the renderer already holds.
			addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
		}
	
		@OnlyIn(Dist.CLIENT)
		public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
				int dz, float delta, boolean mirror) {
			// The mirror flag is written onto the renderer and stays set for later boxes added
			// through the shorter overload.
			renderer.field_78809_i = mirror;
			// Boxes are added with an empty name and with the size increase given by delta.
			renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
		}
}
