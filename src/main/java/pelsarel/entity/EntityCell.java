/*
 * Registers a hostile custom mob and its projectile with the mod's element list, and on the client
 * binds a renderer to each: a box model with a fixed texture for the mob and an item sprite for
 * the projectile. initElements queues two entry builders for the element list to run later, and
 * preInit attaches renderers to the same two classes. The mob takes armour in its constructor,
 * picks targets through prioritised AI tasks, fires the projectile from its ranged-attack method
 * and updates a boss bar each tick. The model class builds its boxes once and swings the limbs and
 * head from the animation values it is given.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIAttackRanged;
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
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemCellCosplay;
import pelsarel.item.ItemKi;

@ElementsOtakuWorld.ModElement.Tag
public class EntityCell extends ElementsOtakuWorld.ModElement {
	/**
	 * Each id is paired with its own resource name in initElements, so the two values must stay
	 * distinct from each other and from the ids of other entities in the same mod.
	 */
	public static final int ENTITYID = 149;
	public static final int ENTITYID_RANGED = 150;

	public EntityCell(ElementsOtakuWorld instance) {
		super(instance, 553);

	}

	@Override
	public void initElements() {
		// Each builder is wrapped in a supplier, so the entry is built only when the element list
		// runs it. The tracker arguments are a range of 64, an update interval of 3 and velocity
		// updates on. The two packed colours are for the spawn egg.
		elements.entities.add(() -> EntityEntryBuilder.
				create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "cell"), ENTITYID).name("cell").tracker(64, 3, true).egg(-6829498, -12435891)
				.build());
		// The projectile is tracked at an interval of 1 rather than 3 and has no egg call, so it
		// gets no spawn egg.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("pelsarel", "entitybulletcell"), ENTITYID_RANGED).name("entitybulletcell").tracker(64, 1, true)

				.build());
	}


	/**
	 * Copies every biome the registry iterator yields, in iteration order, into an array sized to
	 * the count; an empty registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {

		// RenderLiving draws Modelcell3 with a shadow size of 0.5, and the override returns the
		// same texture location for every entity, building a new ResourceLocation on each call.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new Modelcell3(), 0.5f) {
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("pelsarel:textures/cell3.png");
			}
		});
		// The item passed to the RenderSnowball constructor is null; the override returns a new
		// one-item stack of ItemKi.block for each entity instead.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderSnowball<EntityArrowCustom>(renderManager, null, Minecraft.func_71410_x().func_175599_af()) {
			@Override
			public ItemStack func_177082_d(EntityArrowCustom entity) {
				return new ItemStack(ItemKi.block, (int) (1));
			}
		});
	}

	/**
	 * Hostile mob that can both fight in melee and shoot, since it implements IRangedAttackMob and
	 * registers both melee and ranged attack tasks.
	 */
	public static class EntityCustom extends EntityMob implements IRangedAttackMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 1200;
			field_70178_ae = false;
			func_94061_f(false);
			this.func_110163_bv();
			// Only the head, chest and feet slots are filled here; the constructor sets nothing
			// for the legs slot.
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemCellCosplay.helmet, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemCellCosplay.body, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemCellCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// The superclass tasks are registered first, and the tasks below are added after them.
			// The lists fill by class: wandering, looking, swimming, leaping, melee, door and
			// ranged tasks go into field_70714_bg, while the HurtByTarget and
			// NearestAttackableTarget tasks go into field_70715_bh. A lower number means a higher
			// priority.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 1.3f));
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false));
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.5, true));
			// Each NearestAttackableTarget task adds one target class, so a new kind of enemy
			// needs its own task with its own priority.
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntitySonGoku.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntitySonGokuSSJ.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntitySonGokuSSJ2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntitySonGokuSSJ3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityVegeta.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityVegetaSSJ.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntityPiccolo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(15, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, true));
			this.field_70715_bh.func_75776_a(16, new EntityAINearestAttackableTarget(this, EntitySonGokuSSJBlue.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(17, new EntityAINearestAttackableTarget(this, EntityVegetaSSJBlue.EntityCustom.class, true, true));
			this.field_70714_bg.func_75776_a(18, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(19, new EntityAIBreakDoor(this));
			// This task shares priority 1 with the wander task. Its arguments are a move speed of
			// 1.25, an interval of 20 ticks and a range of 10. When it fires, it calls
			// func_82196_d below through the IRangedAttackMob interface.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25, 20, 10.0F));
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
			return (net.minecraft.util.SoundEvent) (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death")));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The comparison is by identity against the shared DamageSource constant. That source
			// is refused with false before the superclass can apply it, and every other source
			// goes through the normal handling.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// The superclass registers the attributes first, so the values below replace its base
			// values. Each null check skips an attribute the entity does not have, which avoids a
			// NullPointerException.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5f);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(958);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(130);

		}

		/**
		 * IRangedAttackMob requires this method; the body is empty, so nothing is done with
		 * swingingArms.
		 */
		@Override
		public void func_184724_a(boolean swingingArms) {
		}

		/**
		 * Aims the projectile using the horizontal offsets d1 and d2 and adds upward lift equal to
		 * 0.2 times the horizontal distance. For a target 10 blocks east on the same row, d1 = 10
		 * and d2 = 0, giving a lift of 2.0 on top of d0 minus the arrow's height. The odd literal
		 * is float 0.2 widened to double.
		 */
		public void func_82196_d(EntityLivingBase target, float flval) {
			final EntityArrowCustom entityarrow = new EntityArrowCustom(this.field_70170_p, this);
			double d0 = target.field_70163_u + target.func_70047_e() - 1.1;
			double d1 = target.field_70165_t - this.field_70165_t;
			double d2 = target.field_70161_v - this.field_70161_v;
			entityarrow.func_70186_c(d1, d0 - entityarrow.field_70163_u + MathHelper.func_76133_a(d1 * d1 + d2 * d2) * 0.20000000298023224, d2, 1.6F, 12.0F);
			// The arrow is added to the same world it was constructed with; without this call it
			// never enters the world.
			this.field_70170_p.func_72838_d(entityarrow);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * A field initializer runs only after the superclass constructor returns, so bossInfo is
		 * still null during any overridden method that constructor calls. The text from
		 * func_145748_c_ is captured once here, and the bar is green with a plain progress
		 * overlay.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.GREEN, BossInfo.Overlay.PROGRESS);

		/**
		 * Adds each player passed here to the bar; the method below removes them. The bar's
		 * viewers are therefore the players passed in and not yet removed.
		 */
		@Override
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(EntityPlayerMP player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Runs after the superclass tick, so the fraction includes this tick's changes. If the
			// first call returns 250 and the second 1000, the bar shows 0.25.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}

	}


	/**
	 * Only forwards to the three EntityTippedArrow constructors. The one-argument form is the one
	 * the registry uses to create instances, and the shooter form is the one func_82196_d calls.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World world) {
			super(world);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

	}


	/**
	 * Each ModelBox takes the owning part, a texture offset, a corner relative to the part's
	 * pivot, integer sizes, zero inflation and no mirroring.
	 */
	public static class Modelcell3 extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelcell3() {
			field_78090_t = 128;
			field_78089_u = 128;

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
			// 0.2618 radians is about 15 degrees, so the whole group of boxes on bone tilts about
			// the x axis.
			setRotationAngle(bone, 0.2618F, 0.0F, 0.0F);
			// Making bone a child of cuerpo means it is drawn, moved and turned together with
			// cuerpo, which is why it does not appear in the render list below.
			cuerpo.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 54, 31, 1.0F, 0.0F, 0.0F, 2, 16, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 55, 4.0F, 2.0F, 0.0F, 1, 11, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 48, 0, 3.0F, 1.0F, 0.0F, 1, 14, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 36, 52, -3.0F, 0.0F, 0.0F, 2, 16, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 20, 55, -5.0F, 2.0F, 0.0F, 1, 11, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 18, 32, -4.0F, 1.0F, 0.0F, 1, 14, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 28, 40, -1.0F, -0.5176F, -1.9319F, 2, 9, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, -0.5F, 8.4824F, -1.4319F, 1, 2, 1, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 32, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 24, 24, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 40, 28, -5.0F, -7.0F, -5.0F, 10, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 20, 16, -5.0F, -7.0F, 4.0F, 10, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 8, 40, -5.0F, -9.0F, -4.0F, 1, 4, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 44, 44, -5.0F, -12.0F, -4.0F, 1, 3, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 48, -5.0F, -15.0F, -3.0F, 1, 3, 6, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 10, 53, -5.0F, -17.0F, -2.0F, 1, 2, 4, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 36, 16, 4.0F, -9.0F, -4.0F, 1, 4, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 18, 44, 4.0F, -12.0F, -4.0F, 1, 3, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 46, 10, 4.0F, -15.0F, -3.0F, 1, 3, 6, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 52, 0, 4.0F, -17.0F, -2.0F, 1, 2, 4, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 4, -5.0F, -9.0F, 4.0F, 2, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 2, -5.0F, -8.0F, 4.0F, 4, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 6, 3.0F, -9.0F, 4.0F, 2, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 0, 1.0F, -8.0F, 4.0F, 4, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 12, 32, -5.0F, -9.0F, -5.0F, 2, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 21, -5.0F, -8.0F, -5.0F, 4, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 6, 3.0F, -9.0F, -5.0F, 2, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 19, 1.0F, -8.0F, -5.0F, 4, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 3, -5.0F, -18.0F, -1.0F, 1, 1, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, 4.0F, -18.0F, -1.0F, 1, 1, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 63, 0, 4.0F, -5.0F, -1.0F, 1, 3, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 64, 8, -5.0F, -5.0F, -1.0F, 1, 3, 2, 0.0F, false));
		}

		/**
		 * Draws the six top-level parts at scale f5; the children of cuerpo are drawn through
		 * cuerpo, so adding them here would draw them twice.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Writes all three rotation angles at once; the constructor calls it only for bone.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Each limb angle is a cosine of f scaled by f1, so f1 = 0 leaves every limb straight. The
		 * arms are offset by pi, so cos(x + pi) = -cos(x) swings them opposite each other; the
		 * legs use +1 and -1. With f = 0 and f1 = 1, brazod is -1, brazoiz is 1, piede is 1 and
		 * pieIz is -1 radian. The arms use a rate of 0.6662 and the legs 1.0, so the two pairs
		 * drift apart as f grows.
		 */
		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + 3.1415927F) * 1.0F * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
			// Dividing by 57.295776 (180/pi) turns degrees into radians, so f3 = 90 gives about
			// 1.5708.
			this.cabeza.field_78796_g = f3 / 57.295776F;
			this.cabeza.field_78795_f = f4 / 57.295776F;
		}
	}
}
