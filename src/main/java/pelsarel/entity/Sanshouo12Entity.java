/*
 * Defines a creature entity type: its attributes, its client renderer and box model, and how it
 * moves, takes damage and dies. The mod element's constructor subscribes the model handler to the
 * mod event bus. initElements builds the EntityType into the static entity field, which every
 * later step reads. init then queues setupAttributes to store the attribute map for that type. On
 * the client, registerModels pairs the type with a MobRenderer around ModelSanshouo and one
 * texture, while CustomEntity hands each death to Sanshouo12DiesProcedure.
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
import pelsarel.procedures.Sanshouo12DiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class Sanshouo12Entity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs, so the renderer, the attribute setup and the packet
	 * constructor all depend on that call happening first.
	 */
	public static EntityType entity = null;
	public Sanshouo12Entity(OtakuWorldModElements instance) {
		super(instance, 613);
		// Registering on the mod event bus is what lets registerModels receive the
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The type uses CustomEntity::new as its factory under the CREATURE classification, with
		// tracking range 64 and update interval 3. The client factory resolves to the packet
		// constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(2f, 1f)).func_206830_a("sanshouo12")
						.setRegistryName("sanshouo12");
		// A supplier is added instead of the value so the list reads the static field when it is
		// asked, after the assignment above.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is queued through DeferredWorkQueue and not built inside the setup
		// event itself.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every instance of the type is drawn by a MobRenderer built on a fresh ModelSanshouo,
			// with 2f passed as its third argument.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelSanshouo(), 2f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// The same texture location is returned whatever entity is passed.
							return new ResourceLocation("pelsarel:textures/sanshouo12.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Each func_233815_a_ call returns the builder, which is reassigned so the four values
		// accumulate on one map. The attribute set to 0.15 is the same one read back by
		// func_213352_e while ridden.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.15);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		// The built map is keyed by the static entity field, so it must already hold the type
		// built in initElements.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet contents are ignored and the static type is used, so the type must be
		 * registered before any spawn packet arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			this.func_110163_bv();
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Forge builds its own spawn packet here, which the client turns back into an instance
			// through the packet constructor above.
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
			return false;
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
// Both sounds are looked up in the Forge sound registry by id on each call; the hurt sound ignores
// the damage source.
return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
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
			// The superclass handling runs before the procedure is invoked.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				// The procedure receives its inputs only through this map, under the keys "x",
				// "y", "z" and "world", with the coordinates taken at the moment of death.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				Sanshouo12DiesProcedure.executeProcedure($_dependencies);
			}
		}
		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			sourceentity.func_184586_b(hand);
			// The result is fixed from func_201670_d of the world before anything else runs, and
			// the superclass result is discarded. The returned value therefore does not depend on
			// what the interaction does.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			super.func_230254_b_(sourceentity, hand);
			// func_184220_m is called on the player with this entity on every interaction,
			// whatever hand or item is used.
			sourceentity.func_184220_m(this);
			return retval;
		}
		@Override
		public void func_213352_e(Vector3d dir) {
			// Only the first entry of func_184188_bt is used, or null when that list is empty.
			Entity entity = this.func_184188_bt().isEmpty() ? null : (Entity) this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				// The entity's rotations and its two head/body fields are copied from the
				// passenger, with the passenger's pitch halved.
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5f;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// For example, if func_70689_ay returns 0.2, this sets 0.03. When not ridden the
				// else branch sets a flat 0.02 instead.
				this.field_70747_aH = this.func_70689_ay() * 0.15f;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1.0f;
				if (entity instanceof LivingEntity) {
					this.func_70659_e((float) this.func_233637_b_(Attributes.field_233821_d_));
					float forward = ((LivingEntity) entity).field_191988_bg;
					float strafe = 0.0f;
					// Only the rider's forward value is passed on, and strafe is always 0, so
					// sideways input has no effect.
					super.func_213352_e(new Vector3d(strafe, 0.0, forward));
				}
				// The previous value is saved before updating, so field_184618_aE and
				// field_70721_aZ always differ by one tick's step.
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.func_226277_ct_() - this.field_70169_q;
				double d0 = this.func_226281_cx_() - this.field_70166_s;
				// Horizontal distance moved since the last tick, times 4, capped at 1. For
				// example, moving 0.1 in x and 0 in z gives 0.4.
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0f;
				if (f1 > 1.0f) {
					f1 = 1.0f;
				}
				// The value eases 40% of the way toward f1 each tick. With f1 = 0.4 starting from
				// 0 it becomes 0.16, and that amount is then added to the running total on the
				// next line.
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4f;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// When not ridden, the two fields get 0.5 and 0.02 and the incoming direction
				// vector is passed to the superclass unchanged.
				this.field_70138_W = 0.5f;
				this.field_70747_aH = 0.02f;
				super.func_213352_e(dir);
			}
		}
	}
	public static class ModelSanshouo extends EntityModel<Entity> {
		private final ModelRenderer cuerpo;
		private final ModelRenderer cabeza;
		private final ModelRenderer piernaDI;
		private final ModelRenderer piernaTI;
		private final ModelRenderer piernaDD;
		private final ModelRenderer piernaTD;
		/**
		 * Six parts are built, each with its coordinates set by func_78793_a, and boxes are then
		 * added with mirror false. Box arguments run texU, texV, x, y, z, dx, dy, dz, delta,
		 * mirror. For example, the first body box is 16×12×10 at (-8,-12,-3), textured from
		 * (0,53).
		 */
		public ModelSanshouo() {
			field_78090_t = 128;
			field_78089_u = 128;
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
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
			// The two legs built with +8 x carry boxes extending to positive x. Their counterparts
			// at -8 use mirrored negative offsets.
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
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			cuerpo.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			piernaDI.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			piernaTI.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			piernaDD.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			piernaTD.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields of the given part directly.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The pair built with 0.6662 gets a π offset on one side, so those two legs swing
			// opposite each other. The pair built with factor 1.0 is opposed by sign instead: -1
			// on one leg and +1 on the other.
			piernaDI.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			piernaTI.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Degrees become radians through division by 180/π. A netHeadYaw of 90 gives about
			// 1.571.
			cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
			piernaDD.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount * 1.0F;
			piernaTD.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag back in, so that flag is left as it was.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after this call, so it also applies to the
		// nine-argument overload afterwards. Note that the texture offsets move to the end of the
		// argument list in the inner call.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
