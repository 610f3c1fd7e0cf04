/*
 * Defines a mob type with its spawn egg, biome spawn entry, spawn-placement rule, attribute map,
 * client renderer and box model, all hung off one mod element. The static entity field is the
 * shared state: initElements fills it, and the biome listener, init, setupAttributes, the renderer
 * registration and the packet constructor all read it afterwards. The entity class wears four
 * cosplay armor pieces, fights in melee and refuses damage whose func_76364_f is a PotionEntity.
 * The model class builds the box parts once and then, each frame, swings the limbs and tail from
 * the walk arguments and turns the head from the look angles.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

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
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.PotionEntity;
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
import pelsarel.item.LegoshiCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class LegoshiEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs, so any reader called earlier gets null.
	 */
	public static EntityType entity = null;

	public LegoshiEntity(OtakuWorldModElements instance) {
		super(instance, 505);

		// Model registration is subscribed on the mod event bus, while biome loading arrives on
		// the Forge bus registered below, so both registrations are needed.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());

		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The client factory reuses the packet constructor so the client can build the entity from
		// the spawn packet; the two floats passed to func_220321_a are the width and height, 0.6
		// by 1.9.
		entity = (EntityType.Builder.<LegoshiEntity.CustomEntity>func_220322_a(LegoshiEntity.CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(LegoshiEntity.CustomEntity::new).func_220321_a(0.6f, 1.9f).func_206830_a("legoshi")
				.setRegistryName("legoshi"));
		// The registry lists hold suppliers, so entity is read when each supplier is called, not
		// when it is added.
		elements.entities.add(() -> entity);
		// The egg captures entity at supplier call time, so that call must come after the
		// assignment above or the egg would hold null.
		elements.items.add(() -> new SpawnEggItem(entity, -6905184, -2107190, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("legoshi_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The name is compared against four biome names in turn; a match on any one of them allows
		// the spawn entry.
		boolean biomeCriteria = false;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mushroom_fields").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a creature spawn entry with weight 7 and a group size of exactly one, min and max
		// both 1.
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 7, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued through DeferredWorkQueue instead of being run during the
		// setup event, and it depends on entity having been set by initElements.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns only on the grass material with a light level above 8
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world
						.func_226659_b_(pos, 0) > 8));
	}

	/**
	 * Client-only handler; registerModels is marked OnlyIn(Dist.CLIENT), so the renderer and
	 * ModelLegoshi are only referenced from the client side.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer gets a fresh ModelLegoshi, a 0.5 shadow size and a fixed texture under
			// the pelsarel namespace.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new LegoshiEntity.ModelLegoshi(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("pelsarel:textures/legoshi.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity base builder and sets four attributes to 0.3, 50, 0 and 25,
		// each call returning the builder that is then reassigned.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 50);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 25);
		// The map is stored under entity, so it must already be non-null when this deferred task
		// runs.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is not read; the type always comes from the static entity field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<LegoshiEntity.CustomEntity> type, World world) {
			super(type, world);
			// Every instance starts with this value, 55, before any equipment is set.
			field_70728_aV = 55;
			func_94061_f(false);
			func_110163_bv();
			// Each armor slot gets a one-item stack of the matching LegoshiCosplayItem piece, so
			// the items must already exist when an entity is built.
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(LegoshiCosplayItem.helmet, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LegoshiCosplayItem.body, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(LegoshiCosplayItem.legs, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(LegoshiCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The parent goals are registered first, and these are then added with priorities 1 to
			// 9, where a lower number is given precedence by the selector.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// HurtByTargetGoal goes to the second selector, field_70715_bh, while every other goal
			// here goes to field_70714_bg.
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			// The true flag makes the melee goal keep chasing its target, at 1.2 times base speed.
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			// The entity looks at HalEntity.CustomEntity instances within 10 blocks, not at
			// players.
			this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, HalEntity.CustomEntity.class, (float) 10));
			this.field_70714_bg.func_75776_a(7, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(9, new OpenDoorGoal(this, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false whatever distance is passed in.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * The hurt and death sounds are looked up by name in the Forge sound registry on every
		 * call, not cached.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:legoshihurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:legoshideath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returns false without calling super, so damage from a thrown potion is turned away
			// before any other handling.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	public static class ModelLegoshi extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer cola;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public ModelLegoshi() {
			// Sets the texture size to 64 by 64, and each box's texture offset must lie inside it.
			field_78090_t = 64;
			field_78089_u = 64;

			// Each part is given its pivot through func_78793_a before its boxes are added
			// relative to that pivot.
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 16, 35, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 32, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 32, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 0, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// Every box after the first on cabeza adds detail on the head, and each one shares the
			// head's pivot and turns with it.
			addBoxHelper(cabeza, 32, 42, -3.0F, -4.0F, -6.0F, 6, 4, 2, 0.0F, false);
			addBoxHelper(cabeza, 20, 16, -2.0F, -3.0F, -8.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 24, 20, 4.0F, -2.0F, 2.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(cabeza, 44, 44, -5.0F, -3.0F, 2.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(cabeza, 0, 4, -5.0F, -4.0F, 2.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(cabeza, 24, 0, -5.0F, -2.0F, 2.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(cabeza, 24, 4, 4.0F, -4.0F, 2.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(cabeza, 44, 12, 4.0F, -3.0F, 2.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(cabeza, 28, 35, -3.0F, -10.0F, 2.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 16, 1.5F, -11.0F, 2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 29, 0, 1.0F, -10.0F, 2.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 18, -2.5F, -11.0F, 2.0F, 1, 1, 1, 0.0F, false);

			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 11.0F, 2.0F);
			// The tail is tilted by -0.6109 on the first axis before its box is added, and its
			// children add their own tilts on top.
			setRotationAngle(cola, -0.6109F, 0.0F, 0.0F);
			addBoxHelper(cola, 16, 24, -2.0F, -2.0F, -2.0F, 4, 3, 8, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -1.0F, 6.0F);
			setRotationAngle(bone, 0.4363F, 0.0F, 0.0F);
			// bone hangs under cola and bone2 under bone, so each segment moves with its parent.
			cola.func_78792_a(bone);
			addBoxHelper(bone, 34, 34, -1.0F, -0.7F, -0.5F, 2, 2, 6, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 5.0F);
			setRotationAngle(bone2, 0.3491F, 0.0F, 0.0F);
			bone.func_78792_a(bone2);
			addBoxHelper(bone2, 0, 0, -0.5F, 0.0F, -0.4F, 1, 1, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight,
				int packedOverlay, float red, float green, float blue, float alpha) {
			// Only seven parts are drawn here; bone and bone2 are never passed to func_228309_a_
			// directly because they are drawn through cola.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cola.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// f is the walk position and f1 the swing amount. brazod is shifted by π relative to
			// brazoiz, so the arms move in opposite phase, while the two legs use the same term
			// with opposite sign.
			this.brazod.field_78795_f = (MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1);
			// With f at 0 and f1 at 0.5, piede gets 0.5 times the function's value at zero and
			// pieIz gets the negative of that, so the legs swing in opposite directions.
			this.piede.field_78795_f = (MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1);
			this.pieIz.field_78795_f = (MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1);
			this.brazoiz.field_78795_f = (MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1);
			// Dividing by 180/π turns degrees into radians; f3 of 90 gives about 1.5708.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
			// The tail sways on its second axis with the same term as brazoiz, keeping it in step
			// with that arm.
			this.cola.field_78796_g = (MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1);
		}
	}

	/**
	 * Keeps whatever mirror flag the part already has and passes it on to the ten-argument
	 * overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX,
			int texOffY, float x, float y, float z, int width, int height, int depth,
			float scaleFactor) {
		addBoxHelper(modelRenderer, texOffX, texOffY, x, y, z, width,
				height, depth, scaleFactor, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX,
			int texOffY, float x, float y, float z, int width, int height, int depth,
			float scaleFactor, boolean mirror) {
		// Sets the mirror flag on the part itself, so it stays in force for any later box added
		// through the nine-argument overload.
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", x, y, z, width, height,
				depth, scaleFactor, texOffX, texOffY);
	}
}
