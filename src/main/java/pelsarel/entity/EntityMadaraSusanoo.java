/*
 * Defines a large hostile mob, registers it with the game, and supplies its client-side renderer
 * and box model. initElements queues an entity entry built from EntityCustom, and preInit, on the
 * client only, binds that class to a RenderLiving that draws Modelmadarasusanoo with one texture.
 * EntityCustom fixes its goals, attributes and worn armour when constructed. It hands its death
 * and per-tick work to two procedure classes through string-keyed maps. Modelmadarasusanoo builds
 * its parts once in its constructor, and its animation method then rewrites only rotation fields
 * each frame.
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
import net.minecraft.entity.ai.EntityAILookIdle;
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
import pelsarel.item.ItemMadaraUchihaCosplay;
import pelsarel.procedure.ProcedureMadaraSusanooDies;
import pelsarel.procedure.ProcedureMadaraSusanooTickUpdate;

@ElementsOtakuWorld.ModElement.Tag
public class EntityMadaraSusanoo extends ElementsOtakuWorld.ModElement {
	/**
	 * Passed to the entity entry builder in initElements, together with the resource name, to
	 * identify this mob.
	 */
	public static final int ENTITYID = 186;
	public static final int ENTITYID_RANGED = 187;
	public EntityMadaraSusanoo(ElementsOtakuWorld instance) {
		super(instance, 590);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a supplier lambda, so the builder only runs when the element
		// list is consumed. tracker(100, 3, true) gives the tracking range, the update interval
		// and whether velocity updates are sent. The two egg ints are the spawn egg's packed
		// colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "madarasusanoo"), ENTITYID).name("madarasusanoo")
				.tracker(100, 3, true).egg(-10453269, -15258721).build());
	}
	/**
	 * Copies every biome from the registry iterator into an array, keeping iteration order. An
	 * empty registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}
	/**
	 * Client-only because RenderingRegistry and RenderLiving exist only on the client. The lambda
	 * is a factory that gets a renderer manager and builds a new renderer with a 5f shadow size.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelmadarasusanoo(), 5f) {
					// Builds a new ResourceLocation on each call, always pointing at the same
					// texture path in the pelsarel domain.
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/madarasusanoo.png");
					}
				});
	}
	public static class EntityCustom extends EntityMob {
		/**
		 * Besides the other settings, puts one item of the ItemMadaraUchihaCosplay set into each
		 * of the four armour slots: HEAD, CHEST, LEGS and FEET.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(4f, 40f);
			field_70728_aV = 700;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemMadaraUchihaCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemMadaraUchihaCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemMadaraUchihaCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemMadaraUchihaCosplay.boots, (int) (1)));
		}

		/**
		 * Calls super first, then adds its own goals. Wander, look-idle, swim, melee attack and
		 * door-breaking goals go on field_70714_bg. Hurt-by-target and twenty-one
		 * nearest-attackable-target goals go on field_70715_bh. Each goal gets its own priority,
		 * from 1 to 27.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// The melee goal uses a speed factor of 2 and true for its last flag, which keeps the
			// target followed when it is out of sight.
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 2, true));
			// The empty Class array means no extra entity classes are named for this retaliation
			// goal.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			// The two true flags ask for line-of-sight checks and for nearby-only targeting. Each
			// of the following lines repeats this for one more target class.
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityNarutoUzumaki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityNarutoChakraMode.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityKurama.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntitySasukeUchiha.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntitySakuraHaruno.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityKakashiHatake.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntitySasukeIncompleteSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntitySasukeSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this, EntityKakashiSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(15, new EntityAINearestAttackableTarget(this, EntityGaara.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(16, new EntityAINearestAttackableTarget(this, EntityShukaku.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(17, new EntityAINearestAttackableTarget(this, EntityItachiUchiha.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(18, new EntityAINearestAttackableTarget(this, EntityItachiSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(19, new EntityAINearestAttackableTarget(this, EntityMightGuy.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(20, new EntityAINearestAttackableTarget(this, EntityMinatoNamikaze.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(21, new EntityAINearestAttackableTarget(this, EntityBorutoUzumaki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(22, new EntityAINearestAttackableTarget(this, EntityKonohagakureJounin.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(23, new EntityAINearestAttackableTarget(this, EntityKonohagakureJounin2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(24, new EntityAINearestAttackableTarget(this, EntityKonohagakureJounin3.EntityCustom.class, true, true));
			// Both EntityPlayer and its subclass EntityPlayerMP are listed as separate goals at
			// priorities 25 and 26.
			this.field_70715_bh.func_75776_a(25, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(26, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, true));
			this.field_70714_bg.func_75776_a(27, new EntityAIBreakDoor(this));
		}
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}
		@Override
		protected boolean func_70692_ba() {
			return false;
		}
		protected Item func_146068_u() {
			return null;
		}
		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}
		@Override
		protected float func_70599_aP() {
			return 1F;
		}
		/**
		 * Refuses two specific DamageSource constants by reference equality and returns false, so
		 * those sources are ignored. Every other source goes to the superclass.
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
		 * Runs the superclass death logic first and then calls ProcedureMadaraSusanooDies. The map
		 * keys "x", "y", "z" and "world" must match what that procedure reads. The int casts
		 * truncate toward zero, so a position of -3.7 becomes -3, not -4.
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureMadaraSusanooDies.executeProcedure($_dependencies);
			}
		}
		/**
		 * Runs the superclass update, then passes only this entity under the "entity" key to
		 * ProcedureMadaraSusanooTickUpdate on every call.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureMadaraSusanooTickUpdate.executeProcedure($_dependencies);
			}
		}
		/**
		 * Sets base values 10, 0.2, 786 and 225 on four shared monster attributes after super has
		 * registered them. Each lookup is null-checked, so an attribute that is not present is
		 * skipped rather than causing a NullPointerException.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(786D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(225D);
		}
	}

	/**
	 * A model of nine parts held in final fields. Eight are drawn directly, and bone is drawn
	 * through its parent cabeza. Each ModelBox takes texture offsets first, then its corner
	 * relative to the part's pivot, then its three sizes.
	 */
	public static class Modelmadarasusanoo extends ModelBase {
		private final ModelRenderer cuerpo;
		private final ModelRenderer piernad;
		private final ModelRenderer piernai;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoi;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer alad;
		private final ModelRenderer alai;
		public Modelmadarasusanoo() {
			// Both texture dimensions are set to 2048. The box texture offsets, for example 816
			// and 816, have to fall inside these bounds.
			field_78090_t = 2048;
			field_78089_u = 2048;
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			// The corner at x = -72 with a width of 144 centres the box on the pivot, spanning -72
			// to 72.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 358, 0, -72.0F, -320.0F, -32.0F, 144, 64, 64, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 326, -72.0F, -544.0F, -32.0F, 144, 176, 64, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 608, 384, -54.0F, -368.0F, -23.0F, 112, 48, 48, 0.0F, false));
			piernad = new ModelRenderer(this);
			piernad.func_78793_a(-48.0F, -199.0F, 0.0F);
			piernad.field_78804_l.add(new ModelBox(piernad, 416, 416, -24.0F, -33.0F, -32.0F, 64, 192, 64, 0.0F, false));
			piernad.field_78804_l.add(new ModelBox(piernad, 498, 864, -7.0F, 159.0F, -16.0F, 32, 64, 32, 0.0F, false));
			piernad.field_78804_l.add(new ModelBox(piernad, 112, 745, -7.0F, 195.0F, -69.0F, 32, 28, 53, 0.0F, false));
			piernai = new ModelRenderer(this);
			piernai.func_78793_a(32.0F, -199.0F, 0.0F);
			piernai.field_78804_l.add(new ModelBox(piernai, 0, 0, -24.0F, -33.0F, -32.0F, 64, 192, 64, 0.0F, false));
			piernai.field_78804_l.add(new ModelBox(piernai, 164, 862, -7.0F, 159.0F, -16.0F, 32, 64, 32, 0.0F, false));
			piernai.field_78804_l.add(new ModelBox(piernai, 672, 480, -7.0F, 195.0F, -69.0F, 32, 28, 53, 0.0F, false));
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-74.0F, -431.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 306, 672, -46.0F, -89.0F, -23.0F, 48, 224, 48, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 816, 629, -62.0F, -122.0F, -31.0F, 16, 64, 64, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 0, -36.0F, 89.0F, -235.0F, 32, 32, 294, 0.0F, false));
			brazoi = new ModelRenderer(this);
			brazoi.func_78793_a(72.0F, -431.0F, 0.0F);
			brazoi.field_78804_l.add(new ModelBox(brazoi, 624, 624, 0.0F, -89.0F, -23.0F, 48, 224, 48, 0.0F, false));
			brazoi.field_78804_l.add(new ModelBox(brazoi, 816, 816, 48.0F, -122.0F, -31.0F, 16, 64, 64, 0.0F, false));
			brazoi.field_78804_l.add(new ModelBox(brazoi, 0, 0, 8.0F, 89.0F, -235.0F, 32, 32, 294, 0.0F, false));
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(4.0F, -457.0F, 9.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 358, 128, -45.0F, -143.0F, -48.0F, 80, 80, 80, 0.0F, false));
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -12.0F, 36.0F);
			// 0.3491 radians is about 20 degrees of tilt about the x axis. Because bone is a child
			// of cabeza, it is placed relative to cabeza's pivot and turns with the head.
			setRotationAngle(bone, 0.3491F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 598, 128, -13.0F, -119.0954F, -90.8697F, 16, 16, 48, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 768, 480, 35.0F, -152.0F, -34.0F, 14, 65, 84, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 745, -59.0F, -152.0F, -34.0F, 14, 65, 84, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 572, 288, -45.0F, -144.7551F, -11.6667F, 80, 16, 80, 0.0F, false));
			alad = new ModelRenderer(this);
			alad.func_78793_a(-45.0F, -482.0F, 24.0F);
			// Turned by 0.2618 radians, about 15 degrees, about the y axis. alai uses the negated
			// angle so the two sides mirror each other.
			setRotationAngle(alad, 0.0F, 0.2618F, 0.0F);
			alad.field_78804_l.add(new ModelBox(alad, 352, 326, -121.6776F, -77.8469F, 27.9996F, 71, 27, 33, 0.0F, false));
			alad.field_78804_l.add(new ModelBox(alad, 498, 672, -105.6776F, -121.8469F, 36.9996F, 42, 44, 18, 0.0F, false));
			alad.field_78804_l.add(new ModelBox(alad, 0, 566, -136.6776F, -50.8469F, 17.9996F, 98, 124, 55, 0.0F, false));
			alad.field_78804_l.add(new ModelBox(alad, 710, 0, -38.6776F, -31.8469F, 7.9996F, 79, 32, 24, 0.0F, false));
			alad.field_78804_l.add(new ModelBox(alad, 726, 80, -120.25F, 105.0F, 21.75F, 48, 117, 48, 0.0F, false));
			alad.field_78804_l.add(new ModelBox(alad, 812, 245, -126.25F, 73.0F, 19.75F, 67, 33, 51, 0.0F, false));
			alad.field_78804_l.add(new ModelBox(alad, 0, 0, -109.98F, 184.0F, -15.748F, 32, 32, 294, 0.0F, false));
			alai = new ModelRenderer(this);
			alai.func_78793_a(40.0F, -481.0F, 24.0F);
			setRotationAngle(alai, 0.0F, -0.2618F, 0.0F);
			alai.field_78804_l.add(new ModelBox(alai, 352, 326, 58.3224F, -78.8469F, 27.9996F, 71, 27, 33, 0.0F, false));
			alai.field_78804_l.add(new ModelBox(alai, 498, 672, 74.3224F, -122.8469F, 36.9996F, 42, 44, 18, 0.0F, false));
			alai.field_78804_l.add(new ModelBox(alai, 0, 566, 43.3224F, -51.8469F, 17.9996F, 98, 124, 55, 0.0F, false));
			alai.field_78804_l.add(new ModelBox(alai, 816, 757, -29.6776F, -32.8469F, 7.9996F, 73, 32, 24, 0.0F, false));
			alai.field_78804_l.add(new ModelBox(alai, 726, 80, 85.75F, 104.0F, 21.75F, 48, 117, 48, 0.0F, false));
			alai.field_78804_l.add(new ModelBox(alai, 812, 245, 69.75F, 72.0F, 19.75F, 67, 33, 51, 0.0F, false));
			alai.field_78804_l.add(new ModelBox(alai, 0, 0, 91.0728F, 183.0F, -4.6174F, 32, 32, 294, 0.0F, false));
		}
		/**
		 * Only the pose values computed in func_78087_a affect the drawn parts. Every part is
		 * drawn with the same scale f5, and bone is left out here because rendering cabeza carries
		 * its child.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			cuerpo.func_78785_a(f5);
			piernad.func_78785_a(f5);
			piernai.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoi.func_78785_a(f5);
			cabeza.func_78785_a(f5);
			alad.func_78785_a(f5);
			alai.func_78785_a(f5);
		}
		/**
		 * Writes all three rotation fields, in radians, overwriting any earlier values. The
		 * constructor uses it for the fixed tilts of bone, alad and alai.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Each swing value is multiplied by f1, so when f1 is 0 every limb and wing angle is 0 and
		 * the model holds its rest pose. The arm and wing terms use a frequency of 0.6662. The
		 * legs use 1.0.
		 */
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// piernai below gets the same value with its sign flipped, so the two legs always
			// swing in opposite directions.
			this.piernad.field_78795_f = MathHelper.func_76134_b((float) (f * 1.0f)) * 1.0f * f1;
			// The phase offset of π puts brazod and alad half a cycle away from brazoi and alai.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.alad.field_78796_g = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.piernai.field_78795_f = MathHelper.func_76134_b((float) (f * 1.0f)) * -1.0f * f1;
			this.brazoi.field_78795_f = MathHelper.func_76134_b((float) (f * 0.6662f)) * f1;
			// Dividing by 180/π turns degrees into radians. For example, f3 = 90 gives about
			// 1.571.
			this.cabeza.field_78796_g = f3 / (180f / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180f / (float) Math.PI);
			this.alai.field_78796_g = MathHelper.func_76134_b((float) (f * 0.6662f)) * f1;
		}
	}
}
