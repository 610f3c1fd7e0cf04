/*
 * Defines a custom mob, the box model that draws it, and the hooks that register both with Forge.
 * initElements queues a builder for the entity entry, init adds natural spawns in four biomes, and
 * preInit, on the client only, binds EntityCustom to a RenderLiving that uses Modelvegeta and a
 * fixed texture. EntityCustom sets its equipment, AI tasks and base attributes when it is built,
 * blocks one damage source, and on death passes its block coordinates and world to
 * ProcedureVegetaDies. Modelvegeta builds all of its geometry once in its constructor. The limb
 * and head angles that func_78087_a writes into the shared part fields are the ones func_78088_a
 * draws with.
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
import net.minecraft.entity.ai.EntityAILeapAtTarget;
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
import pelsarel.item.ItemSenzu;
import pelsarel.item.ItemVegetaCosplay;
import pelsarel.procedure.ProcedureVegetaDies;

/**
 * The outer class holds only the registration hooks. The mob and its model are nested static
 * classes that the hooks refer to by class literal, so they can be built without an outer
 * instance.
 */
@ElementsOtakuWorld.ModElement.Tag
public class EntityVegeta extends ElementsOtakuWorld.ModElement {
	/**
	 * Paired with the pelsarel:vegeta resource name in initElements; that name and this number
	 * together identify the entity entry.
	 */
	public static final int ENTITYID = 125;
	public static final int ENTITYID_RANGED = 126;

	public EntityVegeta(ElementsOtakuWorld instance) {
		super(instance, 540);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than a finished entry, so EntityEntryBuilder runs only when
		// the supplier is invoked, not during this call. tracker(64, 3, true) gives the tracking
		// range, the update interval and velocity updates, and egg gives the two spawn-egg
		// colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "vegeta"), ENTITYID).name("vegeta").tracker(64, 3, true)
				.egg(-16380798, -16120827).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up by its registry name, and the four results go to addSpawn
		// together as one array.
		Biome[] spawnBiomes = new Biome[]{
				Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa"))
		};
		// Spawn weight 5, with a minimum and maximum group size of 1, so each spawn attempt places
		// exactly one entity, in the CREATURE category.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	/**
	 * Marked client-only because it touches renderer and model classes that exist only on the
	 * client side.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registers a factory, not a renderer. Each call builds a fresh RenderLiving with a new
		// Modelvegeta and a shadow size of 0.5f, and the anonymous subclass supplies the texture.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelvegeta(), 0.5f) {
					// Every entity gets the same texture regardless of the argument, and a new
					// ResourceLocation is created on each call.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/vegeta.png");
					}
				});
	}

	/**
	 * The mob itself. The constructor fixes its equipment, func_184651_r fills its two task lists,
	 * func_110147_ax sets its base attributes, and func_70645_a forwards its death to a procedure.
	 */
	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 200;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Each instance starts with the same five items, one per slot, each a new one-item
			// stack, so no two slots share a stack object.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemSenzu.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemVegetaCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemVegetaCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemVegetaCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemVegetaCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// The superclass runs first, so any tasks it adds are in the lists before the ones
			// below.
			super.func_184651_r();
			// Action tasks go to field_70714_bg and targeting tasks to field_70715_bh. The
			// priority numbers run from 1 to 21 across both lists, but each list orders only its
			// own entries: field_70714_bg holds 1 to 4, 6 and 19 to 21, and field_70715_bh holds 5
			// and 7 to 18.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 0.8));
			// Retaliation is placed ahead of every class-specific target below, so an entity that
			// hurts this mob is chosen before the nearest listed enemy.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false));
			// Melee attack at speed factor 1.2. It has no target of its own and acts on whatever
			// the field_70715_bh tasks select.
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.2, true));
			// The first of twelve NearestAttackableTarget tasks, at priorities 7 to 18. Each names
			// one other mob class from this package, so adding or removing an enemy type means
			// adding or removing one entry here and renumbering the later priorities.
			this.field_70715_bh.func_75776_a(7,
					new EntityAINearestAttackableTarget(this, EntityFreezer1.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8,
					new EntityAINearestAttackableTarget(this, EntityFreezer2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9,
					new EntityAINearestAttackableTarget(this, EntityFreezer3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10,
					new EntityAINearestAttackableTarget(this, EntityFreezer.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11,
					new EntityAINearestAttackableTarget(this, EntitySaibaman.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12,
					new EntityAINearestAttackableTarget(this, EntityCell1.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13,
					new EntityAINearestAttackableTarget(this, EntityCell2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14,
					new EntityAINearestAttackableTarget(this, EntityCell.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(15,
					new EntityAINearestAttackableTarget(this, EntityGoldenFreezer.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(16,
					new EntityAINearestAttackableTarget(this, EntityFreezerSoldiers1.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(17,
					new EntityAINearestAttackableTarget(this, EntityFreezerSoldiers2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(18,
					new EntityAINearestAttackableTarget(this, EntityFreezerSoldiers3.EntityCustom.class, true, true));
			// Indoor movement and the two door tasks come last. The two EntityAIOpenDoor entries
			// differ only in their boolean flag.
			this.field_70714_bg.func_75776_a(19, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(20, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(21, new EntityAIOpenDoor(this, true));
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

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are fetched by name from the SoundEvent registry and cast. The
			// hurt sound is the same for every DamageSource.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// One fixed damage source is refused outright: returning false before super is reached
			// means no damage or hurt handling happens for it. Every other source goes through the
			// normal path.
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Super runs first, so the normal death handling happens before the procedure is
			// called.
			super.func_70645_a(source);
			// The casts truncate toward zero rather than flooring: a position of -3.7 becomes -3,
			// and 5.9 becomes 5.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			World world = this.field_70170_p;
			{
				// The procedure receives its inputs by string key in a fresh map: integer x, y, z
				// and the World. The keys must match the names the procedure looks up.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureVegetaDies.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of four attributes gets its base value only if the entity has that attribute,
			// so a missing one is skipped instead of dereferenced. The values set are 0, 0.3, 350
			// and 25, in that order.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(350);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(25);
		}
	}

	/**
	 * Box model. Six top-level parts are drawn directly, and the hair part and the nine bone parts
	 * hang from cabeza.
	 */
	public static class Modelvegeta extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer cabello;
		private final ModelRenderer bone3;
		private final ModelRenderer bone8;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;

		public Modelvegeta() {
			field_78090_t = 128;
			field_78089_u = 128;

			// Each part receives a pivot through func_78793_a. Each ModelBox takes the texture
			// offset (u, v), the box corner relative to that pivot, its size in pixels, an
			// inflation of 0 and no mirroring.
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// The two leg parts use the same box shape and differ only in pivot x (-2 and 2) and
			// texture offset.
			piede.field_78804_l.add(new ModelBox(piede, 40, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 36, 37, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 25, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 32, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 24, 25, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

			cabello = new ModelRenderer(this);
			cabello.func_78793_a(0.0F, 0.0F, 0.0F);
			// cabello is handed to cabeza through func_78792_a and never drawn on its own in
			// func_78088_a. It is reached only through cabeza, as are all nine bone parts.
			cabeza.func_78792_a(cabello);
			cabello.field_78804_l.add(new ModelBox(cabello, 24, 0, -3.0F, -10.0F, -4.5F, 3, 1, 3, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 40, 34, -4.0F, -9.0F, -5.0F, 8, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 36, 23, -5.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 52, 37, -5.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 16, -5.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 12, 51, 4.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 0, 4.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 47, 48, 4.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 25, 4.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 30, 50, -5.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 48, 0, -4.0F, -9.0F, 4.0F, 8, 8, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 40, 32, -5.0F, -1.0F, 4.0F, 10, 1, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 16, -4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 44, 2, -0.5F, -7.0F, -5.0F, 1, 1, 1, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-5.0F, -2.0F, 4.0F);
			// Angles are in radians. For example, bone6's -1.5708F is -π/2, a quarter turn.
			setRotationAngle(bone3, -1.4835F, 0.0F, 0.9599F);
			cabeza.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 50, 55, -2.0F, -0.5F, -1.5F, 3, 3, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 20, 57, -4.0F, -0.5F, -1.5F, 2, 2, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 44, 0, -5.0F, -0.5F, -1.5F, 1, 1, 1, 0.0F, false));

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-2.0F, -9.0F, 4.0F);
			setRotationAngle(bone8, -0.4363F, 0.0F, -0.0873F);
			cabeza.func_78792_a(bone8);
			bone8.field_78804_l.add(new ModelBox(bone8, 15, 44, 0.0F, -6.2F, -2.0F, 1, 1, 1, 0.0F, false));
			bone8.field_78804_l.add(new ModelBox(bone8, 0, 49, -1.2F, -3.2F, -3.0F, 3, 4, 3, 0.0F, false));
			bone8.field_78804_l.add(new ModelBox(bone8, 54, 49, -0.7F, -5.2F, -2.5F, 2, 2, 2, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -11.0F, -6.0F);
			setRotationAngle(bone, -0.1746F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 48, 9, -1.0F, -3.2F, 1.7F, 3, 4, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 52, 16, -0.5F, -5.0F, 2.2F, 2, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 43, 0.0F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false));

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-3.0F, -10.0F, 0.0F);
			setRotationAngle(bone4, -0.0873F, 0.0F, -0.3491F);
			cabeza.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 24, 16, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 38, 53, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 48, 37, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 25, 41, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false));

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -9.0F, 4.0F);
			setRotationAngle(bone5, -0.3491F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 20, 51, -1.0F, -2.0F, 0.0F, 3, 4, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 28, 41, -1.0F, -5.0F, 0.0F, 2, 3, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 24, 16, -1.0F, -7.0F, 0.0F, 1, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 36, 16, -4.0F, 5.0F, 3.0F, 3, 3, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 56, 27, -4.0F, 3.0F, 3.0F, 2, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 41, -4.0F, 2.0F, 3.0F, 1, 1, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 56, 24, 2.0F, 2.0603F, 2.6579F, 2, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 20, 25, 1.0F, 4.0603F, 2.6579F, 3, 3, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 36, 26, 3.0F, 1.0603F, 2.6579F, 1, 1, 1, 0.0F, false));

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(5.0F, -5.0F, 4.0F);
			setRotationAngle(bone6, -1.5708F, 0.0F, -1.309F);
			cabeza.func_78792_a(bone6);
			bone6.field_78804_l.add(new ModelBox(bone6, 56, 20, -3.1877F, -0.7444F, 0.3857F, 2, 3, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 0, 56, -1.1877F, -0.7444F, 0.3857F, 3, 2, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 32, 23, 1.8123F, -0.7444F, 0.3857F, 1, 1, 1, 0.0F, false));

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(2.0F, -9.0F, -3.0F);
			setRotationAngle(bone9, -0.2618F, 0.0F, 0.0872F);
			cabeza.func_78792_a(bone9);
			bone9.field_78804_l.add(new ModelBox(bone9, 15, 41, -1.0F, -1.0F, -1.0F, 4, 2, 1, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 28, 46, 0.0F, -3.0F, -1.0F, 3, 2, 1, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 9, 49, 1.0F, -5.0F, -1.0F, 2, 2, 1, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 4, 16, 2.0F, -6.0F, -1.0F, 1, 1, 1, 0.0F, false));

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(2.0F, -9.0F, 1.0F);
			setRotationAngle(bone10, -0.0873F, 0.0F, 0.0873F);
			cabeza.func_78792_a(bone10);
			bone10.field_78804_l.add(new ModelBox(bone10, 0, 41, -2.0F, -2.0F, -2.0F, 5, 3, 5, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 15, 44, -1.5F, -4.0F, -2.0F, 4, 2, 5, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 54, 44, -1.0F, -6.0F, -1.0F, 3, 2, 3, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 24, 4, -0.5F, -8.0F, -0.5F, 2, 2, 2, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 4, 0, 0.0F, -9.0F, 0.0F, 1, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only f5, the scale, is used here. The children of cabeza are not listed because they
			// are reached through cabeza.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields of the given part directly. The constructor uses it to
		 * give each bone part a fixed angle once.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
								 float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Every limb angle is multiplied by limbSwingAmount, so with an amount of 0 all four
			// limbs sit at 0 whatever limbSwing is. pieIz is always the exact negative of piede
			// because both use the same argument with factors -1 and 1. The arms use a rate of
			// 0.6662 instead of 1.0, and brazod's argument is shifted by π from brazoiz's.
			pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * 1.0f * limbSwingAmount;
			brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * 1.0f
					* limbSwingAmount;
			piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			// Converts degrees to radians by dividing by 180/π. For example, a netHeadYaw of 90
			// gives 90 / 57.2958 = 1.5708. These two writes also carry cabeza's children.
			cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
