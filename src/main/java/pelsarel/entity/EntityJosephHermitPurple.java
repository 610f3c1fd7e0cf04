/*
 * Registers a melee mob that wears the four Joseph Joestar cosplay pieces, plus a client-only
 * renderer that draws it with a hand-built six-part model and one fixed texture. initElements
 * queues an entity entry with id 220 into the shared element list, and preInit binds EntityCustom
 * to an anonymous RenderLiving that uses Modeljoseph_joestar. The entity sets its equipment in its
 * constructor, its goals in the AI-setup override and its attribute base values in the attribute
 * hook. The model builds its boxes once in its constructor; func_78087_a writes limb and head
 * angles onto the parts, which func_78088_a then draws.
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
import pelsarel.item.ItemJosephJoestarCosplay;

@ElementsOtakuWorld.ModElement.Tag
public class EntityJosephHermitPurple extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 220;
	public static final int ENTITYID_RANGED = 221;

	public EntityJosephHermitPurple(ElementsOtakuWorld instance) {
		super(instance, 568);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so the builder runs only when the element list is
		// consumed. tracker(64, 3, true) gives a tracking range of 64, an update every 3 ticks and
		// velocity updates; the two egg numbers are the spawn egg colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "josephhermitpurple"), ENTITYID).name("josephhermitpurple")
				.tracker(64, 3, true).egg(-5134224, -8370015).build());
	}

	/**
	 * Client-only, so renderer registration belongs here and not in initElements, which also runs
	 * on a dedicated server.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modeljoseph_joestar(), 0.5f) {
					// Ignores the entity and builds a new location on each call, so every instance
					// looks the same; the 0.5 above is the shadow size.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/joseph_joestar.png");
					}
				});
	}

	/**
	 * Has no fields of its own: its setup happens in the constructor and in the base-class hooks
	 * overridden below.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6F, 1.8f);
			field_70728_aV = 520;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Each slot gets a new one-item stack, so no stack object is shared between mobs; the
			// four item fields are read at construction time.
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemJosephJoestarCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemJosephJoestarCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemJosephJoestarCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemJosephJoestarCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// The superclass tasks are kept. The numbers are priorities, and a lower number wins
			// when two goals in the same list conflict.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.2, true));
			// Target selection goes into the second list: retaliation at 5 comes before the two
			// hunted mob types at 6 and 7, and false means no nearby allies are called in.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(6,
					new EntityAINearestAttackableTarget(this, EntityDioBrando.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7,
					new EntityAINearestAttackableTarget(this, EntityTheWorld.EntityCustom.class, true, true));
			this.field_70714_bg.func_75776_a(8, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(9, new EntityAIOpenDoor(this, true));
			// Both door goals are added; the boolean picks whether the door is closed again after
			// the mob passes through.
			this.field_70714_bg.func_75776_a(10, new EntityAIOpenDoor(this, false));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Returns false in every case, so this yes-or-no hook of the base class never passes.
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

		/**
		 * Looked up by name in the sound registry on every call; the DamageSource is ignored, so
		 * every kind of damage plays the same sound.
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
		 * The superclass runs first so the attributes are registered; each of the four base values
		 * is then set only if the map holds that attribute, so a missing one is skipped instead of
		 * causing a NullPointerException.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(650);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(45);
		}
	}

	/**
	 * Six part renderers, none added as a child of another, so rotating one never moves the
	 * others.
	 */
	public static class Modeljoseph_joestar extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modeljoseph_joestar() {
			// Texture sheet size: every UV pair below, such as 32, 48 for piede, indexes into this
			// 64 by 64 sheet.
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			this.piede = new ModelRenderer(this);
			// Pivot at (-2, 12, 0); the 12-tall box starts at y 0 relative to it, so it spans
			// model y 12 to 24 and rotation turns it about its top end.
			this.piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			this.piede.field_78804_l.add(new ModelBox(this.piede, 32, 48, -2F, 0F, -2F, 4, 12, 4, 0.0F, false));

			this.pieIz = new ModelRenderer(this);
			this.pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			this.pieIz.field_78804_l.add(new ModelBox(this.pieIz, 16, 42, -2F, 0.0F, -2F, 4, 12, 4, 0.0F, false));

			this.cuerpo = new ModelRenderer(this);
			this.cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			this.cuerpo.field_78804_l.add(new ModelBox(this.cuerpo, 32, 32, -4F, -7F, -2F, 8, 12, 4, 0.0F, false));
			// The extra cuerpo boxes come in mirrored pairs at x 9 and x -10 that share UVs, and
			// the 18-long bar from x -9 to 9 at z 3 joins the two sides.
			this.cuerpo.field_78804_l.add(new ModelBox(this.cuerpo, 0, 6, 9F, -1F, -3F, 1, 12, 1, 0.0F, false));
			this.cuerpo.field_78804_l.add(new ModelBox(this.cuerpo, 4, 6, 9F, 11F, -4F, 1, 6, 1, 0.0F, false));
			this.cuerpo.field_78804_l.add(new ModelBox(this.cuerpo, 39, 0, 9F, -1F, -2F, 1, 1, 6, 0.0F, false));
			this.cuerpo.field_78804_l.add(new ModelBox(this.cuerpo, 4, 6, -10F, 11F, -4F, 1, 6, 1, 0.0F, false));
			this.cuerpo.field_78804_l.add(new ModelBox(this.cuerpo, 0, 6, -10F, -1F, -3F, 1, 12, 1, 0.0F, false));
			this.cuerpo.field_78804_l.add(new ModelBox(this.cuerpo, 39, 0, -10F, -1F, -2F, 1, 1, 6, 0.0F, false));
			this.cuerpo.field_78804_l.add(new ModelBox(this.cuerpo, 24, 26, -9f, -1f, 3F, 18, 1, 1, 0.0F, false));

			this.brazod = new ModelRenderer(this);
			this.brazod.func_78793_a(-4.0F, 0F, 0F);
			this.brazod.field_78804_l.add(new ModelBox(this.brazod, 0, 42, -4F, 0F, -2F, 4, 12, 4, 0.0F, false));
			// The 9-long bar runs from z -5 to 4 at y 10, and the two 5-long pieces cover z -9 to
			// -4 and z 3 to 8; brazoiz repeats this layout on its own side.
			this.brazod.field_78804_l.add(new ModelBox(this.brazod, 43, 16, -2F, 10F, -5F, 1, 1, 9, 0.0F, false));
			this.brazod.field_78804_l.add(new ModelBox(this.brazod, 0, 0, -1F, 10F, -9F, 1, 1, 5, 0.0F, false));
			this.brazod.field_78804_l.add(new ModelBox(this.brazod, 0, 0, -1F, 10F, 3F, 1, 1, 5, 0.0F, false));

			this.brazoiz = new ModelRenderer(this);
			this.brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			this.brazoiz.field_78804_l.add(new ModelBox(this.brazoiz, 36, 9, 0F, 0F, -2F, 4, 12, 4, 0.0F, false));
			this.brazoiz.field_78804_l.add(new ModelBox(this.brazoiz, 43, 16, 1F, 10F, -5F, 1, 1, 9, 0.0F, false));
			this.brazoiz.field_78804_l.add(new ModelBox(this.brazoiz, 0, 0, 0F, 10F, -9F, 1, 1, 5, 0.0F, false));
			this.brazoiz.field_78804_l.add(new ModelBox(this.brazoiz, 0, 0, 0F, 10F, 3F, 1, 1, 5, 0.0F, false));

			this.cabeza = new ModelRenderer(this);
			this.cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			this.cabeza.field_78804_l.add(new ModelBox(this.cabeza, 0, 26, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			this.cabeza.field_78804_l.add(new ModelBox(this.cabeza, 0, 13, -4.5F, -9.0F, -4.5F, 9, 4, 9, 0.0F, false));
			// A box 0 tall gives a flat 13 by 13 sheet at y -5, reaching 2.5 past the 8-wide cube
			// on each side (6.5 minus 4).
			this.cabeza.field_78804_l.add(new ModelBox(this.cabeza, 0, 0, -6.5F, -5F, -6.5F, 13, 0, 13, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			// All six parts are drawn with the same scale, so only the angles written in
			// func_78087_a move them away from the rest pose; the other arguments are not used.
			this.piede.func_78785_a(scale);
			this.pieIz.func_78785_a(scale);
			this.cuerpo.func_78785_a(scale);
			this.brazod.func_78785_a(scale);
			this.brazoiz.func_78785_a(scale);
			this.cabeza.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity entity) {
			// The superclass runs first, and the lines below then overwrite the angles of five
			// parts.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// brazod and brazoiz use frequency 0.6662, piede and pieIz use 1, and the PI phase
			// makes brazod the negative of brazoiz: at limbSwing 0 and amount 1, brazod gets -1
			// and brazoiz 1, while piede gets 1 and pieIz -1.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/PI turns degrees into radians: a yaw of 90 becomes about 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
