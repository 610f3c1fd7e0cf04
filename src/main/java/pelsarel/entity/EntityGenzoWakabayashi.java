/*
 * Registers a passive humanoid mob with the mod's element system. initElements supplies an entity
 * entry with a spawn egg, init adds natural spawning in three forest-type biomes, and preInit, on
 * the client only, binds a renderer that draws ModelBipedo with a fixed texture. EntityCustom is
 * the mob itself: it is created wearing a full costume and holding a soccer ball, runs simple AI
 * goals and gets fixed attribute values. ModelBipedo builds six unparented box parts and swings
 * the arms and legs from the walk inputs on each frame.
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
import pelsarel.block.BlockSoccerBall;
import pelsarel.item.ItemGenzoWakabayashiCostume;

@ElementsOtakuWorld.ModElement.Tag
public class EntityGenzoWakabayashi extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 29;
	public static final int ENTITYID_RANGED = 30;

	public EntityGenzoWakabayashi(ElementsOtakuWorld instance) {
		super(instance, 526);
	}

	@Override
	public void initElements() {
		// The builder runs only when the element system calls the supplier. tracker(64, 3, true)
		// gives a tracking range of 64, an update frequency of 3 and velocity updates on, and egg
		// takes the two spawn egg colours.
		elements.entities.add(() -> EntityEntryBuilder.<EntityCustom>create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "genzowakabayashi"), ENTITYID).name("genzowakabayashi")
				.tracker(64, 3, true).egg(-2933167, -12170677).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up by its vanilla name through Biome.field_185377_q, and the array
		// feeds addSpawn below.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest"))};
		// The spawn weight is 10 and the group size is fixed at 1, because min and max are both 1,
		// in the CREATURE category.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	/**
	 * Client-only: the factory gets the render manager, builds a fresh ModelBipedo, and passes
	 * 0.5f to RenderLiving as the shadow size.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/genzo_wakabayashi.png");
					}
				});
	}

	/**
	 * Every construction fills the five equipment slots, so each new instance starts with the same
	 * gear.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.9f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Each stack has size 1: the soccer ball block goes in the main hand, then helmet,
			// body, legs and boots go in the four armor slots.
			func_184201_a(EntityEquipmentSlot.MAINHAND,new ItemStack(BlockSoccerBall.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.HEAD,new ItemStack(ItemGenzoWakabayashiCostume.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST,new ItemStack(ItemGenzoWakabayashiCostume.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS,new ItemStack(ItemGenzoWakabayashiCostume.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET,new ItemStack(ItemGenzoWakabayashiCostume.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// super runs first so any goals the parent adds stay registered. The seven goals below
			// take priorities 1 to 7, and a smaller number ranks higher in the task list.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 1.2));
			this.field_70714_bg.func_75776_a(5, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(6, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, false));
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
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death both play the same mod sound; if pelsarel:genzowakabayashi is not
			// registered, the lookup finds nothing.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:genzowakabayashi"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:genzowakabayashi"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			// super registers the base attributes first. Each override is guarded by a null check,
			// so an attribute that was not registered is skipped instead of throwing
			// NullPointerException. The base values set are 0, 0.35, 10 and 3, in that order.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	/**
	 * None of the six parts is parented to another, so each is placed and rotated only by its own
	 * pivot and angles.
	 */
	public static class ModelBipedo extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		public ModelBipedo() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;
			this.piede = new ModelRenderer(this);
			this.piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			this.piede.field_78804_l.add(new ModelBox(this.piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			this.pieIz = new ModelRenderer(this);
			this.pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			this.pieIz.field_78804_l.add(new ModelBox(this.pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			this.cuerpo = new ModelRenderer(this);
			// The pivot is at y 7 and the box starts at y -7, so the 12-high body spans y 0 to 12
			// and meets the legs, whose pivots sit at y 12.
			this.cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			this.cuerpo.field_78804_l.add(new ModelBox(this.cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));
			this.brazod = new ModelRenderer(this);
			// The arms pivot at x -4 and 4. The right box starts at -4 and the left at 0, so they
			// cover x -8 to -4 and 4 to 8, just outside the 8-wide body.
			this.brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			this.brazod.field_78804_l.add(new ModelBox(this.brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			this.brazoiz = new ModelRenderer(this);
			this.brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			this.brazoiz.field_78804_l.add(new ModelBox(this.brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			this.cabeza = new ModelRenderer(this);
			this.cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			this.cabeza.field_78804_l.add(new ModelBox(this.cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// A second cube, 9 units wide and offset by -4.5, encloses the 8-unit head by half a
			// unit on each side and 1 unit above, and it uses its own texture area at 28,46.
			this.cabeza.field_78804_l.add(new ModelBox(this.cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All six parts use the same scale f5, and since none has children, each must be
			// rendered here to appear.
			this.piede.func_78785_a(f5);
			this.pieIz.func_78785_a(f5);
			this.cuerpo.func_78785_a(f5);
			this.brazod.func_78785_a(f5);
			this.brazoiz.func_78785_a(f5);
			this.cabeza.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			// Arms swing at frequency 0.6662 and legs at 1, each scaled by f1. Adding pi flips the
			// right arm against the left, and pieIz is negated against piede. With f = 0 and f1 =
			// 1, the right arm is -1 rad, the left arm 1, piede 1 and pieIz -1.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1) * 1 * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1) * -1 * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 180/pi turns degrees into radians, so f3 = 90 gives about 1.571 in
			// field_78796_g. f4 is converted the same way into field_78795_f.
			this.cabeza.field_78796_g = f3 / (180 / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180 / (float) Math.PI);
		}
	}
}
