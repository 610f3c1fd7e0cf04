/*
 * Registers a hostile humanoid mob with a spawn egg, natural spawns in three biomes, fixed
 * attributes and a client renderer built from a six-part model. The static entity field is set in
 * initElements and read later by biome spawning, common setup, renderer registration and the
 * client-side constructor, so initElements has to run before any of those. The constructor hooks
 * the element onto the mod event bus for model registration and onto the Forge bus for biome
 * loading. Each spawned CustomEntity holds a kunai and a shuriken, wanders, retaliates and hunts a
 * fixed list of character types and players.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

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
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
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
import pelsarel.item.KunaiItem;
import pelsarel.item.ShurikenItem;

@OtakuWorldModElements.ModElement.Tag
public class RevivedJounin2Entity extends OtakuWorldModElements.ModElement {
	/**
	 * Shared entity type, null until initElements builds it; every other method here dereferences
	 * it.
	 */
	public static EntityType entity = null;

	public RevivedJounin2Entity(OtakuWorldModElements instance) {
		super(instance, 600);
		// Two buses are needed: the model-registry event is posted on the mod bus, while the
		// BiomeLoadingEvent handled below is posted on the Forge bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Built as a monster with a 0.6 by 1.8 hitbox, tracked within 64 blocks and sent updates
		// every 3 ticks; the custom client factory lets the client rebuild the entity from the
		// spawn packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
				.func_206830_a("revivedjounin2").setRegistryName("revivedjounin2");
		// Suppliers are added rather than values, so registration reads entity when it runs, after
		// this assignment.
		elements.entities.add(() -> entity);
		// The two integers are the spawn egg's colours; the egg goes into the miscellaneous
		// creative tab.
		elements.items.add(() -> new SpawnEggItem(entity, -12897472, -9411487, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("revivedjounin2_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The namespace-less names resolve to the vanilla namespace, so this matches the mod's own
		// valley biome plus vanilla desert and savanna; a null event name matches none.
		boolean biomeCriteria = false;
		if (new ResourceLocation("pelsarel:deadvalley").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 5 with groups of exactly one mob.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 5, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run after parallel setup instead of being done
		// inline.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground at the highest motion-blocking, non-leaf block, gated by
		// the vanilla monster spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every instance is drawn with the same texture, and the 0.5 sets the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new ModelBipedo(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/revived_jounin_2.png");
				}
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute set and overrides movement speed 0.3, max health 25,
		// armor 0 and attack damage 15 before building the map for this type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 25);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 15);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor used by the custom client factory; it ignores the packet and
		 * relies on the static type already being set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Drops 20 experience on death and keeps AI enabled.
			field_70728_aV = 20;
			func_94061_f(false);
			// Each new mob gets one kunai in the main hand and one shuriken in the offhand.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(KunaiItem.block, (int) (1)));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(ShurikenItem.block, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet is what makes the client use the custom client factory set on
			// the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Base goals are registered first; everything below adds to the goal and target
			// selectors.
			super.func_184651_r();
			// Lower numbers win when goals compete for the same control bits, so wandering
			// outranks melee at priority 5 in this goal selector.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, (double) 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// Target goals are added to the separate target list, so their numbers only order them
			// among other targeting goals. Retaliation at 4 is checked before any of the fixed
			// character targets.
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[]{this.getClass()}));
			// Chases at 1.2 times speed and keeps pursuing a target it has lost sight of.
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			// For each target entry, the two true flags require line of sight and limit the search
			// to nearby targets.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, NarutoUzumakiEntity.CustomEntity.class,
					(true), (true)));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, NarutoChakraModeEntity.CustomEntity.class,
					(true), (true)));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, KuramaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, SasukeUchihaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, SakuraHarunoEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, KakashiHatakeEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, SasukeIncompleteSusanooEntity.CustomEntity.class,
					(true), (true)));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, SasukeSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, KakashiSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, GaaraEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, ShukakuEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(17,new NearestAttackableTargetGoal(this, ItachiUchihaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, ItachiSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal(this, MightGuyEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal(this, MinatoNamikazeEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(21, new NearestAttackableTargetGoal(this, BorutoUzumakiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(22, new NearestAttackableTargetGoal(this, KonohagakureJouninEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(23, new NearestAttackableTargetGoal(this, KonohagakureJounin2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(24, new NearestAttackableTargetGoal(this, KonohagakureJounin3Entity.CustomEntity.class, true, true));
			// Both the player class and its server subclass are listed; each entry is its own goal
			// with its own priority.
			this.field_70715_bh.func_75776_a(25, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(26, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));

			this.field_70714_bg.func_75776_a(27, new ReturnToVillageGoal(this, 0.6, false));
			// The predicate accepts every difficulty, so door breaking is never disabled by
			// difficulty.
			this.field_70714_bg.func_75776_a(28, new BreakDoorGoal(this, difficulty -> true));
			// The two entries differ only in whether the door is closed again after passing
			// through.
			this.field_70714_bg.func_75776_a(29, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(30, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// The undefined attribute means no damage enchantment aimed at a specific creature
			// group gets extra effect.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up in the registry by name on every call rather than cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	/**
	 * Six unparented parts, each positioned only by its own pivot and box offsets, on a 64 by 64
	 * texture.
	 */
	public static class ModelBipedo extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelBipedo() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			// Pivot at y 7 with a box from -7 to 5 puts the torso at 0 to 12, so the legs pivoting
			// at 12 start where it ends.
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);

			brazod = new ModelRenderer(this);
			// Arms pivot at y 0, the top of the torso, so rotating them swings them from the
			// shoulder.
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// A second head box one unit larger per axis, offset by half a unit, wraps the 8-unit
			// head in an outer layer taken from its own texture area.
			addBoxHelper(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Every part is drawn with the same matrix, light and colour, since no part is a child
			// of another.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Angles are in radians and replace, rather than add to, the part's current rotation.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Arms swing at 0.6662 of the swing phase with the right arm offset by pi; legs use
			// the full phase with opposite signs. At phase 0 and amount 1: right arm -1, left arm
			// 1, right leg 1, left leg -1 radians.
			brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			piede.field_78795_f = MathHelper.func_76134_b(f * 1) * 1 * f1;
			pieIz.field_78795_f = MathHelper.func_76134_b(f * 1) * -1 * f1;
			brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;

			// Converts head yaw and pitch from degrees to radians, so 90 gives about 1.571.
			cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag, so boxes added through this overload inherit
		// whatever mirror setting the last call left on the renderer.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is set on the renderer before the box is added because the box is built
		// using the renderer's current flag, and the flag stays set for later boxes.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
