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
import pelsarel.item.ItemKunai;
import pelsarel.item.ItemShuriken;

@ElementsOtakuWorld.ModElement.Tag
public class EntityKonohagakureJounin extends ElementsOtakuWorld.ModElement {

	/**
	 * Registry id used with the "konohagakurejounin" name; it must be unique among this mod's
	 * entities.
	 */
	public static final int ENTITYID = 307;

	/**
	 * Declared next to ENTITYID, but no entity is registered under it in this file.
	 */
	public static final int ENTITYID_RANGED = 308;

	public EntityKonohagakureJounin(ElementsOtakuWorld instance) {

		super(instance, 596);

	}

	@Override

	public void initElements() {

		// Built lazily through a supplier. The tracker uses a 64-block range, updates every 3
		// ticks and sends velocity; the egg colours are ARGB ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)

				.id(new ResourceLocation("pelsarel", "konohagakurejounin"), ENTITYID).name("konohagakurejounin")

				.tracker(64, 3, true).egg(-13354931, -9076881).build());

	}

	@Override

	public void init(FMLInitializationEvent event) {

		// Weight 5 with single spawns in forest, jungle, and a biome from this mod. Unlike the
		// vanilla names, the mod biome resolves only if that biome is registered under the
		// pelsarel namespace.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 1, EnumCreatureType.CREATURE,

				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("pelsarel:sakura"))

		);

	}

	@SideOnly(Side.CLIENT)

	@Override

	public void preInit(FMLPreInitializationEvent event) {

		// Registered on the client side only; the renderer uses the same biped model layout with a
		// different texture.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {

			return new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {

				@Override

				protected ResourceLocation func_110775_a(Entity entity) {

					return new ResourceLocation("pelsarel:textures/jounin_1.png");

				}

			};

		});

	}

	/**
	 * A persistent melee mob that hunts a fixed list of hostile mob classes from this mod and
	 * calls allies when it is hurt.
	 */
	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {

			super(world);

			func_70105_a(0.6f, 1.8f);

			field_70728_aV = 15;

			this.field_70178_ae = false;

			this.func_94061_f(false);

			// Marked persistent, and the despawn check below also returns false, so it is never
			// culled.
			this.func_110163_bv();

			// Kunai goes in the main hand and shuriken in the off hand; both are set on every
			// construction.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemKunai.block, (int) (1)));

			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemShuriken.block, (int) (1)));

		}

		@Override

		protected void func_184651_r() {

			super.func_184651_r();

			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));

			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));

			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));

			// true lets nearby mobs of the same kind join in against whoever hurt this one.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, (true)));

			// Chase speed is 1.2, slower than the 1.5 used by the other mob in this package; true
			// keeps the path when the target is out of sight.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));

			// Selector priorities 6 to 12 come after retaliation at 4, so an attacker is targeted
			// before any of these listed classes. Both flags ask for a visibility check and only
			// nearby targets.
			this.field_70715_bh.func_75776_a(6,

					new EntityAINearestAttackableTarget(this, EntityMadaraUchiha.EntityCustom.class, true, true));

			this.field_70715_bh.func_75776_a(7,

					new EntityAINearestAttackableTarget(this, EntityMadaraSusanoo.EntityCustom.class, true, true));

			this.field_70715_bh.func_75776_a(8,

					new EntityAINearestAttackableTarget(this, EntityMadaraJinchuriki.EntityCustom.class, true, true));

			this.field_70715_bh.func_75776_a(9,

					new EntityAINearestAttackableTarget(this, EntityKaguyaOtsutsuki.EntityCustom.class, true, true));

			this.field_70715_bh.func_75776_a(10,

					new EntityAINearestAttackableTarget(this, EntityRevivedJounin.EntityCustom.class, true, true));

			this.field_70715_bh.func_75776_a(11,

					new EntityAINearestAttackableTarget(this, EntityRevivedJounin2.EntityCustom.class, true, true));

			this.field_70715_bh.func_75776_a(12,

					new EntityAINearestAttackableTarget(this, EntityRevivedJounin3.EntityCustom.class, true, true));

			// Door and indoor tasks have the lowest priorities, so combat and wandering win
			// whenever their mutex bits conflict.
			this.field_70714_bg.func_75776_a(13, new EntityAIMoveIndoors(this));

			this.field_70714_bg.func_75776_a(14, new EntityAIOpenDoor(this, true));

			this.field_70714_bg.func_75776_a(15, new EntityAIOpenDoor(this, false));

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

			// Ambient sound is looked up by an empty name, so what plays depends on the registry's
			// result for an unknown key.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));

		}

		@Override

		public SoundEvent func_184601_bQ(DamageSource ds) {

			// Uses vanilla generic hurt and death sounds, while the other mob in this package uses
			// its own mod sound.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));

		}

		@Override

		public SoundEvent func_184615_bR() {

			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));

		}

		@Override

		protected float func_70599_aP() {

			return (float) 1;

		}

		@Override

		protected void func_110147_ax() {

			// Attributes are null-checked before being set. Values are armor 0, speed 0.3, health
			// 20 and attack 15, so its attack is high compared with its health.
			super.func_110147_ax();

			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)

				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 0);

			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)

				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.3);

			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)

				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 20);

			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)

				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 15);

		}

	}

	/**
	 * Same geometry as the other biped in this package. The texture must follow the same 64x64 UV
	 * layout, including the hat layer at 28,46.
	 */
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

			brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);

			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);

			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);

			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);

			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

			cabeza.field_78804_l
					.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));

		}

		@Override

		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4,

				float f5) {

			piede.func_78785_a(f5);

			pieIz.func_78785_a(f5);

			cuerpo.func_78785_a(f5);

			brazod.func_78785_a(f5);

			brazoiz.func_78785_a(f5);

			cabeza.func_78785_a(f5);

		}

		/**
		 * Not used within this class.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {

			modelRenderer.field_78795_f = x;

			modelRenderer.field_78796_g = y;

			modelRenderer.field_78808_h = z;

		}

		@Override

		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {

			super.func_78087_a(f, f1, f2, f3, f4, f5, e);

			// An offset of PI keeps this arm opposite to the other one; the amplitude scales with
			// the limb swing amount f1.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;

			this.piede.field_78795_f = (float) (MathHelper.func_76134_b((float) (f * 1.0f)) * 1.0f) * f1;

			this.pieIz.field_78795_f = (float) (MathHelper.func_76134_b((float) (f * 1.0f)) * -1.0f) * f1;

			this.brazoiz.field_78795_f = MathHelper.func_76134_b((float) (f * 0.6662f)) * f1;

			// Turns the yaw and pitch from degrees into radians by dividing by 180/PI.
			this.cabeza.field_78796_g = f3 / 57.295776f;

			this.cabeza.field_78795_f = f4 / 57.295776f;

		}

	}

}
