/*
 * Defines a mob that extends EntityMob, registers it with the mod's element list, and gives it a
 * client renderer, a box model and its behaviour. initElements queues a supplier that builds the
 * entity entry under id 89. On the client only, preInit binds EntityCustom to a RenderLiving that
 * draws ModelAllmightwithoutpower with one fixed texture. The model builds six unlinked parts once
 * in its constructor, poses them from walk and head angles in func_78087_a, and draws them in
 * func_78088_a. EntityCustom puts four cosplay pieces in its armor slots at construction and sets
 * its AI tasks and attribute base values through overridden hooks.
 */
package pelsarel.entity;

import java.util.ArrayList;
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
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemAllMightwithoutpowerCosplay;

@ElementsOtakuWorld.ModElement.Tag
public class EntityAllMightWithoutPower extends ElementsOtakuWorld.ModElement
{
	/**
	 * Entity id handed to the builder in initElements, together with the allmightwithoutpower
	 * resource location.
	 */
	public static final int ENTITYID = 89;
	public static final int ENTITYID_RANGED = 90;

	public EntityAllMightWithoutPower(ElementsOtakuWorld instance)
	{
		super(instance, 520);
	}

	@Override
	public void initElements()
	{
		// The entry is wrapped in a supplier, so the builder runs only when the element list calls
		// it. tracker(64, 3, true) sets a tracking range of 64 blocks, an update interval of 3
		// ticks and velocity updates. egg takes two packed colour ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("pelsarel", "allmightwithoutpower"), ENTITYID).name("allmightwithoutpower").tracker(64, 3, true).egg(-534678, -986896).build());
	}

	/**
	 * Drains the registry iterator into a list and copies it into an array sized to that list, so
	 * an empty registry yields a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry)
	{
		Iterator<Biome> itr = registry.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}


	/**
	 * Runs on the client side only. The lambda is a factory, so each call builds a fresh
	 * RenderLiving with its own model instance and a shadow size of 0.5.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event)
	{
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelAllmightwithoutpower(), 0.5f)
			{
				@Override
				protected ResourceLocation func_110775_a(Entity entity)
				{
					// Returns the same texture for every entity passed in. The text before the
					// colon is the namespace and the rest is the path inside it.
					return new ResourceLocation("pelsarel:textures/allmightwithoutpower.png");
				}
			};
		});
	}

	/**
	 * Six parts, none attached to another, so a rotation set on one part never carries over to the
	 * others.
	 */
	public static class ModelAllmightwithoutpower extends ModelBase
	{
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelAllmightwithoutpower()
		{
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// After the renderer come the texture x and y, then the box corner and size measured
			// from the pivot. Here the box spans -2..2 across, 0..12 down and -2..2 deep, hanging
			// from the pivot set just above.
			piede.field_78804_l.add(new ModelBox(piede, 44, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 16, 42, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// With a pivot at y 7, the -7 offset and height of 12 make the box span y 0..12 in
			// model space, the same band as the arms. The legs, pivoted at 12, fill 12..24.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 30, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			// brazod's box runs from x -4 to 0 off a pivot at -4, which puts it at -8..-4 beside
			// the body (body spans -4..4). brazoiz mirrors this at 4..8.
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			// The base head box spans -4..4 across and -8..0 vertically. The 9-unit box after it
			// encloses it with half a unit to spare on each side and a full extra unit on top.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
			// The six 1x1 columns that follow stand at x -5, -4, 3 and 4 and z -5 or -4. The
			// 16-high ones run from y -10 to 6 and the 11-high ones from -9 to 2, so all of them
			// hang below the head box, which ends at 0.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 44, 46, -4.0F, -10.0F, -5.0F, 1, 16, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 36, 46, 3.0F, -10.0F, -5.0F, 1, 16, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 36, 0, -5.0F, -9.0F, -5.0F, 1, 11, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 16, 34, 4.0F, -9.0F, -5.0F, 1, 11, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 40, 46, -5.0F, -10.0F, -4.0F, 1, 16, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 32, 46, 4.0F, -10.0F, -4.0F, 1, 16, 1, 0.0F, false));
		}

		/**
		 * Draws every part at scale f5. Because no part has a parent, the order of these calls
		 * only sets the draw order.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
		{
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields, the same ones func_78087_a sets for the limbs (first
		 * field) and the head (first two).
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
		{
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
		{
			// The superclass call runs first, so the assignments below have the last word on these
			// fields.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
				// Adding PI to the input puts brazod half a 2π cycle away from brazoiz, which uses
				// the same 0.6662 rate. Both are scaled by limbSwingAmount, so with no movement
				// both angles are 0.
				brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			// Both legs read the same value at rate 1.0 with opposite signs, so pieIz is always
			// the exact negative of piede. Their rate differs from the arms' 0.6662, so legs and
			// arms drift in and out of step.
			piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians: a yaw of 90 becomes 90 / 57.2958 ≈
			// 1.5708.
			cabeza.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			cabeza.field_78795_f = headPitch / (180F / (float)Math.PI);
		}
	}

	public static class EntityCustom extends EntityMob
	{
		public EntityCustom(World world)
		{
			super(world);
			func_70105_a(0.6f, 1.9f);
			field_70728_aV = 20;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Each armor slot gets a fresh one-item stack read from the static fields of
			// ItemAllMightwithoutpowerCosplay on every construction, so those fields must be set
			// before the first instance is made.
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemAllMightwithoutpowerCosplay.helmet, (int)(1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemAllMightwithoutpowerCosplay.body, (int)(1)));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemAllMightwithoutpowerCosplay.legs, (int)(1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemAllMightwithoutpowerCosplay.boots, (int)(1)));
		}

		@Override
		protected void func_184651_r()
		{
			super.func_184651_r();
			// Within field_70714_bg a smaller number means a higher priority, so these tasks rank
			// from wander at 1 down to door handling at 8.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// The hurt-by-target task goes into the separate field_70715_bh list, so its priority
			// of 4 is ranked only against tasks there. false turns off calling nearby allies, and
			// the empty array excludes no types.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false, new Class[]{}));
			// Moves at 1.2 times base speed, and with true it keeps chasing a target it can no
			// longer see.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
			this.field_70714_bg.func_75776_a(6, new EntityAIMoveIndoors(this));
			// Two door tasks: the false one leaves doors open behind it and the true one closes
			// them.
			this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, true));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt()
		{
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba()
		{
			return false;
		}

		@Override
		protected Item func_146068_u()
		{
			return null;
		}

		

		@Override
		public SoundEvent func_184639_G()
		{
			return (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds)
		{
			// A name without a namespace resolves under the default minecraft namespace in the
			// sound registry.
			return (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR()
		{
			return (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP()
		{
			return 1;
		}

		@Override
		protected void func_110147_ax()
		{
			// Base values are set only after the superclass has registered its attributes. Each
			// lookup runs twice, once for the null test and once for the write, so an attribute
			// this entity lacks is skipped rather than created.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
		}
	}

}
