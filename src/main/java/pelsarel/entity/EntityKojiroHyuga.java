/*
 * Registers a melee mob and its look with the mod's element system. initElements queues an entity
 * entry under id 31, and init adds natural spawns in three biomes. The client-only preInit binds
 * EntityCustom to a RenderLiving that draws ModelBipedo with one fixed texture. EntityCustom sets
 * its own equipment, AI tasks and attribute values, while ModelBipedo builds six ModelRenderer
 * parts once and poses arms, legs and head from the values it is given. The entry, spawn and
 * renderer registrations all name EntityCustom.class, so moving or renaming that class touches all
 * three.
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
import pelsarel.block.BlockSoccerBall;
import pelsarel.item.ItemKojiroHyugaCostume;

@ElementsOtakuWorld.ModElement.Tag
public class EntityKojiroHyuga extends ElementsOtakuWorld.ModElement {

	public static final int ENTITYID = 31;

	public static final int ENTITYID_RANGED = 32;

	public EntityKojiroHyuga(ElementsOtakuWorld instance) {

		super(instance, 527);

	}

	@Override

	public void initElements() {

		// The builder sits inside a supplier, so it runs only when the supplier is called.
		// tracker(64, 3, true) gives a tracking range of 64, an update interval of 3 and velocity
		// updates, and egg takes the spawn egg's two colours as packed ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)

				.id(new ResourceLocation("pelsarel", "kojirohyuga"), ENTITYID).name("kojirohyuga")

				.tracker(64, 3, true).egg(-11840932, -1).build());

	}

	@Override

	public void init(FMLInitializationEvent event) {

		// Weight 8 with a minimum and maximum group size of 1, so a spawn that picks this entry
		// places one mob, in the CREATURE category, and only in the three biomes named below.
		EntityRegistry.addSpawn(EntityCustom.class, 8, 1, 1, EnumCreatureType.CREATURE,

				Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_mesa_clear_rock"))

		);

	}

	/**
	 * Renderer classes exist only on the client, so this registration is limited to that side and
	 * must not run on a dedicated server.
	 */
	@SideOnly(Side.CLIENT)

	@Override

	public void preInit(FMLPreInitializationEvent event) {

		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {

			// 0.5f is the shadow size; the anonymous subclass only supplies the texture path
			// below, the same one for every entity it is asked about.
			return new RenderLiving(renderManager, new ModelBipedo(), 0.5f) {

				@Override

				protected ResourceLocation func_110775_a(Entity entity) {

					return new ResourceLocation("pelsarel:textures/kojiro_hyuga.png");

				}

			};

		});

	}

	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {

			super(world);

			func_70105_a(0.6f, 1.9f);

			field_70728_aV = 10;

			this.field_70178_ae = false;

			this.func_94061_f(false);

			this.func_110163_bv();

			// Every new instance gets one-item stacks: BlockSoccerBall.block in the main hand and
			// the four ItemKojiroHyugaCostume pieces in head, chest, legs and feet. Those static
			// fields must already hold their items when any entity is constructed.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(BlockSoccerBall.block, (int) (1)));

			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemKojiroHyugaCostume.helmet, (int) (1)));

			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemKojiroHyugaCostume.body, (int) (1)));

			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemKojiroHyugaCostume.legs, (int) (1)));

			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemKojiroHyugaCostume.boots, (int) (1)));

		}

		@Override

		protected void func_184651_r() {

			// The superclass tasks are added first, then these at priorities 1 to 8. All of them
			// go into field_70714_bg except the hurt-by-target task, which is the only one placed
			// in field_70715_bh.
			super.func_184651_r();

			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));

			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));

			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));

			// false turns off calling nearby mobs for help, so only the mob that was hit turns on
			// its attacker.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, (false)));

			// 1.5 is the movement speed multiplier while closing in; true keeps the target
			// remembered when it is out of sight.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.5, true));

			this.field_70714_bg.func_75776_a(6, new EntityAIMoveIndoors(this));

			// Both door variants are registered: true closes doors after passing through, false
			// leaves them open.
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

			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));

		}

		@Override

		public SoundEvent func_184601_bQ(DamageSource ds) {

			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:kojirohyuga"));

		}

		@Override

		public SoundEvent func_184615_bR() {

			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:kojirohyuga"));

		}

		@Override

		protected float func_70599_aP() {

			return (float) 1;

		}

		@Override

		protected void func_110147_ax() {

			// The superclass runs first so the lookups below can see the attributes it registers.
			super.func_110147_ax();

			// Each of the four values (0, 0.35, 13, 3) is applied only when its lookup returns
			// non-null, so an attribute missing from this entity's map is skipped instead of
			// throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)

				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 0);

			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)

				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.35);

			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)

				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 13);

			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)

				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 3);

		}

	}

	public static class ModelBipedo extends ModelBase {

		private final ModelRenderer piede;

		private final ModelRenderer pieIz;

		private final ModelRenderer cuerpo;

		private final ModelRenderer brazod;

		private final ModelRenderer brazoiz;

		private final ModelRenderer cabeza;

		/**
		 * Positions are pivots plus box offsets. For example, cuerpo pivots at y 7 and its box
		 * starts at -7 with height 12, so it covers y 0 to 12 and x -4 to 4.
		 */
		public ModelBipedo() {

			field_78090_t = 64;

			field_78089_u = 64;

			piede = new ModelRenderer(this);

			piede.func_78793_a(-2.0F, 12.0F, 0.0F);

			// piede pivots at (-2, 12, 0), and its 4×12×4 box starts at (-2, 0, -2), so it spans x
			// -4 to 0 and y 12 to 24. pieIz uses the same box from pivot x 2, which gives x 0 to
			// 4, and draws from texture offset (0, 32) instead of (0, 16).
			piede.field_78804_l.add(new ModelBox(piede, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);

			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);

			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);

			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);

			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);

			// brazod's box runs from -4 to 0 off a pivot at x -4, so x -8 to -4. brazoiz runs from
			// 0 to 4 off x 4, so x 4 to 8, and each arm sits just outside the body's x -4 to 4.
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);

			brazod.field_78804_l.add(new ModelBox(brazod, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);

			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);

			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 32, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);

			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);

			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

			// The second head box is 9×9×9 at (-4.5, -9, -4.5). It encloses the 8×8×8 box by half
			// a unit on x and z and reaches one unit higher, with both bottoms at y 0.
			cabeza.field_78804_l
					.add(new ModelBox(cabeza, 28, 46, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));

		}

		@Override

		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4,

				float f5) {

			// The parts are drawn in a fixed order, each receiving the same last argument
			// unchanged.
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

		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {

			// The superclass runs first, then the arm, leg and head angles below overwrite
			// whatever it set on these parts.
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);

			// Adding π flips the cosine's sign, so the two arms swing in opposite directions. With
			// the first argument at 0, brazod gets -1 times the second argument and brazoiz gets
			// +1 times it.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;

			// The legs use the same cosine with opposite signs, so they also alternate. They use
			// the first argument unscaled, while the arms scale it by 0.6662, so legs and arms
			// cycle at different rates.
			this.piede.field_78795_f = (float) (MathHelper.func_76134_b((float) (f * 1.0f)) * 1.0f) * f1;

			this.pieIz.field_78795_f = (float) (MathHelper.func_76134_b((float) (f * 1.0f)) * -1.0f) * f1;

			this.brazoiz.field_78795_f = MathHelper.func_76134_b((float) (f * 0.6662f)) * f1;

			// Dividing by 57.295776 converts degrees to radians: a head yaw of 90 becomes about
			// 1.571.
			this.cabeza.field_78796_g = f3 / 57.295776f;

			this.cabeza.field_78795_f = f4 / 57.295776f;

		}

	}

}
