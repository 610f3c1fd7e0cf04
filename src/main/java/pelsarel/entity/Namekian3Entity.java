/*
 * Defines a mob type and sets up everything it needs: its type and spawn egg, natural spawns in
 * two biomes, ground spawn rules, attributes and a client renderer, along with the mob class and
 * its box model. initElements must run first, because it fills the static entity field that the
 * biome handler, init, setupAttributes, the renderer and the packet constructor all read. The
 * constructor wires the handlers: this object goes on the Forge bus for biome loading, and
 * ModelRegisterHandler goes on the mod event bus. CustomEntity supplies behaviour goals and
 * sounds, and ModelNemekian builds the geometry and swings the limbs from walking motion.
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
public class Namekian3Entity extends OtakuWorldModElements.ModElement {
	/**
	 * Shared type handle, null until initElements assigns it; every later registration step passes
	 * this value on, so none of them may run before it.
	 */
	public static EntityType entity = null;

	/**
	 * Registering this instance on MinecraftForge.EVENT_BUS is what lets addFeatureToBiomes
	 * receive BiomeLoadingEvent, while model registration is a mod-bus event and needs the
	 * separate handler object.
	 */
	public Namekian3Entity(OtakuWorldModElements instance) {
		super(instance, 557);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build the mob from a spawn packet through the
		// packet constructor; the type is given a 0.6 by 1.8 size and the same id as its registry
		// name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
				.func_206830_a("namekian3").setRegistryName("namekian3");
		// Added as a supplier so the element list reads the field when registration actually
		// happens, after it has been assigned here.
		elements.entities.add(() -> entity);
		// The egg is built inside the lambda, so it picks up the already assigned entity; the two
		// negative ints are its packed base and spot colours.
		elements.items.add(() -> new SpawnEggItem(entity, -9052091, -2171168, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("namekian3_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Either of two biome ids sets the flag; for any other biome, such as a vanilla plains,
		// the method returns before touching spawns.
		boolean biomeCriteria = false;
		if (new ResourceLocation("pelsarel:namekplains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("pelsarel:namekmountains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a creature spawner with weight 8 that places groups of 1 to 3 mobs.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 8, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred so the attribute map is built and stored later on the work queue rather than
		// directly inside the common setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Ground placement checked against the motion-blocking-no-leaves heightmap; the predicate
		// accepts a spot only when the block just below has one particular material and the light
		// value read at the spot is above 8, so a reading of 8 is refused.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every instance is drawn with the same ModelNemekian and a shadow size of 0.5, and
			// the overridden method below returns one fixed texture regardless of which entity is
			// passed.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new ModelNemekian(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/namekian3.png");
				}
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute builder and overrides four values; each call returns
		// the builder, which is reassigned so the chain keeps working.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 25);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 15);
		// Stores the finished map for this type globally; a type needs its attributes stored
		// before instances of it can be created.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path used by the custom client factory: the packet is ignored and the shared
		 * type is used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
			// Marks the mob persistent, so it is not removed when no player is near; together with
			// the despawn check returning false it stays loaded in the world.
			func_110163_bv();
		}

		/**
		 * Returning the Forge spawn packet is what makes the client use the custom client factory
		 * instead of the vanilla spawn path.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Goals are added after the inherited ones; lower numbers win when goals in the same list
		 * compete, so wandering at 1 outranks melee at 6.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.3));
			// Target goals go to field_70715_bh, while movement and attack goals go to field_70714_bg; the
			// priority numbers count upward across both lists but each list is ordered on its own.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[]{this.getClass()}));
			// Melee at 1.2 times speed, with the flag set to true, chases whatever the target
			// goals select.
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, true));
			// Each of these target goals picks the nearest instance of one listed mob class; the
			// two true flags govern sight and reachability checks.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, Freezer1Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, Freezer2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, Freezer3Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, FreezerEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, SaibamanEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, FreezerSoldiers1Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, GoldenFreezerEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, FreezerSoldiers2Entity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, FreezerSoldiers3Entity.CustomEntity.class, true, true));
			// Doors are handled by two goals that differ only in their boolean argument.
			this.field_70714_bg.func_75776_a(16, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(17, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(18, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Always false, whatever the distance, so distance from players never causes this mob to
		 * be removed.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * Both sounds are fetched from the sound registry by their generic ids on every call
		 * rather than cached.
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
	 * Six top-level parts are drawn directly; the two small bone parts hang off the head as
	 * children, so they are drawn and turned along with it.
	 */
	public static class ModelNemekian extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer piedeIzquierdo;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazoDerecho;
		private final ModelRenderer brazoIzquierdo;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public ModelNemekian() {
			// The 64 by 64 texture size must match the image, since every texU and texV offset
			// below points into that area.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			piedeIzquierdo = new ModelRenderer(this);
			piedeIzquierdo.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(piedeIzquierdo, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);

			brazoDerecho = new ModelRenderer(this);
			brazoDerecho.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoDerecho, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoIzquierdo = new ModelRenderer(this);
			brazoIzquierdo.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoIzquierdo, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);

			// Tilted by about minus 30 degrees (-0.5236 rad); its two boxes sit 5 units apart on x
			// to form a mirrored pair.
			bone = new ModelRenderer(this);
			bone.func_78793_a(-3.0F, -6.0F, -4.0F);
			setRotationAngle(bone, -0.5236F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 0, 0, 0.0F, -1.0F, -3.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(bone, 0, 0, 5.0F, -1.0F, -3.0F, 1, 1, 3, 0.0F, false);

			// Tilted by about 60 degrees (1.0472 rad), again as a pair of boxes 5 units apart,
			// placed higher and further forward than bone.
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-3.0F, -8.0F, -6.0F);
			setRotationAngle(bone2, 1.0472F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone2);
			addBoxHelper(bone2, 0, 0, 0.0F, -1.25F, -2.75F, 1, 1, 3, 0.0F, false);
			addBoxHelper(bone2, 0, 0, 5.0F, -1.25F, -2.75F, 1, 1, 3, 0.0F, false);
		}

		/**
		 * Passes the same colour, light and overlay to each top-level part; the children of the
		 * head are drawn through cabeza.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			piedeIzquierdo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoDerecho.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoIzquierdo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields directly in radians, as used for the fixed tilts of
		 * bone and bone2.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * f is the limb swing phase and f1 its strength, so with f1 at 0, as when standing still,
		 * every limb angle is 0.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The π offset puts the right arm opposite the left; the arms use frequency 0.6662
			// while the legs use 1.0, so they swing at different rates.
			this.brazoDerecho.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// A factor of minus 1 makes the left leg mirror the right one; for example with cos
			// equal to 0.5 and f1 equal to 1 they sit at 0.5 and -0.5 rad.
			this.piedeIzquierdo.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoIzquierdo.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Degrees to radians: a head yaw f3 of 90 becomes 90 / 57.2958, about 1.571 rad.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	/**
	 * Keeps whatever mirror flag the renderer already holds and forwards to the full overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer afterwards, so later calls to the short overload
		// inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
