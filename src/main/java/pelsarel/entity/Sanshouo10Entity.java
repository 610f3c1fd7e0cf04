/*
 * Defines the "sanshouo10" creature type, its attribute values, its damage and death handling,
 * steering by a passenger, and its client-side model and renderer. The constructor hooks model
 * registration onto the mod event bus. initElements builds the EntityType into the static entity
 * field, and common setup later fills that type's attribute map. initElements must therefore run
 * before setup or any spawn reads the field. On the server, CustomEntity refuses some damage,
 * hands its position and world to a death procedure, and follows a passenger's facing and forward
 * input; on the client, ModelSanshouo builds six parts and animates its legs and head.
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

import pelsarel.OtakuWorldModElements;
import pelsarel.procedures.Sanshouo10DiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class Sanshouo10Entity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn-packet constructor, setupAttributes and the
	 * renderer registration all read it from here.
	 */
	public static EntityType entity = null;
	public Sanshouo10Entity(OtakuWorldModElements instance) {
		super(instance, 611);
		// Registering an instance lets the @SubscribeEvent method in ModelRegisterHandler receive
		// ModelRegistryEvent on the mod bus, where the renderer is bound to entity.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the normal factory and the client factory, so a client
		// built from a spawn packet goes through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(2f, 1f))
						.func_206830_a("sanshouo10").setRegistryName("sanshouo10");
		// The supplier reads the static field when it is called, not when the lambda is created,
		// so it yields whatever initElements stored.
		elements.entities.add(() -> entity);
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred so the attribute map is put for entity after initElements has already assigned
		// it.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private void setupAttributes() {
		// Each func_233815_a_ call returns the builder, and the result is reassigned; the four
		// values 0.15, 20, 10 and 3 apply to the four listed Attributes fields in that order.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.15);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Depends on Sanshouo10Entity.entity already being set, since the packet itself
			// supplies no type here.
			this(Sanshouo10Entity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			this.func_94061_f(false);
			this.func_110163_bv();
		}
	@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes the client use the custom client factory set
			// in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
	@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up by name in the Forge sound registry on each call rather than cached.
			return (net.minecraft.util.SoundEvent) net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage is refused when the source's func_76364_f is a thrown potion or the source is
			// one of the two fixed DamageSource constants; anything else goes to the parent, which
			// decides the returned boolean.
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
			// The parent runs first, so the procedure below sees the entity after the parent's
			// death handling.
			super.func_70645_a(source);

			double x = CustomEntity.this.func_226277_ct_();
			double y = CustomEntity.this.func_226278_cu_();
			double z = CustomEntity.this.func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;
			{
				// The procedure receives only the keys "x", "y", "z" and "world", with coordinates
				// boxed as Double.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				Sanshouo10DiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// The result depends only on the world's func_201670_d and is fixed before the parent
			// runs, so the parent's own result is discarded.
			ActionResultType retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			// Called with this entity on every interaction, whatever item the player holds in the
			// given hand.
			sourceentity.func_184220_m(this);
			double x = CustomEntity.this.func_226277_ct_();
			double y = CustomEntity.this.func_226278_cu_();
			double z = CustomEntity.this.func_226281_cx_();
			Entity entity = this;
			return retval;
		}
	@Override
		public void func_213352_e(Vector3d dir) {
			// Only the first entry of func_184188_bt() is used; an empty list gives null.
			Entity _ent = this.func_184188_bt().isEmpty() ? null : (Entity) this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				// The rider steers: the mount follows its facing and forward input
				this.field_70177_z = _ent.field_70177_z;
				// Copying the yaw into the previous-yaw field too keeps the two equal, so yaw does
				// not blend between old and new values after the rider turns.
				this.field_70126_B = this.field_70177_z;
				// The mount takes only half of the rider's pitch, so a rider pitch of 40 gives 20.
				this.field_70125_A = _ent.field_70125_A * 0.5f;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// Scales the current func_70689_ay value by 0.15 while ridden; the unridden branch
				// uses a fixed 0.02 instead.
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = this.field_70177_z;
				this.field_70759_as = _ent.field_70177_z;
				// Set to 1.0 while ridden and back to 0.5 in the else branch, so the two branches
				// must keep restoring each other's value.
				this.field_70138_W = 1.0F;
				if (_ent instanceof LivingEntity) {
					this.func_70659_e((float) this.func_233637_b_(Attributes.field_233821_d_));
					float f1 = ((LivingEntity) _ent).field_191988_bg;
					float f2 = 0f;
					// The incoming dir is ignored here: sideways is always 0 and forward is the
					// passenger's field_191988_bg, so only forward and back input moves the mount.
					super.func_213352_e(new Vector3d(f2, 0, f1));
				}
				this.field_184618_aE = this.field_70721_aZ;
				double d0 = this.func_226277_ct_() - this.field_70169_q;
				double d1 = this.func_226281_cx_() - this.field_70166_s;
				float f4 = (float) (MathHelper.func_76133_a(d0 * d0 + d1 * d1) * 4.0F);
				if (f4 > 1.0F)
					f4 = 1.0F;
				// Moves field_70721_aZ 40 percent of the way toward f4, so starting at 0 with f4
				// at 1 it reads 0.4, then 0.64, then 0.784 on following ticks.
				this.field_70721_aZ += (f4 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				this.field_70138_W = 0.5f;
				this.field_70747_aH = 0.02f;
				// Without a rider the given dir goes straight to the parent.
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
			// Both texture dimensions are 128, which bounds the texU and texV offsets used in the
			// addBoxHelper calls below.
			field_78090_t = 128;
			field_78089_u = 128;
			cuerpo = new ModelRenderer(this);
			// Each part's pivot is set before its boxes are added; box coordinates below are
			// relative to that pivot.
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
			// The head's pivot at z -16 lines up with the front face of the largest body box, so
			// rotating cabeza swings it about the body's front edge.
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
			// piernaDI and piernaTI pivot at x 8 and extend toward +x, while piernaDD and piernaTD
			// mirror them at x -8 and extend toward -x.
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
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Every part gets the same light, overlay and colour arguments; a part missing from
			// this list would be built but never drawn.
			cuerpo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cabeza.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			piernaDI.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			piernaTI.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			piernaDD.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			piernaTD.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Sets all three rotation fields on the given part; the constructor never calls it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The two DI and DD legs use the same 0.6662 factor, with DD offset by pi so they
			// swing opposite each other; TI and TD use a factor of 1.0 with opposite signs, so
			// they also move in opposition.
			this.piernaDI.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.piernaTI.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Dividing by 180/pi turns degrees into radians, so f3 of 90 gives about 1.571.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
			this.piernaDD.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piernaTD.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent

		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs once per render manager and builds a fresh ModelSanshouo each time;
			// 2f is passed to the MobRenderer constructor.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelSanshouo(), 2f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Always returns the same texture, whatever entity is passed.
						return new ResourceLocation("pelsarel:textures/sanshouo10.png");
					}
				};
			});
		}
	}
	
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
									int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag, which is whatever the last ten-argument call
		// left there.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
									int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after this call, so it carries over to any later box
		// added through the nine-argument overload.
		renderer.field_78809_i = mirror;
		// The texture offsets move to the end of the argument list, after the box size and delta.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
