/*
 * Defines a hostile ground mob and everything around it: its registered entity type, a spawn egg,
 * natural spawning in five biomes, its attributes, AI goals and equipment, and a client renderer
 * with a hand-built six-part model. initElements must run first, because the biome, placement,
 * attribute and renderer handlers all read the static entity field it assigns. Attributes are
 * registered later through the deferred work queue during common setup. At runtime the mob's
 * damage, death and kill callbacks pass a dependency map to external procedures, and its ranged
 * attack delegates to AirSphereItem.shoot.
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
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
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
import pelsarel.item.AirSphereItem;
import pelsarel.item.MagicFragmentItem;
import pelsarel.item.MagicSoulGemItem;
import pelsarel.item.YunoCostumeItem;
import pelsarel.procedures.AirSphereHitsProcedure;
import pelsarel.procedures.YunoDeathProcedure;

@OtakuWorldModElements.ModElement.Tag
public class YunoEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Shared entity type; it stays null until initElements runs, and every later registration and
	 * the packet constructor read it.
	 */
	public static EntityType entity = null;

	public YunoEntity(OtakuWorldModElements instance) {
		super(instance, 509);
		// The model handler goes on the mod event bus, where ModelRegistryEvent fires, while this
		// instance goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a 0.6 by 1.9 creature-class type that is tracked within 64 blocks and updated
		// every 3 ticks; the client factory lets the client build it from the spawn packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.9f))
				.func_206830_a("yuno").setRegistryName("yuno");
		// The suppliers read the static field when they are invoked, so they return the type
		// assigned just above rather than null.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13027005, -14408668, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("yuno_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Names without a namespace resolve to the minecraft namespace, so only those five vanilla
		// biomes match; every other biome returns unchanged.
		boolean biomeCriteria = false;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mushroom_field_shore").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 3 with a group size of exactly one, added to the creature spawn list of the
		// matching biome.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 3, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued rather than run here, so setupAttributes executes later
		// on the main thread.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawning is allowed only when the block below is grass and the light at the spawn
		// position is strictly above 8; for example, light 9 on grass passes, while light 8 fails.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer draws ModelBipedo with a 0.5 shadow radius and always returns the same
			// texture, whatever the entity is.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new ModelBipedo(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/yuno.png");
				}
			});
		}
	}

	/**
	 * Starts from the base mob attributes, then sets movement speed 0.3, max health 325, armor 5
	 * and attack damage 20 before storing the built map for the entity type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 325);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 20);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * Armed and armored from construction; melee and ranged goals both drive its attacks.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet contents are ignored; the client instance is built from the shared type
			// alone.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Experience dropped on death is 220, and AI is explicitly left enabled.
			this.field_70728_aV = 220;
			this.func_94061_f(false);
			// Equipment is assigned in the constructor, so every instance, including client-side
			// ones, starts with the same six items.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(MagicFragmentItem.block, (int) (1)));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(MagicSoulGemItem.block, (int) (1)));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(YunoCostumeItem.helmet, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(YunoCostumeItem.body, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(YunoCostumeItem.legs, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(YunoCostumeItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet is needed so that the client uses the custom client
			// factory instead of the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		protected void func_184651_r() {

			super.func_184651_r();

			// A lower number means a higher priority. Random walking shares priority 1 with the
			// ranged attack added at the end, while the hurt-by goal sits in the separate target
			// selector.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));

			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));

			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));

			// Chases at 1.2 times speed and keeps pursuing even when the target is out of sight.
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));

			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));

			this.field_70714_bg.func_75776_a(6, new ReturnToVillageGoal(this, 0.6, false));

			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, true));

			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, false));

			// Fires at 1.25 speed with a 20-tick interval and a 10-block range. Making the
			// continue check repeat the start check re-evaluates the target on every tick instead
			// of using the default continuation rule.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
		}

		public CreatureAttribute func_70668_bt() {

			// Reports the undefined creature attribute rather than undead or arthropod.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the parent's drops, one magic fragment is always added, whatever the damage
			// source, looting level or recent-hit flag.
			this.func_199701_a_(new ItemStack(MagicFragmentItem.block, (int) (1)));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {

			// Both sounds are looked up in the Forge sound registry by id at each call; the hurt
			// sound uses the spirit-death id.
			return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:yunospiritdeath")));
		}

		public SoundEvent func_184615_bR() {

			return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelsarel:yunodeath")));
		}

		public boolean func_70097_a(DamageSource source, float amount) {

			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();

			Entity entity = this;

			{
				Map<String, Object> $_dependencies = new HashMap<>();

				$_dependencies.put("entity", entity);

				// The procedure runs before the parent handles the damage, so it fires on every
				// incoming hit, including ones the parent then rejects.
				AirSphereHitsProcedure.executeProcedure($_dependencies);
			}

			return super.func_70097_a(source, amount);
		}

		public void func_70645_a(DamageSource source) {

			// The parent death handling finishes before the procedure receives this mob's
			// coordinates and world.
			super.func_70645_a(source);

			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();

			Entity entity = this;

			{
				Map<String, Object> $_dependencies = new HashMap<>();

				$_dependencies.put("x", x);

				$_dependencies.put("y", y);

				$_dependencies.put("z", z);

				$_dependencies.put("world", this.field_70170_p);

				YunoDeathProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * Runs when this mob kills another, after the parent call, and the procedure receives the
		 * entity that was killed, not this mob.
		 */
		@Override
		public void func_191956_a(Entity entity, int i, DamageSource damagesource) {

			super.func_191956_a(entity, i, damagesource);

			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();

			{
				Map<String, Object> $_dependencies = new HashMap<>();

				$_dependencies.put("entity", entity);

				AirSphereHitsProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Each ranged attack from the goal above becomes an air sphere shot from this mob at
			// the target.
			AirSphereItem.shoot(this, target);
		}
	}

	/**
	 * Six-part biped with two legs, a body, two arms and a head, all rendered in the same order
	 * each frame.
	 */
	public static class ModelBipedo extends EntityModel<Entity> {

		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelBipedo() {

			// The texture atlas is 64 by 64, which the UV offsets below must fit inside.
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
			// A second head box of 9 units, offset by half a unit, encloses the 8-unit head on
			// every side and takes its texture from a different region.
			addBoxHelper(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Every part receives the same light, overlay and colour values, so tinting applies
			// uniformly.
			piede.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {

			// Sets all three rotation angles of a part directly, in radians.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			// The arms swing at 0.6662 times the limb phase, and adding pi puts the right arm half
			// a cycle out of step with the left. The legs use a phase of 1.0 with opposite signs,
			// so at a limbSwing of 0 with an amount of 1 the legs sit at plus 1 and minus 1
			// radian.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;

			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;

			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;

			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;

			// Dividing by 57.295776 turns degrees into radians, so a head yaw of 90 becomes about
			// 1.571.
			this.cabeza.field_78796_g = netHeadYaw / 57.295776F;

			this.cabeza.field_78795_f = headPitch / 57.295776F;
		}
	}

	/**
	 * Keeps the renderer's current mirror flag when adding the box.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag stays set on the renderer after this call, so it also affects any later
		// box added through the nine-argument overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
