/*
 * Registers a custom humanoid mob type with its spawn egg, spawn rules, attributes and a
 * client-side model and renderer. The static entity field is filled in by initElements and then
 * read by the biome handler, the common setup, the renderer registration and the packet
 * constructor, so initElements must run before any of them. Biome loading adds the mob to three
 * named biomes, while common setup queues the attribute map and sets a ground-placement rule.
 * CustomEntity supplies AI goals, fixed equipment and sounds, and ModelBipedo builds and animates
 * six independently rendered box parts.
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
import pelsarel.item.ShinichiKudoCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class ShinichiKudoEntity extends OtakuWorldModElements.ModElement {
/**
 * Stays null until initElements runs; every other member that reads it depends on that ordering.
 */
public static EntityType entity = null;
public ShinichiKudoEntity(OtakuWorldModElements instance) {
	super(instance, 528);
	// The renderer handler goes on the mod event bus and this instance on the Forge bus, so
	// addFeatureToBiomes receives BiomeLoadingEvent.
	FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	MinecraftForge.EVENT_BUS.register(this);
}

@Override
public void initElements() {
	// Builds a CREATURE type with tracking range 64, update interval 3 and a 0.6 by 1.8 size; the
	// custom client factory makes clients construct it through the packet constructor.
	entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
			.func_206830_a("shinichikudo").setRegistryName("shinichikudo"));
	// Both suppliers read the field only when called, so they see the type assigned just above;
	// the egg passes its two colour ints through unchanged.
	elements.entities.add(() -> entity);
	elements.items.add(() -> new SpawnEggItem(entity, -12101492, -14866373, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
			.setRegistryName("shinichikudo_spawn_egg"));
}

@SubscribeEvent
@SuppressWarnings("unchecked")
public void addFeatureToBiomes(BiomeLoadingEvent event) {
	// Only the three names checked here qualify; any other biome returns without adding a spawner.
	boolean biomeCriteria = false;
	if (new ResourceLocation("forest").equals(event.getName()))
		biomeCriteria = true;
	if (new ResourceLocation("badlands_plateau").equals(event.getName()))
		biomeCriteria = true;
	if (new ResourceLocation("swamp_hills").equals(event.getName()))
		biomeCriteria = true;
	if (!biomeCriteria)
		return;
	// Spawn weight 9 with both minimum and maximum group size 1, so each spawn attempt places a
	// single mob.
	event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 9, 1, 1));
}

@Override
public void init(FMLCommonSetupEvent event) {
	// Attribute registration is queued through DeferredWorkQueue rather than run directly inside
	// the setup event.
	DeferredWorkQueue.runLater(this::setupAttributes);
	// Spawns only on grass-material ground with a light level above 8
	EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
			Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
}

/**
 * A separate class so that only model registration listens on the mod bus; its handler is
 * client-only.
 */
private static class ModelRegisterHandler {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new ModelBipedo(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/shinichi_kudo.png");
					}
				});
	}
}
/**
 * Starts from the MobEntity base map and overrides four attributes with 0.3, 15, 0 and 10; each
 * call returns the builder, so the chain keeps reassigning it before the built map is stored for
 * the type.
 */
private void setupAttributes() {
	AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
	ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
	ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 15);
	ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
	ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
	GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
}
/**
 * The packet constructor delegates with the static type, so it fails to find the type if
 * initElements has not run.
 */
public static class CustomEntity extends MonsterEntity {
	public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
		this(entity, world);
	}

	public CustomEntity(EntityType<CustomEntity> type, World world) {
		super(type, world);
		field_70728_aV = 15;
		func_94061_f(false);
		func_110163_bv();
		// Each armor slot gets a one-item stack of the matching cosplay item, so every new
		// instance starts fully equipped.
		this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ShinichiKudoCosplayItem.helmet, (int) (1)));
		this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(ShinichiKudoCosplayItem.body, (int) (1)));
		this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(ShinichiKudoCosplayItem.legs, (int) (1)));
		this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(ShinichiKudoCosplayItem.boots, (int) (1)));
	}

	@Override
	public IPacket<?> func_213297_N() {
		// The spawn packet comes from NetworkHooks, so clients build the mob through the custom
		// client factory.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void func_184651_r() {
		// Goals run by ascending number; HurtByTargetGoal is the one goal placed in the second
		// selector, letting the mob pick a target when hurt, after which the melee goal chases at
		// speed 1.2.
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
		this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
		this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
		this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
		this.field_70714_bg.func_75776_a(6, new ReturnToVillageGoal(this, 0.6, false));
		// Both OpenDoorGoal variants are added, differing only in their boolean flag.
		this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
		this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
	}

	@Override
	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	@Override
	public boolean func_213397_c(double distanceToClosestPlayer) {
		// Ignores the distance argument and returns false for every input.
		return false;
	}

	@Override
	public SoundEvent func_184601_bQ(DamageSource ds) {
		// Both sound getters look up the same registry id, so hurt and death play one sound.
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:shinichikudo"));
	}

	@Override
	public SoundEvent func_184615_bR() {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:shinichikudo"));
	}
}
/**
 * Six box parts, each given a pivot and then boxes relative to it; none are parented, so each is
 * posed and rendered on its own.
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
		// A second, larger head box: 9 wide from -4.5 to 4.5, half a unit past the 8-wide inner
		// box on every side.
		addBoxHelper(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
	}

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
	 * Writes the three rotation fields directly, overwriting any earlier pose.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	@Override
	public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		// Arms share a 0.6662 frequency with the right arm phase-shifted by π, so they swing
		// opposite; legs use frequency 1 with opposite signs; f1 scales every limb, so f1 = 0
		// leaves all four at angle 0.
		this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		this.piede.field_78795_f = MathHelper.func_76134_b(f * 1) * 1 * f1;
		this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1) * -1 * f1;
		this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		// Dividing by 180/π converts degrees to radians, so f3 = 90 yields about 1.571.
		this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
		this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
	}
}

/**
 * Keeps whatever mirror flag the renderer already carries.
 */
@OnlyIn(Dist.CLIENT)
public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y,
								float z, int width, int height, int depth, float delta) {
	addBoxHelper(modelRenderer, texOffX, texOffY, x, y, z, width, height, depth, delta, modelRenderer.field_78809_i);
}

@OnlyIn(Dist.CLIENT)
public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y,
								float z, int width, int height, int depth, float delta, boolean mirror) {
	// The flag is stored on the renderer before the box is added, so later boxes added through the
	// shorter overload inherit it.
	modelRenderer.field_78809_i = mirror;
	modelRenderer.func_217178_a("", x, y, z, width, height, depth, delta, texOffX, texOffY);
}

}
