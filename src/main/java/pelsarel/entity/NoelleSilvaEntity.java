/*
 * Defines a hostile humanoid mob, registers it with a spawn egg, adds it to three biomes and
 * supplies its client model and renderer. The constructor hooks the class onto the mod and game
 * event buses; initElements builds the shared static EntityType, which biome spawns, spawn
 * placement, attribute setup, rendering and the packet constructor all read later, so it must run
 * first. CustomEntity holds the behaviour: fixed equipment, melee and ranged goals, a drop, and a
 * procedure run on damage and kills. Modelnoelle draws six boxed parts and swings limbs and head
 * from movement each frame.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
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
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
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
import pelsarel.item.MagicFragmentItem;
import pelsarel.item.NoelleSilvaCostumeItem;
import pelsarel.item.WaterSphereItem;
import pelsarel.procedures.WaterSphereHitsProcedure;

@OtakuWorldModElements.ModElement.Tag
public class NoelleSilvaEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Null until initElements runs; every later reader depends on that order.
	 */
	public static EntityType entity = null;
	public NoelleSilvaEntity(OtakuWorldModElements instance) {
		super(instance, 511);
		// The mod bus carries ModelRegistryEvent to the handler, while the game bus delivers
		// BiomeLoadingEvent to this instance.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory resolves to the packet constructor, so clients rebuild the
		// entity from the packet that func_213297_N returns.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.9f)).func_206830_a("noellesilva")
						.setRegistryName("noellesilva");
		// A supplier is stored rather than the value, so the registry reads entity only when it
		// processes the list.
		elements.entities.add(() -> entity);
		// The two colour ints are passed through unchanged to the egg.
		elements.items.add(() -> new SpawnEggItem(entity, -6640946, -4486461, new Item.Properties()
				.func_200916_a(ItemGroup.field_78026_f)).setRegistryName("noellesilva_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Names without a namespace take the default one, so only the three vanilla biomes with
		// these paths match; any other biome returns before adding a spawner.
		boolean biomeCriteria = false;
		if (new ResourceLocation("river").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("beach").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 5 with a group size of exactly 1, from minimum 1 and maximum 1.
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 5, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later, while spawn placement below is registered
		// immediately.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// spawns only on grass-material blocks with light above 8
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory returns a mob renderer with a 0.5 shadow size and the same texture for
			// every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelnoelle(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/noelle.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Each call returns the builder, which is reassigned so every added value stays in the
		// final map stored for this entity type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 175);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Relies on the static entity already being built when a client receives the spawn packet.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * The equipment is set here, so each new instance carries the full costume and the held
		 * fragment whatever side creates it.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 100;
			func_94061_f(false);
			func_110163_bv();
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(MagicFragmentItem.block, (int)(1)));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(NoelleSilvaCostumeItem.helmet, (int)(1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(NoelleSilvaCostumeItem.body, (int)(1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(NoelleSilvaCostumeItem.legs, (int)(1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(NoelleSilvaCostumeItem.boots, (int)(1)));

		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Keeps whatever goals the parent adds before adding these.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
			// Goes to the second selector, not the first, unlike the other goals here.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, false));
			// Shares priority 1 with random walking; because lower numbers win, both outrank the
			// melee goal. The override makes the goal continue only while its start condition
			// still holds, and it passes 1.25, 20 and 10f to the goal.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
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
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// One extra fragment is dropped after the parent's drops, for every source and looting
			// level.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(MagicFragmentItem.block, (int)(1)));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up by name on each call; both sound methods share this pattern.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:noellehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:noelledeath"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				WaterSphereHitsProcedure.executeProcedure($_dependencies);
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_191956_a(Entity entity, int score, DamageSource damageSource) {
			super.func_191956_a(entity, score, damageSource);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				WaterSphereHitsProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			WaterSphereItem.shoot(this, target);
		}
	}

	/**
	 * The six parts are rendered in a fixed order, and the animation method rotates all of them
	 * except the body.
	 */
	public static class Modelnoelle extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelnoelle() {
			// Set before any part is created, so every box added below uses these values.
			field_78090_t = 64;
			field_78089_u = 64;
			this.piede = new ModelRenderer(this);
			// Box offsets are relative to the pivot; this leg spans x -2..2 around pivot -2, so
			// -4..0 in model space.
			this.piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(this.piede, 44 ,0,-2.0f,0.0f,-2.0f,4,12,4,0.0F,false);
			this.pieIz = new ModelRenderer(this);
			this.pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(this.pieIz, 16, 42, -2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0F, false);
			this.cuerpo = new ModelRenderer(this);
			this.cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(this.cuerpo, 28,30, -4.0f, -7.0f, -2.0f, 8, 12, 4,0.0F,false);
			// A second, thin box on the body part moves with it.
			addBoxHelper(this.cuerpo, 27,0, -5.0f, 4.0f, -1.5f, 1, 4, 3,0.0F,false);
			this.brazod = new ModelRenderer(this);
			this.brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(this.brazod,0,34,-4.0f,0.0f,-2.0f,4,12,4,0.0F,false);
			this.brazoiz = new ModelRenderer(this);
			this.brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(this.brazoiz, 32, 14, 0.0f, 0.0f, -2.0f, 4, 12, 4, 0.0F, false);
			this.cabeza = new ModelRenderer(this);
			this.cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(this.cabeza, 0,18,-4.0f,-8.0f,-4.0f,8,8,8,0.0F,false);
			// The head has a larger 9-unit box around the 8-unit one, plus two side pieces at x 4
			// and -6.
			addBoxHelper(this.cabeza,0,0,-4.5f,-9.0f,-4.5f,9,9,9,0.0F,false);
			addBoxHelper(this.cabeza,42,46,4.0f,-7.0f,3.0f,2,9,3,0.0F,false);
			addBoxHelper(this.cabeza,32,46,-6.0f,-7.0f,3.0f,2,9,3,0.0F,false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angles directly onto the given part, overwriting any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Both arms swing at frequency 0.6662, and the right arm adds π so it is always
			// opposite the left; with limbSwingAmount 0 every swing is 0.
			brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs use frequency 1.0 with opposite signs, so they mirror each other: at
			// limbSwing 0 and amount 1, one gets 1 and the other -1.
			piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Divides degrees by 180/π to get radians, for example 90 becomes about 1.5708.
			cabeza.field_78796_g = netHeadYaw / (float)(180 / Math.PI);
			cabeza.field_78795_f = headPitch / (float)(180 / Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the part's current mirror flag, so the box follows whatever the last call set.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the part after this call, affecting later boxes added through the
		// nine-argument overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
