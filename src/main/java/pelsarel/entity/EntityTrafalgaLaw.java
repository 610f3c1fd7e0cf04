/*
 * Registers a hostile humanoid mob and, on the client, the renderer that draws it. initElements
 * queues a builder for the entity entry under pelsarel:trafalgalaw with numeric id 321, and
 * preInit binds a RenderLiving that draws ModelBipedo with a single texture. The nested
 * EntityCustom extends EntityMob, puts one item in its main hand, fixes its base attribute values
 * and fills two AI task lists: movement and fighting in one, and target selection against seven
 * other mod entity classes in the other. ModelBipedo builds six boxes once in its constructor and
 * then sets limb and head angles for each frame before drawing every part.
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
import pelsarel.item.ItemKikoku;

@ElementsOtakuWorld.ModElement.Tag
public class EntityTrafalgaLaw extends ElementsOtakuWorld.ModElement

{
	/**
	 * Numeric id passed to the entity entry builder together with the registry name in
	 * initElements.
	 */
	public static final int ENTITYID = 321;

    public static final int ENTITYID_RANGED = 322;

	public EntityTrafalgaLaw(ElementsOtakuWorld instance) {
		super(instance, 631);
	}

	/**
	 * A supplier is added rather than a built entry, so the builder runs only when the entities
	 * list is read; tracker(64, 3, true) gives a 64-block tracking range, an update every 3 ticks
	 * and velocity updates, and egg(-1, -1) sets both egg colours to -1, whose low 24 RGB bits are
	 * all set.
	 */
	public void initElements() {
		this.elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("pelsarel", "trafalgalaw"), ENTITYID).name("trafalgalaw")
						.tracker(64, 3, true).egg(-1, -1).build());
	}

	/**
	 * Client-only, so this method is stripped on the server side, where the renderer classes it
	 * uses do not exist; the factory builds a RenderLiving around a new ModelBipedo with a 0.5
	 * shadow for each render manager that asks.
	 */
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/modelo.png");
					}
				});
	}
	public static class EntityCustom extends EntityMob 

	{
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 300;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemKikoku.block, (int) (1)));
		}
		/**
		 * Calls the superclass first, then adds fourteen tasks split by kind: wandering, looking,
		 * melee, indoor movement and door tasks go on field_70714_bg, while retaliation and
		 * nearest-target tasks go on field_70715_bh. Priority numbers are compared only within one
		 * list, and a lower number wins when tasks conflict.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false,new Class[] {}));
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.2, true));
			// Both true flags require line of sight and a target that can be reached nearby; when
			// several kinds are in range, the lower priority number, starting with EntitySmoker at
			// 5, is tried first.
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntitySmoker.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityMarine.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityMarine2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityMarine3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityChessSoldiers.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityChessSoldiers2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityChessSoldiers3.EntityCustom.class, true, true));
			this.field_70714_bg.func_75776_a(12, new EntityAIMoveIndoors(this));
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
			return (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}
		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(350);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(30);
		}
	}
public static class ModelBipedo extends ModelBase {
	private final ModelRenderer piede;
	private final ModelRenderer pieIz;
	private final ModelRenderer cuerpo;
	private final ModelRenderer brazod;
	private final ModelRenderer brazoiz;
	private final ModelRenderer cabeza;

	public ModelBipedo() {
		field_78090_t = 64;
		field_78089_u = 64;

		piede = new ModelRenderer(this);
		piede.func_78793_a(-2.0F, 12.0F, 0.0F);
		piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

		pieIz = new ModelRenderer(this);
		pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
		pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

		cuerpo = new ModelRenderer(this);
		cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
		cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

		brazod = new ModelRenderer(this);
		brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
		brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

		brazoiz = new ModelRenderer(this);
		brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
		brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

		cabeza = new ModelRenderer(this);
		cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
		cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
		// The second head box has corner -4.5, -9, -4.5 and size 9, so it sticks out half a unit
		// past the 8-wide head on every side and a full unit above it (y -9 against -8).
		cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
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
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor, Entity entityIn) {
		// After the superclass call, only the x rotation of the four limbs and the x and y
		// rotation of the head are overwritten. The argument for brazod is offset by π from the
		// one for brazoiz, which puts the two in opposite phase. piede and pieIz share one value
		// with signs +1 and -1, so they mirror each other. When limbSwingAmount is 0, every limb
		// angle is 0 whatever limbSwing is.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		// Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 gives about 1.571.
		this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
		this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
	}
}
}
