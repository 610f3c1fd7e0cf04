/*
 * Defines a water creature for a Forge mod element and wires it into the game in three stages:
 * initElements queues a deferred registry entry, init adds ocean spawning with in-water placement,
 * and the client-only preInit binds a renderer that draws the nested model with one texture. The
 * nested entity class adds four AI tasks, sets attribute base values, and fixes its drop, sounds
 * and several boolean answers. The nested model builds a body part and a separate tail part from
 * boxes, and swings only the tail from the first two animation arguments.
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
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIFollow;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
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
import pelsarel.item.ItemSkipjackTuna;

/**
 * One element object groups registration, spawning and rendering for the creature, and its three
 * overrides are called at separate loading stages, each with its own event.
 */
@ElementsOtakuWorld.ModElement.Tag
public class EntitySkipjackTunaMob extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id given to the entity builder together with the resource name
	 * pelsarel:skipjacktunamob, so it has to differ from every other entity id registered under
	 * the same mod.
	 */
	public static final int ENTITYID = 155;
	public static final int ENTITYID_RANGED = 156;

	public EntitySkipjackTunaMob(ElementsOtakuWorld instance) {
		super(instance, 494);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than a built entry, so the builder runs only when the element
		// base reads the list. Tracking range 64 and update interval 3 with velocity updates
		// control how often clients receive this mob's movement, and the two egg ints are the
		// spawn egg's colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "skipjacktunamob"), ENTITYID).name("skipjacktunamob")
				.tracker(64, 3, true).egg(-4077096, -12628382).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = {(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean"))};
		// Spawn weight 10, in groups of 1 to 5, only in the biome looked up by the name "ocean".
		// They are registered as WATER_CREATURE with an in-water placement, so the water-creature
		// spawn pass is the one that places them.
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
		EntityRegistry.addSpawn(EntityCustom.class, 10, 1, 5,
				EnumCreatureType.WATER_CREATURE, spawnBiomes);
	}

	/**
	 * SideOnly strips this method from the server, so the client renderer classes it names are
	 * never loaded there.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The registry calls this factory later with a render manager. The anonymous RenderLiving
		// it builds gets a fresh model and a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelskipjacktuna(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					// The texture path is resolved in the pelsarel domain, and its layout must
					// match the 64x64 UV map defined in Modelskipjacktuna.
					return new ResourceLocation("pelsarel:textures/skipjacktuna.png");
				}
			};
		});
	}
	/**
	 * The builder and spawner create this class through its World constructor. Each override below
	 * replaces a base-class answer with a fixed value or a fixed lookup.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World worldIn) {
			super(worldIn);
			// These arguments and the assignments below run for every instance, including mobs
			// recreated from saved data, so changing them also changes existing mobs once they are
			// loaded.
			this.func_70105_a(1f, 1.1f);
			this.field_70728_aV = 4;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// Base tasks are added first, and the four added here use priorities 1 to 4. When
			// tasks compete for the same control the lower number wins, so wandering at speed 0.8
			// ranks above panicking at speed 1.2.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new EntityAISwimming(this));
			// Arguments are speed modifier 1, stop distance 10 and search area 5, in that order.
			this.field_70714_bg.func_75776_a(3, new EntityAIFollow(this, 1, 10, 5));
			this.field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 1.2));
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
			// A one-item stack is built only to read its item back, so the count of 1 has no
			// effect. The result is whatever ItemSkipjackTuna.block holds at the moment of the
			// call, read fresh each time.
			return new ItemStack(ItemSkipjackTuna.block, (int) (1)).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by name in the registry held on SoundEvent on
			// every call, and the damage source does not change the result.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			// Constant 1f, not scaled by anything on the entity.
			return 1f;
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the base attributes exist before their values are set. Each null
			// check skips an attribute that is not registered instead of throwing, and the values
			// set are, in order, 0.0, 0.3, 10 and 0.0.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.00);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.00);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_70601_bi() {
			return true;
		}

		@Override
		public boolean func_70058_J() {
			// The answer comes from the world object, asked with a value taken from this entity
			// and the entity itself, and the base class's version is not called.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Client model made of two independent top-level parts. Each box takes the ModelBox arguments
	 * texture u and v, then corner x, y, z, then sizes along x, y, z, then inflation and the
	 * mirror flag.
	 */
	public static class Modelskipjacktuna extends ModelBase {
		private final ModelRenderer cuerpo;
		private final ModelRenderer cola;

		public Modelskipjacktuna() {
			// Both texture sizes are 64, so each box's texture offset plus its unwrapped size must
			// stay within 64 by 64 to match the texture.
			field_78090_t = 64;
			field_78089_u = 64;

			cuerpo = new ModelRenderer(this);
			// Body boxes are placed relative to this pivot at y 24, and the body is left-right
			// symmetric: the box at x -4 with width 1 covers -4 to -3, and its partner at x 3
			// covers 3 to 4.
			cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 38, 17, -4.0F, -9.0F, -6.0F, 1, 7, 10, 0.0F, false));
			// Largest box, 4 by 11 by 14 from corner (-2, -11, -8), so it spans z from -8 to 6,
			// the depth where the tail pivot sits.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -2.0F, -11.0F, -8.0F, 4, 11, 14, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 33, -3.0F, -10.0F, -7.0F, 1, 9, 12, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 24, 24, 2.0F, -10.0F, -7.0F, 1, 9, 12, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 36, 0, 3.0F, -9.0F, -6.0F, 1, 7, 10, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -2.0F, -10.0F, -9.0F, 4, 9, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 24, 25, -2.0F, -9.0F, -10.0F, 4, 7, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 22, 8, -2.0F, -8.0F, -11.0F, 4, 5, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 8, 32, -3.0F, -9.0F, -8.0F, 1, 7, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 44, 17, -3.0F, -8.0F, -9.0F, 1, 5, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 48, 0, -3.0F, -7.0F, -10.0F, 1, 3, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 48, 48, -4.0F, -7.0F, -8.0F, 1, 3, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 10, 25, -4.0F, -8.0F, -7.0F, 1, 5, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 30, 49, -4.0F, -6.0F, -9.0F, 1, 1, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 22, 0, 3.0F, -8.0F, -7.0F, 1, 5, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 45, 45, 3.0F, -7.0F, -8.0F, 1, 3, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 41, 48, 2.0F, -7.0F, -10.0F, 1, 3, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 25, 2.0F, -8.0F, -9.0F, 1, 5, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 10, 0, 2.0F, -9.0F, -8.0F, 1, 7, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 26, 49, 3.0F, -6.0F, -9.0F, 1, 1, 1, 0.0F, false));
			// Together with the next five boxes this forms the front, which reaches z -13, the
			// frontmost point of the body.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 44, 34, -1.0F, -4.0F, -12.0F, 2, 1, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 40, 7, -1.0F, -5.0F, -13.0F, 2, 1, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 38, 34, -1.0F, -8.0F, -12.0F, 2, 1, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 31, 5, -1.0F, -7.0F, -13.0F, 2, 1, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 20, 36, -2.0F, -7.0F, -12.0F, 1, 3, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 14, 36, 1.0F, -7.0F, -12.0F, 1, 3, 1, 0.0F, false));
			// Stepped ridge on top made of one-unit-wide boxes centred on x at -0.5. Each layer
			// sits one unit higher and is shorter, from length 7 at y -12 down to length 1 at y
			// -16.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 22, 0, -0.5F, -12.0F, -6.0F, 1, 1, 7, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 31, 0, -0.5F, -13.0F, -6.0F, 1, 1, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 37, 0, -0.5F, -14.0F, -5.0F, 1, 1, 3, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 6, 40, -0.5F, -15.0F, -4.0F, 1, 1, 2, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 48, 4, -0.5F, -16.0F, -3.0F, 1, 1, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 38, 24, -0.5F, -12.0F, 3.0F, 1, 1, 2, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 8, 43, -0.5F, -13.0F, 3.0F, 1, 1, 1, 0.0F, false));
			// The same stepped shape repeats below the body, from y 0 to 2, at the rear and at the
			// front.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 33, -0.5F, 1.0F, 3.0F, 1, 1, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 30, 33, -0.5F, 0.0F, 3.0F, 1, 1, 2, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 10, -0.5F, 0.0F, -6.0F, 1, 1, 3, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 24, 33, -0.5F, 1.0F, -6.0F, 1, 1, 2, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 25, 5, -0.5F, 2.0F, -6.0F, 1, 1, 1, 0.0F, false));
			// Side fins sit one unit outside the side layers, at x -5 to -4 and 4 to 5, and taper
			// from height 3 to 1 going back.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 31, 0, -5.0F, -7.0F, -4.0F, 1, 3, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 19, 41, -5.0F, -7.0F, -3.0F, 1, 2, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 10, 8, -5.0F, -7.0F, -2.0F, 1, 1, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 32, 10, 4.0F, -7.0F, -4.0F, 1, 3, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 42, 0, 4.0F, -7.0F, -3.0F, 1, 2, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 14, 25, 4.0F, -7.0F, -2.0F, 1, 1, 1, 0.0F, false));

			cola = new ModelRenderer(this);
			// Tail pivot (0, 19, 6) lies on the body's rear face at z 6, so turning the tail about
			// its pivot swings it from that joint. Its boxes step back from z 0 to 15, shrinking
			// in height from 9 to 1 before splitting into upper and lower fin steps.
			cola.func_78793_a(0.0F, 19.0F, 6.0F);
			cola.field_78804_l.add(new ModelBox(cola, 16, 25, -1.0F, -5.0F, 0.0F, 2, 9, 2, 0.0F, false));
			cola.field_78804_l.add(new ModelBox(cola, 0, 32, -1.0F, -4.0F, 2.0F, 2, 7, 2, 0.0F, false));
			cola.field_78804_l.add(new ModelBox(cola, 36, 17, -1.0F, -3.0F, 4.0F, 2, 5, 2, 0.0F, false));
			cola.field_78804_l.add(new ModelBox(cola, 8, 10, -1.0F, -2.0F, 6.0F, 2, 3, 1, 0.0F, false));
			cola.field_78804_l.add(new ModelBox(cola, 0, 25, -1.0F, -1.0F, 7.0F, 2, 1, 6, 0.0F, false));
			cola.field_78804_l.add(new ModelBox(cola, 34, 5, -0.5F, 0.0F, 9.0F, 1, 1, 4, 0.0F, false));
			cola.field_78804_l.add(new ModelBox(cola, 14, 41, -0.5F, 1.0F, 10.0F, 1, 1, 3, 0.0F, false));
			cola.field_78804_l.add(new ModelBox(cola, 0, 41, -0.5F, 2.0F, 11.0F, 1, 1, 3, 0.0F, false));
			cola.field_78804_l.add(new ModelBox(cola, 42, 23, -0.5F, 3.0F, 12.0F, 1, 1, 2, 0.0F, false));
			cola.field_78804_l.add(new ModelBox(cola, 40, 4, -0.5F, 4.0F, 13.0F, 1, 1, 2, 0.0F, false));
			cola.field_78804_l.add(new ModelBox(cola, 48, 6, -0.5F, 5.0F, 14.0F, 1, 1, 1, 0.0F, false));
			cola.field_78804_l.add(new ModelBox(cola, 14, 36, -0.5F, -2.0F, 9.0F, 1, 1, 4, 0.0F, false));
			cola.field_78804_l.add(new ModelBox(cola, 34, 45, -0.5F, -3.0F, 10.0F, 1, 1, 3, 0.0F, false));
			cola.field_78804_l.add(new ModelBox(cola, 26, 45, -0.5F, -4.0F, 11.0F, 1, 1, 3, 0.0F, false));
			cola.field_78804_l.add(new ModelBox(cola, 39, 45, -0.5F, -5.0F, 12.0F, 1, 1, 2, 0.0F, false));
			cola.field_78804_l.add(new ModelBox(cola, 31, 45, -0.5F, -6.0F, 13.0F, 1, 1, 2, 0.0F, false));
			cola.field_78804_l.add(new ModelBox(cola, 48, 8, -0.5F, -7.0F, 14.0F, 1, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Both parts render with the same scale f5 and neither is a child of the other, so the
			// angle set on the tail never moves the body.
			cuerpo.func_78785_a(f5);
			cola.func_78785_a(f5);
		}

		/**
		 * Writes the three angle fields in x, y, z order, while the animation below sets only the
		 * tail's y field directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			// Runs after super, so only the tail's y angle is overwritten, from f scaled by 0.6662
			// and multiplied by f1. The swing therefore grows linearly with f1 and is 0 whenever
			// f1 is 0, which leaves a still mob's tail straight.
			this.cola.field_78796_g = MathHelper.func_76134_b(f * 0.6662f) * f1 * 1f;
		}
	}
}
