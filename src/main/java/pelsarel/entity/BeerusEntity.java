/*
 * Defines a boss-style hostile mob, with its spawn egg, base attributes, client renderer and block
 * model. The constructor subscribes a client model handler to the mod event bus. initElements
 * builds the static entity type and queues it and the spawn egg for registration, and init defers
 * attribute setup. The renderer, the attribute map and the network spawn constructor all read that
 * same static type, so they rely on initElements having assigned it first. CustomEntity holds the
 * behaviour: an armour set, AI goals, fall and drowning immunity, a per-tick procedure call and a
 * purple boss bar that tracks health.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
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
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import pelsarel.OtakuWorldModElements;
import pelsarel.item.BeerusCosplayItem;
import pelsarel.procedures.SaitamaTickUpdateProcedure;

@OtakuWorldModElements.ModElement.Tag
public class BeerusEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Single shared entity type, null until initElements assigns it; every other member that needs
	 * the type reads it from here.
	 */
	public static EntityType entity = null;
	public BeerusEntity(OtakuWorldModElements instance) {
		super(instance, 554);
		// Registered on the mod bus here so that registerModels is already subscribed when the
		// model registry event fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Builds a creature-class type with a 0.6 by 1.8 hitbox, a tracking range of 64 and
		// position updates every 3 ticks. The client factory lets spawn packets be turned into
		// entities through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("beerus").setRegistryName("beerus");
		// Suppliers are stored, not values, so the lambdas read entity when the registry asks for
		// them, after the assignment above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -8362101, -15818272, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("beerus_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued to run later instead of running inside the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer factory runs per render manager and returns an anonymous mob renderer
			// with a 0.5 shadow radius and one fixed texture for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBeerus(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/beerus.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the generic mob attribute builder and overrides movement speed 0.5, max health
	 * 1024, armour 25 and attack damage 200, then stores the built map for this entity type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double) 0.5);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 1024);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 25);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 200);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side spawn path; the packet itself is ignored and the static type is used, so it
		 * must be set before any spawn packet arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience dropped to 1300, keeps AI enabled, and marks the mob persistent
			// so it is not despawned.
			field_70728_aV = 1300;
			func_94061_f(false);
			func_110163_bv();
			// Equips all four armour slots with one item each, every time an instance is
			// constructed.
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(BeerusCosplayItem.helmet, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(BeerusCosplayItem.body, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(BeerusCosplayItem.legs, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(BeerusCosplayItem.boots, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// In the goal selector a lower number is a higher priority, so wandering and looking
			// around take precedence over swimming, leaping and melee.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.8));
			// The only target goal: the mob picks a target solely after something hurts it.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 2, true));
			this.field_70714_bg.func_75776_a(7, new ReturnToVillageGoal(this, 0.6, false));
			// The predicate accepts every difficulty, so door breaking is never limited by it.
			this.field_70714_bg.func_75776_a(8, new BreakDoorGoal(this, e -> true));
			this.field_70714_bg.func_75776_a(9, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(10, new OpenDoorGoal(this, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Never despawns, whatever the distance to the nearest player.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Fall damage and drowning are rejected before the superclass runs, so they neither
			// reduce health nor trigger hurt handling; every other source goes through normally.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// Runs the normal base tick first, then hands this entity to the external procedure in
			// a map under the key "entity" on every tick.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SaitamaTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184222_aU() {
			// Returning false marks the mob as a boss rather than an ordinary mob.
			return false;
		}

		/**
		 * Built from the display name at construction; the bar is shown only to players added in
		 * the tracking callbacks below.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(),
				BossInfo.Color.PURPLE, BossInfo.Overlay.NOTCHED_6);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			// Each player that starts tracking the mob is added to the bar, and the remove
			// override below drops them, so the bar follows visibility.
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// Updated after the AI step as health divided by max health, for example 512 of 1024
			// shows a half-full bar.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Nine parts on a 64 by 64 texture. The tail is a chain of three parts: bone hangs off cola
	 * and bone2 hangs off bone, so rotating the tail moves both.
	 */
	public static class ModelBeerus extends EntityModel<Entity> {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer cola;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public ModelBeerus() {
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(piede, 16, 34, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(pieIz, 33, 33, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(cuerpo, 0, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
			addBoxHelper(cuerpo, 10, 50, -2.0F, 2.0F, -3.0F, 4, 6, 1, 0.0F, false);
			addBoxHelper(cuerpo, 25, 3, -1.0F, 8.0F, -3.0F, 2, 1, 1, 0.0F, false);

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			addBoxHelper(brazod, 0, 32, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			addBoxHelper(brazoiz, 28, 12, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// The six small boxes above the head form two stepped columns, one on each side.
			addBoxHelper(cabeza, 44, 9, 1.5F, -13.0F, -0.5F, 4, 7, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 0, 2.5F, -15.0F, -0.5F, 3, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 20, 16, 3.5F, -17.0F, -0.5F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 48, -5.5F, -13.0F, -0.5F, 4, 7, 1, 0.0F, false);
			addBoxHelper(cabeza, 0, 3, -5.5F, -15.0F, -0.5F, 3, 2, 1, 0.0F, false);
			addBoxHelper(cabeza, 24, 0, -5.5F, -17.0F, -0.5F, 2, 2, 1, 0.0F, false);

			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 11.0F, 2.0F);
			// About -20 degrees around X, tilting the tail root; bone and bone2 bend a further 35
			// and 25 degrees along the chain.
			setRotationAngle(cola, -0.3491F, 0.0F, 0.0F);
			addBoxHelper(cola, 15, 23, -1.0F, -1.0F, -1.0F, 2, 2, 9, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, 8.0F);
			setRotationAngle(bone, 0.6109F, 0.0F, 0.0F);
			// Added as a child, so its pivot is relative to cola's and it is drawn when cola is
			// drawn.
			cola.func_78792_a(bone);
			addBoxHelper(bone, 38, 22, -1.0F, -1.2F, -0.5F, 2, 2, 6, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 5.0F);
			setRotationAngle(bone2, 0.4363F, 0.0F, 0.0F);
			bone.func_78792_a(bone2);
			addBoxHelper(bone2, 32, 0, -1.0F, -1.1F, 0.0F, 2, 2, 7, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red,
				float green, float blue, float alpha) {
			// Only the seven top-level parts are drawn here; bone and bone2 are drawn through
			// cola.
			piede.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			pieIz.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			cuerpo.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			brazod.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			brazoiz.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			cola.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Sets the part's pitch, yaw and roll in radians.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Arms swing as cosines of the limb swing scaled by the swing amount; the right arm is
			// offset by pi, so the two arms always move opposite each other.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The legs use the same cosine with opposite signs and no 0.6662 factor, so they swing
			// faster than the arms and always mirror each other.
			this.piede.field_78795_f = 1.0F * MathHelper.func_76134_b(f * 1.0F) * f1;
			this.pieIz.field_78795_f = -1.0F * MathHelper.func_76134_b(f * 1.0F) * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Converts head yaw and pitch from degrees to radians, for example 90 degrees gives
			// about 1.571.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
			// The tail wags sideways in step with the left arm.
			this.cola.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Keeps the renderer's current mirror flag instead of choosing one.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag is left on the renderer, so it also applies to later boxes added through the
		// nine-argument overload.
		renderer.field_78809_i = mirror;
		// Adds an unnamed box at the given offset and size, inflated by delta, using the texture
		// offset texU, texV.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
