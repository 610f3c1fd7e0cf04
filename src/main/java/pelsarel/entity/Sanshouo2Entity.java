/*
 * Defines a mod creature, its client model and its renderer, and registers them. The constructor
 * hooks ModelRegisterHandler onto the mod event bus. initElements builds the static EntityType
 * that the other parts read, and init defers setupAttributes, which stores an attribute map under
 * that same type. CustomEntity filters some damage sources and runs Sanshouo2DiesProcedure from
 * func_70645_a. When func_184207_aI holds, it steers itself from the first entity in
 * func_184188_bt. ModelSanshouo builds six box parts through the addBoxHelper overloads, poses the
 * legs and head each frame and draws them.
 */
package pelsarel.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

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
import pelsarel.procedures.Sanshouo2DiesProcedure;

@OtakuWorldModElements.ModElement.Tag public class Sanshouo2Entity extends OtakuWorldModElements.ModElement {
	/**
	 * Shared type handle, null until initElements runs; the renderer registration, the packet
	 * constructor and setupAttributes all read it, so they depend on initElements having run
	 * first.
	 */
	public static EntityType entity = null;
	public Sanshouo2Entity(OtakuWorldModElements instance) {
		super(instance, 603);
		// The handler is registered on the mod bus here, so its model event can fire without any
		// later call from this class.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}
	@Override public void initElements() {
		// Builds a CREATURE type with a tracking range of 64, an update interval of 3, the same
		// constructor reference as client factory and func_220321_a(2f, 1f), then uses "sanshouo2"
		// both as the func_206830_a id and as the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(2f, 1f)).func_206830_a("sanshouo2")
						.setRegistryName("sanshouo2");
		// The supplier reads the static field when called, not now, so it yields whatever entity
		// holds at that moment.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
	}
	@Override public void init(FMLCommonSetupEvent event) {
		// The attribute map is built later through DeferredWorkQueue; setupAttributes needs entity
		// to be non-null by then.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent @OnlyIn(Dist.CLIENT) public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Every instance is drawn with a new ModelSanshouo and the float argument 2, and
				// always uses the one fixed texture below.
				return new MobRenderer(renderManager, new ModelSanshouo(), (float) 2) {
					@Override public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/sanshouo2.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from the MobEntity base map and overrides four attributes: 0.15, 20, 10 and 3.
		// The 0.15 on field_233821_d_ is the value func_213352_e later reads back through
		// func_233637_b_.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.15);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side spawn path; it ignores the packet contents and builds through the main
			// constructor with the static type.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Each instance sets field_70728_aV to zero, passes false to func_94061_f and calls
			// func_110163_bv once, before any other logic runs.
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}
		@Override public IPacket<?> func_213297_N() {
			// Sends the Forge spawning packet, so the client creates the entity through the custom
			// client factory given in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override protected void func_184651_r() {
			super.func_184651_r();
		}
		@Override public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, whatever the argument.
			return false;
		}
		@Override public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sound methods look the event up by name in the Forge registry on each call
			// rather than caching it.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
		@Override public boolean func_70097_a(DamageSource source, float amount) {
			// The check uses the source's func_76364_f entity, so a PotionEntity blocks the call
			// no matter what the damage amount is.
			Entity entity = source.func_76364_f();
			if (entity instanceof PotionEntity) {
				return false;
			}
			// field_76367_g and field_76369_e are matched by reference identity, so only those
			// exact constant instances are refused; any other source with similar traits reaches
			// super.
			if (source == DamageSource.field_76367_g) {
				return false;
			}
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}
		@Override public void func_70645_a(DamageSource source) {
			// Superclass handling runs first. Only x, y, z and the world go into the dependency
			// map that the procedure receives.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				// The map keys must match the names Sanshouo2DiesProcedure reads; a missing or
				// misspelled key changes what the procedure gets.
				Sanshouo2DiesProcedure.executeProcedure($_dependencies);
			}
		}
		@Override public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			sourceentity.func_184586_b(hand);
			// The result comes from field_70170_p.func_201670_d() before the superclass call, so
			// what super returns does not change the value handed back.
			ActionResultType retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			// After the superclass call, the interacting player is passed to func_184220_m with
			// this entity as the argument.
			sourceentity.func_184220_m(this);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			return retval;
		}
		@Override public void func_213352_e(Vector3d dir) {
			// Null when func_184188_bt is empty; otherwise the first element is the one this code
			// reads.
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				// Yaw comes straight from that entity, pitch is halved (a pitch of 40 becomes 20),
				// and both body rotation fields copy its yaw.
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				// field_70138_W is 1 in this branch and 0.5 otherwise, and field_70747_aH is 0.15
				// times func_70689_ay() here against a fixed 0.02 otherwise.
				this.field_70138_W = 1;
				if (entity instanceof LivingEntity) {
					double d = this.func_233637_b_(Attributes.field_233821_d_);
					// Uses the field_233821_d_ attribute value (0.15 from setupAttributes unless
					// changed) as the value passed to func_70659_e before moving.
					this.func_70659_e((float) d);
					float f = ((LivingEntity) entity).field_191988_bg;
					float f1 = 0.0F;
					float f2 = 0;
					f2 = 0.0F;
					// Only the other entity's field_191988_bg is forwarded, as the third
					// component; the first two are zero and the dir argument is ignored in this
					// branch.
					super.func_213352_e(new Vector3d(f1, f2, f));
				}
				this.field_184618_aE = this.field_70721_aZ;
				double d0 = this.func_226277_ct_() - this.field_70169_q;
				double d1 = this.func_226281_cx_() - this.field_70166_s;
				// f4 is four times func_76133_a of the squared horizontal distance since the
				// previous position, capped at 1.
				float f4 = MathHelper.func_76133_a(d0 * d0 + d1 * d1) * 4.0F;
				if (f4 > 1.0F) {
					f4 = 1.0F;
				}
				// Eases toward f4 by 40% per call: with field_70721_aZ at 0 and f4 at 0.5 it
				// becomes 0.2, and field_184619_aG grows by that 0.2.
				this.field_70721_aZ += (f4 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				// Outside the first branch, movement goes straight to the superclass with the
				// original dir.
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
		public ModelSanshouo() {
			// Both texture dimensions are set to 128 before any part is created, and the texture
			// offsets below fit inside that 128 by 128 area.
			field_78090_t = 128;
			field_78089_u = 128;
			cuerpo = new ModelRenderer(this);
			// Each part's func_78793_a point is the pivot its boxes are offset from; cabeza and
			// the four legs are separate parts, not children of cuerpo.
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
		@Override public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// The six parts are drawn in turn with identical arguments, so a part created above
			// but left out here would never appear.
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			piernaDI.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			piernaTI.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			piernaDD.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			piernaTD.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes the three rotation fields of the given part directly; any previous values are
		 * overwritten.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// piernaDI and piernaDD share the 0.6662 rate, with piernaDD's argument shifted by π.
			piernaDI.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// piernaTI and piernaTD take the same argument, but piernaTI is multiplied by -1, so
			// the two values are always negatives of each other.
			piernaTI.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * -1 * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives about 1.571.
			cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
			piernaDD.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415926535897932384626433832795F) * limbSwingAmount;
			piernaTD.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * 1 * limbSwingAmount;
		}
	}
	@OnlyIn(Dist.CLIENT) public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY,
			float x, float y, float z, int width, int height, int depth, float delta) {
		// Reuses the part's current field_78809_i, so it inherits whatever flag the previous call
		// to the full overload left behind.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT) public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY,
			float x, float y, float z, int width, int height, int depth, float delta, boolean mirror) {
		// The flag stays set on the part after this call, which is why later boxes on the same
		// part inherit it through the shorter overload.
		renderer.field_78809_i = mirror;
		// Passes an empty string as the first argument and reorders the arguments, so the texture
		// offsets come after the size and delta.
		renderer.func_217178_a("", x, y, z, width, height, depth, delta, texOffX, texOffY);
	}
}
