/*
 * Registers a hostile mob with Forge, along with its client renderer and the block model that
 * renderer draws. initElements queues a builder that ties EntityCustom to id 353 and the name
 * "garou", and preInit binds a RenderLiving to ModelGarou and one fixed texture on the client.
 * EntityCustom puts wander, look, swim, melee and door goals on one task list, and retaliation
 * plus nearest-target goals for four mod mob classes and players on the other, then fixes its base
 * attributes. ModelGarou builds seven part renderers once; func_78087_a writes their angles and
 * func_78088_a draws six of them, with bone carried by cabeza.
 */
package pelsarel.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;

@ElementsOtakuWorld.ModElement.Tag
public class EntityGarou extends ElementsOtakuWorld.ModElement {

	public static final int ENTITYID = 353;
	public static final int ENTITYID_RANGED = 354;

	public EntityGarou(ElementsOtakuWorld instance) {
		super(instance, 647);
	}

	@Override
	public void initElements() {
		// Adds a supplier rather than a built entry, so the builder chain runs only when the list
		// entry is invoked; tracker(64, 3, true) gives a 64-block tracking range, updates every 3
		// ticks and sends velocity.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("pelsarel", "garou"), ENTITYID).name("garou").tracker(64, 3, true)
						.egg(-13615540, -4275001).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory makes a fresh RenderLiving with its own ModelGarou for each render manager;
		// 0.5f is the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelGarou(), 0.5f) {
					// Ignores its argument, so every instance uses pelsarel:textures/garou.png,
					// and a new ResourceLocation is allocated on each call.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/garou.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {

		/**
		 * All five calls after super take constants, so every garou starts with identical
		 * settings.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(1F, 1F);
			field_70728_aV = 345;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement and action goals go on field_70714_bg and target goals on field_70715_bh;
			// the priorities 1–14 run across both lists, so each list keeps its own relative
			// order, e.g. retaliation at 4 ranks ahead of the Saitama target at 6.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// false means nearby allies are not called in, and the empty Class array exempts no
			// attacker types.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false, new Class[0]));
			// 1.2 scales movement speed while chasing, and true keeps the mob pursuing a target it
			// can no longer see.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
			// In each nearest-target goal the first true requires line of sight and the second
			// limits the search to nearby targets.
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntitySaitama.EntityCustom.class,
					true, true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityGenos.EntityCustom.class, true,
					true));
			this.field_70715_bh
					.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityKing.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityTatsumaki.EntityCustom.class,
					true, true));
			this.field_70715_bh
					.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			// EntityPlayerMP extends EntityPlayer, so priority 11 only matches targets that
			// priority 10 already covers.
			this.field_70715_bh.func_75776_a(11,
					new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, true));
			this.field_70714_bg.func_75776_a(12, new EntityAIMoveIndoors(this));
			// The true door goal closes the door behind the mob; the false one leaves it open.
			this.field_70714_bg.func_75776_a(13, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(14, new EntityAIOpenDoor(this, false));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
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

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is written only when the attribute map already holds that attribute,
			// because func_110148_a returns null otherwise and the chained call would throw; the
			// values set are 0, 0.3, 360 and 45.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(360D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(45D);
		}
	}

	/**
	 * Seven part renderers, each with boxes in its own frame around a pivot; bone alone hangs off
	 * another part instead of being drawn directly.
	 */
	public static class ModelGarou extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;

		public ModelGarou() {
			// The 128 by 128 sheet is the space the texture offsets of every ModelBox below index
			// into, e.g. (50, 5) for piede.
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// ModelBox takes texture u and v, corner x, y and z, then width, height, depth,
			// inflate and mirror: this leg box spans -2 to 2 across and 0 to 12 down from its
			// pivot.
			piede.field_78804_l.add(new ModelBox(piede, 50, 5, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 50, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 34, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			// The box runs x -4 to 0 from a pivot at -4, placing the arm at -8 to -4, just outside
			// the body's -4 to 4.
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 40, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 24, 37, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// The outer head box starts half a unit further out on each side (9 wide from -4.5)
			// and one unit higher (top at -9) than the 8-unit box inside it.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -8.0F, 0.0F);
			// bone is attached to cabeza and never drawn on its own in func_78088_a, so it turns
			// with the head; its pivot at y -8 sits on top of the 8-unit head box.
			cabeza.func_78792_a(bone);
			// -0.6109 radians is about -35 degrees (0.6109 × 180/π ≈ 35.0); func_78087_a never
			// writes bone, so this tilt stays fixed.
			setRotationAngle(bone, -0.6109F, 0.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 18, -6.0F, -8.0F, 1.0F, 1, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 26, -5.0F, -1.0F, -3.0F, 10, 3, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 18, -5.0F, -3.0F, -2.0F, 10, 2, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 27, 0, -6.0F, -4.0F, -1.0F, 12, 1, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 4, 4.0F, -6.0F, 0.0F, 2, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 18, 5.0F, -8.0F, 1.0F, 1, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -6.0F, -6.0F, 0.0F, 2, 2, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only f5 is passed on, as the scale for each part.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Overwrites all three angle fields at once; in this model it is called only for bone.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// f sets the swing phase and f1 the amplitude, so f1 = 0 leaves all four limb angles
			// at 0; arms swing at frequency 0.6662 against 1.0 for the legs, and brazod adds PI to
			// offset it from brazoiz.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// pieIz takes piede's value times -1, so the legs always move by equal amounts in
			// opposite directions.
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 180/π turns degrees into radians: f3 = 90 gives about 1.5708, which also
			// turns bone.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
