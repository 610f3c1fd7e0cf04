/*
 * Registers a rideable creature with the mod's loader, gives it a client-side renderer and model,
 * and defines how it behaves. initElements queues a lazy EntityEntry supplier and preInit (client
 * only) binds EntityCustom to a RenderLiving that draws ModelSanshouo with one texture.
 * EntityCustom ignores some damage, sets attribute base values, runs a procedure when it dies, and
 * mounts a player who interacts with it. While it has a passenger, its movement method takes
 * heading and forward input from the first passenger instead of its own inputs.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.HashMap;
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
import pelsarel.procedure.ProcedureSanshouo7Dies;

@ElementsOtakuWorld.ModElement.Tag
public class EntitySanshouo7 extends ElementsOtakuWorld.ModElement {
	/**
	 * Passed as the numeric network id alongside the "pelsarel:sanshouo7" registry name in
	 * initElements.
	 */
	public static final int ENTITYID = 208;
	public static final int ENTITYID_RANGED = 209;

	public EntitySanshouo7(ElementsOtakuWorld instance) {
		super(instance, 608);
	}

	@Override
	public void initElements() {
		// The supplier defers building the entry until the loader asks for it; tracker(64, 3,
		// true) sets a tracking range of 64, an update interval of 3 ticks and velocity updates
		// on. EntityEntryBuilder builds instances through EntityCustom's World constructor, so
		// that constructor must stay.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "sanshouo7"), ENTITYID).name("sanshouo7").tracker(64, 3, true)
				.build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> iterator = registry.iterator();
		ArrayList<Biome> biomes = new ArrayList<>();
		while (iterator.hasNext())
			biomes.add(iterator.next());
		return biomes.toArray(new Biome[biomes.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The 2f passed to RenderLiving is the shadow size, matching the 2.0 width given in
		// EntityCustom's constructor.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelSanshouo(), 2f) {
					// A new ResourceLocation is created each time this is called; every
					// EntityCustom uses this one texture.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/sanshouo7.png");
					}
				});
	}
	public static class EntityCustom extends EntityCreature {
		/**
		 * Runs for every new instance, including ones created by the entity builder, so any
		 * per-instance setup belongs here.
		 */
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(2.0f, 1.0f);
			field_70728_aV = 0;
			field_70178_ae = false;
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
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		/**
		 * Resolves the sound from the SoundEvent registry by name on every call rather than
		 * keeping a reference.
		 */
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
		 * Damage is refused, with false returned before the superclass sees it, when the immediate
		 * source is a thrown EntityPotion or the source is one of two DamageSource constants;
		 * every other source falls through to the superclass.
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
			super.func_70645_a(source);
			// Casting truncates toward zero rather than flooring, so a coordinate of -3.7 becomes
			// -3, not -4.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureSanshouo7Dies.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184645_a(EntityPlayer sourceentity, EnumHand hand) {
			// The superclass result is discarded; this method mounts the player and returns true
			// for either hand on every call.
			super.func_184645_a(sourceentity, hand);
			// Right-clicking mounts the player on this entity
			sourceentity.func_184220_m(this);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			sourceentity.func_184586_b(hand);

			return true;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			// This 0.15 base value is read back in func_191986_a whenever a living passenger
			// steers.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.15);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public void func_191986_a(float f1, float f2, float f3) {
			// Null when there are no passengers; the ridden branch below dereferences it, so that
			// branch relies on func_184207_aI being true only when a passenger exists.
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			// When ridden, the first passenger steers
			if (this.func_184207_aI()) {
				// Yaw, body and head yaw all copy the passenger's yaw so the creature faces
				// wherever the rider looks; pitch is halved, so a rider pitch of 40 becomes 20.
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1.0F;
				if (entity instanceof EntityLivingBase) {
					// Forward input comes from the passenger and strafe is forced to 0, so
					// sideways rider input never moves the creature.
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					float forward = ((EntityLivingBase) entity).field_191988_bg;
					float strafe = 0;
					super.func_191986_a(strafe, 0, forward);
				}
				// Rebuilds the limb-swing values by hand from the distance actually moved, because
				// the superclass call above was given the rider's inputs rather than this
				// creature's own.
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;
				// Horizontal distance between the current x/z fields and their stored
				// counterparts, scaled by 4 and capped at 1: moving 0.1 gives 0.4, moving 0.3
				// gives 1.2 which is capped to 1.0.
				float f4 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;

				if (f4 > 1.0F)
					f4 = 1.0F;
				// Eases field_70721_aZ 40% of the way toward the target each call: from 0.5 toward
				// 1.0 it becomes 0.7; the result is then accumulated into field_184619_aG.
				this.field_70721_aZ += (f4 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// Without a rider the two fields set to 1.0 and a speed-scaled value above are
				// reset to 0.5 and 0.02, and the original inputs pass through unchanged.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_191986_a(f1, f2, f3);
			}
		}

	}

	/**
	 * Builds the mesh from six independent parts on a 128 by 128 texture sheet; in each ModelBox
	 * the two ints after the part are the texture offset, followed by the box origin, its integer
	 * size, an inflation of 0 and no mirroring.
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
			// The body is placed lower than the head and legs (24 vs 18) and holds the torso, tail
			// segments and back ridges as one part, so they never animate separately.
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 53, -8.0F, -12.0F, -3.0F, 16, 12, 10, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 39, 80, -6.0F, -9.0F, 7.0F, 12, 9, 11, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 94, 12, -4.0F, -7.0F, 18.0F, 8, 6, 6, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 87, 87, -2.0F, -6.0F, 24.0F, 4, 4, 3, 0.0F, false));
			cuerpo.field_78804_l
					.add(new ModelBox(cuerpo, 0, 0, -8.0F, -14.0F, -16.0F, 16, 14, 13, 0.0F, false));
			cuerpo.field_78804_l
					.add(new ModelBox(cuerpo, 45, 0, -7.0F, -17.0F, -16.0F, 14, 3, 7, 0.0F, false));
			cuerpo.field_78804_l
					.add(new ModelBox(cuerpo, 81, 4, -6.0F, -19.0F, -16.0F, 12, 2, 6, 0.0F, false));
			cuerpo.field_78804_l
					.add(new ModelBox(cuerpo, 89, 31, -7.0F, -15.0F, -9.0F, 14, 1, 5, 0.0F, false));
			cuerpo.field_78804_l
					.add(new ModelBox(cuerpo, 45, 45, -8.0F, -16.0F, -7.0F, 16, 1, 17, 0.0F, false));
			cuerpo.field_78804_l
					.add(new ModelBox(cuerpo, 18, 93, 2.0F, -16.0F, 10.0F, 6, 1, 7, 0.0F, false));
			cuerpo.field_78804_l
					.add(new ModelBox(cuerpo, 47, 31, -8.0F, -16.0F, 10.0F, 6, 1, 7, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 75, 8.0F, -15.0F, -9.0F, 1, 3, 5, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 83, 8.0F, -15.0F, -12.0F, 1, 2, 3, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 67, 82, 8.0F, -15.0F, -2.0F, 1, 1, 18, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 91, 9.0F, -14.0F, -1.0F, 1, 1, 16, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 87, 82, -10.0F, -14.0F, -1.0F, 1, 1, 16, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 76, 63, -9.0F, -15.0F, -2.0F, 1, 1, 18, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 8, -9.0F, -15.0F, -12.0F, 1, 2, 3, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -9.0F, -15.0F, -9.0F, 1, 3, 5, 0.0F, false));

			cabeza = new ModelRenderer(this);
			// The head is placed at z -16, the body's front face, so yaw and pitch applied in
			// func_78087_a turn it at the neck.
			cabeza.func_78793_a(0.0F, 18.0F, -16.0F);
			cabeza.field_78804_l
					.add(new ModelBox(cabeza, 0, 27, -8.0F, -1.0F, -15.0F, 16, 7, 15, 0.0F, false));
			cabeza.field_78804_l
					.add(new ModelBox(cabeza, 47, 12, -8.0F, -8.0F, -15.0F, 16, 4, 15, 0.0F, false));
			cabeza.field_78804_l
					.add(new ModelBox(cabeza, 0, 75, -6.0F, -11.0F, -13.0F, 12, 3, 13, 0.0F, false));
			cabeza.field_78804_l
					.add(new ModelBox(cabeza, 62, 31, -4.0F, -13.0F, -11.0F, 8, 2, 11, 0.0F, false));
			cabeza.field_78804_l
					.add(new ModelBox(cabeza, 94, 44, -6.0F, 0.0F, -17.0F, 12, 5, 2, 0.0F, false));
			cabeza.field_78804_l
					.add(new ModelBox(cabeza, 94, 51, -4.0F, 1.0F, -20.0F, 8, 4, 3, 0.0F, false));
			cabeza.field_78804_l
					.add(new ModelBox(cabeza, 42, 49, -2.0F, 2.0F, -25.0F, 4, 3, 5, 0.0F, false));
			cabeza.field_78804_l
					.add(new ModelBox(cabeza, 38, 63, -7.0F, -4.0F, -14.0F, 14, 3, 14, 0.0F, false));

			piernaDI = new ModelRenderer(this);
			// The four legs are placed at x ±8 and z -12 (front) or 1 (rear); each pair mirrors
			// its boxes across x so the left and right legs extend outward.
			piernaDI.func_78793_a(8.0F, 18.0F, -12.0F);
			piernaDI.field_78804_l
					.add(new ModelBox(piernaDI, 80, 0, 0.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false));
			piernaDI.field_78804_l
					.add(new ModelBox(piernaDI, 80, 70, 7.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false));
			piernaDI.field_78804_l
					.add(new ModelBox(piernaDI, 0, 91, 7.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false));
			piernaDI.field_78804_l.add(new ModelBox(piernaDI, 45, 0, 7.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false));

			piernaTI = new ModelRenderer(this);
			piernaTI.func_78793_a(8.0F, 18.0F, 1.0F);
			piernaTI.field_78804_l
					.add(new ModelBox(piernaTI, 42, 57, 0.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false));
			piernaTI.field_78804_l
					.add(new ModelBox(piernaTI, 80, 63, 7.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false));
			piernaTI.field_78804_l
					.add(new ModelBox(piernaTI, 74, 82, 7.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false));
			piernaTI.field_78804_l
					.add(new ModelBox(piernaTI, 5, 8, 7.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false));

			piernaDD = new ModelRenderer(this);
			piernaDD.func_78793_a(-8.0F, 18.0F, -12.0F);
			piernaDD.field_78804_l
					.add(new ModelBox(piernaDD, 18, 49, -7.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false));
			piernaDD.field_78804_l
					.add(new ModelBox(piernaDD, 0, 34, -10.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false));
			piernaDD.field_78804_l
					.add(new ModelBox(piernaDD, 37, 80, -9.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false));
			piernaDD.field_78804_l
					.add(new ModelBox(piernaDD, 7, 2, -9.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false));

			piernaTD = new ModelRenderer(this);
			piernaTD.func_78793_a(-8.0F, 18.0F, 1.0F);
			piernaTD.field_78804_l
					.add(new ModelBox(piernaTD, 0, 49, -7.0F, -1.0F, -1.0F, 7, 2, 2, 0.0F, false));
			piernaTD.field_78804_l
					.add(new ModelBox(piernaTD, 0, 27, -9.0F, -2.0F, -2.0F, 3, 3, 4, 0.0F, false));
			piernaTD.field_78804_l
					.add(new ModelBox(piernaTD, 0, 53, -8.0F, 1.0F, -1.0F, 2, 5, 2, 0.0F, false));
			piernaTD.field_78804_l
					.add(new ModelBox(piernaTD, 7, 0, -8.0F, 5.0F, -2.0F, 2, 1, 1, 0.0F, false));
		}

		/**
		 * Only the scale argument f5 is used; the six parts have no parent-child links, so each
		 * must be rendered here or it will not appear.
		 */
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			cuerpo.func_78785_a(f5);
			cabeza.func_78785_a(f5);
			piernaDI.func_78785_a(f5);
			piernaTI.func_78785_a(f5);
			piernaDD.func_78785_a(f5);
			piernaTD.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// The two front legs use the same rate 0.6662 but the right one adds π to its
			// argument, and the two rear legs share one argument with opposite signs (-1 and +1),
			// so each pair swings opposite to its partner.
			this.piernaDI.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.piernaTI.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0000F) * -1.0F * limbSwingAmount;
			// Divides by 180/π (about 57.2958) to turn degrees into radians: a netHeadYaw of 90
			// becomes about 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float)Math.PI);
			this.piernaDD.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			this.piernaTD.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0000F) * 1.0F * limbSwingAmount;
		}
	}

}
