/*
 * Defines a hostile mob: it registers the entity type with an id and a spawn egg, binds a client
 * renderer that draws it with a hand-built box model and one texture, and supplies the entity and
 * model classes. initElements adds a builder lambda to the shared entity list, and the client-only
 * preInit registers the render factory. The nested entity sets its equipment in the constructor,
 * fills its AI lists in func_184651_r and sets base attributes in func_110147_ax. On death it
 * hands its truncated position and its world to a separate procedure, and the model's limbs and
 * head are posed by func_78087_a before func_78088_a draws them.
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
import net.minecraft.entity.ai.EntityAITempt;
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
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemIchaIcha;
import pelsarel.item.ItemKakashiHatakeCosplay;
import pelsarel.item.ItemKunai;
import pelsarel.procedure.ProcedureKakashiHatakeDies;

@ElementsOtakuWorld.ModElement.Tag
public class EntityKakashiHatake extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id passed with the resource name when the entity entry is built in initElements.
	 */
	public static final int ENTITYID = 168;

	public static final int ENTITYID_RANGED = 169;

	public EntityKakashiHatake(ElementsOtakuWorld instance) {
		super(instance, 582);

	}

	@Override
	public void initElements() {
		// Adds a supplier rather than a built entry, so the builder chain runs only when that list
		// invokes it; tracker(64, 3, true) gives the tracking range, the update interval and
		// velocity updates, and the two egg colors are packed ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)

				.id(new ResourceLocation("pelsarel", "kakashihatake"), ENTITYID).name("kakashihatake").tracker(64, 3, true)
				.egg(-9076881, -3355436).build());

	}

	/**
	 * Copies every biome the registry iterator yields into an array in iteration order; an empty
	 * registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> iterator = registry.iterator();
		ArrayList<Biome> list = new ArrayList<Biome>();
		while (iterator.hasNext())
			list.add(iterator.next());
		return list.toArray(new Biome[list.size()]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// The factory lambda builds a new RenderLiving with its own Modelkakashi and a 0.5 shadow
		// size each time the registry calls it, and the anonymous subclass returns the same
		// texture path for every entity.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelkakashi(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/kakashi_hatake.png");
				}
			};
		});

	}

	/**
	 * The constructor sets dimensions, experience and equipment, func_184651_r fills the two task
	 * lists, func_110147_ax sets attribute bases, and func_70645_a runs the death procedure.
	 */
	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 350;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();
			// Fills all six equipment slots with one-item stacks: ItemIchaIcha.block in the main
			// hand, ItemKunai.block in the off hand, and the four ItemKakashiHatakeCosplay pieces
			// in the armor slots.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemIchaIcha.block, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemKunai.block, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemKakashiHatakeCosplay.helmet, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemKakashiHatakeCosplay.body, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemKakashiHatakeCosplay.legs, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemKakashiHatakeCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// The superclass tasks go in first; the priorities 1 to 17 run across both lists, and
			// within each list a lower number wins, so in field_70715_bh retaliation (5) outranks
			// the seven enemy-class targets (7 to 13).
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 0.8));
			// false and an empty class array make it retaliate against whatever hurt it, with no
			// call for help and no excluded classes.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.2, true));
			// Each enemy target task passes true, true for the sight check and the nearby-only
			// check, so only visible, close enemies of these classes get picked.
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this,
					EntityMadaraUchiha.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this,
					EntityMadaraSusanoo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this,
					EntityMadaraJinchuriki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this,
					EntityKaguyaOtsutsuki.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this,
					EntityRevivedJounin.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this,
					EntityRevivedJounin2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this,
					EntityRevivedJounin3.EntityCustom.class, true, true));
			// Builds a throwaway stack only to read its Item back, so the tempt item is the same
			// one equipped in the main hand.
			this.field_70714_bg.func_75776_a(14, new EntityAITempt(this, 1, new ItemStack(ItemIchaIcha.block, (int) (1)).func_77973_b(), false));
			this.field_70714_bg.func_75776_a(15, new EntityAIMoveIndoors(this));
			// The two door tasks differ only in their flag, which decides whether the door is
			// closed again after passing.
			this.field_70714_bg.func_75776_a(16, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(17, new EntityAIOpenDoor(this, true));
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
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Compares by reference against one shared DamageSource constant and reports no damage
			// for it; every other source goes through normal handling.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass death handling runs before the procedure is called.
			super.func_70645_a(source);
			{
				// The casts truncate toward zero, so x = -3.7 gives -3 rather than the floor -4,
				// while 12.9 gives 12.
				int x = (int) this.field_70165_t;
				int y = (int) this.field_70163_u;
				int z = (int) this.field_70161_v;
				World world = this.field_70170_p;
				Entity entity = this;
				{
					// Packs the truncated coordinates as boxed Integers and the World under the
					// string keys that the procedure receives.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					ProcedureKakashiHatakeDies.executeProcedure($_dependencies);
				}
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is written only if the entity has it registered, so a missing one is
			// skipped instead of dereferencing null; the bases set, in order, are 0, 0.3, 380 and
			// 33.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(380);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(33);
		}

	}

	/**
	 * Eight renderers: two legs, body, two arms and head at the top level, plus two rotated groups
	 * attached to the head.
	 */
	public static class Modelkakashi extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public Modelkakashi() {
			// Both texture dimension fields are set to 64, which the ModelBox texture offsets
			// below are laid out against.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// Each ModelBox takes texture offsets, a corner relative to the pivot, integer width,
			// height and depth, an inflation of 0 and no mirroring; this leg is a 4 by 12 by 4 box
			// hanging 12 units down from its pivot at y 12.
			piede.field_78804_l.add(new ModelBox(piede, 44, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 16, 42, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 30, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// A second box spanning -4.5 to 4.5 wraps the 8-unit head box with half a unit to
			// spare on each side.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(1.0F, -8.0F, 0.0F);
			// As a child of cabeza, bone is drawn and turned with the head, so func_78088_a never
			// renders it directly; its fixed z tilt of 0.6109 radians is about 35 degrees.
			cabeza.func_78792_a(bone);
			setRotationAngle(bone, 0.0F, 0.0F, 0.6109F);
			bone.field_78804_l.add(new ModelBox(bone, 8, 50, -2.0F, -9.0F, 0.0F, 2, 12, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 48, 16, 0.0F, -7.0F, -1.0F, 2, 7, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 27, 0, 2.0F, -6.0F, -1.0F, 2, 7, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 18, 0.0F, -6.0F, 2.0F, 2, 6, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 52, 37, -2.0F, -6.0F, 3.0F, 2, 9, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 18, 2.0F, -5.0F, 1.0F, 2, 6, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 56, 56, 2.0F, -4.0F, 3.0F, 2, 5, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 48, 48, -2.0F, -7.0F, -2.0F, 2, 10, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 40, 46, -2.0F, -7.0F, 1.0F, 2, 10, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 32, 46, -4.0F, -7.0F, 2.0F, 2, 10, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 50, -4.0F, -6.0F, -2.0F, 2, 9, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 36, 0, -4.0F, -8.0F, 0.0F, 2, 11, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 32, 58, 4.0F, -3.0F, -4.0F, 1, 4, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 58, 3.0F, -3.0F, -2.0F, 1, 4, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 16, 42, 4.0F, -2.0F, -2.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 56, 0, 1.0F, -3.0F, -4.0F, 2, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 14, 58, 2.0F, -3.0F, -3.0F, 2, 4, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 28, 58, 1.0F, -4.0F, -3.0F, 1, 4, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 20, 58, 0.0F, -5.0F, -3.0F, 1, 5, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 22, 34, -3.0F, -5.0F, -4.0F, 2, 7, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 16, 34, -1.0F, -4.0F, -4.0F, 2, 6, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -3.0F, -6.0F, -3.0F, 3, 8, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 52, 26, -4.0F, -6.0F, -4.0F, 1, 9, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 56, 47, 1.0F, -5.0F, -2.0F, 2, 5, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 48, 26, 0.0F, -6.0F, -2.0F, 1, 6, 1, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -6.0F, 0.0F);
			cabeza.func_78792_a(bone2);
			// bone2 is also a head child, tilted the other way by -0.4363 radians, about -25
			// degrees.
			setRotationAngle(bone2, 0.0F, 0.0F, -0.4363F);
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 34, 1.0F, -1.0F, -5.0F, 1, 3, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 12, 34, 3.0F, -1.0F, -5.0F, 1, 3, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Renders only the six top-level parts, all at the same scale f5; the head call also
			// draws its two children.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Writes the three angle fields directly, in radians, with no clamping or normalization.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Sets the model's various rotation angles. For bipeds, par1 and par2 are used
		 * for animating the movement of arms and legs, where par1 represents the time(so
		 * that arms and legs swing back and forth) and par2 represents how "far" arms
		 * and legs can swing at most.
		 */
		@Override
		public void func_78087_a(float f, float f1, float ticks, float rotX, float rotY, float factor, Entity e) {
			// The superclass pose is applied first, then the limb and head angles below overwrite
			// it.
			super.func_78087_a(f, f1, ticks, rotX, rotY, factor, e);
			// The arms are in opposite phase through a pi offset at 0.6662 per unit of f, and the
			// legs use frequency 1 with opposite signs; with f = 0 and f1 = 1, brazod gets cos(pi)
			// = -1, brazoiz 1, piede 1 and pieIz -1, and f1 = 0 leaves all four at 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			// Dividing by 180/pi turns degrees into radians, so 90 gives about 1.5708; rotX drives
			// cabeza's field_78796_g and rotY its field_78795_f.
			this.cabeza.field_78796_g = rotX / (180f / (float) Math.PI);
			this.cabeza.field_78795_f = rotY / (180f / (float) Math.PI);
		}
	}

}
