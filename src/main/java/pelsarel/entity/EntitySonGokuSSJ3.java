/*
 * Defines a mob that shows a boss bar, the projectile it fires and the box model it is drawn with,
 * and registers them with the mod's element system. initElements queues entity entries for the mob
 * and the projectile. On the client, preInit binds the mob to the nested model with a fixed
 * texture and the projectile to an item sprite. At runtime the mob's AI picks targets from a fixed
 * set of other mod entities, fires projectiles from the ranged callback, keeps its boss bar in
 * step every tick, and on death hands its position and world to a separate procedure. The model
 * builds its geometry once in its constructor and only changes joint angles per frame.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.HashMap;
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
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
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
import pelsarel.item.ItemKi;
import pelsarel.item.ItemSenzu;
import pelsarel.item.ItemSonGokuCosplay;
import pelsarel.item.ItemSonGokuSSJ3Cosplay;
import pelsarel.procedure.ProcedureSonGokuSSJ3Dies;

@ElementsOtakuWorld.ModElement.Tag
public class EntitySonGokuSSJ3 extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric ids passed to the two entity entries below; each entry needs its own id, so the mob
	 * and its projectile use consecutive values.
	 */
	public static final int ENTITYID = 123;
	public static final int ENTITYID_RANGED = 124;

	public EntitySonGokuSSJ3(ElementsOtakuWorld instance) {
		super(instance, 538);
	}

	/**
	 * Adds suppliers rather than built entries, so each EntityEntry is built only when the element
	 * system calls get on it. The mob entry gets spawn-egg colours; the projectile entry gets none
	 * and differs in the second tracker argument (1 instead of 3).
	 */
	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "songokussj3"), ENTITYID).name("songokussj3").tracker(64, 3, true)
				.egg(-803298, -567521).build());
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
						.id(new ResourceLocation("pelsarel", "entitybulletsongokussj3"), ENTITYID_RANGED)
						.name("entitybulletsongokussj3").tracker(64, 1, true).build());
	}

	/**
	 * Copies every biome the registry's iterator yields into an array, in iteration order. An
	 * empty registry gives an empty array, not null.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Client-only, so the renderer, model and Minecraft client classes it touches are never loaded
	 * on a dedicated server.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Each mob instance is drawn with a fresh RenderLiving over one shared model instance,
		// with 0.5f as the third constructor argument. The overridden texture getter ignores the
		// entity and always returns the same png.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> {
					return new RenderLiving(renderManager, new Modelsongokussj3(), 0.5f) {
						@Override
						protected ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("pelsarel:textures/songokussj3.png");
						}
					};
				});
		// The projectile is drawn by a RenderSnowball built with a null item; the overridden stack
		// getter supplies a one-item ItemKi stack instead, so that stack is what appears in
		// flight.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderSnowball<EntityArrowCustom>(renderManager, null, Minecraft.func_71410_x().func_175599_af()) {
					@Override
					public ItemStack func_177082_d(EntityArrowCustom entity) {
						return new ItemStack(ItemKi.block, (int) (1));
					}
				});
	}

	/**
	 * Server-side mob that fights both in melee and at range; the IRangedAttackMob methods below
	 * are the callbacks the ranged AI task uses.
	 */
	public static class EntityCustom extends EntityMob implements IRangedAttackMob {
		/**
		 * The constructor sets the hitbox arguments and a few flags, then fills five equipment
		 * slots: a senzu stack in the main hand and cosplay items in the head, chest, legs and
		 * feet slots. These are fixed at creation, so every new instance starts with the same
		 * gear.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 1100;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemSenzu.block, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemSonGokuSSJ3Cosplay.helmet, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemSonGokuCosplay.body, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemSonGokuCosplay.legs, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemSonGokuCosplay.boots, (int) (1)));
		}

		/**
		 * Registers AI tasks on two lists after the parent's setup. The field_70714_bg list holds
		 * movement and attack tasks; the field_70715_bh list holds the targeting tasks. In
		 * Minecraft's task lists a lower priority number wins when tasks compete.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 2));
			// Targeting: first retaliate against whatever hurt the mob (priority 5), then seek the
			// nearest of each listed mod entity class, with the earlier entries in this list
			// ranked higher.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false));
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.8, false));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityFreezer1.EntityCustom.class, true, false));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityFreezer2.EntityCustom.class, true, false));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityFreezer3.EntityCustom.class, true, false));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityFreezer.EntityCustom.class, true, false));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntitySaibaman.EntityCustom.class, true, false));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityCell1.EntityCustom.class, true, false));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntityCell2.EntityCustom.class, true, false));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this, EntityCell.EntityCustom.class, true, false));
			this.field_70715_bh.func_75776_a(15, new EntityAINearestAttackableTarget(this, EntityGoldenFreezer.EntityCustom.class, true, false));
			this.field_70715_bh.func_75776_a(16, new EntityAINearestAttackableTarget(this, EntityFreezerSoldiers1.EntityCustom.class, true, false));
			this.field_70715_bh.func_75776_a(17, new EntityAINearestAttackableTarget(this, EntityFreezerSoldiers2.EntityCustom.class, true, false));
			this.field_70715_bh.func_75776_a(18, new EntityAINearestAttackableTarget(this, EntityFreezerSoldiers3.EntityCustom.class, true, false));
			this.field_70714_bg.func_75776_a(19, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(20, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(21, new EntityAIOpenDoor(this, true));
			// The ranged task is added last but with priority 1, the same number as the wander
			// task; it calls func_82196_d below when it decides to shoot, using the 20 and 10
			// arguments for its timing and range.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, (double) 1.25, (int) 20, (float) 10));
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
			return 1.0f;
		}

		/**
		 * Runs the parent's death handling first, then reports the death position to the
		 * procedure.
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			// The int casts truncate toward zero rather than flooring, so a coordinate of -3.7
			// becomes -3, not -4; positive coordinates such as 12.9 become 12.
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			Entity entity = this;
			{
				// Dependencies are passed by string key in a fresh map on each death, so the
				// procedure gets the three integer coordinates and the world object under the
				// names "x", "y", "z" and "world".
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureSonGokuSSJ3Dies.executeProcedure($_dependencies);
			}
		}

		/**
		 * Sets base values for four shared attributes (15, 0.4, 985 and 120) after the parent
		 * registers its defaults. Each write is guarded by a null check, so an attribute that is
		 * not registered on this entity is skipped instead of throwing.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 15);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(985);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 120);
		}

		@Override
		public void func_184724_a(boolean swingingArms) {
		}

		/**
		 * Spawns one projectile per call, aimed from the shooter toward the target, and adds it to
		 * the mob's world. distanceFactor is not used, so every shot has the same strength
		 * whatever the range.
		 */
		@Override
		public void func_82196_d(EntityLivingBase target, float distanceFactor) {
			EntityArrowCustom entityarrow = new EntityArrowCustom(this.field_70170_p, this);
			// Aim height is the target's y plus the value from func_70047_e, minus 1.1, so shots
			// aim somewhat below that height.
			double d0 = target.field_70163_u + (double) target.func_70047_e() - 1.1D;
			double d1 = target.field_70165_t - this.field_70165_t;
			double d2 = target.field_70161_v - this.field_70161_v;
			// Adds an upward lead that grows with horizontal distance to make up for the
			// projectile's drop. Example: a target 10 blocks east and 0 north-south gives d1 = 10,
			// d2 = 0, so f1 = sqrt(100) * 0.2 = 2 and the vertical component is raised by 2.
			double f1 = MathHelper.func_76133_a(d1 * d1 + d2 * d2) * (double) 0.2f;
			// The vertical component is measured from the projectile's own spawn height, not the
			// mob's feet; 1.6F and 12.0F are passed unchanged for every shot.
			entityarrow.func_70186_c(d1, d0 - entityarrow.field_70163_u + f1, d2, 1.6F, 12.0F);
			this.field_70170_p.func_72838_d(entityarrow);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * One boss bar per mob, yellow with a progress overlay and titled with the value from
		 * func_145748_c_. It is created when the entity is constructed and shared by the three
		 * methods below.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.YELLOW,
				BossInfo.Overlay.PROGRESS);

		/**
		 * Called with a server-side player; after the parent's handling the player is added to
		 * this mob's boss bar. It is paired with func_184203_c below, which removes that player
		 * again, so the bar's set of players follows these two callbacks.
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

		/**
		 * Refreshes the boss bar on every tick, after the parent's tick logic has run.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The bar gets the quotient of the two values, so it is only in the expected 0 to 1
			// range while the first does not exceed the second. Example: 492.5 over 985 sets the
			// bar to 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Projectile type for the ranged attack; it adds no behaviour of its own and only exposes the
	 * parent's three constructors. The (World, shooter) form is used by func_82196_d, and the
	 * (World) form lets the game rebuild the entity from its registered class.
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
	 * Box model for the mob: five body boxes plus a head that carries every hair piece as a child,
	 * so the hair turns with the head.
	 */
	public static class Modelsongokussj3 extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer cabello;
		private final ModelRenderer bone2;
		private final ModelRenderer bone8;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone6;
		private final ModelRenderer bone5;
		private final ModelRenderer bone7;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer bone3;

		/**
		 * Builds all geometry once. Each part gets a pivot from func_78793_a and then boxes whose
		 * first two numbers are texture offsets, followed by corner, size, inflate and mirror
		 * arguments.
		 */
		public Modelsongokussj3() {
			// Both texture dimensions are set to 128; every texture offset used below must fall
			// inside this 128 by 128 sheet.
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 40, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 36, 37, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 25, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 32, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 24, 25, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

			cabello = new ModelRenderer(this);
			cabello.func_78793_a(0.0F, 0.0F, 0.0F);
			// From here on each hair part is attached to cabeza, so its pivot and angles are
			// relative to the head rather than to the entity.
			cabeza.func_78792_a(cabello);
			cabello.field_78804_l.add(new ModelBox(cabello, 52, 17, -4.0F, -9.0F, -5.0F, 8, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 59, -5.0F, -7.0F, -2.0F, 1, 1, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 59, -5.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 47, 63, -5.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 58, 58, 4.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 41, 62, 4.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 31, 57, 4.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 31, 57, 4.0F, -7.0F, -2.0F, 1, 1, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 23, 56, -5.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 48, 32, -4.0F, -9.0F, 4.0F, 8, 8, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 52, 15, -5.0F, -1.0F, 4.0F, 10, 1, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 16, -4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-2.0F, -10.0F, 4.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.4363F);
			// bone6 is attached to bone4 and bone8 to bone2, so their angles add on top of their
			// parent's rotation instead of the head's alone.
			cabeza.func_78792_a(bone2);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-0.4226F, 0.9063F, 1.0F);
			setRotationAngle(bone8, -0.6109F, 0.0F, 0.3491F);
			bone2.func_78792_a(bone8);
			bone8.field_78804_l.add(new ModelBox(bone8, 28, 56, 0.0F, -6.2F, -2.0F, 1, 1, 1, 0.0F, false));
			bone8.field_78804_l.add(new ModelBox(bone8, 56, 20, -1.2F, -3.2F, -3.0F, 3, 4, 3, 0.0F, false));
			bone8.field_78804_l.add(new ModelBox(bone8, 66, 66, -0.7F, -5.2F, -2.5F, 2, 2, 2, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -11.0F, -3.0F);
			setRotationAngle(bone, -0.5237F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 11, 56, -1.0F, -3.2F, 1.7F, 3, 4, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 32, 23, -1.0F, -5.0F, 0.5F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 36, 16, -1.5F, -4.0F, 0.0F, 2, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 46, 55, -2.0F, -2.0F, -0.5F, 3, 5, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 66, -0.5F, -5.0F, 2.2F, 2, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 53, 0.0F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false));

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-4.0F, -10.0F, 1.0F);
			setRotationAngle(bone4, -0.6109F, 0.0F, -0.5236F);
			cabeza.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 52, 41, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 62, 52, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 64, 39, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 52, 43, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false));

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(8.6602F, 3.5222F, 3.687F);
			setRotationAngle(bone6, -0.3491F, -0.7854F, 1.1345F);
			bone4.func_78792_a(bone6);
			bone6.field_78804_l.add(new ModelBox(bone6, 24, 16, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 60, 0, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 20, 25, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 24, 6, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false));

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -9.0F, 4.0F);
			setRotationAngle(bone5, 0.1745F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 60, 6, -2.0F, 0.0F, 1.0F, 4, 4, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 60, 48, -4.0F, 4.0F, 3.0F, 3, 3, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 12, 63, -1.5F, 4.0F, 1.0F, 3, 5, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 32, 44, -0.5F, 9.0F, 2.0F, 1, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 57, 0, -3.0F, 7.0F, 3.0F, 2, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 52, 41, -2.0F, 9.0F, 3.0F, 1, 1, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 20, 56, 1.0F, 7.0F, 3.0F, 2, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 38, 57, 1.0F, 4.0F, 3.0F, 3, 3, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 32, 51, 1.0F, 9.0F, 3.0F, 1, 1, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 49, -2.0F, 9.0F, -1.0F, 4, 7, 3, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 24, 0, -1.0F, 16.0F, -1.0F, 2, 4, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 32, 0, -0.5F, 20.0F, -1.0F, 1, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 48, 0, 2.0F, 0.0F, 0.0F, 3, 12, 3, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 24, 16, -3.0F, 17.0F, 0.0F, 1, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 0, -4.0F, 12.0F, 0.0F, 2, 5, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 20, 41, -5.0F, 0.0F, 0.0F, 3, 12, 3, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 16, 2.0F, 12.0F, 0.0F, 2, 5, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 25, 2.0F, 17.0F, 0.0F, 1, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 31, 64, -6.0F, 0.6527F, -0.9696F, 1, 5, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 36, 23, 5.0F, 5.6527F, -0.9696F, 1, 4, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 14, 49, 5.0F, 0.6527F, -0.9696F, 1, 5, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 41, -6.0F, 5.6527F, -0.9696F, 1, 4, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 66, 32, -1.0F, 0.0F, 3.0F, 2, 3, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 31, 55, -4.0F, -0.8264F, 0.9848F, 8, 1, 1, 0.0F, false));

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-3.0F, -6.0F, -5.0F);
			setRotationAngle(bone7, 0.0F, 0.0F, 0.1745F);
			cabeza.func_78792_a(bone7);
			bone7.field_78804_l.add(new ModelBox(bone7, 55, 55, -1.0F, -1.2F, 0.0F, 2, 2, 1, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 32, 49, -0.8264F, 0.7848F, 0.0F, 1, 1, 1, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 11, 49, -1.9848F, -1.0112F, 0.0F, 1, 1, 1, 0.0F, false));

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(2.0F, -8.0F, -2.0F);
			setRotationAngle(bone9, -0.4364F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone9);
			bone9.field_78804_l.add(new ModelBox(bone9, 32, 53, -1.0F, -1.0F, -1.0F, 4, 1, 1, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 60, 12, 0.0F, -3.0F, -1.0F, 3, 2, 1, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 44, 0, 1.0F, -5.0F, -1.0F, 2, 2, 1, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 32, 47, 2.0F, -6.0F, -1.0F, 1, 1, 1, 0.0F, false));

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(2.0F, -9.0F, 1.0F);
			setRotationAngle(bone10, -0.5236F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone10);
			bone10.field_78804_l.add(new ModelBox(bone10, 0, 41, -2.0F, -2.0F, -2.0F, 5, 3, 5, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 47, 48, -1.5F, -4.0F, -2.0F, 4, 2, 5, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 56, 27, -1.0F, -6.0F, -1.0F, 3, 2, 3, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 40, 32, -0.5F, -8.0F, -0.5F, 2, 2, 2, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 15, 44, 0.0F, -9.0F, 0.0F, 1, 1, 1, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, -9.0F, -4.0F);
			setRotationAngle(bone3, -0.5236F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 15, 41, -1.0F, -2.0F, 0.0F, 3, 2, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 29, 41, 0.0F, -4.0F, 0.0F, 2, 2, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 28, 6, 1.0F, -5.0F, 0.0F, 1, 1, 1, 0.0F, false));
		}

		/**
		 * Draws only the six root parts; the hair bones are never drawn directly and reach the
		 * screen only through being children of cabeza. A new part added as a root must be added
		 * here too, or it stays invisible.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			piede.func_78785_a(scale);
			pieIz.func_78785_a(scale);
			cuerpo.func_78785_a(scale);
			brazod.func_78785_a(scale);
			brazoiz.func_78785_a(scale);
			cabeza.func_78785_a(scale);
		}

		/**
		 * Writes the three angle fields in radians, not degrees. For example -0.5236 is about -30
		 * degrees and 0.1745 about 10 degrees.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Sets joint angles each frame from the walk cycle and head direction; these overwrite the
		 * values from the constructor for the parts they touch, while the hair bones keep their
		 * fixed angles.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// The two legs use the same cosine with opposite signs, so they swing in opposite
			// directions. Example: limbSwing 0 and limbSwingAmount 1 give piede 1 radian and pieIz
			// -1 radian.
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			// The arms swing slower than the legs (0.6662 against 1.0), and the PI offset puts the
			// two arms in opposite phase: at limbSwing 0 and amount 1, brazoiz gets 1 and brazod
			// gets cos(PI) = -1.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Converts the head yaw and pitch from degrees to radians by dividing by 180/PI, so a
			// yaw of 90 degrees becomes about 1.5708; the hair follows because it is attached to
			// cabeza.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
