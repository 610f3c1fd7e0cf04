/*
 * Defines a mob element. initElements builds the EntityType into the static entity field and
 * queues it together with a spawn egg. addFeatureToBiomes adds the mob to three biomes' CREATURE
 * spawns as they load, init defers attribute registration and sets a ground placement rule, and a
 * client-side handler binds a MobRenderer that draws ModelBipedo. entity is null until
 * initElements runs, and every other path reads it, so that method has to come first. CustomEntity
 * holds the behaviour, and the two addBoxHelper overloads adapt the box-adding call the model
 * uses.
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
import pelsarel.item.KunaiItem;
import pelsarel.item.ShurikenItem;

@OtakuWorldModElements.ModElement.Tag
public class KonohagakureJouninEntity extends OtakuWorldModElements.ModElement {
	public static EntityType entity = null;

	public KonohagakureJouninEntity(OtakuWorldModElements instance) {
		super(instance, 596);
		// ModelRegistryEvent arrives on the mod bus, so the model handler is registered there.
		// This object goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory(CustomEntity::new) resolves to the packet constructor, so
		// client-side instances are built from the spawn packet that func_213297_N sends. Tracking
		// range 64, update interval 3 and velocity updates match the other registration settings.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
				.func_206830_a("konohagakurejounin").setRegistryName("konohagakurejounin");
		elements.entities.add(() -> entity);
		// The supplier reads entity when it is called, not when the lambda is created, so it sees
		// the type assigned just above; the two ints are the egg's colours.
		elements.items.add(() -> new SpawnEggItem(entity, -13354931, -9076881, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("konohagakurejounin_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A name without a namespace resolves to the minecraft namespace. "minecraft:jungle" sets
		// the flag and gets the spawn entry, while a biome such as "minecraft:desert" returns
		// without any change. Separate ifs mean one match is enough.
		boolean biomeCriteria = false;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("pelsarel:sakura").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 5 with a group size of exactly 1, added only to the CREATURE list of a matching
		// biome.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 5, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is handed to DeferredWorkQueue, so it runs after this setup
		// handler rather than inside it.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap. A spawn passes only when
		// both checks in the predicate hold, and the second check is strict: a value of exactly 8
		// fails while 9 passes.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// 0.5f is the shadow size; every instance uses the single texture returned below.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new ModelBipedo(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/jounin_1.png");
				}
			});
		}
	}

	private void setupAttributes() {
		// Four base values (0.3, 20, 0, 15) are layered onto the MobEntity defaults. The built map
		// is then stored against entity, which must already be non-null.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 15);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * A persistent melee mob that hunts a fixed list of hostile mob classes from this mod and
	 * fights back when it is hurt.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet itself is ignored; the static entity type is passed on, so this only works
		 * once initElements has assigned it on the client.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 15;
			this.func_94061_f(false);
			this.func_110163_bv();
			// Each new instance gets one kunai in the main hand and one shuriken in the off hand,
			// read from static item fields that must already be populated.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(KunaiItem.block, (int) (1)));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(ShurikenItem.block, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is needed because this type has a custom client factory,
			// which rebuilds the entity from that packet on the client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {

			super.func_184651_r();

			// Movement goals go into field_70714_bg at priorities 1, 2, 3, 5 and 13 to 15. Target
			// goals go into field_70715_bh at 4 and 6 to 12, so retaliation at 4 ranks ahead of
			// every hunted class.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));

			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));

			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));

			// Calling for help skips its own class, the only one it would call, so none join in.
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[]{this.getClass()}));

			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));

			// Each of the seven target goals covers one class and passes true, true, so the target
			// must be visible and only nearby candidates count.
			this.field_70715_bh.func_75776_a(6,

					new NearestAttackableTargetGoal(this, MadaraUchihaEntity.CustomEntity.class, true, true));

			this.field_70715_bh.func_75776_a(7,

					new NearestAttackableTargetGoal(this, MadaraSusanooEntity.CustomEntity.class, true, true));

			this.field_70715_bh.func_75776_a(8,

					new NearestAttackableTargetGoal(this, MadaraJinchurikiEntity.CustomEntity.class, true, true));

			this.field_70715_bh.func_75776_a(9,

					new NearestAttackableTargetGoal(this, KaguyaOtsutsukiEntity.CustomEntity.class, true, true));

			this.field_70715_bh.func_75776_a(10,

					new NearestAttackableTargetGoal(this, RevivedJouninEntity.CustomEntity.class, true, true));

			this.field_70715_bh.func_75776_a(11,

					new NearestAttackableTargetGoal(this, RevivedJounin2Entity.CustomEntity.class, true, true));

			this.field_70715_bh.func_75776_a(12,

					new NearestAttackableTargetGoal(this, RevivedJounin3Entity.CustomEntity.class, true, true));

			// 0.6 is the walking speed used when heading back toward a village.
			this.field_70714_bg.func_75776_a(13, new ReturnToVillageGoal(this, 0.6, false));

			// Both door variants are registered: true closes doors behind it, false leaves them
			// open.
			this.field_70714_bg.func_75776_a(14, new OpenDoorGoal(this, true));

			this.field_70714_bg.func_75776_a(15, new OpenDoorGoal(this, false));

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

			// The same vanilla hurt sound plays whatever the damage source, fetched from the Forge
			// sound registry by name.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));

		}

		@Override
		public SoundEvent func_184615_bR() {

			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));

		}
	}

	/**
	 * Same six parts as a biped, built with addBoxHelper on a 64×64 texture layout. The head gets
	 * an inner 8×8×8 box plus an enclosing 9×9×9 layer.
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

			addBoxHelper(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);

		}

		@Override

		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Every part receives the same matrix stack, buffer, light, overlay and colour values,
			// in a fixed order.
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

			// cos(x + π) equals -cos(x), so brazod always swings opposite brazoiz. The legs use
			// the same sign trick but an unscaled first argument, so legs and arms cycle at
			// different rates.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;

			this.piede.field_78795_f = (float) (MathHelper.func_76134_b((float) (f * 1.0f)) * 1.0f) * f1;

			this.pieIz.field_78795_f = (float) (MathHelper.func_76134_b((float) (f * 1.0f)) * -1.0f) * f1;

			this.brazoiz.field_78795_f = MathHelper.func_76134_b((float) (f * 0.6662f)) * f1;

			// Dividing by 57.295776 turns degrees into radians: 45 gives about 0.785.
			this.cabeza.field_78796_g = f3 / 57.295776f;

			this.cabeza.field_78795_f = f4 / 57.295776f;

		}

	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current field_78809_i as the mirror value, so the box keeps
		// whatever mirror setting is already in place.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is written to the renderer and left there, so later boxes added through
		// the shorter overload on the same renderer inherit it. The texture offsets move from the
		// front of this method's parameters to the end of the call below.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
