/*
 * Defines and registers a second mob and its model. initElements queues a supplier that builds the
 * entity entry (registry name jimbe, id ENTITYID, tracking settings and spawn egg colours), and
 * preInit, on the client only, binds a renderer that draws ModelJinbe with a fixed texture.
 * EntityCustom retaliates when hurt, also seeks out eight other mob types from this package,
 * ignores one damage source and sets its own attribute values. ModelJinbe builds eight parts, two
 * of them attached under the head. It swings the limbs from the walk values and turns the head
 * from the look values before drawing.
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
public class EntityJimbe extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 319;
	public static final int ENTITYID_RANGED = 320;

	public EntityJimbe(ElementsOtakuWorld instance) {
		super(instance, 630);
	}

	@Override
	public void initElements() {
		// The entry is built only when the supplier is called. tracker(64, 3, true) sets range 64,
		// update interval 3 and velocity updates on, and egg takes the two spawn egg colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "jimbe"), ENTITYID).name("jimbe").tracker(64, 3, true).egg(-6041612, -2660549)
				.build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// This runs on the client only. Each render manager gets a RenderLiving with shadow radius
		// 0.5 whose texture lookup ignores the entity and always returns jinbe.png.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelJinbe(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/jinbe.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 420;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// Movement and attack tasks go into field_70714_bg and targeting tasks into
			// field_70715_bh. A lower number takes precedence within each list, so retaliation (4)
			// outranks every seek-out task (6 to 13).
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, (double) 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false));
			// Chases at 1.2 times base speed and keeps the target even when it is out of sight.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, (double) 1.2, true));
			// Each of these eight tasks picks the nearest entity of one class; the two true flags
			// turn on the sight check and the nearby-only check.
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntitySmoker.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityCharlotteKatakuri.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityMarine.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityMarine2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityMarine3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityChessSoldiers.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityChessSoldiers2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntityChessSoldiers3.EntityCustom.class, true, true));
			// Door tasks are added with the close-door flag set to true and then to false.
			this.field_70714_bg.func_75776_a(14, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(15, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(16, new EntityAIOpenDoor(this, false));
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
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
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
			return (float) 1.0;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// immune to drowning
			if (source == DamageSource.field_76369_e)
				return false;
			// Every other source falls through to the superclass unchanged, so only that one
			// source is filtered. The == comparison works because that source is one shared static
			// instance.
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// Same null-guarded pattern as above, so a missing attribute is skipped rather than
			// throwing. The values, in order, are 5, 0.3, 550 and 65.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(550D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(65D);
		}
	}

	public static class ModelJinbe extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		/**
		 * bone and bone2 hang under cabeza; only the other six parts are drawn directly.
		 */
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public ModelJinbe() {
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// Lower leg only: the box runs y 6..12 below a pivot at y 12, so it spans 18..24. Its
			// x range of -4..0 from a pivot at -2 places it at -6..-2.
			piede.field_78804_l.add(new ModelBox(piede, 16, 49, -4.0F, 6.0F, -2.0F, 4, 6, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			// The pivot at x 2 plus the box at 0..4 places this leg at 2..6, mirroring piede.
			pieIz.field_78804_l.add(new ModelBox(pieIz, 40, 0, 0.0F, 6.0F, -2.0F, 4, 6, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// The torso box is 14×21×12 and runs y -10..11 from a pivot at 7, so it spans y
			// -3..18, x -7..7 and z -6..6. Its bottom meets the tops of the legs at 18.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -7.0F, -10.0F, -6.0F, 14, 21, 12, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			// The arm box runs x -7..-3 from a pivot at -4, so it spans -11..-7, just outside the
			// torso edge at -7, and it runs y -3..12.
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 49, -7.0F, -3.0F, -2.0F, 4, 15, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			// The pivot at 4 plus the box at 3..7 places this arm at 7..11.
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 48, 48, 3.0F, -3.0F, -2.0F, 4, 15, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			// The head box spans y -11..-3 from a pivot at 0, which reaches down to the torso top
			// at -3.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 33, -4.0F, -11.0F, -4.0F, 8, 8, 8, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -11.0F, 3.0F);
			// Attached under cabeza with func_78792_a. func_78088_a renders only the six top-level
			// parts, so bone is drawn through cabeza and follows its yaw and pitch.
			cabeza.func_78792_a(bone);
			// -0.3491 radians is about -20 degrees around x. The field holds radians, as the
			// degree conversion in func_78087_a for the same field shows.
			setRotationAngle(bone, -0.3491F, 0.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 32, 49, -2.0F, -6.0F, -1.0F, 4, 3, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -0.5F, -3.0F, 0.0F, 1, 4, 1, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -11.0F, 4.0F);
			cabeza.func_78792_a(bone2);
			// 0.2618 radians is about 15 degrees. The 8×14×2 box starts 1.673 below a pivot at the
			// top back of the head (y -11, z 4) and extends 14 units down.
			setRotationAngle(bone2, 0.2618F, 0.0F, 0.0F);
			bone2.field_78804_l.add(new ModelBox(bone2, 32, 33, -4.0F, 1.673F, -1.4836F, 8, 14, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Renders the six top-level parts at scale f5; bone and bone2 are drawn along with
			// cabeza.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// The π shift puts the arms in opposite phase, and the legs use frequency 1.0 with
			// opposite signs. All four angles are scaled by limbSwingAmount, so they rest at 0
			// when it is 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1f * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1f * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/π converts degrees to radians, so headPitch 45 gives about 0.785 on
			// the x field, while yaw goes to the y field.
			this.cabeza.field_78796_g = netHeadYaw / (float) (180 / Math.PI);
			this.cabeza.field_78795_f = headPitch / (float) (180 / Math.PI);
		}
	}
}
