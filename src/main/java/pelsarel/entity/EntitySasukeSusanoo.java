/*
 * Registers a large boss mob for the pelsarel namespace under id 172, and on the client attaches a
 * renderer built from a hand-made box model and one texture. The nested EntityCustom is the mob
 * itself: it sets its stats and equipment when it is created, targets a fixed list of other mod
 * entities, ignores three damage sources, and each tick hands itself to
 * ProcedureSasukeSusanooTickUpdate. It also keeps a server boss bar in step with the players it is
 * shown to. Modelsasukesusanoo builds its eight parts once in its constructor and then only
 * changes their angles each frame from the walk and head values it is given.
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
import pelsarel.item.ItemSasukeUchihaCosplay;
import pelsarel.procedure.ProcedureSasukeSusanooTickUpdate;

@ElementsOtakuWorld.ModElement.Tag
public class EntitySasukeSusanoo extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 172;
	public static final int ENTITYID_RANGED = 173;

	public EntitySasukeSusanoo(ElementsOtakuWorld instance) {
		super(instance, 580);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so EntityEntryBuilder only builds it when the list is
		// read later. Tracker arguments are range 100, an update every 3 ticks, and velocity
		// updates on. The id pairs the "pelsarel:sasukesusanoo" resource name with ENTITYID, so
		// changing either changes how saved entities are matched.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "sasukesusanoo"), ENTITYID).name("sasukesusanoo")
				.tracker(100, 3, true).egg(-3889945, -7311441).build());
	}

	/**
	 * Copies every entry the registry iterator yields, in the order it yields them, into a new
	 * array. An empty registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Client-only: on a dedicated server this method does not exist, so rendering setup must stay
	 * here and not in initElements.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory runs once per render manager and pairs the model with a shadow size of 5.
		// The anonymous override returns the same texture path for every entity this renderer
		// draws.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelsasukesusanoo(), 5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/sasukesusanoo.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * Each new instance, whether spawned or loaded, gets all four armour slots filled with one
		 * fresh ItemSasukeUchihaCosplay piece.
		 */
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(4, 36);
			field_70728_aV = 1320;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemSasukeUchihaCosplay.helmet, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemSasukeUchihaCosplay.body, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemSasukeUchihaCosplay.legs, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemSasukeUchihaCosplay.boots, (int) (1)));
		}

		/**
		 * Calling super first keeps any base tasks, and these are added on top. Entries in
		 * field_70714_bg drive movement and attack, those in field_70715_bh choose targets, and
		 * within each list a lower number has higher priority. Melee uses speed 2 and keeps
		 * chasing a target it cannot see. The nine nearest-target tasks each require line of sight
		 * and a nearby target, so a new enemy type needs its own entry with its own number.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 2, true));
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this,
					EntityItachiUchiha.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this,
					EntityItachiSusanoo.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this,
					EntityMadaraUchiha.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this,
					EntityMadaraSusanoo.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this,
					EntityMadaraJinchuriki.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this,
					EntityKaguyaOtsutsuki.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this,
					EntityRevivedJounin.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this,
					EntityRevivedJounin2.EntityCustom.class, (true), true));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this,
					EntityRevivedJounin3.EntityCustom.class, (true), true));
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
		 * The lookup result is cast straight to SoundEvent. The same lookup and cast are used for
		 * the hurt and death sounds below, with fixed names.
		 */
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * These three sources are compared by identity and rejected before super runs, so they
		 * cause no damage and no other effect of a hit. Every other source goes through the normal
		 * handling.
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
		 * super runs first, so the procedure sees this tick's state. A new map holding only the
		 * "entity" key is built on every call, and that key name must match what the procedure
		 * reads.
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
			ProcedureSasukeSusanooTickUpdate.executeProcedure($_dependencies);
		}

		/**
		 * Base values are set after super registers the defaults, and each one only when the
		 * lookup returns non-null, so a missing attribute is skipped rather than failing. The
		 * values are 15, 0.2, 1020 and 225.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 15);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 1020);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 225);
		}

		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Built as the object is constructed, so it takes the display name as it is at that
		 * moment, with a blue bar in six notches.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.BLUE,
				BossInfo.Overlay.NOTCHED_6);

		/**
		 * Hands the same player to the boss bar, so the bar's viewer list follows the calls that
		 * add and remove this entity from that player.
		 */
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		public void func_184203_c(EntityPlayerMP player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		/**
		 * The bar's progress is the ratio of the two values, worked out after super so it reflects
		 * this tick. For example, 255 over 1020 gives 0.25.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	public static class Modelsasukesusanoo extends ModelBase {
		private final ModelRenderer cuerpo;
		private final ModelRenderer piernad;
		private final ModelRenderer piernai;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoi;
		private final ModelRenderer cabeza;
		private final ModelRenderer alad;
		private final ModelRenderer alai;

		/**
		 * The texture sheet is set to 1024 by 1024 before any box is made, because each ModelBox
		 * takes its texture offset from its pair of integers. Each box takes an x, y, z start
		 * followed by a width, height and depth. For example, the first cuerpo box starts at -72
		 * with width 144, so it spans -72 to 72.
		 */
		public Modelsasukesusanoo() {
			field_78090_t = 1024;
			field_78089_u = 1024;

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 208, -72.0F, -288.0F, -32.0F, 144, 64, 64, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -72.0F, -480.0F, -32.0F, 144, 144, 64, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 384, 288, -54.0F, -336.0F, -23.0F, 112, 48, 48, 0.0F, false));

			piernad = new ModelRenderer(this);
			piernad.func_78793_a(-48.0F, -199.0F, 0.0F);
			piernad.field_78804_l.add(new ModelBox(piernad, 0, 640, -24.0F, -1.0F, -32.0F, 64, 160, 64, 0.0F, false));
			piernad.field_78804_l.add(new ModelBox(piernad, 448, 832, -7.0F, 159.0F, -16.0F, 32, 64, 32, 0.0F, false));
			piernad.field_78804_l.add(new ModelBox(piernad, 768, 160, -7.0F, 195.0F, -69.0F, 32, 28, 53, 0.0F, false));

			piernai = new ModelRenderer(this);
			piernai.func_78793_a(32.0F, -199.0F, 0.0F);
			piernai.field_78804_l.add(new ModelBox(piernai, 384, 480, -24.0F, -1.0F, -32.0F, 64, 160, 64, 0.0F, false));
			piernai.field_78804_l.add(new ModelBox(piernai, 768, 321, -7.0F, 159.0F, -16.0F, 32, 64, 32, 0.0F, false));
			piernai.field_78804_l.add(new ModelBox(piernai, 752, 427, -7.0F, 195.0F, -69.0F, 32, 28, 53, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-74.0F, -431.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 256, 704, -46.0F, -25.0F, -23.0F, 48, 224, 48, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 736, 32, -62.0F, -58.0F, -31.0F, 16, 64, 64, 0.0F, false));

			brazoi = new ModelRenderer(this);
			brazoi.func_78793_a(72.0F, -431.0F, 0.0F);
			brazoi.field_78804_l.add(new ModelBox(brazoi, 640, 640, 0.0F, -25.0F, -23.0F, 48, 224, 48, 0.0F, false));
			brazoi.field_78804_l.add(new ModelBox(brazoi, 448, 704, 48.0F, -58.0F, -31.0F, 16, 64, 64, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(4.0F, -457.0F, 9.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 416, 96, -45.0F, -79.0F, -48.0F, 80, 80, 80, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 656, 172, 35.0F, -88.0F, -34.0F, 14, 65, 84, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 640, 480, -59.0F, -88.0F, -34.0F, 14, 65, 84, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 576, 480, -13.0F, -41.0F, -96.0F, 16, 16, 48, 0.0F, false));

			alad = new ModelRenderer(this);
			alad.func_78793_a(-17.0F, -424.0F, 24.0F);
			// alai below uses the negated y and z angles, so the two wings lean out as mirror
			// images.
			setRotationAngle(alad, 0.0F, 0.2618F, 0.4363F);
			alad.field_78804_l.add(
					new ModelBox(alad, 416, 0, -172.1964F, -24.8432F, 4.0F, 176, 80, 16, 0.0F, false));
			alad.field_78804_l.add(
					new ModelBox(alad, 192, 336, -172.1964F, 55.1568F, 4.0F, 80, 288, 16, 0.0F, false));

			alai = new ModelRenderer(this);
			alai.func_78793_a(12.0F, -424.0F, 24.0F);
			setRotationAngle(alai, 0.0F, -0.2618F, -0.4363F);
			// These x starts mirror alad: alad's first box runs from -172.1964 to 3.8036 and this
			// one runs from -3.8036 to 172.1964.
			alai.field_78804_l.add(new ModelBox(alai, 384, 384, -3.8036F, -24.8432F, 4.0F, 176, 80, 16, 0.0F, false));
			alai.field_78804_l.add(new ModelBox(alai, 0, 336, 92.1964F, 55.1568F, 4.0F, 80, 288, 16, 0.0F, false));
		}

		/**
		 * No part is added as a child of another, so each needs its own call here, and leaving one
		 * out hides that part. f5 is the scale passed to every part.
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
		 * Overwrites all three angles at once, so it is only used here for the wings' fixed
		 * starting pose.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * super runs first, and these assignments then replace any angles it set. Both legs use
		 * the same term of f, with factors 1 and -1, so they are always negatives of each other:
		 * if the term is 0.5 and f1 is 1, the right leg gets 0.5 and the left gets -0.5. The right
		 * arm and right wing add π to the argument that the left arm and left wing use. Every limb
		 * value scales with f1, so f1 of 0 leaves them at 0.
		 */
		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			this.piernad.field_78795_f = MathHelper.func_76134_b((f * 1.0F)) * 1.0f * f1;
			this.brazod.field_78795_f = MathHelper.func_76134_b((f * 0.6662F) + (float) Math.PI) * f1;
			this.alad.field_78796_g = MathHelper.func_76134_b((f * 0.6662F) + (float) Math.PI) * f1;
			this.piernai.field_78795_f = MathHelper.func_76134_b((f * 1.0F)) * -1.0f * f1;
			this.brazoi.field_78795_f = MathHelper.func_76134_b((f * 0.6662F)) * f1;
			// Dividing by 180/π turns the degree value into radians: 45 gives about 0.785. The
			// wings' y angle is replaced here each frame, so the pose from setRotationAngle only
			// lasts on that axis until this method runs.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
			this.alai.field_78796_g = MathHelper.func_76134_b((f * 0.6662F)) * f1;
		}
	}
}
