/*
 * Registers a large boss mob, binds its model and texture on the client, and defines the mob's
 * behaviour and its box model. During init a deferred builder entry is added that registers
 * EntityCustom under network id ENTITYID with a spawn egg and tracking settings, and on the client
 * a renderer pairing Modelkakashisusanoo with a texture is registered. Each spawned EntityCustom
 * wears a four-piece armour set, picks targets from a fixed list of entity classes, and hands
 * itself to a tick procedure every update. It also keeps a boss bar whose fill is its health
 * fraction, shown only to players currently tracking it.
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
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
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
import pelsarel.item.ItemKakashiHatakeCosplay;
import pelsarel.procedure.ProcedureKakashiSusanooTickUpdate;

@ElementsOtakuWorld.ModElement.Tag
public class EntityKakashiSusanoo extends ElementsOtakuWorld.ModElement {
	/**
	 * Network id passed to the builder in initElements; it must not collide with any other entity
	 * registered under the same mod.
	 */
	public static final int ENTITYID = 174;
	public static final int ENTITYID_RANGED = 175;

	public EntityKakashiSusanoo(ElementsOtakuWorld instance) {
		super(instance, 583);
	}

	@Override
	public void initElements() {
		// The lambda is stored, not run, so the entity entry is built only when the element list
		// is processed, after this element has been constructed.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("pelsarel", "kakashisusanoo"), ENTITYID).name("kakashisusanoo")
						.tracker(100, 3, true).egg(-11285016, -12942673).build());
	}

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
		// Client-only, so the renderer and model classes are never touched on a dedicated server;
		// the 5f argument is the shadow radius drawn under the mob.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelkakashisusanoo(), 5f) {
					// Called by the renderer for every frame to pick the texture, which must match
					// the 1024 by 1024 layout that the model's texture offsets assume.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/kakashisusanoo.png");
					}
				});
	}

	/**
	 * Boss mob with 1000 max health, armour 15 and 200 attack damage, kept loaded because it never
	 * despawns and is marked persistent.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// The hitbox is 4 blocks wide and 30 high; it is set before anything else in the
			// constructor so later logic sees the real size.
			func_70105_a(4f, 30f);
			field_70728_aV = 1100;
			field_70178_ae = false;
			func_94061_f(false);

			// Persistence plus canDespawn returning false together keep the mob from being removed
			// when no player is near.
			this.func_110163_bv();

			// Each of the four slots gets a fresh stack of count 1, so the armour is in place from
			// the moment the mob is created, whether from an egg or from a saved world.
			ItemStack stack = new ItemStack(ItemKakashiHatakeCosplay.helmet, (int) (1));
			this.func_184201_a(EntityEquipmentSlot.HEAD, stack);
			stack = new ItemStack(ItemKakashiHatakeCosplay.body, (int) (1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, stack);
			stack = new ItemStack(ItemKakashiHatakeCosplay.legs, (int) (1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, stack);
			stack = new ItemStack(ItemKakashiHatakeCosplay.boots, (int) (1));
			this.func_184201_a(EntityEquipmentSlot.FEET, stack);
		}

		/**
		 * Lower numbers run first when goals compete: wandering (1) outranks melee (4), and among
		 * target goals retaliation (5) is tried before the listed classes (6 to 12).
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// Melee chase at speed multiplier 2; true keeps following a target even when it is out
			// of sight.
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, (double) 2, true));
			// false means nearby allies are not called to help; the empty class array excludes no
			// attacker type.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Both flags require the target to be visible and reachable nearby; only these seven
			// entity classes are hunted, so players are attacked only in retaliation.
			this.field_70715_bh.func_75776_a(6,
					new EntityAINearestAttackableTarget(this, EntityMadaraUchiha.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7,
					new EntityAINearestAttackableTarget(this, EntityMadaraSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8,
					new EntityAINearestAttackableTarget(this, EntityMadaraJinchuriki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9,
					new EntityAINearestAttackableTarget(this, EntityKaguyaOtsutsuki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10,
					new EntityAINearestAttackableTarget(this, EntityRevivedJounin.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11,
					new EntityAINearestAttackableTarget(this, EntityRevivedJounin2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12,
					new EntityAINearestAttackableTarget(this, EntityRevivedJounin3.EntityCustom.class, true, true));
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

		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		/**
		 * Damage from fall and cactus is refused outright and returns false, so it neither hurts
		 * the mob nor triggers hurt effects; every other source goes through normal handling.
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
		 * Runs once per tick after the base update; the procedure gets a map whose single key
		 * "entity" holds this mob, so it must read the mob from that key.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("entity", entity);
			ProcedureKakashiSusanooTickUpdate.executeProcedure($_dependencies);
		}

		/**
		 * Each base value is set only if the attribute is registered, so a missing attribute is
		 * skipped instead of causing a null dereference.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(200D);
		}

		/**
		 * Returning false marks the mob as a boss for any game code that checks this flag.
		 */
		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * The bar's name is taken from the display name once, when the field is initialised during
		 * construction.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.GREEN,
				BossInfo.Overlay.NOTCHED_6);

		/**
		 * Adding and removing players in step with tracking means only clients that currently see
		 * the mob get the bar.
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
		 * Updates the bar each tick with current over max health, e.g. 500 of 1000 health gives
		 * 0.5, so the bar always follows damage and healing.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Box model built in pixel units with a 1024 by 1024 texture; each part is a pivot plus boxes
	 * offset from it, and the animation rotates whole parts about their pivots.
	 */
	public static class Modelkakashisusanoo extends ModelBase {
		private final ModelRenderer cuerpo;
		private final ModelRenderer piernad;
		private final ModelRenderer piernai;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoi;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer alad;
		private final ModelRenderer alai;

		public Modelkakashisusanoo() {
			// Texture size must match the image so the per-box texture offsets, up to 761 here,
			// fall inside it.
			field_78090_t = 1024;
			field_78089_u = 1024;

			cuerpo = new ModelRenderer(this);
			// Y grows downward in model space, so the body boxes at y -432 to -192 sit far above
			// this pivot at 24.
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 377, -72.0F, -256.0F, -32.0F, 144, 64, 64, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 87, -72.0F, -432.0F, -32.0F, 144, 144, 64, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 656, 359, -54.0F, -288.0F, -23.0F, 112, 32, 48, 0.0F, false));

			piernad = new ModelRenderer(this);
			// Leg boxes span y 31 to 223 below this pivot at -199, putting the feet at -199 + 223
			// = 24, the same level as the body pivot.
			piernad.func_78793_a(-48.0F, -199.0F, 0.0F);
			piernad.field_78804_l.add(new ModelBox(piernad, 448, 576, -24.0F, 31.0F, -32.0F, 64, 128, 64, 0.0F, false));
			piernad.field_78804_l.add(new ModelBox(piernad, 0, 761, -7.0F, 159.0F, -16.0F, 32, 64, 32, 0.0F, false));
			piernad.field_78804_l.add(new ModelBox(piernad, 288, 715, -7.0F, 195.0F, -69.0F, 32, 28, 53, 0.0F, false));

			piernai = new ModelRenderer(this);
			piernai.func_78793_a(32.0F, -199.0F, 0.0F);
			piernai.field_78804_l.add(new ModelBox(piernai, 192, 512, -24.0F, 31.0F, -32.0F, 64, 128, 64, 0.0F, false));
			piernai.field_78804_l.add(new ModelBox(piernai, 732, 640, -7.0F, 159.0F, -16.0F, 32, 64, 32, 0.0F, false));
			piernai.field_78804_l.add(new ModelBox(piernai, 676, 152, -7.0F, 195.0F, -69.0F, 32, 28, 53, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-74.0F, -431.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 505, -46.0F, 23.0F, -23.0F, 48, 208, 48, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 128, 704, -62.0F, 0.0F, -31.0F, 16, 64, 64, 0.0F, false));

			brazoi = new ModelRenderer(this);
			brazoi.func_78793_a(72.0F, -431.0F, 0.0F);
			brazoi.field_78804_l.add(new ModelBox(brazoi, 484, 87, 0.0F, 23.0F, -23.0F, 48, 208, 48, 0.0F, false));
			brazoi.field_78804_l.add(new ModelBox(brazoi, 672, 512, 48.0F, 0.0F, -31.0F, 16, 64, 64, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(4.0F, -457.0F, 9.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 416, 416, -45.0F, -32.0F, -48.0F, 80, 80, 80, 0.0F, false));

			// bone is attached to cabeza, not to the root, so it is drawn by cabeza's render call
			// and inherits its yaw and pitch.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -29.0F, -12.0F);
			cabeza.func_78792_a(bone);
			// 0.6109 rad is about 35 degrees of forward tilt about X, applied before the boxes and
			// kept because the animation never touches bone.
			setRotationAngle(bone, 0.6109F, 0.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 352, 87, -13.0F, -2.2757F, -88.4187F, 16, 16, 48, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 620, 684, 35.0F, -12.0F, -22.0F, 14, 65, 84, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 676, 3, -59.0F, -12.0F, -22.0F, 14, 65, 84, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 596, 263, -46.0F, -19.0F, -26.0F, 80, 16, 80, 0.0F, false));

			alad = new ModelRenderer(this);
			alad.func_78793_a(-17.0F, -353.0F, 24.0F);
			// The two wings are mirror images: pivots on either side of centre, turned +0.1745 and
			// -0.1745 rad (about 10 degrees) about Y.
			setRotationAngle(alad, 0.0F, 0.1745F, 0.0F);
			alad.field_78804_l
					.add(new ModelBox(alad, 0, 295, -249.9898F, -69.2468F, 9.1409F, 226, 66, 16, 0.0F, false));
			alad.field_78804_l
					.add(new ModelBox(alad, 352, 377, -185.9898F, -98.2468F, 11.1409F, 103, 29, 8, 0.0F, false));
			alad.field_78804_l.add(new ModelBox(alad, 0, 0, -345.9898F, -3.2468F, 9.1409F, 358, 71, 16, 0.0F, false));

			alai = new ModelRenderer(this);
			alai.func_78793_a(13.0F, -359.0F, 24.0F);
			setRotationAngle(alai, 0.0F, -0.1745F, 0.0F);
			alai.field_78804_l.add(new ModelBox(alai, 0, 295, 27.0102F, -63.2468F, 9.1409F, 226, 66, 16, 0.0F, false));
			alai.field_78804_l.add(new ModelBox(alai, 352, 377, 91.0102F, -92.2468F, 11.1409F, 103, 29, 8, 0.0F, false));
			alai.field_78804_l.add(new ModelBox(alai, 0, 0, -4.9898F, 2.7532F, 9.1409F, 358, 71, 16, 0.0F, false));
		}

		/**
		 * Only root parts are drawn here; bone appears through its parent, so drawing it again
		 * would render it twice.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			cuerpo.func_78785_a(scale);
			piernad.func_78785_a(scale);
			piernai.func_78785_a(scale);
			brazod.func_78785_a(scale);
			brazoi.func_78785_a(scale);
			cabeza.func_78785_a(scale);
			alad.func_78785_a(scale);
			alai.func_78785_a(scale);
		}

		/**
		 * Sets all three angles in radians; used only during construction for fixed poses.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Rebuilt every frame from limb swing and head angles; the angles overwrite any earlier
		 * value, including the wing poses from construction.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// At limbSwing 0, cos is 1, so with limbSwingAmount 0.5 the legs turn 0.5 and -0.5
			// rad: equal and opposite, giving a walking stride.
			piernad.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Adding pi flips the cosine, so this arm and the wing with the same term swing
			// opposite to alai, which uses the same 0.6662 rate without the offset.
			brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			alad.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			piernai.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			brazoi.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Head angles arrive in degrees and are divided by about 57.3 to get radians, e.g. a
			// yaw of 90 becomes about 1.571.
			cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
			alai.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
