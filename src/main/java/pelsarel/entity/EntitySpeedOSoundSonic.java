/*
 * Registers a hostile humanoid mob under id 351 and, on the client, draws it with a hand-built box
 * model. initElements queues a builder supplier that gives the entity class, its registry name and
 * id, tracking values and spawn-egg colors. preInit binds that same class to a RenderLiving that
 * uses ModelSpeed_o_Sound_Sonic and one fixed texture. EntityCustom holds the mob's behaviour: a
 * sword in the main hand, melee and target AI tasks, and fixed attribute values. The model builds
 * its parts once in its constructor; func_78087_a sets their rotations and func_78088_a draws
 * them.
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
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
import pelsarel.item.ItemSonicSword;

@ElementsOtakuWorld.ModElement.Tag
public class EntitySpeedOSoundSonic extends ElementsOtakuWorld.ModElement {
	/**
	 * Paired with the "pelsarel:speedosoundsonic" name in initElements, so the numeric id and the
	 * registry name identify the same entry.
	 */
	public static final int ENTITYID = 351;
	public static final int ENTITYID_RANGED = 352;

	public EntitySpeedOSoundSonic(ElementsOtakuWorld instance) {
		super(instance, 646);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than a built entry, so build() runs only when the element
		// list is processed. tracker(64, 3, true) gives the tracking range, the update interval
		// and the velocity-sync flag; egg takes the two spawn-egg colors as signed ints.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("pelsarel", "speedosoundsonic"), ENTITYID).name("speedosoundsonic")
						.tracker(64, 3, true).egg(-13947608, -8822132).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory makes a RenderLiving for each render manager, with a shadow size of 0.5. The
		// anonymous override returns the same texture path for every entity and ignores its
		// argument.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(
				renderManager, new ModelSpeed_o_Sound_Sonic(), 0.5f) {
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("pelsarel:textures/speed_o_sound_sonic.png");
			}
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 290;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// A new stack with a count of 1 is created for each entity, so instances never share
			// one ItemStack.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemSonicSword.block, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Behaviour tasks go into field_70714_bg and target-selection tasks into
			// field_70715_bh. Each list orders only its own entries, lower numbers first, so the
			// shared 1 to 12 numbering sets order within a list, not across the two.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// At priority 4, retaliation is ordered ahead of every nearest-target search below it.
			// For example, an entity that hits this mob is preferred over a nearby Saitama at 6.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false));
			// The speed multiplier is 1.2, relative to the movement attribute; the true flag keeps
			// the mob pursuing a target it has lost sight of.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, (double) 1.2, true));
			// Both true flags require line of sight and limit the search to nearby targets; the
			// classes are tried in priority order 6, 7, 8, 9.
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntitySaitama.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityGenos.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, true));
			this.field_70714_bg.func_75776_a(10, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(11, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(12, new EntityAIOpenDoor(this, false));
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
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Each call looks the sound up in the SoundEvent registry by name. A path without a
			// namespace resolves under minecraft, so this is the vanilla generic hurt sound.
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// super runs first so the inherited attributes exist before their base values are
			// overwritten. Each value is applied only when the lookup is non-null, so an attribute
			// absent on this entity is skipped rather than dereferenced.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 300);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 30);
		}

	}

	/**
	 * Box model with eight parts. Six are drawn directly, and bone and bone2 are attached under
	 * cuerpo so they render and rotate with it.
	 */
	public static class ModelSpeed_o_Sound_Sonic extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelSpeed_o_Sound_Sonic() {
			// Sets a 128 by 128 texture area. In each ModelBox, the two integers after the part
			// are its u and v texture offsets in that area, followed by the origin x, y, z and
			// then the box sizes.
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 44, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 16, 42, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 30, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			// Pivots at cuerpo's rotation point plus (1, 0, 2) and is tilted -0.6109 rad, about
			// -35 degrees, around z, so its 25-tall box lies diagonally.
			bone = new ModelRenderer(this);
			bone.func_78793_a(1.0F, 0.0F, 2.0F);
			setRotationAngle(bone, 0.0F, 0.0F, -0.6109F);
			cuerpo.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 32, 46, -1.0F, -14.0F, 0.0F, 1, 25, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 12, 34, -2.0F, -10.0F, -1.0F, 3, 1, 3, 0.0F, false));

			bone2 = new ModelRenderer(this);
			// Pivots at y -7 inside cuerpo, which is y 0 overall, and 2 units back. It is tilted
			// 0.2618 rad, about 15 degrees, around x, so both 17-long strips lean backward
			// together.
			bone2.func_78793_a(0.0F, -7.0F, 2.0F);
			setRotationAngle(bone2, 0.2618F, 0.0F, 0.0F);
			cuerpo.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 42, 46, 1.0F, 0.0F, 0.0F, 2, 17, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 36, 46, -3.0F, 0.0F, 0.0F, 2, 17, 1, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 27, 0, -2.0F, -7.0F, 4.0F, 4, 3, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -1.0F, -11.0F, 4.0F, 3, 4, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 4, 5, -1.0F, -13.0F, 5.0F, 1, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, 1.0F, -12.0F, 5.0F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 5, -2.0F, -10.0F, 4.0F, 1, 3, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the six top-level parts are drawn here, each scaled by f5; bone and bone2 are
			// drawn through cuerpo.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Writes the x, y and z rotation fields in radians; in this class it is called only from
		 * the constructor, for the two attached bones.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// Arm and leg swing follow the cosine of f scaled by f1, so an f1 of zero leaves the
			// limbs still. At f = 0 and f1 = 1: brazod = cos(PI) = -1, brazoiz = 1, piede = 1 and
			// pieIz = -1, so each pair swings in opposite directions. The legs use f times 1.0 and
			// the arms f times 0.6662, so the legs cycle faster.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 180/PI converts degrees to radians: f3 = 90 gives about 1.571 for the
			// head's y rotation, and f4 sets its x rotation the same way.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

}
