/*
 * Registers an EntityMob subclass for the pelsarel mod, gives it a natural spawn rule in four
 * biomes found by name, and on the client binds it to a renderer built from a hand-placed box
 * model and one texture. initElements queues the entity entry, init adds the spawn rule, and the
 * client-only preInit registers the render factory. EntityCustom holds the mob's equipment, AI
 * tasks, sounds and attribute values, while Modelsenkuishigami holds the geometry and the limb and
 * head animation. Each renderer gets one Modelsenkuishigami, so every func_78087_a call rewrites
 * the angles on those shared parts.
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
import pelsarel.item.ItemSenkuiShigamiCosplay;
import pelsarel.item.ItemStoneAxe;
import pelsarel.item.ItemStoneFormula;

@ElementsOtakuWorld.ModElement.Tag
public class EntitySenkuiShigami extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id handed to EntityEntryBuilder together with the "pelsarel:senkuishigami" name;
	 * Forge needs entity ids to be unique within the mod.
	 */
	public static final int ENTITYID = 113;
	public static final int ENTITYID_RANGED = 114;
	public EntitySenkuiShigami(ElementsOtakuWorld instance) {
		super(instance, 533);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so the builder runs only when the element list is
		// consumed, not here; tracker(64, 3, true) gives a tracking range of 64, an update
		// interval of 3 and velocity updates on, and the two egg colours are packed int colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "senkuishigami"), ENTITYID).name("senkuishigami")
				.tracker(64, 3, true).egg(-7027807, -792366).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is fetched from the biome registry by name when init runs, so the array holds
		// whatever the registry returns for those four names at that moment.
		Biome[] spawnBiomes = new Biome[] { (Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")) };
		// Spawn weight 6, with the group size fixed at exactly one because min and max are both 1,
		// registered under the CREATURE category.
		EntityRegistry.addSpawn(EntityCustom.class, 6, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
		}
		@Override
		@SideOnly(Side.CLIENT)
		public void preInit(FMLPreInitializationEvent event) {
	    	// Runs only on the client because of @SideOnly; the lambda is a factory called with
	    	// the render manager, building a RenderLiving with a new model and a shadow size of
	    	// 0.5.
	    	RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
					renderManager -> new RenderLiving(renderManager, new Modelsenkuishigami(), 0.5f) {
						// Returns a new ResourceLocation on every call, but the path is fixed, so
						// every EntityCustom is drawn with the same image.
						protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/senkuishigami.png"); }
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6F, 1.8F);
			field_70728_aV = 200;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// One-item stacks go into five slots, with LEGS left untouched; the item fields are
			// read as each entity is constructed, so those static fields must already be set by
			// then.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemStoneAxe.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemStoneFormula.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemSenkuiShigamiCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemSenkuiShigamiCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemSenkuiShigamiCosplay.boots, (int) (1)));
		}
		@Override
		protected void func_184651_r() {
			// The superclass tasks are added first, then eight more; within one task list a lower
			// number has the higher priority.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// Goes into field_70715_bh, a separate list from the other seven tasks; false means
			// nearby allies are not called for help, and the empty array excludes no types.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Speed multiplier 1.2; the true flag makes EntityAIAttackMelee keep pursuing its
			// target even after losing sight of it.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
			this.field_70714_bg.func_75776_a(6, new EntityAIMoveIndoors(this));
			// Two door tasks differing only in their flag, which in EntityAIOpenDoor decides
			// whether the door is closed again after passing through.
			this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, true));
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

		/**
		 * The hurt and death sounds resolve the same registry name, so both play the same sound;
		 * the lookup is repeated on every call.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:senkuishigami"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:senkuishigami"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// The superclass runs first so the inherited attributes exist before these values are
			// applied.
			super.func_110147_ax();
			// Each attribute is fetched and null-checked before its value is applied, so an
			// attribute missing for this entity is skipped instead of throwing a
			// NullPointerException.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(320);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(30);
		}
	}


	/**
	 * Seven parts, of which only six are drawn directly; bone is attached under cabeza.
	 */
	public static class Modelsenkuishigami extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;

		public Modelsenkuishigami() {
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 16.0F, 0.0F);
			// ModelBox takes the texture u and v, then the box's minimum corner x, y and z, then
			// its size in whole units, an inflation of 0 and no mirroring; this leg's box spans y
			// 0 to 8 from its part's origin.
			piede.field_78804_l.add(new ModelBox(piede, 36, 36, -2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 16.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 36, -2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// With its corner at y -7 and a height of 16, the body box spans y -7 to 9 around its
			// own origin.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 16, -4.0F, -7.0F, -2.0F, 8, 16, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 32, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			// brazoiz's box starts at x 0 and extends to 4, while brazod's starts at -4 and ends
			// at 0, so each arm extends outward on its own side of its origin.
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 24, 24, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			// The head cube spans x and z from -4 to 4 and y from -8 to 0; most of the small boxes
			// that follow sit above y -8, and because all of them belong to cabeza they turn with
			// its yaw and pitch.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 34, 48, -0.5F, -13.0F, -5.5F, 3, 5, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, 2.5F, -13.0F, -4.5F, 2, 5, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 46, 14, -3.5F, -13.0F, -4.5F, 3, 5, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 16, 38, -1.5F, -13.0F, 3.5F, 3, 8, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 10, 48, 1.5F, -13.0F, 2.5F, 2, 7, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 0, 3.5F, -13.0F, 0.5F, 1, 6, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 26, 40, 3.5F, -13.0F, -2.5F, 2, 6, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 40, 22, -4.5F, -13.0F, 2.5F, 3, 7, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 18, 48, -4.5F, -13.0F, -3.5F, 1, 6, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 48, -5.5F, -13.0F, -0.5F, 2, 6, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 16, -3.5F, -13.0F, -2.5F, 7, 1, 5, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 32, 22, -0.5F, -13.0F, -3.5F, 3, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 22, -1.5F, -13.0F, 2.5F, 3, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 48, 21, 0.5F, -15.0F, -5.5F, 2, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 48, 11, -2.5F, -15.0F, -4.5F, 2, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 40, 31, -4.5F, -15.0F, -3.5F, 1, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 12, 36, -5.5F, -15.0F, -0.5F, 1, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 30, 0, -4.5F, -15.0F, 2.5F, 1, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 20, 16, 2.5F, -15.0F, 2.5F, 1, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 48, 8, -0.5F, -15.0F, 4.5F, 2, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 48, 5, -3.5F, -15.0F, 3.5F, 2, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 46, 31, 3.5F, -15.0F, -4.5F, 1, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 44, 0, 4.5F, -15.0F, -1.5F, 1, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 20, 36, -2.5F, -16.0F, 3.5F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 16, 36, -4.5F, -16.0F, 2.5F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 36, -5.5F, -16.0F, -0.5F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 0, -4.5F, -16.0F, -3.5F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 26, -1.5F, -16.0F, -4.5F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 25, 19, 1.5F, -16.0F, -5.5F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 16, 3.5F, -16.0F, -4.5F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 24, 4.5F, -16.0F, -1.5F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 30, 17, 3.5F, -14.0F, 0.5F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, 2.5F, -16.0F, 2.5F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 16, 0.5F, -16.0F, 4.5F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 44, 48, -4.0F, -8.0F, -5.0F, 1, 6, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 48, 2, -4.0F, -9.0F, -5.0F, 1, 1, 2, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(2.0F, -1.0F, 0.0F);
			// -0.1745 radians is about -10 degrees around z, so bone's single box is tilted rather
			// than axis-aligned.
			setRotationAngle(bone, 0.0F, 0.0F, -0.1745F);
			// bone is passed to cabeza.func_78792_a and has no render call of its own in
			// func_78088_a, so it appears only through cabeza.
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 48, 48, -1.0F, -8.0F, -5.0F, 1, 5, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
														 float headPitch, float scale) {
			// Each of the six parts gets the same scale; the call order does not change any
			// angles, which are set in func_78087_a.
			piede.func_78785_a(scale);
			pieIz.func_78785_a(scale);
			cuerpo.func_78785_a(scale);
			brazod.func_78785_a(scale);
			brazoiz.func_78785_a(scale);
			cabeza.func_78785_a(scale);
		}

		/**
		 * Writes the three angle fields directly; in this class it is used only for bone in the
		 * constructor.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
														 float headPitch, float scale, Entity entity) {
			// The superclass runs first, and the angles set below then replace whatever it set for
			// these parts.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// brazod's and brazoiz's inputs differ only by the added π; the arms use 0.6662 times
			// limbSwing while the legs use 1.0, so the arm and leg swings do not stay in step.
			// Every limb angle is multiplied by limbSwingAmount, so at an amount of zero all four
			// are 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// piede and pieIz get the same value with opposite signs, so the two legs always
			// mirror each other.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/π converts degrees to radians: a netHeadYaw of 90 gives about 1.571.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

}
