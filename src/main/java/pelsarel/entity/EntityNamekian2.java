/*
 * Registers a humanoid hostile mob, where it spawns in two mod biomes and, on the client, how it
 * is drawn. The loader calls initElements to queue the entity entry, preInit on the client to bind
 * the renderer, and init to add natural spawns, so both biomes must already be registered by the
 * time init runs. The nested entity class sets its size, AI tasks and attributes. The nested model
 * builds the body boxes once, then turns the limbs and head each frame from the walk and look
 * values the renderer passes in.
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
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.Item;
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

@ElementsOtakuWorld.ModElement.Tag
public class EntityNamekian2 extends ElementsOtakuWorld.ModElement {
	/**
	 * Registry id paired with the "namekian2" name in the entry below; it must not clash with
	 * another entity id in the mod.
	 */
	public static final int ENTITYID = 293;
	public static final int ENTITYID_RANGED = 294;

	public EntityNamekian2(ElementsOtakuWorld instance) {
		super(instance, 556);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a supplier, so it is built only when the element list is
		// processed. Tracking settings: players within 64 blocks receive it, position updates go
		// out every 3 ticks, and velocity updates are sent.
		elements.entities.add(() -> EntityEntryBuilder.<EntityCustom>create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "namekian2"), ENTITYID).name("namekian2").tracker(64, 3, true)
				.egg(-9052091, -2171168).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Both biomes are fetched from the biome registry by name at init time, so this depends on
		// the mod's biomes having been registered earlier.
		Biome[] spawnBiomes = new Biome[]{(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("pelsarel:namekplains")), (Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("pelsarel:namekmountains"))};
		// Spawn weight 8 in groups of 1 to 3. Because it is listed under CREATURE, it spawns with
		// passive animals and counts toward their cap, not the monster cap.
		EntityRegistry.addSpawn(EntityCustom.class, 8, 1, 3, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Runs only on the client. The anonymous renderer casts a shadow of radius 0.5 and returns
		// the same texture for every instance; that texture is sized for the model's 64×64 UV
		// layout.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelNemekian(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/namekian2.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Hit box is 0.6 blocks wide and 1.8 tall. The next lines give 25 experience on death,
			// leave it vulnerable to fire, keep its AI on, and make it persistent so it is not
			// removed when players move away.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 25;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * Goal tasks go in one list and target-selection tasks in the other. Within each list, a
		 * lower number wins when two tasks need the same controls, so numbers only compare against
		 * tasks in the same list.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 0.3));
			// Retaliation has the highest priority in the target list; the true flag also calls
			// nearby mobs of this class to join the fight.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, true, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.2, true));
			// Priorities 7 to 15 pick the nearest entity of each listed class. When several are in
			// range, the earlier line wins. Both flags require line of sight and a target close
			// enough to reach.
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget<EntityFreezer1.EntityCustom>(this, EntityFreezer1.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget<EntityFreezer2.EntityCustom>(this, EntityFreezer2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget<EntityFreezer3.EntityCustom>(this, EntityFreezer3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget<EntityFreezer.EntityCustom>(this, EntityFreezer.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget<EntitySaibaman.EntityCustom>(this, EntitySaibaman.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget<EntityFreezerSoldiers1.EntityCustom>(this, EntityFreezerSoldiers1.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget<EntityGoldenFreezer.EntityCustom>(this, EntityGoldenFreezer.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget<EntityFreezerSoldiers2.EntityCustom>(this, EntityFreezerSoldiers2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(15, new EntityAINearestAttackableTarget<EntityFreezerSoldiers3.EntityCustom>(this, EntityFreezerSoldiers3.EntityCustom.class, true, true));
			this.field_70714_bg.func_75776_a(16, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(17, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(18, new EntityAIOpenDoor(this, false));
		}

		/**
		 * UNDEFINED means no weapon enchantment that targets undead or arthropods gets a bonus
		 * against this mob.
		 */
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

		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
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
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15);
		}
	}

	public static class ModelNemekian extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public ModelNemekian() {
			// Texture sheet is 64×64. Every UV offset below, for example 40,16 with a 4×12×4 box,
			// fits inside it.
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			// Each ModelBox gives a texture offset, a corner relative to the pivot, a size in
			// pixels, an inflation and a mirror flag. These two 4×12×4 boxes hang from pivots at y
			// 12, so they reach y 24, the model's ground level.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			// A pivot at 7 with a box from −7 to +5 puts the body at y 0 to 12, meeting the top of
			// the boxes pivoted at 12.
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

			// A −0.5236 rad (−30°) tilt. Its two 1×1×3 boxes at x 0 and 5 form a pair. As a child
			// of cabeza, it turns with the head and is drawn when cabeza renders.
			bone = new ModelRenderer(this);
			bone.func_78793_a(-3.0F, -6.0F, -4.0F);
			setRotationAngle(bone, -0.5236F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 0.0F, -1.0F, -3.0F, 1, 1, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 5.0F, -1.0F, -3.0F, 1, 1, 3, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-3.0F, -8.0F, -6.0F);
			// 1.0472 rad is 60°. This pair sits 2 pixels further forward and higher than bone's.
			setRotationAngle(bone2, 1.0472F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 0.0F, -1.25F, -2.75F, 1, 1, 3, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 5.0F, -1.25F, -2.75F, 1, 1, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only top-level parts are drawn here; bone and bone2 are drawn through cabeza. f5 is
			// the scale the renderer supplies.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Sets all three rotation angles at once; used only for the fixed tilts set in the
		 * constructor.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			// After the superclass call, the limb X angles and the head angles are overwritten
			// each frame from the swing (f), swing amount (f1), yaw (f3) and pitch (f4).
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// Adding π makes brazod swing opposite brazoiz. At f=0 and f1=1, brazod = cos(π) = −1
			// rad and brazoiz = 1 rad. The legs use frequency 1.0 instead of 0.6662, so they cycle
			// faster than the arms; at the same input, piede = 1 and pieIz = −1. When f1 is 0
			// (standing still), all four angles are 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b((f) * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b((f) * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b((f * 0.6662F)) * f1;
			// Dividing by 57.295776 turns degrees into radians; a 90° yaw gives about 1.571.
			this.cabeza.field_78796_g = f3 / 57.295776F;
			this.cabeza.field_78795_f = f4 / 57.295776F;
		}
	}
}
