/*
 * Defines a hostile boss mob for a Forge mod. The outer element registers its entity entry with id
 * 329. On the client, it binds the entity to a renderer that draws a six-part biped model with a
 * fixed texture. EntityCustom holds the per-entity behaviour: AI tasks, attribute values, a held
 * item, a hook that passes the entity to ProcedureSaitamaTickUpdate, and a boss bar. Players
 * passed to func_184178_b join that bar, players passed to func_184203_c leave it, and
 * func_70071_h_ refreshes its fill. ModelBipedo owns the geometry and the walking animation.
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
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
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
import pelsarel.item.ItemMogura;
import pelsarel.procedure.ProcedureSaitamaTickUpdate;

@ElementsOtakuWorld.ModElement.Tag
public class EntityCharlotteKatakuri extends ElementsOtakuWorld.ModElement {
	/**
	 * Registry id paired with the "charlottekatakuri" resource location in initElements.
	 */
	public static final int ENTITYID = 329;
	public static final int ENTITYID_RANGED = 330;
	public EntityCharlotteKatakuri(ElementsOtakuWorld instance) {
		super(instance, 635);
	}

	@Override
	public void initElements() {
		// Adds a supplier rather than a built entry, so the builder chain runs only when the
		// element collection invokes it. tracker(64, 3, true) gives Forge's tracking range, update
		// interval and velocity-sync flag, and egg(-1, -1) passes the two egg colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "charlottekatakuri"), ENTITYID).name("charlottekatakuri")
				.tracker(64, 3, true).egg(-1, -1).build());
	}

	/**
	 * Walks the registry with a raw Iterator and casts each element to Biome. It then copies the
	 * list into an array sized to its count, so an empty registry yields a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add((Biome) itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * SideOnly removes this method outside the client, where the rendering classes it touches
	 * exist.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory builds a RenderLiving with a fresh ModelBipedo and a 0.5 shadow size. The
		// anonymous override returns the same texture location for every entity.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/modelo.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * Each new instance gets one ItemMogura.block stack in its main-hand slot before any AI
		 * runs.
		 */
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6F, 1.8F);
			this.field_70728_aV = 1100;
			this.field_70178_ae = false;
			func_94061_f(false);
			this.func_110163_bv();
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemMogura.block, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// Tasks that choose a target go into field_70715_bh, and tasks that act go into
			// field_70714_bg. Within each list a lower number has precedence, so retaliation (3)
			// ranks above the player targets (25, 26).
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			// false means no call for help, and the empty array excludes no types.
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[] {}));
			// 2 is the speed multiplier while closing in, and true keeps pursuing after sight of
			// the target is lost.
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, (double) 2, true));
			// Each of these tasks names one entity class, and both flags (sight check and
			// nearby-only) are on for every one of them.
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this,
					EntityMonkeyDLuffy.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this,
					EntityGearSecond.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this,
					EntityBoundman.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this,
					EntitySnakeman.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this,
					EntityRoronoaZoro.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(10,
					new EntityAINearestAttackableTarget(this, EntityNami.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(11,
					new EntityAINearestAttackableTarget(this, EntityUsopp.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(12,
					new EntityAINearestAttackableTarget(this, EntitySanji.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(13,
					new EntityAINearestAttackableTarget(this, EntitySobaMask.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(14,
					new EntityAINearestAttackableTarget(this, EntityChopper.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(15,
					new EntityAINearestAttackableTarget(this, EntityHeavyPoint.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(16,
					new EntityAINearestAttackableTarget(this, EntityNicoRobin.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(17,
					new EntityAINearestAttackableTarget(this, EntityFranky.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(18,
					new EntityAINearestAttackableTarget(this, EntityFrankyShogun.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(19,
					new EntityAINearestAttackableTarget(this, EntityBrook.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(20,
					new EntityAINearestAttackableTarget(this, EntityJimbe.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(21,
					new EntityAINearestAttackableTarget(this, EntitySmoker.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(22,
					new EntityAINearestAttackableTarget(this, EntityMarine.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(23,
					new EntityAINearestAttackableTarget(this, EntityMarine2.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(24,
					new EntityAINearestAttackableTarget(this, EntityMarine3.EntityCustom.class, (true), true));
			// EntityPlayerMP extends EntityPlayer, so priority 26 can only match players that
			// priority 25 already covers.
			this.field_70715_bh
					.func_75776_a(25, new EntityAINearestAttackableTarget(this, EntityPlayer.class, (true), true));
			this.field_70715_bh
					.func_75776_a(26, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, (true), true));
			// Door handling comes last: moving indoors, two door-opening tasks with opposite
			// close-after flags, then door breaking.
			this.field_70714_bg.func_75776_a(27, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(28, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(29, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(30, new EntityAIBreakDoor(this));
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
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				// The procedure reads its inputs by key, so the map must carry this entity under
				// "entity". A fresh map is built on every call.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureSaitamaTickUpdate.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Each base value is set only when that attribute is registered, so an absent one is
			// skipped rather than causing an exception.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1020);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(150);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Built per entity during field initialisation, which runs after the superclass
		 * constructor, so the display-name getter sees a constructed mob.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.RED,
				BossInfo.Overlay.NOTCHED_6);

		@Override
		public void func_184178_b(EntityPlayerMP player) {
			// The superclass runs first, then the player is added to this entity's bar; the
			// override below removes them the same way.
			super.func_184178_b(player);
			bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(EntityPlayerMP player) {
			super.func_184203_c(player);
			bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Uses float division after the normal update: values 510 and 1020 set the bar to 0.5.
			// A zero divisor gives NaN or infinity, not an exception.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}

	}

	public static class ModelBipedo extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelBipedo() {
			// Texture size is 64 by 64. The head overlay at (28, 46) unwraps to 36 by 18 texels,
			// so it ends exactly at 64 on both axes.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			// Pivots at y 12 and x ±2 place the legs side by side, and each 4x12x4 box hangs from
			// its pivot down to y 24.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			// The body pivots at y 7 with its box starting at -7, so it spans model y 0 to 12,
			// from neck to hips.
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			// Arms pivot at x ±4. The right box runs from -4 to 0 and the left from 0 to 4, so
			// each extends outward from the body's edges.
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// The 9-unit box starting at -4.5 wraps the 8-unit head by half a unit on each side
			// and reaches one unit higher (y -9 against -8).
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			piede.func_78785_a(scale);
			pieIz.func_78785_a(scale);
			cuerpo.func_78785_a(scale);
			brazod.func_78785_a(scale);
			brazoiz.func_78785_a(scale);
			cabeza.func_78785_a(scale);
		}

		/**
		 * Writes the three angle fields of the given part directly, replacing its previous pose.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity entity) {
			// The superclass call comes first, so these assignments overwrite whatever it sets for
			// these parts.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Adding π to the argument puts the right arm half a period from the left arm, which
			// swings at the same 0.6662 rate. A limbSwingAmount of zero gives no swing.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* limbSwingAmount;
			// Both legs use the same value with factors +1 and -1, so they always mirror each
			// other. They swing at rate 1.0, not the arms' 0.6662.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Converts degrees to radians by dividing by 180/π, so a 90-degree yaw becomes about
			// 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
