/*
 * Defines a rideable creature together with its client-side model and renderer, all registered
 * through the mod's element system. initElements queues a builder that registers EntityCustom
 * under a fixed id and name, and on the client preInit binds a RenderLiving that draws
 * ModelSanshouo with one texture. EntityCustom sets its attribute bases, refuses some kinds of
 * damage, hands its truncated coordinates and world to a death procedure, and mounts any player
 * who interacts with it. While ridden, its movement follows the passenger's yaw and forward input
 * instead of its own. ModelSanshouo builds six boxed parts once and swings the four legs from the
 * limb swing values on each animation update.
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
import pelsarel.procedure.ProcedureSanshouo11Dies;

@ElementsOtakuWorld.ModElement.Tag
public class EntitySanshouo11 extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 276;
	public static final int ENTITYID_RANGED = 277;

	public EntitySanshouo11(ElementsOtakuWorld instance) {
		super(instance, 612);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a supplier, so the builder runs only when the element list is
		// consumed. The tracker settings are a range of 64, an update interval of 3 and velocity
		// updates switched on.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("pelsarel", "sanshouo11"), ENTITYID)
				.name("sanshouo11").tracker(64, 3, true).build());
	}

	/**
	 * Copies every biome the registry's iterator yields into an array of exactly that size; an
	 * empty registry gives an empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Registered only on the client side, since the server has no renderer. Each call of the
	 * factory builds a fresh model, and the shadow size is 2.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelSanshouo(), 2f) {
				// Returns the same texture for every instance, whatever state the entity is in.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/sanshouo11.png");
				}
			};
		});
	}
	/**
	 * Because func_70692_ba returns false unconditionally, this creature is never allowed to
	 * despawn through that check.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// These values are fixed at construction, so every instance starts with them before
			// its attributes are applied. The 0 written to field_70728_aV means no experience
			// value is set here.
			this.func_70105_a(2F, 1F);
			this.field_70728_aV = 0;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();

		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}
		protected boolean func_70692_ba() {
			return false;
		}
		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			// The sound is looked up in the sound registry by ResourceLocation; the cast assumes
			// the lookup yields a SoundEvent.
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("")));
		}

		/**
		 * Returns the sound it plays when it gets hit.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("entity.generic.death")));
		}
		protected float func_70599_aP() {
			return 1.0F;
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage whose immediate source is a thrown potion is refused outright, as are two
			// fixed DamageSource constants compared by identity. Returning false leaves health
			// unchanged, and only the remaining sources reach the parent class.
			if ((source.func_76364_f() instanceof EntityPotion))
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70645_a(DamageSource source) {
			// The parent death handling runs first, and only then is the procedure invoked.
			super.func_70645_a(source);
			// Casting to int truncates toward zero instead of flooring, so a position of -3.7
			// becomes -3, not -4.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				// The procedure receives its inputs by key, so the keys "x", "y", "z" and "world"
				// must match what it reads.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureSanshouo11Dies.executeProcedure($_dependencies);
			}
		}
		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			// The parent's result is ignored: the player is always set riding this creature and
			// true is returned, so every interaction counts as handled.
			super.func_184645_a(entity, hand);
			entity.func_184220_m(this);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			entity.func_184586_b(hand);
			return true;
		}
		@Override
		protected void func_110147_ax() {
			// Each base value is set only when the attribute exists on this entity, so an
			// unregistered attribute is skipped instead of causing a null dereference. The four
			// bases are 10, 0.15, 20 and 3, and the 0.15 speed is read again while ridden.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.15);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
		@Override
		public void func_191986_a(float moveStrafe, float moveVertical, float moveForward) {
			// Only the first passenger steers; with no passengers the value is null.
			Entity entity = this.func_184188_bt().isEmpty() ? null : (Entity) this.func_184188_bt().get(0);
			// While ridden, the creature copies the rider's yaw into its body and head and uses
			// half of the rider's pitch. It can step up a full block and takes forward input only,
			// with strafe forced to 0.
			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// Sets field_70747_aH to 0.15 times the value returned by func_70689_ay; the
				// unridden branch resets it to 0.02.
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1.0F;
				if (entity instanceof EntityLivingBase) {
					// The move speed comes from the attribute given base 0.15 at setup, and the
					// rider's forward value drives the parent movement.
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					float forward = ((EntityLivingBase) entity).field_191988_bg;
					float strafe = 0;
					super.func_191986_a(strafe, 0, forward);
				}
				// Recomputes the limb animation by hand from the horizontal distance moved this
				// tick. For example, a move of 0.1 blocks gives f1 = 0.4; from a swing amount of
				// 0, it rises by (0.4 - 0) * 0.4 = 0.16, and the swing position then advances by
				// that amount.
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				// Clamped so a fast move cannot push the swing amount past 1.
				if (f1 > 1.0F)
					f1 = 1.0F;
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// Without a rider, step height and the jump factor return to 0.5 and 0.02, and the
				// creature's own movement inputs pass through unchanged.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_191986_a(moveStrafe, moveVertical, moveForward);
			}
		}
	}
	/**
	 * Part and box coordinates are in model units on a 128 by 128 texture. The body pivots at
	 * height 24, and the head and legs pivot at 18. The legs with pivots at x = 8 build outward
	 * toward +x and those at x = -8 toward -x.
	 */
	public static class ModelSanshouo extends ModelBase {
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
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			cuerpo.func_78785_a(scale);
			cabeza.func_78785_a(scale);
			piernaDI.func_78785_a(scale);
			piernaTI.func_78785_a(scale);
			piernaDD.func_78785_a(scale);
			piernaTD.func_78785_a(scale);
		}
		/**
		 * Overwrites all three rotation angles of the given part at once, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			// Head angles are converted from degrees to radians by dividing by 180/π; for example,
			// a yaw of 90 gives about 1.5708.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// Each leg pair moves in opposite phase. The front pair uses a limb swing factor of
			// 0.6662, with the second leg shifted by π, and the rear pair uses a factor of 1 with
			// opposite signs. At a limb swing of 0 and an amount of 1, piernaDI is 1, piernaDD is
			// -1, piernaTI is -1 and piernaTD is 1.
			this.piernaDI.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			this.piernaTI.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.piernaDD.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.piernaTD.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
