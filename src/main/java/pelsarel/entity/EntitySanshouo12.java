/*
 * Defines a rideable four-legged creature and registers it with the mod's element system.
 * initElements queues an entity entry under "pelsarel:sanshouo12" with network id 278, and the
 * client-only preInit binds a renderer that draws ModelSanshouo with a fixed texture. EntityCustom
 * fixes its own attributes and sounds, ignores a few damage sources, runs ProcedureSanshouo12Dies
 * with its block position and world when it dies, and lets a right-clicking player mount it. While
 * it is ridden, travel takes heading and forward input from the first passenger. ModelSanshouo
 * swings the four legs from the limb-swing values that travel updates and turns the head from the
 * look angles.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.procedure.ProcedureSanshouo12Dies;

@ElementsOtakuWorld.ModElement.Tag
public class EntitySanshouo12 extends ElementsOtakuWorld.ModElement {
	/**
	 * Network id handed to the entity entry builder in initElements.
	 */
	public static final int ENTITYID = 278;
	public static final int ENTITYID_RANGED = 279;

	public EntitySanshouo12(ElementsOtakuWorld instance) {
		super(instance, 613);
	}

	@Override
	public void initElements() {
		// Only a supplier is queued, so the builder runs when the list entry is invoked. The
		// tracker settings are a range of 64, an update every 3 ticks, and velocity updates sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "sanshouo12"), ENTITYID).name("sanshouo12").tracker(64, 3, true)
				.build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Renderer classes exist only on the client, so this registration must not run on a dedicated
	 * server.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelSanshouo(), 2f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/sanshouo12.png");
					}
				});
	}

	/**
	 * Box model with six independent parts, each with its own pivot, so the head and each leg can
	 * rotate alone without moving the body.
	 */
	public static class ModelSanshouo extends ModelBase {

		private final ModelRenderer Cuerpo;
		private final ModelRenderer Cabeza;
		private final ModelRenderer piernaDI;
		private final ModelRenderer piernaTI;
		private final ModelRenderer piernaDD;
		private final ModelRenderer piernaTD;

		public ModelSanshouo() {

			// Texture atlas is 128 by 128, wide enough for UV offsets such as 94 plus the box
			// sizes used below.
			this.field_78090_t = 128;
			this.field_78089_u = 128;

			this.Cuerpo = new ModelRenderer(this);
			// Body pivot at y 24, the model's ground line, so boxes with negative y rise above the
			// feet.
			this.Cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			this.Cuerpo.field_78804_l.add(new ModelBox(this.Cuerpo, 0, 53, -8.0F, -12.0F, -3.0F, 16, 12, 10, 0.0F, false));
			this.Cuerpo.field_78804_l.add(new ModelBox(this.Cuerpo, 39, 80, -6.0F, -9.0F, 7.0F, 12, 9, 11, 0.0F, false));
			this.Cuerpo.field_78804_l.add(new ModelBox(this.Cuerpo, 94, 12, -4.0F, -7.0F, 18.0F, 8, 6, 6, 0.0F, false));
			this.Cuerpo.field_78804_l.add(new ModelBox(this.Cuerpo, 87, 87, -2.0F, -6.0F, 24.0F, 4, 4, 3, 0.0F, false));
			this.Cuerpo.field_78804_l.add(new ModelBox(this.Cuerpo, 0, 0, -8.0F, -14.0F, -16.0F, 16, 14, 13, 0.0F, false));
			this.Cuerpo.field_78804_l.add(new ModelBox(this.Cuerpo, 45, 0, -7.0F, -17.0F, -16.0F, 14, 3, 7, 0.0F, false));
			this.Cuerpo.field_78804_l.add(new ModelBox(this.Cuerpo, 81, 4, -6.0F, -19.0F, -16.0F, 12, 2, 6, 0.0F, false));
			this.Cuerpo.field_78804_l.add(new ModelBox(this.Cuerpo, 89, 31, -7.0F, -15.0F, -9.0F, 14, 1, 5, 0.0F, false));
			this.Cuerpo.field_78804_l.add(new ModelBox(this.Cuerpo, 45, 45, -8.0F, -16.0F, -7.0F, 16, 1, 17, 0.0F, false));
			this.Cuerpo.field_78804_l.add(new ModelBox(this.Cuerpo, 18, 93, 2.0F, -16.0F, 10.0F, 6, 1, 7, 0.0F, false));
			this.Cuerpo.field_78804_l.add(new ModelBox(this.Cuerpo, 47, 31, -8.0F, -16.0F, 10.0F, 6, 1, 7, 0.0F, false));
			this.Cuerpo.field_78804_l.add(new ModelBox(this.Cuerpo, 0, 75, 8.0F, -15.0F, -9.0F, 1, 3, 5, 0.0F, false));
			this.Cuerpo.field_78804_l.add(new ModelBox(this.Cuerpo, 0, 83, 8.0F, -15.0F, -12.0F, 1, 2, 3, 0.0F, false));
			this.Cuerpo.field_78804_l.add(new ModelBox(this.Cuerpo, 67, 82, 8.0F, -15.0F, -2.0F, 1, 1, 18, 0.0F, false));
			this.Cuerpo.field_78804_l.add(new ModelBox(this.Cuerpo, 0, 91, 9.0F, -14.0F, -1.0F, 1, 1, 16, 0.0F, false));
			this.Cuerpo.field_78804_l.add(new ModelBox(this.Cuerpo, 87, 82, -10.0F, -14.0F, -1.0F, 1, 1, 16, 0.0F, false));
			this.Cuerpo.field_78804_l.add(new ModelBox(this.Cuerpo, 76, 63, -9.0F, -15.0F, -2.0F, 1, 1, 18, 0.0F, false));
			this.Cuerpo.field_78804_l.add(new ModelBox(this.Cuerpo, 0, 8, -9.0F, -15.0F, -12.0F, 1, 2, 3, 0.0F, false));
			this.Cuerpo.field_78804_l.add(new ModelBox(this.Cuerpo, 0, 0, -9.0F, -15.0F, -9.0F, 1, 3, 5, 0.0F, false));

			this.Cabeza = new ModelRenderer(this);
			// Head pivot sits at the body's front edge (z -16), so yaw and pitch turn the head
			// around the neck rather than the body center.
			this.Cabeza.func_78793_a(0.0F, 18.0F, -16.0F);
			this.Cabeza.field_78804_l.add(new ModelBox(this.Cabeza, 0, 27, -8.0F, -1.0F, -15.0F, 16, 7, 15, 0.0F, false));
			this.Cabeza.field_78804_l.add(new ModelBox(this.Cabeza, 47, 12, -8.0F, -8.0F, -15.0F, 16, 4, 15, 0.0F, false));
			this.Cabeza.field_78804_l.add(new ModelBox(this.Cabeza, 0, 75, -6.0F, -11.0F, -13.0F, 12, 3, 13, 0.0F, false));
			this.Cabeza.field_78804_l.add(new ModelBox(this.Cabeza, 62, 31, -4.0F, -13.0F, -11.0F, 8, 2, 11, 0.0F, false));
			this.Cabeza.field_78804_l.add(new ModelBox(this.Cabeza, 94, 44, -6.0F, 0.0F, -17.0F, 12, 5, 2, 0.0F, false));
			this.Cabeza.field_78804_l.add(new ModelBox(this.Cabeza, 94, 51, -4.0F, 1.0F, -20.0F, 8, 4, 3, 0.0F, false));
			this.Cabeza.field_78804_l.add(new ModelBox(this.Cabeza, 42, 49, -2.0F, 2.0F, -25.0F, 4, 3, 5, 0.0F, false));
			this.Cabeza.field_78804_l.add(new ModelBox(this.Cabeza, 38, 63, -7.0F, -4.0F, -14.0F, 14, 3, 14, 0.0F, false));

			this.piernaDI = new ModelRenderer(this);
			// Each leg pivots at a body side (x +8 or -8) at hip height 18. The boxes extend
			// outward and then down, so swinging about x moves the foot forward and back.
			this.piernaDI.func_78793_a(8.0F, 18.0F, -12.0F);
			this.piernaDI.field_78804_l.add(new ModelBox(this.piernaDI, 80, 0, 0.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false));
			this.piernaDI.field_78804_l.add(new ModelBox(this.piernaDI, 80, 70, 7.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false));
			this.piernaDI.field_78804_l.add(new ModelBox(this.piernaDI, 0, 91, 7.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false));
			this.piernaDI.field_78804_l.add(new ModelBox(this.piernaDI, 45, 0, 7.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false));

			this.piernaTI = new ModelRenderer(this);
			this.piernaTI.func_78793_a(8.0F, 18.0F, 1.0F);
			this.piernaTI.field_78804_l.add(new ModelBox(this.piernaTI, 42, 57, 0.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false));
			this.piernaTI.field_78804_l.add(new ModelBox(this.piernaTI, 80, 63, 7.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false));
			this.piernaTI.field_78804_l.add(new ModelBox(this.piernaTI, 74, 82, 7.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false));
			this.piernaTI.field_78804_l.add(new ModelBox(this.piernaTI, 5, 8, 7.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false));

			this.piernaDD = new ModelRenderer(this);
			this.piernaDD.func_78793_a(-8.0F, 18.0F, -12.0F);
			this.piernaDD.field_78804_l.add(new ModelBox(this.piernaDD, 18, 49, -7.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false));
			this.piernaDD.field_78804_l.add(new ModelBox(this.piernaDD, 0, 34, -10.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false));
			this.piernaDD.field_78804_l.add(new ModelBox(this.piernaDD, 37, 80, -9.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false));
			this.piernaDD.field_78804_l.add(new ModelBox(this.piernaDD, 7, 2, -9.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false));

			this.piernaTD = new ModelRenderer(this);
			this.piernaTD.func_78793_a(-8.0F, 18.0F, 1.0F);
			this.piernaTD.field_78804_l.add(new ModelBox(this.piernaTD, 0, 49, -7.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false));
			this.piernaTD.field_78804_l.add(new ModelBox(this.piernaTD, 0, 27, -9.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false));
			this.piernaTD.field_78804_l.add(new ModelBox(this.piernaTD, 0, 53, -8.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false));
			this.piernaTD.field_78804_l.add(new ModelBox(this.piernaTD, 7, 0, -8.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			Cuerpo.func_78785_a(f5);
			Cabeza.func_78785_a(f5);
			piernaDI.func_78785_a(f5);
			piernaTI.func_78785_a(f5);
			piernaDD.func_78785_a(f5);
			piernaTD.func_78785_a(f5);
		}

		/**
		 * Angles are written directly as radians and are not added to the existing rotation.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Front left and front right use frequency 0.6662, while the back legs use 1, so front
			// and back do not stay in step.
			piernaDI.field_78795_f = (float) MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			piernaTI.field_78795_f = (float) MathHelper.func_76134_b(limbSwing * 1f) * -1 * limbSwingAmount;
			// Converts degrees to radians. For example, a yaw of 90 gives 90 / 57.2958 = 1.5708.
			Cabeza.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			Cabeza.field_78795_f = headPitch / (180f / (float) Math.PI);
			// Adding pi gives cos(a + pi) = -cos(a), so this leg always swings opposite piernaDI.
			piernaDD.field_78795_f = (float) MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			// Same cosine as piernaTI with the opposite sign, so the two back legs mirror each
			// other.
			piernaTD.field_78795_f = (float) MathHelper.func_76134_b(limbSwing * 1f) * 1 * limbSwingAmount;
		}
	}
	/**
	 * The living entity. Its travel override updates limbSwing and limbSwingAmount, which
	 * ModelSanshouo reads back as leg angles.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// Hitbox is 2 blocks wide and 1 tall. The creature gives 0 experience, is not fire
			// immune, keeps its AI, and is set to persist.
			func_70105_a(2f, 1f);
			field_70728_aV = 0;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// Adds no tasks of its own, so only whatever the superclass registers drives it when
			// it is not ridden.
			super.func_184651_r();
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Returning false keeps the creature from despawning.
		 */
		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * No drop item.
		 */
		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by name in the sound registry on every call.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * Fixed volume of 1 for this entity's sounds.
		 */
		protected float func_70599_aP() {
			return 1;
		}

		public boolean func_70097_a(DamageSource source, float amount) {
			// Any hit whose immediate source is a thrown potion is refused before health is
			// touched.
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			// The cactus and drowning damage sources are also ignored. Anything else goes to the
			// normal handling.
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		public void func_70645_a(DamageSource source) {
			// The superclass death logic runs first, and the procedure runs after it.
			super.func_70645_a(source);
			// The casts truncate toward zero, so a posX of -3.7 becomes -3, not the block index
			// -4.
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			Entity entity = this;
			{
				// The procedure reads its inputs from this map by the keys x, y, z and world.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureSanshouo12Dies.executeProcedure($_dependencies);
			}
		}

		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			// Whatever the superclass returns, the clicking player is made to ride this entity,
			// and true reports the interaction as handled.
			super.func_184645_a(entity, hand);
			entity.func_184220_m(this);
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			entity.func_184586_b(hand);
			return true;
		}

		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if it is registered. Base values are armor 10, movement
			// speed 0.15, max health 20 and attack damage 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.15);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 3);
		}

		// While ridden, the rider's yaw and forward input steer the entity
		@Override
		public void func_191986_a(float strafe, float jump, float forward) {
			// Only the first passenger counts as the controller. With no passengers this is null,
			// which is only read inside the ridden branch.
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				// Body, head and previous yaw all copy the rider's yaw, so the creature faces
				// where the rider looks. Pitch is halved.
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				// A step height of 1 lets the ridden creature climb full blocks. Without a rider
				// it drops back to 0.5.
				this.field_70138_W = 1.0F;
				if (entity instanceof EntityLivingBase) {
					// The movement speed attribute becomes the AI move speed, so riding speed
					// follows that value (0.15 by default).
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					float forward1 = ((EntityLivingBase) entity).field_191988_bg;
					// Strafe and jump are passed as 0, so the rider can only push forward or back.
					float strafe1 = 0;
					super.func_191986_a(strafe1, 0, forward1);
				}
				// Leg animation is updated by hand while ridden. Horizontal distance moved is
				// scaled by 4 and capped at 1. For example, moving 0.1 blocks gives 0.4, and a
				// previous amount of 0 eases to 0 + 0.4 × 0.4 = 0.16.
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f1 > 1.0F) {
					f1 = 1.0F;
				}
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
				// limbSwing builds up by the smoothed amount, and it is the phase the model's
				// cosines use.
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				this.field_70138_W = 0.5F;
				// Unridden movement uses the normal air control of 0.02 and passes the AI's own
				// strafe, jump and forward inputs.
				this.field_70747_aH = 0.02F;
				super.func_191986_a(strafe, jump, forward);
			}
		}
	}
}
