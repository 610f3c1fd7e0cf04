/*
 * Defines a rideable bike creature and registers its entity type, default attributes and client
 * renderer. The constructor hooks a model handler onto the mod event bus. initElements builds the
 * type into the static entity field, which the renderer registration, the attribute setup deferred
 * from init and the packet-based CustomEntity constructor all read, so it must run first.
 * CustomEntity lets a player mount it by interacting, steers from the first passenger's yaw and
 * forward input, ignores some damage and runs a death procedure with its position. ModelKanedabike
 * builds six parts out of boxes through addBoxHelper and turns the two wheel parts each frame.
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
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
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
import pelsarel.procedures.KanedasBikeDiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class KanedasBikeEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs; every reader in this class assumes it has been set by
	 * then.
	 */
	public static EntityType entity = null;

	public KanedasBikeEntity(OtakuWorldModElements instance) {
		super(instance, 501);
		// Registering a fresh handler instance on the mod bus lets its client-only model event
		// fire during loading, separately from the common setup path.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Size 1 wide by 0.25 high, tracked within 64 blocks and synced every 3 ticks with
		// velocity updates. The custom client factory routes client spawns through the packet
		// constructor below.
		entity = (EntityType) (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(1f, 0.25f).func_206830_a("kanedasbike").setRegistryName("kanedasbike"));
		// A supplier is stored rather than the value so the list reads the field lazily, after the
		// assignment above has happened.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred to the work queue so the put into GlobalEntityTypeAttributes happens in one
		// serial step after parallel setup, by which point entity is non-null.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs per render manager and creates one model instance per renderer,
			// with a shadow size of 0.6.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelKanedabike(), 0.6f) {
					// Every instance uses the same texture regardless of entity state.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/kaneda_bike.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the shared mob attribute set and overrides four base values. Each builder
		// call returns the builder, which is why ammma is reassigned each time.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		// This first attribute, set to 1, is the one func_213352_e reads back as the move speed
		// while ridden.
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 1D);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Client-side spawn path: it ignores the packet contents and uses the static type, so it
		 * depends on initElements having run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Grants no experience on death, does not disable the AI, and marks the entity
			// persistent so it is not removed when unloaded.
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// A Forge spawn packet is required so the client can build the entity through the
			// custom client factory rather than a vanilla spawn packet.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returning false for any distance means the bike never despawns because of how far
			// away players are.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage is rejected by comparing the immediate source against a thrown potion and the
			// source itself by identity against two shared constants. Anything else goes through
			// the normal damage path.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The parent death handling runs first; the procedure is called only afterwards, using
			// the position at the moment of death.
			super.func_70645_a(source);
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				// The procedure receives its inputs as a string-keyed map, so the key names here
				// must match the ones it looks up.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				KanedasBikeDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			sourceentity.func_184586_b(hand);
			// The result is chosen from the world's client flag, so client and server each return
			// their sided success value regardless of what the parent call below returns.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			Entity entity = this;
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			super.func_230254_b_(sourceentity, hand);
			// Mounting happens after the parent interaction on both sides, so any interaction with
			// the bike puts the player on it.
			sourceentity.func_184220_m(this);
			return retval;
		}

		@Override
		public void func_213352_e(Vector3d dir) {
			Entity entity = this;
			// Only the first passenger drives. It stays null when nobody rides, which the ridden
			// check below guards.
			Entity _ent = func_184188_bt().isEmpty() ? null : func_184188_bt().get(0);
			{
				if (func_184207_aI()) {
					// While ridden, the bike faces wherever the rider faces. Pitch is halved, so a
					// rider looking 30 degrees down tilts the bike 15.
					field_70177_z = _ent.field_70177_z;
					field_70126_B = field_70177_z;
					field_70125_A = _ent.field_70125_A * 0.5f;
					func_70101_b(field_70177_z, field_70125_A);
					// The jump factor scales with the current AI speed at 0.15, unlike the flat
					// 0.02 used when unridden.
					field_70747_aH = func_70689_ay() * 0.15f;
					field_70761_aq = _ent.field_70177_z;
					field_70759_as = _ent.field_70177_z;
					// Step height 1 lets the ridden bike climb full blocks, versus 0.5 otherwise.
					field_70138_W = 1;
					if (_ent instanceof LivingEntity) {
						// Speed comes from the attribute set to 1 in setupAttributes. Strafe is
						// fixed at 0, so only the rider's forward input moves the bike, along its
						// own copied yaw.
						float f2 = (float) func_233637_b_(Attributes.field_233821_d_);
						func_70659_e(f2);
						float forward = ((LivingEntity) _ent).field_191988_bg;
						float strafe = 0;
						super.func_213352_e(new Vector3d(strafe, 0, forward));
					}
					{
						// Limb animation is updated by hand because the early return skips the
						// default ridden handling. Horizontal distance since last tick is scaled
						// by 4 and capped at 1: moving 0.1 gives 0.4, and from 0 the swing amount
						// rises by 0.4 of the gap to 0.16. Moving 0.3 gives 1.2, capped to 1.
						field_184618_aE = field_70721_aZ;
						double d1 = func_226277_ct_() - field_70169_q;
						double d0 = func_226281_cx_() - field_70166_s;
						float f3 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
						if (f3 > 1.0F)
							f3 = 1.0F;
						field_70721_aZ += (f3 - field_70721_aZ) * 0.4F;
						field_184619_aG += field_70721_aZ;
					}
					// Skips the unridden defaults and the second parent call, so the movement step
					// runs only once per tick.
					return;
				}
			}
			// Restores the default step height and jump factor, since the ridden branch changed
			// them on earlier ticks.
			field_70138_W = 0.5f;
			field_70747_aH = 0.02f;
			super.func_213352_e(dir);
		}
	}
	public static class ModelKanedabike extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer neumaticot;
		private final ModelRenderer neumaticof;

		public ModelKanedabike() {
			// Texture is 128 by 128, and every u,v offset below indexes into that sheet.
			field_78090_t = 128;
			field_78089_u = 128;

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			KanedasBikeEntity.addBoxHelper(bone, 0, 0, -3.0F, -2.0F, -7.0F, 6, 1, 17, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone, 12, 33, -4.0F, -3.0F, 0.0F, 1, 2, 10, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone, 29, 0, 3.0F, -3.0F, 0.0F, 1, 2, 10, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone, 0, 18, -3.5F, -8.0F, 4.4F, 7, 1, 8, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone, 41, 0, -2.5F, -9.0F, 4.4F, 5, 1, 6, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone, 13, 27, -0.5F, -10.0F, 4.4F, 1, 1, 3, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone, 22, 22, 4.0F, -3.0F, 4.0F, 1, 1, 3, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone, 0, 27, -5.0F, -3.0F, 4.0F, 1, 1, 3, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone, 13, 31, -4.0F, -7.0F, 2.4F, 1, 2, 2, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone, 0, 0, 3.0F, -7.0F, 2.4F, 1, 2, 2, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone, 42, 42, -3.0F, -3.0F, -1.0F, 6, 1, 5, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone, 0, 31, -1.0F, -3.0F, -3.0F, 2, 1, 2, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone, 24, 17, -2.0F, -7.0F, -4.0F, 4, 3, 1, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone, 10, 21, -2.0F, -4.0F, -7.0F, 4, 2, 4, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone, 18, 27, -1.0F, -8.0F, -4.0F, 2, 1, 2, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone, 0, 15, -3.0F, -9.0F, -3.0F, 2, 1, 1, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone, 0, 4, 1.0F, -9.0F, -3.0F, 2, 1, 1, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 24.0F, 6.0F);
			// The angles are in radians: -0.0873 is about -5 degrees, -0.2618 about -15 and 0.4363
			// about 25, all tilting around the X axis.
			setRotationAngle(bone2, -0.0873F, 0.0F, 0.0F);
			KanedasBikeEntity.addBoxHelper(bone2, 14, 45, 3.0F, -7.7F, -2.3F, 1, 5, 6, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone2, 0, 0, -4.0F, -7.7F, -2.3F, 1, 5, 6, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone2, 48, 18, -3.0F, -7.2F, 2.8F, 6, 5, 1, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone2, 51, 30, -3.0F, -7.7F, -3.0F, 6, 6, 1, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 20.0F, 7.0F);
			setRotationAngle(bone3, -0.2618F, 0.0F, 0.0F);
			KanedasBikeEntity.addBoxHelper(bone3, 42, 48, 4.0F, -2.0F, -1.0F, 1, 2, 6, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone3, 0, 50, -5.0F, -2.0F, -1.0F, 1, 2, 6, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone3, 24, 54, 3.0F, -3.0F, 5.0F, 2, 4, 4, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone3, 22, 18, -3.0F, -2.0F, 7.0F, 6, 2, 1, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone3, 52, 52, -5.0F, -3.0F, 5.0F, 2, 4, 4, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 21.0F, -8.0F);
			setRotationAngle(bone4, 0.4363F, 0.0F, 0.0F);
			KanedasBikeEntity.addBoxHelper(bone4, 24, 33, -2.0F, -2.0F, -2.5F, 4, 1, 8, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone4, 19, 0, -2.0F, -4.5F, -3.0F, 4, 0, 10, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone4, 18, 8, -1.0F, -2.8126F, -1.1548F, 2, 1, 3, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone4, 40, 30, 2.0F, -2.5F, -2.5F, 1, 2, 9, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone4, 36, 54, -3.0F, -4.5F, -6.5F, 1, 4, 4, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone4, 0, 27, 2.0F, -1.5F, -2.9F, 2, 3, 9, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone4, 0, 6, 2.0F, -4.5F, 0.0F, 0, 2, 7, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone4, 0, 39, -3.0F, -2.5F, -2.5F, 1, 2, 9, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone4, 0, 4, -2.0F, -4.5F, 0.0F, 0, 2, 7, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone4, 21, 21, -4.0F, -1.5F, -2.9F, 2, 3, 9, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone4, 8, 0, -3.0F, -5.5F, -2.5F, 1, 3, 3, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone4, 0, 18, 2.0F, -5.5F, -2.5F, 1, 3, 3, 0.0F, false);
			KanedasBikeEntity.addBoxHelper(bone4, 10, 56, 2.0F, -4.5F, -6.5F, 1, 4, 4, 0.0F, false);

			// The two wheel parts each have a single 4 by 6 by 6 box, pivoted 15 units behind and
			// 14 ahead of the origin so they spin around their own centres.
			neumaticot = new ModelRenderer(this);
			neumaticot.func_78793_a(0.0F, 21.0F, 15.0F);
			KanedasBikeEntity.addBoxHelper(neumaticot, 28, 42, -2.0F, -3.0F, -3.0F, 4, 6, 6, 0.0F, false);

			neumaticof = new ModelRenderer(this);
			neumaticof.func_78793_a(0.0F, 21.0F, -14.0F);
			KanedasBikeEntity.addBoxHelper(neumaticof, 34, 18, -2.0F, -3.0F, -3.0F, 4, 6, 6, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// All six parts are drawn with the same light, overlay and colour. Each part's own
			// pivot and rotation place it.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			neumaticot.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			neumaticof.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float f, float f1, float f2) {
			modelRenderer.field_78795_f = f;
			modelRenderer.field_78796_g = f1;
			modelRenderer.field_78808_h = f2;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Both wheels take the same X rotation, the third float divided by 20. A value of 40
			// gives 2 radians, so they spin steadily as that value grows.
			this.neumaticot.field_78795_f = f2 / 20;
			this.neumaticof.field_78795_f = f2 / 20;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int dx, int dy, int dz, float scale) {
		// Reuses the renderer's current mirror flag, leaving it unchanged.
		addBoxHelper(renderer, u, v, x, y, z, dx, dy, dz, scale, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int dx, int dy, int dz, float scale,
			boolean isMirror) {
		// The mirror flag stays set on the renderer, so it also applies to boxes added later
		// through the nine-argument overload.
		renderer.field_78809_i = isMirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, scale, u, v);
	}
}
