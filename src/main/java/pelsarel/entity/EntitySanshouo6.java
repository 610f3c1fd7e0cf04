/*
 * Defines a rideable four-legged creature with its entity registration, client renderer and box
 * model. initElements queues an entity entry in the shared elements.entities list. On the client
 * only, preInit binds a RenderLiving built from ModelSanshouo and one fixed texture. EntityCustom
 * carries the creature's attributes, its damage filtering, a death hook into
 * ProcedureSanshouo6Dies, and movement that follows its first passenger. The model's pose method
 * sets head and leg rotations, and then func_78088_a draws the six parts with those angles.
 */
package pelsarel.entity;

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
import pelsarel.procedure.ProcedureSanshouo6Dies;

@ElementsOtakuWorld.ModElement.Tag
public class EntitySanshouo6 extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 206;
	public static final int ENTITYID_RANGED = 207;

	public EntitySanshouo6(ElementsOtakuWorld instance) {
		super(instance, 607);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so it is built only when the list is consumed.
		// ENTITYID is the numeric id paired with the resource name, and tracker(64, 3, true) sets
		// the tracking range, the update interval and velocity syncing.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("pelsarel", "sanshouo6"), ENTITYID).name("sanshouo6")
						.tracker(64, 3, true).build());
	}

	/**
	 * Copies every biome the registry iterator yields, in iteration order, into a new array. An
	 * empty registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		java.util.Iterator<Biome> itr = in.iterator();
		java.util.ArrayList<Biome> ls = new java.util.ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Client-only because the renderer and model classes exist only on the client. The 2f passed
	 * to RenderLiving is the shadow size.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelSanshouo(), 2f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/sanshouo6.png");
					}
				});
	}

	/**
	 * Six independent parts with no parent links, so each one rotates only about its own pivot.
	 */
	public static class ModelSanshouo extends ModelBase {
		private final ModelRenderer cuerpo;
		private final ModelRenderer cabeza;
		private final ModelRenderer piernaDI;
		private final ModelRenderer piernaTI;
		private final ModelRenderer piernaDD;
		private final ModelRenderer piernaTD;

		public ModelSanshouo() {
			// The texture sheet is 128 by 128. Every ModelBox u, v offset below has to fit inside
			// it.
			field_78090_t = 128;
			field_78089_u = 128;

			cuerpo = new ModelRenderer(this);
			// Pivot of the body part. Each ModelBox after it takes texture u, v, then an origin x,
			// y, z relative to this pivot, then width, height and depth in pixels.
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 53, -8.0F, -12.0F, -3.0F, 16, 12, 10, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 39, 80, -6.0F, -9.0F, 7.0F, 12, 9, 11, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 94, 12, -4.0F, -7.0F, 18.0F, 8, 6, 6, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 87, 87, -2.0F, -6.0F, 24.0F, 4, 4, 3, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -8.0F, -14.0F, -16.0F, 16, 14, 13, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 45, 0, -7.0F, -17.0F, -16.0F, 14, 3, 7, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 81, 4, -6.0F, -19.0F, -16.0F, 12, 2, 6, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 89, 31, -7.0F, -15.0F, -9.0F, 14, 1, 5, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 45, 45, -8.0F, -16.0F, -7.0F, 16, 1, 17, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 18, 93, 2.0F, -16.0F, 10.0F, 6, 1, 7, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 47, 31, -8.0F, -16.0F, 10.0F, 6, 1, 7, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 75, 8.0F, -15.0F, -9.0F, 1, 3, 5, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 83, 8.0F, -15.0F, -12.0F, 1, 2, 3, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 67, 82, 8.0F, -15.0F, -2.0F, 1, 1, 18, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 91, 9.0F, -14.0F, -1.0F, 1, 1, 16, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 87, 82, -10.0F, -14.0F, -1.0F, 1, 1, 16, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 76, 63, -9.0F, -15.0F, -2.0F, 1, 1, 18, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 8, -9.0F, -15.0F, -12.0F, 1, 2, 3, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -9.0F, -15.0F, -9.0F, 1, 3, 5, 0.0F, false));

			cabeza = new ModelRenderer(this);
			// The head pivot sits at z -16, the front face of the largest body box (z -16 to -3).
			// A yaw or pitch turns the head about that joint.
			cabeza.func_78793_a(0.0F, 18.0F, -16.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 27, -8.0F, -1.0F, -15.0F, 16, 7, 15, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 47, 12, -8.0F, -8.0F, -15.0F, 16, 4, 15, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 75, -6.0F, -11.0F, -13.0F, 12, 3, 13, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 62, 31, -4.0F, -13.0F, -11.0F, 8, 2, 11, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 94, 44, -6.0F, 0.0F, -17.0F, 12, 5, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 94, 51, -4.0F, 1.0F, -20.0F, 8, 4, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 42, 49, -2.0F, 2.0F, -25.0F, 4, 3, 5, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 38, 63, -7.0F, -4.0F, -14.0F, 14, 3, 14, 0.0F, false));

			piernaDI = new ModelRenderer(this);
			// The leg pivots sit at x ±8, the body's side faces. The boxes for the legs on the +x
			// side extend toward +x, and those on the -x side extend toward -x.
			piernaDI.func_78793_a(8.0F, 18.0F, -12.0F);
			piernaDI.field_78804_l.add(new ModelBox(piernaDI, 80, 0, 0.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false));
			piernaDI.field_78804_l.add(new ModelBox(piernaDI, 80, 70, 7.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false));
			piernaDI.field_78804_l.add(new ModelBox(piernaDI, 0, 91, 7.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false));
			piernaDI.field_78804_l.add(new ModelBox(piernaDI, 45, 0, 7.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false));

			piernaTI = new ModelRenderer(this);
			piernaTI.func_78793_a(8.0F, 18.0F, 1.0F);
			piernaTI.field_78804_l.add(new ModelBox(piernaTI, 42, 57, 0.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false));
			piernaTI.field_78804_l.add(new ModelBox(piernaTI, 80, 63, 7.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false));
			piernaTI.field_78804_l.add(new ModelBox(piernaTI, 74, 82, 7.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false));
			piernaTI.field_78804_l.add(new ModelBox(piernaTI, 5, 8, 7.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false));

			piernaDD = new ModelRenderer(this);
			piernaDD.func_78793_a(-8.0F, 18.0F, -12.0F);
			piernaDD.field_78804_l.add(new ModelBox(piernaDD, 18, 49, -7.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false));
			piernaDD.field_78804_l.add(new ModelBox(piernaDD, 0, 34, -10.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false));
			piernaDD.field_78804_l.add(new ModelBox(piernaDD, 37, 80, -9.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false));
			piernaDD.field_78804_l.add(new ModelBox(piernaDD, 7, 2, -9.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false));

			piernaTD = new ModelRenderer(this);
			piernaTD.func_78793_a(-8.0F, 18.0F, 1.0F);
			piernaTD.field_78804_l.add(new ModelBox(piernaTD, 0, 49, -7.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false));
			piernaTD.field_78804_l.add(new ModelBox(piernaTD, 0, 27, -9.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false));
			piernaTD.field_78804_l.add(new ModelBox(piernaTD, 0, 53, -8.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false));
			piernaTD.field_78804_l.add(new ModelBox(piernaTD, 7, 0, -8.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All six parts are drawn with the same scale f5. Rotations must already be set by
			// func_78087_a, because this call only draws.
			cuerpo.func_78785_a(f5);
			cabeza.func_78785_a(f5);
			piernaDI.func_78785_a(f5);
			piernaTI.func_78785_a(f5);
			piernaDD.func_78785_a(f5);
			piernaTD.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields of a part in x, y, z order. Nothing in this class calls
		 * it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// The front legs share a frequency of 0.6662, and piernaDD adds π, so they swing in
			// opposite phase. With limbSwing 0 and limbSwingAmount 1, piernaDI gets cos 0 = 1 and
			// piernaDD gets cos π = -1.
			piernaDI.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// The rear legs use limbSwing unscaled, with opposite signs. At limbSwing 0 and amount
			// 1, piernaTI gets -1 and piernaTD gets 1.
			piernaTI.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 1)) * -1 * limbSwingAmount;
			// Head angles arrive in degrees, and dividing by 180/π converts them to radians. For
			// example, a 90 degree yaw becomes about 1.571.
			cabeza.field_78796_g = netHeadYaw / (180f / (float)Math.PI);
			cabeza.field_78795_f = headPitch / (180f / (float)Math.PI);
			piernaDD.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			piernaTD.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 1)) * 1 * limbSwingAmount;
		}
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// func_70105_a receives 2f and 1f, and the constructor then sets three more fields and
			// calls func_110163_bv. All of this runs for every new instance, both on spawn and on
			// load.
			func_70105_a(2f, 1f);
			field_70728_aV = 0;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		/**
		 * UNDEFINED means no creature category applies, so category-specific effects do not single
		 * this creature out.
		 */
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * Returning null means no Item is supplied here.
		 */
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Damage is refused in three cases: when the immediate source entity is an EntityPotion,
		 * and for the two DamageSource constants compared by identity. Any other source goes to
		 * the superclass handling.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// super runs first, so the usual death handling completes before the procedure fires.
			// The coordinates are cast to int, which truncates toward zero. For example, x = -3.7
			// becomes -3, not -4.
			super.func_70645_a(source);
			int i = (int) field_70165_t;
			int j = (int) field_70163_u;
			int k = (int) field_70161_v;

			Entity entity = this;

			// The procedure reads its inputs from this map by key. It therefore relies on the
			// exact names "x", "y", "z" and "world".
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("x", i);
			$_dependencies.put("y", j);
			$_dependencies.put("z", k);
			$_dependencies.put("world", field_70170_p);
			ProcedureSanshouo6Dies.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_184645_a(EntityPlayer sourceentity, EnumHand hand) {
			super.func_184645_a(sourceentity, hand);
			// Hands this entity to the player's func_184220_m on every interaction. The method
			// always returns true, whatever the superclass returned.
			sourceentity.func_184220_m((Entity) this);
			int i = (int) field_70165_t;
			int j = (int) field_70163_u;
			int k = (int) field_70161_v;
			sourceentity.func_184586_b(hand);
			return true;
		}

		@Override
		protected void func_110147_ax() {
			// Each base value is set only when the attribute is present, so a missing attribute is
			// skipped rather than throwing. The values set are 10, 0.15, 20 and 3.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.15D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
		}


		@Override
		public void func_191986_a(float sideways, float vertical, float forwardSpeed) {
			// The first passenger steers this entity
			Entity entity = this.func_184188_bt().isEmpty() ? null : (Entity) this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				// While the riding branch is active, the entity's yaw follows the rider's yaw and
				// its pitch is half the rider's. The body and head yaw fields are also copied, so
				// the model faces where the rider looks.
				this.field_70126_B = this.field_70177_z = (entity).field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1.0F;
				if (entity instanceof EntityLivingBase) {
					// Applies the movement attribute that func_110147_ax set to 0.15 before the
					// parent movement runs.
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());

					float forward = ((EntityLivingBase) entity).field_191988_bg;
					// Only the rider's forward input is passed on, and strafe and vertical are
					// forced to 0. Sideways input therefore never moves the creature.
					float strafe = 0;
					super.func_191986_a(strafe, 0, forward);

				}
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;
				// The smoothed stride value comes from horizontal distance moved this tick times
				// 4, capped at 1. It moves 40% of the way toward that target each tick. Moving 0.1
				// blocks from rest gives a target of 0.4 and a new value of 0.16.
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f1 > 1.0F) {
					f1 = 1.0F;
				}
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;

				// Returns early so that the unridden movement below never runs on the same tick.
				return;
			}
			// Resets the two fields the riding branch overwrote (1.0F and the 0.15 speed factor)
			// to 0.5F and 0.02F. Without this, the ridden values would carry over after the rider
			// leaves.
			this.field_70138_W = 0.5F;
			this.field_70747_aH = 0.02F;
			super.func_191986_a(sideways, vertical, forwardSpeed);
		}
	}

}
