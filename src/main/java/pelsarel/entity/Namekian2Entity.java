/*
 * Defines a hostile-class creature and wires it into the game: initElements builds the entity type
 * and a spawn egg and hands both to the shared element lists as suppliers, addFeatureToBiomes adds
 * it to two biomes' creature spawns, and init sets its attributes and ground spawn rule. The
 * static entity field is shared state that every later step reads, so initElements must run before
 * the suppliers, the biome event, setup or the renderer are used. On the client,
 * ModelRegisterHandler binds a MobRenderer using ModelNemekian and one texture, and CustomEntity
 * supplies the AI goals, sounds and spawn packet.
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
public class Namekian2Entity extends OtakuWorldModElements.ModElement {
	/**
	 * Holds the built type once initElements runs; until then it is null, and every lambda, the
	 * spawn rule, the attribute map and the packet constructor would see null.
	 */
	public static EntityType entity = null;
	public Namekian2Entity(OtakuWorldModElements instance) {
		super(instance, 556);
		// Model registry events fire on the mod bus, while biome loading fires on the Forge bus,
		// so the handler and this object are registered on different buses.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a 0.6 by 1.8 creature with a tracking range of 64 and updates every 3 ticks, and
		// sets the client factory so the packet constructor can recreate it on the client.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("namekian2")
				.setRegistryName("namekian2");
		// The supplier defers reading the field, so the registry gets the type built above rather
		// than the null value the field held at construction.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The two ints are the egg's base and spot colours; each supplier call creates a new egg
		// item bound to the same type.
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -9052091, -2171168,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("namekian2_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Either of the two named biomes qualifies; any other biome name, including a null one,
		// leaves the flag false and adds nothing.
		boolean biomeCriteria = false;
		if (new ResourceLocation("pelsarel:namekplains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("pelsarel:namekmountains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a creature spawner with weight 8 and groups of 1 to 3.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 8, 1, 3));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run after the parallel setup stage rather than
		// inside it.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns only on grass where the light level is above 8
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world
						.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory is called with the render manager and builds a renderer with a 0.5
			// shadow size whose texture is the same for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelNemekian(), (float) 0.5) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/namekian2.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from the base mob attribute set and overrides movement speed 0.3, max health 25,
		// armor 0 and attack damage 15 before storing the built map for this type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double) 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 25);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 15);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor used by the custom client factory; it ignores the packet
		 * contents and relies on the static type already being set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience dropped to 25, keeps AI enabled and marks the entity persistent.
			field_70728_aV = 25;
			func_94061_f(false);
			func_110163_bv();
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is needed so the client builds this entity through the
			// custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Goals go to two selectors: field_70714_bg holds movement and attack goals,
			// field_70715_bh holds target goals; priorities are numbered across both, but each
			// selector only compares its own.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.3f));
			this.field_70715_bh.func_75776_a(5,
					new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] { this.getClass() }));
			// The true flag keeps chasing the target even when it is out of sight.
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, true));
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
			// Village return and door opening run at the lowest priorities, so they yield to
			// combat and wandering.
			this.field_70714_bg.func_75776_a(16, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(17, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(18, new OpenDoorGoal(this, false));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public boolean func_213397_c(double p_213397_1_) {
			// Returning false for every distance means the entity never despawns by distance.
			return false;
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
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

		public ModelNemekian() {
			// The texture sheet is 64 by 64, which the texU and texV offsets below index into.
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
			bone.func_78793_a(-3.0F, -6.0F, -4.0F);
			// About minus 30 degrees in radians tilts this pair of small boxes; being children of
			// cabeza, they follow every head rotation.
			setRotationAngle(bone, -0.5236F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 0, 0, 0.0F, -1.0F, -3.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(bone, 0, 0, 5.0F, -1.0F, -3.0F, 1, 1, 3, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-3.0F, -8.0F, -6.0F);
			// About 60 degrees in radians for the second pair, also attached to the head.
			setRotationAngle(bone2, 1.0472F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone2);
			addBoxHelper(bone2, 0, 0, 0.0F, -1.25F, -2.75F, 1, 1, 3, 0.0F, false);
			addBoxHelper(bone2, 0, 0, 5.0F, -1.25F, -2.75F, 1, 1, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only top-level parts are rendered here; bone and bone2 are drawn through cabeza as
			// its children.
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
			// Arms swing at frequency 0.6662, the right arm offset by pi so it moves opposite the
			// left; legs use frequency 1.0 with opposite signs, and all amplitudes scale by
			// limbSwingAmount.
			brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Converts degrees to radians, e.g. a yaw of 90 becomes 90 / 57.2958 ≈ 1.5708.
			cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag, so the box inherits whatever the last call
		// left set.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The mirror flag stays on the renderer after this call and affects any later box added
		// without an explicit flag.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
