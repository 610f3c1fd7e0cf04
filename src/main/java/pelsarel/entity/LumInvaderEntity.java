/*
 * Defines a hostile mob and connects it to the mod framework: the element constructor subscribes
 * to the mod and Forge event buses, initElements builds the EntityType and a spawn egg, and the
 * setup hook queues its attributes and sets a ground spawn rule. Biome loading adds it to the
 * creature spawn lists of three named biomes. CustomEntity is the living mob: it wears a costume
 * and uses goals that mix melee with a ranged shot. ModelLum_Invader and the two addBoxHelper
 * overloads build and animate its client-side model, which the registered renderer draws with one
 * fixed texture.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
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
import net.minecraft.util.math.BlockPos;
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
import pelsarel.item.LumInvaderCostumeItem;
import pelsarel.item.ThunderSphereItem;
import pelsarel.procedures.YellowFluorescentMobIsHitProcedure;

@OtakuWorldModElements.ModElement.Tag
public class LumInvaderEntity extends OtakuWorldModElements.ModElement {
	public static EntityType entity = null;
	public LumInvaderEntity(OtakuWorldModElements instance) {
		// The second argument is passed on unchanged to the parent element; registering this on
		// the Forge bus is what lets addFeatureToBiomes receive biome loading events.
		super(instance, 653);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The static field is set here, and every supplier and factory below reads it later, so
		// nothing may use it before initElements runs; the box is 0.6 wide and 1.9 tall, tracked
		// within 64 blocks, with updates every 3 ticks.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.9f)).func_206830_a("luminvader")
						.setRegistryName("luminvader");
		elements.entities.add(() -> entity);
		// The two ints are the egg's colours and are passed to SpawnEggItem as they stand.
		elements.items.add(() -> new SpawnEggItem(entity, -1189120, -14177441, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("luminvader_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each check compares the event's biome name with one fixed name, so any biome that
		// matches none of the three returns early and gets no spawner.
		boolean biomeCriteria = false;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 6 with a group size of 1 to 1, so each spawn attempt places exactly one mob.
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 6, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration goes through DeferredWorkQueue, so it runs later and not inside
		// this event call.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					// The spawn check passes only when the block under the position has one
					// specific material and the light value read at the position is above 8; 8
					// itself fails.
					BlockPos down = pos.func_177977_b();
					return world.func_180495_p(down).func_185904_a() == Material.field_151577_b
							&& world.func_226659_b_(pos, 0) > 8;
				});
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Gives the shared entity type a MobRenderer built on the custom model with a shadow
			// size of 0.5.
			RenderingRegistry.registerEntityRenderingHandler(LumInvaderEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelLum_Invader(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("pelsarel:textures/lum_invader.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute set and overrides four values before building the map
		// and storing it for this entity type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double) 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 175.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 0.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 35.0);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Builds the mob from a network spawn message using the static type, so it depends on
			// initElements having run on that side.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 100;
			func_94061_f(false);
			// Each instance is made with the helmet, body and boots of the costume already in its
			// head, chest and feet slots.
			this.func_110163_bv();
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(LumInvaderCostumeItem.helmet, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LumInvaderCostumeItem.body, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(LumInvaderCostumeItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawning packet so the client can build the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priorities are the first argument; RandomWalkingGoal and the RangedAttackGoal added
			// last both use priority 1.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// Only the target selector gets a goal here: the mob targets whatever hurt it.
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(6,
					new LookAtGoal(this, AtaruMoroboshiEntity.CustomEntity.class, (float) 6));
			this.field_70714_bg.func_75776_a(7, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(9, new OpenDoorGoal(this, false));
			// Its keep-going check is replaced by the start check, so the ranged attack stops as
			// soon as its start condition no longer holds.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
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
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Position, the local entity and the damage source's entity are read first, and only
			// the entity goes into the dependency map.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The procedure runs before the damage source is checked, so it fires on every hit
				// attempt, including the one rejected below.
				YellowFluorescentMobIsHitProcedure.executeProcedure($_dependencies);
			}
			// For this one damage source the mob takes no damage, because the call returns false
			// before the parent handler runs.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Each ranged attack fires through ThunderSphereItem.shoot at the target; the float
			// argument is not used.
			ThunderSphereItem.shoot(this, target);
		}
	}

	public static class ModelLum_Invader extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelLum_Invader() {
			// Texture width and height are both 64, which sets the space that the texture offsets
			// given to addBoxHelper refer to.
			field_78090_t = 64;
			field_78089_u = 64;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, -2.0F);
			addBoxHelper(piede, 36, 36, -2.0F, 0.0F, 0.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(3.0F, 12.0F, -2.0F);
			addBoxHelper(pieIz, 32, 0, -3.0F, 0.0F, 0.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 5.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 16, -4.0F, -5.0F, -2.0F, 8, 12, 4, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -2.0F, -2.0F);
			// -0.7854 radians is about -45 degrees (π/4) of tilt about the X axis.
			setRotationAngle(bone, -0.7854F, 0.0F, 0.0F);
			// bone is attached as a child of cuerpo, so it does not need its own line in the
			// render list and is drawn through cuerpo.
			cuerpo.func_78792_a(bone);
			addBoxHelper(bone, 20, 16, -3.0F, -1.0F, -1.0F, 6, 2, 2, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, -2.0F);
			addBoxHelper(brazod, 0, 32, -4.0F, 0.0F, 0.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, -2.0F);
			addBoxHelper(brazoiz, 24, 24, 0.0F, 0.0F, 0.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, -2.0F);
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -2.0F, 8, 8, 8, 0.0F, false);
			// Every later box goes onto the head part too, so all of them turn together when
			// setRotationAngles moves the head.
			addBoxHelper(cabeza, 20, 32, 4.0F, -7.0F, -1.0F, 1, 9, 1, 0.0F, false);
			addBoxHelper(cabeza, 16, 32, -5.0F, -7.0F, -1.0F, 1, 9, 1, 0.0F, false);
			addBoxHelper(cabeza, 36, 16, -4.0F, 0.0F, 5.0F, 8, 8, 1, 0.0F, false);
			addBoxHelper(cabeza, 7, 44, -4.5F, -8.0F, -2.5F, 9, 8, 9, 0.0F, false);
			addBoxHelper(cabeza, 0, 1, -5.0F, -5.0F, 2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 5, -5.0F, -6.0F, 3.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 5, 4.0F, -5.0F, 2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 0, 4.0F, -6.0F, 3.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 40, 34, -3.0F, -9.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 40, 32, 2.0F, -9.0F, 0.0F, 1, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Draws the six top-level parts in order with the same light, overlay and colour
			// values.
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
			// The legs share one cosine with opposite signs, so they swing against each other; the
			// arms use the 0.6662 factor, and the π added for brazod makes it swing opposite to
			// brazoiz, all scaled by f1.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Head angles arrive in degrees and are divided by 180/π to give radians, so f3 = 90
			// gives about 1.5708.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag, so this overload leaves the mirror setting as
		// it is.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is stored on the renderer and stays set for boxes added to it later; the
		// box itself gets an empty name.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
	}
}
