/*
 * Registers a mob type built on MonsterEntity, with its spawn egg, biome spawns, spawn placement
 * rule, attributes, AI goals and client model. The static entity field is filled by initElements
 * and then read by each later step: the egg, the biome spawn entry, the placement rule,
 * setupAttributes, the renderer and the client-side CustomEntity constructor. So initElements has
 * to run before any of those. The constructor wires the two event handlers onto the mod and Forge
 * buses, and init queues attribute setup and registers placement. On the client,
 * ModelRegisterHandler binds a MobRenderer that draws Modelbakugoukatsuki with one fixed texture.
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
import pelsarel.item.BakugouKatsukiCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class BakugouKatsukiEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs; every static lambda, the renderer factory and the packet
	 * constructor read it at call time rather than capturing a value.
	 */
	public static EntityType entity = null;
	public BakugouKatsukiEntity(OtakuWorldModElements instance) {
		super(instance, 517);
		// ModelRegisterHandler goes on the mod bus, which carries ModelRegistryEvent, while this
		// instance goes on the Forge bus, which carries BiomeLoadingEvent; swapping the two would
		// leave both handlers uncalled.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory points at the packet constructor, so entities spawned on the
		// client through the packet from func_213297_N are built with the static entity type.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.9f)).func_206830_a("bakugoukatsuki").setRegistryName("bakugoukatsuki");
		// Registration is supplied lazily through lambdas, so the registry reads entity only when
		// it asks, after this method has assigned it.
		elements.entities.add(() -> entity);
		// The two int arguments are passed as the egg's colours; the item is built with the entity
		// type that was just created.
		elements.items.add(() -> new SpawnEggItem(entity, -13159114, -14924492, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("bakugoukatsuki_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Acts as an OR over five biome names: any single match sets the flag, and no match leaves
		// it false so nothing is added.
		boolean biomeCriteria = false;
		if (new ResourceLocation("savanna").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one spawn entry with weight 5 and group size fixed at 1 to 1, under the CREATURE
		// classification that the builder also uses.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 5, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued rather than run inside this setup call; it still reads
		// entity, which initElements has set by then.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The lambda is the placement predicate: both conditions joined by && must hold at a
		// candidate position, the second requiring a value greater than 8 at pos itself.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}

	/**
	 * A separate object so it can be registered on the mod bus apart from the element, which sits
	 * on the Forge bus.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(value = Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory receives the render manager and returns an anonymous MobRenderer with a
			// fresh model and 0.5f as the third argument.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelbakugoukatsuki(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/bakugoukatsuki.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Each builder call returns the builder, and the result is reassigned each time so the
		// four values accumulate before func_233813_a_ freezes them.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 300);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 35);
		// Stored under the static entity type, so this must not run before initElements has
		// assigned it.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is not read; construction delegates to the type constructor using the static
		 * entity field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Every instance, whether spawned naturally, from the egg or from the client packet,
			// gets these settings and the four armour pieces that follow.
			field_70728_aV = 200;
			func_94061_f(false);
			func_110163_bv();
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(BakugouKatsukiCosplayItem.helmet, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(BakugouKatsukiCosplayItem.body, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(BakugouKatsukiCosplayItem.legs, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(BakugouKatsukiCosplayItem.boots, (int) (1)));

		}

		/**
		 * Returns the Forge spawning packet, which pairs with the custom client factory set in
		 * initElements.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals are kept, and the ones below are added on top of them.
			super.func_184651_r();
			// Lower numbers are preferred by the goal selector, so wandering ranks above looking
			// around, swimming and melee here.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0D));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// The only goal added to field_70715_bh; the empty Class array passes no extra types
			// to the goal.
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2D, true));
			this.field_70714_bg.func_75776_a(6, new ReturnToVillageGoal(this, 0.6D, false));
			// Two OpenDoorGoal instances are added, one with false and one with true, at adjacent
			// priorities 7 and 8.
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance, so the distance to the closest player never affects
			// the result.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up in the registry by name on every call and casts the result; the
			// damage source does not change which sound is chosen.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	/**
	 * Builds a 128 by 128 textured part tree in the constructor and animates only the arms, legs
	 * and head in func_225597_a_.
	 */
	public static class Modelbakugoukatsuki extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone2;
		private final ModelRenderer bone4;
		private final ModelRenderer bone;
		private final ModelRenderer bone5;
		private final ModelRenderer bone3;
		private final ModelRenderer bone6;

		public Modelbakugoukatsuki() {
			// Both set to 128; the texU and texV offsets passed to addBoxHelper below are all
			// under 64, so they sit within these bounds.
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			BakugouKatsukiEntity.addBoxHelper(piede, 16, 46, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			BakugouKatsukiEntity.addBoxHelper(pieIz, 0, 46, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			BakugouKatsukiEntity.addBoxHelper(cuerpo, 28, 30, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			BakugouKatsukiEntity.addBoxHelper(brazod, 52, 6, -4.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false);
			// brazod carries six boxes, all offset from the same pivot at x = -4; brazoiz below
			// mirrors these by hand with positive x values instead of using the mirror flag.
			BakugouKatsukiEntity.addBoxHelper(brazod, 30, 12, -5.0F, 6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			BakugouKatsukiEntity.addBoxHelper(brazod, 24, 20, -6.0F, 9.0F, -1.0F, 1, 3, 1, 0.0F, false);
			BakugouKatsukiEntity.addBoxHelper(brazod, 54, 16, -2.0F, -1.0F, -3.0F, 2, 1, 6, 0.0F, false);
			BakugouKatsukiEntity.addBoxHelper(brazod, 27, 4, -2.0F, 0.0F, -3.0F, 2, 1, 1, 0.0F, false);
			BakugouKatsukiEntity.addBoxHelper(brazod, 27, 2, -2.0F, 0.0F, 2.0F, 2, 1, 1, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			BakugouKatsukiEntity.addBoxHelper(brazoiz, 48, 24, 0.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false);
			BakugouKatsukiEntity.addBoxHelper(brazoiz, 0, 34, -1.0F, 6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			BakugouKatsukiEntity.addBoxHelper(brazoiz, 32, 25, 5.0F, 9.0F, -1.0F, 1, 3, 1, 0.0F, false);
			BakugouKatsukiEntity.addBoxHelper(brazoiz, 50, 53, 0.0F, -1.0F, -3.0F, 2, 1, 6, 0.0F, false);
			BakugouKatsukiEntity.addBoxHelper(brazoiz, 27, 0, 0.0F, 0.0F, -3.0F, 2, 1, 1, 0.0F, false);
			BakugouKatsukiEntity.addBoxHelper(brazoiz, 24, 18, 0.0F, 0.0F, 2.0F, 2, 1, 1, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			BakugouKatsukiEntity.addBoxHelper(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			BakugouKatsukiEntity.addBoxHelper(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(4.0F, -3.0F, 2.0F);
			// -0.3491F and 0.3491F in radians are about -20 and 20 degrees; bone4 uses the same
			// pitch with the opposite yaw, so the pair leans symmetrically.
			setRotationAngle(bone2, -0.3491F, 0.3491F, 0.0F);
			// Each bone part is passed to cabeza.func_78792_a and never rendered directly, so the
			// bones are drawn only through cabeza.
			cabeza.func_78792_a(bone2);
			BakugouKatsukiEntity.addBoxHelper(bone2, 32, 55, 0.0F, 0.0F, 0.0F, 1, 1, 6, 0.0F, false);
			BakugouKatsukiEntity.addBoxHelper(bone2, 0, 22, 0.0F, -1.0F, 0.0F, 1, 1, 3, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-4.0F, -3.0F, 2.0F);
			setRotationAngle(bone4, -0.3491F, -0.3491F, 0.0F);
			cabeza.func_78792_a(bone4);
			BakugouKatsukiEntity.addBoxHelper(bone4, 54, 42, -1.0F, 0.0F, 0.0F, 1, 1, 6, 0.0F, false);
			BakugouKatsukiEntity.addBoxHelper(bone4, 0, 4, -1.0F, -1.0F, 0.0F, 1, 1, 3, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(4.0F, -5.0F, 2.0F);
			setRotationAngle(bone, 0.0F, 0.4363F, 0.0F);
			cabeza.func_78792_a(bone);
			BakugouKatsukiEntity.addBoxHelper(bone, 47, 0, 0.0F, 0.0F, -1.0F, 1, 1, 5, 0.0F, false);
			BakugouKatsukiEntity.addBoxHelper(bone, 41, 53, 0.0F, -1.0F, -1.0F, 1, 1, 7, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(-5.0F, -5.0F, 2.0F);
			setRotationAngle(bone5, 0.0F, -0.3491F, 0.0F);
			cabeza.func_78792_a(bone5);
			BakugouKatsukiEntity.addBoxHelper(bone5, 32, 24, 0.0F, 0.0F, -1.0F, 1, 1, 5, 0.0F, false);
			BakugouKatsukiEntity.addBoxHelper(bone5, 32, 46, 0.0F, -1.0F, -1.0F, 1, 1, 7, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(4.0F, -8.0F, 2.0F);
			setRotationAngle(bone3, 0.5236F, 0.3491F, 0.0F);
			cabeza.func_78792_a(bone3);
			BakugouKatsukiEntity.addBoxHelper(bone3, 18, 34, 0.0F, 0.0F, 0.0F, 1, 1, 4, 0.0F, false);
			BakugouKatsukiEntity.addBoxHelper(bone3, 52, 34, 0.0F, -2.0F, -3.0F, 1, 1, 7, 0.0F, false);
			BakugouKatsukiEntity.addBoxHelper(bone3, 43, 43, 0.0F, -1.0F, -2.0F, 1, 1, 9, 0.0F, false);
			BakugouKatsukiEntity.addBoxHelper(bone3, 0, 18, 0.0F, 1.0F, 0.0F, 1, 1, 3, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-5.0F, -8.0F, 2.0F);
			setRotationAngle(bone6, 0.5236F, -0.2618F, 0.0F);
			cabeza.func_78792_a(bone6);
			BakugouKatsukiEntity.addBoxHelper(bone6, 24, 20, 0.0F, 0.0F, 0.0F, 1, 1, 4, 0.0F, false);
			BakugouKatsukiEntity.addBoxHelper(bone6, 27, 0, 0.0F, -2.0F, -3.0F, 1, 1, 7, 0.0F, false);
			BakugouKatsukiEntity.addBoxHelper(bone6, 36, 0, 0.0F, -1.0F, -2.0F, 1, 1, 9, 0.0F, false);
			BakugouKatsukiEntity.addBoxHelper(bone6, 0, 0, 0.0F, 1.0F, 0.0F, 1, 1, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int light, int overlay, float r, float g, float b, float a) {
			// Only these six top-level parts are drawn, and every one gets the same light, overlay
			// and colour values.
			piede.func_228309_a_(ms, vb, light, overlay, r, g, b, a);
			pieIz.func_228309_a_(ms, vb, light, overlay, r, g, b, a);
			cuerpo.func_228309_a_(ms, vb, light, overlay, r, g, b, a);
			brazod.func_228309_a_(ms, vb, light, overlay, r, g, b, a);
			brazoiz.func_228309_a_(ms, vb, light, overlay, r, g, b, a);
			cabeza.func_228309_a_(ms, vb, light, overlay, r, g, b, a);
		}
		/**
		 * Writes the three angles straight into the renderer's fields; the constructor uses it
		 * only for the six bone parts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// brazod adds π to its argument while brazoiz does not, so the two arm values differ
			// only by that phase offset at the same limbSwing.
			brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// pieIz uses the same expression as piede times -1.0F, so the two legs always get
			// equal and opposite values.
			pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Divides degrees by 180/π to get radians; for example, a netHeadYaw of 90 gives 90 /
			// 57.2958 ≈ 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current field_78809_i as the mirror flag, so the ten-argument
		// version writes the same value back and leaves it unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is set before the box is added and stays set afterwards, so a later call
		// through the nine-argument overload inherits it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
