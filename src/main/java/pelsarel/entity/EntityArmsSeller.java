/*
 * Defines a creature extending EntityCreature, registers it under id 99, adds a natural spawn rule
 * in four named biomes, and supplies its client renderer, box model and behaviour. initElements
 * queues the entity entry, init adds the spawn rule, and preInit, on the client only, binds
 * EntityCustom to a RenderLiving that draws ModelBipedo with a fixed texture. ModelBipedo builds
 * six unlinked parts, poses them from walk and head angles, and draws them. EntityCustom fills
 * both hands and all four armor slots with coin items at construction and sets its AI tasks and
 * attributes through overridden hooks.
 */
package pelsarel.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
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
import pelsarel.item.ItemCosplayCoin;
import pelsarel.item.ItemDecorationCoin;
import pelsarel.item.ItemGoldCoin;
import pelsarel.item.ItemIronCoin;
import pelsarel.item.ItemItemsCoin;
import pelsarel.item.ItemVehiclesCoin;
import pelsarel.item.ItemWeaponsCoin;

@ElementsOtakuWorld.ModElement.Tag
public class EntityArmsSeller extends ElementsOtakuWorld.ModElement
{
	/**
	 * Entity id handed to the builder with the armsseller resource location in initElements.
	 */
	public static final int ENTITYID = 99;
	public static final int ENTITYID_RANGED = 100;

	public EntityArmsSeller(ElementsOtakuWorld instance)
	{
		super(instance, 495);
	}

	@Override
	public void initElements()
	{
		// The supplier delays building until the element list calls it. tracker(64, 3, true) sets
		// a 64-block tracking range, a 3-tick update interval and velocity updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("pelsarel", "armsseller"), ENTITYID).name("armsseller").tracker(64, 3, true).egg(-13220015, -15788779).build());
	}

	@Override
	public void init(FMLInitializationEvent event)
	{
		// Each biome is fetched by its registry name when init runs, which is after the registry
		// has been filled.
		Biome[] spawnBiomes = {(Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")), (Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")), (Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")), (Biome)Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna"))
		};
		// Spawn weight 2 with a group size fixed at 1..1, so each successful spawn places a single
		// entity, counted in the CREATURE category.
		EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}


	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event)
	{
		// Client-side only. Each factory call builds a new RenderLiving with its own ModelBipedo
		// and a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelBipedo(), 0.5f)
			{
				@Override
				protected ResourceLocation func_110775_a(Entity entity)
				{
					// One texture for every entity. The part before the colon is the namespace.
					return new ResourceLocation("pelsarel:textures/arms_seller.png");
				}
			};
		});
	}

	/**
	 * Six parts with no parent links, laid out as head, body, two arms and two legs stacked over y
	 * 0..24.
	 */
	public static class ModelBipedo extends ModelBase
	{
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelBipedo()
		{
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// The box spans -2..2 across and 0..12 down from a pivot at y 12, so the legs fill y
			// 12..24 in model space.
			piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// With a pivot at y 7, the offset of -7 and height of 12 place the body at y 0..12.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			// brazod sits at x -8..-4 (pivot -4, box -4..0) and brazoiz at 4..8, just outside the
			// body's -4..4.
			brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// A 9-unit box around the 8-unit head, half a unit larger on each side and one unit
			// taller at the top, using its own texture area at 28, 46.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
		{
			// Each part is drawn on its own at scale f5, in the listed order.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Assigns the same three rotation fields that func_78087_a writes for the limbs and head.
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
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);

				// The PI offset keeps brazod half a 2π cycle from brazoiz at the shared 0.6662
				// rate. Both are scaled by limbSwingAmount, so standing still gives 0.
				brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			// Opposite signs on the same input make pieIz always the negative of piede. Their rate
			// of 1.0 differs from the arms' rate.
			piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Degrees to radians: a pitch of 45 becomes 45 / 57.2958 ≈ 0.785.
			cabeza.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			cabeza.field_78795_f = headPitch / (180F / (float)Math.PI);
		}
	}

	public static class EntityCustom extends EntityCreature
	{
		public EntityCustom(World world)
		{
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Each of the six slots, both hands and all four armor slots, gets a one-item stack of
			// a different coin item, read from static fields that must already be set when the
			// entity is constructed.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemCosplayCoin.block, (int)(1)));
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemDecorationCoin.block, (int)(1)));
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemItemsCoin.block, (int)(1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemVehiclesCoin.block, (int)(1)));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemWeaponsCoin.block, (int)(1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemGoldCoin.block, (int)(1)));
		}

		@Override
		protected void func_184651_r()
		{
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// Panic at twice base speed, ranked after wander, look-idle and swimming in the same
			// list, where a smaller number is a higher priority.
			this.field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 2.0));
			this.field_70714_bg.func_75776_a(5, new EntityAIMoveIndoors(this));
			// The false door task leaves doors open and the true one closes them behind the
			// entity.
			this.field_70714_bg.func_75776_a(6, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, true));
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
			// Builds a one-item stack only to read its item back, so the result is the item held
			// in ItemIronCoin.block.
			return new ItemStack(ItemIronCoin.block, (int)(1)).func_77973_b();
		}

		

		@Override
		public SoundEvent func_184639_G()
		{
			return (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds)
		{
			// With no namespace given, the name is looked up under the default minecraft
			// namespace.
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
			// The superclass registers the attributes first. Each base value below (10, 0.3, 10
			// and 1000) is written only when the lookup finds an instance, so missing attributes
			// are skipped.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1000.0D);
		}
	}

}
