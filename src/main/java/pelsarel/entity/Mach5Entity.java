/*
 * Defines a rideable vehicle creature for the mod, with its entity type, base attributes, client
 * renderer and a box model built in code. initElements must run first, because it fills the static
 * entity type that the constructors, the attribute setup and the renderer registration all read
 * later. At common setup the attribute map is queued against that type, and on the client a model
 * registry listener binds a mob renderer that draws ModelMach_5 with one texture. At runtime
 * CustomEntity persists and ignores some damage, seats a player on right-click, and then steers
 * from the rider's yaw and forward input. On death it hands its position and world to
 * Mach5DiesProcedure.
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
import pelsarel.procedures.Mach5DiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class Mach5Entity extends OtakuWorldModElements.ModElement {
	/**
	 * Shared entity type, null until initElements builds it; raw type so it can be passed to the
	 * constructors, the renderer registry and the attribute map alike.
	 */
	public static EntityType entity = null;
	public Mach5Entity(OtakuWorldModElements instance) {
		super(instance, 651);
		// Registers the handler instance on the mod event bus, so registerModels runs when the
		// ModelRegistryEvent fires rather than now.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Builds a creature type with a 2.5 wide, 0.25 tall hitbox, tracked from 64 blocks and
		// updated every 3 ticks with velocity sync; the custom client factory lets the client
		// build the entity from a spawn packet through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(2.5f, 0.25f)).func_206830_a("mach5")
						.setRegistryName("mach5");
		// Added as a supplier, so the registry reads the field when it registers, after the
		// assignment above.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred so the attribute map is put after setup on the main thread; it depends on
		// entity being set already by initElements.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Renderer factory with shadow size 1 and a fresh ModelMach_5 for each render manager.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelMach_5(), 1) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// This path must match the texture file shipped under the pelsarel
						// namespace.
						return new ResourceLocation("pelsarel:textures/mach_5.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute builder and overrides four base values; the first (1)
		// is the attribute later read back in func_213352_e as the ridden move speed.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 1);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		// Builds the finished map and keys it by the shared entity type; a null entity here would
		// key the map on null.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * Client-side constructor: the packet's own data is ignored and the shared entity type is
		 * used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// keep the vehicle from despawning
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawn packet so the client side is created through the custom client
			// factory and the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Only delegates, so no extra AI goals are added for this vehicle.
			super.func_184651_r();
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returning false for every distance means it is never removed for being far from players,
		 * which adds to the persistence set in the constructor.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by vanilla id in the Forge sound registry on
			// each call.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Checks the immediate source, so a thrown potion does no damage whoever threw it;
			// returning false means the hit is not applied.
			Entity immediatesourceentity = source.func_76364_f();
			if (immediatesourceentity instanceof PotionEntity)
				return false;
			// Two specific built-in damage sources are compared by identity and ignored as well;
			// every other source falls through to normal handling.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Runs normal death handling first, then passes the position and world to the death
			// procedure.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				// The map carries only x, y, z and world under these exact keys; renaming a key
				// changes what the procedure receives.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				Mach5DiesProcedure.executeProcedure($_dependencies);
			}
		}

		// right-clicking the vehicle makes the player ride it
		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			sourceentity.func_184586_b(hand);
			// Picks the result type from whether this world is the client side, so both sides
			// report the interaction consistently.
			ActionResultType retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;

			// The parent interaction still runs, but its result is discarded and retval is
			// returned instead.
			super.func_230254_b_(sourceentity, hand);
			// Seats the player on this entity, which makes func_213352_e take its ridden branch
			// from then on.
			sourceentity.func_184220_m(this);
			return retval;
		}

		// while ridden, the rider's facing and forward input steer the vehicle
		@Override
		public void func_213352_e(Vector3d dir) {
			// First passenger or null; inside the ridden branch below the passenger list is
			// non-empty, so entity is not null there.
			Entity entity = this.func_184188_bt().isEmpty() ? null : (Entity) this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				// Copies the rider's yaw into current, previous, body and head yaw so the vehicle
				// faces where the rider looks, and halves the pitch; e.g. a rider pitch of 30
				// gives the vehicle 15.
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5f;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// Sets an inherited movement factor to 15% of the current AI speed; the unridden
				// branch resets it to 0.02.
				this.field_70747_aH = this.func_70689_ay() * 0.15f;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				// Step height of 1 while ridden lets it drive up full blocks; unridden it drops
				// back to 0.5.
				this.field_70138_W = 1;
				if (entity instanceof LivingEntity) {
					// Uses the speed attribute (1, from setupAttributes) as the move speed for the
					// parent travel call.
					this.func_70659_e((float) this.func_233637_b_(Attributes.field_233821_d_));
					float forward = ((LivingEntity) entity).field_191988_bg;
					// Strafe is fixed at 0, so only the rider's forward and back input moves the
					// vehicle; turning comes from the copied yaw alone.
					float strafe = 0;
					super.func_213352_e(new Vector3d(strafe, 0, forward));
				}
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.func_226277_ct_() - this.field_70169_q;
				double d0 = this.func_226281_cx_() - this.field_70166_s;
				// Horizontal distance moved this tick, times 4 and capped at 1; e.g. moving 0.1
				// blocks gives f1 = 0.4.
				float f1 = (float) Math.sqrt(d1 * d1 + d0 * d0) * 4;
				if (f1 > 1.0F)
					f1 = 1.0F;
				// Eases the limb swing amount 40% toward f1 each tick; from 0 with f1 = 0.4 it
				// becomes 0.16, which is then added to the swing counter.
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4f;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				this.field_70138_W = 0.5f;
				this.field_70747_aH = 0.02f;
				// With no rider it moves by the given direction like an ordinary creature.
				super.func_213352_e(dir);
			}
		}
	}

	public static class ModelMach_5 extends EntityModel<Entity> {
		/**
		 * Each part has its own pivot and rotation; its boxes are placed relative to that pivot,
		 * and all parts are drawn in render.
		 */
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer sillas;
		private final ModelRenderer bone7;
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;
		private final ModelRenderer cristal1;
		private final ModelRenderer bone10;
		private final ModelRenderer bone11;
		private final ModelRenderer bone12;
		private final ModelRenderer bone13;
		private final ModelRenderer bone14;
		private final ModelRenderer bone15;
		private final ModelRenderer ruedas;
		private final ModelRenderer bone16;

		public ModelMach_5() {
			// Texture sheet is 256 by 256, which matches UV offsets up to 183 used below.
			field_78090_t = 256;
			field_78089_u = 256;

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			// Box coordinates are relative to the pivot at (0, 24, 0); this one spans x 9 to 10, y
			// -9 to -3 and z -9 to 8 (sizes 1, 6, 17).
			addBoxHelper(bone, 19, 149, 9.0F, -9.0F, -9.0F, 1, 6, 17, 0.0F, false);
			addBoxHelper(bone, 0, 140, -25.0F, -9.0F, -9.0F, 1, 6, 17, 0.0F, false);
			addBoxHelper(bone, 56, 128, 10.0F, -7.0F, -7.0F, 1, 3, 21, 0.0F, false);
			addBoxHelper(bone, 139, 139, 11.2F, -9.7F, 13.0F, 1, 3, 19, 0.0F, false);
			addBoxHelper(bone, 134, 105, -27.8F, -9.7F, 13.0F, 1, 3, 19, 0.0F, false);
			addBoxHelper(bone, 33, 125, -26.0F, -7.0F, -7.0F, 1, 3, 21, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 21.0F, -9.0F);
			// Angles are in radians: -0.3491 is about -20 degrees about the X axis.
			setRotationAngle(bone2, -0.3491F, 0.0F, 0.0F);
			addBoxHelper(bone2, 134, 105, 8.0F, -6.0F, -6.4F, 2, 5, 6, 0.0F, false);
			addBoxHelper(bone2, 65, 98, -26.0F, -6.0F, -6.4F, 2, 5, 6, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 19.0F, -13.0F);
			addBoxHelper(bone3, 79, 128, 8.0F, -5.85F, -5.95F, 2, 5, 6, 0.0F, false);
			addBoxHelper(bone3, 49, 97, -26.0F, -5.85F, -5.95F, 2, 5, 6, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(10.0F, 13.0F, -20.0F);
			setRotationAngle(bone4, 0.3491F, 0.0F, 0.0F);
			addBoxHelper(bone4, 56, 125, -2.0F, 0.55F, -5.4F, 2, 5, 6, 0.0F, false);
			addBoxHelper(bone4, 26, 31, -36.0F, 0.55F, -5.4F, 2, 5, 6, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 19.0F, -13.0F);
			addBoxHelper(bone5, 0, 71, 8.0F, -3.9F, -19.2F, 2, 5, 9, 0.0F, false);
			addBoxHelper(bone5, 0, 43, -26.0F, -3.9F, -19.2F, 2, 5, 9, 0.0F, false);
			addBoxHelper(bone5, 4, 15, 8.5F, -7.0F, 3.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone5, 0, 15, -25.5F, -7.0F, 3.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone5, 0, 37, 9.0F, -9.0F, 2.0F, 2, 2, 3, 0.0F, false);
			addBoxHelper(bone5, 32, 26, -27.0F, -9.0F, 2.0F, 2, 2, 3, 0.0F, false);
			addBoxHelper(bone5, 0, 43, -24.0F, -3.0F, -16.0F, 32, 5, 23, 0.0F, false);
			addBoxHelper(bone5, 0, 0, -24.0F, 1.0F, 5.0F, 32, 1, 42, 0.0F, false);
			addBoxHelper(bone5, 87, 58, -24.0F, -5.0F, 5.0F, 32, 5, 3, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(9.0F, 18.0F, -33.0F);
			// 0.7854 radians is 45 degrees about the X axis.
			setRotationAngle(bone6, 0.7854F, 0.0F, 0.0F);
			addBoxHelper(bone6, 0, 57, -1.0F, -1.5F, -1.0F, 2, 4, 4, 0.0F, false);
			addBoxHelper(bone6, 21, 0, -35.0F, -1.5F, -1.0F, 2, 4, 4, 0.0F, false);

			sillas = new ModelRenderer(this);
			sillas.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(sillas, 0, 125, -6.0F, -6.0F, -6.0F, 13, 1, 14, 0.0F, false);
			addBoxHelper(sillas, 118, 78, -22.0F, -6.0F, -6.0F, 13, 1, 14, 0.0F, false);
			addBoxHelper(sillas, 156, 39, -6.0F, -23.0F, 7.0F, 13, 17, 1, 0.0F, false);
			addBoxHelper(sillas, 155, 105, -22.0F, -23.0F, 7.0F, 13, 17, 1, 0.0F, false);
			addBoxHelper(sillas, 72, 128, 6.0F, -21.0F, 6.0F, 1, 15, 1, 0.0F, false);
			addBoxHelper(sillas, 37, 0, -6.0F, -21.0F, 6.0F, 1, 15, 1, 0.0F, false);
			addBoxHelper(sillas, 0, 0, -3.0F, -28.0F, 7.0F, 7, 5, 1, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(0.0F, 16.0F, -17.0F);
			setRotationAngle(bone7, 0.5236F, 0.0F, 0.0F);
			addBoxHelper(bone7, 87, 52, -24.0F, -2.6905F, -4.6252F, 32, 1, 5, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(0.0F, 15.0F, -13.0F);
			setRotationAngle(bone8, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone8, 0, 183, -24.0F, -1.0F, -4.7F, 32, 1, 9, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(-6.0F, 19.0F, -30.0F);
			// A 45 degree turn about Y sets the 23 by 23 plate diagonally.
			setRotationAngle(bone9, 0.0F, 0.7854F, 0.0F);
			addBoxHelper(bone9, 0, 71, -13.0F, -2.0F, -12.0F, 23, 3, 23, 0.0F, false);

			cristal1 = new ModelRenderer(this);
			cristal1.func_78793_a(0.0F, 25.0F, -3.0F);
			setRotationAngle(cristal1, -0.2618F, 0.0F, 0.0F);
			addBoxHelper(cristal1, 106, 30, -25.0F, -16.0F, -8.0F, 34, 8, 1, 0.0F, false);
			// A width of 0 makes a flat plane, used for the thin glass side panels.
			addBoxHelper(cristal1, 21, 0, 9.1F, -15.2576F, -7.639F, 0, 7, 8, 0.0F, false);
			addBoxHelper(cristal1, 0, 0, -25.2F, -15.2576F, -7.639F, 0, 7, 8, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(bone10, 106, 15, -22.0F, -16.0F, 9.0F, 30, 13, 2, 0.0F, false);
			addBoxHelper(bone10, 106, 0, -22.0F, -17.0F, 33.0F, 30, 13, 2, 0.0F, false);
			addBoxHelper(bone10, 118, 66, -22.0F, -15.0F, 35.0F, 30, 9, 3, 0.0F, false);
			addBoxHelper(bone10, 113, 98, -22.0F, -11.0F, 38.0F, 30, 4, 3, 0.0F, false);
			addBoxHelper(bone10, 0, 26, -8.0F, -25.0F, 9.0F, 14, 9, 2, 0.0F, false);
			addBoxHelper(bone10, 68, 73, -21.5F, -16.5F, 10.0F, 13, 1, 24, 0.0F, false);
			addBoxHelper(bone10, 102, 141, -8.5F, -25.5F, 10.0F, 15, 1, 10, 0.0F, false);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(8.0F, 19.0F, 19.0F);
			setRotationAngle(bone11, 0.0F, 0.0F, -0.1745F);
			addBoxHelper(bone11, 55, 152, 0.0F, -20.0F, -9.0F, 2, 20, 10, 0.0F, false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(-23.0F, 19.0F, 19.0F);
			setRotationAngle(bone12, 0.0F, 0.0F, 0.2618F);
			addBoxHelper(bone12, 106, 106, -1.9696F, -11.3473F, -9.0F, 2, 11, 24, 0.0F, false);
			addBoxHelper(bone12, 111, 152, 8.9979F, -23.2926F, -9.0F, 2, 11, 10, 0.0F, false);

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(0.0F, -1.0F, 20.0F);
			setRotationAngle(bone13, -0.5236F, 0.0F, 0.0F);
			addBoxHelper(bone13, 66, 98, -8.5F, -0.5F, -0.2F, 15, 2, 17, 0.0F, false);
			addBoxHelper(bone13, 0, 97, -9.0F, 1.5F, -0.2F, 16, 11, 17, 0.0F, false);

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(10.0F, 14.0F, 18.0F);
			setRotationAngle(bone14, 0.0F, 0.0F, -0.9599F);
			addBoxHelper(bone14, 0, 0, 0.0F, -5.0F, -5.0F, 1, 7, 19, 0.0F, false);

			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(-26.0F, 14.0F, 18.0F);
			setRotationAngle(bone15, 0.0F, 0.0F, 1.1345F);
			addBoxHelper(bone15, 81, 133, -0.6F, -4.25F, -5.0F, 1, 6, 19, 0.0F, false);

			ruedas = new ModelRenderer(this);
			ruedas.func_78793_a(-7.0F, 21.0F, -17.0F);
			addBoxHelper(ruedas, 113, 105, 15.0F, -2.0F, -2.0F, 1, 5, 5, 0.0F, false);
			addBoxHelper(ruedas, 80, 80, -18.0F, -2.0F, -2.0F, 1, 5, 5, 0.0F, false);

			bone16 = new ModelRenderer(this);
			bone16.func_78793_a(-7.0F, 21.0F, 25.0F);
			addBoxHelper(bone16, 69, 71, -18.0F, -3.8333F, -5.1278F, 1, 7, 7, 0.0F, false);
			addBoxHelper(bone16, 0, 97, 15.0F, -3.8333F, -5.1278F, 1, 7, 7, 0.0F, false);
		}

		/**
		 * Empty, so every part keeps the pose set in the constructor and the limb swing values
		 * computed in func_213352_e do not move the model.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Each part is drawn with the same light, overlay and colour; each part applies its
			// own pivot and rotation when drawn.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			sillas.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone7.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone8.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone9.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cristal1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone10.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone11.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone12.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone13.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone14.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone15.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			ruedas.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone16.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the angles, in radians, straight into the part's X, Y and Z rotation fields.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// This overload keeps whatever mirror flag the renderer already has.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag is set before the box is added so that the box is built with it; every call in
		// this model passes false.
		renderer.field_78809_i = mirror;
		// The box gets an empty name, the given position, size and inflation delta, and its
		// texture origin at texU, texV.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
