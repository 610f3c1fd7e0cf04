/*
 * Registers a hostile humanoid mob under the name "brook" with the mod's element system.
 * initElements queues a lazily built entity entry, init adds natural spawns in four cold biomes,
 * and preInit binds a living-entity renderer on the client only. EntityCustom is the mob: its
 * constructor gives it a held item, its task setup adds wander, look, melee and door behaviour
 * plus a list of other mod entity classes it hunts, and its attribute setup overwrites the
 * defaults from super. ModelBrook builds six independent box parts once; its rotation method sets
 * limb and head angles from its float arguments, and its render method draws the parts.
 */
package pelsarel.entity;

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
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
import pelsarel.item.ItemSoulSolid;

@ElementsOtakuWorld.ModElement.Tag
public class EntityBrook extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id paired with the "pelsarel:brook" registry name in initElements; it must differ
	 * from every other entity id this mod registers, or the two entries would clash.
	 */
	public static final int ENTITYID = 262;
	public static final int ENTITYID_RANGED = 263;
	public EntityBrook(ElementsOtakuWorld instance) {
		super(instance, 629);
	}

	@Override
	public void initElements() {
		// The builder is wrapped in a lambda, so nothing is built here; the entry is created only
		// when the queued supplier is read from elements.entities. tracker(64, 3, true) sets a
		// tracking range of 64, an update interval of 3 ticks and velocity updates, and the two
		// egg values are the spawn egg's colors.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "brook"), ENTITYID).name("brook").tracker(64, 3, true)
				.egg(-15065054, -1).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome name is looked up in the registry and cast to Biome; these four results are
		// the only biomes passed to addSpawn.
		Biome[] spawnBiomes = {(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_flats")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_mountains")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach"))};
		// Weight 4 with a group size of 1 to 1, so each natural spawn places a single mob; it is
		// listed under CREATURE even though the class extends EntityMob.
		EntityRegistry.addSpawn(EntityCustom.class, 4, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	/**
	 * Client-only, so the renderer, model and texture code never runs on a dedicated server.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Every EntityCustom is drawn with this one shared ModelBrook instance and a 0.5 shadow
		// size; the anonymous subclass returns the same texture path whatever entity is passed.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving<EntityCustom>(renderManager, new EntityBrook.ModelBrook(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/brook.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World worldIn) {
			super(worldIn);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 260;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Puts a stack of one ItemSoulSolid.block in MAINHAND during construction, so every
			// instance starts out holding it.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemSoulSolid.block, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWanderAvoidWater(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			// With the false flag, being hit makes the attacker the target without calling nearby
			// allies for help.
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false));
			// Melee chase at speed factor 1.2; the true flag keeps pursuing the target even after
			// it is out of sight.
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.2, true));
			// Each selector names one entity class from the mod's other entity files, and both
			// true flags require the target to be visible and nearby. Adding another enemy type
			// means another line here with its own priority.
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntitySmoker.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityCharlotteKatakuri.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityMarine.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityMarine2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityMarine3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityChessSoldiers.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityChessSoldiers2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityChessSoldiers3.EntityCustom.class, true, true));
			this.field_70714_bg.func_75776_a(13, new EntityAIMoveIndoors(this));
			// The door task is added twice, with opposite flags, at priorities 14 and 15.
			this.field_70714_bg.func_75776_a(14, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(15, new EntityAIOpenDoor(this, false));
		}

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

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds both reuse the generic entity sounds by name.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so that the attributes exist before they are overwritten. Each set
			// is guarded by a null check, so an attribute the entity lacks is skipped instead of
			// throwing a NullPointerException.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
				(this.func_110148_a(SharedMonsterAttributes.field_188791_g)).func_111128_a(0);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
				(this.func_110148_a(SharedMonsterAttributes.field_111263_d)).func_111128_a(0.3);
			}
			// Brook uses 300 here and 30 below, where the Bulma entity uses 10 and 3 for the same
			// two attributes.
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
				(this.func_110148_a(SharedMonsterAttributes.field_111267_a)).func_111128_a(300);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
				(this.func_110148_a(SharedMonsterAttributes.field_111264_e)).func_111128_a(30);
			}
		}
	}

	/**
	 * None of the six parts is attached under another, so each one is drawn and rotated on its
	 * own.
	 */
	public static class ModelBrook extends ModelBase {
		private final ModelRenderer piede;
	private final ModelRenderer pieIz;
	private final ModelRenderer cuerpo;
	private final ModelRenderer brazod;
	private final ModelRenderer brazoiz;
	private final ModelRenderer cabeza;
	public ModelBrook(){
	field_78090_t = 128;
	field_78089_u = 128;

	piede = new ModelRenderer(this);
	piede.func_78793_a(-2.0f, 10.0f, 0.0f);
	// ModelBox arguments are texture offset 32,52, corner -2,0,-2 and size 4x14x4, so each leg box
	// runs 14 units down from its start.
	piede.field_78804_l.add(new ModelBox(piede, 32, 52, -2.0f, 0.0f, -2.0f, 4, 14, 4, 0.0f, false));

	pieIz = new ModelRenderer(this);
	pieIz.func_78793_a(2.0f, 10.0f, 0.0f);
	pieIz.field_78804_l.add(new ModelBox(pieIz, 16, 47, -2.0f, 0.0f, -2.0f, 4, 14, 4, 0.0f, false));

	cuerpo = new ModelRenderer(this);
	cuerpo.func_78793_a(0.0f, 3.0f, 0.0f);
	// The body box's y range -7..7, shifted by the 3.0 given to cuerpo above, covers -4..10; the
	// legs start at 10 and the arms and head at -4, so the parts line up end to end.
	cuerpo.field_78804_l.add(new ModelBox(cuerpo, 32, 34, -4.0f, -7.0f, -2.0f, 8, 14, 4, 0.0f, false));

	brazod = new ModelRenderer(this);
	brazod.func_78793_a(-4.0f, -4.0f, 0.0f);
	// This arm's box spans x -4..0 and the left arm's spans 0..4, so each reaches outward from its
	// side of the body.
	brazod.field_78804_l.add(new ModelBox(brazod, 0, 47, -4.0f, 0.0f, -2.0f, 4, 14, 4, 0.0f, false));

	brazoiz = new ModelRenderer(this);
	brazoiz.func_78793_a(4.0f, -4.0f, 0.0f);
	brazoiz.field_78804_l.add(new ModelBox(brazoiz, 42, 16, 0.0f, 0.0f, -2.0f, 4, 14, 4, 0.0f, false));

	cabeza = new ModelRenderer(this);
	cabeza.func_78793_a(0.0f, -4.0f, 0.0f);
	cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -3.0f, -8.0f, -4.0f, 6, 8, 1, 0.0f, false));
	cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 16, -6.0f, -9.0f, -3.0f, 12, 9, 9, 0.0f, false));
	// This box has zero height, making a flat 16x16 plane at y -9, the top of the 12x9x9 box; the
	// 8x5x8 box below spans y -14..-9 and sits directly on it.
	cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -8.0f, -9.0f, -7.0f, 16, 0, 16, 0.0f, false));
	cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 34, -4.0f, -14.0f, -3.0f, 8, 5, 8, 0.0f, false));
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5){
	// Draws the six parts in declaration order, passing the same last argument to each; a part not
	// listed here is never drawn.
	piede.func_78785_a(f5);
	pieIz.func_78785_a(f5);
	cuerpo.func_78785_a(f5);
	brazod.func_78785_a(f5);
	brazoiz.func_78785_a(f5);
	cabeza.func_78785_a(f5);
	}
	/**
	 * Sets all three angles of one part at once, overwriting whatever values it held.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	@Override
	public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e){
		super.func_78087_a(f, f1, f2, f3, f4, f5, e);
		// Every limb angle is multiplied by f1, so when f1 is 0 all four are 0 and the model
		// stands straight, and f1 = 0.5 halves every swing. The π added here shifts the right
		// arm's phase by π against the left arm, which uses the same 0.6662 factor.
		this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		// The legs take the same value with opposite signs, 1.0 and -1.0, so one always mirrors
		// the other; their factor 1.0 differs from the arms' 0.6662, so legs and arms swing at
		// different rates.
		this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		// Dividing by 180/π converts degrees to radians: 90 becomes about 1.571. f3 drives one
		// head axis and f4 the other.
		cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
		cabeza.field_78795_f = f4 / (180F / (float) Math.PI);

	}
	}
}
