/*
 * Defines a hostile humanoid mob for the mod's element system and, on the client, ties it to a
 * six-part model and one texture. initElements queues a deferred entity entry under ID 337, and
 * preInit registers a renderer factory that builds the model. The mob class fixes its size,
 * experience, persistence, sounds and base attributes, and fills two AI lists: one for movement
 * and attacks, one for picking targets among a fixed set of mod character classes and players.
 * Each frame the model sets limb and head angles from walk and look values, then draws each part
 * at the given scale.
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
import net.minecraft.entity.ai.EntityAISwimming;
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
public class EntityChessSoldiers extends ElementsOtakuWorld.ModElement {
	/**
	 * Registry ID paired with the pelsarel:chesssoldiers name in initElements.
	 */
	public static final int ENTITYID = 337;
	public static final int ENTITYID_RANGED = 338;

	public EntityChessSoldiers(ElementsOtakuWorld instance) {
		super(instance, 639);
	}

	@Override
	public void initElements() {
		// The lambda defers building until the element list is processed; tracker(64, 3, true)
		// gives a 64-block tracking range, updates every 3 ticks and velocity updates, and egg(-1,
		// -1) gives both spawn egg colours the same value.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)

				.id(new ResourceLocation("pelsarel", "chesssoldiers"), ENTITYID).name("chesssoldiers").tracker(64, 3, true).egg(-1, -1).build());
	}

	/**
	 * Copies every biome the registry iterates over into an array in iteration order; an empty
	 * registry yields an empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> itr = registry.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Marked client-only because it touches rendering classes that a dedicated server lacks.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {

		// Factory called with the render manager; 0.5 is the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
				// Every instance gets the same texture whatever its state, and a new location
				// object is made on each call.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/modelo.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);

			// Hitbox 0.6 wide and 1.8 tall, the same as a player.
			func_70105_a(0.6f, 1.8f);

			// Experience dropped when killed by a player.
			field_70728_aV = 8;

			// Not fire-immune, AI left on, and marked persistent so the world keeps it rather than
			// despawning it.
			field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();

		}

		/**
		 * Tasks go into two lists, actions and target selection; within a list, a lower number
		 * wins when two tasks conflict, and numbers in different lists never compete.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();

			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0D));

			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));

			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));

			// Retaliates against whatever hurts it, and the true flag also alerts nearby mobs of
			// the same class to join in.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, true, new Class[0]));

			// Attacks at 1.2 times base speed; true keeps chasing the target even after losing
			// sight of it.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2D, true));

			// Each line targets the nearest instance of one class, requiring line of sight and a
			// nearby target; since lower numbers win, a visible EntityMonkeyDLuffy at 6 is chosen
			// over a player at 29 when both are near.
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityMonkeyDLuffy.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityGearSecond.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityBoundman.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntitySnakeman.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityRoronoaZoro.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityNami.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityUsopp.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntitySanji.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this, EntitySobaMask.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(15, new EntityAINearestAttackableTarget(this, EntityChopper.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(16, new EntityAINearestAttackableTarget(this, EntityHeavyPoint.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(17, new EntityAINearestAttackableTarget(this, EntityNicoRobin.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(18, new EntityAINearestAttackableTarget(this, EntityFranky.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(19, new EntityAINearestAttackableTarget(this, EntityFrankyShogun.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(20, new EntityAINearestAttackableTarget(this, EntityBrook.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(21, new EntityAINearestAttackableTarget(this, EntityJimbe.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(22, new EntityAINearestAttackableTarget(this, EntityTrafalgaLaw.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(23, new EntityAINearestAttackableTarget(this, EntityPortgasDAce.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(24, new EntityAINearestAttackableTarget(this, EntitySabo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(25, new EntityAINearestAttackableTarget(this, EntitySmoker.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(26, new EntityAINearestAttackableTarget(this, EntityMarine.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(27, new EntityAINearestAttackableTarget(this, EntityMarine2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(28, new EntityAINearestAttackableTarget(this, EntityMarine3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(29, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(30, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, true));

			// The two door tasks differ only in whether the door is closed again after passing
			// through.
			this.field_70714_bg.func_75776_a(31, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(32, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(33, new EntityAIOpenDoor(this, false));
		}

		/**
		 * No creature category, so enchantments that deal extra damage to a specific category do
		 * not add to hits on it.
		 */
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Never despawns, matching the persistence set in the constructor.
		 */
		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * Drops no item on death.
		 */
		@Override
		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		/**
		 * Hurt and death sounds are looked up by name in the sound registry on every call.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * Sounds play at full volume.
		 */
		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		/**
		 * After the parent registers attributes, sets base values: armour 0, speed 0.3, max health
		 * 10 (five hearts) and attack damage 10; the null checks skip any attribute this entity
		 * lacks.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10D);
		}

	}

	public static class ModelBipedo extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		/**
		 * Texture sheet is 64 by 64 pixels; each box takes its texture offset, then its corner
		 * relative to the pivot, its size, an inflation and a mirror flag.
		 */
		public ModelBipedo() {
			field_78090_t = 64;
			field_78089_u = 64;

			// piede pivots at y 12 and its 12-unit box hangs down from there, so it spans y 12 to
			// 24; pieIz mirrors it at x 2.
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			// Pivot at y 7 with the box starting 7 above it places the 12-unit body at y 0 to 12.
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			// brazod's box spans x -8 to -4 and brazoiz's x 4 to 8, flanking the 8-wide body; both
			// pivot at y 0.
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// Second layer reaches 0.5 further on every side and 1 higher than the 8-unit head,
			// drawn from a separate texture area at 28, 46.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		/**
		 * Draws each part on its own at scale f5; none is a child of another, so each rotates only
		 * about its own pivot.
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
		 * Sets all three rotation angles of a part, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0f * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0f * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Divides by about 57.3 to turn degrees into radians, so a 90 degree yaw becomes about
			// 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
