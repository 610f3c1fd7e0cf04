/*
 * Defines a rideable creature entity, sets its attribute values, and on the client gives it a
 * renderer that draws a six-part box model with one fixed texture. initElements builds the
 * EntityType and stores it in the static entity field. The attribute setup, the renderer
 * registration and the packet-based constructor all read that field, so it must be set before any
 * of them run. CustomEntity turns away some damage sources, passes its position and world to
 * Sanshouo1DiesProcedure, and makes an interacting player call func_184220_m on it. While its
 * func_184207_aI() check holds, it takes heading and forward input from the first entity in its
 * func_184188_bt() list.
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
import pelsarel.procedures.Sanshouo1DiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class Sanshouo1Entity extends OtakuWorldModElements.ModElement {
	public static EntityType entity = null;
	public Sanshouo1Entity(OtakuWorldModElements instance) {
		super(instance, 602);
		// Registering on the mod event bus in the constructor lets the client-only model event
		// reach registerModels.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The same "sanshouo1" string is used for func_206830_a and the registry name. The custom
		// client factory routes client-side creation through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(2f, 1f)).func_206830_a("sanshouo1")
						.setRegistryName("sanshouo1");
		// The supplier reads the static field when it is called, so it returns whatever entity
		// holds at that moment.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is stored through DeferredWorkQueue.runLater rather than directly
		// inside the setup event handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	/**
	 * Subscribed instance, registered once by the element constructor; the renderer factory it
	 * installs builds a new model per renderer.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The texture override ignores its argument, so every instance uses the same
				// texture.
				return new MobRenderer(renderManager, new ModelSanshouo(), 2f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/sanshouo1.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from MobEntity's default attribute builder and overrides four values; each call
	 * returns the builder that the next call reads. The 0.15 value is the one read back by the
	 * ridden branch of func_213352_e.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double) 0.15);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 20);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Server and client instances come from the two constructors; both end in the EntityType
	 * constructor, so the static entity must already be built.
	 */
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * Forge's spawning packet is what makes the client call the custom client factory, and so
		 * the packet constructor.
		 */
		@Override
		public IPacket<?> func_213297_N() {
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

		/**
		 * Returns false for every distance value; the argument is never read.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * Both sound methods look the sound up in the Forge registry by name on every call.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * Checks run in order: the func_76364_f() entity being a PotionEntity, then identity with
		 * two shared DamageSource constants, which is why == is enough. Only sources passing all
		 * three reach super, and those three cases return false.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// The procedure receives the coordinates as boxed doubles plus the world object under
			// fixed string keys.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			Sanshouo1DiesProcedure.executeProcedure($_dependencies);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			// retval comes from the world's func_201670_d() before anything else. The result of
			// super is discarded, so the caller always gets this value even though func_184220_m
			// is called afterwards.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			sourceentity.func_184220_m(this);
			return retval;
		}
		// While ridden, the entity is steered by its first passenger
		@Override
		public void func_213352_e(Vector3d dir) {
			// The passenger is looked up before the branch; the ridden branch then reads it
			// without a null check.
			Entity entity = this.func_184188_bt().isEmpty() ? null : (Entity) this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// field_70747_aH and field_70138_W are rewritten on every call and the not-ridden
				// branch restores 0.02 and 0.5. Switching state takes effect on the next call.
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1;
				float f = 0;
				float f1 = 0;
				// Only a LivingEntity passenger drives movement. Its field_191988_bg becomes the z
				// component with x fixed at 0, so the passenger's input never adds sideways
				// motion. The movement speed is taken from the same attribute set to 0.15 in
				// setupAttributes.
				if (entity instanceof LivingEntity) {
					this.func_70659_e((float) func_233637_b_(Attributes.field_233821_d_));
					f = ((LivingEntity) entity).field_191988_bg;
					f1 = 0;
					super.func_213352_e(new Vector3d(f1, 0, f));
				}
				// With any other passenger, super is not called, but the limb-swing values below
				// are still updated from the position change.
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.func_226277_ct_() - this.field_70169_q;
				double d0 = this.func_226281_cx_() - this.field_70166_s;
				// The change in the two coordinates since the previous position is scaled by 4 and
				// capped at 1.
				float f2 = (float) (MathHelper.func_76133_a((double) (d1 * d1 + d0 * d0)) * 4);
				if (f2 > 1.0F)
					f2 = 1.0F;
				// field_70721_aZ moves 40% of the way toward f2 each call. For example, from 0
				// with f2 at 1 it becomes 0.4, then 0.64. field_184619_aG accumulates the result.
				this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_213352_e(dir);
			}
		}
	}
	/**
	 * The constructor builds all six parts; func_225598_a_ draws them, and func_225597_a_ only
	 * rewrites leg and head angles.
	 */
	public static class ModelSanshouo extends EntityModel<Entity> {
		private final ModelRenderer cuerpo;
		private final ModelRenderer cabeza;
		private final ModelRenderer piernaDI;
		private final ModelRenderer piernaTI;
		private final ModelRenderer piernaDD;
		private final ModelRenderer piernaTD;
		public ModelSanshouo() {
			field_78090_t = 128;
			field_78089_u = 128;
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			// addBoxHelper with false resets the part's mirror flag before each box, so no box
			// here is mirrored.
			addBoxHelper(cuerpo, 0, 53, -8.0F, -12.0F, -3.0F, 16, 12, 10, 0.0F, false);
			addBoxHelper(cuerpo, 39, 80, -6.0F, -9.0F, 7.0F, 12, 9, 11, 0.0F, false);
			addBoxHelper(cuerpo, 94, 12, -4.0F, -7.0F, 18.0F, 8, 6, 6, 0.0F, false);
			addBoxHelper(cuerpo, 87, 87, -2.0F, -6.0F, 24.0F, 4, 4, 3, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -8.0F, -14.0F, -16.0F, 16, 14, 13, 0.0F, false);
			addBoxHelper(cuerpo, 45, 0, -7.0F, -17.0F, -16.0F, 14, 3, 7, 0.0F, false);
			addBoxHelper(cuerpo, 81, 4, -6.0F, -19.0F, -16.0F, 12, 2, 6, 0.0F, false);
			addBoxHelper(cuerpo, 89, 31, -7.0F, -15.0F, -9.0F, 14, 1, 5, 0.0F, false);
			addBoxHelper(cuerpo, 45, 45, -8.0F, -16.0F, -7.0F, 16, 1, 17, 0.0F, false);
			addBoxHelper(cuerpo, 18, 93, 2.0F, -16.0F, 10.0F, 6, 1, 7, 0.0F, false);
			addBoxHelper(cuerpo, 47, 31, -8.0F, -16.0F, 10.0F, 6, 1, 7, 0.0F, false);
			addBoxHelper(cuerpo, 0, 75, 8.0F, -15.0F, -9.0F, 1, 3, 5, 0.0F, false);
			addBoxHelper(cuerpo, 0, 83, 8.0F, -15.0F, -12.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(cuerpo, 67, 82, 8.0F, -15.0F, -2.0F, 1, 1, 18, 0.0F, false);
			addBoxHelper(cuerpo, 0, 91, 9.0F, -14.0F, -1.0F, 1, 1, 16, 0.0F, false);
			addBoxHelper(cuerpo, 87, 82, -10.0F, -14.0F, -1.0F, 1, 1, 16, 0.0F, false);
			addBoxHelper(cuerpo, 76, 63, -9.0F, -15.0F, -2.0F, 1, 1, 18, 0.0F, false);
			addBoxHelper(cuerpo, 0, 8, -9.0F, -15.0F, -12.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(cuerpo, 0, 0, -9.0F, -15.0F, -9.0F, 1, 3, 5, 0.0F, false);
			cabeza = new ModelRenderer(this);
			// The head and the four legs share pivot height 18 while the body sits at 24. Box
			// coordinates are offsets from each part's pivot.
			cabeza.func_78793_a(0.0F, 18.0F, -16.0F);
			addBoxHelper(cabeza, 0, 27, -8.0F, -1.0F, -15.0F, 16, 7, 15, 0.0F, false);
			addBoxHelper(cabeza, 47, 12, -8.0F, -8.0F, -15.0F, 16, 4, 15, 0.0F, false);
			addBoxHelper(cabeza, 0, 75, -6.0F, -11.0F, -13.0F, 12, 3, 13, 0.0F, false);
			addBoxHelper(cabeza, 62, 31, -4.0F, -13.0F, -11.0F, 8, 2, 11, 0.0F, false);
			addBoxHelper(cabeza, 94, 44, -6.0F, 0.0F, -17.0F, 12, 5, 2, 0.0F, false);
			addBoxHelper(cabeza, 94, 51, -4.0F, 1.0F, -20.0F, 8, 4, 3, 0.0F, false);
			addBoxHelper(cabeza, 42, 49, -2.0F, 2.0F, -25.0F, 4, 3, 5, 0.0F, false);
			addBoxHelper(cabeza, 38, 63, -7.0F, -4.0F, -14.0F, 14, 3, 14, 0.0F, false);
			piernaDI = new ModelRenderer(this);
			piernaDI.func_78793_a(8.0F, 18.0F, -12.0F);
			addBoxHelper(piernaDI, 80, 0, 0.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false);
			addBoxHelper(piernaDI, 80, 70, 7.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false);
			addBoxHelper(piernaDI, 0, 91, 7.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(piernaDI, 45, 0, 7.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false);
			piernaTI = new ModelRenderer(this);
			piernaTI.func_78793_a(8.0F, 18.0F, 1.0F);
			addBoxHelper(piernaTI, 42, 57, 0.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false);
			addBoxHelper(piernaTI, 80, 63, 7.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false);
			addBoxHelper(piernaTI, 74, 82, 7.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(piernaTI, 5, 8, 7.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false);
			piernaDD = new ModelRenderer(this);
			piernaDD.func_78793_a(-8.0F, 18.0F, -12.0F);
			addBoxHelper(piernaDD, 18, 49, -7.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false);
			addBoxHelper(piernaDD, 0, 34, -10.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false);
			addBoxHelper(piernaDD, 37, 80, -9.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(piernaDD, 7, 2, -9.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false);
			piernaTD = new ModelRenderer(this);
			piernaTD.func_78793_a(-8.0F, 18.0F, 1.0F);
			addBoxHelper(piernaTD, 0, 49, -7.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false);
			addBoxHelper(piernaTD, 0, 27, -9.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false);
			addBoxHelper(piernaTD, 0, 53, -8.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(piernaTD, 7, 0, -8.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float r, float g,
				float b, float a) {
			// Every part gets the same matrix stack, light, overlay and color, so tinting or
			// transparency applies to the whole model.
			cuerpo.func_228309_a_(ms, vb, packedLight, packedOverlay, r, g, b, a);
			cabeza.func_228309_a_(ms, vb, packedLight, packedOverlay, r, g, b, a);
			piernaDI.func_228309_a_(ms, vb, packedLight, packedOverlay, r, g, b, a);
			piernaTI.func_228309_a_(ms, vb, packedLight, packedOverlay, r, g, b, a);
			piernaDD.func_228309_a_(ms, vb, packedLight, packedOverlay, r, g, b, a);
			piernaTD.func_228309_a_(ms, vb, packedLight, packedOverlay, r, g, b, a);
		}

		/**
		 * Writes all three angle fields of one part at once; the animation method below sets only
		 * the legs' x field and the head's y and x fields.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The front legs use rate 0.6662, and piernaDD's argument is piernaDI's shifted by π.
			// The back legs use rate 1 with opposite signs, so they always hold opposite angles.
			// When f1 is 0, all four leg angles are 0.
			this.piernaDI.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.piernaTI.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
			// Dividing by 180/π turns degrees into radians; for example, f3 = 90 gives about
			// 1.571.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
			this.piernaDD.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piernaTD.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1F * f1;
		}
	}
	
	/**
	 * Sets the mirror flag on the renderer itself, so it stays in effect for later boxes added
	 * through the other overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texX, int texY, float x, float y, float z, int width, int height, int depth, float scaleFactor,
			boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, texX, texY);
	}
	/**
	 * Keeps whatever mirror flag the renderer already has.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texX, int texY, float x, float y, float z, int width, int height, int depth, float scaleFactor) {
		addBoxHelper(renderer, texX, texY, x, y, z, width, height, depth, scaleFactor, renderer.field_78809_i);
	}

}
