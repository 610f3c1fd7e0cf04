/*
 * Defines a hostile humanoid mob together with its registration, spawning rules, attributes, AI
 * goals and client model. The constructor hooks the element onto both event buses. initElements
 * then builds the EntityType into the static entity field, which every later step reads. Those
 * later steps are biome spawn injection, spawn placement, deferred attribute registration, the
 * renderer factory and the packet constructor, so initElements must run before any of them. On the
 * client, Modelpiccolo builds its box geometry once and animates limbs and head each frame from
 * the walk and look values it is passed.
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
import pelsarel.item.PiccoloCosplayItem;
import pelsarel.item.SenzuItem;

@OtakuWorldModElements.ModElement.Tag
public class PiccoloEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs; the suppliers, renderer, attribute map, spawn rule and
	 * packet constructor all read it at call time rather than capturing it.
	 */
	public static EntityType entity = null;
	/**
	 * The mod bus instance is needed for ModelRegistryEvent, and registering this on the Forge bus
	 * is what lets addFeatureToBiomes receive BiomeLoadingEvent; the 543 is passed to the parent
	 * unchanged.
	 */
	public PiccoloEntity(OtakuWorldModElements instance) {
		super(instance, 543);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the server factory and as the custom client factory,
		// where it resolves to the packet constructor that rebuilds the entity from the static
		// type.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("piccolo").setRegistryName("piccolo");
		// Registered as suppliers so the lists read entity lazily; the spawn egg is only
		// constructed when the supplier runs, after entity has been assigned above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -15613939, -13235374, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("piccolo_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each comparison uses a namespace-less ResourceLocation, which resolves to the minecraft
		// namespace, so only those five vanilla biomes match; a null event name just fails every
		// equals check.
		boolean biomeCriteria = false;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mushroom_fields").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mushroom_field_shore").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one CREATURE spawner entry with weight 8 and a group size of exactly 1 (minimum 1,
		// maximum 1).
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 8, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred through DeferredWorkQueue rather than done inline;
		// setupAttributes needs entity to be non-null, which holds because initElements runs
		// first.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Ground placement passes only when the block at pos.func_177977_b() has material
		// Material.field_151577_b and world.func_226659_b_(pos, 0) is above 8, so a value of
		// exactly 8 fails.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos,
				random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}
	/**
	 * Kept as a separate object because it is registered on the mod event bus, while the outer
	 * instance listens on the Forge bus.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the factory creates a fresh Modelpiccolo inside a MobRenderer, with
			// 0.5f passed as the renderer's third argument.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelpiccolo(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance gets the same texture path regardless of the entity
						// passed in.
						return new ResourceLocation("pelsarel:textures/piccolo.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from MobEntity's base builder and sets four attributes, to 0.3, 265, 0 and 15; each
	 * call returns the builder, which is reassigned before the final map is built and stored under
	 * entity.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 265);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 15);

		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * The server-side mob: it spawns fully equipped, drives its behaviour through the goals added
	 * in func_184651_r, and uses generic hurt and death sounds.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory; it ignores the packet contents and takes its type from the
		 * static entity field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The constructor fixes field_70728_aV at 120 and then fills five equipment slots, so
			// every new instance, client or server, starts with the same held item and full armour
			// set.
			field_70728_aV = 120;
			this.func_94061_f(false);
			func_110163_bv();
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(SenzuItem.block, (int) (1)));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(PiccoloCosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(PiccoloCosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(PiccoloCosplayItem.legs, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(PiccoloCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is required because the client side builds this entity
			// through the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps whatever goals the parent registers; the ones below are
			// added on top of them.
			super.func_184651_r();
			// A lower number means a higher priority; the movement, attack and door goals go to
			// field_70714_bg, while the target-choosing goals go to field_70715_bh.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.8));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, true));
			// Each of these twelve entries makes one of the listed mod mob classes a target; both
			// booleans are true, so a candidate must be in sight and nearby.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, Freezer1Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, Freezer2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, Freezer3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, FreezerEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, SaibamanEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, Cell1Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, Cell2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, CellEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, GoldenFreezerEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, FreezerSoldiers1Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, FreezerSoldiers2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, FreezerSoldiers3Entity.CustomEntity.class, true, true));
			// With priorities 19 to 21, these goals yield to every earlier goal in the same
			// selector whenever they compete for the same controls.
			this.field_70714_bg.func_75776_a(19, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(20, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(21, new OpenDoorGoal(this, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, whatever value is passed in.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name in the minecraft namespace on every call instead of
			// being cached; the death sound below works the same way.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	/**
	 * Built from six top-level boxes, with three small bones attached to the head so that they
	 * follow its rotation.
	 */
	public static class Modelpiccolo extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;

		public Modelpiccolo() {
			// Both values are set to 64 before any ModelRenderer is created from this model.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			PiccoloEntity.addBoxHelper(piede, 36, 36, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			PiccoloEntity.addBoxHelper(pieIz, 32, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			PiccoloEntity.addBoxHelper(cuerpo, 0, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			PiccoloEntity.addBoxHelper(brazod, 0, 32, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			PiccoloEntity.addBoxHelper(brazoiz, 24, 24, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			PiccoloEntity.addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(4.0F, -4.0F, -1.0F);
			// 0.5236 rad is about 30 degrees, so bone and bone2 turn outward symmetrically around
			// the y axis; bone3 is tilted -0.6981 rad, about -40 degrees, around x.
			setRotationAngle(bone, 0.0F, 0.5236F, 0.0F);
			// Because the bone is a child of cabeza, it is drawn and moved through the head and is
			// not rendered on its own in func_225598_a_.
			cabeza.func_78792_a(bone);
			PiccoloEntity.addBoxHelper(bone, 20, 16, -0.5F, -1.0F, 0.0F, 1, 2, 1, 0.0F, false);
			PiccoloEntity.addBoxHelper(bone, 0, 16, -0.5F, -2.0F, 1.0F, 1, 2, 1, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-4.0F, -4.0F, -1.0F);
			setRotationAngle(bone2, 0.0F, -0.5236F, 0.0F);
			cabeza.func_78792_a(bone2);
			PiccoloEntity.addBoxHelper(bone2, 4, 4, -0.5F, -2.0F, 1.0F, 1, 2, 1, 0.0F, false);
			PiccoloEntity.addBoxHelper(bone2, 4, 0, -0.5F, -1.0F, 0.0F, 1, 2, 1, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, -7.0F, -3.0F);
			setRotationAngle(bone3, -0.6981F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone3);
			PiccoloEntity.addBoxHelper(bone3, 30, 17, -3.0F, 0.0F, -4.0F, 1, 1, 4, 0.0F, false);
			PiccoloEntity.addBoxHelper(bone3, 0, 0, 2.0F, 1.0F, -4.0F, 1, 2, 1, 0.0F, false);
			PiccoloEntity.addBoxHelper(bone3, 24, 16, 2.0F, 0.0F, -4.0F, 1, 1, 4, 0.0F, false);
			PiccoloEntity.addBoxHelper(bone3, 0, 3, -3.0F, 1.0F, -4.0F, 1, 2, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the six top-level parts are drawn here, each with the same light, overlay and
			// colour values.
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
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// brazod and pieIz get the negative of piede's swing, while brazoiz uses a 0.6662
			// frequency and so falls out of step with the other limbs; when limbSwingAmount is 0,
			// all four angles are 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 1)) * -1f * limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 1)) * (1f) * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 1)) * -1f * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

			// This converts degrees to radians; for example, a netHeadYaw of 90 gives 90 / 57.2958
			// ≈ 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current field_78809_i, so the box inherits whatever the last
		// ten-argument call left there.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written before the box is added so the new box picks it up; it remains set
		// afterwards, which affects the next nine-argument call on the same renderer.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
