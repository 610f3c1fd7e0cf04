/*
 * Registers a custom creature entity together with its client-side renderer and a six-part box
 * model. The mod element gives Forge a lazily built entity entry in initElements, and on the
 * client preInit binds EntityCustom to a RenderLiving that draws ModelSanshouo with one fixed
 * texture. EntityCustom refuses three kinds of damage and runs ProcedureSanshouo1Dies with its
 * truncated coordinates and world when it dies. When func_184207_aI is true, it takes its facing
 * and forward input from the first entity in func_184188_bt. ModelSanshouo swings its four legs
 * from the animation inputs and turns its head by two angles given in degrees.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.Supplier;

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
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.procedure.ProcedureSanshouo1Dies;

/**
 * Mod element for one entity type; its id 196 and the registry name "sanshouo1" are fixed here and
 * must stay unchanged for existing saved entities to map back to this class.
 */
@ElementsOtakuWorld.ModElement.Tag
public class EntitySanshouo1 extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 196;
	public static final int ENTITYID_RANGED = 197;

	public EntitySanshouo1(ElementsOtakuWorld instance) {
		super(instance, 602);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a Supplier, so the builder runs only when the supplier is
		// invoked, not when initElements itself runs; tracker(64, 3, true) asks Forge to track
		// within 64 blocks, send updates every 3 ticks and include velocity.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "sanshouo1"), ENTITYID).name("sanshouo1").tracker(64, 3, true)
				.build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return (Biome[]) ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Only present on the client side, so server code must not rely on this renderer registration.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The 2f passed to RenderLiving is the shadow size, in line with the 2-wide size given
			// in the entity constructor.
			return new RenderLiving(renderManager, new ModelSanshouo(), 2f) {
				// Builds a new ResourceLocation on every call; the path must match a texture in
				// the mod's assets or the model renders without it.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/sanshouo1.png");
				}
			};
		});
	}

	/**
	 * The creature itself; its behaviour comes from overriding parent hooks, and the parent calls
	 * them rather than this file.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// The 2 and 1 passed here match the 2f shadow size chosen in preInit.
			func_70105_a(2f, 1f);
			field_70728_aV = 0;
			field_70178_ae = false;
			this.func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Always returns false and func_146068_u always returns null, so neither hook adds
		 * behaviour beyond these fixed answers.
		 */
		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Returns false without reaching the parent for three cases: the source's func_76364_f is
		 * an EntityPotion, or the source is either of two shared DamageSource constants. Any other
		 * source is passed on with its amount unchanged.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof EntityPotion) {
				return false;
			}
			if (source == DamageSource.field_76367_g) {
				return false;
			}
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		/**
		 * The parent handling runs first, then the procedure; the coordinates are cast with (int),
		 * which truncates toward zero, so x = -0.5 becomes 0 rather than -1.
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			int i = (int) field_70165_t;
			int j = (int) field_70163_u;
			int k = (int) field_70161_v;
			Entity entity = this;
			{
				// The procedure receives its inputs only through this map, so the four keys "x",
				// "y", "z" and "world" must match the names it reads.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("x", (int) i);
				$_dependencies.put("y", (int) j);
				$_dependencies.put("z", (int) k);
				$_dependencies.put("world", field_70170_p);
				ProcedureSanshouo1Dies.executeProcedure($_dependencies);
			}
		}

		/**
		 * Runs the parent handling, then calls func_184220_m on the interacting player with this
		 * entity, and always reports the interaction as handled by returning true whatever the
		 * parent returned.
		 */
		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			super.func_184645_a(entity, hand);
			entity.func_184220_m(this);
			int i = (int) field_70165_t;
			int j = (int) field_70163_u;
			int k = (int) field_70161_v;
			entity.func_184586_b(hand);
			return true;
		}

		/**
		 * Sets base values for four attributes: 10, 0.15, 20 and 3. Each is set only when the
		 * attribute exists, so a missing one is skipped instead of throwing; the 0.15 value is
		 * also read back by func_191986_a as the movement value while ridden.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.15D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
		}

		@Override
		public void func_191986_a(float strafeIn, float vertIn, float forwardIn) {
			// Takes the first entry of func_184188_bt, or null when that list is empty.
			Entity entity = this.func_184188_bt().isEmpty() ? null : (Entity) this.func_184188_bt().get(0);
			// Both branches write field_70138_W and field_70747_aH on every call (1 and the scaled
			// value here, 0.5 and 0.02 below), so switching branch restores the matching values on
			// the next call.
			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				// The pitch-like field is copied at half strength, so 40 on the entity becomes 20
				// here.
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1;
				// Only a living entity supplies forward input: its field_191988_bg becomes the
				// forward argument, while strafe and vertical are forced to 0, so sideways input
				// has no effect.
				if (entity instanceof EntityLivingBase) {
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d)
							.func_111126_e());
					float forward = ((EntityLivingBase) entity).field_191988_bg;
					float strafe = 0;
					super.func_191986_a(strafe, (float) 0, forward);
				}
				// Keeps the previous value before updating it, so the model can blend between the
				// two.
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;
				// The step from the two position deltas is scaled by 4 and capped at 1;
				// field_70721_aZ then moves 40% of the way toward it, so from 0 with f1 = 1 it
				// reads 0.4, then 0.64, then 0.784.
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4;
				if (f1 > 1.0F)
					f1 = 1.0F;
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
				// Accumulates the smoothed value into the running counter passed on for animation.
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02f;
				// With func_184207_aI false, the original inputs go to the parent unchanged.
				super.func_191986_a(strafeIn, vertIn, forwardIn);
			}
		}
	}

	/**
	 * Six part renderers with fixed pivots. The body and head hold several boxes each, and each
	 * leg holds four boxes laid out from its pivot.
	 */
	public static class ModelSanshouo extends ModelBase {
		private final ModelRenderer cuerpo;
		private final ModelRenderer cabeza;
		private final ModelRenderer piernaDI;
		private final ModelRenderer piernaTI;
		private final ModelRenderer piernaDD;
		private final ModelRenderer piernaTD;

		public ModelSanshouo() {
			// Sets both fields to 128, and each ModelBox texture offset below must fit inside that
			// range.
			field_78090_t = 128;
			field_78089_u = 128;

			// Each ModelBox is given texture offset u and v, then corner x, y and z relative to
			// the pivot, then width, height and depth, with no inflation and no mirroring.
			cuerpo = new ModelRenderer(this);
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
			cabeza.func_78793_a(0.0F, 18.0F, -16.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 27, -8.0F, -1.0F, -15.0F, 16, 7, 15, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 47, 12, -8.0F, -8.0F, -15.0F, 16, 4, 15, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 75, -6.0F, -11.0F, -13.0F, 12, 3, 13, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 62, 31, -4.0F, -13.0F, -11.0F, 8, 2, 11, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 94, 44, -6.0F, 0.0F, -17.0F, 12, 5, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 94, 51, -4.0F, 1.0F, -20.0F, 8, 4, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 42, 49, -2.0F, 2.0F, -25.0F, 4, 3, 5, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 38, 63, -7.0F, -4.0F, -14.0F, 14, 3, 14, 0.0F, false));

			// The two pairs of legs are mirror images across x: the DI and TI legs extend from 0
			// to +7 on their first box, while DD and TD use -7 to 0, with pivots at x = +8 and x =
			// -8.
			piernaDI = new ModelRenderer(this);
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
			cuerpo.func_78785_a(f5);
			cabeza.func_78785_a(f5);
			piernaDI.func_78785_a(f5);
			piernaTI.func_78785_a(f5);
			piernaDD.func_78785_a(f5);
			piernaTD.func_78785_a(f5);
		}

		/**
		 * Writes the three given angles straight into the three rotation fields of the part;
		 * nothing in this class calls it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			// f and f1 drive the legs, f3 and f4 the head. Every field is overwritten on each
			// call, so no earlier pose carries over.
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			// DI and DD use the same 0.6662 multiplier, but DD's argument is shifted by π, so at f
			// = 0 and f1 = 1 their values differ by π in phase.
			piernaDI.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// TI and TD use the same argument f with factors -1 and 1, so they always get values
			// of equal size and opposite sign, and both are 0 when f1 is 0.
			piernaTI.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Dividing by 180/π turns degrees into radians: f3 = 90 gives about 1.571.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
			piernaDD.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			piernaTD.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}

}
