/*
 * Defines a mod element that registers a creature entity type, gives it attributes once common
 * setup has run, and registers a client-side box model and renderer for it. It also holds the
 * entity class itself. The static field entity is the shared state: initElements fills it, and the
 * renderer registration, setupAttributes and the packet constructor all read it, so initElements
 * has to run before any of them. The entity ignores some damage sources and passes its position
 * and world to Sanshouo3DiesProcedure when it dies. When a passenger is present, its movement is
 * steered from the first passenger's fields.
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
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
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
import pelsarel.procedures.Sanshouo3DiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class Sanshouo3Entity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements builds the type; anything that reads it earlier gets null.
	 */
	public static EntityType entity = null;
	public Sanshouo3Entity(OtakuWorldModElements instance) {
		super(instance, 604);
		// Registering the handler in the constructor puts registerModels on the mod event bus, so
		// it receives ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new is passed twice and resolves to two constructors: the EntityType one
		// for normal creation, and the FMLPlayMessages.SpawnEntity one as the custom client
		// factory for spawn packets. Both builder names are the string sanshouo3.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(2f, 1f).func_206830_a("sanshouo3").setRegistryName("sanshouo3"));
		// The supplier reads the field when it is called, not when it is added, so it returns the
		// type assigned just above.
		elements.entities.add(() -> entity);
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is queued through DeferredWorkQueue.runLater instead of being built
		// inside the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory receives a render manager and builds a MobRenderer around a new
			// ModelSanshouo with the float 2f. The overridden method returns the same texture
			// location whatever entity is passed.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelSanshouo(), 2f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/sanshouo3.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from MobEntity.func_233666_p_() and sets four attribute values, builds the map, and
	 * stores it for entity. The 0.15 given to Attributes.field_233821_d_ is read back in
	 * func_213352_e while the entity has a passenger.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.15);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Client-side constructor for spawn packets; it ignores the packet and uses the static
		 * entity type, so that field must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// Each instance sets field_70728_aV to 0 and calls func_94061_f(false) and
			// func_110163_bv() as soon as the superclass is built.
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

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
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}
		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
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
			// super runs first, so the procedure is called only after the inherited death handling
			// has finished.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;
			{
				// The procedure gets the death position and world only through this map, under the
				// keys x, y, z and world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				Sanshouo3DiesProcedure.executeProcedure($_dependencies);
			}
		}
		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// The result is fixed from the world's func_201670_d() before super runs, and super's
			// own result is discarded. Any hand and any held item therefore give the same outcome.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			// Runs on every interaction, with no check on the item or the hand.
			sourceentity.func_184220_m(this);
			return retval;
		}
		@Override
		public void func_213352_e(Vector3d dir) {
		// Holds the first entry of func_184188_bt(), or null when that list is empty.
		Entity entity = this.func_184188_bt().isEmpty() ? null : (Entity) this.func_184188_bt().get(0);
		if(this.func_184207_aI()) {
		   // The entity takes field_70177_z from the passenger, and field_70125_A at half the
		   // passenger's value. For example, 40 becomes 20.
		   this.field_70177_z = entity.field_70177_z;
		   this.field_70126_B = this.field_70177_z;
		   this.field_70125_A = entity.field_70125_A * 0.5F;
		   this.func_70101_b(this.field_70177_z, this.field_70125_A);
		   // Scales func_70689_ay() by 0.15 here; the branch without a passenger uses a fixed 0.02
		   // instead.
		   this.field_70747_aH = this.func_70689_ay() * 0.15F;
		   this.field_70761_aq = entity.field_70177_z;
		   this.field_70759_as = entity.field_70177_z;
		   // Raised to 1.0 only while this branch runs; the fallback path below puts it back to
		   // 0.5 each time it runs.
		   this.field_70138_W = 1.0f;
		   if(entity instanceof LivingEntity) {
			 // Applies the attribute value set in setupAttributes, 0.15, before moving.
			 this.func_70659_e((float)this.func_233637_b_(Attributes.field_233821_d_));
			 float forward = ((LivingEntity)entity).field_191988_bg;
			 // Only the passenger's forward value is passed on, so the movement vector is always
			 // (0, 0, forward) with no sideways part.
			 float strafe = 0;
			 super.func_213352_e(new Vector3d(strafe, 0, forward));
	          }
		   this.field_184618_aE = this.field_70721_aZ;
		   double d1 = this.func_226277_ct_() - this.field_70169_q;
		   double d0 = this.func_226281_cx_() - this.field_70166_s;
		   // Built from the squared x and z changes since field_70169_q and field_70166_s, scaled
		   // by 4 and clamped to 1.
		   float f4 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4;
		   if (f4 > 1.0F)
			 f4 = 1.0F;
		   // Moves field_70721_aZ 40 percent of the way toward f4. From 0 with f4 at 1 it becomes
		   // 0.4, then 0.64 on the next pass.
		   this.field_70721_aZ += (f4 - this.field_70721_aZ) * 0.4F;
		   this.field_184619_aG += this.field_70721_aZ;
		   // Returning here skips the reset of field_70138_W and field_70747_aH and the plain
		   // super call with dir.
		   return;
		  }
		  this.field_70138_W = 0.5F;
		  this.field_70747_aH = 0.02F;
		  super.func_213352_e(dir);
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
		public void func_225598_a_(MatrixStack ms,IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			cuerpo.func_228309_a_(ms, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(ms, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			piernaDI.func_228309_a_(ms, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			piernaTI.func_228309_a_(ms, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			piernaDD.func_228309_a_(ms, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			piernaTD.func_228309_a_(ms, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Sets the same three fields on the given part that func_225597_a_ sets one at a time on
		 * individual parts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// piernaDI and piernaDD share the factor 0.6662, but piernaDD adds pi to the angle, so
			// the two swing half a cycle apart. piernaTI and piernaTD use factor 1.0 with opposite
			// signs. Every swing is scaled by f1, so f1 at 0 leaves all four legs at 0.
			this.piernaDI.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.piernaTI.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Dividing by 180 over pi turns degrees into radians: f3 of 90 gives about 1.5708.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
			this.piernaDD.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piernaTD.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written to the renderer and stays set, so later calls to the shorter
		// overload reuse it. The box is added with an empty name, and the texture coordinates texU
		// and texV come last in the call.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
