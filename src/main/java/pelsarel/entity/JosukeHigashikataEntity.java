/*
 * Defines a mob type and registers its spawn egg, its natural spawning in three biomes, its
 * attributes, a ground placement rule and a client renderer; it also holds the mob's behaviour and
 * its block model. The constructor puts a model handler on the mod event bus and this element on
 * the Forge bus, so addFeatureToBiomes receives biome loading events. initElements builds the
 * EntityType into the static entity field, which the spawn egg, biome spawner, attributes,
 * placement rule, renderer and packet constructor all read, so it has to run before them.
 * CustomEntity sets armour and AI goals and hands its position and world to a procedure on death,
 * while ModelJosuke_Higashikata builds six box parts and swings the limbs.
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
import pelsarel.item.JosukeHigashikataCosplayItem;
import pelsarel.procedures.JosukeHigashikataDiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class JosukeHigashikataEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Static so the nested classes and lambdas can reach it; it stays null until initElements
	 * assigns it.
	 */
	public static EntityType entity = null;
	public JosukeHigashikataEntity(OtakuWorldModElements instance) {
		super(instance, 571);
		// ModelRegistryEvent fires on the mod bus, so the handler goes there; this instance goes
		// on the Forge bus, where BiomeLoadingEvent fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The same constructor reference serves server creation and the client factory; on the
		// client it resolves to the packet constructor, which reads the static type.
		entity = (EntityType.Builder.<JosukeHigashikataEntity.CustomEntity>func_220322_a(JosukeHigashikataEntity.CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(JosukeHigashikataEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("josukehigashikata")
				.setRegistryName("josukehigashikata"));
		// The suppliers read the entity field when they are called, not now, so registration sees
		// the assigned type.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -11455385, -13097137, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("josukehigashikata_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A ResourceLocation without a namespace means "minecraft", so only the vanilla taiga,
		// swamp and savanna biomes match; other biomes such as taiga_hills have different names
		// and are skipped.
		boolean biomeCriteria = false;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 5, with minimum and maximum group size 1, so each successful spawn places exactly
		// one mob among the creature spawns.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 5, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is filled through the deferred queue, so the put into the global map
		// happens on the main thread after parallel setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns only on grass with enough light
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Shadow size 0.5; every instance gets the same texture, whatever entity is passed
				// in.
				return new MobRenderer(renderManager, new JosukeHigashikataEntity.ModelJosuke_Higashikata(), (float) 0.5) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/josuke_higashikata.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base mob builder and overrides four attributes; each call returns the
	 * builder, which is reassigned. The finished map is keyed on entity, so this relies on
	 * initElements having run first.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 500);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 25);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are ignored; only the static type and the world are used.
			this(entity, world);
		}

		public CustomEntity(EntityType<JosukeHigashikataEntity.CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 450;
			func_94061_f(false);
			func_110163_bv();
			// Each of the four armour slots gets a one-item stack of the matching cosplay piece.
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(JosukeHigashikataCosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(JosukeHigashikataCosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(JosukeHigashikataCosplayItem.legs, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(JosukeHigashikataCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet lets the client build the entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The inherited goals are added first. The goal entries go into one selector and the
			// three targeting entries (priorities 5 to 7) into the other; priorities are compared
			// only within each selector, so the numbering running across both has no cross-effect.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[0]));
			// Targets the DioBrando and TheWorld mobs as well as whatever hurt it.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, DioBrandoEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, TheWorldEntity.CustomEntity.class, true, true));
			this.field_70714_bg.func_75776_a(8, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(9, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(10, new OpenDoorGoal(this, false));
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
			// Both sounds are looked up by name in the Forge registry on every call, not cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass death handling runs first, then the procedure.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			source.func_76346_g();
			Entity entity = this;
			{
				// The procedure gets a string-keyed map: x, y and z as boxed doubles, plus the
				// world; the entity itself is not passed.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				JosukeHigashikataDiesProcedure.executeProcedure($_dependencies);
			}
		}
	}
	/**
	 * The texture is 64 by 64. Each part gets a pivot, then boxes offset from it: a leg pivoted at
	 * y 12 with a box from 0 to 12 spans 12 to 24, and the body pivoted at 7 with a box from -7 to
	 * 5 spans 0 to 12, so the two meet at y 12.
	 */
	public static class ModelJosuke_Higashikata extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelJosuke_Higashikata() {
			field_78090_t = 64;
			field_78089_u = 64;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 44, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 16, 42, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 28, 30, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// A 9-unit cube encloses the 8-unit head cube, half a unit larger on each side, with
			// more boxes reaching forward in negative z.
			addBoxHelper(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
			addBoxHelper(cabeza, 32, 46, -4.5F, -9.0F, -7.0F, 9, 3, 3, 0.0F, false);
			addBoxHelper(cabeza, 27, 0, -3.5F, -9.0F, -9.0F, 7, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -1.0F, -1.0F, 4.0F, 1, 1, 2, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack poseStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float r, float g, float b, float a) {
			piede.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, r, g, b, a);
			pieIz.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, r, g, b, a);
			cuerpo.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, r, g, b, a);
			brazod.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, r, g, b, a);
			brazoiz.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, r, g, b, a);
			cabeza.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, r, g, b, a);
		}
		public void setRotationAngle(ModelRenderer ModelRenderer, float x, float y, float z) {
			ModelRenderer.field_78795_f = x;
			ModelRenderer.field_78796_g = y;
			ModelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// cos(x + π) equals -cos(x), so the two arms always swing opposite each other at rate
			// 0.6662, while the legs use rate 1 with opposite signs. Each angle is scaled by f1,
			// so at f1 = 0 all four limbs rest at 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b((f * (float) 0.6662 + (float) Math.PI)) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b((f * 1f)) * 1f * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b((f * 1f)) * -1f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b((f * (float) 0.6662)) * f1;
			// Dividing by 57.295776, the degrees in a radian, converts degrees: 90 becomes about
			// 1.571 radians.
			cabeza.field_78796_g = f3 / 57.295776F;
			cabeza.field_78795_f = f4 / 57.295776F;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int u, int v, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag, so the flag stays unchanged.
		addBoxHelper(modelRenderer, u, v, x, y, z, dx, dy, dz, delta, modelRenderer.field_78809_i);
	}
	
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int u, int v, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is stored on the renderer and stays set for any later box added to it.
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", x, y, z, dx, dy, dz, delta, u, v);
	}
}
