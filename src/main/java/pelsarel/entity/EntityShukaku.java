/*
 * Defines a large custom mob, its projectile and the client model that draws it, all held by one
 * mod element. initElements queues entity entries for the mob and the projectile, and preInit, on
 * the client only, binds each to a renderer: the mob to Modelshukaku with a texture, the
 * projectile to a one-block item sprite. EntityCustom sets up its AI tasks, ignores two damage
 * sources, and hands its position and world to ProcedureShukakuTickUpdate on each func_70030_z
 * call. Its ranged attack spawns EntityArrowCustom aimed at the target, and a BossInfoServer bar
 * follows the players added through func_184178_b and is refreshed each func_70071_h_ tick.
 */
package pelsarel.entity;

import java.util.HashMap;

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
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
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
import pelsarel.item.ItemGaaraCosplay;
import pelsarel.procedure.ProcedureShukakuTickUpdate;

/**
 * Groups the registration hooks with the three nested classes, which initElements and preInit
 * refer to only by class literal.
 */
@ElementsOtakuWorld.ModElement.Tag
public class EntityShukaku extends ElementsOtakuWorld.ModElement {
	/**
	 * Paired in initElements with the "shukaku" resource name; ENTITYID_RANGED goes with
	 * "entitybulletshukaku".
	 */
	public static final int ENTITYID = 178;
	public static final int ENTITYID_RANGED = 179;

	public EntityShukaku(ElementsOtakuWorld instance) {
		super(instance, 586);
	}

	@Override
	public void initElements() {
		// Each entry is added as a supplier, so the builder chain runs only when the supplier is
		// called, not when initElements returns.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "shukaku"), ENTITYID).name("shukaku").tracker(64, 3, true).egg(-5600657, -12299675).build());
		// Built without an egg call, unlike the mob entry, and with 1 instead of 3 as the middle
		// tracker argument.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("pelsarel", "entitybulletshukaku"), ENTITYID_RANGED).name("entitybulletshukaku").tracker(64, 1, true).build());
	}

	/**
	 * Copies every registry entry in iterator order into a new array sized to the count; an empty
	 * registry yields a zero-length array.
	 */
	private Biome[] allbiomes(net.minecraft.util.registry.RegistryNamespaced<ResourceLocation, Biome> registry) {
		java.util.Iterator<Biome> itr = registry.iterator();
		java.util.ArrayList<Biome> list = new java.util.ArrayList<Biome>();
		while (itr.hasNext())
			list.add(itr.next());
		return list.toArray(new Biome[list.size()]);
	}

	/**
	 * Restricted to the client side, so the renderer classes referenced below are never loaded on
	 * a server.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Each factory call builds a fresh RenderLiving around a new Modelshukaku, passing 20f as
		// its third argument.
		RenderingRegistry.registerEntityRenderingHandler(EntityShukaku.EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelshukaku(), 20f) {
					// Returns the same texture path for every entity, so all instances share one
					// skin.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/shukaku.png");
					}
				});
		RenderingRegistry.registerEntityRenderingHandler(EntityShukaku.EntityArrowCustom.class,
				renderManager -> new RenderSnowball<EntityArrowCustom>(renderManager, null, Minecraft.func_71410_x().func_175599_af()) {
					@Override
					public ItemStack func_177082_d(EntityArrowCustom entity) {
						// A stack of exactly one of the named block, damage value 0, made anew per
						// call.
						return new ItemStack(Blocks.field_150354_m, (int) (1), 0);
					}
				});
	}

	/**
	 * Implements IRangedAttackMob so EntityAIAttackRanged can take this mob and call func_82196_d.
	 */
	public static class EntityCustom extends EntityMob implements IRangedAttackMob {
		/**
		 * After super(world), the field initializer for bossInfo runs before this body, so the bar
		 * is built before the settings below. The body then fills the head, chest, legs and feet
		 * slots with one ItemGaaraCosplay piece each.
		 */
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(13f, 28f);
			this.field_70728_aV = 700;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			func_110163_bv();
			(this).func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemGaaraCosplay.helmet, (int) (1)));
			(this).func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemGaaraCosplay.body, (int) (1)));
			(this).func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemGaaraCosplay.legs, (int) (1)));
			(this).func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemGaaraCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps whatever tasks the parent registers, and the tasks below
			// are added on top.
			super.func_184651_r();
			// Lower numbers in field_70714_bg mark higher priority; wander, look, swim and melee
			// take 1 to 4.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.2, true));
			// Target selection lives in field_70715_bh: retaliation at 5, then the seven listed
			// classes at 6 through 12, each with both flags true.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityMadaraUchiha.EntityCustom.class, true, true));

			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityMadaraSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityMadaraJinchuriki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityKaguyaOtsutsuki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityRevivedJounin.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityRevivedJounin2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityRevivedJounin3.EntityCustom.class, true, true));
			// Added last, yet at priority 1 in field_70714_bg, the same number as the wander task.
			// The 20 and 10.0F arguments are passed as written.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25, 20, 10.0F));
		}

		/**
		 * The overrides from here to func_70599_aP return fixed values that ignore the mob's
		 * state.
		 */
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
		public net.minecraft.util.SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		/**
		 * Exactly two sources are refused by identity comparison and return false without reaching
		 * super; every other source goes to super with the amount unchanged.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Runs super first, then forwards a snapshot of this entity's state to the procedure on
		 * every call.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// The int casts truncate toward zero, so a position of -3.7 becomes -3 and 12.9
			// becomes 12, not the floor values -4 and 12.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			// A fresh map is built per call; the keys entity, x, y, z and world are what the
			// procedure receives, so renaming one changes its input.
			HashMap<String, Object> $_dependencies = new HashMap<String, Object>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			ProcedureShukakuTickUpdate.executeProcedure($_dependencies);
		}

		/**
		 * super registers the base attributes first; each is then given a fixed base value of 10,
		 * 0.2, 950 or 175.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The null checks skip any of these attributes that the parent did not register,
			// instead of throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(950);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(175);
		}

		/**
		 * Left empty, so the flag passed in changes nothing on this mob.
		 */
		@Override
		public void func_184724_a(boolean swingingArms) {
		}

		/**
		 * Spawns one EntityArrowCustom per call, owned by this mob, and aims it at the target from
		 * the horizontal and vertical offsets.
		 */
		@Override
		public void func_82196_d(EntityLivingBase target, float power) {
			EntityArrowCustom entityarrow = new EntityArrowCustom(this.field_70170_p, this);
			// Aims at the target's y plus the func_70047_e value, lowered by 1.1.
			double d0 = target.field_70163_u + (double) target.func_70047_e() - 1.1;
			double d1 = target.field_70165_t - this.field_70165_t;
			double d3 = target.field_70161_v - this.field_70161_v;
			// The vertical component is raised by 0.2 times func_76133_a of the squared horizontal
			// distance. With d1 = 3 and d3 = 4 that argument is 25, so farther targets are aimed
			// higher. The last two arguments are 1.6F and 12.0F.
			entityarrow.func_70186_c(d1, d0 - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double) 0.2F, d3, 1.6F, 12.0F);
			this.field_70170_p.func_72838_d(entityarrow);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * One bar per mob, yellow with a progress overlay, titled from func_145748_c_() when the
		 * mob is constructed.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.YELLOW, BossInfo.Overlay.PROGRESS);

		/**
		 * Adds the player to the bar after the parent's own handling, so the bar is shown only to
		 * players passed through here.
		 */
		@Override
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			bossInfo.func_186760_a(player);
		}

		/**
		 * The counterpart of func_184178_b; it drops the player from the bar so it is not sent to
		 * them again.
		 */
		@Override
		public void func_184203_c(EntityPlayerMP player) {
			super.func_184203_c(player);
			bossInfo.func_186761_b(player);
		}

		/**
		 * Updates the bar once per tick after super. If func_110143_aJ() is 475 and
		 * func_110138_aP() is 950, the value is 0.5.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * A distinct subclass so it gets its own entity entry and renderer. Of its three forwarding
	 * constructors, only the shooter form is called in this file.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {

		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}
	}

	/**
	 * Builds a box model from seven top-level parts, two of which carry child parts, and animates
	 * the limbs, head and tail from movement inputs.
	 */
	public static class Modelshukaku extends ModelBase {
		private final ModelRenderer cuerbo;
		private final ModelRenderer blazoI;
		private final ModelRenderer blazoD;
		private final ModelRenderer cabeza;
		private final ModelRenderer piernaI;
		private final ModelRenderer piernaI2;
		private final ModelRenderer cola;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public Modelshukaku() {
			// The texture coordinates in the ModelBox calls below, up to about 1054 on the second
			// axis, rely on this 2048 by 2048 sheet.
			field_78090_t = 2048;
			field_78089_u = 2048;

			// Each part gets an origin from func_78793_a, and its boxes are offset from that
			// origin; the offsets run to hundreds of units, matching the large size the mob sets.
			cuerbo = new ModelRenderer(this);
			cuerbo.func_78793_a(0.0F, 24.0F, 0.0F);
			cuerbo.field_78804_l.add(new ModelBox(cuerbo, 801, 366, -107.0F, -320.0F, -108.0F, 220, 16, 96, 0.0F, false));
			cuerbo.field_78804_l.add(new ModelBox(cuerbo, 0, 0, -168.0F, -112.0F, -108.0F, 336, 112, 254, 0.0F, false));
			cuerbo.field_78804_l.add(new ModelBox(cuerbo, 0, 366, -148.0F, -192.0F, -108.0F, 296, 80, 209, 0.0F, false));
			cuerbo.field_78804_l.add(new ModelBox(cuerbo, 0, 655, -132.0F, -272.0F, -108.0F, 270, 80, 180, 0.0F, false));
			cuerbo.field_78804_l.add(new ModelBox(cuerbo, 720, 655, -117.0F, -304.0F, -108.0F, 240, 32, 128, 0.0F, false));

			blazoI = new ModelRenderer(this);
			blazoI.func_78793_a(151.0F, -152.0F, -104.0F);
			blazoI.field_78804_l.add(new ModelBox(blazoI, 826, 980, -30.0F, 16.0F, -28.0F, 64, 112, 64, 0.0F, false));
			blazoI.field_78804_l.add(new ModelBox(blazoI, 801, 478, -22.0F, 0.0F, -22.0F, 48, 16, 48, 0.0F, false));
			blazoI.field_78804_l.add(new ModelBox(blazoI, 516, 915, -30.0F, 128.0F, -55.0F, 64, 48, 91, 0.0F, false));
			blazoI.field_78804_l.add(new ModelBox(blazoI, 157, 915, 20.0F, 163.0F, -90.0F, 13, 13, 35, 0.0F, false));
			blazoI.field_78804_l.add(new ModelBox(blazoI, 801, 414, 4.0F, 163.0F, -90.0F, 13, 13, 35, 0.0F, false));
			blazoI.field_78804_l.add(new ModelBox(blazoI, 801, 366, -13.0F, 163.0F, -90.0F, 13, 13, 35, 0.0F, false));
			blazoI.field_78804_l.add(new ModelBox(blazoI, 61, 773, -29.0F, 163.0F, -90.0F, 13, 13, 35, 0.0F, false));

			blazoD = new ModelRenderer(this);
			blazoD.func_78793_a(-156.0F, -153.0F, -101.0F);
			blazoD.field_78804_l.add(new ModelBox(blazoD, 926, 0, -33.0F, 17.0F, -31.0F, 64, 112, 64, 0.0F, false));
			blazoD.field_78804_l.add(new ModelBox(blazoD, 0, 158, -25.0F, 1.0F, -25.0F, 48, 16, 48, 0.0F, false));
			blazoD.field_78804_l.add(new ModelBox(blazoD, 206, 915, -33.0F, 129.0F, -58.0F, 64, 48, 91, 0.0F, false));
			blazoD.field_78804_l.add(new ModelBox(blazoD, 0, 760, 17.0F, 164.0F, -93.0F, 13, 13, 35, 0.0F, false));
			blazoD.field_78804_l.add(new ModelBox(blazoD, 61, 725, 1.0F, 164.0F, -93.0F, 13, 13, 35, 0.0F, false));
			blazoD.field_78804_l.add(new ModelBox(blazoD, 720, 655, -16.0F, 164.0F, -93.0F, 13, 13, 35, 0.0F, false));
			blazoD.field_78804_l.add(new ModelBox(blazoD, 720, 720, -32.0F, 164.0F, -93.0F, 13, 13, 35, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, -193.0F, -106.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 1010, 478, -46.0F, -62.0F, -50.0F, 96, 80, 48, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 524, -39.0F, -31.0F, -55.0F, 79, 44, 5, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 120, 391, -66.0F, -50.0F, -33.0F, 22, 9, 16, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 222, 44.0F, -66.0F, -33.0F, 32, 16, 16, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 120, 366, 44.0F, -50.0F, -33.0F, 22, 9, 16, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 801, 542, -76.0F, -66.0F, -33.0F, 32, 16, 16, 0.0F, false));

			piernaI = new ModelRenderer(this);
			piernaI.func_78793_a(168.0F, -79.0F, 84.0F);
			piernaI.field_78804_l.add(new ModelBox(piernaI, 0, 366, -1.0F, 9.0F, -33.0F, 28, 94, 64, 0.0F, false));
			piernaI.field_78804_l.add(new ModelBox(piernaI, 0, 655, 0.0F, 0.0F, -27.0F, 19, 9, 48, 0.0F, false));
			piernaI.field_78804_l.add(new ModelBox(piernaI, 0, 712, 11.0F, 90.0F, -68.0F, 13, 13, 35, 0.0F, false));

			piernaI2 = new ModelRenderer(this);
			piernaI2.func_78793_a(-169.0F, -79.0F, 82.0F);
			piernaI2.field_78804_l.add(new ModelBox(piernaI2, 0, 0, -27.0F, 9.0F, -31.0F, 28, 94, 64, 0.0F, false));
			piernaI2.field_78804_l.add(new ModelBox(piernaI2, 120, 0, -18.0F, 0.0F, -25.0F, 19, 9, 48, 0.0F, false));
			piernaI2.field_78804_l.add(new ModelBox(piernaI2, 157, 200, -21.0F, 90.0F, -66.0F, 13, 13, 35, 0.0F, false));

			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, -42.0F, 142.0F);
			cola.field_78804_l.add(new ModelBox(cola, 0, 915, -24.0F, -246.0F, 17.0F, 54, 220, 49, 0.0F, false));
			cola.field_78804_l.add(new ModelBox(cola, 206, 1054, -11.0F, -335.4259F, -90.1097F, 29, 28, 80, 0.0F, false));
			cola.field_78804_l.add(new ModelBox(cola, 152, 152, -4.0F, -329.4259F, -122.1097F, 16, 16, 32, 0.0F, false));

			// bone and bone2 are each linked to cola through func_78792_a and are not rendered on
			// their own in func_78088_a.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, -56.0F);
			// These angles use the same units as the field_78795_f values set in func_78087_a,
			// which divides degrees by 180/π, so 0.6981 is about 40 degrees and -0.8727 about -50.
			setRotationAngle(bone, 0.6981F, 0.0F, 0.0F);
			cola.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 1023, 890, -21.0F, 10.5673F, 19.9627F, 48, 48, 90, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -239.0F, -57.0F);
			setRotationAngle(bone2, -0.8727F, 0.0F, 0.0F);
			cola.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 783, 815, -21.0F, -98.3886F, -43.5424F, 48, 48, 117, 0.0F, false));
		}

		/**
		 * Renders only the seven top-level parts; the bone children are reached only through cola.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			cuerbo.func_78785_a(scale);
			blazoI.func_78785_a(scale);
			blazoD.func_78785_a(scale);
			cabeza.func_78785_a(scale);
			piernaI.func_78785_a(scale);
			piernaI2.func_78785_a(scale);
			cola.func_78785_a(scale);
		}

		/**
		 * Writes the three angle fields directly, with no conversion.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The arms use limbSwing scaled by 0.6662, and blazoD's argument has π added. With
		 * limbSwingAmount 0, every limb and tail product is 0, so they rest at their default
		 * angle.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			this.blazoD.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.blazoI.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			// Both legs read the same func_76134_b value, and piernaI takes it with a -1 sign, so
			// the two always mirror each other.
			this.piernaI2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.piernaI.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Converts degrees to radians. A netHeadYaw of 90 gives 90 / 57.2958, about 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The tail turns on its yaw axis using the same value blazoI gets for its pitch, so
			// the two move in step.
			this.cola.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
		}
	}
}
