/*
 * Registers a mob entity that spawns in river and beach biomes, wears a fixed costume, and draws
 * with its own box model and texture. initElements queues the entity entry under id 41, init adds
 * its natural spawns, and preInit binds EntityCustom to a RenderLiving built on
 * ModelRanma_Saotome_Female, on the client only. EntityCustom supplies AI tasks, sounds and base
 * attributes through overrides the engine calls. The model builds its parts once, then each frame
 * repositions limbs and head from the walk and look values it receives.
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
import pelsarel.item.ItemRanmaSaotomeFemaleCostume;
import pelsarel.item.ItemRanmaSaotomeMaleCostume;

@ElementsOtakuWorld.ModElement.Tag
public class EntityRanmaSaotomeFemale extends ElementsOtakuWorld.ModElement {

	/**
	 * Paired with the registry name in initElements; the male entity registers with 39, so the two
	 * must stay distinct.
	 */
	public static final int ENTITYID = 41;

	public static final int ENTITYID_RANGED = 42;

	public EntityRanmaSaotomeFemale(ElementsOtakuWorld instance) {
		super(instance, 649);
	}

	@Override
	public void initElements() {
		// The builder sits inside a supplier, so the entry is only built when elements.entities is
		// consumed. tracker(64, 3, true) means a tracking range of 64, updates every 3 ticks and
		// velocity updates sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "ranmasaotomefemale"), ENTITYID).name("ranmasaotomefemale").tracker(64, 3, true)
				.egg(-2941142, -3334108).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("river")), Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")), Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")), };
		// Spawn weight 4, with groups of exactly one (minimum 1, maximum 1), counted in the
		// CREATURE category.
		EntityRegistry.addSpawn(EntityCustom.class, 4, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory runs once per render manager; every entity gets a 0.5 shadow and the same
		// texture path from func_110775_a.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelRanma_Saotome_Female(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/ranma_saotome_female.png");
				}
			};
		});
	}

	/**
	 * The mob itself; the head slot takes the female costume piece while chest, legs and feet take
	 * male costume pieces.
	 */
	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.9f);
			field_70728_aV = 260;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Each slot gets a one-item stack, set in the constructor so every new instance starts
			// dressed.
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemRanmaSaotomeFemaleCostume.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemRanmaSaotomeMaleCostume.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemRanmaSaotomeMaleCostume.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemRanmaSaotomeMaleCostume.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// super runs first so the base class keeps its own tasks; a lower priority number wins
			// when tasks conflict, so wandering (1) outranks melee (5).
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// This is the only task placed in field_70715_bh rather than field_70714_bg; the empty
			// Class array passes no extra types.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Chases at 1.2 times base speed; true keeps the pursuit going even when the target
			// drops out of sight.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
			this.field_70714_bg.func_75776_a(6, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, false));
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
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// ds is ignored, so every damage source plays the same sound.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		protected void func_110147_ax() {
			// super must run first so the attributes exist; each of the four values (20, 0.3, 300,
			// 25) is applied only when func_110148_a returns non-null, so a missing attribute is
			// skipped instead of throwing.
			super.func_110147_ax();
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(25);
		}

	}
	/**
	 * Box model on a 64 by 64 texture sheet; each ModelRenderer has a pivot, and its boxes are
	 * offset from that pivot.
	 */
	public static class ModelRanma_Saotome_Female extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelRanma_Saotome_Female() {
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// ModelBox takes texture u and v, box origin relative to the pivot, size, inflation
			// and mirror flag; with pivot y 12 and height 12 this leg spans y 12 to 24.
			piede.field_78804_l.add(new ModelBox(piede, 44, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 16, 42, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// Pivot y 7 with box origin -7 and height 12 puts the torso from y 0 to 12.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 30, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			bone = new ModelRenderer(this);
			// Once attached to cuerpo, this pivot is relative to cuerpo's, landing at y 3; the
			// -0.7854 radian tilt is about -45 degrees around x.
			bone.func_78793_a(0.0F, -4.0F, -1.0F);
			cuerpo.func_78792_a(bone);
			setRotationAngle(bone, -0.7854F, 0.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 32, 47, -3.0F, -0.5F, -2.0F, 6, 2, 2, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// The 9 by 8 by 9 box is half a unit larger on each side than the 8 by 8 by 8 one; it
			// and the 1 by 6 by 1 piece behind the head at z 4 both read texture from 0, 0.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -8.0F, -4.5F, 9, 8, 9, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -0.5F, -1.0F, 4.0F, 1, 6, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// f5 is the scale all parts share; bone gets no call of its own because it reaches the
			// screen through cuerpo.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Overwrites all three angles in radians; here only the constructor calls it, for bone.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// Both arms use rate 0.6662, but brazod adds π, half a cycle, so the arms swing
			// opposite each other; both legs use rate 1 with signs 1 and -1, so piede always
			// equals -pieIz. All four scale by limbSwingAmount, so they rest at 0 when it is 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI) * limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F)) * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians: a yaw of 45 gives about 0.785. Body
			// and bone are never animated here.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}

	}
}
