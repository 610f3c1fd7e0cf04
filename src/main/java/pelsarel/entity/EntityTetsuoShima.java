/*
 * Registers a hostile humanoid mob that spawns in three named biomes, starts in a full set of
 * cosplay armour, fights one other mod entity in melee and runs a custom procedure when it dies.
 * The mod element loader calls initElements to queue the entity entry and init to add natural
 * spawns. On the client, preInit binds a renderer built from ModelBipedo and a fixed texture.
 * EntityCustom holds the behaviour, sounds and stats. ModelBipedo builds six box parts once in its
 * constructor, then each frame sets their angles before drawing them.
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
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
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
import pelsarel.item.ItemTetsuoShimaCosplay;
import pelsarel.procedure.ProcedureTetsuoMuere;

@ElementsOtakuWorld.ModElement.Tag
public class EntityTetsuoShima extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 49;
	public static final int ENTITYID_RANGED = 50;
	public EntityTetsuoShima(ElementsOtakuWorld instance) {
		super(instance, 499);
	}

	@Override
	public void initElements() {
		// The entry is queued as a supplier, so it is only built when the element list's suppliers
		// are called. tracker(64, 3, true) gives a 64-block tracking range, an update every 3
		// ticks and velocity updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "tetsuoshima"), ENTITYID).name("tetsuoshima").tracker(64, 3, true)
				.egg(-13620417, -843496).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up by its registry name, and the three results go to the spawn call
		// below as one array.
		Biome[] spawnBiomes = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_taiga"))};
		// Spawn weight 5, with a group size of exactly one (min 1, max 1), in the monster
		// category.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// This is registered on the client side only. The anonymous RenderLiving pairs a new
		// ModelBipedo with a 0.5 shadow size and returns the same texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("pelsarel:textures/tetsuo_shima.png");
			}
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.9f);
			field_70728_aV = 15;
			field_70178_ae = false;
			func_94061_f(false);
			// Each of the four armour slots gets a one-item stack from the cosplay set, so every
			// instance starts fully dressed.
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemTetsuoShimaCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemTetsuoShimaCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemTetsuoShimaCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemTetsuoShimaCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// Movement tasks go into field_70714_bg and target-selection tasks into
			// field_70715_bh, and each first argument is the task's priority. Targeting looks only
			// for EntityShotaruKaneda's custom entity, while HurtByTarget, given an empty class
			// array, excludes no attacker type from retaliation.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityShotaruKaneda.EntityCustom.class, true, true));
			// Melee attack runs at 1.2 times speed, and the true flag keeps it pursuing a target
			// it can no longer see.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
			this.field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(7, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(9, new EntityAIOpenDoor(this, false));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up in the sound registry by the mod's own name on every call
			// rather than cached.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:tetsuoshimaliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:tetsuoshimahurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:tetsuoshimadeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public void func_70645_a(DamageSource damagesource) {
			// super runs first, so the base death handling completes before the procedure starts.
			// Coordinates are truncated by the int cast, which rounds toward zero: an x of 3.7
			// becomes 3, but -3.7 becomes -3, not -4.
			super.func_70645_a(damagesource);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				// The procedure's inputs are passed as a string-keyed map holding the three
				// integer coordinates and this entity's world, and nothing else.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureTetsuoMuere.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// An attribute only gets a base value when the lookup finds it, so an attribute that
			// is not registered is skipped instead of causing a null dereference. The four base
			// values set here are 0, 0.3, 20 and 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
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
			// The 64 by 64 sheet size sets the grid that each box's two texture offset ints index
			// into.
			field_78090_t = 64;
			field_78089_u = 64;
			this.piede = new ModelRenderer(this);
			// Pivots are in model units. The legs hinge at y 12 and hang 12 units down to 24. The
			// body box spans y 0 to 12 from its pivot at 7 (-7 to +5). The arms hinge at y 0 at x
			// -4 and 4, and each box extends 4 units outward.
			this.piede.func_78793_a(-2f, 12f, 0f);
			this.piede.field_78804_l.add(new ModelBox(this.piede, 0, 16, -2f, 0f, -2f, 4, 12, 4, 0f, false));
			this.pieIz = new ModelRenderer(this);
			this.pieIz.func_78793_a(2f, 12f, 0f);
			this.pieIz.field_78804_l.add(new ModelBox(this.pieIz, 0, 32, -2f, 0f, -2f, 4, 12, 4, 0f, false));
			this.cuerpo = new ModelRenderer(this);
			this.cuerpo.func_78793_a(0f, 7f, 0f);
			this.cuerpo.field_78804_l.add(new ModelBox(this.cuerpo, 16, 16, -4f, -7f, -2f, 8, 12, 4, 0f, false));
			this.brazod = new ModelRenderer(this);
			this.brazod.func_78793_a(-4f, 0f, 0f);
			this.brazod.field_78804_l.add(new ModelBox(this.brazod, 40, 16, -4f, 0f, -2f, 4, 12, 4, 0f, false));
			this.brazoiz = new ModelRenderer(this);
			this.brazoiz.func_78793_a(4f, 0f, 0f);
			this.brazoiz.field_78804_l.add(new ModelBox(this.brazoiz, 16, 32, 0f, 0f, -2f, 4, 12, 4, 0f, false));
			this.cabeza = new ModelRenderer(this);
			this.cabeza.func_78793_a(0f, 0f, 0f);
			this.cabeza.field_78804_l.add(new ModelBox(this.cabeza, 0, 0, -4f, -8f, -4f, 8, 8, 8, 0f, false));
			// This second head box is one unit larger on each axis and offset by half a unit, so
			// it encloses the 8-unit head with 0.5 to spare on every side: x runs -4.5 to 4.5
			// against -4 to 4, and y -9 to 0 against -8 to 0.
			this.cabeza.field_78804_l.add(new ModelBox(this.cabeza, 28, 46, -4.5f, -9f, -4.5f, 9, 9, 9, 0f, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn with the same scale f5, and none is attached to another, so each
			// part moves only by its own pivot and angles.
			this.piede.func_78785_a(f5);
			this.pieIz.func_78785_a(f5);
			this.cuerpo.func_78785_a(f5);
			this.brazod.func_78785_a(f5);
			this.brazoiz.func_78785_a(f5);
			this.cabeza.func_78785_a(f5);
		}

		/**
		 * Sets all three rotation angles of the given part in one call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			// The base call runs first, and the lines below overwrite the angles it sets. Arms
			// swing with the cosine of f times 0.6662 and legs with the cosine of f, each scaled
			// by f1. brazod adds pi and pieIz multiplies by -1, so each pair moves in opposite
			// phase. At f 0 and f1 1: brazod is -1 radian, brazoiz 1, piede 1 and pieIz -1.
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			// Dividing by 57.295776, the degrees in one radian, converts the degree yaw f3 and
			// pitch f4 to radians: an f3 of 90 gives about 1.571.
			this.cabeza.field_78796_g = f3 / 57.295776f;
			this.cabeza.field_78795_f = f4 / 57.295776f;
		}
	}
}
