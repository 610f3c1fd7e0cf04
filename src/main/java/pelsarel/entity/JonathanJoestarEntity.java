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
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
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
import pelsarel.item.ItemJonathanJoestarCosplay;

/**
 * Registers one mob type, its spawn rules in two biomes and its client renderer; the nested
 * classes hold the mob itself and its model.
 */
@ElementsOtakuWorld.ModElement.Tag
public class EntityJonathanJoestar extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 216;
	public static final int ENTITYID_RANGED = 217;

	public EntityJonathanJoestar(ElementsOtakuWorld instance) {
		super(instance, 566);
	}

	@Override
	public void initElements() {
		// The entry is supplied lazily, so it is built only when the element list asks for it. The
		// tracker arguments give a tracking range of 64, an update interval of 3 ticks, and
		// velocity updates sent to clients.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "jonathanjoestar"), ENTITYID).name("jonathanjoestar")
				.tracker(64, 3, true).egg(-13682044, -8420463).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest"))};
		// Spawn weight 6 with a group size of exactly 1. The two biomes are looked up by registry
		// name, so a renamed biome key silently drops that biome from the list.
		EntityRegistry.addSpawn(EntityCustom.class, 6, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	/**
	 * Renderer registration runs only on the client, because the render and model classes used
	 * here do not exist on a dedicated server.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The shadow radius is 0.5, matching the 0.6 wide hitbox set in the mob constructor.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {
					// The texture is fixed, so every instance looks the same whatever its state.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/jonathan_joestar.png");
					}
				});
	}

	/**
	 * A hostile mob that wears the full matching cosplay set and does not despawn on its own.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6F, 1.8f);
			field_70728_aV = 465;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// The four armour pieces are set in the constructor, so every new instance starts
			// fully equipped. They also render on top of the custom model.
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemJonathanJoestarCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemJonathanJoestarCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemJonathanJoestarCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemJonathanJoestarCosplay.boots, (int) (1)));
		}

		/**
		 * Lower numbers take precedence within each task list. Wandering sits at 1, above melee at
		 * 4, and the target-selection tasks live in the second list.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// Chases at 1.2 times base speed and keeps pursuing even when the target leaves sight.
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.2, true));
			// Retaliation comes first, then the two named enemy types. Each of those is checked
			// for sight and only picked from nearby.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(6,
					new EntityAINearestAttackableTarget(this, EntityDioBrando.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7,
					new EntityAINearestAttackableTarget(this, EntityTheWorld.EntityCustom.class, true, true));
			this.field_70714_bg.func_75776_a(8, new EntityAIMoveIndoors(this));
			// Both door tasks are added: one closes the door behind the mob, the other leaves it
			// open.
			this.field_70714_bg.func_75776_a(9, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(10, new EntityAIOpenDoor(this, false));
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
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Each attribute is null-checked before it is set, so an attribute the parent never
		 * registered is skipped instead of throwing.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(30);
		}
	}

	/**
	 * Six-part biped drawn from a 64x64 texture. Every box position is relative to its part's
	 * pivot.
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
			// The leg pivot sits at y = 12 and the box runs 0..12 below it, so the legs span y
			// 12..24.
			this.piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			this.piede.field_78804_l.add(new ModelBox(this.piede, 0, 16, -2F, 0F, -2F, 4, 12, 4, 0.0F, false));

			this.pieIz = new ModelRenderer(this);
			this.pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			this.pieIz.field_78804_l.add(new ModelBox(this.pieIz, 0, 32, -2F, 0.0F, -2F, 4, 12, 4, 0.0F, false));

			this.cuerpo = new ModelRenderer(this);
			// The body pivot sits at y = 7 and the box runs -7..5, so the body covers y 0..12,
			// from the neck to the hips.
			this.cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			this.cuerpo.field_78804_l.add(new ModelBox(this.cuerpo, 16, 16, -4F, -7F, -2F, 8, 12, 4, 0.0F, false));

			this.brazod = new ModelRenderer(this);
			this.brazod.func_78793_a(-4.0F, 0F, 0F);
			this.brazod.field_78804_l.add(new ModelBox(this.brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			this.brazoiz = new ModelRenderer(this);
			this.brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			this.brazoiz.field_78804_l.add(new ModelBox(this.brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			this.cabeza = new ModelRenderer(this);
			this.cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			this.cabeza.field_78804_l.add(new ModelBox(this.cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// A second head box one unit larger on each side (9 vs 8, offset -4.5) forms an outer
			// layer around the head.
			this.cabeza.field_78804_l.add(new ModelBox(this.cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		/**
		 * Draws every part at the given scale. Parts are independent, so order does not affect
		 * placement.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			ModelBipedo.this.piede.func_78785_a(scale);
			ModelBipedo.this.pieIz.func_78785_a(scale);
			ModelBipedo.this.cuerpo.func_78785_a(scale);
			ModelBipedo.this.brazod.func_78785_a(scale);
			ModelBipedo.this.brazoiz.func_78785_a(scale);
			ModelBipedo.this.cabeza.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Poses are recomputed every frame, so each assignment overwrites the previous frame's
		 * angles.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// The PI offset puts the two arms in opposite phase. At limbSwing 0 one arm gets
			// -amount and the other +amount.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs share one cosine with opposite signs, so they swing opposite each other. At
			// limbSwingAmount 0 both stay straight.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Converts degrees to radians. For example, 90 / 57.2958 gives about 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
