/*
 * Registers a custom mob and its projectile as entities and, on the client, gives each a renderer:
 * a box model for the mob and a snowball-style item sprite for the projectile. initElements adds
 * two deferred EntityEntryBuilder suppliers to the shared elements.entities list, each with its
 * own numeric ID and resource name. EntityCustom is created already wearing six fixed item stacks,
 * combines melee and ranged AI goals, and spawns an EntityArrowCustom aimed at its target in
 * func_82196_d. Its override that takes a DamageSource and amount, and its override that takes an
 * EntityLivingBase, both pass a single "entity" key to ProcedureAirSphereHits.
 * Modelyunospiritmagic builds all of its parts once in its constructor and only changes rotation
 * fields from frame to frame.
 */
package pelsarel.entity;

import java.util.ArrayList;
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
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.projectile.EntityTippedArrow;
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
import pelsarel.item.ItemAirSphere;
import pelsarel.item.ItemMagicFragment;
import pelsarel.item.ItemMagicSoulGem;
import pelsarel.item.ItemSpiritMagicSword;
import pelsarel.item.ItemYunoSpiritMagicCosplay;
import pelsarel.procedure.ProcedureAirSphereHits;

@ElementsOtakuWorld.ModElement.Tag
public class EntityYunoSpiritMagic extends ElementsOtakuWorld.ModElement {

	/**
	 * initElements pairs ENTITYID with the mob's resource name and ENTITYID_RANGED with the
	 * projectile's, so the two values must stay distinct.
	 */
	public static final int ENTITYID = 76;

	public static final int ENTITYID_RANGED = 77;

	public EntityYunoSpiritMagic(ElementsOtakuWorld instance) {

		// Passes the shared instance and the value 510 to the ModElement superclass.
		super(instance, 510);

	}

	@Override
	public void initElements() {

		// Each entry sits inside a lambda, so the builder chain runs only when the consumer of
		// elements.entities calls the supplier, not while initElements runs.
		elements.entities.add(() -> {

			// In Forge's tracker(range, updateFrequency, sendVelocityUpdates), the mob is tracked
			// within 64 with an update interval of 3, and egg(...) gives it a spawn egg with the
			// two listed colour values.
			return EntityEntryBuilder.create().entity(EntityCustom.class)

					.id(new ResourceLocation("pelsarel", "yunospiritmagic"), ENTITYID).name("yunospiritmagic")

					.tracker(64, 3, true).egg(-11698116, -13351846).build();

		});

		elements.entities.add(() -> {

			// The projectile has the same tracking range but an update interval of 1, so it is
			// synced more often than the mob, and it has no spawn egg.
			return EntityEntryBuilder.create().entity(EntityArrowCustom.class)

					.id(new ResourceLocation("pelsarel", "entitybulletyunospiritmagic"), ENTITYID_RANGED).name("entitybulletyunospiritmagic")

					.tracker(64, 1, true).build();

		});

	}

	/**
	 * Walks the registry iterator once into an ArrayList and copies that into an array sized
	 * exactly to the list, so an empty registry yields a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {

		Iterator<Biome> itr = registry.iterator();

		ArrayList<Biome> ls = new ArrayList<Biome>();

		while (itr.hasNext()) {

			ls.add(itr.next());

		}

		return ls.<Biome>toArray(new Biome[ls.size()]);

	}

	@SideOnly(Side.CLIENT)

	@Override

	public void preInit(FMLPreInitializationEvent event) {

		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,

				renderManager -> {

					// The anonymous RenderLiving uses a new Modelyunospiritmagic with a 0.5f
					// shadow size, and its func_110775_a override builds a fresh ResourceLocation
					// for the same texture path on every call.
					return new RenderLiving(renderManager, new Modelyunospiritmagic(), 0.5f) {

						protected ResourceLocation func_110775_a(Entity entity) {

							return new ResourceLocation("pelsarel:textures/yunospiritmagic.png");

						}

					};

				});



		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,

				renderManager -> {

					// The constructor gets a null item, and the func_177082_d override below
					// returns a new one-count ItemAirSphere.block stack each time it is asked.
					return new RenderSnowball<EntityArrowCustom>(renderManager, null, Minecraft.func_71410_x().func_175599_af()) {

						@Override

						public ItemStack func_177082_d(EntityArrowCustom entity) {

							return new ItemStack(ItemAirSphere.block, (int) (1));

						}

					};

				});

	}

	public static class Modelyunospiritmagic extends ModelBase {

		/**
		 * Twelve parts are declared here, but func_78088_a renders only six of them directly;
		 * bone2 and bone are handed to cuerpo, and brazod1 to brazod4 to brazod, through
		 * func_78792_a.
		 */
		private final ModelRenderer piede;

		private final ModelRenderer pieIz;

		private final ModelRenderer cuerpo;

		private final ModelRenderer bone2;

		private final ModelRenderer bone;

		private final ModelRenderer brazod;

		private final ModelRenderer brazod1;

		private final ModelRenderer brazod2;

		private final ModelRenderer brazod3;

		private final ModelRenderer brazod4;

		private final ModelRenderer brazoiz;

		private final ModelRenderer cabeza;



		/**
		 * The order of construction matters: a parent part must be assigned before a child is
		 * passed to its func_78792_a, so cuerpo comes before bone2 and bone, and brazod before
		 * brazod1 to brazod4, or those calls would throw a NullPointerException on a null field.
		 */
		public Modelyunospiritmagic() {

			this.field_78090_t = 128;

			this.field_78089_u = 128;



			this.piede = new ModelRenderer(this);

			this.piede.func_78793_a(-2.0F, 12.0F, 0.0F);

			// ModelBox takes texture offset (32, 48), a corner at (-2, 0, -2) and a size of
			// 4x12x4, so this box spans x -2..2 and y 0..12 from the pivot (-2, 12, 0) set just
			// above.
			this.piede.field_78804_l.add(new ModelBox(piede, 32, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));



			this.pieIz = new ModelRenderer(this);

			this.pieIz.func_78793_a(2.0F, 12.0F, 0.0F);

			this.pieIz.field_78804_l.add(new ModelBox(pieIz, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));



			this.cuerpo = new ModelRenderer(this);

			this.cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);

			// The corner at y -7 with height 12 spans -7..5 around the pivot at y 7, which puts
			// the torso box at 0..12 in model space.
			this.cuerpo.field_78804_l.add(new ModelBox(cuerpo, 32, 32, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));



			this.bone2 = new ModelRenderer(this);

			this.bone2.func_78793_a(0.0F, -4.0F, 2.0F);

			this.cuerpo.func_78792_a(this.bone2);

			// setRotationAngle only stores the three fields, so it does not matter whether it is
			// called before or after the boxes are added.
			this.setRotationAngle(bone2, -0.0873F, -0.4363F, -0.4363F);

			this.bone2.field_78804_l.add(new ModelBox(bone2, 36, 27, 0.0F, -1.0F, 0.0F, 12, 4, 1, 0.0F, false));

			this.bone2.field_78804_l.add(new ModelBox(bone2, 46, 2, 1.0F, -2.0F, 0.0F, 10, 1, 1, 0.0F, false));

			this.bone2.field_78804_l.add(new ModelBox(bone2, 46, 0, 1.0F, 3.0F, 0.0F, 10, 1, 1, 0.0F, false));

			this.bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 12.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F, false));



			this.bone = new ModelRenderer(this);

			this.bone.func_78793_a(0.0F, 1.0F, -6.0F);

			this.cuerpo.func_78792_a(this.bone);

			this.setRotationAngle(bone, 0.6109F, 0.0F, 0.0F);

			this.bone.field_78804_l.add(new ModelBox(bone, 48, 18, -3.0F, -6.0F, -1.0F, 6, 6, 1, 0.0F, false));



			this.brazod = new ModelRenderer(this);

			this.brazod.func_78793_a(-4.0F, 0.0F, 0.0F);

			this.brazod.field_78804_l.add(new ModelBox(brazod, 0, 48, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			this.brazod.field_78804_l.add(new ModelBox(brazod, 0, 35, -2.0F, 10.0F, -7.0F, 1, 1, 12, 0.0F, false));

			this.brazod.field_78804_l.add(new ModelBox(brazod, 22, 0, -2.0F, 10.0F, -10.0F, 1, 1, 2, 0.0F, false));

			this.brazod.field_78804_l.add(new ModelBox(brazod, 12, 0, -2.0F, 10.0F, -30.0F, 1, 1, 1, 0.0F, false));

			// This is the longest of the brazod boxes: it starts at z -29 and runs 16 units to
			// -13, while the single box at -30 caps its far end.
			this.brazod.field_78804_l.add(new ModelBox(brazod, 0, 0, -3.0F, 10.0F, -29.0F, 3, 1, 16, 0.0F, false));

			this.brazod.field_78804_l.add(new ModelBox(brazod, 0, 21, -3.0F, 10.0F, -8.0F, 3, 1, 1, 0.0F, false));

			this.brazod.field_78804_l.add(new ModelBox(brazod, 0, 23, -3.0F, 10.0F, 3.0F, 1, 1, 1, 0.0F, false));

			this.brazod.field_78804_l.add(new ModelBox(brazod, 12, 2, -1.0F, 10.0F, 3.0F, 1, 1, 1, 0.0F, false));



			this.brazod1 = new ModelRenderer(this);

			this.brazod1.func_78793_a(0.0F, 11.0F, -15.0F);

			// brazod1 to brazod4 are pivoted along that extension at z -15 and -9, each with its
			// own fixed Y rotation, and are never rendered on their own in func_78088_a.
			this.brazod.func_78792_a(this.brazod1);

			this.setRotationAngle(brazod1, 0.0F, 2.2689F, 0.0F);

			this.brazod1.field_78804_l.add(new ModelBox(brazod1, 46, 6, -7.0F, -2.0F, 0.0F, 9, 1, 1, 0.0F, false));

			this.brazod1.field_78804_l.add(new ModelBox(brazod1, 46, 4, -7.0F, 0.0F, 0.0F, 9, 1, 1, 0.0F, false));



			this.brazod2 = new ModelRenderer(this);

			this.brazod2.func_78793_a(-3.0F, 11.0F, -15.0F);

			this.brazod.func_78792_a(this.brazod2);

			this.setRotationAngle(brazod2, 0.0F, 0.8727F, 0.0F);

			this.brazod2.field_78804_l.add(new ModelBox(brazod2, 48, 16, -7.0F, -2.0F, -1.0F, 9, 1, 1, 0.0F, false));

			this.brazod2.field_78804_l.add(new ModelBox(brazod2, 44, 48, -7.0F, 0.0F, -1.0F, 9, 1, 1, 0.0F, false));



			this.brazod3 = new ModelRenderer(this);

			this.brazod3.func_78793_a(-1.0F, 11.0F, -9.0F);

			this.brazod.func_78792_a(this.brazod3);

			this.setRotationAngle(brazod3, 0.0F, 0.2618F, 0.0F);

			this.brazod3.field_78804_l.add(new ModelBox(brazod3, 44, 50, 0.0F, -1.0F, -1.0F, 6, 1, 1, 0.0F, false));



			this.brazod4 = new ModelRenderer(this);

			this.brazod4.func_78793_a(-2.0F, 11.0F, -9.0F);

			this.brazod.func_78792_a(this.brazod4);

			this.setRotationAngle(brazod4, 0.0F, 2.7925F, 0.0F);

			this.brazod4.field_78804_l.add(new ModelBox(brazod4, 14, 44, 0.0F, -1.0F, 0.0F, 6, 1, 1, 0.0F, false));



			this.brazoiz = new ModelRenderer(this);

			this.brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);

			// func_78087_a overwrites brazoiz.field_78795_f on every frame, so once animation
			// starts, only the y and z values set here (0 and -0.3491) persist.
			this.setRotationAngle(brazoiz, -0.1745F, 0.0F, -0.3491F);

			this.brazoiz.field_78804_l.add(new ModelBox(brazoiz, 0, 0, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			this.brazoiz.field_78804_l.add(new ModelBox(brazoiz, 14, 35, -2.0F, 9.0F, -4.0F, 1, 1, 8, 0.0F, false));

			this.brazoiz.field_78804_l.add(new ModelBox(brazoiz, 27, 17, 5.0F, 9.0F, -4.0F, 1, 1, 8, 0.0F, false));

			this.brazoiz.field_78804_l.add(new ModelBox(brazoiz, 52, 32, -1.0F, 9.0F, -4.0F, 6, 1, 1, 0.0F, false));

			this.brazoiz.field_78804_l.add(new ModelBox(brazoiz, 48, 52, -1.0F, 9.0F, 3.0F, 6, 1, 1, 0.0F, false));

			this.brazoiz.field_78804_l.add(new ModelBox(brazoiz, 0, 17, 0.7896F, 14.8345F, -1.2542F, 2, 2, 2, 0.0F, false));



			this.cabeza = new ModelRenderer(this);

			this.cabeza.func_78793_a(0.0F, 0.0F, 0.0F);

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 22, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

			// The 9x9x9 box starts 0.5 before the 8x8x8 one on each axis (-4.5 against -4), so it
			// encloses the first box with a 0.5 margin on every side.
			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 17, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 48, 54, 0.0F, -7.0F, -6.0F, 6, 1, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 52, 34, 0.0F, -7.0F, 5.0F, 6, 1, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 36, 16, 5.0F, -7.0F, -5.0F, 1, 1, 10, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 35, 1.0F, -11.0F, -6.0F, 1, 4, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 8, 40, 1.0F, -6.0F, -6.0F, 1, 1, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 4, 40, 3.0F, -6.0F, -6.0F, 1, 1, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 24, 35, 3.0F, -11.0F, -6.0F, 1, 4, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 40, 5.0F, -6.0F, -6.0F, 1, 1, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 18, 35, 5.0F, -11.0F, -6.0F, 1, 4, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 37, 22, 5.0F, -6.0F, -4.0F, 1, 1, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 14, 35, 5.0F, -11.0F, -4.0F, 1, 4, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 37, 20, 5.0F, -6.0F, -2.0F, 1, 1, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 8, 35, 5.0F, -11.0F, -2.0F, 1, 4, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 37, 18, 5.0F, -6.0F, 0.0F, 1, 1, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 4, 35, 5.0F, -11.0F, 0.0F, 1, 4, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 37, 16, 5.0F, -6.0F, 2.0F, 1, 1, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 35, 5.0F, -11.0F, 2.0F, 1, 4, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 30, 23, 5.0F, -6.0F, 4.0F, 1, 1, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 31, 17, 5.0F, -11.0F, 4.0F, 1, 4, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 27, 22, 4.0F, -6.0F, 5.0F, 1, 1, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 27, 17, 4.0F, -11.0F, 5.0F, 1, 4, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 26, 0, 2.0F, -6.0F, 5.0F, 1, 1, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 26, 3, 2.0F, -11.0F, 5.0F, 1, 4, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 4, 23, 0.0F, -6.0F, 5.0F, 1, 1, 1, 0.0F, false));

			this.cabeza.field_78804_l.add(new ModelBox(cabeza, 22, 3, 0.0F, -11.0F, 5.0F, 1, 4, 1, 0.0F, false));

		}



		@Override

		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

			// Only the six parts without a parent are rendered here, in the same order each time,
			// all with the caller's scale.
			piede.func_78785_a(scale);

			pieIz.func_78785_a(scale);

			cuerpo.func_78785_a(scale);

			brazod.func_78785_a(scale);

			brazoiz.func_78785_a(scale);

			cabeza.func_78785_a(scale);

		}



		/**
		 * Writes the three rotation fields directly, with no clamping or conversion, so the values
		 * must already be in the units the part uses.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {

			modelRenderer.field_78795_f = x;

			modelRenderer.field_78796_g = y;

			modelRenderer.field_78808_h = z;

		}



		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {

			// The superclass runs first, so the assignments below take precedence over anything it
			// sets on these parts.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

			// Adding Math.PI to the phase offsets this arm from brazoiz, which uses the same
			// 0.6662 multiplier without the offset. Both angles scale with limbSwingAmount, so
			// both are 0 when it is 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;

			// The two legs use the same value with opposite signs, so they always mirror each
			// other, and they use a faster multiplier of 1.0 than the arms.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

			// Dividing by 180/π turns degrees into radians; for example, a yaw of 90 gives 90 /
			// 57.2958 ≈ 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);

			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);

		}

	}

	public static class EntityCustom extends EntityMob implements IRangedAttackMob {

		public EntityCustom(World world) {

			super(world);

			field_70728_aV = 1000;

			func_70105_a(0.6f, 1.9f);

			field_70178_ae = false;

			func_94061_f(false);

			func_110163_bv();

			// The constructor fills all six equipment slots with new one-count stacks, so every
			// constructed instance starts with the same gear.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemSpiritMagicSword.block, (int) (1)));

			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemMagicSoulGem.block, (int) (1)));

			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemYunoSpiritMagicCosplay.helmet, (int) (1)));

			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemYunoSpiritMagicCosplay.body, (int) (1)));

			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemYunoSpiritMagicCosplay.legs, (int) (1)));

			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemYunoSpiritMagicCosplay.boots, (int) (1)));



		}



		@Override

		protected void func_184651_r() {

			// The superclass goals are set up first, and the numbers passed below are the
			// priorities given to each goal.
			super.func_184651_r();

			field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));

			field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));

			field_70714_bg.func_75776_a(3, new EntityAISwimming(this));

			field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 1));

			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.5, true));

			// This is the only entry added to field_70715_bh rather than field_70714_bg; the empty
			// Class array lists no extra types.
			this.field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false, new Class[0]));

			field_70714_bg.func_75776_a(7, new EntityAIMoveIndoors(this));

			// The two EntityAIOpenDoor goals differ only in their boolean argument, true at
			// priority 8 and false at 9.
			field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, true));

			field_70714_bg.func_75776_a(9, new EntityAIOpenDoor(this, false));

			// The ranged goal is added last and uses priority 1, the same value as EntityAIWander,
			// with speed 1.25, an interval argument of 20 and a range of 10.0F.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25D, 20, 10.0F));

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

			// Builds a one-count stack only to read its item back, so the result is the item
			// behind ItemMagicFragment.block.
			return (new ItemStack(ItemMagicFragment.block, (int) (1))).func_77973_b();

		}



		@Override

		public net.minecraft.util.SoundEvent func_184639_G() {

			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));

		}



		@Override

		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {

			// This method and func_184615_bR look up the same "pelsarel:yunospiritdeath" key in
			// the SoundEvent registry.
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:yunospiritdeath"));

		}



		@Override

		public net.minecraft.util.SoundEvent func_184615_bR() {

			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:yunospiritdeath"));

		}



		@Override

		protected float func_70599_aP() {

			return 1.0f;

		}



		/**
		 * Runs ProcedureAirSphereHits with this mob as "entity" before the superclass handles the
		 * damage, so the procedure runs even if the superclass then rejects the hit. The result is
		 * whatever the superclass returns for the same source and amount.
		 */
		@Override

		public boolean func_70097_a(DamageSource source, float amount) {

			int x = (int) this.field_70165_t;

			int y = (int) this.field_70163_u;

			int z = (int) this.field_70161_v;

			Entity entity = this;

			{

				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();

				$_dependencies.put("entity", entity);

				ProcedureAirSphereHits.executeProcedure($_dependencies);

			}

			return super.func_70097_a(source, amount);

		}



		@Override

		public void func_70074_a(EntityLivingBase entity) {

			// Unlike the damage override, this one calls the superclass first and then passes the
			// other EntityLivingBase, not this mob, as "entity".
			super.func_70074_a(entity);

			int x = (int) this.field_70165_t;

			int y = (int) this.field_70163_u;

			int z = (int) this.field_70161_v;

			{

				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();

				$_dependencies.put("entity", entity);

				ProcedureAirSphereHits.executeProcedure($_dependencies);

			}

		}



		@Override

		protected void func_110147_ax() {

			// The superclass registers its attributes first. Each base value is set only when that
			// attribute's lookup returns non-null, so a missing attribute is skipped rather than
			// causing a failure.
			super.func_110147_ax();

			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)

				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 15);

			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)

				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.5);

			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)

				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 780);

			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)

				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 65);

		}



		public void func_184724_a(boolean swingingArms) {

		}



		@Override

		public void func_82196_d(EntityLivingBase target, float flval) {

			// The projectile is created with this mob as its shooter, through the (World,
			// EntityLivingBase) constructor.
			EntityArrowCustom entityarrow = new EntityArrowCustom(this.field_70170_p, this);

			// The aim height is the target's y plus func_70047_e() minus 1.1. d1 and d3 are the x
			// and z offsets from this mob to the target.
			double d0 = target.field_70163_u + target.func_70047_e() - 1.1;

			double d1 = target.field_70165_t - this.field_70165_t;

			double d3 = target.field_70161_v - this.field_70161_v;

			// The vertical component adds func_76133_a(d1*d1 + d3*d3) scaled by 0.2 to the height
			// gap. For example, offsets of 3 and 4 give an argument of 25. The last two arguments
			// are 1.6f and 12.
			entityarrow.func_70186_c(d1, d0 - entityarrow.field_70163_u + MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double) 0.2f, d3, 1.6f, (float) 12);

			// The projectile is added to this mob's own world, so it exists only after this call.
			this.field_70170_p.func_72838_d(entityarrow);

		}

	}

	/**
	 * All three constructors forward unchanged to EntityTippedArrow and add no behaviour; only the
	 * registry entry and the renderer set up in this file tell it apart.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {

		public EntityArrowCustom(World world) {

			super(world);

		}



		public EntityArrowCustom(World worldIn, double x, double y, double z) {

			super(worldIn, x, y, z);

		}



		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {

			super(worldIn, shooter);

		}

	}

}
