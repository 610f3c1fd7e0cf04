/*
 * Registers a creature entity that spawns naturally in three biomes, along with its client
 * renderer. initElements queues a builder for pelsarel:tsubasaozora with numeric id 27, init adds
 * spawn entries, and preInit binds a RenderLiving that draws ModelBipedo with one texture.
 * EntityCustom extends EntityCreature, carries a soccer ball block in its main hand and a
 * four-piece costume, sets its base attribute values and keeps all of its tasks in one AI list:
 * wandering, swimming, leaping, panicking and door use. ModelBipedo builds six fixed boxes and
 * recomputes limb and head angles each frame.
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
import net.minecraft.entity.ai.EntityAILeapAtTarget;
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
import pelsarel.item.ItemTsubasaOzoraCostume;

@ElementsOtakuWorld.ModElement.Tag
public class EntityTsubasaOzora extends ElementsOtakuWorld.ModElement

{
	public static final int ENTITYID = 27;

    public static final int ENTITYID_RANGED = 28;

	public EntityTsubasaOzora(ElementsOtakuWorld instance) {
		super(instance, 525);
	}

	/**
	 * The builder runs only when the entities list reads the supplier; in egg(-1, -11755538) the
	 * second colour is 0xFF4C9FEE as a 32-bit value, so its RGB part is 0x4C9FEE.
	 */
	public void initElements() {
		this.elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("pelsarel", "tsubasaozora"), ENTITYID).name("tsubasaozora")
						.tracker(64, 3, true).egg(-1, -11755538).build());
	}

	/**
	 * The three biome names carry no namespace, so they are looked up under minecraft. addSpawn
	 * then gives weight 10 and a group size of exactly 1 (minimum and maximum both 1) in the
	 * CREATURE category.
	 */
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes;
		spawnBiomes = new Biome[] { (Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga")),(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_mesa"))};
		EntityRegistry.addSpawn(EntityCustom.class, 10, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	/**
	 * Stripped on the server side like any client-only method; each render manager gets its own
	 * RenderLiving with a fresh ModelBipedo and a 0.5 shadow.
	 */
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/tsubasa_ozora.png");
					}
				});
	}
	public static class EntityCustom extends EntityCreature

	{
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.9f);
			field_70728_aV = 5;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();
			// Five slots are filled with fresh one-item stacks: the main hand with a stack made
			// from a block, and the four armour slots with the helmet, body, legs and boots of the
			// same costume.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(BlockSoccerBall.block, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemTsubasaOzoraCostume.helmet, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemTsubasaOzoraCostume.body, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemTsubasaOzoraCostume.legs, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemTsubasaOzoraCostume.boots, 1));
		}
		/**
		 * After the superclass call, all eight tasks go on field_70714_bg and none go on
		 * field_70715_bh; within that list, a lower number takes precedence when two tasks
		 * conflict.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// 0.8 is the upward leap strength, passed as a float; the panic task below runs at 1.2
			// times base speed.
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 0.8));
			this.field_70714_bg.func_75776_a(5, new EntityAIPanic(this, 1.2));
			this.field_70714_bg.func_75776_a(6, new EntityAIMoveIndoors(this));
			// With true the door is closed again after passing through; the false task leaves it
			// open.
			this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, false));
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
			return (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds both resolve the same mod sound name from the sound
			// registry.
			return (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:tsubasaozora"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:tsubasaozora"));
		}
		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}
		@Override
		protected void func_110147_ax() {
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
public static class ModelBipedo extends ModelBase {
	private final ModelRenderer piede;
	private final ModelRenderer pieIz;
	private final ModelRenderer cuerpo;
	private final ModelRenderer brazod;
	private final ModelRenderer brazoiz;
	private final ModelRenderer cabeza;

	public ModelBipedo() {
		field_78090_t = 64;
		field_78089_u = 64;

		piede = new ModelRenderer(this);
		piede.func_78793_a(-2.0F, 12.0F, 0.0F);
		piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

		pieIz = new ModelRenderer(this);
		pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
		pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

		cuerpo = new ModelRenderer(this);
		cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
		cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

		brazod = new ModelRenderer(this);
		brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
		// Adding the box corner to the part position, the brazod box spans x -8 to -4 and the
		// brazoiz box spans x 4 to 8, so each sits beside the torso, which spans x -4 to 4.
		brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

		brazoiz = new ModelRenderer(this);
		brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
		brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

		cabeza = new ModelRenderer(this);
		cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
		cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
		// This 9-wide box encloses the 8-wide head box with half a unit to spare on each side and
		// one unit on top; it takes its texture from offset 28, 46.
		cabeza.field_78804_l.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		piede.func_78785_a(f5);
		pieIz.func_78785_a(f5);
		cuerpo.func_78785_a(f5);
		brazod.func_78785_a(f5);
		brazoiz.func_78785_a(f5);
		cabeza.func_78785_a(f5);
	}
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		// Both head angles are turned from degrees to radians by dividing by 180/π, so a headPitch
		// of -45 becomes about -0.785.
		this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
		this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
	}
}
}
