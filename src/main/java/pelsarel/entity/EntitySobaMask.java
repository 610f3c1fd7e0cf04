/*
 * Defines a hostile humanoid mob and hooks it into the mod's element system, along with a
 * client-side renderer and a hand-built biped model. initElements queues a supplier that builds
 * the entity entry from EntityCustom. On the client, preInit registers a renderer that pairs
 * ModelBipedo with one texture. Each EntityCustom instance fills its AI task lists and sets its
 * attribute values when created. During drawing, the renderer calls the model's angle method to
 * pose the limbs and head, then its render method to draw the six parts.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.Supplier;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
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
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;

@ElementsOtakuWorld.ModElement.Tag
public class EntitySobaMask extends ElementsOtakuWorld.ModElement {
	/**
	 * Passed with the registry name when the entry is built in initElements, so it must stay
	 * unique among this mod's entity ids.
	 */
	public static final int ENTITYID = 250;
	public static final int ENTITYID_RANGED = 251;

	public EntitySobaMask(ElementsOtakuWorld instance) {
		super(instance, 623);
	}

	@Override
	public void initElements() {
		// The entry is built lazily inside a supplier. It is tracked up to 64 blocks away, updated
		// every 3 ticks, and sends velocity updates.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "sobamask"), ENTITYID).name("sobamask").tracker(64, 3, true).egg(-1, -1)
				.build());
	}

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
		// Registered only on the client side. The 0.5f argument is the shadow size under the mob.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
				// Every instance uses the same texture path, whatever entity is passed in.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/modelo.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 320;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Runs after super, so these tasks are added to whatever the parent set up. In each
			// task list a lower number has higher priority, so wandering at 1 outranks melee at 6
			// and the door tasks at 28 and 29.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 0.8f));
			// Target-selection tasks go into the second list. Retaliating against whoever hurt it
			// comes first, at 5, ahead of the specific target classes that follow.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.2, true));
			// Each of these entries picks the nearest instance of one listed class as a target.
			// The two true flags are the visibility check and the nearby-only check.
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntitySmoker.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityCharlotteKatakuri.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityMarine.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityMarine2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityMarine3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityChessSoldiers.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntityChessSoldiers2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this, EntityChessSoldiers3.EntityCustom.class, true, true));
			// Each of these only turns the head toward the listed entity class within 10 blocks;
			// none of them sets it as a target.
			this.field_70714_bg.func_75776_a(15, new EntityAIWatchClosest(this, EntityNoelleSilva.EntityCustom.class, 10f));
			this.field_70714_bg.func_75776_a(16, new EntityAIWatchClosest(this, EntityLumInvader.EntityCustom.class, 10f));
			this.field_70714_bg.func_75776_a(17, new EntityAIWatchClosest(this, EntityCandiceWhiteArdley.EntityCustom.class, 10f));
			this.field_70714_bg.func_75776_a(18, new EntityAIWatchClosest(this, EntityRanmaSaotomeFemale.EntityCustom.class, 10f));
			this.field_70714_bg.func_75776_a(19, new EntityAIWatchClosest(this, EntityHal.EntityCustom.class, 10f));
			this.field_70714_bg.func_75776_a(20, new EntityAIWatchClosest(this, EntityHiroshiAgasa.EntityCustom.class, 10f));
			this.field_70714_bg.func_75776_a(21, new EntityAIWatchClosest(this, EntityBulma.EntityCustom.class, 10f));
			this.field_70714_bg.func_75776_a(22, new EntityAIWatchClosest(this, EntitySakuraHaruno.EntityCustom.class, 10f));
			this.field_70714_bg.func_75776_a(23, new EntityAIWatchClosest(this, EntityKaguyaOtsutsuki.EntityCustom.class, 10f));
			this.field_70714_bg.func_75776_a(24, new EntityAIWatchClosest(this, EntityNami.EntityCustom.class, 10f));
			this.field_70714_bg.func_75776_a(25, new EntityAIWatchClosest(this, EntityNicoRobin.EntityCustom.class, 10f));
			this.field_70714_bg.func_75776_a(26, new EntityAIWatchClosest(this, EntityTatsumaki.EntityCustom.class, 10f));
			this.field_70714_bg.func_75776_a(27, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(28, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(29, new EntityAIOpenDoor(this, false));
		}

		/**
		 * Reports no special creature attribute, so bonuses aimed at undead or arthropods do not
		 * apply to this mob.
		 */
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
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		/**
		 * The DamageSource is ignored, so every kind of hit plays the same generic hurt sound. The
		 * sound is looked up by name in the registry and cast.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0f;
		}

		/**
		 * Calls super first so the base attributes exist. Each of the four lookups sets a value
		 * only when it returns non-null, which skips any attribute this entity lacks. The values
		 * set are 50, 0.4, 400 and 40.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(50.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(400.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(40.0);
		}
	}

	/**
	 * Six independent boxes with no parent-child links, so each part is posed and drawn on its
	 * own.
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
			// Each ModelBox takes a texture offset, a corner relative to the part's pivot, a size,
			// an inflation and a mirror flag. This leg pivots at y 12 and extends 12 units down,
			// to y 24.
			piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			// The pivot at y 7 plus a box from -7 to 5 places the torso between y 0 and y 12 in
			// model space.
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			// The box spans -4 to 0 from a pivot at x -4, so this arm covers x -8 to -4. The
			// mirrored arm below covers 4 to 8.
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// A second box around the head, a half unit larger on every side. It spans -4.5 to 4.5
			// against the head's -4 to 4, and -9 to 0 against -8 to 0.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		/**
		 * Draws each part once at the given scale, in a fixed order. The motion arguments are
		 * unused here because posing happens in the angle method.
		 */
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			piede.func_78785_a(scale);
			pieIz.func_78785_a(scale);
			cuerpo.func_78785_a(scale);
			brazod.func_78785_a(scale);
			brazoiz.func_78785_a(scale);
			cabeza.func_78785_a(scale);
		}

		/**
		 * Writes all three rotation angles of one part at once.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale, Entity entity) {
			// Calls the parent first. The lines below then assign swing and head angles directly,
			// so they replace anything set before.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// walking

			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927f)
					* limbSwingAmount;
			// The legs swing at rate 1 and are mirrored by the factors 1 and -1. With limbSwing 0
			// and limbSwingAmount 1, piede gets 1 and pieIz gets -1.
			this.piede.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 1f)) * 1 * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 1f)) * -1 * limbSwingAmount;
			// Both arms use the 0.6662 rate, but brazod adds pi. With limbSwing 0 and
			// limbSwingAmount 1, brazod gets cos(pi) = -1 and brazoiz gets cos(0) = 1, so the arms
			// swing in opposite phase.
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;

			// head
			this.cabeza.field_78796_g = netHeadYaw / 57.295776f;
			// Dividing by 57.295776, which is 180/pi, turns the degree values into radians, as the
			// yaw line above does. A pitch of 90 gives about 1.571.
			this.cabeza.field_78795_f = headPitch / 57.295776f;
		}
	}
}
