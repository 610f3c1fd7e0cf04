/*
 * Defines one mob and its model and registers them. initElements queues a supplier that builds the
 * entity entry (registry name izukumidoriya, numeric id ENTITYID, tracking settings and spawn egg
 * colours). init adds natural spawning in five named biomes, and preInit, on the client only,
 * binds a renderer that draws Modelizukumidoriya with one fixed texture. EntityCustom is the live
 * mob: its constructor equips the four ItemIzukuMidoriyaCosplay armour pieces, func_184651_r
 * installs its AI tasks and func_110147_ax sets its base attribute values. In the model,
 * func_78087_a sets limb and head angles from the walk and look values, and func_78088_a draws the
 * six parts at the given scale.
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
import pelsarel.item.ItemIzukuMidoriyaCosplay;

@ElementsOtakuWorld.ModElement.Tag
public class EntityIzukuMidoriya extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 80;
	public static final int ENTITYID_RANGED = 81;

	public EntityIzukuMidoriya(ElementsOtakuWorld instance) {
		super(instance, 516);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than a finished entry, so the entry is built only when the
		// supplier is called. tracker(64, 3, true) gives tracking range 64, update interval 3 and
		// velocity updates on, and egg takes the two spawn egg colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "izukumidoriya"), ENTITYID).name("izukumidoriya").tracker(64, 3, true)
				.egg(-15376287, -14987972).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up by its registry name, and the resulting array feeds the spawn
		// rule below.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_mesa_clear_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_savanna_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest"))};
		// Spawn weight 5 with a group size of exactly one (min 1, max 1), in the CREATURE category
		// even though the class extends EntityMob.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// This runs on the client only because of @SideOnly; the factory makes a RenderLiving with
		// shadow radius 0.5 for each render manager.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelizukumidoriya(), 0.5f) {
					// Returns the same texture for every entity instance, whatever the argument.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/izukumidoriya.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.9f);
			field_70728_aV = 200;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();

			// Each armour slot gets a one-item stack of the matching cosplay piece, so every
			// instance built through this constructor wears the full set.
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemIzukuMidoriyaCosplay.helmet, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemIzukuMidoriyaCosplay.body, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemIzukuMidoriyaCosplay.legs, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemIzukuMidoriyaCosplay.boots, 1));
		}

		@Override
		protected void func_184651_r() {
			// The superclass tasks are added first. Movement and attack tasks go into
			// field_70714_bg and the retaliation targeting task into field_70715_bh, and within
			// each list a lower number takes precedence when tasks compete.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, (double) 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// Leaps toward the current target with vertical motion 1.0.
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 1));
			// With false, the mob retaliates against whoever hurt it without calling nearby
			// allies. This is its only targeting task, so it picks fights only after being
			// attacked.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false));
			// Chases at 1.5 times base speed; true keeps it following the target even when the
			// target is out of sight.
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, (double) 1.5, true));
			this.field_70714_bg.func_75776_a(7, new EntityAIMoveIndoors(this));
			// Two door tasks are added, one with false and one with true as the close-door flag.
			this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(9, new EntityAIOpenDoor(this, true));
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
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return (float) 1.0;
		}

		@Override
		protected void func_110147_ax() {
			// The base attributes are set after the superclass registers its own. Each set is
			// guarded by a null check, so an attribute that is absent on this mob is skipped
			// instead of throwing. The values, in order, are 10, 0.4, 300 and 35.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(35D);
		}
	}

	public static class Modelizukumidoriya extends ModelBase {
		/**
		 * Six top-level parts. func_78087_a swings piede, pieIz, brazod and brazoiz around x and
		 * turns cabeza on two axes.
		 */
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelizukumidoriya() {
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// ModelBox arguments are the texture offset (44, 0), the box corner relative to the
			// pivot (-2, 0, -2), the size 4×12×4, no inflation and no mirroring. With a pivot at y
			// 12, the box spans y 12 to 24.
			piede.field_78804_l.add(new ModelBox(piede, 44, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			// Same box as piede but with pivot x 2 and texture offset (16, 42), so the two legs
			// sit side by side at x -4..0 and 0..4.
			pieIz.field_78804_l.add(new ModelBox(pieIz, 16, 42, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// The torso box runs y -7..5 from a pivot at y 7, so it spans y 0 to 12 and meets the
			// tops of the legs at 12.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 30, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));
			// These small 1×4×2 boxes sit just outside the 8-wide torso, at x 4..5 and -5..-4.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 34, 4.0F, 3.0F, -1.0F, 1, 4, 2, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 24, 18, -5.0F, 3.0F, -1.0F, 1, 4, 2, 0.0F, false));
			// These boxes start at z 2, the torso's back face, so they sit on its back.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 27, 0, -3.0F, -7.0F, 2.0F, 6, 5, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 18, -3.0F, -2.0F, 2.0F, 2, 4, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, 1.0F, -2.0F, 2.0F, 2, 4, 1, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			// The arm box runs x -4..0 from a pivot at x -4, so it spans -8..-4, just outside the
			// torso's -4..4.
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			// Mirrors brazod on the other side: pivot x 4 and box x 0..4 give 4..8.
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// This 9×9×9 box, offset by half a unit, encloses the 8×8×8 head box and forms an
			// outer layer with its own texture region at (0, 0).
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only these six parts are drawn, each scaled by f5; the other arguments are not used
			// here.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Writes the x, y and z rotations into field_78795_f, field_78796_g and field_78808_h, in
		 * that order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// The arms swing around x at frequency 0.6662, with brazod shifted by π so the two
			// arms move in opposition. For example, limbSwing 0 and limbSwingAmount 1 give brazod
			// cos(π) = -1 and brazoiz cos(0) = 1.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs use frequency 1.0 and opposite signs, so piede and pieIz always have equal
			// and opposite angles; limbSwing 0 with amount 1 gives 1 and -1. When limbSwingAmount
			// is 0, all four limbs return to 0.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1f * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1f * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians, so netHeadYaw 90 gives about 1.571.
			// Yaw goes to the y field and pitch to the x field, matching the order used in
			// setRotationAngle.
			this.cabeza.field_78796_g = netHeadYaw / (float) (180 / Math.PI);
			this.cabeza.field_78795_f = headPitch / (float) (180 / Math.PI);
		}
	}
}
