/*
 * Registers a mob entity as id 70 under pelsarel:legoshi, adds it as a natural spawn in four named
 * biomes, and on the client binds it to a renderer built from the nested model and a fixed
 * texture. The nested EntityCustom class holds the entity's behaviour: its constructor equips a
 * full ItemLegoshiCosplay set, func_184651_r fills its AI task lists, and func_110147_ax sets four
 * attribute base values. ModelLegoshi builds its cuboid parts once in its constructor;
 * func_78087_a then rewrites part angles, and func_78088_a draws the top-level parts. The
 * initElements, init and preInit overrides run when the ElementsOtakuWorld.ModElement framework
 * calls them.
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
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.projectile.EntityPotion;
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
import pelsarel.item.ItemLegoshiCosplay;

@ElementsOtakuWorld.ModElement.Tag
public class EntityLegoshi extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id paired with the pelsarel:legoshi resource location when the entity entry is
	 * built.
	 */
	public static final int ENTITYID = 70;
	public static final int ENTITYID_RANGED = 71;

	public EntityLegoshi(ElementsOtakuWorld instance) {
		super(instance, 505);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a supplier, so the builder chain runs when the supplier is
		// invoked, not when initElements runs. tracker(64, 3, true) sets a tracking range of 64,
		// an update interval of 3 and velocity updates on.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "legoshi"), ENTITYID)
				.name("legoshi").tracker(64, 3, true)
				.egg(-6905184, -2107190).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up by name in the Biome.field_185377_q registry and cast to Biome.
		Biome[] spawnBiomes = {(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mushroom_island")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_clear_rock"))};
		// Spawn weight 7 with a group size of 1 to 1, so each spawn places a single entity. The
		// type is CREATURE even though the class extends EntityMob.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	/**
	 * Client-only because RenderingRegistry and RenderLiving exist only on the client. The 0.5f
	 * passed to RenderLiving is the shadow size.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelLegoshi(), 0.5f) {
					// Every entity of this class uses the same texture, and a new ResourceLocation
					// is built on each call.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/legoshi.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6F, 1.9F);
			this.field_70728_aV = 55;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();
			// Each of the four armour slots gets a one-item stack of the matching
			// ItemLegoshiCosplay piece, so every new instance spawns fully dressed.
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemLegoshiCosplay.helmet, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemLegoshiCosplay.body, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemLegoshiCosplay.legs, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemLegoshiCosplay.boots, 1));
		}

		/**
		 * The superclass tasks are added first, then these. Each call passes an ordering number
		 * and a task object. All go into field_70714_bg except EntityAIHurtByTarget, which goes
		 * into field_70715_bh.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// The empty Class array adds no extra classes to this task.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
			// Only instances of EntityHal.EntityCustom within 10F are watched by this task.
			this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityHal.EntityCustom.class, 10F));
			this.field_70714_bg.func_75776_a(7, new EntityAIMoveIndoors(this));
			// Two EntityAIOpenDoor tasks are added, one with false and one with true, at orders 8
			// and 9.
			this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(9, new EntityAIOpenDoor(this, true));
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
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:legoshihurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:legoshideath"));
		}

		protected float func_70599_aP() {
			return 1;
		}

		/**
		 * A DamageSource whose func_76364_f() result is an EntityPotion is refused by returning
		 * false, and the superclass never sees it. Every other source is passed through unchanged.
		 */
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			return super.func_70097_a(source, amount);
		}

		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if func_110148_a returns it, because calling
			// func_111128_a on a missing attribute would throw a NullPointerException. The base
			// values are 0, 0.3, 50 and 25.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(25);
		}
	}

	/**
	 * Part fields are final and are built once per model instance, in the constructor.
	 */
	public static class ModelLegoshi extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer cola;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public ModelLegoshi() {
			// These two 64 values must match the texture image's pixel size for the texture
			// offsets below to line up.
			field_78090_t = 64;
			field_78089_u = 64;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// ModelBox arguments are the texture offset (u, v), the box corner relative to the
			// pivot, the box size, an inflation of 0 and no mirroring.
			piede.field_78804_l.add(new ModelBox(piede, 16, 35, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 32, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 32, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 0, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// The extra boxes on cabeza move and rotate with it, so they follow the head angles
			// set in func_78087_a.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 32, 42, -3.0F, -4.0F, -6.0F, 6, 4, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 20, 16, -2.0F, -3.0F, -8.0F, 4, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 20, 4.0F, -2.0F, 2.0F, 1, 1, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 44, 44, -5.0F, -3.0F, 2.0F, 1, 1, 4, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 4, -5.0F, -4.0F, 2.0F, 1, 1, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 0, -5.0F, -2.0F, 2.0F, 1, 1, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 4, 4.0F, -4.0F, 2.0F, 1, 1, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 44, 12, 4.0F, -3.0F, 2.0F, 1, 1, 4, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 35, -3.0F, -10.0F, 2.0F, 2, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 16, 1.5F, -11.0F, 2.0F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 29, 0, 1.0F, -10.0F, 2.0F, 2, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, -2.5F, -11.0F, 2.0F, 1, 1, 1, 0.0F, false));
			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 11.0F, 2.0F);
			// The tail starts at -0.6109 radians, about -35 degrees, around x. Its child segments
			// add 0.4363 (about 25 degrees) and 0.3491 (about 20 degrees), so the angles build up
			// along the chain.
			setRotationAngle(cola, -0.6109F, 0.0F, 0.0F);
			cola.field_78804_l.add(new ModelBox(cola, 16, 24, -2.0F, -2.0F, -2.0F, 4, 3, 8, 0.0F, false));
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -1.0F, 6.0F);
			setRotationAngle(bone, 0.4363F, 0.0F, 0.0F);
			// bone is attached as a child of cola, and bone2 as a child of bone, so each segment
			// inherits its parent's position and rotation.
			cola.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 34, 34, -1.0F, -0.7F, -0.5F, 2, 2, 6, 0.0F, false));
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 5.0F);
			setRotationAngle(bone2, 0.3491F, 0.0F, 0.0F);
			bone.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -0.5F, 0.0F, -0.4F, 1, 1, 3, 0.0F, false));
		}

		/**
		 * Only the seven top-level parts are drawn here. bone and bone2 are drawn through cola,
		 * since they are its descendants. Every part receives the same scale argument f5.
		 */
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
			cola.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The superclass runs first; then the parts' angle fields are overwritten from f (the
		 * swing input) and f1 (the amplitude). At f1 = 0 every limb and tail angle below becomes
		 * 0.
		 */
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			// brazod's argument is offset by π from brazoiz's, so the two arms take opposite
			// phases of the same swing.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The leg results are multiplied by 1 and -1, so piede and pieIz always get equal and
			// opposite angles. For example, a result of 0.4 gives piede 0.4 and pieIz -0.4.
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1) * 1 * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1) * -1 * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// 57.295776 is 180/π, so f3 and f4 are turned from degrees into radians. For example,
			// 90 becomes about 1.571.
			this.cabeza.field_78796_g = f3 / 57.295776F;
			this.cabeza.field_78795_f = f4 / 57.295776F;
			// The tail's y angle uses the same expression as brazoiz's x angle, so the tail sways
			// sideways in step with that arm.
			this.cola.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
