/*
 * Registers a hostile humanoid mob with Forge, gives it a client-side renderer built on a custom
 * box model, and defines its stats, equipment, AI and death hook. initElements queues a supplier
 * that builds the EntityEntry for EntityCustom. On the client only, preInit binds EntityCustom to
 * a RenderLiving that draws Modelsongokussj with a fixed texture. Each EntityCustom sets its
 * equipment in the constructor, its goals and targets in the AI setup, its stats in the attribute
 * setup, and on death passes its block position and world to ProcedureSonGokuSSJDies. The model
 * builds its boxes once in its constructor; each frame the renderer sets the limb and head angles,
 * then draws the root parts.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.function.Supplier;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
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
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemSenzu;
import pelsarel.item.ItemSonGokuCosplay;
import pelsarel.item.ItemSonGokuSSJArmor;
import pelsarel.procedure.ProcedureSonGokuSSJDies;

/**
 * Mod element for this mob; the constructor passes the shared ElementsOtakuWorld instance and a
 * fixed number to the element base class.
 */
@ElementsOtakuWorld.ModElement.Tag
public class EntitySonGokuSSJ extends ElementsOtakuWorld.ModElement {
	/**
	 * Used as the mod-local entity id in the registration below, so it must differ from the ids of
	 * the mod's other entities.
	 */
	public static final int ENTITYID = 119;

	public static final int ENTITYID_RANGED = 120;

	public EntitySonGokuSSJ(ElementsOtakuWorld instance) {
		super(instance, 536);
	}

	@Override
	public void initElements() {
		// The supplier delays building the entry until the element list is consumed. The tracker
		// arguments are a 64-block tracking range, an update every 3 ticks, and velocity updates
		// sent to clients.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntitySonGokuSSJ.EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "songokussj"), ENTITYID).name("songokussj").tracker(64, 3, true).egg(-2208487, -1788120)
				.build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only binding: the factory gets the RenderManager and returns a living renderer
		// with a 0.5 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelsongokussj(), 0.5f) {
				// With the "pelsarel" domain, this path resolves inside the mod's assets, and it
				// is the same for every entity instance.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/songokussj.png");
				}
			};
		});
	}

	/**
	 * As an EntityMob, it is hostile by default and uses the goal and target lists filled in
	 * below.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Hitbox is 0.6 blocks wide and 1.8 blocks tall.
			func_70105_a(0.6f, 1.8f);
			// Experience dropped when a player kills it.
			field_70728_aV = 600;
			field_70178_ae = false;
			// Keeps AI enabled, and persistence marks it to stay loaded. This works with the
			// canDespawn override returning false.
			this.func_94061_f(false);
			func_110163_bv();
			// Each equipment slot gets a stack of one. Only the main hand holds an item; head,
			// chest, legs and feet get armor pieces.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemSenzu.block, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemSonGokuSSJArmor.helmet, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemSonGokuCosplay.body, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemSonGokuCosplay.legs, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemSonGokuCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// Runs the base setup first, then adds tasks. Goal tasks go on field_70714_bg and
			// target selectors go on field_70715_bh. Priority numbers are compared only within one
			// list, and a lower number wins when tasks conflict.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 1.3f));
			// Retaliates against whatever hurt it. false means it does not alert nearby allies,
			// and the empty array excludes no attacker class.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Chases at 1.2 times its speed, and true keeps it chasing even when it loses sight of
			// the target.
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.2, true));
			// Each of these selectors names one enemy class. The two true flags require line of
			// sight and limit the search to nearby entities. With priorities 7 to 18, an earlier
			// entry is preferred when several kinds are in range.
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityFreezer1.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityFreezer2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityFreezer3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityFreezer.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntitySaibaman.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityCell1.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntityCell2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this, EntityCell.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(15, new EntityAINearestAttackableTarget(this, EntityGoldenFreezer.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(16, new EntityAINearestAttackableTarget(this, EntityFreezerSoldiers1.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(17, new EntityAINearestAttackableTarget(this, EntityFreezerSoldiers2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(18, new EntityAINearestAttackableTarget(this, EntityFreezerSoldiers3.EntityCustom.class, true, true));

			this.field_70714_bg.func_75776_a(19, new EntityAIMoveIndoors(this));
			// Two door tasks are registered: the false flag opens doors without closing them, the
			// true flag closes them afterwards.
			this.field_70714_bg.func_75776_a(20, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(21, new EntityAIOpenDoor(this, true));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			// UNDEFINED means neither the undead nor the arthropod enchantment bonuses apply to
			// it.
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			// Never despawns naturally, so a spawned instance stays until it dies.
			return false;
		}

		@Override
		protected Item func_146068_u() {
			// No default drop item, so the base loot drop adds nothing from this method.
			return null;
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up in the sound registry by their standard names
			// each time they are played.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			// Plays its sounds at normal volume.
			return 1.0f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Fall damage is refused before the base class sees it. Returning false means no
			// health loss, knockback or hurt sound from falling. Every other source goes through
			// normally.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Base death handling runs first, then the procedure.
			super.func_70645_a(source);
			// The int cast truncates toward zero rather than flooring. For example, x = -3.7 gives
			// -3, not -4, so at negative coordinates the procedure gets the neighbouring block.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			World world = this.field_70170_p;
			// A new map is built on each death. Its keys "x", "y", "z" and "world" are the names
			// the procedure reads its inputs by.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			ProcedureSonGokuSSJDies.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The base setup registers the attributes; each is null-checked before its base value
			// is set. The values are armor 5, movement speed 0.3, max health 585 and attack damage
			// 32.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(585);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(32);
		}
	}

	/**
	 * Humanoid box model. The legs, body, arms and head are root parts; the hair pieces hang off
	 * the head so they move with it.
	 */
	public static class Modelsongokussj extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer cabello;
		private final ModelRenderer bone3;
		private final ModelRenderer bone2;
		private final ModelRenderer bone8;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;

		public Modelsongokussj() {
			// The texture sheet is 128 by 128 pixels; the first two numbers of each ModelBox are
			// its top-left pixel in this sheet.
			field_78090_t = 128;
			field_78089_u = 128;

			// Model y grows downward. The legs pivot at hip height y = 12, and their 12-high boxes
			// reach down to y = 24 (ground level for this model).
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// ModelBox arguments, in order: texture u and v, box offset from the pivot, box size,
			// no inflation, not mirrored.
			piede.field_78804_l.add(new ModelBox(piede, 40, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 36, 37, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			// Body pivot at y = 7 with its box starting at -7, so it spans absolute y 0 to 12,
			// from the shoulders down to the hips.
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 25, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			// The arms pivot at shoulder height at x = -4 and x = 4, and their boxes extend
			// outward from the body. Leg-swing rotation therefore turns them about the shoulder.
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 32, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 24, 25, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			// Head cube of 8 pixels on each side, reaching 8 pixels up from a pivot at the neck.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

			cabello = new ModelRenderer(this);
			cabello.func_78793_a(0.0F, 0.0F, 0.0F);
			// Added as a child of the head, so it takes the head's yaw and pitch and is drawn
			// whenever the head is drawn.
			cabeza.func_78792_a(cabello);
			cabello.field_78804_l.add(new ModelBox(cabello, 52, 16, -3.0F, -10.0F, -4.5F, 3, 1, 3, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 40, 34, -4.0F, -9.0F, -5.0F, 8, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 41, -5.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 52, 37, -5.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 16, -5.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 12, 51, 4.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 0, 4.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 47, 48, 4.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 36, 25, 4.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 30, 50, -5.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 48, 0, -4.0F, -9.0F, 4.0F, 8, 8, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 40, 32, -5.0F, -1.0F, 4.0F, 10, 1, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 24, 0, -3.0F, -10.0F, 1.0F, 3, 1, 3, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 16, -4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 59, 37, -2.0F, -6.0F, -5.0F, 1, 1, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 32, 23, -2.0F, -7.0F, -5.0F, 2, 1, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 25, 4.0F, -7.0F, -5.0F, 1, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 50, 59, 4.0F, -7.0F, -4.0F, 1, 1, 1, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-4.0F, -5.0F, 5.0F);
			// Angles are in radians: 0.5236 rad is about 30 degrees about z, applied around this
			// part's own pivot.
			setRotationAngle(bone3, 0.0F, 0.0F, 0.5236F);
			cabeza.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 56, -2.0F, -0.5F, -1.5F, 3, 3, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 44, 59, -4.0F, -0.5F, -1.5F, 2, 2, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 25, 59, -5.0F, -0.5F, -1.5F, 1, 1, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 57, 58, -1.0F, 2.134F, -2.0F, 2, 2, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 44, -2.0F, 2.134F, -2.0F, 1, 1, 1, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-2.0F, -10.0F, 4.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.4363F);
			cabeza.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 38, 59, 1.0937F, 3.5774F, -9.0F, 2, 2, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 26, 57, 1.0937F, 5.5774F, -9.0F, 1, 1, 1, 0.0F, false));

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone8, 0.0F, 0.0F, 0.2618F);
			// Child of bone2 rather than the head, so its rotation adds to bone2's. The net z tilt
			// is about -0.4363 + 0.2618 = -0.1745 rad relative to the head.
			bone2.func_78792_a(bone8);
			bone8.field_78804_l.add(new ModelBox(bone8, 8, 58, 0.0F, -6.2F, -2.0F, 1, 1, 1, 0.0F, false));
			bone8.field_78804_l.add(new ModelBox(bone8, 0, 49, -1.2F, -3.2F, -3.0F, 3, 4, 3, 0.0F, false));
			bone8.field_78804_l.add(new ModelBox(bone8, 50, 55, -0.7F, -5.2F, -2.5F, 2, 2, 2, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -11.0F, -6.0F);
			setRotationAngle(bone, -0.1746F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 48, 9, -1.0F, -3.2F, 1.7F, 3, 4, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 54, 49, -0.5F, -5.0F, 2.2F, 2, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 56, 0.0F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false));

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-4.0F, -10.0F, 0.0F);
			setRotationAngle(bone4, 0.0F, 0.0F, -0.5236F);
			cabeza.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 24, 16, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 38, 53, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 48, 37, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 52, 44, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false));

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -9.0F, 4.0F);
			setRotationAngle(bone5, -0.3491F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 20, 51, -1.0F, -2.0F, 0.0F, 3, 4, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 28, 41, -1.0F, -5.0F, 0.0F, 2, 3, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 24, 16, -1.0F, -7.0F, 0.0F, 1, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 20, 25, -4.0F, 5.0F, 3.0F, 3, 3, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 20, 57, -4.0F, 3.0F, 3.0F, 2, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 4, 16, -4.0F, 2.0F, 3.0F, 1, 1, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 9, 49, 2.0F, 2.0603F, 2.6579F, 2, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 24, 4, 1.0F, 4.0603F, 2.6579F, 3, 3, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 4, 0, 3.0F, 1.0603F, 2.6579F, 1, 1, 1, 0.0F, false));

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(7.0F, -5.0F, 4.0F);
			setRotationAngle(bone6, 0.0F, -0.1745F, -0.3491F);
			cabeza.func_78792_a(bone6);
			bone6.field_78804_l.add(new ModelBox(bone6, 56, 27, -3.1877F, -0.7444F, 0.3857F, 2, 3, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 56, 20, -1.1877F, -0.7444F, 0.3857F, 3, 2, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 28, 51, 1.8123F, -0.7444F, 0.3857F, 1, 1, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 56, 23, -2.0F, -4.0F, 0.0F, 2, 3, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 58, 54, 0.0F, -4.0F, 0.0F, 2, 2, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 17, 51, 2.0F, -4.0F, 0.0F, 1, 1, 1, 0.0F, false));

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-4.0F, -7.0F, -5.0F);
			setRotationAngle(bone7, 0.0F, 0.0F, 0.1745F);
			cabeza.func_78792_a(bone7);
			bone7.field_78804_l.add(new ModelBox(bone7, 58, 34, -1.0F, -1.0F, 0.0F, 2, 2, 1, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 44, 2, -1.0F, 1.0F, 0.0F, 1, 1, 1, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 44, 0, -0.8264F, -0.0152F, 1.0F, 1, 1, 1, 0.0F, false));

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(2.0F, -9.0F, -2.0F);
			setRotationAngle(bone9, 0.1745F, 0.0F, 0.1745F);
			cabeza.func_78792_a(bone9);
			bone9.field_78804_l.add(new ModelBox(bone9, 15, 41, -1.0F, -1.0F, -1.0F, 4, 1, 1, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 28, 46, 0.0F, -3.0F, -1.0F, 3, 2, 1, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 57, 9, 1.0F, -5.0F, -1.0F, 2, 2, 1, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 25, 41, 2.0F, -6.0F, -1.0F, 1, 1, 1, 0.0F, false));

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(2.0F, -9.0F, 1.0F);
			setRotationAngle(bone10, -0.0873F, 0.0F, 0.0873F);
			cabeza.func_78792_a(bone10);
			bone10.field_78804_l.add(new ModelBox(bone10, 0, 41, -2.0F, -2.0F, -2.0F, 5, 3, 5, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 15, 44, -1.5F, -4.0F, -2.0F, 4, 2, 5, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 54, 44, -1.0F, -6.0F, -1.0F, 3, 2, 3, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 36, 16, -0.5F, -8.0F, -0.5F, 2, 2, 2, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 15, 43, 0.0F, -9.0F, 0.0F, 1, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the six root parts are drawn; every hair part is reached through the head's
			// children.
			piede.func_78785_a(scale);
			pieIz.func_78785_a(scale);
			cuerpo.func_78785_a(scale);
			brazod.func_78785_a(scale);
			brazoiz.func_78785_a(scale);
			cabeza.func_78785_a(scale);
		}

		/**
		 * Sets the part's x, y and z rotation in radians, replacing any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// The legs swing in opposite directions with the walk cycle. With limbSwing 0 and
			// limbSwingAmount 1, the left leg gets cos(0) × -1 = -1 rad and the right leg +1 rad;
			// standing still (amount 0) leaves both at 0.
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms use a slower 0.6662 frequency than the legs. The π offset on the right arm
			// keeps the arms opposite each other: at limbSwing 0 the left is at +1 and the right
			// at cos(π) = -1, times the swing amount.
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.brazod.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + 3.1415927F) * limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Head yaw and pitch arrive in degrees and are converted to radians. For example, a
			// yaw of 90 becomes 90 / 57.2958 ≈ 1.571 rad.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
