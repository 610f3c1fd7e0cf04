/*
 * Defines a hostile mob that fights in melee and also fires projectiles, along with the projectile
 * class and a hand-built box model that draws the mob. initElements queues deferred builders for
 * both entity types under the "pelsarel" namespace. The client-only preInit attaches a textured
 * living renderer to the mob and an item-sprite renderer to the projectile. At runtime,
 * EntityCustom sets its stats and worn gear when constructed, registers its movement and targeting
 * goals, and spawns an EntityArrowCustom aimed at its target on each ranged attack. When the mob
 * dies, its truncated coordinates and world are handed to ProcedureFreezer1Dies in a string-keyed
 * map.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.Supplier;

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
import net.minecraft.entity.ai.EntityAIOpenDoor;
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
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemFreezer1Cosplay;
import pelsarel.item.ItemKi;
import pelsarel.procedure.ProcedureFreezer1Dies;

/**
 * Holds no per-instance state of its own; the nested classes do the entity, projectile and model
 * work, and this element only registers them.
 */
@ElementsOtakuWorld.ModElement.Tag
public class EntityFreezer1 extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id for the mob entry, paired with the "freezer1" resource name in initElements; the
	 * projectile entry uses the next value.
	 */
	public static final int ENTITYID = 131;

	public static final int ENTITYID_RANGED = 132;

	public EntityFreezer1(ElementsOtakuWorld instance) {
		super(instance, 546);
	}

	/**
	 * Each entry is wrapped in a Supplier, so EntityEntryBuilder does not run here; it runs only
	 * when the supplier in elements.entities is called. Only the mob entry gets a spawn egg, and
	 * the two entries differ in their second tracker argument (3 versus 1).
	 */
	@Override
	public void initElements() {
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)

				.id(new ResourceLocation("pelsarel", "freezer1"), ENTITYID).name("freezer1").tracker(64, 3, true).egg(-2723711, -9620337)

				.build());
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)

				.id(new ResourceLocation("pelsarel", "entitybulletfreezer1"), ENTITYID_RANGED).name("entitybulletfreezer1").tracker(64, 1, true)

				.build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Runs on the client side only. Both handlers are factories that take the render manager, so
	 * the renderers are built later from each manager rather than here. The mob's anonymous
	 * RenderLiving uses a new Modelfreezer1 and 0.5f, and it returns the same texture path
	 * whatever entity is passed.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {

		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelfreezer1(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/freezer1.png");
					}
				});
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderSnowball<EntityArrowCustom>(renderManager, null, Minecraft.func_71410_x().func_175599_af()) {
					// Returns a new one-item ItemKi.block stack on every call and ignores the
					// entity argument, so all projectiles look alike.
					@Override
					public ItemStack func_177082_d(EntityArrowCustom entity) {
						return new ItemStack(ItemKi.block, (int) (1));
					}
				});
	}

	/**
	 * An EntityMob that also implements IRangedAttackMob, so it carries melee goals as well as the
	 * ranged callback func_82196_d below.
	 */
	public static class EntityCustom extends EntityMob implements IRangedAttackMob {

		/**
		 * The head, chest and feet slots are filled on every construction, so each instance starts
		 * with the three ItemFreezer1Cosplay pieces; no leg item is set.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 200;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemFreezer1Cosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemFreezer1Cosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemFreezer1Cosplay.boots, (int) (1)));
		}

		/**
		 * Goals go into two lists. field_70714_bg receives the movement, melee, door and ranged
		 * goals, while field_70715_bh receives the hurt-by and nearest-attackable goals. super
		 * runs first, so any goals it adds are kept alongside these.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1D));
			field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 0.8));
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.2D, true));
			// Adds one nearest-attackable goal per target class, at priorities 7 through 20 in
			// order. To add another target type, append a line with the next unused priority in
			// field_70715_bh.
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntitySonGoku.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntitySonGokuSSJ.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntitySonGokuSSJ2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntitySonGokuSSJ3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntityVegeta.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this, EntityVegetaSSJ.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(15, new EntityAINearestAttackableTarget(this, EntityPiccolo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(16, new EntityAINearestAttackableTarget(this, EntityNamekian1.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(17, new EntityAINearestAttackableTarget(this, EntityNamekian2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(18, new EntityAINearestAttackableTarget(this, EntityNamekian3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(19, new EntityAINearestAttackableTarget(this, EntityAsta.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(20, new EntityAINearestAttackableTarget(this, EntityVegetaSSJBlue.EntityCustom.class, true, true));
			this.field_70714_bg.func_75776_a(21, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(22, new EntityAIBreakDoor(this));
			this.field_70714_bg.func_75776_a(23, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(24, new EntityAIOpenDoor(this, true));
			// Added last, but it shares priority 1 with EntityAIWander. It takes this mob as its
			// IRangedAttackMob, which is why func_82196_d must stay implemented.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25D, 20, 10.0F));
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

		/**
		 * The hurt and death sounds below are looked up by name in SoundEvent.field_187505_a on
		 * every call; nothing is cached in a field.
		 */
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
			return 1;
		}

		/**
		 * DamageSource.field_76379_h is compared by reference and rejected with false before super
		 * is reached. Every other source goes to super unchanged.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * super runs first, so the base death handling finishes before the procedure is called.
		 * The coordinates are cast with (int), which truncates toward zero: a mob at x = -3.7
		 * gives -3, not -4, while 3.7 gives 3.
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			Entity entity = this;
			World world = this.field_70170_p;
			{
				// The key strings "x", "y", "z" and "world" are the only link to
				// ProcedureFreezer1Dies. Renaming a key here changes what that procedure finds
				// under that name. The coordinates go in as boxed Integers.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureFreezer1Dies.executeProcedure($_dependencies);
			}
		}

		/**
		 * After super sets up the base attributes, four base values are overwritten: 0, 0.3, 352
		 * and 17. Each write is guarded by a null test on the same func_110148_a lookup, so a
		 * lookup that yields null is skipped instead of throwing.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(352);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(17);
		}

		/**
		 * Empty body, so the boolean passed in by the caller has no effect on this mob.
		 */
		public void func_184724_a(boolean swingingArms) {
		}

		/**
		 * Builds a fresh projectile with this mob as shooter. d1 and d2 are the horizontal offsets
		 * to the target, and d0 is the target's field_70163_u plus func_70047_e() minus 1.1. f1
		 * adds 0.2 of the horizontal distance as extra rise. Example: a target 10 blocks along x
		 * with no z offset gives d1 = 10, d2 = 0 and f1 = sqrt(100) * 0.2, about 2.0, so a farther
		 * target gets a higher aim.
		 */
		public void func_82196_d(EntityLivingBase target, float flval) {
			EntityArrowCustom entityarrow = new EntityArrowCustom(field_70170_p, this);
			double d0 = target.field_70163_u + (double) target.func_70047_e() - 1.1D;
			double d1 = target.field_70165_t - this.field_70165_t;
			double d2 = target.field_70161_v - this.field_70161_v;
			double f1 = MathHelper.func_76133_a(d1 * d1 + d2 * d2) * (double) 0.2f;
			// The vertical part subtracts entityarrow.field_70163_u, read from the arrow already
			// built with this mob as shooter, so the arrow must be created before this line. The
			// direction (d1, vertical, d2) is passed with 1.6F and 12.0F.
			entityarrow.func_70186_c(d1, d0 - entityarrow.field_70163_u + f1, d2, 1.6F, 12.0F);
			// Spawns the arrow into the mob's own world; no reference to it is kept afterwards.
			this.field_70170_p.func_72838_d(entityarrow);
		}
	}

	/**
	 * Adds no behaviour to EntityTippedArrow, only three pass-through constructors. The (World,
	 * shooter) form is the one that func_82196_d uses.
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
	 * Box model with seven top-level parts, each with a pivot and boxes, plus three child parts
	 * hung from the head and the tail.
	 */
	public static class Modelfreezer1 extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer cola;
		private final ModelRenderer bone3;

		/**
		 * The two 128 values are assigned before any ModelRenderer is created from this model.
		 * Each part's boxes are placed relative to the pivot set on the line before them.
		 */
		public Modelfreezer1() {
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 44, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 32, 36, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 13, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 16, 36, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 26, 29, -7.0F, -1.0F, -3.0F, 7, 1, 6, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 0, 33, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 24, 0, 0.0F, -1.0F, -3.0F, 7, 1, 6, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -9.0F, -4.0F, 8, 9, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 32, 11, -5.0F, -6.0F, -5.0F, 10, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 32, 9, -5.0F, -6.0F, 4.0F, 10, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 48, 37, 4.0F, -6.0F, -4.0F, 1, 1, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 44, 28, -5.0F, -6.0F, -4.0F, 1, 1, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 44, 0, -5.0F, -5.0F, -1.0F, 1, 3, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 0, 4.0F, -5.0F, -1.0F, 1, 3, 2, 0.0F, false));

			// bone and bone2 are attached to cabeza with mirrored pivots (x = -4 and x = 4) and z
			// rotations of equal size and opposite sign, so they lean out symmetrically. Because
			// they are children of cabeza, they are not drawn on their own.
			bone = new ModelRenderer(this);
			bone.func_78793_a(-4.0F, -8.0F, 0.0F);
			setRotationAngle(bone, 0.0F, 0.0F, -1.0472F);
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 0, 22, -1.5F, -1.0F, -1.5F, 3, 2, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 20, 20, -1.0F, -5.0F, -1.0F, 2, 4, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 6, -0.5F, -6.0F, -0.5F, 1, 1, 1, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(4.0F, -8.0F, 0.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, 1.0472F);
			cabeza.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 17, -1.5F, -1.0F, -1.5F, 3, 2, 3, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -1.0F, -5.0F, -1.0F, 2, 4, 2, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 6, -0.5F, -6.0F, -0.5F, 1, 1, 1, 0.0F, false));

			// cola keeps its -0.2618F x rotation during animation, because func_78087_a only
			// rewrites its field_78796_g.
			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 10.0F, 1.0F);
			setRotationAngle(cola, -0.2618F, 0.0F, 0.0F);
			cola.field_78804_l.add(new ModelBox(cola, 0, 17, -2.0F, -2.0F, 0.0F, 4, 4, 12, 0.0F, false));

			// bone3's pivot sits at z = 12, the far end of cola's box, which runs from z = 0 and
			// is 12 deep. The tip segment therefore continues from the end of the tail with its
			// own 0.5236F tilt.
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 12.0F);
			setRotationAngle(bone3, 0.5236F, 0.0F, 0.0F);
			cola.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 43, 0, -1.0F, -1.0F, -1.0F, 2, 2, 7, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 20, 17, -0.5F, -0.5F, 6.0F, 1, 1, 2, 0.0F, false));
		}

		/**
		 * Draws the seven top-level parts at the given scale. bone, bone2 and bone3 are left out
		 * here because they were attached as children with func_78792_a. The pose comes from
		 * func_78087_a, not from the motion arguments here.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			piede.func_78785_a(scale);
			pieIz.func_78785_a(scale);
			cuerpo.func_78785_a(scale);
			brazod.func_78785_a(scale);
			brazoiz.func_78785_a(scale);
			cabeza.func_78785_a(scale);
			cola.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation fields directly. It is called only during construction, for
		 * cola and the child parts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The arms share the argument limbSwing * 0.6662F, with brazod's shifted by π. The legs
		 * use limbSwing * 1F with opposite signs, so they mirror each other. The head angles
		 * divide degrees by 180/π, so a netHeadYaw of 90 gives about 1.571. cola's yaw uses
		 * exactly brazoiz's formula, so the tail moves in step with that arm.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.cola.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
