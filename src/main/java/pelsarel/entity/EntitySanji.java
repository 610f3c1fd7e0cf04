/*
 * Registers a hostile biped mob with Forge and defines its behaviour and model. initElements
 * queues an entity entry with id 248, init adds natural spawns in four biomes, and preInit binds a
 * renderer on the client only. EntityCustom sets up its AI tasks and attribute values, and on
 * death hands its position and world to ProcedureSanjiDies. ModelBipedo builds six separate boxed
 * parts and swings the limbs from the f and f1 animation inputs.
 */
package pelsarel.entity;

import java.util.HashMap;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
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
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.procedure.ProcedureSanjiDies;

@ElementsOtakuWorld.ModElement.Tag
public class EntitySanji extends ElementsOtakuWorld.ModElement {
	/**
	 * Id given to the entity entry, together with the resource name pelsarel:sanji, in
	 * initElements.
	 */
	public static final int ENTITYID = 248;
	public static final int ENTITYID_RANGED = 249;

	public EntitySanji(ElementsOtakuWorld instance) {
		super(instance, 622);
	}

	@Override
	public void initElements() {
		// Queues a supplier rather than a finished entry, so the entry is built only when that
		// supplier is called; tracker(64, 3, true) gives a tracking range of 64, an update
		// interval of 3 ticks, and velocity updates.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("pelsarel", "sanji"), ENTITYID).name("sanji").tracker(64, 3, true)
						.egg(-1581445, -15131849).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Collects the taiga, river, jungle and savanna biomes from the biome registry by name.
		Biome[] spawnBiomes = new Biome[]{(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna"))};
		// Spawn weight 5 with groups of exactly one, since min and max are both 1, counted in the
		// CREATURE category even though EntityCustom extends EntityMob.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	/**
	 * Client side only: the renderer draws ModelBipedo with a shadow size of 0.5 and the texture
	 * returned below.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
					// Returns the same texture for every entity, building a new ResourceLocation
					// on each call.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/sanji.png");
					}
				});
	}

	/**
	 * The living mob itself; the AI setup, attribute values and death hook below together decide
	 * how it fights and what follows its death.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6F, 1.8F);
			field_70728_aV = 300;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// The parent setup runs first, then tasks are added. Movement, looking, swimming,
			// leaping, melee, watching and door tasks go into field_70714_bg, while the revenge
			// and target-selection tasks go into field_70715_bh; priorities 1 to 29 are each used
			// once across both.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 0.3));
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Melee attack at 1.2 times the base movement speed; the true argument keeps it
			// chasing a target after the target leaves sight.
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.2, true));
			// Selects the nearest entity of each listed class as a target, with both the sight
			// check and the nearby-only flag set.
			this.field_70715_bh.func_75776_a(7,
					new EntityAINearestAttackableTarget(this, EntitySmoker.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this,
					EntityCharlotteKatakuri.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9,
					new EntityAINearestAttackableTarget(this, EntityMarine.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10,
					new EntityAINearestAttackableTarget(this, EntityMarine2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11,
					new EntityAINearestAttackableTarget(this, EntityMarine3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this,
					EntityChessSoldiers.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this,
					EntityChessSoldiers2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this,
					EntityChessSoldiers3.EntityCustom.class, true, true));
			// These tasks only turn the head toward the listed classes within 15 blocks; none of
			// these classes is ever targeted.
			this.field_70714_bg.func_75776_a(15,
					new EntityAIWatchClosest(this, EntityNoelleSilva.EntityCustom.class, 15));
			this.field_70714_bg.func_75776_a(16,
					new EntityAIWatchClosest(this, EntityLumInvader.EntityCustom.class, 15));
			this.field_70714_bg.func_75776_a(17,
					new EntityAIWatchClosest(this, EntityCandiceWhiteArdley.EntityCustom.class, 15));
			this.field_70714_bg.func_75776_a(18,
					new EntityAIWatchClosest(this, EntityRanmaSaotomeFemale.EntityCustom.class, 15));
			this.field_70714_bg.func_75776_a(19, new EntityAIWatchClosest(this, EntityHal.EntityCustom.class, 15));
			this.field_70714_bg.func_75776_a(20,
					new EntityAIWatchClosest(this, EntityShihoMiyano.EntityCustom.class, 15));
			this.field_70714_bg.func_75776_a(21, new EntityAIWatchClosest(this, EntityBulma.EntityCustom.class, 15));
			this.field_70714_bg.func_75776_a(22,
					new EntityAIWatchClosest(this, EntitySakuraHaruno.EntityCustom.class, 15));
			this.field_70714_bg.func_75776_a(23,
					new EntityAIWatchClosest(this, EntityKaguyaOtsutsuki.EntityCustom.class, 15));
			this.field_70714_bg.func_75776_a(24, new EntityAIWatchClosest(this, EntityNami.EntityCustom.class, 15));
			this.field_70714_bg.func_75776_a(25,
					new EntityAIWatchClosest(this, EntityNicoRobin.EntityCustom.class, 15));
			this.field_70714_bg.func_75776_a(26,
					new EntityAIWatchClosest(this, EntityTatsumaki.EntityCustom.class, 15));
			this.field_70714_bg.func_75776_a(27, new EntityAIMoveIndoors(this));
			// The two door tasks differ only in their flag: true closes the door after passing
			// through, false leaves it open.
			this.field_70714_bg.func_75776_a(28, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(29, new EntityAIOpenDoor(this, false));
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

		/**
		 * Hurt and death sounds are looked up by name in the sound registry on every call; the
		 * damage source is ignored.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Parent death handling runs first. The position is then cast to int, which rounds
			// toward zero, so an x of -3.7 becomes -3, not -4.
			super.func_70645_a(source);
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			Entity entity = this;
			{
				// ProcedureSanjiDies receives only the four keys x, y, z and world; the entity and
				// the damage source are not passed.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureSanjiDies.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Each of the four attributes is set only when the parent registered it, so a missing
			// one is skipped instead of throwing a NullPointerException. The base values, in
			// order, are 0, 0.3, 350 and 30.
			super.func_110147_ax();
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(350);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(30);
		}
	}

	public static class ModelBipedo extends ModelBase {
		/**
		 * The six parts have no parent-child links, so each is rendered on its own and rotating
		 * one never moves another.
		 */
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelBipedo() {
			// The texture sheet is 64 by 64, and every box's texture offset below must fit its
			// unwrapped faces inside it.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			// The pivots place the 12-tall legs from y 12 to 24. The body box spans y 0 to 12 from
			// its pivot at 7, and the arms swing from the shoulder line at y 0.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			// The right arm box runs from -4 to 0 relative to a pivot at x -4, so it sits at x -8
			// to -4; the left arm mirrors this at 4 to 8.
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// A second box, half a unit larger on every side (9 across, starting at -4.5),
			// encloses the 8 by 8 by 8 head and is drawn from texture offset 28, 46.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only f5 is used, passed to every part in turn; the entity and the other floats do
			// not affect drawing here.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three angles straight onto the part, with x, y and z going to
			// field_78795_f, field_78796_g and field_78808_h.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			// The parent call comes first, then these lines overwrite the angles. The π offset
			// makes brazod the negative of brazoiz, and the legs use opposite signs, so each pair
			// always mirrors: with f = 0 and f1 = 1, brazod is -1, brazoiz 1, piede 1 and pieIz
			// -1. The legs swing at frequency 1.0 and the arms at 0.6662.
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			piede.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			// Dividing by 57.295776, the number of degrees per radian, turns f3 and f4 from
			// degrees into radians; f3 = 90 gives about 1.5708.
			cabeza.field_78796_g = f3 / 57.295776f;
			cabeza.field_78795_f = f4 / 57.295776f;
		}
	}
}
