/*
 * Registers one creature and its rendering as a mod element. initElements queues a registry entry
 * for EntityCustom, and preInit, on the client only, binds that class to a RenderLiving drawn with
 * ModelSanshouo. EntityCustom sets its attribute base values, ignores some damage sources, hands
 * its death position and world to ProcedureSanshouo8Dies, and in func_191986_a lets its first
 * passenger's forward input drive it. ModelSanshouo builds six box parts on a 128 by 128 texture,
 * then turns the head and swings the four legs from the angles passed to func_78087_a.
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
import pelsarel.procedure.ProcedureSanshouo8Dies;

@ElementsOtakuWorld.ModElement.Tag
public class EntitySanshouo8 extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id given to the registry entry in initElements, next to the "pelsarel:sanshouo8"
	 * resource name.
	 */
	public static final int ENTITYID = 210;
	public static final int ENTITYID_RANGED = 211;

	public EntitySanshouo8(ElementsOtakuWorld instance) {
		// The second argument is passed to the ModElement superclass as given.
		super(instance, 609);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than a built entry, so EntityEntryBuilder runs only when the
		// element list is read. The tracker arguments are tracking range 64, update interval 3 and
		// velocity updates on.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "sanshouo8"), ENTITYID).name("sanshouo8").tracker(64, 3, true)
				.build());
	}

	/**
	 * Copies the registry's iteration order into an array. An empty registry gives an empty array,
	 * not null.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		// Sizing the target array to ls.size() lets toArray fill it in place instead of allocating
		// a second one.
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory gets the render manager at registration time. The 2f passed to RenderLiving
		// is the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelSanshouo(), 2f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						// The texture is resolved on every render call, so its path must match the
						// asset under assets/pelsarel/textures exactly.
						return new ResourceLocation("pelsarel:textures/sanshouo8.png");
					}
				});
	}

	/**
	 * The constructor calls run before any attribute or AI setup in the superclasses is used.
	 * field_70728_aV is fixed at 0 here.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);

			this.func_70105_a(2f, 1f);
			this.field_70728_aV = 0; // XP
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();
		}
		/**
		 * Delegates straight to the superclass, so no AI tasks are added beyond what
		 * EntityCreature sets up.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}
		public EnumCreatureAttribute func_70668_bt()
		{
			return EnumCreatureAttribute.UNDEFINED;
		}



		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("")));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("entity.generic.hurt")));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("entity.generic.death")));
		}

		protected float func_70599_aP() {
			return 1f;
		}

		/**
		 * The potion test uses instanceof, so a source whose func_76364_f() is null fails it and
		 * falls through to the next checks.
		 */
		public boolean func_70097_a(DamageSource source, float amount) {
			// Potion hits, cactus damage and drowning are ignored; every other source goes through
			// the normal damage path.
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			// Both damage sources are matched by reference to the shared DamageSource constants,
			// so a separately built source of the same kind is not caught here.
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			// The casts truncate toward zero, not down: x = -3.7 becomes -3, while 3.7 becomes 3.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				// The procedure reads its inputs by these string keys, so the key names must match
				// what ProcedureSanshouo8Dies looks up.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureSanshouo8Dies.executeProcedure($_dependencies);
			}
		}

		/**
		 * The superclass result is discarded. The player's func_184220_m is called with this
		 * entity on every interaction, and true is always returned, whatever is in the hand.
		 */
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			super.func_184645_a(entity, hand);
			entity.func_184220_m(this);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			entity.func_184586_b(hand);
			return true;
		}

		/**
		 * Each base value is set only when func_110148_a finds the attribute. A missing one is
		 * skipped instead of throwing. The four bases are 10, 0.15, 20 and 3.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.15D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);
		}

		public void func_191986_a(float moveStrafe, float moveVertical, float moveForward) {
			// entity is the first entry of func_184188_bt(), or null when that list is empty.
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			// In this branch the entity takes its yaw from the passenger and half of its pitch.
			// For example, a passenger pitch of 40 gives 20 here.
			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// field_70747_aH scales with func_70689_ay() here, but is a flat 0.02 in the other
				// branch.
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1.0F;
				// Speed comes from the field_111263_d attribute value, whose base of 0.15 is set
				// in func_110147_ax.
				if (entity instanceof EntityLivingBase) {
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					float forward = ((EntityLivingBase) entity).field_191988_bg;
					// Strafe and vertical input are forced to 0, so only the passenger's
					// field_191988_bg moves the entity.
					float strafe = 0;
					super.func_191986_a(strafe, 0, forward);
				}
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;
				// Horizontal distance moved since the last tick, times 4, capped at 1. Moving 0.1
				// blocks gives 0.4, and moving 0.3 blocks gives 1.2, which is clamped to 1.
				float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f2 > 1.0F) {
					f2 = 1.0F;
				}
				// Eases field_70721_aZ 40% of the way toward f2. From 0 with f2 = 0.4 it becomes
				// 0.16, and the next tick at the same speed 0.256. field_184619_aG adds up those
				// values.
				this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// With no match in the branch test, the caller's three inputs pass to the
				// superclass unchanged.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_191986_a(moveStrafe, moveVertical, moveForward);
			}
		}
	}

	/**
	 * The six parts are separate roots with no child links, so each pivot set by func_78793_a is
	 * in the same model space.
	 */
	public static class ModelSanshouo extends ModelBase {
		private final ModelRenderer cuerpo;
		private final ModelRenderer cabeza;
		private final ModelRenderer piernaDI;
		private final ModelRenderer piernaTI;
		private final ModelRenderer piernaDD;
		private final ModelRenderer piernaTD;

		public ModelSanshouo() {
			// Texture width and height. Every ModelBox texture offset below must fall inside this
			// 128 by 128 area.
			field_78090_t = 128;
			field_78089_u = 128;

			cuerpo = new ModelRenderer(this);
			// cuerpo pivots at y 24, and all its boxes are placed relative to that point. The head
			// and legs pivot higher, at y 18.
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
			// cabeza pivots at z -16, the front edge of cuerpo's largest box, so turning it
			// rotates the head boxes about that point.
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
			// piernaDI and piernaDD mirror each other across x = 0 at z -12, and their box x
			// offsets have opposite signs.
			piernaDI.func_78793_a(8.0F, 18.0F, -12.0F);
			piernaDI.field_78804_l.add(new ModelBox(piernaDI, 80, 0, 0.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false));
			piernaDI.field_78804_l.add(new ModelBox(piernaDI, 80, 70, 7.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false));
			piernaDI.field_78804_l.add(new ModelBox(piernaDI, 0, 91, 7.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false));
			piernaDI.field_78804_l.add(new ModelBox(piernaDI, 45, 0, 7.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false));

			piernaTI = new ModelRenderer(this);
			// piernaTI and piernaTD use the same mirrored layout at z 1.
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
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// Each part is drawn once with the renderer's scale. Angles set in func_78087_a take
			// effect here.
			cuerpo.func_78785_a(scale);
			cabeza.func_78785_a(scale);
			piernaDI.func_78785_a(scale);
			piernaTI.func_78785_a(scale);
			piernaDD.func_78785_a(scale);
			piernaTD.func_78785_a(scale);
		}

		/**
		 * Writes x, y and z in that order to the part's three rotation fields and leaves its pivot
		 * unchanged.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
	    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	    {
	        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	        // 0.6662 sets the swing rate of the pair pivoted at z -12. With limbSwingAmount 1 and
	        // limbSwing 0, piernaDI gets cos 0 = 1.
	        this.piernaDI.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount);
	        this.piernaTI.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount);
	        // 57.295776 is 180/π, which turns degrees into radians. A netHeadYaw of 90 gives about
	        // 1.5708.
	        this.cabeza.field_78796_g = (netHeadYaw / 57.295776F);
	        this.cabeza.field_78795_f = (headPitch / 57.295776F);
	        // Adding π gives -cos, so piernaDD always has the opposite angle to piernaDI. At
	        // limbSwing 0 it is -1.
	        this.piernaDD.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount);
	        // The z 1 pair runs at rate 1.0 with opposite signs: at limbSwing 0, piernaTI is -1
	        // and piernaTD is 1. Because the two pairs use different rates, they drift in and out
	        // of step.
	        this.piernaTD.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount);
	    }
	}
}
