/*
 * Registers a creature entity for the mod, gives it a client-side renderer built from a box model,
 * and defines how it behaves. initElements adds a builder to elements.entities that ties
 * EntityCustom to the "pelsarel:kanedasbike" id. preInit, on the client only, maps the same class
 * to a RenderLiving drawn with ModelKanedabike and one fixed texture. EntityCustom turns away some
 * damage sources and hands its rounded position to ProcedureKanedasBikeDies when it dies. Its
 * movement override takes heading and forward input from its first passenger. ModelKanedabike
 * builds six parts once and, each time its angles are set, turns the two wheel parts by the f2
 * argument.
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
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
import pelsarel.procedure.ProcedureKanedasBikeDies;

@ElementsOtakuWorld.ModElement.Tag
public class EntityKanedasBike extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id paired with the "kanedasbike" resource location in initElements.
	 */
	public static final int ENTITYID = 53;
	public static final int ENTITYID_RANGED = 54;

	public EntityKanedasBike(ElementsOtakuWorld instance) {
		super(instance, 501);
	}

	@Override
	public void initElements() {
		// Only the supplier is stored here, so the entry is built when the element list calls it.
		// tracker(64, 3, true) gives the Forge tracking range, update interval and velocity-update
		// flag.
		elements.entities.add(
		()->EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("pelsarel", "kanedasbike"), ENTITYID).name("kanedasbike").tracker(64, 3, true).build());
	
		}

	/**
	 * Copies whatever the registry iterator yields, in order, into an array sized to match. An
	 * empty registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> reg) {
				Iterator<Biome> it = reg.iterator();
				ArrayList<Biome> list = new ArrayList<Biome>();
				while (it.hasNext()) {
					list.add(it.next());
				}
				Biome[] ar = new Biome[list.size()];
				// The array is presized to the list's length, so toArray fills it and returns that
				// same array.
				ar = list.toArray(ar);
				return ar;
			}

	/**
	 * With SideOnly(CLIENT), this method and its render classes exist only in the client build.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelKanedabike(), 0.6f) {
				// Builds a new ResourceLocation for the texture on every call instead of sharing
				// one instance.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/kaneda_bike.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(1f, 0.25f);
			field_70728_aV = 0;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}
		@Override
		protected net.minecraft.item.Item func_146068_u()
		{
			return null;
		}
		@Override
		public net.minecraft.util.SoundEvent func_184639_G()
		{
			// All three sound getters run the same registry lookup and cast, so they return the
			// same value.
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds)
		{
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184615_bR()
		{
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}
		@Override
		protected float func_70599_aP()
		{
			return 1.0F;
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from a thrown potion and from the two listed DamageSource constants is
			// refused with false before the superclass sees it. Every other source goes to super,
			// whose result is returned.
			if (source.func_76364_f() instanceof net.minecraft.entity.projectile.EntityPotion)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70645_a(DamageSource damagesource) {
			// super runs first, then the position is read. The (int) casts truncate toward zero,
			// so x = -3.7 becomes -3, not -4.
			super.func_70645_a(damagesource);
			double i = (double) this.field_70165_t;
			double j = (double) this.field_70163_u;
			double k = (double) this.field_70161_v;
			Entity entity = this;
			{
				// The procedure gets its inputs only through this map, keyed "x", "y", "z" and
				// "world".
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", (int) i);
				$_dependencies.put("y", (int) j);
				$_dependencies.put("z", (int) k);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureKanedasBikeDies.executeProcedure($_dependencies);
			}
		}
		@Override
		public boolean func_184645_a(EntityPlayer sourceentity, EnumHand hand) {
			// The superclass result is discarded. This method returns true whatever happens.
			super.func_184645_a(sourceentity, hand);
			double i = (double) this.field_70165_t;
			double j = (double) this.field_70163_u;
			double k = (double) this.field_70161_v;
			sourceentity.func_184220_m(this);
			sourceentity.func_184586_b(hand);
			return true;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(0.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
			}

		// While ridden, the rider's facing and forward input steer the bike
		@Override
		public void func_191986_a(float strafe, float vertical, float forward) {
			// The first element of func_184188_bt(), or null when that list is empty.
			Entity entity = this.func_184188_bt().isEmpty() ? null : (Entity)this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				// The rider's pitch is halved, so a rider pitch of 40 gives the entity 20.
				this.field_70125_A = entity.field_70125_A * 0.5f;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// field_70747_aH is recomputed on every call in this branch as 15% of
				// func_70689_ay(). For example, 0.2 gives 0.03.
				this.field_70747_aH = this.func_70689_ay() * 0.15f;
				this.field_70761_aq = this.field_70177_z;
				this.field_70759_as = this.field_70177_z;
				// Both branches set field_70138_W on every call, so leaving this branch restores
				// 0.5.
				this.field_70138_W = 1f;
				// Only a living passenger supplies input. Strafe and vertical are replaced by 0,
				// so only the passenger's field_191988_bg moves the entity. Before that,
				// func_70659_e receives the field_111263_d value, which is 1.0 unless changed
				// elsewhere.
				if (entity instanceof EntityLivingBase) {
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					float forward2 = ((EntityLivingBase)entity).field_191988_bg;
					super.func_191986_a(0, 0.0f, forward2);
				}
				this.field_184618_aE = this.field_70721_aZ;
				// d1 and d0 are the x and z change since the previous position. The y change is
				// left out.
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;
				float f10 = MathHelper.func_76133_a((d1 * d1) + (d0 * d0)) * 4.0f;
				// Scaled by 4 and capped at 1. If func_76133_a returns 0.3, f10 is 1.2 and then
				// becomes 1.
				if (f10 > 1) f10 = 1;
				// Moves field_70721_aZ 40% of the way toward f10. From 0.5 with f10 = 1 it becomes
				// 0.5 + 0.5 * 0.4 = 0.7, and field_184619_aG grows by that 0.7.
				this.field_70721_aZ += ((float)f10 - this.field_70721_aZ) * 0.4f;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// This branch restores the defaults and passes the caller's three inputs through
				// unchanged.
				this.field_70138_W = 0.5f;
				this.field_70747_aH = 0.02f;
				super.func_191986_a(strafe, vertical, forward);
			}
		}

	}

	/**
	 * Each ModelBox call passes the part, the texture offset u and v, the box corner x y z, the
	 * size in three axes, an inflation of 0 and mirror false.
	 */
	public static class ModelKanedabike extends ModelBase {
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer neumaticot;
		private final ModelRenderer neumaticof;

		public ModelKanedabike() {
			field_78090_t = 128;
			field_78089_u = 128;

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			// The base plate runs from z -7 to 10 (corner -7 plus depth 17) and is 6 wide, centred
			// on x.
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -3.0F, -2.0F, -7.0F, 6, 1, 17, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 12, 33, -4.0F, -3.0F, 0.0F, 1, 2, 10, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 29, 0, 3.0F, -3.0F, 0.0F, 1, 2, 10, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 18, -3.5F, -8.0F, 4.4F, 7, 1, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 41, 0, -2.5F, -9.0F, 4.4F, 5, 1, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 13, 27, -0.5F, -10.0F, 4.4F, 1, 1, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 22, 22, 4.0F, -3.0F, 4.0F, 1, 1, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 27, -5.0F, -3.0F, 4.0F, 1, 1, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 13, 31, -4.0F, -7.0F, 2.4F, 1, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 3.0F, -7.0F, 2.4F, 1, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 42, -3.0F, -3.0F, -1.0F, 6, 1, 5, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 31, -1.0F, -3.0F, -3.0F, 2, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 17, -2.0F, -7.0F, -4.0F, 4, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 10, 21, -2.0F, -4.0F, -7.0F, 4, 2, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 18, 27, -1.0F, -8.0F, -4.0F, 2, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 15, -3.0F, -9.0F, -3.0F, 2, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 4, 1.0F, -9.0F, -3.0F, 2, 1, 1, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 24.0F, 6.0F);
			// bone2, bone3 and bone4 get fixed tilts here. func_78087_a rewrites only the two
			// wheel parts, so these tilts stay as set.
			setRotationAngle(bone2, -0.0873F, 0.0F, 0.0F);
			bone2.field_78804_l.add(new ModelBox(bone2, 14, 45, 3.0F, -7.7F, -2.3F, 1, 5, 6, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -4.0F, -7.7F, -2.3F, 1, 5, 6, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 48, 18, -3.0F, -7.2F, 2.8F, 6, 5, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 51, 30, -3.0F, -7.7F, -3.0F, 6, 6, 1, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 20.0F, 7.0F);
			setRotationAngle(bone3, -0.2618F, 0.0F, 0.0F);
			bone3.field_78804_l.add(new ModelBox(bone3, 42, 48, 4.0F, -2.0F, -1.0F, 1, 2, 6, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 50, -5.0F, -2.0F, -1.0F, 1, 2, 6, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 24, 54, 3.0F, -3.0F, 5.0F, 2, 4, 4, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 22, 18, -3.0F, -2.0F, 7.0F, 6, 2, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 52, 52, -5.0F, -3.0F, 5.0F, 2, 4, 4, 0.0F, false));

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 21.0F, -8.0F);
			setRotationAngle(bone4, 0.4363F, 0.0F, 0.0F);
			bone4.field_78804_l.add(new ModelBox(bone4, 24, 33, -2.0F, -2.0F, -2.5F, 4, 1, 8, 0.0F, false));
			// With a height of 0 this box is a flat sheet, as are the boxes with zero width
			// further down.
			bone4.field_78804_l.add(new ModelBox(bone4, 19, 0, -2.0F, -4.5F, -3.0F, 4, 0, 10, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 18, 8, -1.0F, -2.8126F, -1.1548F, 2, 1, 3, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 40, 30, 2.0F, -2.5F, -2.5F, 1, 2, 9, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 36, 54, -3.0F, -4.5F, -6.5F, 1, 4, 4, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 27, 2.0F, -1.5F, -2.9F, 2, 3, 9, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 6, 2.0F, -4.5F, 0.0F, 0, 2, 7, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 39, -3.0F, -2.5F, -2.5F, 1, 2, 9, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 4, -2.0F, -4.5F, 0.0F, 0, 2, 7, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 21, 21, -4.0F, -1.5F, -2.9F, 2, 3, 9, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 8, 0, -3.0F, -5.5F, -2.5F, 1, 3, 3, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 18, 2.0F, -5.5F, -2.5F, 1, 3, 3, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 10, 56, 2.0F, -4.5F, -6.5F, 1, 4, 4, 0.0F, false));

			neumaticot = new ModelRenderer(this);
			neumaticot.func_78793_a(0.0F, 21.0F, 15.0F);
			// The wheel box spans -2..2, -3..3, -3..3 around its part's origin, so it stays
			// centred as it turns. The front wheel uses the same box with another texture offset
			// and an origin at z -14.
			neumaticot.field_78804_l.add(new ModelBox(neumaticot, 28, 42, -2.0F, -3.0F, -3.0F, 4, 6, 6, 0.0F, false));

			neumaticof = new ModelRenderer(this);
			neumaticof.func_78793_a(0.0F, 21.0F, -14.0F);
			neumaticof.field_78804_l.add(new ModelBox(neumaticof, 34, 18, -2.0F, -3.0F, -3.0F, 4, 6, 6, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is rendered with the same scale f5. The parts have no parent links, so
			// each one draws on its own.
			bone.func_78785_a(f5);
			bone2.func_78785_a(f5);
			bone3.func_78785_a(f5);
			bone4.func_78785_a(f5);
			neumaticot.func_78785_a(f5);
			neumaticof.func_78785_a(f5);
		}

		/**
		 * Writes the three angle fields of the given part. The constructor uses it only for the
		 * tilted bones.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e){
			// super runs first, then the wheel angles are overwritten.
			super.func_78087_a(f,f1,f2,f3,f4,f5,e);
			// Both wheels get the same angle, f2 divided by 20. An f2 of 40 gives 2.0, so they
			// turn steadily as f2 grows.
			neumaticot.field_78795_f = f2 /(20f);
			neumaticof.field_78795_f = f2 /(20f);
		}
	}
}
