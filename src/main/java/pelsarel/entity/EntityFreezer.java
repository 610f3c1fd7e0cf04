/*
 * Registers a hostile mob and the projectile it fires as two entity entries, and on the client
 * pairs each with a renderer. The mob wears three armour pieces, fights in melee and at range,
 * tracks players and a set of other mod mobs, and shows a red boss bar to the players that track
 * it. When it dies it passes its world and rounded-down position to ProcedureFreezerDies. The
 * nested model draws the mob as articulated boxes whose limbs, head and tail are posed every frame
 * from the walk and head angles.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.HashMap;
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
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemFreezerCosplay;
import pelsarel.item.ItemKi;
import pelsarel.procedure.ProcedureFreezerDies;

@ElementsOtakuWorld.ModElement.Tag
public class EntityFreezer extends ElementsOtakuWorld.ModElement {
	/**
	 * Registry numbers used by initElements; the mob and its projectile each need their own, so
	 * the two values must stay distinct.
	 */
	public static final int ENTITYID = 137;
	public static final int ENTITYID_RANGED = 138;
	public EntityFreezer(ElementsOtakuWorld instance) {
		super(instance, 549);
	}

	@Override
	public void initElements() {
		// Each entry is added as a Supplier, so the builder runs only when the element list is
		// read. The mob uses tracking arguments 64, 3, true and gets a spawn egg from the two
		// colour ints.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "freezer"), ENTITYID).name("freezer").tracker(64, 3, true)
				.egg(-2301473, -7057476).build());
		// The projectile's entry uses 1 instead of 3 as its middle tracking argument and has no
		// egg.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("pelsarel", "entitybulletfreezer"), ENTITYID_RANGED).name("entitybulletfreezer")
				.tracker(64, 1, true).build());
	}

	/**
	 * Copies every biome the registry iterator yields into an array in iteration order; an empty
	 * registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only registration: the mob is drawn with Modelfreezer4, a shadow size of 0.5 and
		// one fixed texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelfreezer4(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/freezer4.png");
					}
				});		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderSnowball<EntityArrowCustom>(renderManager, null,
						Minecraft.func_71410_x().func_175599_af()) {
					// The renderer above is built with a null item, so this override supplies the
					// stack instead, making every projectile show as a single ItemKi.block sprite.
					public ItemStack func_177082_d(EntityArrowCustom entity) {
						return new ItemStack(ItemKi.block, (int) (1));
					}
				});
	}
	/**
	 * The mob itself; func_82196_d also makes it a ranged attacker that spawns EntityArrowCustom.
	 */
	public static class EntityCustom extends EntityMob implements IRangedAttackMob {
		public EntityCustom(World world) {
			super(world);
			// Passes 0.6 by 1.8 to the inherited method, the same pair of values used for a
			// standard humanoid.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 950;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// The three cosplay pieces are set in the constructor, so every instance starts with
			// helmet, chest and boots already filled; no leg item is given.
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemFreezerCosplay.helmet, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemFreezerCosplay.body, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemFreezerCosplay.boots, (int) (1)));
		}
		@Override
		protected void func_184651_r() {
			// Calls super first so the inherited tasks stay in place, then adds these. Tasks that
			// choose a target go to field_70715_bh; movement and attack tasks go to
			// field_70714_bg.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 0.8));
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.2, true));
			// The player classes and each mod mob class get their own nearest-target task, so
			// adding another enemy type means adding one more line with a fresh priority.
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
            this.field_70715_bh.func_75776_a(19, new EntityAINearestAttackableTarget(this, EntitySonGokuSSJBlue.EntityCustom.class, true, true));
            this.field_70715_bh.func_75776_a(20, new EntityAINearestAttackableTarget(this, EntityVegetaSSJBlue.EntityCustom.class, true, true));
			this.field_70714_bg.func_75776_a(21, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(22, new EntityAIBreakDoor(this));
			this.field_70714_bg.func_75776_a(23, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(24, new EntityAIOpenDoor(this, true));
			// Added last, yet it reuses priority 1, which the wander task already holds. The
			// arguments are 1.25, a 20-tick interval and a range of 10.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, (double) 1.25, (int) (20), (float) 10));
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

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a((new ResourceLocation("")));
		}

		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a((new ResourceLocation("entity.generic.hurt")));
		}

		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a((new ResourceLocation("entity.generic.death")));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}
		/**
		 * Damage from DamageSource.field_76379_h is refused before super runs, so that source
		 * never applies damage; every other source goes through the normal handling.
		 */
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70645_a(DamageSource source) {
			// Super runs first, so the inherited death handling finishes before the procedure
			// runs.
			super.func_70645_a(source);
			Entity entity = this;
			World world = this.field_70170_p;
			// The int casts truncate toward zero, so a position of -3.7 gives -3, not -4; the
			// procedure receives these truncated block coordinates.
			int i = (int) this.field_70165_t;
			int j = (int) this.field_70163_u;
			int k = (int) this.field_70161_v;
			{
				// The procedure reads its inputs from this map by name, so the keys x, y, z and
				// world must match what it expects.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", i);
				$_dependencies.put("y", j);
				$_dependencies.put("z", k);
				$_dependencies.put("world", world);
				ProcedureFreezerDies.executeProcedure($_dependencies);
			}
		}
		@Override
		protected void func_110147_ax() {
			// Super registers the attributes first; each null check skips any attribute that is
			// absent, so setting a base value never throws.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 15);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 900);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 150);
		}

		@Override
		public void func_184724_a(boolean swingingArms) {
		}
		/**
		 * Builds one projectile with this mob as its shooter, aims it at the target and adds it to
		 * the world; the float argument is not read.
		 */
		public void func_82196_d(EntityLivingBase target, float flval) {
			EntityArrowCustom entityarrow = new EntityArrowCustom(this.field_70170_p, this);
			// The vertical aim point is the target's y plus the value from func_70047_e, lowered
			// by 1.1.
			double d0 = target.field_70163_u + (double) target.func_70047_e() - 1.1D;
			double d1 = target.field_70165_t - this.field_70165_t;
			double d3 = target.field_70161_v - this.field_70161_v;
			// The horizontal distance times 0.2 raises the aim so the shot can arc over longer
			// range. For offsets d1 = 3 and d3 = 4 the distance is 5, so the aim goes up 1.0. The
			// constants 1.6 and 12.0 are passed unchanged.
			entityarrow.func_70186_c(d1, d0 - entityarrow.field_70163_u + MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 1.6F, 12.0F);
			this.field_70170_p.func_72838_d(entityarrow);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}
		/**
		 * Built by a field initializer, so it takes the value func_145748_c_ returns while the
		 * entity is being constructed. It shows a red bar with a PROGRESS overlay.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.RED,
				BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(EntityPlayerMP player) {
			// The same player is passed to bossInfo here and in the method below, so bar
			// visibility follows this pair of player callbacks.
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
			// Updated every tick from the ratio of the two health getters; for example 450 over
			// 900 sets the bar to 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Eight box groups of one model. Each part's pivot is set with func_78793_a, and its boxes are
	 * given texture offsets inside the 64 by 64 texture.
	 */
	public static class Modelfreezer4 extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer cola;
		private final ModelRenderer bone3;

		public Modelfreezer4() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 32, 44, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 16, 40, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 28, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 32, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 0, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 16, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 4, 5, -5.0F, -5.0F, -1.0F, 1, 3, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, 4.0F, -5.0F, -1.0F, 1, 3, 3, 0.0F, false));

			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 10.0F, 1.0F);
			// Rotation angles are in radians: -0.2618 tilts the tail about 15 degrees on x, and
			// bone3 below adds about 30 degrees.
			setRotationAngle(cola, -0.2618F, 0.0F, 0.0F);
			cola.field_78804_l.add(new ModelBox(cola, 0, 0, -2.0F, -2.0F, 0.0F, 4, 4, 12, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 12.0F);
			setRotationAngle(bone3, 0.5236F, 0.0F, 0.0F);
			// bone3 is a child of cola, so its pivot at z = 12 and its rotation are relative to
			// the tail, and it is drawn only through cola.
			cola.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 32, 16, -1.0F, -1.0F, -1.0F, 2, 2, 7, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 6, 0, -0.5F, -0.5F, 6.0F, 1, 1, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// Only the seven top-level parts are rendered here; bone3 is drawn as part of cola, so
			// rendering it again would draw the tail tip twice.
			piede.func_78785_a(scale);
			pieIz.func_78785_a(scale);
			cuerpo.func_78785_a(scale);
			brazod.func_78785_a(scale);
			brazoiz.func_78785_a(scale);
			cabeza.func_78785_a(scale);
			cola.func_78785_a(scale);
		}
		/**
		 * Sets all three angles at once, overwriting any previous pose on that part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
			// Both arms swing as the cosine of limbSwing times 0.6662; adding pi puts the right
			// arm half a cycle behind the left, so they move opposite. With limbSwingAmount 0
			// every limb is at rest.
			this.brazod.field_78795_f = (MathHelper.func_76134_b((limbSwing) * 0.6662f + 3.1415927f) * limbSwingAmount);
			// The legs use a 1.0 frequency with opposite signs, so one moves forward while the
			// other moves back, out of step with the arms.
			this.piede.field_78795_f = (MathHelper.func_76134_b((limbSwing) * 1.0F) * 1.0F * limbSwingAmount);
			this.pieIz.field_78795_f = (MathHelper.func_76134_b((limbSwing) * 1.0F) * (-1.0F) * limbSwingAmount);
			this.brazoiz.field_78795_f = (MathHelper.func_76134_b((limbSwing) * 0.6662f) * limbSwingAmount);
			// Dividing by 57.2957... (180 over pi) turns degree angles into the radians the parts
			// use.
			this.cabeza.field_78796_g = netHeadYaw / 57.29577951308232f;
			this.cabeza.field_78795_f = headPitch / 57.29577951308232f;
			// The tail yaws in phase with the left arm and gets no extra offset, so it is straight
			// when the mob stands still.
			this.cola.field_78796_g = MathHelper.func_76134_b((limbSwing) * 0.6662f) * limbSwingAmount;
		}
	}

	/**
	 * Uses all tipped-arrow behaviour as it is; only the registry entry and the client sprite
	 * differ.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		/**
		 * The world-only constructor lets the entity registry create instances, for example when
		 * loading or syncing.
		 */
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}
		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}
		/**
		 * The shooter constructor is the one func_82196_d uses, so each shot records the mob that
		 * fired it.
		 */
		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}
	}
}
