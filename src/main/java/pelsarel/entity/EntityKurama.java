/*
 * Defines a large hostile boss mob, the projectile it fires and the box model that draws it.
 * initElements queues registration suppliers for both entity classes under ENTITYID and
 * ENTITYID_RANGED. The client-only preInit binds a renderer to each class: the mob is drawn with
 * Modelkurama and one fixed texture, and the projectile as an item. EntityCustom sets up its AI
 * tasks, attributes and armor when built, hands itself to ProcedureKuramaOnEntityTickUpdate from
 * func_70030_z, fires EntityArrowCustom from func_82196_d, and keeps a BossInfoServer updated from
 * its own overrides. Modelkurama builds a fixed tree of boxes once, and each frame it changes
 * angles on root parts only.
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
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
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
import pelsarel.item.ItemBijuuDama;
import pelsarel.item.ItemNarutoChakraModeCosplay;
import pelsarel.procedure.ProcedureKuramaOnEntityTickUpdate;

/**
 * Declares no instance fields of its own. The entity, projectile and model types are static nested
 * classes, so none of them needs an instance of this outer class to be created.
 */
@ElementsOtakuWorld.ModElement.Tag
public class EntityKurama extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id registered with the "kurama" resource location. It sits beside ENTITYID_RANGED in
	 * the same initElements call, so the two values must stay distinct.
	 */
	public static final int ENTITYID = 161;
	/**
	 * Numeric id for the projectile entry that is registered next to the mob entry.
	 */
	public static final int ENTITYID_RANGED = 162;

	/**
	 * Passes the mod instance and 577 to the superclass constructor unchanged. The only other
	 * thing the class holds is the two static ids.
	 */
	public EntityKurama(ElementsOtakuWorld instance) {
		super(instance, 577);
	}

	/**
	 * Adds two suppliers rather than finished entries, so each EntityEntryBuilder chain runs only
	 * when whoever drains elements.entities invokes it. The mob entry gets the name "kurama", a
	 * tracking range of 100 with an update every 3 ticks and velocity updates on, and a spawn egg
	 * with two colors. The projectile entry uses range 64, updates every tick and has no egg, so
	 * it cannot be spawned from an egg.
	 */
	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "kurama"), ENTITYID).name("kurama").tracker(100, 3, true)
				.egg(-1462450, -12678).build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("pelsarel", "entitybulletkurama"), ENTITYID_RANGED).name("entitybulletkurama").tracker(64, 1, true).build());
	}
    private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}
	/**
	 * Marked client-only, so the renderer classes referenced inside are not loaded on a dedicated
	 * server. Each call pairs an entity class with a factory that receives the render manager. The
	 * factories run when the renderers are created, not at this point.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelkurama(), 20f) {
					// Builds a new ResourceLocation on every call, but the path never changes, so
					// every instance of the mob shares one texture.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/kurama.png");
					}
				});
        // Draws the projectile the way thrown items are drawn. func_177082_d is overridden to
        // return a single ItemBijuuDama.block stack for every projectile, whatever entity is
        // passed in.
        RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderSnowball(renderManager, null, Minecraft.func_71410_x().func_175599_af()) {
            @Override
            public ItemStack func_177082_d(Entity entity) {
                return new ItemStack(ItemBijuuDama.block, (int) (1));
            }
        });
	}

	/**
	 * Hostile mob that can also attack at range. Movement and combat tasks go into field_70714_bg
	 * and targeting tasks into field_70715_bh. Stats come from func_110147_ax, and damage
	 * filtering from func_70097_a. The BossInfoServer field is fed through three overrides at the
	 * end of the class.
	 */
	public static class EntityCustom extends EntityMob implements IRangedAttackMob {
		/**
		 * Runs for every new instance built from a World, so each mob starts with four fresh armor
		 * stacks. The helmet, body, legs and boots from ItemNarutoChakraModeCosplay go one per
		 * slot.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(15f, 30f);
			field_70728_aV = 1350;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();

			// Each of the four calls targets a different EntityEquipmentSlot, so none of the
			// stacks overwrites another. Each stack has a count of 1.
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemNarutoChakraModeCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemNarutoChakraModeCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemNarutoChakraModeCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemNarutoChakraModeCosplay.boots, (int) (1)));
		}

		/**
		 * Calls super first so that tasks added by the parent stay registered. It then adds
		 * movement and combat tasks at priorities 1 to 5 and targeting tasks at 6 to 13. In the AI
		 * task lists, lower numbers are the higher priorities when tasks compete.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 2));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 3));
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, (double) 1.5, true));
			// Makes the mob target whatever last damaged it. The false flag means it does not call
			// nearby allies for help, and the empty class array excludes no attacker type.
			this.field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false, new Class[0]));
			// This entry and the six after it each seek the nearest instance of one specific
			// entity class. The first true flag asks for a line-of-sight check, and the second
			// limits targeting to nearby entities.
			this.field_70715_bh.func_75776_a(7,
					new EntityAINearestAttackableTarget<>(this, EntityMadaraUchiha.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8,
					new EntityAINearestAttackableTarget<>(this, EntityMadaraSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9,
					new EntityAINearestAttackableTarget<>(this, EntityMadaraJinchuriki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10,
					new EntityAINearestAttackableTarget<>(this, EntityKaguyaOtsutsuki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11,
					new EntityAINearestAttackableTarget<>(this, EntityRevivedJounin.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12,
					new EntityAINearestAttackableTarget<>(this, EntityRevivedJounin2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13,
					new EntityAINearestAttackableTarget<>(this, EntityRevivedJounin3.EntityCustom.class, true, true));

			// Adds the ranged task that leads to func_82196_d. Its arguments are a move speed of
			// 1.25, an interval of 20 ticks between attacks and a maximum range of 10.0 blocks.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25, 20, 10.0F));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u() {

			return null;
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) (SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")));
		}

		/**
		 * Looks up the registry entry by key and casts it on every call. The DamageSource argument
		 * is never read, so every kind of hit yields the same sound.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) (SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt")));
		}

		/**
		 * Same lookup-and-cast pattern as the hurt sound, with the generic death key.
		 */
		public SoundEvent func_184615_bR() {
			return (SoundEvent) (SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death")));
		}

		protected float func_70599_aP() {
			return 1;
		}

		/**
		 * Tests the source by reference identity against three specific DamageSource constants,
		 * before the parent sees the hit. For those three, the method returns false and the parent
		 * damage handling never runs. Every other source, including null if one is passed, falls
		 * through to super with the amount unchanged.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Runs the parent logic first. It then builds a new dependency map on every call, holding
		 * only this entity under the key "entity", and passes it to
		 * ProcedureKuramaOnEntityTickUpdate. The procedure reads its input from that map, so the
		 * key must match what it looks up.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;

			{
				Entity entity = this;
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureKuramaOnEntityTickUpdate.executeProcedure($_dependencies);
			}
		}

		/**
		 * Overrides base values after the parent has set up its attributes: 25, 0.8, 1020 and 200,
		 * in that order. Each attribute is looked up twice. The null check on the first lookup
		 * means an attribute missing from the map is skipped, instead of causing a
		 * NullPointerException on the second.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.8);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1020);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(200);
		}

		@Override
		public void func_184724_a(boolean swingingArms) {


		}

		/**
		 * Creates a projectile owned by this mob in the mob's world, aims it from its own position
		 * toward the target, and adds it to the world. Per attack, only the target's position and
		 * the value of its func_70047_e change the result.
		 */
		@Override
		public void func_82196_d(EntityLivingBase target, float distanceFactor) {
			EntityArrowCustom entityarrow = new EntityArrowCustom(this.field_70170_p, (EntityLivingBase) this);
	        // The aim height is the target's y plus the value its func_70047_e returns, minus 1.1.
	        // For a target at y 64 with a value of 1.6, that gives 64.5.
	        double d0 = target.field_70163_u + (double) target.func_70047_e() - 1.1D;
	        double d1 = target.field_70165_t - this.field_70165_t;
	        // The vertical offset is measured from the projectile's own y, not from the mob's y.
	        // The horizontal offsets d1 and d3 are measured between the two entities.
	        double d2 = d0 - entityarrow.field_70163_u;
	        double d3 = target.field_70161_v - this.field_70161_v;
	        // Adds an upward lead that grows with horizontal distance. For d1 = 3 and d3 = 4,
	        // func_76133_a receives 25, and its result is scaled by 0.2 before being added to the
	        // vertical component.
	        double f1 = MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double) 0.2F;
	        // Passes the offset (d1, d2 + f1, d3) directly as the direction, followed by 1.6F and
	        // 12.0F. Nothing here scales the offset first.
	        entityarrow.func_70186_c(d1, d2 + f1, d3, 1.6F, 12.0F);
	        // field_70170_p is the same world passed to the projectile's constructor. The
	        // projectile joins that world only with this call.
	        this.field_70170_p.func_72838_d(entityarrow);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Initialised once per instance, after the superclass constructor has returned, so nothing
		 * the parent constructor reaches can see it. YELLOW and NOTCHED_6 stay fixed for the bar's
		 * lifetime. func_145748_c_ is called only here.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.YELLOW,
				BossInfo.Overlay.NOTCHED_6);

		/**
		 * Lets the parent hook run first, then forwards the same player to bossInfo. The paired
		 * hook below forwards players in the same way through a different bossInfo method, so the
		 * two must stay matched.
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
		 * After the parent update, sends bossInfo the quotient of func_110143_aJ and
		 * func_110138_aP on every call. For example, 510 over 1020 gives 0.5. This is float
		 * division, so a zero divisor gives infinity or NaN rather than an exception.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}
	/**
	 * As a separate class, it gets its own registry entry and its own renderer from preInit. All
	 * flight and hit behaviour comes unchanged from EntityTippedArrow, and each constructor
	 * forwards its arguments straight to the parent.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
        public EntityArrowCustom(World worldIn) {
            super(worldIn);
        }

        public EntityArrowCustom(World worldIn, double x, double y, double z) {
            super(worldIn, x, y, z);
        }

        /**
         * The form used by func_82196_d, which passes the firing mob as the shooter.
         */
        public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
            super(worldIn, shooter);
        }
    }

	/**
	 * All boxes and parent-child links are fixed in the constructor. Afterwards only func_78087_a
	 * changes anything, and it writes angles on root parts only. The fields are final, so the part
	 * tree cannot be swapped after construction.
	 */
	public static class Modelkurama extends ModelBase {
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer patadelanteraI;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer patadelanterad;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer patatracerad;
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;
		private final ModelRenderer patatraceraI;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer colas;
		private final ModelRenderer cola1;
		private final ModelRenderer bone10;
		private final ModelRenderer cola2;
		private final ModelRenderer bone11;
		private final ModelRenderer cola3;
		private final ModelRenderer bone12;
		private final ModelRenderer cola4;
		private final ModelRenderer bone13;
		private final ModelRenderer cola5;
		private final ModelRenderer bone14;
		private final ModelRenderer cola6;
		private final ModelRenderer bone15;
		private final ModelRenderer cola7;
		private final ModelRenderer bone16;
		private final ModelRenderer cola8;
		private final ModelRenderer bone17;
		private final ModelRenderer cola9;
		private final ModelRenderer bone18;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone22;
		private final ModelRenderer bone19;
		private final ModelRenderer bone20;
		private final ModelRenderer bone21;

		/**
		 * Sets field_78090_t and field_78089_u to 2000 before any part is made. Each ModelBox then
		 * takes texture offsets, a starting corner, three sizes, an inflation of 0 and false for
		 * mirroring. The largest offsets used below are 1875 and 1883.
		 */
		public Modelkurama() {
			field_78090_t = 2000;
			field_78089_u = 2000;

			// Root part placed with func_78793_a at (0, 24, 0). The constructor gives it no
			// angles, and func_78087_a never touches it, so the body keeps one pose.
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);


			// The first box is a 160 by 160 by 160 block with its corner at (-83, -352, -152). The
			// next box continues from z 8, which is where this one ends (-152 + 160).
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 606, 1536, -83.0F, -352.0F, -152.0F, 160, 160, 160, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 1600, -83.0F, -352.0F, 8.0F, 160, 128, 272, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 893, 1877, -67.0F, -352.0F, 280.0F, 128, 112, 16, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 1748, -54.0F, -336.0F, 296.0F, 96, 96, 16, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 834, 1306, -67.0F, -368.0F, -98.0F, 128, 16, 208, 0.0F, false));

			// Attached under cuerpo with func_78792_a, so it is drawn only through cuerpo. Its own
			// fixed angles come from setRotationAngle.
			bone = new ModelRenderer(this);
			bone.func_78793_a(-80.0F, -254.0F, 82.0F);
			setRotationAngle(bone, -0.8727F, 0.0F, 0.0F);
			cuerpo.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 373, 1511, 1.0F, 42.2567F, -28.2846F, 154, 52, 26, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 386, 1423, 3.0F, 32.2567F, -4.2846F, 150, 50, 10, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 1106, 1643, 19.0F, -155.7433F, 127.7154F, 114, 22, 18, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 1143, 1593, 31.0F, -161.7433F, 145.7154F, 84, 22, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 1148, 1548, 33.0F, -167.7433F, 149.7154F, 80, 22, 6, 0.0F, false));

			// Root part with no angles at build time. func_78087_a writes its field_78795_f from
			// limbSwing every frame, and bone2 and bone3, attached below it, move with it.
			patadelanteraI = new ModelRenderer(this);
			patadelanteraI.func_78793_a(67.0F, -214.0F, -101.0F);


			patadelanteraI.field_78804_l.add(new ModelBox(patadelanteraI, 1665, 350, 10.0F, 222.0F, -3.0F, 32, 16, 32, 0.0F, false));
			patadelanteraI.field_78804_l.add(new ModelBox(patadelanteraI, 1800, 258, 9.0F, 206.0F, 13.0F, 34, 16, 46, 0.0F, false));
			patadelanteraI.field_78804_l.add(new ModelBox(patadelanteraI, 1800, 365, 4.0F, 74.0F, 65.0F, 44, 36, 38, 0.0F, false));
			patadelanteraI.field_78804_l.add(new ModelBox(patadelanteraI, 1875, 140, 4.0F, 58.0F, 89.0F, 44, 16, 14, 0.0F, false));

			// Child of patadelanteraI with fixed angles. It is not drawn directly, only through
			// its parent.
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-10.0F, 212.0F, 140.0F);
			setRotationAngle(bone2, -0.4363F, 0.0F, 0.0F);
			patadelanteraI.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 1665, 250, 22.0F, 16.7619F, -117.5009F, 28, 50, 16, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 1515, 233, 20.0F, -77.2381F, -109.5009F, 32, 122, 32, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-79.0F, 17.0F, 24.0F);
			setRotationAngle(bone3, 0.8727F, 0.0F, 0.0F);
			patadelanteraI.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 1725, 0, 77.0F, -55.2567F, -33.2846F, 20, 64, 64, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 1508, 33, 81.0F, -39.2567F, -23.2846F, 48, 130, 44, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 1725, 150, 81.0F, -49.2567F, -21.2846F, 36, 10, 40, 0.0F, false));

			// Mirror of patadelanteraI on the negative-x side, with matching box sizes.
			// func_78087_a drives it half a cycle out of step with patadelanteraI.
			patadelanterad = new ModelRenderer(this);
			patadelanterad.func_78793_a(-83.0F, -217.0F, -107.0F);


			patadelanterad.field_78804_l.add(new ModelBox(patadelanterad, 1525, 875, -36.0F, 225.0F, 3.0F, 32, 16, 32, 0.0F, false));
			patadelanterad.field_78804_l.add(new ModelBox(patadelanterad, 1708, 865, -37.0F, 209.0F, 19.0F, 34, 16, 46, 0.0F, false));
			patadelanterad.field_78804_l.add(new ModelBox(patadelanterad, 1825, 765, -42.0F, 77.0F, 71.0F, 44, 36, 38, 0.0F, false));
			patadelanterad.field_78804_l.add(new ModelBox(patadelanterad, 1865, 625, -42.0F, 61.0F, 95.0F, 44, 16, 14, 0.0F, false));

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-40.0F, 215.0F, 146.0F);
			setRotationAngle(bone4, -0.4363F, 0.0F, 0.0F);
			patadelanterad.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 1700, 740, 6.0F, 16.7619F, -117.5009F, 28, 50, 16, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 1515, 675, 4.0F, -77.2381F, -109.5009F, 32, 122, 32, 0.0F, false));

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(-109.0F, 20.0F, 30.0F);
			setRotationAngle(bone5, 0.8727F, 0.0F, 0.0F);
			patadelanterad.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 1708, 465, 97.0F, -55.2567F, -33.2846F, 20, 64, 64, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 1500, 440, 65.0F, -39.2567F, -23.2846F, 48, 130, 44, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 1725, 650, 77.0F, -49.2567F, -21.2846F, 36, 10, 40, 0.0F, false));

			// Holds one box of its own; the rest of this leg hangs from bone8 and bone9.
			patatracerad = new ModelRenderer(this);
			patatracerad.func_78793_a(-78.0F, -217.0F, 223.0F);


			patatracerad.field_78804_l.add(new ModelBox(patatracerad, 398, 911, -20.0F, 225.0F, -46.0F, 32, 16, 32, 0.0F, false));

			// Placed at (-91, 241, -223). Added to the parent's (-78, -217, 223), this sums to y
			// 24 and z 0, the same y and z used for cuerpo.
			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-91.0F, 241.0F, -223.0F);
			setRotationAngle(bone8, -0.5236F, 0.0F, 0.0F);
			patatracerad.func_78792_a(bone8);
			bone8.field_78804_l.add(new ModelBox(bone8, 573, 898, 72.0F, -157.5F, 159.0185F, 30, 48, 16, 0.0F, false));
			bone8.field_78804_l.add(new ModelBox(bone8, 606, 1018, 70.0F, -265.5F, 61.0185F, 34, 72, 38, 0.0F, false));
			bone8.field_78804_l.add(new ModelBox(bone8, 786, 1031, 70.0F, -337.5F, 41.0185F, 34, 88, 20, 0.0F, false));
			bone8.field_78804_l.add(new ModelBox(bone8, 718, 906, 72.0F, -249.5F, 49.0185F, 30, 66, 12, 0.0F, false));
			bone8.field_78804_l.add(new ModelBox(bone8, 848, 911, 74.0F, -265.5F, 99.0185F, 28, 72, 6, 0.0F, false));
			bone8.field_78804_l.add(new ModelBox(bone8, 398, 993, 68.0F, -349.5F, 61.0185F, 38, 84, 56, 0.0F, false));

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(-91.0F, 248.0F, -212.0F);
			setRotationAngle(bone9, 1.0472F, 0.0F, 0.0F);
			patatracerad.func_78792_a(bone9);
			bone9.field_78804_l.add(new ModelBox(bone9, 968, 898, 70.0F, 124.0185F, 154.5F, 34, 40, 18, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 1131, 898, 72.0F, 124.0185F, 172.5F, 30, 20, 14, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 1123, 1031, 72.0F, 102.0185F, 138.5F, 30, 46, 16, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 1268, 923, 74.0F, 68.0185F, 144.5F, 26, 34, 10, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 943, 1011, 70.0F, 50.0185F, 154.5F, 34, 74, 38, 0.0F, false));

			// Counterpart of patatracerad with the same child layout. func_78087_a gives it the
			// same swing term with the opposite sign.
			patatraceraI = new ModelRenderer(this);
			patatraceraI.func_78793_a(55.0F, -217.0F, 228.0F);


			patatraceraI.field_78804_l.add(new ModelBox(patatraceraI, 386, 1156, 7.0F, 225.0F, -51.0F, 32, 16, 32, 0.0F, false));

			// Placed at (-64, 241, -228). Added to the parent's (55, -217, 228), this again sums
			// to y 24 and z 0.
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-64.0F, 241.0F, -228.0F);
			setRotationAngle(bone6, -0.5236F, 0.0F, 0.0F);
			patatraceraI.func_78792_a(bone6);
			bone6.field_78804_l.add(new ModelBox(bone6, 556, 1168, 72.0F, -157.5F, 159.0185F, 30, 48, 16, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 381, 1261, 70.0F, -265.5F, 61.0185F, 34, 72, 38, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 573, 1268, 70.0F, -337.5F, 41.0185F, 34, 88, 20, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 693, 1168, 72.0F, -249.5F, 49.0185F, 30, 66, 12, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 818, 1168, 74.0F, -265.5F, 99.0185F, 28, 72, 6, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 711, 1261, 68.0F, -349.5F, 61.0185F, 38, 84, 56, 0.0F, false));

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-64.0F, 248.0F, -217.0F);
			setRotationAngle(bone7, 1.0472F, 0.0F, 0.0F);
			patatraceraI.func_78792_a(bone7);
			bone7.field_78804_l.add(new ModelBox(bone7, 1256, 1036, 70.0F, 124.0185F, 154.5F, 34, 40, 18, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 1393, 936, 72.0F, 124.0185F, 172.5F, 30, 20, 14, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 943, 1173, 72.0F, 102.0185F, 138.5F, 30, 46, 16, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 1393, 1048, 74.0F, 68.0185F, 144.5F, 26, 34, 10, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 1081, 1143, 70.0F, 50.0185F, 154.5F, 34, 74, 38, 0.0F, false));

			// Root part holding all nine tails. func_78087_a writes its field_78796_g each frame,
			// which moves every cola and bone below it together.
			colas = new ModelRenderer(this);
			colas.func_78793_a(0.0F, -278.0F, 301.0F);


			// Each tail gets its own angle triple, so the tails fan out in mirrored pairs around
			// cola5. cola1 and cola9 differ in the sign of their y and z angles (0.1745, 1.0472
			// against -0.1745, -1.0472). The pairs cola2/cola8, cola3/cola7 and cola4/cola6 follow
			// the same sign pattern.
			cola1 = new ModelRenderer(this);
			cola1.func_78793_a(-18.0F, 59.0F, -358.0F);
			setRotationAngle(cola1, -0.0873F, 0.1745F, 1.0472F);
			colas.func_78792_a(cola1);
			cola1.field_78804_l.add(new ModelBox(cola1, 11, 61, -37.0719F, -114.6468F, 321.6799F, 16, 16, 48, 0.0F, false));
			cola1.field_78804_l.add(new ModelBox(cola1, 6, 6, -37.0719F, -122.6468F, 333.6799F, 16, 8, 36, 0.0F, false));
			cola1.field_78804_l.add(new ModelBox(cola1, 218, 43, -39.0719F, -130.6468F, 369.6799F, 20, 32, 48, 0.0F, false));
			cola1.field_78804_l.add(new ModelBox(cola1, 23, 206, -39.0719F, -216.6468F, 161.6799F, 20, 32, 48, 0.0F, false));
			cola1.field_78804_l.add(new ModelBox(cola1, 81, 218, -41.0719F, -216.6468F, 337.6799F, 24, 32, 80, 0.0F, false));
			cola1.field_78804_l.add(new ModelBox(cola1, 18, 11, -41.0719F, -224.6468F, 209.6799F, 24, 48, 128, 0.0F, false));
			cola1.field_78804_l.add(new ModelBox(cola1, 236, 198, -39.0719F, -194.6468F, 417.6799F, 20, 74, 22, 0.0F, false));

			// Placed at (0, 0, 0) inside cola1. bone10 through bone18 all use the same triple
			// (-0.7854, 0, 0), so each tail's end section is angled the same way relative to its
			// own cola.
			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone10, -0.7854F, 0.0F, 0.0F);
			cola1.func_78792_a(bone10);
			bone10.field_78804_l.add(new ModelBox(bone10, 18, 348, -39.0719F, -397.923F, 193.4153F, 20, 32, 32, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 136, 348, -41.0719F, -449.923F, 141.4153F, 24, 32, 32, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 268, 348, -37.0719F, -269.923F, -38.5847F, 16, 32, 32, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 306, 286, -37.0719F, -237.923F, -30.5847F, 16, 22, 16, 0.0F, false));

			cola2 = new ModelRenderer(this);
			cola2.func_78793_a(-16.0F, -5.0F, -362.0F);
			setRotationAngle(cola2, -0.4363F, 0.2618F, 0.7854F);
			colas.func_78792_a(cola2);
			cola2.field_78804_l.add(new ModelBox(cola2, 368, 11, -49.5686F, -208.0697F, 275.3692F, 16, 16, 48, 0.0F, false));
			cola2.field_78804_l.add(new ModelBox(cola2, 381, 86, -49.5686F, -216.0697F, 287.3692F, 16, 8, 36, 0.0F, false));
			cola2.field_78804_l.add(new ModelBox(cola2, 581, 36, -51.5686F, -224.0697F, 323.3692F, 20, 32, 48, 0.0F, false));
			cola2.field_78804_l.add(new ModelBox(cola2, 381, 206, -51.5686F, -310.0697F, 115.3692F, 20, 32, 48, 0.0F, false));
			cola2.field_78804_l.add(new ModelBox(cola2, 436, 218, -53.5686F, -310.0697F, 291.3692F, 24, 32, 80, 0.0F, false));
			cola2.field_78804_l.add(new ModelBox(cola2, 373, 6, -53.5686F, -318.0697F, 163.3692F, 24, 48, 128, 0.0F, false));
			cola2.field_78804_l.add(new ModelBox(cola2, 606, 198, -51.5686F, -288.0697F, 371.3692F, 20, 74, 22, 0.0F, false));

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone11, -0.7854F, 0.0F, 0.0F);
			cola2.func_78792_a(bone11);
			bone11.field_78804_l.add(new ModelBox(bone11, 393, 348, -51.5686F, -431.2363F, 94.6087F, 20, 32, 32, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 523, 356, -53.5686F, -483.2363F, 42.6087F, 24, 32, 32, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 661, 348, -49.5686F, -303.2363F, -137.3913F, 16, 32, 32, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 706, 273, -49.5686F, -271.2363F, -129.3913F, 16, 22, 16, 0.0F, false));

			cola3 = new ModelRenderer(this);
			cola3.func_78793_a(-45.0F, -32.0F, -329.0F);
			setRotationAngle(cola3, -0.1745F, 0.0F, 0.3491F);
			colas.func_78792_a(cola3);
			cola3.field_78804_l.add(new ModelBox(cola3, 698, 6, 84.1151F, -100.2394F, 317.2063F, 16, 16, 48, 0.0F, false));
			cola3.field_78804_l.add(new ModelBox(cola3, 718, 81, 84.1151F, -108.2394F, 329.2063F, 16, 8, 36, 0.0F, false));
			cola3.field_78804_l.add(new ModelBox(cola3, 923, 36, 82.1151F, -116.2394F, 365.2063F, 20, 32, 48, 0.0F, false));
			cola3.field_78804_l.add(new ModelBox(cola3, 786, 206, 82.1151F, -202.2394F, 157.2063F, 20, 32, 48, 0.0F, false));
			cola3.field_78804_l.add(new ModelBox(cola3, 831, 218, 80.1151F, -202.2394F, 333.2063F, 24, 32, 80, 0.0F, false));
			cola3.field_78804_l.add(new ModelBox(cola3, 711, 6, 80.1151F, -210.2394F, 205.2063F, 24, 48, 128, 0.0F, false));
			cola3.field_78804_l.add(new ModelBox(cola3, 1006, 186, 82.1151F, -180.2394F, 413.2063F, 20, 74, 22, 0.0F, false));

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone12, -0.7854F, 0.0F, 0.0F);
			cola3.func_78792_a(bone12);
			bone12.field_78804_l.add(new ModelBox(bone12, 786, 336, 82.1151F, -384.572F, 200.4396F, 20, 32, 32, 0.0F, false));
			bone12.field_78804_l.add(new ModelBox(bone12, 906, 343, 80.1151F, -436.572F, 148.4396F, 24, 32, 32, 0.0F, false));
			bone12.field_78804_l.add(new ModelBox(bone12, 1031, 343, 84.1151F, -256.572F, -31.5604F, 16, 32, 32, 0.0F, false));
			bone12.field_78804_l.add(new ModelBox(bone12, 1056, 281, 84.1151F, -224.572F, -23.5604F, 16, 22, 16, 0.0F, false));

			cola4 = new ModelRenderer(this);
			cola4.func_78793_a(-44.0F, -17.0F, -329.0F);
			setRotationAngle(cola4, -0.6981F, 0.0F, 0.0873F);
			colas.func_78792_a(cola4);
			cola4.field_78804_l.add(new ModelBox(cola4, 1093, 0, 60.6918F, -232.2423F, 245.7247F, 16, 16, 48, 0.0F, false));
			cola4.field_78804_l.add(new ModelBox(cola4, 1111, 68, 60.6918F, -240.2423F, 257.7247F, 16, 8, 36, 0.0F, false));
			cola4.field_78804_l.add(new ModelBox(cola4, 1331, 23, 58.6918F, -248.2423F, 293.7247F, 20, 32, 48, 0.0F, false));
			cola4.field_78804_l.add(new ModelBox(cola4, 1136, 218, 58.6918F, -334.2423F, 85.7247F, 20, 32, 48, 0.0F, false));
			cola4.field_78804_l.add(new ModelBox(cola4, 1186, 243, 56.6918F, -334.2423F, 261.7247F, 24, 32, 80, 0.0F, false));
			cola4.field_78804_l.add(new ModelBox(cola4, 1118, 11, 56.6918F, -342.2423F, 133.7247F, 24, 48, 128, 0.0F, false));
			cola4.field_78804_l.add(new ModelBox(cola4, 1386, 211, 58.6918F, -312.2423F, 341.7247F, 20, 74, 22, 0.0F, false));

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone13, -0.7854F, 0.0F, 0.0F);
			cola4.func_78792_a(bone13);
			bone13.field_78804_l.add(new ModelBox(bone13, 1148, 373, 58.6918F, -427.3671F, 56.5543F, 20, 32, 32, 0.0F, false));
			bone13.field_78804_l.add(new ModelBox(bone13, 1256, 373, 56.6918F, -479.3671F, 4.5543F, 24, 32, 32, 0.0F, false));
			bone13.field_78804_l.add(new ModelBox(bone13, 1373, 361, 60.6918F, -299.3671F, -175.4457F, 16, 32, 32, 0.0F, false));
			bone13.field_78804_l.add(new ModelBox(bone13, 1298, 193, 60.6918F, -267.3671F, -167.4457F, 16, 22, 16, 0.0F, false));

			// The only tail with no setRotationAngle call, so it keeps the angles a new
			// ModelRenderer starts with. It is the unpaired middle tail.
			cola5 = new ModelRenderer(this);
			cola5.func_78793_a(-106.0F, -31.0F, -346.0F);
			colas.func_78792_a(cola5);
			cola5.field_78804_l.add(new ModelBox(cola5, 6, 423, 96.0F, -16.0F, 327.0F, 16, 16, 48, 0.0F, false));
			cola5.field_78804_l.add(new ModelBox(cola5, 18, 511, 96.0F, -24.0F, 339.0F, 16, 8, 36, 0.0F, false));
			cola5.field_78804_l.add(new ModelBox(cola5, 211, 468, 94.0F, -32.0F, 375.0F, 20, 32, 48, 0.0F, false));
			cola5.field_78804_l.add(new ModelBox(cola5, 18, 631, 94.0F, -118.0F, 167.0F, 20, 32, 48, 0.0F, false));
			cola5.field_78804_l.add(new ModelBox(cola5, 81, 648, 92.0F, -118.0F, 343.0F, 24, 32, 80, 0.0F, false));
			cola5.field_78804_l.add(new ModelBox(cola5, 11, 448, 92.0F, -126.0F, 215.0F, 24, 48, 128, 0.0F, false));
			cola5.field_78804_l.add(new ModelBox(cola5, 268, 648, 94.0F, -96.0F, 423.0F, 20, 74, 22, 0.0F, false));

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone14, -0.7854F, 0.0F, 0.0F);
			cola5.func_78792_a(bone14);
			bone14.field_78804_l.add(new ModelBox(bone14, 6, 793, 94.0F, -331.931F, 266.931F, 20, 32, 32, 0.0F, false));
			bone14.field_78804_l.add(new ModelBox(bone14, 131, 786, 92.0F, -383.931F, 214.931F, 24, 32, 32, 0.0F, false));
			bone14.field_78804_l.add(new ModelBox(bone14, 248, 793, 96.0F, -203.931F, 34.931F, 16, 32, 32, 0.0F, false));
			bone14.field_78804_l.add(new ModelBox(bone14, 718, 211, 96.0F, -171.931F, 42.931F, 16, 22, 16, 0.0F, false));

			cola6 = new ModelRenderer(this);
			cola6.func_78793_a(-134.0F, -17.0F, -329.0F);
			setRotationAngle(cola6, -0.6981F, 0.0F, -0.0873F);
			colas.func_78792_a(cola6);
			cola6.field_78804_l.add(new ModelBox(cola6, 348, 436, 95.6918F, -221.4264F, 254.8004F, 16, 16, 48, 0.0F, false));
			cola6.field_78804_l.add(new ModelBox(cola6, 386, 506, 95.6918F, -229.4264F, 266.8004F, 16, 8, 36, 0.0F, false));
			cola6.field_78804_l.add(new ModelBox(cola6, 581, 468, 93.6918F, -237.4264F, 302.8004F, 20, 32, 48, 0.0F, false));
			cola6.field_78804_l.add(new ModelBox(cola6, 373, 643, 93.6918F, -323.4264F, 94.8004F, 20, 32, 48, 0.0F, false));
			cola6.field_78804_l.add(new ModelBox(cola6, 431, 668, 91.6918F, -323.4264F, 270.8004F, 24, 32, 80, 0.0F, false));
			cola6.field_78804_l.add(new ModelBox(cola6, 381, 443, 91.6918F, -331.4264F, 142.8004F, 24, 48, 128, 0.0F, false));
			cola6.field_78804_l.add(new ModelBox(cola6, 593, 636, 93.6918F, -301.4264F, 350.8004F, 20, 74, 22, 0.0F, false));

			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone15, -0.7854F, 0.0F, 0.0F);
			cola6.func_78792_a(bone15);
			bone15.field_78804_l.add(new ModelBox(bone15, 361, 806, 93.6918F, -426.1366F, 70.6198F, 20, 32, 32, 0.0F, false));
			bone15.field_78804_l.add(new ModelBox(bone15, 468, 798, 91.6918F, -478.1366F, 18.6198F, 24, 32, 32, 0.0F, false));
			bone15.field_78804_l.add(new ModelBox(bone15, 598, 798, 95.6918F, -298.1366F, -161.3802F, 16, 32, 32, 0.0F, false));
			bone15.field_78804_l.add(new ModelBox(bone15, 643, 743, 95.6918F, -266.1366F, -153.3802F, 16, 22, 16, 0.0F, false));

			cola7 = new ModelRenderer(this);
			cola7.func_78793_a(-152.0F, -17.0F, -329.0F);
			setRotationAngle(cola7, -0.1745F, 0.0F, -0.3491F);
			colas.func_78792_a(cola7);
			cola7.field_78804_l.add(new ModelBox(cola7, 723, 423, 84.1151F, -45.6739F, 326.8276F, 16, 16, 48, 0.0F, false));
			cola7.field_78804_l.add(new ModelBox(cola7, 748, 498, 84.1151F, -53.6739F, 338.8276F, 16, 8, 36, 0.0F, false));
			cola7.field_78804_l.add(new ModelBox(cola7, 948, 456, 82.1151F, -61.6739F, 374.8276F, 20, 32, 48, 0.0F, false));
			cola7.field_78804_l.add(new ModelBox(cola7, 736, 631, 82.1151F, -147.6739F, 166.8276F, 20, 32, 48, 0.0F, false));
			cola7.field_78804_l.add(new ModelBox(cola7, 798, 656, 80.1151F, -147.6739F, 342.8276F, 24, 32, 80, 0.0F, false));
			cola7.field_78804_l.add(new ModelBox(cola7, 743, 436, 80.1151F, -155.6739F, 214.8276F, 24, 48, 128, 0.0F, false));
			cola7.field_78804_l.add(new ModelBox(cola7, 961, 631, 82.1151F, -125.6739F, 422.8276F, 20, 74, 22, 0.0F, false));

			bone16 = new ModelRenderer(this);
			bone16.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone16, -0.7854F, 0.0F, 0.0F);
			cola7.func_78792_a(bone16);
			bone16.field_78804_l.add(new ModelBox(bone16, 698, 786, 82.1151F, -352.7917F, 245.8266F, 20, 32, 32, 0.0F, false));
			bone16.field_78804_l.add(new ModelBox(bone16, 823, 786, 80.1151F, -404.7917F, 193.8266F, 24, 32, 32, 0.0F, false));
			bone16.field_78804_l.add(new ModelBox(bone16, 961, 786, 84.1151F, -224.7917F, 13.8266F, 16, 32, 32, 0.0F, false));
			bone16.field_78804_l.add(new ModelBox(bone16, 318, 18, 84.1151F, -192.7917F, 21.8266F, 16, 22, 16, 0.0F, false));

			cola8 = new ModelRenderer(this);
			cola8.func_78793_a(-128.0F, -17.0F, -345.0F);
			setRotationAngle(cola8, -0.4363F, -0.2618F, -0.7854F);
			colas.func_78792_a(cola8);
			cola8.field_78804_l.add(new ModelBox(cola8, 1093, 456, 120.2167F, -91.7212F, 296.9104F, 16, 16, 48, 0.0F, false));
			cola8.field_78804_l.add(new ModelBox(cola8, 1106, 531, 120.2167F, -99.7212F, 308.9104F, 16, 8, 36, 0.0F, false));
			cola8.field_78804_l.add(new ModelBox(cola8, 1311, 473, 118.2167F, -107.7212F, 344.9104F, 20, 32, 48, 0.0F, false));
			cola8.field_78804_l.add(new ModelBox(cola8, 1061, 661, 118.2167F, -193.7212F, 136.9104F, 20, 32, 48, 0.0F, false));
			cola8.field_78804_l.add(new ModelBox(cola8, 1131, 681, 116.2167F, -193.7212F, 312.9104F, 24, 32, 80, 0.0F, false));
			cola8.field_78804_l.add(new ModelBox(cola8, 1093, 456, 116.2167F, -201.7212F, 184.9104F, 24, 48, 128, 0.0F, false));
			cola8.field_78804_l.add(new ModelBox(cola8, 1336, 656, 118.2167F, -171.7212F, 392.9104F, 20, 74, 22, 0.0F, false));

			bone17 = new ModelRenderer(this);
			bone17.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone17, -0.7854F, 0.0F, 0.0F);
			cola8.func_78792_a(bone17);
			bone17.field_78804_l.add(new ModelBox(bone17, 1086, 806, 118.2167F, -364.1974F, 192.1115F, 20, 32, 32, 0.0F, false));
			bone17.field_78804_l.add(new ModelBox(bone17, 1223, 811, 116.2167F, -416.1974F, 140.1115F, 24, 32, 32, 0.0F, false));
			bone17.field_78804_l.add(new ModelBox(bone17, 1361, 818, 120.2167F, -236.1974F, -39.8885F, 16, 32, 32, 0.0F, false));
			bone17.field_78804_l.add(new ModelBox(bone17, 1406, 768, 120.2167F, -204.1974F, -31.8885F, 16, 22, 16, 0.0F, false));

			cola9 = new ModelRenderer(this);
			cola9.func_78793_a(-133.0F, 44.0F, -353.0F);
			setRotationAngle(cola9, -0.0873F, -0.1745F, -1.0472F);
			colas.func_78792_a(cola9);
			cola9.field_78804_l.add(new ModelBox(cola9, 0, 886, 76.8413F, 26.3413F, 319.8956F, 16, 16, 48, 0.0F, false));
			cola9.field_78804_l.add(new ModelBox(cola9, 18, 961, 76.8413F, 18.3413F, 331.8956F, 16, 8, 36, 0.0F, false));
			cola9.field_78804_l.add(new ModelBox(cola9, 198, 906, 74.8413F, 10.3413F, 367.8956F, 20, 32, 48, 0.0F, false));
			cola9.field_78804_l.add(new ModelBox(cola9, 6, 1086, 74.8413F, -75.6587F, 159.8956F, 20, 32, 48, 0.0F, false));
			cola9.field_78804_l.add(new ModelBox(cola9, 81, 1098, 72.8413F, -75.6587F, 335.8956F, 24, 32, 80, 0.0F, false));
			cola9.field_78804_l.add(new ModelBox(cola9, 0, 886, 72.8413F, -83.6587F, 207.8956F, 24, 48, 128, 0.0F, false));
			cola9.field_78804_l.add(new ModelBox(cola9, 261, 1068, 74.8413F, -53.6587F, 415.8956F, 20, 74, 22, 0.0F, false));

			bone18 = new ModelRenderer(this);
			bone18.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone18, -0.7854F, 0.0F, 0.0F);
			cola9.func_78792_a(bone18);
			bone18.field_78804_l.add(new ModelBox(bone18, 0, 1231, 74.8413F, -296.9676F, 291.8473F, 20, 32, 32, 0.0F, false));
			bone18.field_78804_l.add(new ModelBox(bone18, 123, 1231, 72.8413F, -348.9676F, 239.8473F, 24, 32, 32, 0.0F, false));
			bone18.field_78804_l.add(new ModelBox(bone18, 248, 1236, 76.8413F, -168.9676F, 59.8473F, 16, 32, 32, 0.0F, false));
			bone18.field_78804_l.add(new ModelBox(bone18, 318, 1006, 76.8413F, -136.9676F, 67.8473F, 16, 22, 16, 0.0F, false));

			// Root part for the head. func_78087_a overwrites two of its angles every frame from
			// netHeadYaw and headPitch. bone22, bone19, bone20 and bone21 keep their fixed angles
			// and follow it.
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(-1.0F, -265.0F, -148.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 1533, 990, -39.0F, -73.0F, -132.0F, 80, 80, 80, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 1325, 1158, 11.0F, -85.0F, -118.0F, 22, 12, 48, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 1333, 1265, -29.0F, -85.0F, -118.0F, 22, 12, 48, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 1550, 1190, 41.0F, -71.0F, -118.0F, 4, 76, 76, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 1775, 1200, -43.0F, -71.0F, -118.0F, 4, 76, 76, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 1600, 1408, -39.0F, -63.0F, -52.0F, 80, 48, 48, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 1340, 1408, -25.0F, -17.0F, -178.0F, 48, 16, 46, 0.0F, false));

			// Child of cabeza with a fixed first angle of 0.7854. Its five boxes use offsets close
			// to -217 on y, which bring them back near the head's boxes.
			bone22 = new ModelRenderer(this);
			bone22.func_78793_a(-36.0F, 7.0F, 126.0F);
			setRotationAngle(bone22, 0.7854F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone22);
			bone22.field_78804_l.add(new ModelBox(bone22, 33, 1525, 48.0F, -217.0193F, -91.0193F, 20, 12, 48, 0.0F, false));
			bone22.field_78804_l.add(new ModelBox(bone22, 65, 1433, 10.0F, -214.0193F, -43.0193F, 17, 9, 14, 0.0F, false));
			bone22.field_78804_l.add(new ModelBox(bone22, 200, 1433, 50.0F, -214.0193F, -43.0193F, 17, 9, 14, 0.0F, false));
			bone22.field_78804_l.add(new ModelBox(bone22, 175, 1508, 8.0F, -217.0193F, -91.0193F, 20, 12, 48, 0.0F, false));
			bone22.field_78804_l.add(new ModelBox(bone22, 1415, 1575, 2.0F, -138.2412F, -114.7975F, 70, 70, 70, 0.0F, false));

			bone19 = new ModelRenderer(this);
			bone19.func_78793_a(-36.0F, 2.0F, 126.0F);
			setRotationAngle(bone19, 0.1745F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone19);
			bone19.field_78804_l.add(new ModelBox(bone19, 1333, 1750, 17.0F, -91.4539F, -300.1108F, 36, 16, 56, 0.0F, false));

			bone20 = new ModelRenderer(this);
			bone20.func_78793_a(-36.0F, 7.0F, 126.0F);
			setRotationAngle(bone20, 0.0F, 0.0F, 0.3491F);
			cabeza.func_78792_a(bone20);
			bone20.field_78804_l.add(new ModelBox(bone20, 1525, 1875, 27.0F, -56.0F, -306.0F, 32, 16, 48, 0.0F, false));

			// bone20 and bone21 use opposite third angles, 0.3491 and -0.3491, so the two pieces
			// are tilted as mirror images of each other.
			bone21 = new ModelRenderer(this);
			bone21.func_78793_a(-36.0F, -4.0F, 126.0F);
			setRotationAngle(bone21, 0.0F, 0.0F, -0.3491F);
			cabeza.func_78792_a(bone21);
			bone21.field_78804_l.add(new ModelBox(bone21, 1290, 1883, 9.0F, -19.0F, -306.0F, 32, 16, 48, 0.0F, false));
		}

		/**
		 * Draws only the seven root parts, passing scaleFactor to each. Every bone and cola
		 * appears only because it was attached to one of these roots, so a new part that is never
		 * attached would never be drawn.
		 */
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
			cuerpo.func_78785_a(scaleFactor);
			patadelanteraI.func_78785_a(scaleFactor);
			patadelanterad.func_78785_a(scaleFactor);
			patatracerad.func_78785_a(scaleFactor);
			patatraceraI.func_78785_a(scaleFactor);
			colas.func_78785_a(scaleFactor);
			cabeza.func_78785_a(scaleFactor);
		}

		/**
		 * Writes the three angle fields directly, with no conversion. func_78087_a later writes
		 * field_78795_f and field_78796_g on root parts, so this helper is used only on child
		 * parts, whose angles no per-frame code changes.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f  = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Calls the parent first, then sets angles from limbSwing and limbSwingAmount. Every leg
		 * and tail term is multiplied by limbSwingAmount, so a value of 0 leaves all six at 0,
		 * while the head angles do not depend on it. Only root parts are written, and cuerpo is
		 * never changed.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// The two rear legs get the same term with opposite signs (1.0F here and -1.0F below),
			// so they move as mirror images. Their rate is 1.0, while the front legs and tails use
			// 0.6662.
			this.patatracerad.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.patadelanteraI.field_78795_f = MathHelper.func_76134_b((float)limbSwing * 0.6662F) * (float)limbSwingAmount;
			// Gets exactly the value patadelanteraI's field_78795_f was given on the line above,
			// so the tails sway in step with that leg.
			this.colas.field_78796_g = MathHelper.func_76134_b((float)limbSwing * 0.6662F) * (float)limbSwingAmount;
			// Adding Math.PI to the argument shifts this leg by half a period of 2π relative to
			// patadelanteraI.
			this.patadelanterad.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			// Converts degrees to radians by dividing by 180/π. A netHeadYaw of 90 becomes about
			// 1.5708. headPitch on the next line is converted the same way.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float)Math.PI);
			this.patatraceraI.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
