/*
 * Registers a hostile mob named cell1 with Forge and defines both its server-side behaviour and
 * its client-side look. initElements queues the entity entry, and on the client preInit binds a
 * renderer that pairs Modelcell1 with the cell1 texture. EntityCustom sets its size, equipment, AI
 * goals, sounds and attributes, and on death hands its block position and world to
 * ProcedureCell1Dies. Modelcell1 builds its boxes once in its constructor, then re-poses limbs
 * each frame in func_78087_a before func_78088_a draws the root parts.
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
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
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
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemCell1Cosplay;
import pelsarel.item.ItemCell2Cosplay;
import pelsarel.procedure.ProcedureCell1Dies;

@ElementsOtakuWorld.ModElement.Tag
public class EntityCell1 extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id registered together with the pelsarel:cell1 name in initElements.
	 */
	public static final int ENTITYID = 145;
	public static final int ENTITYID_RANGED = 146;
	public EntityCell1(ElementsOtakuWorld instance) {
		super(instance, 551);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so the builder only runs when the element list is
		// later drained. tracker(64, 3, true) gives the tracking range, the update interval and
		// whether velocity updates are sent.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("pelsarel", "cell1"), ENTITYID).name("cell1").tracker(64, 3, true)
						.egg(-16756218, -6644479).build());
	}

	/**
	 * Copies every biome yielded by the registry iterator into a list, then into an array sized to
	 * the list; an empty registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Renderer registration only happens on the client. The texture path has to match a resource
	 * shipped in the pelsarel assets.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory builds a fresh Modelcell1 for each render manager, with 0.5f as the
		// RenderLiving shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelcell1(), 0.5f) {
					// Builds a new ResourceLocation on each call rather than caching one; the
					// string must keep the domain:path form.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/cell1.png");
					}
				});
	}
	/**
	 * The mob itself; the Forge entry in initElements and the renderer in preInit both refer to
	 * this class, so renaming it means updating both.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Fixed width and height of 0.6 and 1.8; field_70728_aV gets 270 and field_70178_ae is
			// turned off.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 270;
			field_70178_ae = false;
			func_110163_bv();
			func_94061_f(false);
			// Three of the armour slots are filled at construction, mixing items from
			// ItemCell1Cosplay and ItemCell2Cosplay; the legs slot is left empty.
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemCell1Cosplay.helmet, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemCell2Cosplay.body, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemCell1Cosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// super runs first so any goals it adds stay; each call below then adds one goal with
			// its own priority number.
			super.func_184651_r();
			// Movement and attack goals go into field_70714_bg, while hurt-by and nearest-target
			// goals go into field_70715_bh.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 0.8f));
			// The empty Class array passes no extra classes to EntityAIHurtByTarget.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.2, true));
			// Each line targets one entity class, so a new opponent type needs its own line with
			// an unused priority. The two true flags are the sight check and the nearby-only
			// check.
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityAsta.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntitySonGokuSSJ.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntitySonGokuSSJ2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntitySonGokuSSJ3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityVegeta.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityVegetaSSJ.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntityPiccolo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			// EntityPlayerMP extends EntityPlayer, so a server player matches both this goal and
			// the one at priority 14.
			this.field_70715_bh.func_75776_a(15, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, true));
			this.field_70715_bh.func_75776_a(16, new EntityAINearestAttackableTarget(this, EntitySonGokuSSJBlue.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(17, new EntityAINearestAttackableTarget(this, EntityVegetaSSJBlue.EntityCustom.class, true, true));
			this.field_70714_bg.func_75776_a(18, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(19, new EntityAIBreakDoor(this));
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

		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by name in SoundEvent.field_187505_a and cast. A
			// name missing from that registry gives back whatever func_82594_a returns for an
			// absent key.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Compares by reference against the shared DamageSource.field_76379_h instance, so
			// this mob ignores that damage entirely and super never sees it.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// super runs before the procedure, so the base death handling has already happened
			// when the procedure starts.
			super.func_70645_a(source);
			// The int cast truncates toward zero, so a position of -3.7 becomes -3, not -4, and
			// 5.9 becomes 5.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = (Entity) this;
			World world = entity.field_70170_p;
			// These four string keys are the only link to ProcedureCell1Dies, so a renamed key
			// changes what the procedure receives.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			ProcedureCell1Dies.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is null-checked before its base value is set, so one that super did
			// not register is skipped instead of throwing. The four values set are 0.0, 0.3, 395.0
			// and 25.0.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(395.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(25.0D);
		}
	}

	public static class Modelcell1 extends ModelBase {
		/**
		 * Ten parts in total. bone hangs from cuerpo, and bone2 and bone3 form a chain under cola,
		 * so only seven of them are drawn directly.
		 */
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer cola;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;

		public Modelcell1() {
			field_78090_t = 128;
			field_78089_u = 128;

			// Each ModelBox takes texture offsets, then a corner and a size relative to its part.
			// Here the leg box starts 0 below the point (-2, 12, 0) and is 12 tall, so it reaches
			// y 24.
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 36, 36, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 32, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -7.0F, 2.0F);
			// 0.4363 rad is about 25 degrees, a fixed tilt that func_78087_a never overwrites
			// because bone is not animated there.
			setRotationAngle(bone, 0.4363F, 0.0F, 0.0F);
			// Attached to cuerpo, so bone is drawn and moved through cuerpo rather than on its
			// own.
			cuerpo.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 0, 48, 1.0F, 0.0F, 0.0F, 2, 16, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 16, 49, 4.0F, 2.0F, 0.0F, 1, 11, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 16, 32, 3.0F, 1.0F, 0.0F, 1, 14, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 6, 48, -3.0F, 0.0F, 0.0F, 2, 16, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 20, 49, -5.0F, 2.0F, 0.0F, 1, 11, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 12, 48, -4.0F, 1.0F, 0.0F, 1, 14, 1, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 32, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 24, 24, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// The boxes below pair up mirrored across x: each one starting at x -5 has a partner
			// ending at x +5 with the same y range.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 40, 26, -5.0F, -10.0F, -5.0F, 10, 5, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 29, 47, -5.0F, -10.0F, -4.0F, 1, 5, 5, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 48, 0, -5.0F, -13.0F, -4.0F, 1, 3, 4, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 0, -5.0F, -13.0F, -5.0F, 4, 3, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 4, -5.0F, -16.0F, -5.0F, 3, 3, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -5.0F, -16.0F, -4.0F, 1, 3, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 44, 0, -5.0F, -18.0F, -4.0F, 1, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 27, 44, -5.0F, -18.0F, -5.0F, 2, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 32, 16, -5.0F, -19.0F, -5.0F, 1, 1, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 47, 47, 4.0F, -10.0F, -4.0F, 1, 5, 5, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 48, 7, 4.0F, -13.0F, -4.0F, 1, 3, 4, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 40, 32, 1.0F, -13.0F, -5.0F, 4, 3, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 27, 40, 2.0F, -16.0F, -5.0F, 3, 3, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 36, 16, 4.0F, -16.0F, -4.0F, 1, 3, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 48, 14, 4.0F, -18.0F, -4.0F, 1, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 48, 21, 3.0F, -18.0F, -5.0F, 2, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 48, 18, 4.0F, -19.0F, -5.0F, 1, 1, 2, 0.0F, false));

			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 11.0F, 1.0F);
			// 0.5236 rad is pi/6, about 30 degrees. cola leans back by that much, and bone2 and
			// bone3 each add +30 degrees about the same axis on top of their parent.
			setRotationAngle(cola, -0.5236F, 0.0F, 0.0F);
			cola.field_78804_l.add(new ModelBox(cola, 36, 16, -1.0F, -2.0F, 0.0F, 2, 2, 8, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 8.0F);
			setRotationAngle(bone2, 0.5236F, 0.0F, 0.0F);
			// bone2 sits at z 8, the far end of cola's 8-long box, and bone3 sits at z 7, the end
			// of bone2's 7-long box, so each segment starts where the previous one ends.
			cola.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 16, 40, -1.0F, -2.0F, 0.0F, 2, 2, 7, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 7.0F);
			setRotationAngle(bone3, 0.5236F, 0.0F, 0.0F);
			bone2.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 24, 16, -1.0F, -2.0F, 0.0F, 2, 2, 4, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 20, 16, -0.5F, -1.5F, 4.0F, 1, 1, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only root parts are drawn, all with the same scale f5; any new part that is not
			// added as a child must be drawn here too.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
			cola.func_78785_a(f5);
		}

		/**
		 * Writes the three angles straight into the part; func_78087_a later overwrites
		 * field_78795_f on the limbs and field_78796_g on the head and tail.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// Adding pi puts the right arm half a cycle out of phase with the left. For example,
			// with f = 0 and f1 = 1, brazod gets cos(pi) = -1 and brazoiz gets cos(0) = 1, while
			// piede gets 1 and pieIz gets -1. With f1 = 0 every swing is 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b((f * 0.6662F + 3.1415927F)) * 1.0F * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b((f * 1.0F)) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b((f * 1.0F)) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b((f * 0.6662F)) * 1.0F * f1;
			// Dividing by 57.295776, which is 180/pi, turns degrees into radians, so f3 = 90 gives
			// about 1.5708.
			this.cabeza.field_78796_g = f3 / 57.295776F;
			this.cabeza.field_78795_f = f4 / 57.295776F;
			// The tail's side swing uses the same term as brazoiz, so it moves in step with the
			// left arm and stops when f1 is 0.
			this.cola.field_78796_g = MathHelper.func_76134_b((f * 0.6662F)) * 1.0F * f1;
		}
	}

}
