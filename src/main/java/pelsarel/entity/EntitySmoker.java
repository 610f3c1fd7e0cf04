/*
 * Registers a hostile humanoid mob with Forge, gives it a client-side renderer, and defines its
 * behaviour and blocky model. initElements hands the elements list a deferred builder carrying the
 * entity class, resource name, numeric id, tracking settings and spawn-egg colours. preInit, run
 * only on the client, binds EntityCustom to a RenderLiving built around ModelBipedo and a single
 * texture. EntityCustom fills two goal lists with wandering, melee and a long chain of
 * target-seeking goals, then sets fixed attribute values. ModelBipedo builds six body parts once,
 * then poses and draws them when the renderer calls it.
 */
package pelsarel.entity;

import java.util.ArrayList;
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
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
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

@ElementsOtakuWorld.ModElement.Tag
public class EntitySmoker extends ElementsOtakuWorld.ModElement {

	/**
	 * Passed to id() in initElements together with the resource name, so the two must stay paired
	 * for this entity.
	 */
	public static final int ENTITYID = 327;
	public static final int ENTITYID_RANGED = 328;

	public EntitySmoker(ElementsOtakuWorld instance) {
		super(instance, 634);
	}

	@Override
	public void initElements() {
		// The lambda defers building the entry until something calls it. tracker(64, 3, true) sets
		// a tracking range of 64, an update interval of 3 and sends velocity updates.
		elements.entities.add(

				() -> EntityEntryBuilder.create().entity(EntityCustom.class)

						.id(new ResourceLocation("pelsarel", "smoker"), ENTITYID).name("smoker").tracker(64, 3, true)

						.egg(-3159331, -14600112).build());

	}

	/**
	 * Copies every biome the registry iterator yields into an array, keeping iteration order. The
	 * ArrayList is needed because only an iterator is used, so the count is unknown until the loop
	 * ends. An empty registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {

		// The factory builds a fresh RenderLiving with a new ModelBipedo each time it is called;
		// 0.5f is the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
				// Ignores the entity argument, so every instance shares the one texture file under
				// the pelsarel domain.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/smoker.png");
				}
			};
		});

	}

	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {

			super(world);
			func_70105_a(0.6f, 1.8f);

			field_70728_aV = 410;

			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * super runs first so the parent's goals are kept before these are added. field_70714_bg
		 * receives the wander, look, melee, indoor and door goals; field_70715_bh receives the
		 * target choosers. Numbers run 1 to 32 across both lists without repeats.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));

			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			// HurtByTarget at 3 comes ahead of the nearest-target entries, which run 5 through 29
			// over 25 classes and end with both EntityPlayer and EntityPlayerMP.
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
			// 1.2 is the chase speed, and true keeps the pursuit going after the target leaves
			// sight.
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.2, true));
			this.field_70715_bh.func_75776_a(5,
					new EntityAINearestAttackableTarget(this, EntityMonkeyDLuffy.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(6,
					new EntityAINearestAttackableTarget(this, EntityGearSecond.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7,
					new EntityAINearestAttackableTarget(this, EntityBoundman.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8,
					new EntityAINearestAttackableTarget(this, EntitySnakeman.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9,
					new EntityAINearestAttackableTarget(this, EntityRoronoaZoro.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10,
					new EntityAINearestAttackableTarget(this, EntityNami.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11,
					new EntityAINearestAttackableTarget(this, EntityUsopp.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12,
					new EntityAINearestAttackableTarget(this, EntitySanji.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13,
					new EntityAINearestAttackableTarget(this, EntitySobaMask.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14,
					new EntityAINearestAttackableTarget(this, EntityChopper.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(15,
					new EntityAINearestAttackableTarget(this, EntityHeavyPoint.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(16,
					new EntityAINearestAttackableTarget(this, EntityNicoRobin.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(17,
					new EntityAINearestAttackableTarget(this, EntityFranky.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(18,
					new EntityAINearestAttackableTarget(this, EntityFrankyShogun.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(19,
					new EntityAINearestAttackableTarget(this, EntityBrook.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(20,
					new EntityAINearestAttackableTarget(this, EntityJimbe.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(21,
					new EntityAINearestAttackableTarget(this, EntityTrafalgaLaw.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(22,
					new EntityAINearestAttackableTarget(this, EntityPortgasDAce.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(23,
					new EntityAINearestAttackableTarget(this, EntitySabo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(24,
					new EntityAINearestAttackableTarget(this, EntityCharlotteKatakuri.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(25,
					new EntityAINearestAttackableTarget(this, EntityChessSoldiers.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(26,
					new EntityAINearestAttackableTarget(this, EntityChessSoldiers2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(27,
					new EntityAINearestAttackableTarget(this, EntityChessSoldiers3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(28,
					new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(29,
					new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, true));
			// The door goal is added twice, once with true and once with false, so two separate
			// instances sit at 31 and 32.
			this.field_70714_bg.func_75776_a(30, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(31, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(32, new EntityAIOpenDoor(this, false));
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

		/**
		 * Each sound getter looks its name up in SoundEvent.field_187505_a on every call rather
		 * than caching it; the cast relies on that registry holding SoundEvent values.
		 */
		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the parent's attributes exist. Each value is set only when
			// func_110148_a returns non-null, so an attribute missing from the parent is skipped
			// instead of throwing NullPointerException. The four values set are 5, 0.3, 500 and
			// 80.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 80f);
		}

	}

	/**
	 * Six parts, each built once in the constructor and reused for every draw and pose.
	 */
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
			// ModelBox takes the owner, texture U and V, the box corner relative to the part's
			// placement, its size on x, y and z, an inflation of 0 and no mirroring. This leg is 4
			// wide, 12 tall and 4 deep.
			piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// The body is placed at 7 and its box starts at -7, so it spans 0 to 12 and ends
			// exactly where the legs, placed at 12, begin.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			// Arm boxes extend outward from their placement. brazod starts at -4 from -4, reaching
			// -8 to -4, and brazoiz starts at 0 from 4, reaching 4 to 8, so the arms flank the
			// body's -4 to 4.
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// The second head box is one unit larger on each axis and starts half a unit further
			// out. It therefore wraps the 8-unit head by 0.5 on every side, reading its texture
			// from 28, 46.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws the parts in a fixed order, passing the same f5 to each so all six scale
			// alike.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Writes x, y and z straight into the renderer's three fields with no unit conversion, so
		 * callers must pass the unit func_78087_a uses for them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// Both arm values are multiplied by f1, so f1 = 0 leaves them at 0 and f1 = 0.5 halves
			// them. Both arms use 0.6662 times f; the right arm adds π inside the call and the
			// left arm does not.
			this.brazod.field_78795_f = MathHelper.func_76134_b((float) (f * (float) 0.6662f + (float) Math.PI)) * f1;
			// The legs use f unscaled and differ only in sign, so pieIz always holds the negation
			// of piede. With f1 = 1, if piede gets 0.8 then pieIz gets -0.8.
			this.piede.field_78795_f = MathHelper.func_76134_b((float) (f * (float) 1.0f)) * (float) 1.0f * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b((float) (f * (float) 1.0f)) * (float) -1.0f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b((float) (f * (float) 0.6662f)) * f1;
			// Dividing by 180/π turns degrees into radians: f3 = 90 gives 90 / 57.2958 ≈ 1.571. f3
			// sets field_78796_g of the head and f4 sets its field_78795_f.
			this.cabeza.field_78796_g = (float) f3 / ((float) 180f / (float) Math.PI);
			this.cabeza.field_78795_f = (float) f4 / ((float) 180f / (float) Math.PI);
		}
	}
}
