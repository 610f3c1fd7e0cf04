/*
 * Registers one creature type with Forge, gives it a client renderer and a box model built by
 * hand, and defines how the creature takes damage, dies and moves. initElements queues a supplier
 * that builds the entity entry under pelsarel:mach5 with id ENTITYID, and preInit, on the client
 * only, binds EntityCustom to a RenderLiving that draws ModelMach_5 with a fixed texture.
 * EntityCustom filters some damage and hands its truncated position and world to
 * ProcedureMach5Dies after super's death handling. When func_184207_aI() is true, its
 * func_191986_a takes yaw, pitch and forward input from the first entity of func_184188_bt.
 * ModelMach_5 builds every part once in its constructor and afterwards only draws them.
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
import pelsarel.procedure.ProcedureMach5Dies;

@ElementsOtakuWorld.ModElement.Tag
public class EntityMach5 extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id given to the entity entry in initElements, next to the pelsarel:mach5 resource
	 * location.
	 */
	public static final int ENTITYID = 15;
	public static final int ENTITYID_RANGED = 16;

	public EntityMach5(ElementsOtakuWorld instance) {
		super(instance, 651);
	}

	@Override
	public void initElements() {
		// Adds a supplier rather than a built entry, so the EntityEntryBuilder chain runs only
		// when the elements list is processed. tracker(64, 3, true) passes Forge's tracking range,
		// update interval and velocity-update flag.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "mach5"), ENTITYID).name("mach5").tracker(64, 3, true).build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Client-only because it touches rendering classes. The factory lambda runs once per render
	 * manager and returns a fresh RenderLiving whose shadow size argument is 1.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelMach_5(), 1) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/mach_5.png");
				}
			};
		});
	}

	/**
	 * Base-class hooks are overridden here, and each override returns a constant, delegates to
	 * super, or adds a step around super.
	 */
	public static class EntityCustom extends EntityCreature {
		/**
		 * Fixed values are applied to inherited state before the entity is used: 2.5f and 0.25f
		 * through func_70105_a, zero for field_70728_aV, false for field_70178_ae and
		 * func_94061_f, then a call to func_110163_bv.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(2.5f, 0.25f);
			field_70728_aV = 0;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// Only delegates, so this type adds no AI tasks beyond those of super.
			super.func_184651_r();
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * A constant false, with no dependence on world state or distance.
		 */
		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			// Looked up by name in the SoundEvent.field_187505_a registry on each call.
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		/**
		 * The damage source is ignored, so every kind of hit resolves to the same registry entry
		 * named entity.generic.hurt.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1f;
		}

		/**
		 * The three checks run in order, and any match returns false before super is reached, so
		 * none of super's damage handling runs for those hits. A null from source.func_76364_f()
		 * fails instanceof and falls through to the identity checks. Everything else is decided
		 * entirely by super.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			// Compared by reference, so only that exact shared DamageSource constant is blocked,
			// not another source with the same damage type.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			// The casts truncate toward zero rather than flooring, so a position of -3.7 becomes
			// -3, not -4, and 5.9 becomes 5.
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			Entity entity = this;
			{
				// The keys x, y, z and world are what ProcedureMach5Dies receives, and the values
				// are boxed Integers plus the World object.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureMach5Dies.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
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
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public void func_191986_a(float moveStrafe, float moveVertical, float moveForward) {
			// Only the first entry of func_184188_bt is consulted, and entity stays null when that
			// list is empty.
			Entity entity = this.func_184188_bt().isEmpty() ? null : (Entity) this.func_184188_bt().get(0);

			if (this.func_184207_aI()) {
				// Yaw is copied straight from the rider and also stored in field_70126_B, so no
				// interpolation runs between the old and new yaw.
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				// Pitch is halved, so a rider at 40 gives this entity 20.
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// For example, if func_70689_ay() returns 0.2, field_70747_aH becomes 0.03.
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1.0F;

				if (entity instanceof EntityLivingBase) {
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());

					// Only the rider's forward input is used: strafe is forced to 0 and vertical
					// to 0 before delegating, so sideways input never moves the entity. If the
					// rider is not an EntityLivingBase, super is not called at all on this branch.
					float forward = ((EntityLivingBase) entity).field_191988_bg;
					float strafe = 0.0F;
					super.func_191986_a(strafe, 0, forward);
				}

				// The previous field_70721_aZ is saved before it is smoothed below.
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;
				// Horizontal distance moved since the last tick, scaled by 4. A move of 0.1 blocks
				// gives 0.4, and 0.3 gives 1.2, which is then clamped to 1.
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;

				if (f1 > 1.0F) {
					f1 = 1.0F;
				}

				// Moves field_70721_aZ 40% of the way toward f1 each tick. From 0 with f1 = 0.4 it
				// becomes 0.16, and from 0.16 it becomes 0.256. field_184619_aG accumulates the
				// smoothed value.
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// Without the condition, the fixed values 0.5F and 0.02F are restored and the
				// caller's three inputs go to super unchanged.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_191986_a(moveStrafe, moveVertical, moveForward);
			}
		}
	}

	/**
	 * A 256 by 256 texture sheet is shared by every box. Most parts come in left and right pairs
	 * mirrored about x = -8 rather than x = 0: the 2-wide boxes at x 8 and -26 span 8..10 and
	 * -26..-24.
	 */
	public static class ModelMach_5 extends ModelBase {
		/**
		 * Each field holds one top-level part, created once in the constructor. No part is added
		 * as a child of another.
		 */
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer sillas;
		private final ModelRenderer bone7;
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;
		private final ModelRenderer cristal1;
		private final ModelRenderer bone10;
		private final ModelRenderer bone11;
		private final ModelRenderer bone12;
		private final ModelRenderer bone13;
		private final ModelRenderer bone14;
		private final ModelRenderer bone15;
		private final ModelRenderer ruedas;
		private final ModelRenderer bone16;

		public ModelMach_5() {
			// Texture width and height, in the same pixel units as the texture offsets given to
			// each ModelBox.
			field_78090_t = 256;
			field_78089_u = 256;

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each ModelBox takes the texture offsets u and v, a corner x, y, z relative to the
			// part's pivot, the integer sizes along x, y and z, an inflation of 0 and no
			// mirroring. This box spans x 9..10, y -9..-3 and z -9..8 around the pivot at (0, 24,
			// 0).
			bone.field_78804_l.add(new ModelBox(bone, 19, 149, 9.0F, -9.0F, -9.0F, 1, 6, 17, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 140, -25.0F, -9.0F, -9.0F, 1, 6, 17, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 56, 128, 10.0F, -7.0F, -7.0F, 1, 3, 21, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 139, 139, 11.2F, -9.7F, 13.0F, 1, 3, 19, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 134, 105, -27.8F, -9.7F, 13.0F, 1, 3, 19, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 33, 125, -26.0F, -7.0F, -7.0F, 1, 3, 21, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 21.0F, -9.0F);
			// Rotations are in radians about the pivot, and -0.3491 is about -20 degrees about x.
			// Both boxes are in the part's local space, so setting the angle before or after
			// adding them gives the same result.
			setRotationAngle(bone2, -0.3491F, 0.0F, 0.0F);
			bone2.field_78804_l.add(new ModelBox(bone2, 134, 105, 8.0F, -6.0F, -6.4F, 2, 5, 6, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 65, 98, -26.0F, -6.0F, -6.4F, 2, 5, 6, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 19.0F, -13.0F);
			bone3.field_78804_l.add(new ModelBox(bone3, 79, 128, 8.0F, -5.85F, -5.95F, 2, 5, 6, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 49, 97, -26.0F, -5.85F, -5.95F, 2, 5, 6, 0.0F, false));

			bone4 = new ModelRenderer(this);
			// The pivot is at x = 10, so the local boxes at -2..0 and -36..-34 land at 8..10 and
			// -26..-24, matching the pairs in bone2 and bone3.
			bone4.func_78793_a(10.0F, 13.0F, -20.0F);
			setRotationAngle(bone4, 0.3491F, 0.0F, 0.0F);
			bone4.field_78804_l.add(new ModelBox(bone4, 56, 125, -2.0F, 0.55F, -5.4F, 2, 5, 6, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 26, 31, -36.0F, 0.55F, -5.4F, 2, 5, 6, 0.0F, false));

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 19.0F, -13.0F);
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 71, 8.0F, -3.9F, -19.2F, 2, 5, 9, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 43, -26.0F, -3.9F, -19.2F, 2, 5, 9, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 4, 15, 8.5F, -7.0F, 3.0F, 1, 3, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 15, -25.5F, -7.0F, 3.0F, 1, 3, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 37, 9.0F, -9.0F, 2.0F, 2, 2, 3, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 32, 26, -27.0F, -9.0F, 2.0F, 2, 2, 3, 0.0F, false));
			// At 32 wide from x = -24 this box is centred on x = -8, the same axis the paired side
			// boxes mirror about.
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 43, -24.0F, -3.0F, -16.0F, 32, 5, 23, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 0, -24.0F, 1.0F, 5.0F, 32, 1, 42, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 87, 58, -24.0F, -5.0F, 5.0F, 32, 5, 3, 0.0F, false));

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(9.0F, 18.0F, -33.0F);
			setRotationAngle(bone6, 0.7854F, 0.0F, 0.0F);
			bone6.field_78804_l.add(new ModelBox(bone6, 0, 57, -1.0F, -1.5F, -1.0F, 2, 4, 4, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 21, 0, -35.0F, -1.5F, -1.0F, 2, 4, 4, 0.0F, false));

			sillas = new ModelRenderer(this);
			sillas.func_78793_a(0.0F, 24.0F, 0.0F);
			sillas.field_78804_l.add(new ModelBox(sillas, 0, 125, -6.0F, -6.0F, -6.0F, 13, 1, 14, 0.0F, false));
			sillas.field_78804_l.add(new ModelBox(sillas, 118, 78, -22.0F, -6.0F, -6.0F, 13, 1, 14, 0.0F, false));
			sillas.field_78804_l.add(new ModelBox(sillas, 156, 39, -6.0F, -23.0F, 7.0F, 13, 17, 1, 0.0F, false));
			sillas.field_78804_l.add(new ModelBox(sillas, 155, 105, -22.0F, -23.0F, 7.0F, 13, 17, 1, 0.0F, false));
			sillas.field_78804_l.add(new ModelBox(sillas, 72, 128, 6.0F, -21.0F, 6.0F, 1, 15, 1, 0.0F, false));
			sillas.field_78804_l.add(new ModelBox(sillas, 37, 0, -6.0F, -21.0F, 6.0F, 1, 15, 1, 0.0F, false));
			sillas.field_78804_l.add(new ModelBox(sillas, 0, 0, -3.0F, -28.0F, 7.0F, 7, 5, 1, 0.0F, false));

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(0.0F, 16.0F, -17.0F);
			setRotationAngle(bone7, 0.5236F, 0.0F, 0.0F);
			bone7.field_78804_l.add(new ModelBox(bone7, 87, 52, -24.0F, -2.6905F, -4.6252F, 32, 1, 5, 0.0F, false));

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(0.0F, 15.0F, -13.0F);
			setRotationAngle(bone8, -0.1745F, 0.0F, 0.0F);
			bone8.field_78804_l.add(new ModelBox(bone8, 0, 183, -24.0F, -1.0F, -4.7F, 32, 1, 9, 0.0F, false));

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(-6.0F, 19.0F, -30.0F);
			// 0.7854 is about 45 degrees, turned about y rather than x, so this 23 by 23 slab sits
			// diagonally when seen from above.
			setRotationAngle(bone9, 0.0F, 0.7854F, 0.0F);
			bone9.field_78804_l.add(new ModelBox(bone9, 0, 71, -13.0F, -2.0F, -12.0F, 23, 3, 23, 0.0F, false));

			cristal1 = new ModelRenderer(this);
			cristal1.func_78793_a(0.0F, 25.0F, -3.0F);
			setRotationAngle(cristal1, -0.2618F, 0.0F, 0.0F);
			cristal1.field_78804_l.add(new ModelBox(cristal1, 106, 30, -25.0F, -16.0F, -8.0F, 34, 8, 1, 0.0F, false));
			// A width of 0 along x makes these two boxes flat planes that face sideways, one at
			// each edge of the 34-wide box above.
			cristal1.field_78804_l.add(new ModelBox(cristal1, 21, 0, 9.1F, -15.2576F, -7.639F, 0, 7, 8, 0.0F, false));
			cristal1.field_78804_l.add(new ModelBox(cristal1, 0, 0, -25.2F, -15.2576F, -7.639F, 0, 7, 8, 0.0F, false));

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(0.0F, 24.0F, 0.0F);
			bone10.field_78804_l
					.add(new ModelBox(bone10, 106, 15, -22.0F, -16.0F, 9.0F, 30, 13, 2, 0.0F, false));
			bone10.field_78804_l
					.add(new ModelBox(bone10, 106, 0, -22.0F, -17.0F, 33.0F, 30, 13, 2, 0.0F, false));
			bone10.field_78804_l
					.add(new ModelBox(bone10, 118, 66, -22.0F, -15.0F, 35.0F, 30, 9, 3, 0.0F, false));
			bone10.field_78804_l
					.add(new ModelBox(bone10, 113, 98, -22.0F, -11.0F, 38.0F, 30, 4, 3, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 0, 26, -8.0F, -25.0F, 9.0F, 14, 9, 2, 0.0F, false));
			bone10.field_78804_l
					.add(new ModelBox(bone10, 68, 73, -21.5F, -16.5F, 10.0F, 13, 1, 24, 0.0F, false));
			bone10.field_78804_l
					.add(new ModelBox(bone10, 102, 141, -8.5F, -25.5F, 10.0F, 15, 1, 10, 0.0F, false));

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(8.0F, 19.0F, 19.0F);
			// bone11 and bone12 lean in opposite directions about z, by about -10 and +15 degrees.
			setRotationAngle(bone11, 0.0F, 0.0F, -0.1745F);
			bone11.field_78804_l.add(new ModelBox(bone11, 55, 152, 0.0F, -20.0F, -9.0F, 2, 20, 10, 0.0F, false));

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(-23.0F, 19.0F, 19.0F);
			setRotationAngle(bone12, 0.0F, 0.0F, 0.2618F);
			bone12.field_78804_l
					.add(new ModelBox(bone12, 106, 106, -1.9696F, -11.3473F, -9.0F, 2, 11, 24, 0.0F, false));
			bone12.field_78804_l
					.add(new ModelBox(bone12, 111, 152, 8.9979F, -23.2926F, -9.0F, 2, 11, 10, 0.0F, false));

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(0.0F, -1.0F, 20.0F);
			setRotationAngle(bone13, -0.5236F, 0.0F, 0.0F);
			bone13.field_78804_l.add(new ModelBox(bone13, 66, 98, -8.5F, -0.5F, -0.2F, 15, 2, 17, 0.0F, false));
			bone13.field_78804_l.add(new ModelBox(bone13, 0, 97, -9.0F, 1.5F, -0.2F, 16, 11, 17, 0.0F, false));

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(10.0F, 14.0F, 18.0F);
			// About -55 degrees here and about +65 degrees in bone15, so the two side pieces are
			// not exact mirrors of each other.
			setRotationAngle(bone14, 0.0F, 0.0F, -0.9599F);
			bone14.field_78804_l.add(new ModelBox(bone14, 0, 0, 0.0F, -5.0F, -5.0F, 1, 7, 19, 0.0F, false));

			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(-26.0F, 14.0F, 18.0F);
			setRotationAngle(bone15, 0.0F, 0.0F, 1.1345F);
			bone15.field_78804_l.add(new ModelBox(bone15, 81, 133, -0.6F, -4.25F, -5.0F, 1, 6, 19, 0.0F, false));

			ruedas = new ModelRenderer(this);
			// The pivot at x = -7 places the two boxes at 8..9 and -25..-24, again symmetric about
			// x = -8. bone16 repeats the layout further along z at 25.
			ruedas.func_78793_a(-7.0F, 21.0F, -17.0F);
			ruedas.field_78804_l
					.add(new ModelBox(ruedas, 113, 105, 15.0F, -2.0F, -2.0F, 1, 5, 5, 0.0F, false));
			ruedas.field_78804_l.add(new ModelBox(ruedas, 80, 80, -18.0F, -2.0F, -2.0F, 1, 5, 5, 0.0F, false));

			bone16 = new ModelRenderer(this);
			bone16.func_78793_a(-7.0F, 21.0F, 25.0F);
			bone16.field_78804_l.add(
					new ModelBox(bone16, 69, 71, -18.0F, -3.8333F, -5.1278F, 1, 7, 7, 0.0F, false));
			bone16.field_78804_l
					.add(new ModelBox(bone16, 0, 97, 15.0F, -3.8333F, -5.1278F, 1, 7, 7, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			bone.func_78785_a(scale);
			bone2.func_78785_a(scale);
			bone3.func_78785_a(scale);
			bone4.func_78785_a(scale);
			bone5.func_78785_a(scale);
			bone6.func_78785_a(scale);
			sillas.func_78785_a(scale);
			bone7.func_78785_a(scale);
			bone8.func_78785_a(scale);
			bone9.func_78785_a(scale);
			cristal1.func_78785_a(scale);
			bone10.func_78785_a(scale);
			bone11.func_78785_a(scale);
			bone12.func_78785_a(scale);
			bone13.func_78785_a(scale);
			bone14.func_78785_a(scale);
			bone15.func_78785_a(scale);
			ruedas.func_78785_a(scale);
			bone16.func_78785_a(scale);
		}

		/**
		 * Writes the three angle fields directly, replacing any earlier values on that part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		}
	}
}
