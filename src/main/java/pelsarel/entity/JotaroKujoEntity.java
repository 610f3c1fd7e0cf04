/*
 * Defines a custom mob together with its spawn egg, biome spawns, spawn placement rule,
 * attributes, client renderer and model. The constructor hooks this element to the mod and Forge
 * event buses. initElements then builds the static entity type and queues suppliers for it. init
 * registers the placement rule and defers attribute setup, and BiomeLoadingEvent adds the spawn
 * entry. On the client, the ModelRegistryEvent handler binds a MobRenderer using Modeljotaro_kujo.
 * Every one of these steps reads the static entity field, so initElements must have run first.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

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
import pelsarel.item.JotaroKujoCosplayItem;
import pelsarel.procedures.JotaroKujoDiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class JotaroKujoEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Set once in initElements and read by the suppliers, biome spawns, placement, attributes,
	 * renderer and packet constructor, so it stays null until initElements has run.
	 */
	public static EntityType entity = null;

	public JotaroKujoEntity(OtakuWorldModElements instance) {
		super(instance, 569);
		// The handler goes on the mod event bus, where ModelRegistryEvent is posted, while this
		// instance goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds the type with CustomEntity::new for both normal and client creation, velocity
		// updates on, tracking range 64, update interval 3 and the floats 0.6 and 1.8.
		// "jotarokujo" is both the builder's id and the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
				.func_206830_a("jotarokujo").setRegistryName("jotarokujo");
		// The suppliers read the static field when they are called, not when they are added, so
		// they see the type assigned just above.
		elements.entities.add(() -> entity);
		// The spawn egg is created only when the supplier runs, tied to the same type, with two
		// fixed colours and one item group.
		elements.items.add(() -> new SpawnEggItem(entity, -2956330, -12306037, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("jotarokujo_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Three exact name checks, any of which sets the flag: "plains" passes, while a name
		// matching none of them, such as "desert", returns early with no spawn added.
		boolean biomeCriteria = false;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("beach").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds the type to the CREATURE spawn list with weight 5 and a group size from 1 to 1, so
		// each spawn brings a single mob.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 5, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued rather than run here, while the placement rule below is
		// registered at once.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns only on the ground at the motion-blocking-no-leaves height. Both conditions must
		// hold: the block below pos has material Material.field_151577_b, and the world query at
		// pos with 0 returns more than 8.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer built gets a new model and 0.5f. The anonymous subclass returns the
			// same texture location for every entity.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new Modeljotaro_kujo(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/jotaro_kujo.png");
				}
			});
		}
	}

	private void setupAttributes() {
		// Starts from MobEntity's default builder and overrides four attributes with 0.3, 500, 0
		// and 25. Each call returns the builder, which is why the result is reassigned.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 500);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 25);
		// Builds the finished map and stores it against the type globally.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used by the client factory set in initElements. It ignores the packet and builds the
			// entity from the static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Stores the fixed value 450 and makes two setup calls. It then puts one item of each
			// JotaroKujoCosplayItem piece in the head, chest, legs and feet slots, so every new
			// instance, client copies included, starts with this gear.
			field_70728_aV =450;
			func_94061_f(false);
			func_110163_bv();
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack((Item) JotaroKujoCosplayItem.helmet,(int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack((Item) JotaroKujoCosplayItem.body,(int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack((Item) JotaroKujoCosplayItem.legs,(int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack((Item) JotaroKujoCosplayItem.boots,(int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client side reach the custom factory set in
			// initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
                 // The parent's goals are registered first, and the ones below are added to the
                 // same two selectors.
                 super.func_184651_r();
			// In each goal selector, a smaller number means a higher priority. Here wandering (1)
			// ranks above melee attack (4).
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
            this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
            this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
            // The target goals go into a separate list, so priorities 5 to 7 are ranked only
            // against each other, not against the movement goals.
            this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
            // The two target goals differ only in target type, DioBrandoEntity.CustomEntity versus
            // TheWorldEntity.CustomEntity, and both pass true twice.
            this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, DioBrandoEntity.CustomEntity.class, true, true));
            this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, TheWorldEntity.CustomEntity.class, true, true));
            // Priorities 8 to 10 rank after the melee goal at 4. The two OpenDoorGoal entries
            // differ only in their boolean.
            this.field_70714_bg.func_75776_a(8, new ReturnToVillageGoal(this, 0.6, false));
            this.field_70714_bg.func_75776_a(9, new OpenDoorGoal(this, true));
            this.field_70714_bg.func_75776_a(10, new OpenDoorGoal(this, false));
		}

		/**
		 * Returns one fixed creature attribute for every instance.
		 */
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false whatever distance is passed.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up by name in Forge's sound registry on each call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// Same lookup as the hurt sound, using a different name.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

@Override
		public void func_70645_a(DamageSource source)
{
// The parent handling runs first, and the position is read after it.
super.func_70645_a(source);
double x = this.func_226277_ct_();
double y = this.func_226278_cu_();
double z = this.func_226281_cx_();
Entity entity = this;
{
   // Position and world are boxed into a map under the fixed keys "x", "y", "z" and "world". This
   // map is all JotaroKujoDiesProcedure is given; the entity itself is not passed.
   Map<String, Object> $_dependencies = new HashMap<>();
   $_dependencies.put("x", x);
   $_dependencies.put("y", y);
   $_dependencies.put("z", z);
   $_dependencies.put("world", field_70170_p);
   JotaroKujoDiesProcedure.executeProcedure($_dependencies);
}
}
	}

	/**
	 * Six parts, each given a pivot and boxes in the constructor, are rendered together and posed
	 * in func_225597_a_.
	 */
	public static class Modeljotaro_kujo extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
	
		public Modeljotaro_kujo() {
			// Both values are 64, and every texU and texV used below lies within that range.
			field_78090_t = 64;
			field_78089_u = 64;
	
			piede = new ModelRenderer(this);
			// piede and pieIz pivot at y 12, two units either side of centre, and each box hangs
			// 12 down from its pivot, reaching y 24.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 48, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
	
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 34, 44, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
	
			cuerpo = new ModelRenderer(this);
			// cuerpo pivots at y 7 but its first box starts 7 higher, so it covers y 0 to 12. The
			// second box is 1 deep at z 2, behind the first, and 20 tall, so it reaches y 20.
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 28, 28, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
			addBoxHelper(cuerpo, 0, 29, -4.0F, -7.0F, 2.0F, 8, 20, 1, 0.0F, false);
	
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			// brazod's box runs from -4 to 0 relative to its pivot at x -4, so it covers x -8 to
			// -4. brazoiz's box likewise covers x 4 to 8.
			addBoxHelper(brazod, 18, 44, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
	
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 38, 0, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
	
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			// The head cube spans y -8 to 0 from a pivot at the origin. The second box starts half
			// a unit further out on each side and one unit higher, so it encloses the top of the
			// cube. The third has zero height: a flat 7 by 7 plane at y -5.
			addBoxHelper(cabeza, 0, 13, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 4, 9, 0.0F, false);
			addBoxHelper(cabeza, 17, 13, -7.5F, -5.0F, -7.5F, 7, 0, 7, 0.0F, false);
		}
	
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Every part gets the same eight arguments, so light, overlay and tint apply
			// uniformly.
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
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The super call runs first so that the angles set below are the ones left in place.
			// The arms swing at frequency 0.6662. The right arm is offset by π, so it is half a
			// cycle out of phase with the left arm. At limbSwing 0, the right arm gets cos(π) = -1
			// and the left gets cos(0) = 1, each times limbSwingAmount.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// piede and pieIz use frequency 1.0 with opposite signs, so at limbSwing 0 piede gets
			// limbSwingAmount and pieIz its negative.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians: netHeadYaw 90 gives about 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float)Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current field_78809_i as the mirror argument, so that field keeps
		// its value.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written onto the renderer before the box is added and stays set afterwards,
		// so later calls through the first overload inherit it.
		renderer.field_78809_i = mirror;
		// The name argument is an empty string, and texU and texV come last, after the sizes and
		// delta.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
