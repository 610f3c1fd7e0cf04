/*
 * Defines a hostile mob and everything needed to put it in the game: a registered entity type with
 * a spawn egg, biome spawn entries, spawn placement, base attributes, AI goals, and a client-side
 * humanoid model with its renderer. The constructor hooks this instance and a model handler onto
 * the Forge and mod event buses. initElements then fills the static entity field, which the biome
 * handler, common setup, attribute setup, renderer and packet constructor all read, so it has to
 * be set before they run. Attribute registration is deferred out of common setup, and the renderer
 * and model exist only on the client.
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
public class RevivedJounin3Entity extends OtakuWorldModElements.ModElement {
	/**
	 * Holds the built type and stays null until initElements assigns it; it is shared by the spawn
	 * egg, the biome spawner, placement, attribute registration, the renderer and the packet
	 * constructor of CustomEntity.
	 */
	public static EntityType entity = null;

	/**
	 * Registering this instance on the Forge bus is what lets addFeatureToBiomes receive
	 * BiomeLoadingEvent, while the model handler goes on the mod bus, where model registry events
	 * are fired.
	 */
	public RevivedJounin3Entity(OtakuWorldModElements instance) {
		super(instance, 601);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Both the server factory and the custom client factory point at CustomEntity constructors;
	 * the client one takes the spawn packet, matching the packet that func_213297_N returns.
	 */
	@Override
	public void initElements() {
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
				.func_206830_a("revivedjounin3").setRegistryName("revivedjounin3");
		// The registry lists receive suppliers rather than instances, so each lambda reads entity
		// when it is called, after the assignment above, and the item supplier builds a new spawn
		// egg on every call.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -7190959, -9807540, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("revivedjounin3_spawn_egg"));
	}

	/**
	 * Adds one monster spawner to three biomes: the mod's own deadvalley and, because a
	 * ResourceLocation without a namespace falls into the minecraft namespace, the vanilla
	 * mountains and badlands. Any other biome leaves the flag false and returns before the spawn
	 * list is touched. The spawner has weight 5 and a group size of exactly one, with minimum and
	 * maximum both 1.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("pelsarel:deadvalley").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 5, 1, 1));
	}

	/**
	 * setupAttributes is handed to DeferredWorkQueue, so it runs after the parallel setup phase
	 * rather than inside this handler. Placement uses ground spawning on the heightmap that
	 * ignores leaves, with MonsterEntity::func_223324_d passed as the spawn check.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	/**
	 * Lives on the mod event bus, and its only method runs on the client. The renderer it
	 * registers draws every instance with a new ModelBipedo, a shadow size of 0.5 and one fixed
	 * texture, whatever entity is passed to func_110775_a.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new ModelBipedo(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/revived_jounin_3.png");
				}
			});
		}
	}

	/**
	 * Starts from the map returned by MobEntity.func_233666_p_, sets four attributes to 0.3, 25, 0
	 * and 15, then builds the map and stores it for entity. Each func_233815_a_ call returns the
	 * builder, which is reassigned to ammma before the next call.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 25);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 15);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet contents are ignored and the type comes from the static entity field, so that
		 * field must already hold the registered type when a spawn packet arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Both construction routes end here, so every instance, on either side, is handed a
		 * one-item stack of KunaiItem.block for MAINHAND and one of ShurikenItem.block for OFFHAND
		 * from the moment it is built.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 20;
			func_94061_f(false);
			ItemStack mainHandItem = new ItemStack(KunaiItem.block, (int) (1));
			this.func_184201_a(EquipmentSlotType.MAINHAND, mainHandItem);
			ItemStack offHandItem = new ItemStack(ShurikenItem.block, (int) (1));
			this.func_184201_a(EquipmentSlotType.OFFHAND, offHandItem);
		}

		/**
		 * Returns Forge's spawning packet so that the client builds the entity through the custom
		 * client factory set in initElements.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * The parent's goals are registered first and the ones below are added after them.
		 * Priorities 6 through 24 each target one of the mod's own character entity classes, and
		 * every NearestAttackableTargetGoal here is built with both boolean flags set to true.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();

			// Lower numbers have higher priority in the goal selector, so wandering at 1 outranks the
			// melee attack at 5.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// Targeting goals go into field_70715_bh while movement goals go into field_70714_bg;
			// the two lists run their priorities separately, even though the numbers here count up
			// across both.
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[]{this.getClass()}));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(6,
					new NearestAttackableTargetGoal(this, NarutoUzumakiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(7,
					new NearestAttackableTargetGoal(this, NarutoChakraModeEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8,
					new NearestAttackableTargetGoal(this, KuramaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9,
					new NearestAttackableTargetGoal(this, SasukeUchihaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10,
					new NearestAttackableTargetGoal(this, SakuraHarunoEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11,
					new NearestAttackableTargetGoal(this, KakashiHatakeEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12,
					new NearestAttackableTargetGoal(this, SasukeIncompleteSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13,
					new NearestAttackableTargetGoal(this, SasukeSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14,
					new NearestAttackableTargetGoal(this, KakashiSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(15,
					new NearestAttackableTargetGoal(this, GaaraEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(16,
					new NearestAttackableTargetGoal(this, ShukakuEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(17,
					new NearestAttackableTargetGoal(this, ItachiUchihaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(18,
					new NearestAttackableTargetGoal(this, ItachiSusanooEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(19,
					new NearestAttackableTargetGoal(this, MightGuyEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(20,
					new NearestAttackableTargetGoal(this, MinatoNamikazeEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(21,
					new NearestAttackableTargetGoal(this, BorutoUzumakiEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(22,
					new NearestAttackableTargetGoal(this, KonohagakureJouninEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(23,
					new NearestAttackableTargetGoal(this, KonohagakureJounin2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(24,
					new NearestAttackableTargetGoal(this, KonohagakureJounin3Entity.CustomEntity.class, true, true));
			// Both PlayerEntity and ServerPlayerEntity are listed; ServerPlayerEntity is a subclass of
			// PlayerEntity, so the entry at 26 only matters when the one at 25 is not running.
			this.field_70715_bh.func_75776_a(25,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(26,
					new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			// ReturnToVillageGoal moves at speed 0.6, and the three door goals follow it at the
			// lowest priorities in the movement list.
			this.field_70714_bg.func_75776_a(27, new ReturnToVillageGoal(this, 0.6, false));
			// The predicate returns true for every difficulty, and OpenDoorGoal is then added
			// twice, once with true and once with false, at separate priorities.
			this.field_70714_bg.func_75776_a(28, new BreakDoorGoal(this, difficulty -> true));
			this.field_70714_bg.func_75776_a(29, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(30, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * The same hurt sound is returned for every damage source, and ds is never read. The name
		 * has no namespace, so it resolves under minecraft and is looked up in the Forge sound
		 * registry on each call.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	/**
	 * Six parts each get a pivot point from func_78793_a and then boxes through addBoxHelper, and
	 * every box is added with mirroring off.
	 */
	public static class ModelBipedo extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelBipedo() {
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			// pieIz uses the same box size and offset as piede but is pivoted at x 2 instead of
			// -2, and it reads its texture from 0, 32 instead of 0, 16.
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);

			// brazod's box runs from -4 to 0 from a pivot at x -4, and brazoiz's runs from 0 to 4
			// from a pivot at x 4. They therefore cover x -8 to -4 and 4 to 8, just outside
			// cuerpo's span of -4 to 4.
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// The second head box surrounds the first: on x it spans -4.5 to 4.5 against -4 to 4,
			// and on y -9 to 0 against -8 to 0. It sits half a unit out at the sides and one unit
			// above, and takes its own texture region at 28, 46.
			addBoxHelper(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
		}

		/**
		 * Renders the parts in a fixed order, passing the same light, overlay and colour to each;
		 * a part added in the constructor is never drawn unless it is also added here.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes x, y and z into the part's three rotation fields, replacing whatever values they
		 * held.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// The base call runs first; the assignments below then overwrite the arm, leg and head
			// rotations it may have set.
			// The right arm swings half a cycle out of phase with the left, because PI is added to
			// the angle; at limb swing 0 the right arm is at -f1 and the left at +f1.
			brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1F * f1;
			// The two parts pivoted at x -2 and x 2 use the full frequency of f instead of 0.6662,
			// with opposite signs. At f = 0 the first sits at f1 and the second at -f1, and at f =
			// PI they swap.
			piede.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1F * f1;
			pieIz.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
			brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1F * f1;

			// Dividing by 180/PI turns degrees into radians, so f3 = 90 gives about 1.571. f3
			// drives the head's field_78796_g and f4 its field_78795_f, while f2 is not read.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	/**
	 * Passes the renderer's current mirror flag through, so this overload leaves that flag as it
	 * found it.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * The flag is written to the renderer before the box is added and stays set after the call, so
	 * later calls of the shorter overload on the same renderer carry it forward.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
