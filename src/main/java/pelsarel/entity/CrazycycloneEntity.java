/*
 * Defines a rideable creature entity type, its client renderer and model, and its base attributes.
 * initElements must run first, because it fills the static entity field that the renderer
 * registration, the attribute setup and the spawn-packet constructor all read. During common setup
 * the attribute map is queued for later registration. The entity refuses two kinds of damage and
 * runs a procedure when it dies. A player who interacts with it mounts it, and from then on its
 * movement comes from the rider.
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
import net.minecraft.entity.ai.goal.SwimGoal;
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
import net.minecraftforge.registries.ForgeRegistries;

import pelsarel.OtakuWorldModElements;
import pelsarel.procedures.CrazycycloneDiesProcedure;

@OtakuWorldModElements.ModElement.Tag
public class CrazycycloneEntity extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other use of the type reads this shared static.
	 */
	public static EntityType entity = null;

	public CrazycycloneEntity(OtakuWorldModElements instance) {
		// Registers the model handler on the mod event bus, so renderer registration happens when
		// the model registry event fires.
		super(instance, 515);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The builder takes both a regular factory and a custom client factory, so clients can
		// build the entity straight from a spawn packet. The two floats 0.6 and 0.3 set its size,
		// and the type is built and registered under the same name.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 0.3f).func_206830_a("crazycyclone").setRegistryName("crazycyclone");
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred rather than run at once; the attribute map is registered with the global table
		// later on the work queue.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each render of this type uses a fresh Modelcrazy_cyclone with a 0.5 shadow size and
			// one fixed texture for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelcrazy_cyclone(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/crazy_cyclone.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the default mob attribute map and overrides four values (0.5, 0, 0, 3). The
	 * attribute set to 0.5 is the one the ridden branch of func_213352_e reads back as its
	 * movement speed.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.5);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Packet constructor that ignores the packet and uses the static type, so it only works
		 * after initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets this field to 0 and then calls two setup methods on the new instance; their
			// exact effects live in the superclass.
			field_70728_aV = 0;
			func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority 1 adds a swim goal on top of the goals the superclass registers.
			this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
	    public boolean func_213397_c(double distanceToClosestPlayer) {
	        // Returns false for any distance to the nearest player.
	        return false;
	    }

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by registry name on each call instead of being cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			Entity entity = source.func_76364_f();
			// Damage is refused when the direct source is a thrown potion, or when the source is
			// one specific constant; anything else goes to the normal handling.
			if (entity instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass death handling runs first, and then the procedure gets the position
			// and world through a string-keyed map.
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
				CrazycycloneDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// The result depends only on whether the world is client-side and is computed before
			// super runs, so super's result is thrown away.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			super.func_230254_b_(sourceentity,hand);
			// Every interaction ends with the player starting to ride this entity, whatever item
			// is held.
			sourceentity.func_184220_m(this);
			return retval;
		}

		@Override
		public void func_213352_e(Vector3d dir) {
			// Only the first passenger counts as the controller; it is null when there are no
			// passengers.
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			// While ridden, follow the rider's facing and forward input
			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				// Pitch is half the rider's, so a rider looking 40 degrees down tilts the entity
				// only 20.
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// Airborne control is scaled to 15 percent of the current movement speed; the else
				// branch puts it back to a flat 0.02.
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				// Step height is raised to 1.0 while ridden and lowered to 0.5 in the else branch.
				this.field_70138_W = 1.0F;
				if (entity instanceof LivingEntity) {
					this.func_70659_e((float) func_233637_b_(Attributes.field_233821_d_));
					float f = ((LivingEntity) entity).field_191988_bg;
					float f2 = 0;
					// Strafe is forced to 0, so only the rider's forward input is passed on as the
					// z component.
					super.func_213352_e(new Vector3d(f2, 0, f));
				}
				// Limb swing is worked out by hand from horizontal travel since the last tick.
				// Moving dx 0.3, dz 0.4 gives 0.5 * 4 = 2, which is clamped to 1. Starting from 0,
				// the amount then moves 40 percent of the way to 1, becoming 0.4.
				this.field_184618_aE = this.field_70721_aZ;
				double d0 = this.func_226277_ct_() - this.field_70169_q;
				double d1 = this.func_226281_cx_() - this.field_70166_s;
				float f4 = MathHelper.func_76133_a(d0 * d0 + d1 * d1) * 4.0F;
				if (f4 > 1.0F)
					f4 = 1.0F;
				this.field_70721_aZ += (f4 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// With no rider, the defaults are restored and the entity moves from the given
				// direction.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_213352_e(dir);
			}
		}
	}

	public static class Modelcrazy_cyclone extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		public Modelcrazy_cyclone() {
			// The texture atlas is 64 by 64; each box's texX and texY pick its spot in that sheet.
			field_78090_t = 64;
			field_78089_u = 64;
			bone = new ModelRenderer(this);
			// The root pivot is 24 units down, and all box offsets below are relative to it.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(bone, 0, 17, -0.5F, -4.0F, -10.0F, 1, 1, 18, 0.0F, false);
			addBoxHelper(bone, 24, 1, 2.0F, -6.0F, -8.0F, 1, 5, 16, 0.0F, false);
			addBoxHelper(bone, 22, 22, -3.0F, -6.0F, -8.0F, 1, 5, 16, 0.0F, false);
			addBoxHelper(bone, 0, 0, -2.0F, -6.0F, -8.0F, 4, 1, 16, 0.0F, false);
			addBoxHelper(bone, 20, 22, -2.0F, -5.0F, 8.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(bone, 0, 17, 3.0F, -5.0F, 3.0F, 2, 5, 5, 0.0F, false);
			addBoxHelper(bone, 0, 0, -5.0F, -5.0F, 3.0F, 2, 5, 5, 0.0F, false);
			addBoxHelper(bone, 6, 29, 3.0F, -3.0F, 0.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone, 0, 29, 3.0F, -3.0F, -3.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone, 6, 27, 3.0F, -3.0F, -6.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone, 10, 14, -5.0F, -3.0F, -3.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone, 24, 13, -5.0F, -3.0F, 0.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone, 0, 27, -5.0F, -3.0F, -6.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone, 14, 21, -6.0F, -3.0F, -6.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 24, 0, -6.0F, -3.0F, 0.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 14, 25, -6.0F, -3.0F, -3.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 0, 10, 5.0F, -3.0F, -6.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 0, 17, 5.0F, -3.0F, 0.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 20, 20, 5.0F, -3.0F, -3.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 0, 37, -1.0F, -11.0F, 8.0F, 1, 6, 1, 0.0F, false);
			// A box with zero width gives a flat plane.
			addBoxHelper(bone, 4, 37, -0.5F, -11.0F, 9.0F, 0, 4, 3, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 1.0F, 0.0F);
			// Tilted about -0.1745 radians (about 10 degrees) around the x axis, so every box
			// added to bone2 leans with it.
			setRotationAngle(bone2, -0.1745F, 0.0F, 0.0F);
			// Being a child is what draws bone2, since the render method below only renders bone.
			bone.func_78792_a(bone2);
			addBoxHelper(bone2, 24, 6, -2.0F, -6.0F, -11.0F, 4, 4, 1, 0.0F, false);
			addBoxHelper(bone2, 24, 0, -2.0F, -4.0F, -15.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(bone2, 0, 10, 1.0F, -4.0F, -15.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(bone2, 6, 10, -1.0F, -4.0F, -14.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(bone2, 24, 11, -1.8F, -4.7F, -12.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(bone2, 9, 19, -5.0F, -6.0F, -11.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(bone2, 9, 17, 2.0F, -6.0F, -11.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(bone2, 9, 0, -5.0F, -9.0F, -11.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone2, 0, 0, 4.0F, -9.0F, -11.0F, 1, 3, 1, 0.0F, false);
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Rendering the root also renders its child bone2 with the tilt applied.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderLoc, int texX, int texY, float offX, float offY, float offZ, int sizeX, int sizeY,
			int sizeZ, float scaleFactor) {
		// Reuses the mirror flag already on the renderer, so it does not change the flag.
		addBoxHelper(renderLoc, texX, texY, offX, offY, offZ, sizeX, sizeY, sizeZ, scaleFactor, renderLoc.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderLoc, int texX, int texY, float offX, float offY, float offZ, int sizeX, int sizeY,
			int sizeZ, float scaleFactor, boolean mirror) {
		// The mirror flag is set on the renderer itself and stays set, so it also affects boxes
		// added later through the other overload.
		renderLoc.field_78809_i = mirror;
		// Adds the box with an empty name, passing the texture coordinates last as this call's
		// argument order requires.
		renderLoc.func_217178_a("", offX, offY, offZ, sizeX, sizeY, sizeZ, scaleFactor, texX, texY);
	}
}
