/*
 * Registers a custom mob with the mod's element system, gives it natural spawns in five biomes
 * and, on the client only, binds a renderer that draws it with the nested Modelitachi_uchiha model
 * and a fixed texture. The nested EntityCustom, an EntityMob subclass, puts a kunai and four
 * cosplay armour pieces in its equipment slots when built, adds wander, melee, leap and door
 * tasks, and adds target tasks aimed at several other mod entities. It sets four attribute base
 * values and ignores one damage source. When it dies, it hands its position and world to
 * ProcedureItachiUchihaDies.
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
import net.minecraft.entity.ai.EntityAIWatchClosest;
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
import pelsarel.item.ItemItachiUchihaCosplay;
import pelsarel.item.ItemKunai;
import pelsarel.procedure.ProcedureItachiUchihaDies;

@ElementsOtakuWorld.ModElement.Tag
public class EntityItachiUchiha extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id passed with the "pelsarel:itachiuchiha" name when the entity entry is built in
	 * initElements.
	 */
	public static final int ENTITYID = 180;
	public static final int ENTITYID_RANGED = 181;

	public EntityItachiUchiha(ElementsOtakuWorld instance) {
		super(instance, 587);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so the builder runs only when the element list is
		// read; tracker(64, 3, true) and the two egg colours go into the same entry.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("pelsarel", "itachiuchiha"), ENTITYID)
				.name("itachiuchiha").tracker(64, 3, true).egg(-13815754, -11908273).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up by its registry name from Biome.field_185377_q; the five results
		// form the spawn list used on the next line.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_savanna")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_mesa")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa"))};
		// Forge's addSpawn arguments here are spawn weight 2 and group size min 1, max 1, so each
		// spawn yields exactly one entity, counted as CREATURE type.
		EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory builds a RenderLiving with a new model instance and a 0.5 shadow size for
		// each render manager it is given.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelitachi_uchiha(), 0.5f) {
					// Returns a new ResourceLocation for the same texture path on every call
					// instead of caching one.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/itachi_uchiha.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 480;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Each slot gets a stack of exactly one item, main hand plus all four armour slots, so
			// the entity appears equipped from construction.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemKunai.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemItachiUchihaCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemItachiUchihaCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemItachiUchihaCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemItachiUchihaCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// super runs first so the base class's tasks stay, and these are added after them.
			super.func_184651_r();
			// Tasks go into two lists: field_70714_bg gets movement, looking, attack and door
			// tasks, and field_70715_bh gets the targeting tasks at priorities 6 to 13.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 1f));
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
			// The false argument is passed straight to EntityAIHurtByTarget.
			this.field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false));
			// Each of the seven target tasks names one mod entity class; the two true flags are
			// passed to EntityAINearestAttackableTarget unchanged.
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityMadaraUchiha.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityMadaraSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityMadaraJinchuriki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityKaguyaOtsutsuki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityRevivedJounin.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityRevivedJounin2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntityRevivedJounin3.EntityCustom.class, true, true));
			// Watches only EntitySasukeUchiha entities, within a range of 20.
			this.field_70714_bg.func_75776_a(14, new EntityAIWatchClosest(this, EntitySasukeUchiha.EntityCustom.class, (float) 20));
			this.field_70714_bg.func_75776_a(15, new EntityAIMoveIndoors(this));
			// Two door tasks are added, one with false and one with true as the flag, at
			// consecutive priorities 16 and 17.
			this.field_70714_bg.func_75776_a(16, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(17, new EntityAIOpenDoor(this, true));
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
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt sound is found by name in the SoundEvent registry for any damage source;
			// the ds argument is not read.
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from DamageSource.field_76379_h is refused by returning false before the base
			// class sees it; every other source goes to the base method.
			if (source == DamageSource.field_76379_h)
				return false;
				return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The base death handling runs before the procedure, so the procedure sees the entity
			// after super has run.
			super.func_70645_a(source);
			{
				// The casts truncate toward zero, so a position of -3.7 becomes -3, not -4, which
				// can shift the block used at negative coordinates.
				int x = (int) this.field_70165_t;
				int y = (int) this.field_70163_u;
				int z = (int) this.field_70161_v;
				Entity entity = this;
				// The procedure reads its inputs from this map by key, so the key names "x", "y",
				// "z" and "world" must match what it looks up.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureItachiUchihaDies.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is set only when the attribute lookup returns non-null, so a missing
			// attribute is skipped without an exception; the values are 5, 0.3, 500 and 55 in that
			// order.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(55);
		}
	}

	/**
	 * Six parts, each with its own pivot and boxes, drawn together in func_78088_a and posed in
	 * func_78087_a.
	 */
	public static class Modelitachi_uchiha extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelitachi_uchiha() {
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			// The pivot set here is the point each part rotates about when func_78087_a writes its
			// angles.
			piede.func_78793_a(-2.0F, 19.0F, 0.0F);
			// The two integers after the part are its texture offset, and the last three integers
			// are the box size, 4 by 5 by 4 for each leg.
			piede.field_78804_l.add(new ModelBox(piede, 39, 5, -2.0F, 0.0F, -2.0F, 4, 5, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 19.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 27, 0, -2.0F, 0.0F, -2.0F, 4, 5, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 30, -4.0F, -7.0F, -2.0F, 8, 19, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// A second, larger 9 by 9 by 9 box sits half a unit outside the 8 by 8 by 8 head on
			// every side, using texture offset 0, 0.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
			// A thin 2 by 7 by 1 box behind the head, starting 3 units back and hanging down from
			// the head's pivot.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -1.0F, 0.0F, 3.0F, 2, 7, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only f5 is used; it is passed to each of the six parts, and the other arguments are
			// ignored.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Copies the three angles onto the given renderer's three rotation fields in x, y, z
		 * order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// The right arm uses the same input as the left arm plus π, putting the two arms half
			// a cycle apart; both scale by f1, so a zero f1 leaves them at angle 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1f * f1;
			// The legs run at rate 1 rather than the arms' 0.6662, and pieIz is exactly the
			// negation of piede, so the legs always swing opposite each other.
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1f * f1;
			// Dividing by 180/π turns degrees into radians: an f3 of 90 gives about 1.571.
			this.cabeza.field_78796_g = f3 / (180f / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180f / (float) Math.PI);
		}
	}
}
