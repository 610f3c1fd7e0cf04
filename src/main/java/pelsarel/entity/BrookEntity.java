/*
 * Defines a hostile mob that is registered as an entity type with a spawn egg, given spawn rules
 * and base attribute values, and drawn on the client with a six-part box model. The constructor
 * subscribes instances to the mod and Forge event buses. The setup hooks run in a fixed order:
 * initElements fills the static entity field, and the later hooks (biome spawns, placement,
 * attributes, renderer) all read that field. CustomEntity supplies the mob's AI goals and sounds,
 * and ModelBrook supplies its geometry and limb animation.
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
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
import pelsarel.item.SoulSolidItem;

@OtakuWorldModElements.ModElement.Tag
public class BrookEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Raw static type shared by every hook and lambda here; it stays null until initElements runs.
	 */
	public static EntityType entity = null;
	public BrookEntity(OtakuWorldModElements instance) {
		super(instance, 629);
		// The model handler goes on the mod bus and this object on the Forge bus, so
		// addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BrookEntity.ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 64, update interval 3 and dimensions 0.6 by 1.8; the client factory
		// reuses the packet constructor so clients can build the mob from the spawn packet.
		entity = (EntityType.Builder.<BrookEntity.CustomEntity>func_220322_a(BrookEntity.CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BrookEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("brook")).setRegistryName("brook");
		// The suppliers are read lazily at registration, so they see the entity set just above
		// rather than null.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// A fresh spawn egg is built per supplier call; -1 has every bit set, giving an all-ones
		// colour for the second layer.
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -15065054, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("brook_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The four name checks act as a logical OR: a match on any one of the four biomes sets the
		// flag. Every other biome returns early and gets no spawn entry.
		boolean biomeCriteria = false;
		if (new ResourceLocation("taiga").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("snowy_tundra").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("snowy_mountains").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("snowy_beach").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (!biomeCriteria)
			return;
		// Spawn weight 4 with a group size of exactly one (minimum and maximum both 1) in the
		// creature category.
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 4, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is deferred to the work queue, while placement is registered right away;
		// both need entity already assigned.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// A spawn is allowed only when both checks pass: the block under pos has the fixed
		// material, and the world reading at pos with argument 0 is above 8 (a reading of 9
		// passes, 8 fails).
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos,
						random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
								&& world.func_226659_b_(pos, 0) > 8));
	}

	/**
	 * Client-only handler registered on the mod bus by the constructor.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Shadow size 0.5, and every instance uses the same fixed texture regardless of
				// the entity passed in.
				return new MobRenderer(renderManager, new BrookEntity.ModelBrook(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/brook.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity defaults and overrides four attributes with 0.3, 300, 0 and 30.
	 * Each call returns the builder, which is reassigned before the next. The finished map is
	 * stored globally, keyed by entity.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 300);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 30);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Packet-built instances take the type from the static field, so this only works once
			// initElements has run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 260;
			func_94061_f(false);
			func_110163_bv();
			// Every new instance starts holding a one-item stack of SoulSolidItem.block in its
			// main hand.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(SoulSolidItem.block, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added after the superclass's own. field_70714_bg holds the behaviour goals
			// and field_70715_bh the targeting goals, and a lower number means higher priority
			// within each selector.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new WaterAvoidingRandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			// Retaliation at priority 3 outranks the listed target types at 5 to 12.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
			// Each target goal requires line of sight and is limited to nearby targets; the
			// earlier lines win when several kinds are in range.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, SmokerEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, CharlotteKatakuriEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, MarineEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, Marine2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, Marine3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, ChessSoldiersEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, ChessSoldiers2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, ChessSoldiers3Entity.CustomEntity.class, true, true));
			this.field_70714_bg.func_75776_a(13, new ReturnToVillageGoal(this, 0.6, false));
			// Two door goals are added, one with true and one with false passed to OpenDoorGoal.
			this.field_70714_bg.func_75776_a(14, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(15, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, so nearness to a player never changes the result.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by registry name on every call instead of being cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

	}

	/**
	 * Six boxed parts on a 128 by 128 texture. Each part is positioned by its pivot, and its boxes
	 * are offset from that pivot.
	 */
	public static class ModelBrook extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelBrook() {
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			// Legs pivot at y 10 and run 14 units down; the arms pivot at y -4, beside the body.
			piede.func_78793_a(-2.0F, 10.0F, 0.0F);
			addBoxHelper(piede, 32, 52, -2.0F, 0.0F, -2.0F, 4, 14, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 10.0F, 0.0F);
			addBoxHelper(pieIz, 16, 47, -2.0F, 0.0F, -2.0F, 4, 14, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 3.0F, 0.0F);
			addBoxHelper(cuerpo, 32, 34, -4.0F, -7.0F, -2.0F, 8, 14, 4, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, -4.0F, 0.0F);
			addBoxHelper(brazod, 0, 47, -4.0F, 0.0F, -2.0F, 4, 14, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, -4.0F, 0.0F);
			addBoxHelper(brazoiz, 42, 16, 0.0F, 0.0F, -2.0F, 4, 14, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, -4.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -3.0F, -8.0F, -4.0F, 6, 8, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 16, -6.0F, -9.0F, -3.0F, 12, 9, 9, 0.0F, false);
			// A box with zero height, so this head piece is a flat 16 by 16 plane.
			addBoxHelper(cabeza, 0, 0, -8.0F, -9.0F, -7.0F, 16, 0, 16, 0.0F, false);
			addBoxHelper(cabeza, 0, 34, -4.0F, -14.0F, -3.0F, 8, 5, 8, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// All parts share one light, overlay and colour; none is nested in another, so each
			// rotates only about its own pivot.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotations directly; field_78795_f, field_78796_g and field_78808_h are
		 * the x, y and z angles.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The arms share a 0.6662 frequency, and the right one adds π so the two swing in
			// opposite directions. With f1 = 1 and f = 0 the right arm gets -1 radian and the left
			// arm 1.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The legs use frequency 1.0 with opposite signs; with f = 0 and f1 = 1 the right leg
			// gets 1 radian and the left leg -1. At f1 = 0 all four limbs hang straight.
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Divides by about 57.2958 to turn degrees into radians, so f3 = 90 gives about 1.571
			// on the y axis; f4 drives the x tilt the same way.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffXIn, int texOffYIn, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		// Passes the renderer's current mirror flag through, so the box keeps whatever mirroring
		// is already set.
		addBoxHelper(renderer, texOffXIn, texOffYIn, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffXIn, int texOffYIn, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirrorIn) {
		// The flag stays on the renderer afterwards, so it also affects later boxes added through
		// the nine-argument overload.
		renderer.field_78809_i = mirrorIn;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffXIn, texOffYIn);
	}

}
