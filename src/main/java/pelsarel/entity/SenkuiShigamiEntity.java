/*
 * Defines a custom mob, registers it, and renders it. The constructor puts a model handler on the
 * mod event bus and this element on the Forge bus. initElements builds the entity type and a spawn
 * egg and queues both as suppliers in the shared elements lists. addFeatureToBiomes adds a spawner
 * to four named biomes, and init queues attribute setup and a placement rule. Every part reads the
 * static entity field, so initElements must run before any of them, or they see null.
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
import pelsarel.item.SenkuiShigamiCosplayItem;
import pelsarel.item.StoneAxeItem;
import pelsarel.item.StoneFormulaItem;

@OtakuWorldModElements.ModElement.Tag
public class SenkuiShigamiEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Holds null until initElements assigns it. The suppliers, the biome handler, the renderer,
	 * the attribute setup and the packet constructor all read this field when they run, not when
	 * they are created.
	 */
	public static EntityType entity = null;
	public SenkuiShigamiEntity(OtakuWorldModElements instance) {
		super(instance, 533);
		// Two buses are used. The mod bus receives the client model event through a separate
		// handler object. The Forge bus receives this instance, whose non-static @SubscribeEvent
		// method addFeatureToBiomes then gets each BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The server factory is CustomEntity::new with a type argument. The custom client factory
		// resolves to the (SpawnEntity, World) constructor, which pairs with the spawning packet
		// returned by func_213297_N. The same name string goes to both func_206830_a and
		// setRegistryName.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("senkuishigami").setRegistryName("senkuishigami");
		// Stored as a supplier so the field is read at registration time, after the assignment
		// above.
		elements.entities.add(() -> entity);
		// Each call of this supplier builds a new egg around whatever entity holds at that moment.
		// The two negative ints are passed as the egg's colours.
		elements.items.add(() -> new SpawnEggItem(entity, -7027807, -792366, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("senkuishigami_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag is set if the event name equals any of the four locations. For example,
		// "desert" sets it and the spawner is added, while any other name leaves it false and
		// returns early. The locations have no namespace, so they resolve to the minecraft
		// namespace.
		boolean biomeCriteria = false;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("stone_shore").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The spawner is added under CREATURE, which matches the classification given to the
		// builder. It has weight 6 and a group size of exactly 1, since minimum and maximum are
		// both 1.
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 6, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is put through DeferredWorkQueue, so it runs on the main thread after
		// parallel setup rather than inside this call.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns only on grass with enough light
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					// Both conditions must hold. The block at pos.func_177977_b() must have
					// exactly that material, and the value from func_226659_b_(pos, 0) must be
					// strictly above 8, so 9 passes and 8 fails.
					return world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
							&& world.func_226659_b_(pos, 0) > 8;
				});
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda makes a fresh anonymous MobRenderer for each render manager it is given.
			// Each renderer owns its own model instance, and the third argument, 0.5f, is the
			// shadow size.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelsenkuishigami(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The path is resolved in the pelsarel namespace, so the texture file
						// must be present there at exactly this path.
						return new ResourceLocation("pelsarel:textures/senkuishigami.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity base builder and applies four values: 0.3, 320, 5 and 30. Each
	 * chained call's result is reassigned before the next one. The built map is stored under
	 * entity, so entity must already be set when this runs.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 320);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 30);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet itself is ignored. The type comes from the static field, so a client
			// spawn only works after initElements has run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 200;
			func_94061_f(false);
			
			// Every new instance, on either side, then has the same five slots filled with one
			// item each. The slots are the axe in the main hand, the formula in the offhand, and
			// the helmet, body and boots pieces. The legs slot is left empty.
			func_110163_bv();
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(StoneAxeItem.block, (int) (1)));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(StoneFormulaItem.block, (int) (1)));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(SenkuiShigamiCosplayItem.helmet, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(SenkuiShigamiCosplayItem.body, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(SenkuiShigamiCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet, so the client builds the entity through the custom
			// client factory rather than the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The super call runs first, so these goals are added on top of any goals the parent
			// registers. Lower numbers take priority. HurtByTargetGoal goes into field_70715_bh
			// with an empty class array, so no types are excluded. The other goals go into
			// field_70714_bg.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(6, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
			// Two OpenDoorGoal instances differ only in their boolean argument.
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, whatever the distance to the closest player.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is ignored. This method and func_184615_bR both look up the same
			// registry name on each call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("pelsarel:senkuishigami"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("pelsarel:senkuishigami"));
		}

	}

	public static class Modelsenkuishigami extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;

		public Modelsenkuishigami() {
			// Both inherited fields are set to 64 before any part is created.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 16.0F, 0.0F);
			addBoxHelper(piede, 36, 36, -2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 16.0F, 0.0F);
			addBoxHelper(pieIz, 0, 36, -2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 16, -4.0F, -7.0F, -2.0F, 8, 16, 4, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 32, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 24, 24, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			// The base head box spans y from -8 to 0. The boxes starting at y -13 reach down to at
			// most -5. A box at -13 with height 5 ends at -8, resting on top of the head. The
			// boxes at -15 and -16 sit higher still.
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(cabeza, 34, 48, -0.5F, -13.0F, -5.5F, 3, 5, 2, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 2.5F, -13.0F, -4.5F, 2, 5, 2, 0.0F, false);
			addBoxHelper(cabeza, 46, 14, -3.5F, -13.0F, -4.5F, 3, 5, 2, 0.0F, false);
			addBoxHelper(cabeza, 16, 38, -1.5F, -13.0F, 3.5F, 3, 8, 2, 0.0F, false);
			addBoxHelper(cabeza, 10, 48, 1.5F, -13.0F, 2.5F, 2, 7, 2, 0.0F, false);
			addBoxHelper(cabeza, 24, 0, 3.5F, -13.0F, 0.5F, 1, 6, 2, 0.0F, false);
			addBoxHelper(cabeza, 26, 40, 3.5F, -13.0F, -2.5F, 2, 6, 3, 0.0F, false);
			addBoxHelper(cabeza, 40, 22, -4.5F, -13.0F, 2.5F, 3, 7, 2, 0.0F, false);
			addBoxHelper(cabeza, 18, 48, -4.5F, -13.0F, -3.5F, 1, 6, 3, 0.0F, false);
			addBoxHelper(cabeza, 0, 48, -5.5F, -13.0F, -0.5F, 2, 6, 3, 0.0F, false);
			addBoxHelper(cabeza, 24, 16, -3.5F, -13.0F, -2.5F, 7, 1, 5, 0.0F, false);
			addBoxHelper(cabeza, 32, 22, -0.5F, -13.0F, -3.5F, 3, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 22, -1.5F, -13.0F, 2.5F, 3, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 48, 21, 0.5F, -15.0F, -5.5F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 48, 11, -2.5F, -15.0F, -4.5F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 40, 31, -4.5F, -15.0F, -3.5F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 12, 36, -5.5F, -15.0F, -0.5F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 30, 0, -4.5F, -15.0F, 2.5F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 20, 16, 2.5F, -15.0F, 2.5F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 48, 8, -0.5F, -15.0F, 4.5F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 48, 5, -3.5F, -15.0F, 3.5F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 46, 31, 3.5F, -15.0F, -4.5F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 44, 0, 4.5F, -15.0F, -1.5F, 1, 2, 2, 0.0F, false);
			addBoxHelper(cabeza, 20, 36, -2.5F, -16.0F, 3.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 16, 36, -4.5F, -16.0F, 2.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 36, -5.5F, -16.0F, -0.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 28, 0, -4.5F, -16.0F, -3.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 26, -1.5F, -16.0F, -4.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 25, 19, 1.5F, -16.0F, -5.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 16, 3.5F, -16.0F, -4.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 24, 4.5F, -16.0F, -1.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 30, 17, 3.5F, -14.0F, 0.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 18, 2.5F, -16.0F, 2.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 16, 0.5F, -16.0F, 4.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cabeza, 44, 48, -4.0F, -8.0F, -5.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(cabeza, 48, 2, -4.0F, -9.0F, -5.0F, 1, 1, 2, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(2.0F, -1.0F, 0.0F);
			// The part is turned by -0.1745 radians, about -10 degrees, around z. It is added as a
			// child of cabeza, so it moves with the head and is drawn through cabeza's render
			// call.
			setRotationAngle(bone, 0.0F, 0.0F, -0.1745F);
			cabeza.func_78792_a(bone);
			addBoxHelper(bone, 48, 48, -1.0F, -8.0F, -5.0F, 1, 5, 1, 0.0F, false);
		}

		@Override

		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the six top-level parts are drawn here; bone is reached through cabeza.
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
			// The arms use cos(f*0.6662 + π) and cos(f*0.6662), so they swing half a cycle apart.
			// The legs use cos(f) times +1 and -1, so they oppose each other but at a different
			// rate from the arms. Every limb is scaled by f1, so f1 = 0 leaves all four at 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b((float) (f * 0.6662f + 3.1415927f)) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b((float) (f * 1.0f)) * 1.0f * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b((float) (f * 1.0f)) * -1.0f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b((float) (f * 0.6662f)) * f1;
			// Dividing by 57.295776, the degrees per radian, turns f3 and f4 into radians. For
			// example, f3 = 90 gives about 1.5708.
			this.cabeza.field_78796_g = f3 / 57.295776f;
			this.cabeza.field_78795_f = f4 / 57.295776f;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag, so the box keeps whatever setting the
		// previous call left.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag stays on the renderer after this call, so it also applies to boxes added later
		// through the nine-argument overload. The box is added with an empty name.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
