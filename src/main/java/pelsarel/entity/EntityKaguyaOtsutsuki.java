/*
 * Registers a hostile boss mob and the projectile it fires, supplies the client-side model and
 * renderers for both, and defines how the mob behaves. initElements queues the two entity entries,
 * and preInit binds a textured RenderLiving to the mob and an item-sprite renderer to the
 * projectile. At run time the mob's AI picks targets, and the ranged-attack callback spawns an
 * EntityArrowCustom aimed at the target. Each living update hands the mob to
 * ProcedureKaguyaOtsutsukiTickUpdate. A per-instance BossInfoServer is filled from the
 * player-tracking callbacks and its progress is refreshed every tick.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityTippedArrow;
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
import pelsarel.item.ItemAirSphere;
import pelsarel.item.ItemKaguyaOtsutsukiCosplay;
import pelsarel.procedure.ProcedureKaguyaOtsutsukiTickUpdate;

@ElementsOtakuWorld.ModElement.Tag
public class EntityKaguyaOtsutsuki extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric entity ids passed with the registry names below; the mob and its projectile need
	 * distinct values.
	 */
	public static final int ENTITYID = 190;
	public static final int ENTITYID_RANGED = 191;
	public EntityKaguyaOtsutsuki(ElementsOtakuWorld instance) {
		// The value 592 is passed to the ModElement superclass along with the shared elements
		// instance.
		super(instance, 592);
	}

	@Override
	public void initElements() {
		// Each entry is added as a lambda, so the builder chain runs only when the elements
		// collection invokes it, not at construction. The projectile is tracked with the same
		// range of 64 but an update interval of 1 against the mob's 3, so its flight is synced
		// more often.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "kaguyaotsutsuki"), ENTITYID).name("kaguyaotsutsuki").tracker(64, 3, true)
				.egg(-2369071, -10404494).build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("pelsarel", "entitybulletkaguyaotsutsuki"), ENTITYID_RANGED).name("entitybulletkaguyaotsutsuki")
				.tracker(64, 1, true).build());
	}

	/**
	 * Copies every entry the registry iterator yields into a new array in iteration order; an
	 * empty registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
        Iterator itr = in.iterator();
        ArrayList<Biome> ls = new ArrayList<>();
        while (itr.hasNext()) {
            ls.add((Biome) itr.next());
        } return ls.toArray(new Biome[(ls.size())]);
    }

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Bound only on the client because of the SideOnly annotation. The anonymous subclass
		// fixes one texture path for every instance, with a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelKaguya_Otsutsuki(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/kaguya_otsutsuki.png");
				};
			};
		});
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> {
			// The projectile is drawn as a flat item sprite. The null item argument is never read
			// by the overridden method below, which always builds a one-count stack of
			// ItemAirSphere.block.
			return new RenderSnowball<EntityArrowCustom>(renderManager, null, Minecraft.func_71410_x().func_175599_af()) {
				@Override
				public ItemStack func_177082_d(EntityArrowCustom entity) {
					return new ItemStack(ItemAirSphere.block, (int) (1));
				}
			};
		});

	}

	/**
	 * Four independent parts with no parent-child links, so each part is positioned and rotated on
	 * its own.
	 */
	public static class ModelKaguya_Otsutsuki extends ModelBase {
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelKaguya_Otsutsuki() {
			// 64 by 64 texture space; every UV origin in the ModelBox calls below must fall inside
			// it.
			field_78090_t = 64;
			field_78089_u = 64;

			cuerpo = new ModelRenderer(this);
			// Pivot at y 7 with the box starting at -7, so the torso's top edge lines up with the
			// arms' and head's pivots at y 0.
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 18, -4.0F, -7.0F, -2.0F, 8, 24, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 40, -4.0F, 0.0F, -2.0F, 4, 15, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 24, 40, 0.0F, 0.0F, -2.0F, 4, 15, 4, 0.0F, false));

			// All ten boxes added to this part turn together whenever its rotation fields change
			// in the method further down.
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 24, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 36, 13, -4.0F, 0.0F, 3.0F, 8, 9, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 36, 0, -5.0F, 9.0F, 3.0F, 10, 12, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 8, 46, 3.0F, -8.0F, -5.0F, 2, 15, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 46, -5.0F, -8.0F, -5.0F, 2, 15, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 4, -5.0F, -11.0F, 0.0F, 2, 3, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, 4.0F, -13.0F, 0.0F, 1, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, 3.0F, -11.0F, 0.0F, 2, 3, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 20, 18, -5.0F, -13.0F, 0.0F, 1, 2, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each part is drawn with the same scale argument; arm and head rotations must already
			// be set before this runs.
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields directly, overwriting any angle set earlier.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// Both arms use the same swing formula, scaled by f1, but the right arm's phase is
			// offset by pi (half a turn), so the arms swing in opposite directions.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + 3.1415927f) * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			// Dividing by 57.295776 (degrees per radian) converts the degree inputs to radians;
			// for example, f3 = 90 gives about 1.571.
			this.cabeza.field_78796_g = f3 / 57.295776f;
			this.cabeza.field_78795_f = f4 / 57.295776f;
		}
	}

	public static class EntityCustom extends EntityMob implements IRangedAttackMob {
		public EntityCustom(World world) {
			super(world);
			// Hitbox width 0.6 and height 1.8.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 2000;
			field_70178_ae = (boolean) (false);
			func_94061_f(false);
			func_110163_bv();
			// Three armour slots are filled with the cosplay pieces at construction, so every new
			// instance spawns wearing them.
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemKaguyaOtsutsukiCosplay.helmet, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemKaguyaOtsutsukiCosplay.body, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemKaguyaOtsutsukiCosplay.legs, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Entries go into two separate lists, movement/attack tasks and target-selection
			// tasks, and priorities are compared only within the same list. Wander and the ranged
			// attack added at the end both use priority 1 in the task list.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 0.5f));
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, (false)));
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 2, true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityNarutoUzumaki.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityNarutoChakraMode.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityKurama.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntitySasukeUchiha.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityKakashiHatake.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntitySakuraHaruno.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this,
					EntitySasukeIncompleteSusanoo.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(14,
					new EntityAINearestAttackableTarget(this, EntitySasukeSusanoo.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(15,
					new EntityAINearestAttackableTarget(this, EntityKakashiSusanoo.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(16, new EntityAINearestAttackableTarget(this, EntityGaara.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(17, new EntityAINearestAttackableTarget(this, EntityShukaku.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(18, new EntityAINearestAttackableTarget(this, EntityItachiUchiha.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(19,
					new EntityAINearestAttackableTarget(this, EntityItachiSusanoo.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(20, new EntityAINearestAttackableTarget(this, EntityMightGuy.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(21,
					new EntityAINearestAttackableTarget(this, EntityMinatoNamikaze.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(22,
					new EntityAINearestAttackableTarget(this, EntityBorutoUzumaki.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(23,
					new EntityAINearestAttackableTarget(this, EntityKonohagakureJounin.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(24,
					new EntityAINearestAttackableTarget(this, EntityKonohagakureJounin2.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(25,
					new EntityAINearestAttackableTarget(this, EntityKonohagakureJounin3.EntityCustom.class, (true), (true)));
			this.field_70715_bh.func_75776_a(26, new EntityAINearestAttackableTarget(this, EntityPlayer.class, (true), (true)));
			this.field_70715_bh.func_75776_a(27, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, (true), (true)));
			this.field_70714_bg.func_75776_a(28, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(29, new EntityAIBreakDoor(this));
			this.field_70714_bg.func_75776_a(30, new EntityAIOpenDoor(this, (true)));
			this.field_70714_bg.func_75776_a(31, new EntityAIOpenDoor(this, (false)));
			// Interval 20 and range 10. When it fires, this task calls the ranged-attack method
			// below.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25, 20, 10f));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return (boolean) (false);
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up by ResourceLocation in the SoundEvent registry and cast to
			// SoundEvent.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		// Immune to fall, cactus and lightning damage
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// These checks compare object identity against the shared static DamageSource
			// instances. A source built as a separate object with the same type name does not
			// match and reaches the superclass.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// The truncated coordinates are computed, but only the entity goes into the dependency
			// map below.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				// A new map is built on every call. The procedure receives the mob only under the
				// key "entity", so it must read that exact key.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureKaguyaOtsutsukiTickUpdate.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is set only when the attribute is present, which avoids a
			// NullPointerException on a missing attribute. The base values are 15, 0.4, 1024 and
			// 300.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1024);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(300);
		}

		public void func_184724_a(boolean swingingArms) {
		}

		@Override
		public void func_82196_d(EntityLivingBase target, float flval) {
			// The shooter passed here is this mob, so the projectile starts from the mob and is
			// credited to it.
			EntityArrowCustom entityarrow = new EntityArrowCustom(this.field_70170_p, this);
			// Aim point is the target's eye-level value minus 1.1. The vertical component adds 0.2
			// times the horizontal distance to arc the shot. For example, offsets d1 = 3 and d3 =
			// 4 give distance 5, which adds 1.0 upward. The velocity value is 1.6 and the
			// inaccuracy value is 12.0.
			double d0 = target.field_70163_u + target.func_70047_e() - 1.1D;
			double d1 = target.field_70165_t - this.field_70165_t;
			double d3 = target.field_70161_v - this.field_70161_v;
			entityarrow.func_70186_c(d1, d0 - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3,
					1.6F, 12.0F);
			// The projectile only exists in the world after this spawn call; before it, the aimed
			// arrow is just a local object.
			this.field_70170_p.func_72838_d(entityarrow);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Created in the field initializer, which runs after the superclass constructor returns,
		 * so it uses the display name available at that point. The bar is white with six notches.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.WHITE, BossInfo.Overlay.NOTCHED_6);

		@Override
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			// Players are added to the bar here and removed in the matching method below; the
			// superclass call runs first in both.
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(EntityPlayerMP player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Progress is the ratio of the two values; for example, 512 out of 1024 gives 0.5. It
			// is recomputed every tick after the superclass update.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Adds no behaviour of its own. It exists so the projectile has its own registered class that
	 * the renderer can bind to.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		/**
		 * World-only form, matching the constructor shape used when an entity is created from its
		 * registered class alone.
		 */
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}
	}
}
