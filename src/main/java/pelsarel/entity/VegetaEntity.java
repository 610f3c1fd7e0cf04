/*
 * Defines a hostile mob and wires it into the mod element system. initElements builds the entity
 * type and a spawn egg. The biome-loading handler adds the mob to creature spawns in four named
 * biomes. Common setup queues its attribute map and installs a ground placement rule. The static
 * entity field is read by the egg, spawn rules, attributes, renderer and the packet constructor,
 * so initElements must assign it before any of those run. CustomEntity holds behaviour and
 * Modelvegeta the client-side box model.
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
import net.minecraft.util.math.BlockPos;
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

import pelsarel.OtakuWorldModElements;
import pelsarel.item.SenzuItem;
import pelsarel.item.VegetaCosplayItem;
import pelsarel.procedures.VegetaDiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class VegetaEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Null until initElements assigns it. Every supplier, spawn rule, attribute map and renderer
	 * registered here dereferences it later, so reading it earlier yields null.
	 */
	public static EntityType entity = null;
	public VegetaEntity(OtakuWorldModElements instance) {
		super(instance, 540);
		// Model registration goes on the mod event bus. This instance, which carries
		// addFeatureToBiomes, goes on the game-wide Forge bus, where BiomeLoadingEvent is posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The two-argument CustomEntity::new reference resolves to the (type, world) constructor
		// for the builder and to the (packet, world) constructor for setCustomClientFactory. The
		// chain also fixes tracking range 64, update interval 3 and velocity updates, passes 0.6f
		// and 1.8f to func_220321_a, and registers the result under "vegeta".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("vegeta")
						.setRegistryName("vegeta");
		// The lambda reads the static field each time it is called rather than capturing a value
		// now, so it returns whatever initElements stored.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The egg is built only when the supplier runs, so it captures the entity type assigned
		// just above; the two ints are passed as the SpawnEggItem colour arguments.
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -16380798, -16120827, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("vegeta_spawn_egg"));
	}

	/**
	 * A ResourceLocation without a namespace defaults to "minecraft", so only those vanilla biome
	 * names match; a biome with the same path in another namespace is not selected.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands").equals(event.getName()))
			biomeCriteria = true;
		// Any single match is enough; every other biome returns here with its spawn list
		// untouched.
		if (!biomeCriteria)
			return;
		// Spawners(type, weight 5, min group 1, max group 1): at most one mob per spawn attempt.
		// It joins the CREATURE list, matching the classification used in the builder rather than
		// the monster list.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 5, 1, 1));
	}

	/**
	 * Runs after initElements, so entity is already set for both the placement rule and the queued
	 * attribute setup.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued with DeferredWorkQueue.runLater instead of called directly, because this setup
		// event may run in parallel with other mods.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The predicate allows a spawn only when the block under pos (down) has material
		// Material.field_151577_b and world.func_226659_b_(pos, 0) is strictly above 8. A result
		// of 8 rejects the spot; 9 accepts it.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					BlockPos down = pos.func_177977_b();
					return world.func_180495_p(down).func_185904_a() == Material.field_151577_b
							&& world.func_226659_b_(pos, 0) > 8;
				});
	}

	/**
	 * Registered on the mod bus in the constructor; the handler method only exists on the client.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer gets its own Modelvegeta and a shadow radius of 0.5f. The texture
			// override ignores its argument and returns the same path for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelvegeta(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/vegeta.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity base map and overrides four attributes with 0.3, 350, 0 and 25,
	 * each call returning the builder reassigned to ammma. The built map is stored globally under
	 * entity, which must be non-null when this queued task runs.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 350);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 25);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path used by the custom client factory. The packet is ignored and the static
		 * entity type is used instead, so entity must also be set on the client.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// These settings and the equipment below run in the constructor, so server instances
			// and client copies built from a spawn packet all start with the same values and gear.
			field_70728_aV = 200;
			func_94061_f(false);
			func_110163_bv();
			// Each slot gets a fresh one-item stack: the senzu item in the main hand and the four
			// cosplay armour pieces on head, chest, legs and feet.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(SenzuItem.block, (int) (1)));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(VegetaCosplayItem.helmet, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(VegetaCosplayItem.body, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(VegetaCosplayItem.legs, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(VegetaCosplayItem.boots, (int) (1)));
		}

		/**
		 * Forge's spawning packet is what makes the client call the factory registered with
		 * setCustomClientFactory, instead of the vanilla spawn path.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * In each goal selector a lower number means higher priority. Action goals go to
		 * field_70714_bg and targeting goals to field_70715_bh. The numbers run in one sequence,
		 * but each selector only compares the goals it holds.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.8));
			// An empty class array means no entity type is excluded from retaliation after being
			// hit.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[] {}));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, true));
			// Arguments after the class are checkSight and nearbyOnly, both true. This and the
			// next eleven lines list twelve mod mob classes this entity seeks out as targets.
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
			// The first OpenDoorGoal passes false and the second true for the close-door flag, so
			// both an opening-only and an opening-and-closing goal are active.
			this.field_70714_bg.func_75776_a(19, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(20, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(21, new OpenDoorGoal(this, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false for every distance, including 0; the argument is never read.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * Both sound getters look the event up in the Forge registry by name on every call instead
		 * of caching it.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death")));
		}

		/**
		 * Uses a reference comparison against the shared DamageSource.field_76379_h instance. That
		 * source is refused with false before any damage is applied, and every other source falls
		 * through to the normal handling.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * super runs first, so standard death handling completes before the procedure fires.
		 * Position is then read from the entity's current coordinates.
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			source.func_76346_g();
			Entity entity = this;
			{
				// The procedure receives only "x", "y", "z" and "world" in a string-keyed map, so
				// these keys must match the ones VegetaDiesProcedure reads.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				VegetaDiesProcedure.executeProcedure($_dependencies);
			}
		}

	}

	/**
	 * Builds a 128 by 128 textured model. Each part gets a pivot via func_78793_a and boxes via
	 * addBoxHelper. Hair pieces are attached as children of cabeza so they follow head rotation.
	 * Only the six root parts are drawn, and the children are reached through cabeza.
	 */
	public static class Modelvegeta extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer cabello;
		private final ModelRenderer bone3;
		private final ModelRenderer bone8;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		public Modelvegeta() {
			// Texture width and height; every texU/texV offset passed to addBoxHelper indexes into
			// this 128 by 128 sheet.
			field_78090_t = 128;
			field_78089_u = 128;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 40, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 36, 37, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 25, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 32, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 24, 25, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			cabello = new ModelRenderer(this);
			cabello.func_78793_a(0.0F, 0.0F, 0.0F);
			// Children are positioned relative to the parent's pivot and rotation. That is why
			// later pivots such as (-5, -2, 4) are offsets from the head, not from the body.
			cabeza.func_78792_a(cabello);
			addBoxHelper(cabello, 24, 0, -3.0F, -10.0F, -4.5F, 3, 1, 3, 0.0F, false);
			addBoxHelper(cabello, 40, 34, -4.0F, -9.0F, -5.0F, 8, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 36, 23, -5.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 52, 37, -5.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(cabello, 0, 16, -5.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false);
			addBoxHelper(cabello, 12, 51, 4.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false);
			addBoxHelper(cabello, 0, 0, 4.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false);
			addBoxHelper(cabello, 47, 48, 4.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(cabello, 0, 25, 4.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cabello, 30, 50, -5.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false);
			addBoxHelper(cabello, 48, 0, -4.0F, -9.0F, 4.0F, 8, 8, 1, 0.0F, false);
			addBoxHelper(cabello, 40, 32, -5.0F, -1.0F, 4.0F, 10, 1, 1, 0.0F, false);
			addBoxHelper(cabello, 0, 16, -4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F, false);
			addBoxHelper(cabello, 44, 2, -0.5F, -7.0F, -5.0F, 1, 1, 1, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-5.0F, -2.0F, 4.0F);
			cabeza.func_78792_a(bone3);
			// Angles are in radians. For example, -1.4835 times 57.2958 is about -85 degrees and
			// 0.9599 is about 55 degrees.
			setRotationAngle(bone3, -1.4835F, 0.0F, 0.9599F);
			addBoxHelper(bone3, 50, 55, -2.0F, -0.5F, -1.5F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone3, 20, 57, -4.0F, -0.5F, -1.5F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone3, 44, 0, -5.0F, -0.5F, -1.5F, 1, 1, 1, 0.0F, false);
			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-2.0F, -9.0F, 4.0F);
			cabeza.func_78792_a(bone8);
			setRotationAngle(bone8, -0.4363F, 0.0F, -0.0873F);
			addBoxHelper(bone8, 15, 44, 0.0F, -6.2F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone8, 0, 49, -1.2F, -3.2F, -3.0F, 3, 4, 3, 0.0F, false);
			addBoxHelper(bone8, 54, 49, -0.7F, -5.2F, -2.5F, 2, 2, 2, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -11.0F, -6.0F);
			cabeza.func_78792_a(bone);
			setRotationAngle(bone, -0.1746F, 0.0F, 0.0F);
			addBoxHelper(bone, 48, 9, -1.0F, -3.2F, 1.7F, 3, 4, 3, 0.0F, false);
			addBoxHelper(bone, 52, 16, -0.5F, -5.0F, 2.2F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone, 0, 43, 0.0F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false);
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-3.0F, -10.0F, 0.0F);
			cabeza.func_78792_a(bone4);
			setRotationAngle(bone4, -0.0873F, 0.0F, -0.3491F);
			addBoxHelper(bone4, 24, 16, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(bone4, 38, 53, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone4, 48, 37, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone4, 25, 41, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false);
			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -9.0F, 4.0F);
			cabeza.func_78792_a(bone5);
			setRotationAngle(bone5, -0.3491F, 0.0F, 0.0F);
			addBoxHelper(bone5, 20, 51, -1.0F, -2.0F, 0.0F, 3, 4, 2, 0.0F, false);
			addBoxHelper(bone5, 28, 41, -1.0F, -5.0F, 0.0F, 2, 3, 2, 0.0F, false);
			addBoxHelper(bone5, 24, 16, -1.0F, -7.0F, 0.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 36, 16, -4.0F, 5.0F, 3.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone5, 56, 27, -4.0F, 3.0F, 3.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 0, 41, -4.0F, 2.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone5, 56, 24, 2.0F, 2.0603F, 2.6579F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone5, 20, 25, 1.0F, 4.0603F, 2.6579F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone5, 36, 26, 3.0F, 1.0603F, 2.6579F, 1, 1, 1, 0.0F, false);
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(5.0F, -5.0F, 4.0F);
			cabeza.func_78792_a(bone6);
			setRotationAngle(bone6, -1.5708F, 0.0F, -1.309F);
			addBoxHelper(bone6, 56, 20, -3.1877F, -0.7444F, 0.3857F, 2, 3, 1, 0.0F, false);
			addBoxHelper(bone6, 0, 56, -1.1877F, -0.7444F, 0.3857F, 3, 2, 1, 0.0F, false);
			addBoxHelper(bone6, 32, 23, 1.8123F, -0.7444F, 0.3857F, 1, 1, 1, 0.0F, false);
			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(2.0F, -9.0F, -3.0F);
			cabeza.func_78792_a(bone9);
			setRotationAngle(bone9, -0.2618F, 0.0F, 0.0872F);
			addBoxHelper(bone9, 15, 41, -1.0F, -1.0F, -1.0F, 4, 2, 1, 0.0F, false);
			addBoxHelper(bone9, 28, 46, 0.0F, -3.0F, -1.0F, 3, 2, 1, 0.0F, false);
			addBoxHelper(bone9, 9, 49, 1.0F, -5.0F, -1.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone9, 4, 16, 2.0F, -6.0F, -1.0F, 1, 1, 1, 0.0F, false);
			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(2.0F, -9.0F, 1.0F);
			cabeza.func_78792_a(bone10);
			setRotationAngle(bone10, -0.0873F, 0.0F, 0.0873F);
			addBoxHelper(bone10, 0, 41, -2.0F, -2.0F, -2.0F, 5, 3, 5, 0.0F, false);
			addBoxHelper(bone10, 15, 44, -1.5F, -4.0F, -2.0F, 4, 2, 5, 0.0F, false);
			addBoxHelper(bone10, 54, 44, -1.0F, -6.0F, -1.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(bone10, 24, 4, -0.5F, -8.0F, -0.5F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone10, 4, 0, 0.0F, -9.0F, 0.0F, 1, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only root parts are rendered here. Rendering cabeza also draws every hair child
			// added with func_78792_a, so adding them here would draw them twice.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes all three rotation fields directly, overwriting any earlier value; func_225597_a_
		 * later overwrites some of these fields on animated parts each frame.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * f is limb swing, f1 swing amount, f3 head yaw and f4 head pitch, the last two in
		 * degrees.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// The legs use cos(f) with opposite signs and the arms use cos(0.6662 f), the right
			// one shifted by pi. With f = 0 and f1 = 1, the legs get -1 and 1 and the arms 1 and
			// -1, so each pair swings in opposite directions. The swing scales with f1 and is zero
			// when f1 is 0.
			this.pieIz.field_78795_f = MathHelper.func_76134_b((float) (f * 1.0f)) * -1 * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b((float) (f * 0.6662f)) * f1;
			this.brazod.field_78795_f = MathHelper.func_76134_b((float) (f * 0.6662f + 3.1415927f)) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b((float) (f * 1.0f)) * 1 * f1;
			// Dividing by 57.295776 converts degrees to radians, so a yaw of 90 gives about
			// 1.5708.
			this.cabeza.field_78796_g = f3 / 57.295776f;
			this.cabeza.field_78795_f = f4 / 57.295776f;
		}
	}
	/**
	 * Keeps the renderer's current mirror flag by passing it through unchanged to the full
	 * overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * The mirror flag is left set on the renderer after the call, so a later call through the
	 * shorter overload inherits the value written here.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
