/*
 * Registers a creature entity under the name "crazycyclone" with id ENTITYID. On the client it
 * attaches a renderer that draws the creature with the nested box model and one fixed texture.
 * initElements queues a builder in the shared elements collection, and preInit, on the client side
 * only, registers the render factory; both refer to the nested EntityCustom class. EntityCustom
 * sets its sounds, damage filtering, attribute values, rider-driven movement and a death hook that
 * passes its block coordinates and world to ProcedureCrazycycloneDies. Modelcrazy_cyclone builds
 * two box groups in its constructor, attaches the second as a child of the first, and draws both
 * by rendering only the first.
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
import net.minecraft.entity.ai.EntityAISwimming;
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
import pelsarel.procedure.ProcedureCrazycycloneDies;

@ElementsOtakuWorld.ModElement.Tag
public class EntityCrazycyclone extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 11;
	public static final int ENTITYID_RANGED = 12;

	public EntityCrazycyclone(ElementsOtakuWorld instance) {
		super(instance, 515);
	}

	@Override
	public void initElements() {
		// The lambda defers building, so the entry exists only when something later calls the
		// supplier; tracker(64, 3, true) gives the tracking range, update interval and
		// velocity-update flag.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "crazycyclone"), ENTITYID).name("crazycyclone")
				.tracker(64, 3, true).build());
	}

	/**
	 * Copies every biome from the registry's iterator into an array in iteration order; an empty
	 * registry yields a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The 0.5f passed to RenderLiving is the shadow size; a new model instance is made for
		// each renderer the factory creates.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new EntityCrazycyclone.Modelcrazy_cyclone(), 0.5f) {
					// Returns the same texture path for every entity and builds a new location
					// object on each call.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/crazy_cyclone.png");
					}
				});
	}

	public static class EntityCustom extends EntityCreature {
		/**
		 * These setters run after super(world), so every instance, whether spawned or loaded,
		 * starts with the same size and flags.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 0.3f);
			field_70728_aV = 0;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// The superclass tasks are set up first, then EntityAISwimming is added at priority 1.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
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

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name in the registry on each call and cast, with no
			// caching.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass death handling runs before the procedure.
			super.func_70645_a(source);
			// The int casts truncate toward zero, so a position of -3.7 gives -3 rather than -4.
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;

			{
				Entity entity = this;
				// The procedure receives its inputs through plain string keys, so renaming a key
				// here changes what it finds under that name.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureCrazycycloneDies.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			// The superclass result is discarded. After func_184220_m the method returns true for
			// either hand, so every interaction counts as handled.
			super.func_184645_a(entity, hand);
			entity.func_184220_m(this);
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;

			entity.func_184586_b(hand);
			return true;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each value is applied only when the attribute lookup is non-null. The ridden branch
			// of func_191986_a reads field_111263_d without a check, so that attribute must stay
			// present.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public void func_191986_a(float ti, float tj, float tk) {
			// While ridden, follow the rider's facing and forward input
			Entity entity = this.func_184188_bt().isEmpty() ? null : (Entity) this.func_184188_bt().get(0);
			// Yaw is copied from the first passenger and its pitch is halved, so a rider pitch of
			// 40 becomes 20.
			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// While ridden, field_70747_aH is 15% of func_70689_ay(); the other branch resets
				// it to 0.02.
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1.0F;
				// Only a living rider drives movement. Its field_191988_bg becomes the forward
				// input and strafe is fixed at 0, so the creature never moves sideways under a
				// rider.
				if (entity instanceof EntityLivingBase) {
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					float forward = ((EntityLivingBase) entity).field_191988_bg;
					float strafe = 0;
					super.func_191986_a(strafe, 0, forward);
				}
				// The previous value is saved before field_70721_aZ is updated from this tick's
				// motion.
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;
				// Horizontal distance moved this tick times 4, capped at 1, is then eased 40%
				// toward. Example: moving 0.1 horizontally gives 0.4, so a field at 0 becomes
				// 0.16, and field_184619_aG grows by that amount.
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f1 > 1.0F)
					f1 = 1.0F;
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// Without a rider, both fields return to 0.5 and 0.02 and the original three
				// inputs pass unchanged to the superclass.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_191986_a(ti, tj, tk);
			}
		}
	}

	/**
	 * ModelBox arguments are owner, texture offset, corner, size, inflation and mirror flag, and
	 * corners are relative to the owning part's pivot.
	 */
	public static class Modelcrazy_cyclone extends ModelBase {
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public Modelcrazy_cyclone() {
			field_78090_t = 64;
			field_78089_u = 64;

			bone = new ModelRenderer(this);
			// Every root box is placed relative to this pivot; boxes with negative y extend from
			// it toward smaller y.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 17, -0.5F, -4.0F, -10.0F, 1, 1, 18, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 1, 2.0F, -6.0F, -8.0F, 1, 5, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 22, 22, -3.0F, -6.0F, -8.0F, 1, 5, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -2.0F, -6.0F, -8.0F, 4, 1, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 20, 22, -2.0F, -5.0F, 8.0F, 4, 3, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 17, 3.0F, -5.0F, 3.0F, 2, 5, 5, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -5.0F, -5.0F, 3.0F, 2, 5, 5, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 6, 29, 3.0F, -3.0F, 0.0F, 2, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 29, 3.0F, -3.0F, -3.0F, 2, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 6, 27, 3.0F, -3.0F, -6.0F, 2, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 10, 14, -5.0F, -3.0F, -3.0F, 2, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 13, -5.0F, -3.0F, 0.0F, 2, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 27, -5.0F, -3.0F, -6.0F, 2, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 14, 21, -6.0F, -3.0F, -6.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 0, -6.0F, -3.0F, 0.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 14, 25, -6.0F, -3.0F, -3.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 10, 5.0F, -3.0F, -6.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 17, 5.0F, -3.0F, 0.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 20, 20, 5.0F, -3.0F, -3.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 37, -1.0F, -11.0F, 8.0F, 1, 6, 1, 0.0F, false));
			// A width of 0 makes this box a flat 4 by 3 plane.
			bone.field_78804_l.add(new ModelBox(bone, 4, 37, -0.5F, -11.0F, 9.0F, 0, 4, 3, 0.0F, false));

			bone2 = new ModelRenderer(this);
			// bone2's pivot is relative to bone once attached, and bone2 is tilted by -0.1745 on
			// its x angle as set by setRotationAngle.
			bone2.func_78793_a(0.0F, 1.0F, 0.0F);
			setRotationAngle(bone2, -0.1745F, 0.0F, 0.0F);
			// As a child, bone2 is drawn whenever bone is rendered, with bone's transform applied
			// first.
			bone.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 24, 6, -2.0F, -6.0F, -11.0F, 4, 4, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 24, 0, -2.0F, -4.0F, -15.0F, 1, 2, 4, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 10, 1.0F, -4.0F, -15.0F, 1, 2, 4, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 6, 10, -1.0F, -4.0F, -14.0F, 2, 1, 3, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 24, 11, -1.8F, -4.7F, -12.0F, 3, 1, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 9, 19, -5.0F, -6.0F, -11.0F, 3, 1, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 9, 17, 2.0F, -6.0F, -11.0F, 3, 1, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 9, 0, -5.0F, -9.0F, -11.0F, 1, 3, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 4.0F, -9.0F, -11.0F, 1, 3, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root is rendered, at scale f5; the other arguments are not used.
			bone.func_78785_a(f5);
		}

		/**
		 * Writes the three angles directly to the part; it is called only once, for bone2.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entity) {
			// Nothing is added to the superclass call, so both parts keep the angles the
			// constructor gave them.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		}
	}
}
