/*
 * Registers a hostile humanoid mob with the mod's element system, along with its spawn egg, its
 * biome spawns, its ground-spawn rule, its attributes and its client renderer and model. The
 * static entity field is the state every part shares. initElements must assign it before the
 * registry suppliers, the biome hook, init, setupAttributes, the renderer or the client spawn
 * constructor read it. Otherwise they see null.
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
import pelsarel.item.RanmaSaotomeFemaleCostumeItem;
import pelsarel.item.RanmaSaotomeMaleCostumeItem;

@OtakuWorldModElements.ModElement.Tag
public class RanmaSaotomeFemaleEntity extends OtakuWorldModElements.ModElement {
	public static EntityType entity = null;
	/**
	 * Registers two listeners. ModelRegisterHandler goes on the mod bus for model registration,
	 * and this object goes on the Forge bus so addFeatureToBiomes receives each BiomeLoadingEvent.
	 */
	public RanmaSaotomeFemaleEntity(OtakuWorldModElements instance) {
		super(instance, 649);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds the type at 0.6 by 1.9 blocks, tracked within 64 blocks and updated every 3
		// ticks. The custom client factory lets the client build the entity through the packet
		// constructor of CustomEntity.
		entity = (EntityType.Builder.<RanmaSaotomeFemaleEntity.CustomEntity>func_220322_a(RanmaSaotomeFemaleEntity.CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RanmaSaotomeFemaleEntity.CustomEntity::new).func_220321_a(0.6f, 1.9f).func_206830_a("ranmasaotomefemale").setRegistryName("ranmasaotomefemale"));
		// The lambdas read the static field when they are invoked, not when they are added, so
		// they pick up the type assigned just above.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -2941142, -3334108, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("ranmasaotomefemale_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Names without a namespace resolve to the vanilla namespace, so only the three vanilla
		// biomes with these names match. Each of them adds one creature spawner, and any other
		// biome returns without change.
		boolean biomeCriteria = false;
		if (new ResourceLocation("river").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("beach").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("stone_shore").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a spawner with weight 4 and a group size of exactly one, with both minimum and
		// maximum set to 1.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 4, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later rather than run inline. It relies on
		// entity already being set by initElements.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns only on grass with a light level above 8
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}
	/**
	 * Client-only registration. The renderer casts a shadow of radius 0.5 and returns the same
	 * texture for every instance, whatever entity it is given.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelRanma_Saotome_Female(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/ranma_saotome_female.png");
					}
				};

			});
		}
	}

	/**
	 * Starts from the base mob attribute map and overrides four values: 0.3, 300, 20 and 25. It
	 * then builds the map and stores it under this entity type. Each builder call returns the
	 * builder, so reassigning ammma keeps the chain.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 300);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 20);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 25);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path. It ignores the packet contents and delegates with the static type, so
		 * it needs initElements to have run on the client too.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 260;
			func_94061_f(false);
			func_110163_bv();
			// Equips a full set at construction. The head comes from the female costume item
			// class, while chest, legs and feet come from the male costume class, one item each.
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(RanmaSaotomeFemaleCostumeItem.helmet, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(RanmaSaotomeMaleCostumeItem.body, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(RanmaSaotomeMaleCostumeItem.legs, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(RanmaSaotomeMaleCostumeItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet so that the client reaches the custom client factory
			// instead of the vanilla spawn path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers win when goals compete. HurtByTargetGoal goes on the second selector,
			// while every other goal goes on the first. Both door goals are added, one with true
			// and one with false.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, (double) 1.2, true));
			this.field_70714_bg.func_75776_a(6, new ReturnToVillageGoal(this, (double) 0.6, false));
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Answers false for every distance passed in.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sound getters look the event up in the Forge registry by name on each call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

	}

	public static class ModelRanma_Saotome_Female extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		/**
		 * Each part is placed by its pivot and then given boxes in local space, each box with its
		 * own texture origin. For example, piede pivots at y 12 and its 12-high box spans from
		 * there down to y 24.
		 */
		public ModelRanma_Saotome_Female() {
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

			// bone pivots at y -4 and z -1 and is tilted by -0.7854 radians, about -45 degrees. It
			// is attached as a child of cuerpo, so it is drawn through cuerpo's render call and
			// follows cuerpo's transform.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -4.0F, -1.0F);
			setRotationAngle(bone, -0.7854F, 0.0F, 0.0F);
			cuerpo.func_78792_a(bone);
			addBoxHelper(bone, 32, 47, -3.0F, -0.5F, -2.0F, 6, 2, 2, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// The second head box is half a unit larger on the x and z sides and shares texture
			// origin 0,0 with the third, thin box behind the head.
			addBoxHelper(cabeza, 0, 0, -4.5F, -8.0F, -4.5F, 9, 8, 9, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -0.5F, -1.0F, 4.0F, 1, 6, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// bone has no call of its own here, because rendering cuerpo also draws its children.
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
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Limbs swing as cosines of the first angle argument, scaled by the second, so a zero
			// second argument leaves every limb at 0. brazod adds a phase of PI and so swings
			// opposite brazoiz. piede and pieIz use frequency 1 with opposite signs.
			this.brazod.field_78795_f = MathHelper.func_76134_b((f * 0.6662f + (float) Math.PI)) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b((f * 1)) * 1 * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b((f * 1)) * -1 * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b((f * 0.6662f)) * f1;
			// Converts degrees to radians. For example, 90 divided by 180/PI gives about 1.5708.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer dis, int u, int v, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Keeps whatever mirror flag the part already has.
		addBoxHelper(dis, u, v, x, y, z, dx, dy, dz, delta, dis.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer dis, int u, int v, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is stored on the part itself, so it also applies to later boxes added without
		// an explicit mirror argument. Each box is added with an empty name.
		dis.field_78809_i = mirror;
		dis.func_217178_a("", x, y, z, dx, dy, dz, delta, u, v);
	}
}
