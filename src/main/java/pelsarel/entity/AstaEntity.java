/*
 * Defines a hostile humanoid mob with its spawn egg, biome spawns, attributes and client model.
 * The constructor registers a model handler on the mod event bus and this object on the Forge bus
 * for biome loading. initElements builds the EntityType into the static entity field, and biome
 * loading, common setup and renderer registration all read that field, so they must run after it.
 * CustomEntity supplies equipment, goals, drops, sounds and a death hook, and ModelAsta builds and
 * animates the parts that the registered MobRenderer draws.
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
import pelsarel.item.AntiMagicFragmentItem;
import pelsarel.item.AstacostumeItem;
import pelsarel.item.DanmaswordItem;
import pelsarel.item.NomopotatoBreadItem;
import pelsarel.procedures.AstadeathProcedure;

@OtakuWorldModElements.ModElement.Tag
public class AstaEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Holds the built EntityType; stays null until initElements runs, and every other step here
	 * reads it.
	 */
	public static EntityType entity = null;
	public AstaEntity(OtakuWorldModElements instance) {
		super(instance, 507);
		// The model handler listens on the mod bus, while this object goes on the Forge bus so
		// addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a CREATURE-class type, 0.6 wide and 1.9 tall, tracked within 64 blocks and synced
		// every 3 ticks; the custom client factory lets clients build instances from the spawn
		// packet.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)

				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.9f)
				.func_206830_a("asta").setRegistryName("asta");
		// Suppliers are queued so the type and egg are created when the element system registers
		// them, after entity has been assigned.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -5459292, -13943219, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("asta_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Names without a namespace resolve to the minecraft namespace, so these match the six
		// vanilla biomes; any single match is enough.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mushroom_fields").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a spawn entry with weight 3 and a group size of exactly one, minimum and maximum
		// both 1.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 3, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is queued rather than applied directly during setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Ground spawns use the top non-leaf motion-blocking height, and the rule passes only if
		// the block below is of grass material and the raw light at the position is above 8, so a
		// light level of 9 or more.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Rendering uses ModelAsta with a 0.5 shadow radius and one fixed texture for every
			// instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelAsta(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/asta.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base mob attributes and sets movement speed 0.3, max health 300, armor 10
	 * and attack damage 10; the builder is reassigned at each step and built once at the end.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 300);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side factory: the packet's contents are ignored and the static type is used, so
		 * entity must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience the mob drops on death to 200, then leaves its AI enabled.
			field_70728_aV = 200;
			func_94061_f(false);
			// Equipment is set in the constructor, so every instance, including ones built on the
			// client from the spawn packet, carries the sword, bread and full costume.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(DanmaswordItem.block, (int) (1)));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(NomopotatoBreadItem.block, (int) (1)));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(AstacostumeItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(AstacostumeItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(AstacostumeItem.legs, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(AstacostumeItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet is needed so the client goes through the custom client
			// factory above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(AntiMagicFragmentItem.block, (int) (1)));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by registry name on every call instead of being cached.
			return ((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:astahurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:astadeath")));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			AstadeathProcedure.executeProcedure($_dependencies);
		}
	}

	/**
	 * The parts use their own pivots in a 128 by 128 texture; bone is attached as a child of
	 * brazod, so render draws it through the arm rather than on its own.
	 */
	public static class ModelAsta extends EntityModel<Entity> {
		private final ModelRenderer Piernad;
		private final ModelRenderer piernai;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer bone;
		private final ModelRenderer brazoi;
		private final ModelRenderer cabeza;
		public ModelAsta() {
			field_78090_t = 128;
			field_78089_u = 128;
			Piernad = new ModelRenderer(this);
			Piernad.func_78793_a(-2.0F, 12.0F, 0.0F);
			// Each call adds one box: texture offset (u, v), corner relative to the pivot, integer
			// size, no inflation and no mirroring.
			addBoxHelper(Piernad, 52, 52, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			piernai = new ModelRenderer(this);
			piernai.func_78793_a(2.0F, 13.0F, 0.0F);
			addBoxHelper(piernai, 50, 14, -2.0F, -1.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 6.0F, 0.0F);
			addBoxHelper(cuerpo, 32, 40, -4.0F, -6.0F, -2.0F, 8, 12, 4, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, 4.0F, 4.0F, -1.0F, 1, 4, 2, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -9.0F, -6.1F, -3.0F, 18, 7, 6, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 16, 48, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			addBoxHelper(brazod, 38, 3, -3.0F, 10.0F, -7.0F, 1, 1, 10, 0.0F, false);
			addBoxHelper(brazod, 30, 17, -6.0F, 10.0F, -4.0F, 7, 1, 1, 0.0F, false);
			addBoxHelper(brazod, 32, 32, -5.5F, 10.0F, -16.0F, 5, 1, 11, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 11.0F, -18.0F);
			// Turns the child part 45 degrees, which is -0.7854 radians, about its vertical axis;
			// the animation sets only its X angle, so this yaw is kept.
			setRotationAngle(bone, 0.0F, -0.7854F, 0.0F);
			brazod.func_78792_a(bone);
			addBoxHelper(bone, 51, 7, -2.5F, -1.0F, 1.4F, 4, 1, 4, 0.0F, false);
			brazoi = new ModelRenderer(this);
			brazoi.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoi, 0, 48, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 32, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(cabeza, 0, 13, -4.5F, -8.0F, -4.5F, 9, 8, 9, 0.0F, false);
			addBoxHelper(cabeza, 0, 13, -0.5F, -10.0F, -0.5F, 1, 2, 1, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// f is the limb swing phase and f1 its strength. Adding π flips the cosine, so the
			// arms swing opposite each other: with f=0 and f1=1, brazod gets -1 and brazoi gets 1
			// radian.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// bone copies the arm's X angle, and because it is a child this angle is added on top
			// of the arm's own rotation.
			this.bone.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The legs use frequency 1.0 instead of 0.6662 and opposite signs, so they alternate
			// with each other; for example, f=0 and f1=0.5 give piernai -0.5 and Piernad 0.5.
			this.piernai.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoi.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// The head yaw and pitch arrive in degrees and are converted to radians by dividing by
			// about 57.2958, so 90 degrees becomes about 1.5708.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
			this.Piernad.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the six root parts are drawn, in this order, and all share one light, overlay
			// and colour.
			Piernad.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			piernai.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoi.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the X, Y and Z rotation angles, in radians, directly onto the part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// This overload keeps the part's current mirror flag.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is stored on the part before adding the box, so it also stays set for
		// later boxes added through the other overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
