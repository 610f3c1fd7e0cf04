/*
 * Defines a mod creature, registers it with its spawn egg, adds it to the creature spawn lists of
 * three named biomes, and supplies its client model and renderer. Construction subscribes a client
 * model handler to the mod event bus and this element to the Forge bus. initElements builds the
 * static entity type, which every later step reads: the egg and spawn suppliers, the biome hook,
 * common setup and the renderer. Common setup queues attribute registration and installs a ground
 * spawn rule. The model builds its boxes once and then sets limb and head angles on each animation
 * call.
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
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
import pelsarel.item.CandiceWhiteArdleyCostumeItem;

@OtakuWorldModElements.ModElement.Tag
public class CandiceWhiteArdleyEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs, so every use below depends on that call having happened
	 * first.
	 */
	public static EntityType entity = null;
	public CandiceWhiteArdleyEntity(OtakuWorldModElements instance) {
		super(instance, 524);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		// Registering on the Forge bus is what lets addFeatureToBiomes receive BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory routes client-side spawns to the packet constructor, which
		// ignores the packet and rebuilds the entity from this same static type.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.9f)
				.func_206830_a("candicewhiteardley").setRegistryName("candicewhiteardley");
		// Both suppliers read the static field when they are evaluated, not when they are added,
		// so they yield the type built on the line above.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -1897728, -196762, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("candicewhiteardley_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Matches only the unqualified ids "beach", "plains" and "river"; each default to the
		// vanilla namespace, and any other biome returns without change.
		boolean biomeCriteria = false;
		if (new ResourceLocation("beach").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("river").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one spawn entry with weight 10 and group size exactly 1 (minimum 1, maximum 1).
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 10, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred through the work queue rather than run inline during
		// common setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The spawn predicate needs two checks to pass: the block below pos must have one specific
		// Material, and a world query at pos with argument 0 must return more than 8.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos,
						random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b)
								&& (world.func_226659_b_(pos, 0) > 8));
	}

    /**
     * Receives ModelRegistryEvent from the mod event bus it is registered on in the constructor.
     */
    private static class ModelRegisterHandler 
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) 
        {
            RenderingRegistry.registerEntityRenderingHandler(CandiceWhiteArdleyEntity.entity, renderManager -> {
        		// Builds a fresh model for each renderer and passes 0.5f as the third constructor
        		// argument. The texture path is the same for every entity.
        		return new MobRenderer(renderManager, new ModelCandice_White_Ardley(), (float) 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/candice_white_ardley.png");
					}
				};
            });
        }
    }

    private void setupAttributes()
    {
    	// Starts from the base mob attribute builder and overrides four attributes, in order, with
    	// 0.3, 10, 0 and 0. Each call returns the builder, which is assigned back to attributes.
    	AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
		attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
		attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 10);
		attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
		attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 0);
		// Freezes the builder and stores the result under the static type, so setupAttributes has
		// to run after initElements.
		GlobalEntityTypeAttributes.put(entity, attributes.func_233813_a_());
    }

	public static class CustomEntity extends CreatureEntity {

		/**
		 * Client-side constructor used by the custom client factory. It takes the type from the
		 * static field, not from the packet.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(CandiceWhiteArdleyEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Also sets three more fields through inherited calls. Then it fills the head, chest,
			// legs and feet slots with one item each of the matching costume piece, so every
			// instance spawns wearing the full set.
			field_70728_aV = 5;
			func_94061_f(false);
			func_110163_bv();
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(CandiceWhiteArdleyCostumeItem.helmet, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(CandiceWhiteArdleyCostumeItem.body, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(CandiceWhiteArdleyCostumeItem.legs, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(CandiceWhiteArdleyCostumeItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns the Forge spawn packet, which makes the client go through the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Keeps the superclass goals, then adds seven more. The goal selector prefers lower
			// priority numbers, so random walking at 1 ranks above panic at 4. The two door goals
			// at 6 and 7 differ only in their boolean flag.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new PanicGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(5, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false whatever distance is passed in.
			return false;
		}

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds)
        {
            // The hurt sound is looked up by id in the Forge sound registry on each call, and the
            // damage source is ignored.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:candyhurt"));
        }

        @Override
        public SoundEvent func_184615_bR()
        {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:candydeath"));
        }

	}

	public static class ModelCandice_White_Ardley extends EntityModel<Entity> {
		/**
		 * Six parts, each positioned in the constructor and animated in func_225597_a_.
		 */
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelCandice_White_Ardley() {
			// Both values are set to 128 before any part is built. The texture offsets used below
			// go as high as 60 across and 64 down.
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 20.0F, 0.0F);
			addBoxHelper(piede, 0, 64, -2.0F, 0.0F, -2.0F, 4, 4, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 20.0F, 0.0F);
			addBoxHelper(pieIz, 60, 16, -2.0F, 0.0F, -2.0F, 4, 4, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// The body gets six boxes. The later ones widen step by step, from 10 through 12 to 14
			// across, each lower than the last, and all move with this one part.
			addBoxHelper(cuerpo, 48, 48, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
			addBoxHelper(cuerpo, 27, 14, -5.0F, 4.7412F, -3.0341F, 10, 3, 6, 0.0F, false);
			addBoxHelper(cuerpo, 28, 28, -6.0F, 7.7412F, -4.0341F, 12, 4, 8, 0.0F, false);
			addBoxHelper(cuerpo, 0, 1, -7.0F, 11.7412F, -5.0341F, 14, 3, 10, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -2.0F, 3.0F, 2.0F, 4, 2, 1, 0.0F, false);
			addBoxHelper(cuerpo, 41, 0, -3.0F, 5.0F, 3.5F, 6, 3, 0, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 24, 56, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 53, 0, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 32, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// Each head box is added to the head part, so all eight turn together when the head
			// angles change.
			addBoxHelper(cabeza, 0, 14, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
			addBoxHelper(cabeza, 0, 48, 4.0F, -9.0F, -4.0F, 4, 8, 8, 0.0F, false);
			addBoxHelper(cabeza, 24, 40, -8.0F, -9.0F, -4.0F, 4, 8, 8, 0.0F, false);
			addBoxHelper(cabeza, 0, 6, 5.0F, -10.0F, -4.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 17, 5.0F, -9.5F, -4.5F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 3, -7.0F, -10.0F, -4.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 14, -7.0F, -9.5F, -4.5F, 2, 2, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int pw, int ph, float r, float g, float b, float a) {
			// Draws the six parts in a fixed order, each with the same matrix stack, buffer,
			// light, overlay and color.
			piede.func_228309_a_(ms, vb, pw, ph, r, g, b, a);
			pieIz.func_228309_a_(ms, vb, pw, ph, r, g, b, a);
			cuerpo.func_228309_a_(ms, vb, pw, ph, r, g, b, a);
			brazod.func_228309_a_(ms, vb, pw, ph, r, g, b, a);
			brazoiz.func_228309_a_(ms, vb, pw, ph, r, g, b, a);
			cabeza.func_228309_a_(ms, vb, pw, ph, r, g, b, a);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes x, y and z into these three fields. That same mapping explains the
			// single-axis updates in func_225597_a_.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The right arm is offset by PI and so swings opposite the left arm. At limbSwing 0
			// and limbSwingAmount 1, brazod is cos(PI) = -1 and brazoiz is cos(0) = 1.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;

			// The legs use frequency 1, not the arms' 0.6662, and opposite signs. At limbSwing 0
			// and amount 1, piede is 1 and pieIz is -1. The two pairs drift out of step as
			// limbSwing grows.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			// Dividing by 57.295776 (180/PI) turns degrees into radians. A netHeadYaw of 90 gives
			// about 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / 57.295776f;
			cabeza.field_78795_f = headPitch / 57.295776f;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float delta) {
		// Passes on the renderer's current mirror flag, so the result depends on whatever an
		// earlier 10-argument call left set.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, sizeX, sizeY, sizeZ, delta, renderer.field_78809_i);
	}
	
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float delta, boolean mirror) {
		// The mirror flag stays set on the renderer after this call and affects every later box
		// added to it. The box is then added with an empty name and the given offsets, size and
		// delta.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, delta, texOffX, texOffY);
	}
}
