/*
 * Defines a hostile mob within the mod element system. The element registers the entity type with
 * its numeric id and spawn egg, and on the client binds a living renderer that draws the nested
 * Modelsongokussj2 with a fixed texture. EntityCustom sets its size, equipment and attributes, and
 * fills its task lists with wandering, melee and targeting behaviour against a fixed set of other
 * mod entities. It also ignores one damage source and hands its truncated death position and world
 * to ProcedureSonGokuSSJ2Dies. The model builds a boxed humanoid whose hair and belt pieces hang
 * as children under the head and body, so rendering the six root parts draws every box; animation
 * only swings the limbs and turns the head.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.HashMap;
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
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemSenzu;
import pelsarel.item.ItemSonGokuCosplay;
import pelsarel.item.ItemSonGokuSSJArmor;
import pelsarel.procedure.ProcedureSonGokuSSJ2Dies;

/**
 * Ties entity registration and client rendering together. The entity entry is built only when the
 * supplier queued in initElements is invoked, and the renderer registration exists only on the
 * client side.
 */
@ElementsOtakuWorld.ModElement.Tag
public class EntitySonGokuSSJ2 extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id registered together with the songokussj2 resource location in initElements.
	 */
	public static final int ENTITYID = 121;
	public static final int ENTITYID_RANGED = 122;

	public EntitySonGokuSSJ2(ElementsOtakuWorld instance) {
		super(instance, 537);
	}

	@Override
	public void initElements() {
		// Queues a supplier rather than a built entry, so EntityEntryBuilder runs only when the
		// elements list calls it. The tracker arguments ask Forge to track the entity within 64
		// blocks, send updates every 3 ticks and include velocity; the egg takes two packed colour
		// ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "songokussj2"), ENTITYID).name("songokussj2")
				.tracker(64, 3, true).egg(-15654791, -2995944).build());
	}

	/**
	 * Copies every biome the registry iterator yields, in iteration order, into a new array sized
	 * to the count; an empty registry yields an empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> itr = registry.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Client-only because RenderingRegistry and the renderer classes exist only on that side. The
	 * factory creates a RenderLiving with a fresh model and a 0.5 shadow size for each render
	 * manager it is given.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelsongokussj2(), 0.5f) {
				// Every instance is drawn with the same texture, whatever entity is passed in.
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/songokussj2.png");
				}
			};
		});
	}

	/**
	 * Hostile mob whose constructor fixes its size and equipment; its behaviour comes from the
	 * overridden hooks below.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Hitbox is 0.6 wide and 1.8 tall.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 850;
			this.field_70178_ae = false;
			this.func_110163_bv();
			func_94061_f(false);
			// Each slot gets a stack of one item at construction, so every spawned instance starts
			// holding the senzu item and wearing the listed armour and cosplay pieces.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemSenzu.block, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemSonGokuSSJArmor.helmet, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemSonGokuCosplay.body, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemSonGokuCosplay.legs, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemSonGokuCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// Calls super first so any tasks the parent registers are kept. Movement, look, leap,
			// attack and door tasks go to the first list; hurt-by and nearest-target tasks go to
			// the second. The numbers are priorities, and a lower number takes precedence when
			// tasks in a list conflict.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 1.5));
			// Retaliates against whatever hurts it. False means no nearby allies are called for
			// help, and the empty Class array exempts no types. At priority 5 it outranks every
			// nearest-target task below.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[]{}));
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.5, true));
			// Each of these tasks targets the nearest instance of one listed mod entity class; the
			// two true flags require line of sight and nearby-only targeting. Adding a new enemy
			// means adding another task here with its own priority.
			this.field_70715_bh.func_75776_a(7,
					new EntityAINearestAttackableTarget(this, EntityFreezer1.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8,
					new EntityAINearestAttackableTarget(this, EntityFreezer2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9,
					new EntityAINearestAttackableTarget(this, EntityAsta.EntityCustom.class, true, true));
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
			// The two door tasks differ only in whether the door is closed afterwards; the closing
			// variant at 21 has the lower priority.
			this.field_70714_bg.func_75776_a(19, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(20, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(21, new EntityAIOpenDoor(this, true));
		}

		/**
		 * UNDEFINED means no attribute-specific damage bonuses, such as Smite or Bane of
		 * Arthropods, apply to it.
		 */
		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * No item is returned from this hook.
		 */
		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		/**
		 * The hurt sound is the same generic event for every damage source; the passed source is
		 * not inspected.
		 */
		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		/**
		 * Rejects damage from one fixed DamageSource by returning false before the parent sees it,
		 * so that source neither hurts nor triggers hurt-by retaliation. Every other source
		 * follows the normal path.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Parent death handling runs first; the procedure then receives whole-number
			// coordinates.
			super.func_70645_a(source);
			// The int casts truncate toward zero, so a position of -3.7 becomes -3, not the -4 a
			// floor would give, while 12.9 becomes 12.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				// Keys are plain strings, so this map and the procedure must agree on them; a
				// mismatch is not caught at compile time.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureSonGokuSSJ2Dies.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Runs after super so these values replace the parent's defaults. Each base value (10,
			// 0.4, 740 and 47) is set only if the attribute map holds that attribute; a missing
			// attribute is skipped rather than causing a failure.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(740);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(47);
		}
	}

	/**
	 * Humanoid model made of six root parts whose children carry the remaining geometry.
	 */
	public static class Modelsongokussj2 extends ModelBase {
		/**
		 * Legs, body, arms and head are the roots that func_78088_a renders. bone11 is a child of
		 * cuerpo; cabello and the other bones are children of cabeza, except bone8, which hangs
		 * under bone2.
		 */
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone11;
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

		public Modelsongokussj2() {
			// Texture sheet is 128 by 128, so every box UV offset below must fit inside it.
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			// Each part first gets its pivot, then boxes given as texture U and V, corner offset
			// from the pivot, integer size, zero inflation and no mirroring.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 40, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 36, 37, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 25, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(0.0F, 0.0F, 0.0F);
			// Attached to cuerpo, so it is drawn and moved with the body; its 0.3491 radian tilt
			// (about 20 degrees) applies on top of the body's transform.
			cuerpo.func_78792_a(bone11);
			setRotationAngle(bone11, 0.3491F, 0.0F, 0.0F);
			bone11.field_78804_l.add(new ModelBox(bone11, 68, 12, 8.0F, -1.0F, -4.0F, 3, 1, 1, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 67, 8, 8.0F, -1.0F, 4.0F, 3, 1, 1, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 69, 0, 11.0F, -1.0F, -3.0F, 1, 1, 7, 0.0F, false));
			bone11.field_78804_l
					.add(new ModelBox(bone11, 67, 8, 6.0F, -17.6059F, 10.5778F, 3, 1, 1, 0.0F, false));
			bone11.field_78804_l
					.add(new ModelBox(bone11, 68, 12, 7.0F, -17.6059F, 2.5778F, 2, 1, 1, 0.0F, false));
			bone11.field_78804_l
					.add(new ModelBox(bone11, 67, 8, 3.0F, 11.2899F, -0.6985F, 3, 1, 1, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 69, 0, 6.0F, 11.2899F, -7.6985F, 1, 1, 7, 0.0F, false));
			bone11.field_78804_l
					.add(new ModelBox(bone11, 68, 12, 4.0F, 11.2899F, -8.6985F, 2, 1, 1, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 69, 0, 9.0F, -17.6059F, 3.5778F, 1, 1, 7, 0.0F, false));
			bone11.field_78804_l
					.add(new ModelBox(bone11, 80, 0, -11.0F, -7.6319F, -1.2412F, 1, 1, 9, 0.0F, false));
			bone11.field_78804_l
					.add(new ModelBox(bone11, 79, 6, -10.0F, -7.6319F, 7.7588F, 2, 1, 1, 0.0F, false));
			bone11.field_78804_l
					.add(new ModelBox(bone11, 83, 14, -10.0F, -7.6319F, -2.2412F, 3, 1, 1, 0.0F, false));
			bone11.field_78804_l
					.add(new ModelBox(bone11, 78, 20, -9.0F, 6.3763F, -6.5374F, 1, 1, 9, 0.0F, false));
			bone11.field_78804_l
					.add(new ModelBox(bone11, 74, 16, -8.0F, 6.3763F, 2.4626F, 2, 1, 1, 0.0F, false));
			bone11.field_78804_l
					.add(new ModelBox(bone11, 70, 22, -8.0F, 6.3763F, -7.5374F, 3, 1, 1, 0.0F, false));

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
			// Child of cabeza, so the hair turns with the head rotation set in func_78087_a.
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
			cabeza.func_78792_a(bone3);
			// Angles here are in radians: 0.5236 is about 30 degrees, 0.4363 about 25, 0.2618
			// about 15, 0.1745 about 10 and 0.0873 about 5.
			setRotationAngle(bone3, 0.0F, 0.0F, 0.5236F);
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 56, -2.0F, -0.5F, -1.5F, 3, 3, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 44, 59, -4.0F, -0.5F, -1.5F, 2, 2, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 25, 59, -5.0F, -0.5F, -1.5F, 1, 1, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 57, 58, -1.0F, 2.134F, -2.0F, 2, 2, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 44, -2.0F, 2.134F, -2.0F, 1, 1, 1, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-2.0F, -10.0F, 4.0F);
			cabeza.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.4363F);
			bone2.field_78804_l.add(new ModelBox(bone2, 38, 59, 1.0937F, 3.5774F, -9.0F, 2, 2, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 26, 57, 1.0937F, 5.5774F, -9.0F, 1, 1, 1, 0.0F, false));

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(0.0F, 0.0F, 0.0F);
			// bone8 nests under bone2 at a zero pivot, and both rotate only about z. Its 0.2618
			// tilt therefore adds to bone2's -0.4363, for a net of about -0.1745 radians (about
			// -10 degrees) relative to the head.
			bone2.func_78792_a(bone8);
			setRotationAngle(bone8, 0.0F, 0.0F, 0.2618F);
			bone8.field_78804_l.add(new ModelBox(bone8, 8, 58, 0.0F, -6.2F, -2.0F, 1, 1, 1, 0.0F, false));
			bone8.field_78804_l.add(new ModelBox(bone8, 0, 49, -1.2F, -3.2F, -3.0F, 3, 4, 3, 0.0F, false));
			bone8.field_78804_l.add(new ModelBox(bone8, 50, 55, -0.7F, -5.2F, -2.5F, 2, 2, 2, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -11.0F, -6.0F);
			cabeza.func_78792_a(bone);
			setRotationAngle(bone, -0.1746F, 0.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 48, 9, -1.0F, -3.2F, 1.7F, 3, 4, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 54, 49, -0.5F, -5.0F, 2.2F, 2, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 56, 0.0F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false));

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-4.0F, -10.0F, 0.0F);
			cabeza.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0F, 0.0F, -0.5236F);
			bone4.field_78804_l.add(new ModelBox(bone4, 24, 16, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 38, 53, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 48, 37, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 52, 44, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false));

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -9.0F, 4.0F);
			cabeza.func_78792_a(bone5);
			setRotationAngle(bone5, -0.3491F, 0.0F, 0.0F);
			bone5.field_78804_l.add(new ModelBox(bone5, 20, 51, -1.0F, -2.0F, 0.0F, 3, 4, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 28, 41, -1.0F, -5.0F, 0.0F, 2, 3, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 24, 16, -1.0F, -7.0F, 0.0F, 1, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 20, 25, -4.0F, 5.0F, 3.0F, 3, 3, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 20, 57, -4.0F, 3.0F, 3.0F, 2, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 4, 16, -4.0F, 2.0F, 3.0F, 1, 1, 1, 0.0F, false));
			bone5.field_78804_l
					.add(new ModelBox(bone5, 9, 49, 2.0F, 2.0603F, 2.6579F, 2, 2, 1, 0.0F, false));
			bone5.field_78804_l
					.add(new ModelBox(bone5, 24, 4, 1.0F, 4.0603F, 2.6579F, 3, 3, 1, 0.0F, false));
			bone5.field_78804_l
					.add(new ModelBox(bone5, 4, 0, 3.0F, 1.0603F, 2.6579F, 1, 1, 1, 0.0F, false));

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(7.0F, -5.0F, 4.0F);
			cabeza.func_78792_a(bone6);
			setRotationAngle(bone6, 0.0F, -0.1745F, -0.3491F);
			bone6.field_78804_l
					.add(new ModelBox(bone6, 56, 27, -3.1877F, -0.7444F, 0.3857F, 2, 3, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 56, 20, -1.1877F, -0.7444F, 0.3857F, 3, 2, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 28, 51, 1.8123F, -0.7444F, 0.3857F, 1, 1, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 56, 23, -2.0F, -4.0F, 0.0F, 2, 3, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 58, 54, 0.0F, -4.0F, 0.0F, 2, 2, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 17, 51, 2.0F, -4.0F, 0.0F, 1, 1, 1, 0.0F, false));

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-4.0F, -7.0F, -5.0F);
			cabeza.func_78792_a(bone7);
			setRotationAngle(bone7, 0.0F, 0.0F, 0.1745F);
			bone7.field_78804_l.add(new ModelBox(bone7, 58, 34, -1.0F, -1.0F, 0.0F, 2, 2, 1, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 44, 2, -1.0F, 1.0F, 0.0F, 1, 1, 1, 0.0F, false));
			bone7.field_78804_l
					.add(new ModelBox(bone7, 44, 0, -0.8264F, -0.0152F, 1.0F, 1, 1, 1, 0.0F, false));

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(2.0F, -9.0F, -2.0F);
			cabeza.func_78792_a(bone9);
			setRotationAngle(bone9, 0.1745F, 0.0F, 0.1745F);
			bone9.field_78804_l.add(new ModelBox(bone9, 15, 41, -1.0F, -1.0F, -1.0F, 4, 1, 1, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 28, 46, 0.0F, -3.0F, -1.0F, 3, 2, 1, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 57, 9, 1.0F, -5.0F, -1.0F, 2, 2, 1, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 25, 41, 2.0F, -6.0F, -1.0F, 1, 1, 1, 0.0F, false));

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(2.0F, -9.0F, 1.0F);
			cabeza.func_78792_a(bone10);
			setRotationAngle(bone10, -0.0873F, 0.0F, 0.0873F);
			bone10.field_78804_l.add(new ModelBox(bone10, 0, 41, -2.0F, -2.0F, -2.0F, 5, 3, 5, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 15, 44, -1.5F, -4.0F, -2.0F, 4, 2, 5, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 54, 44, -1.0F, -6.0F, -1.0F, 3, 2, 3, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 36, 16, -0.5F, -8.0F, -0.5F, 2, 2, 2, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 15, 43, 0.0F, -9.0F, 0.0F, 1, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the roots are rendered; children are drawn by their parents. A new part must be
			// attached with func_78792_a or added here, or it never appears. f5 is the scale
			// passed to each part.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields directly, in radians about the part's pivot; the
		 * constructor uses it for static poses.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			// f is limb swing, f1 its amount, and f3 and f4 are head yaw and pitch in degrees.
			// With f = 0 and f1 = 1, piede gets 1 rad, pieIz -1, brazoiz 1 and brazod cos(π) = -1,
			// so each pair swings in opposition; with f1 = 0 all four stay at zero. Legs cycle at
			// frequency 1.0 and arms at 0.6662, so they run at different rates.
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * 1f * f1;
			this.brazod.field_78795_f = MathHelper.func_76134_b((f * 0.6662f) + (float) Math.PI) * 1f * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			// Dividing degrees by 180/π converts them to radians; a yaw of 90 gives about 1.571.
			this.cabeza.field_78796_g = f3 / (180f / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180f / (float) Math.PI);
		}
	}
}
