/*
 * Registers a creature-category mob with a spawn egg, biome spawns, a ground placement rule, fixed
 * attributes and a client renderer, all keyed on the static entity field that initElements fills.
 * The constructor hooks two event buses: ModelRegisterHandler goes on the mod bus, and this
 * element goes on the Forge bus so addFeatureToBiomes sees each loading biome. init defers
 * setupAttributes and registers the placement rule, and both read entity, so initElements must run
 * first. CustomEntity holds equipment, goals, sounds and networking. Modelshihomiyano builds and
 * animates a seven-part model using the two addBoxHelper overloads.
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
import pelsarel.item.ShihoMiyanoCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class ShihoMiyanoEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Starts null and is assigned once in initElements. Every supplier, listener, factory and
	 * constructor below reads it when it runs, so running any of them before initElements sees
	 * null.
	 */
	public static EntityType entity = null;

	public ShihoMiyanoEntity(OtakuWorldModElements instance) {
		super(instance, 530);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new resolves to the (EntityType, World) constructor for the main factory
		// and to the (SpawnEntity, World) one for the custom client factory. Tracking range 64,
		// update interval 3 and velocity updates match EntityShinichiKudo's tracker values, and
		// the size is 0.6 by 1.8.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
				.func_206830_a("shihomiyano").setRegistryName("shihomiyano");
		// Returns the field's value at the time the supplier runs, which is the type built just
		// above.
		elements.entities.add(() -> entity);
		// The egg is created inside the supplier, so it captures entity only when the item list is
		// drained. The two ints are its colours, and it is placed in the creative tab
		// ItemGroup.field_78026_f.
		elements.items.add(() -> new SpawnEggItem(entity, -1052689, -12180187, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("shihomiyano_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Compares the event's biome name against four fixed names, and any match sets the flag. A
		// biome that matches none returns before its spawn list is touched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("stone_shore").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// A matching biome gets one CREATURE entry with weight 9 and a group size of 1 to 1, so
		// each spawn places a single mob.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 9, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued on DeferredWorkQueue rather than run inline during the setup
		// event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The placement check needs the block at pos.func_177977_b() to have material
		// Material.field_151577_b, and world.func_226659_b_(pos, 0) must be strictly above 8. A
		// value of exactly 8 fails.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Binds entity to an anonymous MobRenderer with a Modelshihomiyano and a 0.5 shadow.
			// Its texture lookup returns one fixed file for every entity.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new Modelshihomiyano(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/shiho_miyano.png");
				}
			});
		}
	}

	/**
	 * Starts from MobEntity.func_233666_p_() so the base mob attributes are included, and
	 * reassigns the builder after each call. func_233813_a_ then produces the map stored for
	 * entity in GlobalEntityTypeAttributes.
	 */
	private void setupAttributes() {
		// In order: movement speed 0.3, max health 15 (seven and a half hearts), armor 0,
		// attack damage 10.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is never read; this delegates with the static entity type and pairs with the
		 * custom client factory set in initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 15;
			func_94061_f(false);
			func_110163_bv();
			// Only the head, chest and feet slots are filled, each with a one-item stack. The
			// ShihoMiyanoCosplayItem fields must be set before any instance is built.
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ShihoMiyanoCosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(ShihoMiyanoCosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(ShihoMiyanoCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawning packet rather than the vanilla one. That is what lets the
			// client rebuild the entity through the (SpawnEntity, World) constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Lower numbers take precedence; wander at priority 1 outranks melee at 5, so an attack
		 * can only start when the wander goal allows it.
		 */
		@Override
		protected void func_184651_r() {
			// super first keeps the inherited goals. HurtByTargetGoal alone goes into
			// field_70715_bh and the rest into field_70714_bg, with MeleeAttackGoal at speed 1.2
			// and ReturnToVillageGoal at 0.6.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(6, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
			// Two door goals are added, one with each value of the boolean flag.
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance; the argument is never read.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both this and func_184615_bR look up pelsarel:shihomiyano in the Forge sound
			// registry on each call, and the damage source is unused.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:shihomiyano"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:shihomiyano"));
		}
	}

	/**
	 * There are seven parts, but func_225598_a_ draws only six directly. bone is handed to cuerpo
	 * through func_78792_a, so it is positioned from the body pivot and tilted by the -0.8727 rad
	 * x rotation set in the constructor, about -50 degrees.
	 */
	public static class Modelshihomiyano extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelshihomiyano() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			// The legs pivot at y 14 and are 10 units tall, ending at y 24. The body pivot at 7,
			// with a 14-unit box starting at -7, spans y 0 to 14 and meets the tops of the legs.
			this.piede = new ModelRenderer(this);
			this.piede.func_78793_a(-2.0F, 14.0F, 0.0F);
			addBoxHelper(piede, 16, 44, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false);

			this.pieIz = new ModelRenderer(this);
			this.pieIz.func_78793_a(2.0F, 14.0F, 0.0F);
			addBoxHelper(pieIz, 36, 0, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false);

			this.cuerpo = new ModelRenderer(this);
			this.cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 28, 30, -4.0F, -7.0F, -2.0F, 8, 14, 4, 0.0F, false);

			this.bone = new ModelRenderer(this);
			// bone's pivot at (0, -3, -2) is relative to cuerpo's pivot at y 7, which puts it at y
			// 4 in model space, on the body's z = -2 face.
			this.bone.func_78793_a(0.0F, -3.0F, -2.0F);
			this.cuerpo.func_78792_a(bone);
			this.setRotationAngle(bone, -0.8727F, 0.0F, 0.0F);
			addBoxHelper(bone, 12, 34, -3.0F, -1.8F, -2.0F, 6, 2, 2, 0.0F, false);

			this.brazod = new ModelRenderer(this);
			this.brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			this.brazoiz = new ModelRenderer(this);
			this.brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			this.cabeza = new ModelRenderer(this);
			this.cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			// The 8-cube head at texture (0,18) sits right below the overlay at (0,0), whose
			// 9-cube unwrap is 9+9 = 18 texels tall. The overlay is half a unit wider on each side
			// and one unit taller.
			addBoxHelper(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Hands the same matrix stack, buffer, light, overlay and colour to each part, with
			// bone reaching the buffer through cuerpo.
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
			// No super method is called first. The formulas match EntityShinichiKudo's model, so f
			// = 0 and f1 = 0.5 give the legs 0.5 and -0.5, and the right arm runs π behind the
			// left.
			brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + 3.1415927410125732F) * f1;
			piede.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			// Degrees become radians, so f4 = -45 gives about -0.785 on the x axis.
			cabeza.field_78796_g = f3 / (180f / (float) Math.PI);
			cabeza.field_78795_f = f4 / (180f / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes field_78809_i back in, so the box uses whatever mirror flag the renderer already
		// has.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written onto the renderer before func_217178_a adds the box, and it stays
		// set afterwards. A later call of the shorter overload on the same renderer inherits it,
		// and the texture offsets move to the end of the argument list.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
