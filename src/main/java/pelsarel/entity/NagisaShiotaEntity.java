/*
 * Registers a hostile humanoid mob for Forge: initElements builds the static EntityType and a
 * spawn egg, addFeatureToBiomes adds it to four biomes' creature spawns, and init registers ground
 * placement rules and queues its attribute map. The static entity field is shared by every other
 * method and the renderer, so initElements has to run before any of them. CustomEntity supplies
 * equipment, AI goals, drops and sounds, while ModelNagisashiota and the client-only renderer
 * handler draw it as six independently posed boxes.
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
import net.minecraft.entity.ai.goal.LookAtGoal;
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
import pelsarel.item.AntisenseiBulletsItem;
import pelsarel.item.AntisenseiGunItem;
import pelsarel.item.AntisenseiKnifeItem;
import pelsarel.item.NagisaShiotaCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class NagisaShiotaEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs; the suppliers, spawn rules, attributes and renderer all
	 * read it later.
	 */
	public static EntityType entity = null;

	/**
	 * The nested handler goes on the mod bus for model registration, while this instance goes on
	 * the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
	 */
	public NagisaShiotaEntity(OtakuWorldModElements instance) {
		super(instance, 503);
		FMLJavaModLoadingContext.get().getModEventBus().register(new NagisaShiotaEntity.ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Velocity updates, a tracking range of 64 and an update interval of 3 control how the
		// entity is synced to clients; the packet constructor is set as the client factory so
		// clients can build the entity from the spawn packet.
		entity = (EntityType.Builder.<NagisaShiotaEntity.CustomEntity>func_220322_a(NagisaShiotaEntity.CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(NagisaShiotaEntity.CustomEntity::new).func_220321_a(0.6f, 1.9f)).func_206830_a("nagisashiota").setRegistryName("nagisashiota");
		// Both lists take suppliers, so entity is read when they run, not now; the egg supplier
		// builds a new SpawnEggItem each time it is called.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -8480081, -13418397, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("nagisashiota_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag ends up true only when the loading biome's name matches one of the four listed;
		// any other biome returns without changes.
		boolean biomeCriteria = false;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 6 with a group size of exactly one (min 1, max 1), under the CREATURE
		// classification set on the builder.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 6, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued on DeferredWorkQueue rather than run inline during
		// setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The placement predicate needs both conditions: the block at pos.func_177977_b() must
		// have material Material.field_151577_b, and func_226659_b_(pos, 0) must exceed 8.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The 0.5f is the renderer's shadow size; every instance uses the single texture
				// returned below, whatever entity is passed in.
				return new MobRenderer(renderManager, new NagisaShiotaEntity.ModelNagisashiota(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/nagisa_shiota.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity base map and overrides four attributes; each func_233815_a_
		// call returns the builder, so the result is reassigned before the next call.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 185);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);

		GlobalEntityTypeAttributes.put(NagisaShiotaEntity.entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client through the custom client factory; it ignores the packet's contents
		 * and delegates with the static entity type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(NagisaShiotaEntity.entity, world);
		}

		public CustomEntity(EntityType<NagisaShiotaEntity.CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 90;
			// Every new instance, including client-side copies, gets the same six pieces of gear,
			// one item in each of the hands, head, chest, legs and feet slots.
			func_94061_f(false);
			func_110163_bv();
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(AntisenseiKnifeItem.block, (int) (1)));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(AntisenseiGunItem.block, (int) (1)));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(NagisaShiotaCosplayItem.helmet, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(NagisaShiotaCosplayItem.body, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(NagisaShiotaCosplayItem.legs, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(NagisaShiotaCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers have higher priority in a goal selector. The two target goals go to
			// field_70715_bh and the movement and attack goals to field_70714_bg. Retaliation
			// through HurtByTargetGoal ranks below targeting KoroSenseiEntity.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this,
					KoroSenseiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			// The true flag keeps the melee goal chasing its target while the target is out of
			// sight; 1.2 is the movement speed multiplier during pursuit.
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, KarmaAkabaneEntity.CustomEntity.class, (float) 6));
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(9, new ReturnToVillageGoal(this, 0.6, false));
			// Registered twice with opposite flags, at priorities 8 and 10.
			this.field_70714_bg.func_75776_a(10, new OpenDoorGoal(this, true));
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
			// Keeps the inherited drops and adds exactly one stack of AntisenseiBulletsItem on
			// top.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(AntisenseiBulletsItem.block, (int) (1)));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up by registry name on each call, so the result depends on what is
			// registered under that name when the sound plays.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:nagisashiotahurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:nagisashiotadeath"));
		}

	}

	/**
	 * Each part is a top-level ModelRenderer with its own pivot, so parts are posed and rendered
	 * independently rather than inherited from the body.
	 */
	public static class ModelNagisashiota extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelNagisashiota() {
			// Both values are set before any ModelRenderer is created from this model.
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
			// The body's pivot is at y=7 and its box spans local y -7 to +5, so in model space it
			// covers y 0 to 12 and meets the legs pivoted at y=12.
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
			// The 9x8x9 box at -4.5 extends half a unit past each side of the 8x8x8 head box on x
			// and z, covering it as an outer shell.
			addBoxHelper(cabeza, 28, 46, -4.5F, -8.0F, -4.5F, 9, 8, 9, 0.0F, false);
			addBoxHelper(cabeza, 24, 0, 2.0F, -9.0F, -0.5F, 4, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -5.0F, -9.5F, 0.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 2, -5.0F, -8.5F, -1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 0, -6.0F, -9.0F, -0.5F, 4, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 2, 4.0F, -8.5F, -1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 3.0F, -9.5F, 0.0F, 2, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Adding π to the right arm's argument puts it half a cycle out of phase with the left
			// arm. The legs share one argument and the left leg's result is negated, so with
			// limbSwing 0 and limbSwingAmount 1 the arms get the function's value at π and at 0,
			// while the legs get +value and -value at 0. A limbSwingAmount of 0 leaves all four
			// limbs at 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians; a netHeadYaw of 90 becomes about
			// 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// All six parts get the same matrix stack, light, overlay and colour values, so tint
			// and alpha apply uniformly.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angle fields directly, replacing any value set earlier, including those
		 * set by the pose method above.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float minX, float minY, float minZ, int x, int y, int z, float delta) {
		// Passes the renderer's current field_78809_i value back in, so this overload keeps
		// whatever mirror setting is already stored.
		addBoxHelper(renderer, texOffX, texOffY, minX, minY, minZ, x, y, z, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float minX, float minY, float minZ, int x, int y, int z, float delta,
			boolean mirror) {
		// The mirror value is stored on the renderer before the box is added and stays there for
		// later boxes built without an explicit flag.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", minX, minY, minZ, x, y, z, delta, texOffX, texOffY);
	}
}
