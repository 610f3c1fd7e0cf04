/*
 * Defines and registers a hostile humanoid mob. initElements adds its entity entry and spawn egg,
 * init adds natural spawns in three biomes, and the client-only preInit binds a renderer that
 * draws ModelBipedo with one fixed texture. EntityCustom is the living mob: its constructor sets
 * size, experience and persistence and dresses it in the four ItemDioBrandoCosplay pieces,
 * initEntityAI wires its goals, and applyEntityAttributes fixes its stats. On death and on each
 * entity update it passes a HashMap of position and world to a procedure class, so those
 * procedures depend on these key names.
 */
package pelsarel.entity;

import java.util.function.Supplier;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBreakDoor;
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
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemDioBrandoCosplay;
import pelsarel.procedure.ProcedureDioBrandoDies;
import pelsarel.procedure.ProcedureDioBrandoTickUpdate;

@ElementsOtakuWorld.ModElement.Tag
public class EntityDioBrando extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 230;
	public static final int ENTITYID_RANGED = 231;
	public EntityDioBrando(ElementsOtakuWorld instance) {
		super(instance, 573);
	}

	@Override
	public void initElements() {
		// The supplier defers building the entry until the element list is consumed. tracker(64,
		// 3, true) gives a 64-block tracking range, position updates every 3 ticks and velocity
		// syncing.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "diobrando"), ENTITYID).name("diobrando").tracker(64, 3, true)
				.egg(-2182822, -13618891).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		{
			// Each biome is fetched from the biome registry by its registry name when init runs.
			Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("hell")),Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa")),Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna"))};
			// Spawn weight 2 with a group size of exactly one (min 1, max 1) in the MONSTER
			// category, so each successful spawn places a single mob.
			EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The renderer pairs a fresh ModelBipedo with a 0.5 shadow radius; @SideOnly keeps this
		// registration off the dedicated server.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/dio_brando.png");
					}
				});
	}
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Hitbox 0.6 blocks wide and 1.8 tall.
			func_70105_a(0.6f, 1.8f);
			// Experience dropped when a player kills it.
			field_70728_aV = 480;
			field_70178_ae = false;
			// AI stays enabled; enablePersistence marks the mob as persistent in its saved data.
			func_94061_f(false);
			func_110163_bv();
			// Filling the armor slots in the constructor means each new instance, egg-spawned or
			// natural, starts wearing the full set.
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemDioBrandoCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemDioBrandoCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemDioBrandoCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemDioBrandoCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// In EntityAITasks a running task with a lower number blocks incompatible tasks with
			// higher numbers. Goals 1–4 and 15–18 go in the movement list, while 5–14 go in the
			// separate target list, where retaliation against attackers comes before hunting.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// Speed multiplier 1.2 while closing in; true keeps chasing a target even after losing
			// its path.
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.2D, true));
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false));
			// The two booleans require line of sight and limit the search to nearby entities.
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityJonathanJoestar.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityJosephJoestar.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityJosephHermitPurple.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityJotaroKujo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityStarPlatinum.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityJosukeHigashikata.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityCrazyDiamond.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, net.minecraft.entity.player.EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this, net.minecraft.entity.player.EntityPlayerMP.class, true, true));
			this.field_70714_bg.func_75776_a(15, new EntityAIMoveIndoors(this));
			// true makes the mob close the door behind it, false leaves it open.
			this.field_70714_bg.func_75776_a(16, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(17, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(18, new EntityAIBreakDoor(this));
		}

		public EnumCreatureAttribute func_70668_bt() {
			// Undead means Smite deals bonus damage and instant health and instant damage potions
			// act in reverse.
			return EnumCreatureAttribute.UNDEAD;
		}

		/**
		 * Returning false keeps the mob loaded no matter how far players move away.
		 */
		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * null leaves the default single-item drop empty.
		 */
		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is fetched from the sound registry by name, so a name it doesn't know
			// yields no event.
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			// Volume 1 for ambient, hurt and death sounds.
			return (float) 1;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// super runs first so the vanilla death handling finishes before the procedure sees
			// the world.
			super.func_70645_a(source);
			// The int cast truncates toward zero: posX -3.7 becomes -3, not -4 as floor would
			// give.
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			Entity entity = this;
			{
				// The death map carries only x, y, z and world; unlike the update map it has no
				// "entity" key.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureDioBrandoDies.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70030_z() {
			// Vanilla per-tick bookkeeping runs before the procedure, which gets the mob itself
			// under "entity".
			super.func_70030_z();
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			Entity entity = this;
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureDioBrandoTickUpdate.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is null-checked before its base value is set: armor 5, movement speed
			// 0.3, max health 575, attack damage 35.
			if (this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_188791_g).func_111128_a(5D);
			if (this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			if (this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111128_a(575D);
			if (this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111264_e).func_111128_a(35D);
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
			// The texture atlas is 64×64 pixels; every UV offset below falls inside it.
			field_78090_t = 64;
			field_78089_u = 64;
			this.piede = new ModelRenderer(this);
			// Pivots are in model pixels. The leg pivots at y 12 and its 12-tall box hangs below,
			// so the feet reach y 24.
			this.piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			this.piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			this.pieIz = new ModelRenderer(this);
			this.pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			this.pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			this.cuerpo = new ModelRenderer(this);
			this.cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// The body pivots at y 7 and its box runs from -7 to 5, filling model y 0 to 12 so it
			// meets the legs.
			this.cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));
			this.brazod = new ModelRenderer(this);
			this.brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			// brazod pivots at x -4 with its box from -4 to 0, so it spans -8 to -4; brazoiz
			// mirrors this on the other side from 4 to 8.
			this.brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			this.brazoiz = new ModelRenderer(this);
			this.brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			this.brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			this.cabeza = new ModelRenderer(this);
			this.cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

			// The second head box, 9 units a side and offset by -4.5, wraps the 8-unit head by
			// half a unit on every face, drawn from its own texture region at 28,46.
			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}
		@Override

		public void func_78088_a(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {

			// The parts have no parent links, so each is drawn on its own at scale f5, which sets
			// the size of one model unit.
			piede.func_78785_a(f5);

			pieIz.func_78785_a(f5);

			cuerpo.func_78785_a(f5);

			brazod.func_78785_a(f5);

			brazoiz.func_78785_a(f5);

			cabeza.func_78785_a(f5);

		}

		/**
		 * Sets all three rotation angles, in radians, on the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {

			modelRenderer.field_78795_f = x;

			modelRenderer.field_78796_g = y;

			modelRenderer.field_78808_h = z;

		}

		@Override

		public void func_78087_a(float limbSwing, float LimbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,float par6, Entity e) {

			super.func_78087_a(limbSwing, LimbSwingAmount, ageInTicks, netHeadYaw, headPitch, par6, e);

			// The arms use frequency 0.6662 and the legs 1.0, and brazod is shifted by PI so the
			// arms swing in opposite phase. At limbSwing 0 and amount 1, brazod is -1, brazoiz 1,
			// piede 1 and pieIz -1 radians.
			brazod.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F + (float)Math.PI)) * LimbSwingAmount;

			piede.field_78795_f = MathHelper.func_76134_b((limbSwing * 1.0F)) * 1.0F * LimbSwingAmount;

			pieIz.field_78795_f = MathHelper.func_76134_b((limbSwing * 1.0F)) * -1.0F * LimbSwingAmount;

			brazoiz.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F)) * LimbSwingAmount;

			// Degrees become radians by dividing by 180/PI: a yaw of 90 gives about 1.571.
			cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);

			cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}

	}

}
