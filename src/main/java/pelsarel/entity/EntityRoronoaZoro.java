/*
 * Defines a melee mob that carries two sword items, adds it to three biome spawn lists, and on the
 * client draws it with a custom box model and texture. The element class works through three
 * hooks: initElements queues a builder for the entity entry, init looks up the biomes and adds the
 * spawn rule, and the client-only preInit binds a renderer that pairs ModelRoronoa_Zoro with its
 * texture. EntityCustom holds the behaviour (AI tasks, equipment, attributes), and
 * ModelRoronoa_Zoro holds the geometry and the limb animation that runs before each draw.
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
import pelsarel.item.ItemEnma;
import pelsarel.item.ItemWadoIchimonji;

@ElementsOtakuWorld.ModElement.Tag
public class EntityRoronoaZoro extends ElementsOtakuWorld.ModElement {
	/**
	 * Passed with the registry name to the entry builder in initElements; EntitySabo uses 325, so
	 * the two entries stay distinct.
	 */
	public static final int ENTITYID = 242;
	public static final int ENTITYID_RANGED = 243;

	public EntityRoronoaZoro(ElementsOtakuWorld instance) {
		super(instance, 619);
	}

	@Override
	public void initElements() {
		// Only a supplier is added to the shared elements.entities list, so the entry is built
		// later, when that list is consumed. The tracker arguments are a range of 64, an update
		// interval of 3 and velocity updates on. The two egg integers are the spawn egg's two
		// colours.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("pelsarel", "roronoazoro"), ENTITYID).name("roronoazoro")
						.tracker(64, 3, true).egg(-11832738, -7345752).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Biomes are looked up by registry name when init runs, so the "pelsarel:sakura" biome
		// must already be registered by then.
		Biome[] spawnBiomes = {(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("pelsarel:sakura")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle"))};

		// Weight 4 with minimum and maximum group size both 1, so this rule places one entity per
		// successful spawn attempt. The CREATURE category puts it in the passive-creature spawn
		// pool rather than the monster pool.
		EntityRegistry.addSpawn(EntityCustom.class, 4, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// SideOnly keeps this client class out of a dedicated server. The factory receives the
		// render manager and returns a RenderLiving with a 0.5 shadow radius. Each renderer built
		// this way owns a single model instance, which it uses for every entity it draws.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelRoronoa_Zoro(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/roronoa_zoro.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 300;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Both hands are filled in the constructor, so each new instance holds one
			// ItemWadoIchimonji in the main hand and one ItemEnma in the off hand before any AI
			// runs.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemWadoIchimonji.block, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemEnma.block, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// super runs first so whatever the parent registers is kept. Movement and action tasks
			// go into field_70714_bg, and target selectors go into field_70715_bh, with priorities
			// 1 to 16 shared across both.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// Retaliation is the first target selector, so a mob that hurts this entity is taken
			// as a target even when it is none of the classes listed below.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
			// Each selector hunts one mob class, with sight and nearby checks both on. None of
			// these entries names the player class.
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget<>(this, EntitySmoker.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget<>(this, EntityCharlotteKatakuri.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget<>(this, EntityMarine.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget<>(this, EntityMarine2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget<>(this, EntityMarine3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget<>(this, EntityChessSoldiers.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget<>(this, EntityChessSoldiers2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget<>(this, EntityChessSoldiers3.EntityCustom.class, true, true));
			// Indoor movement and the two door openers have the largest numbers, 14 to 16, after
			// the combat tasks.
			this.field_70714_bg.func_75776_a(14, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(15, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(16, new EntityAIOpenDoor(this, false));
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
			return (SoundEvent) SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds reuse the shared generic entries and are looked up in the
			// sound registry on every call, not cached.
			return (SoundEvent) SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			// super must run first so the attributes exist before their base values are
			// overwritten here. Each null check skips an attribute this entity lacks instead of
			// throwing. EntitySabo runs the same sequence with 420 and 40 in place of 350 and 35.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(350);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(35);
		}
	}

	/**
	 * A box model for an 80 by 80 texture. Six parts are drawn directly in func_78088_a. bone is
	 * attached to cuerpo as a child, so it is placed relative to cuerpo's pivot and drawn when
	 * cuerpo is drawn.
	 */
	public static class ModelRoronoa_Zoro extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelRoronoa_Zoro() {
			field_78090_t = 80;
			field_78089_u = 80;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 20.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 19, 0, -2.0F, 0.0F, -2.0F, 4, 4, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 20.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 19, 19, -2.0F, 0.0F, -2.0F, 4, 4, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 32, 37, -4.0F, -7.0F, -2.0F, 8, 20, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 19, 8, 0.0F, 4.0F, -3.0F, 3, 7, 1, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(-4.0F, 6.0F, -2.0F);
			// -0.5236 radians is about -30 degrees (π/6 ≈ 0.5236), so the long 17-unit boxes on
			// bone lean diagonally across the torso.
			setRotationAngle(bone, -0.5236F, 0.0F, 0.0F);
			// bone is left out of func_78088_a because its parent draws it; rendering it there as
			// well would draw it twice.
			cuerpo.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 19, 19, -1.0F, -2.0F, -6.0F, 1, 1, 17, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 27, 8, -2.0F, -1.0F, 0.0F, 3, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 27, 27, -3.0F, -2.0F, -2.0F, 3, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -1.0F, 0.0F, -5.0F, 1, 1, 17, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 19, 27, -2.0F, -3.0F, -1.0F, 3, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 18, -2.0F, -1.0F, -7.0F, 1, 1, 17, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 18, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 0, 0, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 37, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 36, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// Only the six root parts are rendered; each one applies the rotation that
			// func_78087_a set on it earlier in the frame.
			piede.func_78785_a(scale);
			pieIz.func_78785_a(scale);
			cuerpo.func_78785_a(scale);
			brazod.func_78785_a(scale);
			brazoiz.func_78785_a(scale);
			cabeza.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation fields directly; in this class it is called only to tilt bone
		 * in the constructor.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity entity) {
			// super runs first, then these lines overwrite the part angles, so the values set here
			// are the ones that are drawn.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Adding π to the argument puts brazod half a cycle out of phase with brazoiz, so the
			// arms swing opposite each other. The arms use a 0.6662 factor and the legs use 1, so
			// the two pairs swing at different rates.
			brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * (1) * limbSwingAmount;
			// Both legs use the same function value, scaled by +1 and -1, so they are exact mirror
			// images at every frame.
			pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * (-1) * limbSwingAmount;
			brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Divides by 180/π to turn degrees into radians; for example, a netHeadYaw of 90 gives
			// 90 / 57.296 ≈ 1.571.
			cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
