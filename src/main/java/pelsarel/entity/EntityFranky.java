/*
 * Sets up the franky creature as a mod element: initElements queues its entity entry and the
 * client-only preInit binds a renderer that draws ModelFranky with the franky texture.
 * EntityCustom is a hostile mob that wanders, fights back when hurt and hunts eight other creature
 * classes from this package with melee attacks, with base attributes set in func_110147_ax.
 * func_70645_a hands the mob's block position and world to ProcedureFrankyDies. ModelFranky builds
 * six parts, several made of stacked boxes, on a 128 by 128 setting, and poses and draws them the
 * same way as the other biped models.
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
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.procedure.ProcedureFrankyDies;

@ElementsOtakuWorld.ModElement.Tag
public class EntityFranky extends ElementsOtakuWorld.ModElement {
	
	/**
	 * Numeric id paired with the pelsarel:franky key when the entry is built in initElements.
	 */
	public static final int ENTITYID = 258;
	
	public static final int ENTITYID_RANGED = 259;
	
	public EntityFranky(ElementsOtakuWorld instance) {
		super(instance, 627);
	}
	
	@Override
	public void initElements() {
		// Adds a supplier rather than a finished entry, so the builder chain only runs when
		// whoever consumes elements.entities invokes it.
		elements.entities.add(() -> {
			// Tracker arguments give range 64, update interval 3 and velocity updates on; the egg
			// arguments are the spawn egg's two colours.
			return EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("pelsarel", "franky"), ENTITYID).name("franky").tracker(64, 3, true).egg(-9512980, -8644328).build();
		});
	}
	
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}
	
	/**
	 * Only present on the client, where renderers exist; a dedicated server never runs this
	 * registration.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The 0.5f passed to RenderLiving is the shadow size.
			return new RenderLiving(renderManager, new ModelFranky(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/franky.png");
				}
			};
		});
	}
	
	/**
	 * The live mob, built through the one-argument World constructor the entity entry refers to;
	 * unlike the fisherman it carries no starting equipment.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 260;
			this.field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}
		
		/**
		 * Priority numbers run 1 to 16 across two task lists: movement, melee and door tasks go to
		 * field_70714_bg, while the hurt-by response and the eight target searches go to
		 * field_70715_bh. Target selection alone does nothing without the melee task, which moves
		 * to and strikes whatever target is chosen.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// The false flag and the empty class array mean the mob retaliates against its
			// attacker without any class being excluded.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Speed 1.2 while closing in; true keeps chasing the target even when the path to it
			// is lost.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
			// Each target task requires line of sight (first true) and nearby targets only (second
			// true); one task is registered per class, priorities 6 to 13 in the order shown.
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntitySmoker.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityCharlotteKatakuri.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityMarine.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityAsta.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityMarine3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityChessSoldiers.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityChessSoldiers2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntityChessSoldiers3.EntityCustom.class, true, true));
			this.field_70714_bg.func_75776_a(14, new EntityAIMoveIndoors(this));
			// Door opening is registered twice, once with true and once with false.
			this.field_70714_bg.func_75776_a(15, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(16, new EntityAIOpenDoor(this, false));
		}
		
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
			return 1F;
		}
		
		/**
		 * The super call runs first so the base death handling finishes before the procedure sees
		 * the world.
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			// The (int) casts truncate toward zero, so -3.7 becomes -3 rather than -4.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			World world = this.field_70170_p;
			// The procedure reads its inputs from this map by the keys x, y, z and world.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			ProcedureFrankyDies.executeProcedure($_dependencies);
		}
		
		/**
		 * Each base value is written only when the attribute lookup returns non-null, avoiding a
		 * NullPointerException for an attribute this mob lacks. Values here are 0, 0.3, 300 and
		 * 30, against the fisherman's 0, 0.3, 10 and 0.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) (0));
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 300);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 30);
		}
	}
	
	/**
	 * Six-part humanoid model whose torso and arms are built from several boxes each.
	 */
	public static class ModelFranky extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		
		public ModelFranky() {
			// Assigned before any ModelRenderer is created from this model, so the parts below are
			// built after these values are in place.
			field_78090_t = 128;
			field_78089_u = 128;
			
			piede = new ModelRenderer(this);
			// The leg box is 13 tall from a point at y 11, so it spans y 11 to 24.
			piede.func_78793_a(-2.0F, 11.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 36, 44, -2.0F, 0.0F, -2.0F, 4, 13, 4, 0.0F, false));
			
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 11.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 20, 44, -2.0F, 0.0F, -2.0F, 4, 13, 4, 0.0F, false));
			
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 3.0F, 0.0F);
			// The main torso box spans y -10 to 4 from a point at y 3, that is -7 to 7; the
			// smaller box below adds 7 to 11, meeting the tops of the legs at 11.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -5.0F, -10.0F, -3.0F, 10, 14, 6, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 44, 12, -4.0F, 4.0F, -2.0F, 8, 4, 4, 0.0F, false));
			
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-5.0F, -7.0F, 0.0F);
			// Three boxes stack from y -2 to 4, 4 to 8 and 8 to 16 with no gaps, making one arm of
			// 18 units hanging from y -7; the narrower 4-wide middle box is inset by 1 on each
			// side of the 6-wide boxes.
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 36, -6.0F, -2.0F, -3.0F, 6, 6, 6, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 44, 28, -5.0F, 4.0F, -2.0F, 4, 4, 4, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 26, 14, -6.0F, 8.0F, -3.0F, 6, 8, 6, 0.0F, false));
			
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(5.0F, -7.0F, 0.0F);
			// Same three-box arm as the right one, mirrored to x 0 to 6 from a point at x 5; the
			// boxes are listed in a different order, but their positions do not depend on order.
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 0, 48, 1.0F, 4.0F, -2.0F, 4, 4, 4, 0.0F, false));
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 32, 0, 0.0F, -2.0F, -3.0F, 6, 6, 6, 0.0F, false));
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 26, 30, 0.0F, 8.0F, -3.0F, 6, 8, 6, 0.0F, false));
			
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, -7.0F, 0.0F);
			// The head box spans y -8 to 0 from a point at y -7, sitting at -15 to -7 directly on
			// the torso's top at -7.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 20, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
		}
		
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Every part is drawn with the same scale on each call.
			piede.func_78785_a(scale);
			pieIz.func_78785_a(scale);
			cuerpo.func_78785_a(scale);
			brazod.func_78785_a(scale);
			brazoiz.func_78785_a(scale);
			cabeza.func_78785_a(scale);
		}
		
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
			// The assignments below run after the super call, so they override anything it set on
			// these fields.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
			// The right arm adds π to the left arm's argument, setting the arms half a cycle
			// apart; every limb is scaled by limbSwingAmount, so an amount of 0 leaves all four at
			// 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs use factor 1.0 against the arms' 0.6662, so legs and arms advance at
			// different rates; the left leg is always the exact negative of the right.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/π, about 57.30, turns degrees into radians, so a pitch of 45 becomes
			// about 0.785.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
