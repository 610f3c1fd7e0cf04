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
import net.minecraft.entity.ai.EntityAIWatchClosest;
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
import pelsarel.item.ItemHalCosplay;

@ElementsOtakuWorld.ModElement.Tag
public class EntityHal extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 72;
	/**
	 * This value is never used in this file; the entry is registered only under ENTITYID.
	 */
	public static final int ENTITYID_RANGED = 73;

	public EntityHal(ElementsOtakuWorld instance) {
		super(instance, 506);
	}

	@Override
	public void initElements() {
		// Registration is deferred behind a supplier, so the entry is built only when the element
		// list is drained. The tracker arguments are a 64-block range, a 3-tick update interval
		// and velocity updates enabled.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("pelsarel", "hal"), ENTITYID).name("hal").tracker(64, 3, true)
						.egg(-197644, -3358).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// A name that is not registered as a biome yields a null slot in this array, so every name
		// here must match a registered biome.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")), Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")), Biome.field_185377_q.func_82594_a(new ResourceLocation("river")), Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest"))};
		// The spawn weight is 6 and the group size is exactly one, so this creature always spawns
		// alone.
		EntityRegistry.addSpawn(EntityCustom.class, 6, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);

	}
	/**
	 * Renderer registration touches client-only classes and must never run on a dedicated server.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelhal(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					// The texture is resolved from the mod's assets and must be laid out for the
					// 64 by 64 size set in Modelhal.
					return new ResourceLocation("pelsarel:textures/hal.png");
				}
			};
		});
	}
	/**
	 * This is a neutral creature: it has no attack tasks, it panics when hurt, and it wears the
	 * cosplay set.
	 */
	public static class EntityCustom extends EntityCreature {


		public EntityCustom(World world) {
			super(world);

			func_70105_a(0.6f, 1.9f);
			this.field_70728_aV = 5;
			this.field_70178_ae = false;
			func_94061_f(false);
			// Marked persistent, and the despawn override below also returns false, so a spawned
			// instance stays until it is killed.
			this.func_110163_bv();
			// The cosplay items must already be registered before any instance is built, or these
			// stacks are created from a null item.
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemHalCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemHalCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemHalCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers mean higher priority, so wandering outranks swimming and panic.
			// Mutually exclusive tasks will therefore not preempt a wander with these numbers.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 1.2D));
			// The creature only turns to watch Legoshi creatures, within 6 blocks, and not
			// players.
			this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityLegoshi.EntityCustom.class, 6.0F));
			// Both door tasks are added: the one with false leaves doors open, and the one with
			// true closes them behind it.
			this.field_70714_bg.func_75776_a(6, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(7, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, true));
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
			// An empty ResourceLocation names no registered sound, so the ambient sound depends on
			// what the registry returns for an unknown key.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:haruhurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:harudeath"));
		}

		protected float func_70599_aP() {
			return 1.0f;
		}

		/**
		 * Each base attribute is guarded against null because only attributes registered on the
		 * entity can be set. Here armor is 0, speed is 0.3, max health is 10 and attack damage is
		 * 3.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	/**
	 * The texture sheet is 64 by 64, and every box's UV offset must fall inside it.
	 */
	public static class Modelhal extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelhal() {
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 17.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 16, 36, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 17.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 32, 16, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 28, -4.0F, -7.0F, -2.0F, 8, 8, 4, 0.0F, false));
			// The second torso box sits 1 unit below the pivot and is 10 wide, so it extends one
			// unit past the 8-wide upper box on each side.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 16, -5.0F, 1.0F, -3.0F, 10, 9, 6, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 32, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 0, 31, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// These two thin boxes rise from -8 to -17 above the head pivot and follow the head's
			// rotation.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 40, 40, -4.0F, -17.0F, 0.0F, 3, 9, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 32, 40, 1.0F, -17.0F, 0.0F, 3, 9, 1, 0.0F, false));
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
		public void func_78087_a(float limbSwing, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(limbSwing, f1, f2, f3, f4, f5, e);

			// The arms swing at a 0.6662 rate and are half a cycle apart, so they move opposite
			// each other. With f1 at 0, meaning the entity is standing still, every limb returns
			// to 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * f1;
			// The legs use a rate of 1 with opposite signs, so they swing out of step with the
			// arms' rate.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * f1;

			// head yaw and pitch arrive in degrees
			cabeza.field_78796_g = f3 / (180f / (float) Math.PI);
			// Dividing by 180/π converts degrees to radians; for example, 90 becomes about 1.571.
			cabeza.field_78795_f = f4 / (180f / (float) Math.PI);
		}
	}

}
