/*
 * Registers a passive humanoid creature that wanders, looks around, swims, panics after being
 * hurt, moves indoors and opens doors, and has no attack or targeting tasks. The mod element
 * loader calls initElements to queue the entity entry. On the client, preInit binds a renderer
 * using ModelTeuchi and a fixed texture. EntityCustom sets size, stats and sounds. ModelTeuchi
 * builds six box parts in its constructor, then each frame sets their angles before drawing them.
 */
package pelsarel.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;

@ElementsOtakuWorld.ModElement.Tag
public class EntityTeuchi extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 305;
	public static final int ENTITYID_RANGED = 306;
	public EntityTeuchi(ElementsOtakuWorld instance) {
		super(instance, 595);
	}

	@Override
	public void initElements() {
		// The entry is queued as a supplier and built later, with a 64-block tracking range,
		// updates every 3 ticks and velocity updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "teuchi"), ENTITYID).name("teuchi").tracker(64, 3, true)
				.egg(-724764, -11377264).build());
	}

	/**
	 * Walks the registry iterator into a list and returns it as an array sized to that list, so an
	 * empty registry yields a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		java.util.Iterator<Biome> itr = in.iterator();
		java.util.ArrayList<Biome> ls = new java.util.ArrayList<>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only registration. The anonymous RenderLiving uses a new ModelTeuchi with a 0.5
		// shadow size and returns one texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new ModelTeuchi(), 0.5f) {
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("pelsarel:textures/teuchi.png");
			}
		});
	}

	/**
	 * Extends EntityCreature rather than EntityMob, and the behaviour shown comes from the task
	 * list set up below.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// All seven tasks go into the movement list field_70714_bg and none into the target
			// list, so none of them selects a target. Panic at 1.2 times speed sits at priority 4,
			// after wandering, idle looking and swimming.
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
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// A name without a namespace resolves to the minecraft namespace, so this sound and
			// the death sound below are the built-in generic ones.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		protected void func_110147_ax() {
			// An attribute only gets a base value when the lookup finds it, so a missing attribute
			// is skipped rather than dereferenced. The base values set here are 0, 0.3, 10 and 0,
			// which leaves the fourth attribute at zero.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}
	}

	public static class ModelTeuchi extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelTeuchi() {
			// The 64 by 64 sheet size is the grid that each box's two texture offset ints index
			// into.
			field_78090_t = 64;
			field_78089_u = 64;
			this.piede = new ModelRenderer(this);
			// The legs hinge at y 12 and extend 12 units down. The body pivot at 7 with a box from
			// -7 to 5 covers y 0 to 12. The arms hinge at x -4 and 4 on y 0.
			this.piede.func_78793_a(-2f, 12f, 0f);
			this.piede.field_78804_l.add(new ModelBox(this.piede, 32, 44, -2f, 0f, -2f, 4, 12, 4, 0f, false));
			this.pieIz = new ModelRenderer(this);
			this.pieIz.func_78793_a(2f, 12f, 0f);
			this.pieIz.field_78804_l.add(new ModelBox(this.pieIz, 16, 40, -2f, 0f, -2f, 4, 12, 4, 0f, false));
			this.cuerpo = new ModelRenderer(this);
			this.cuerpo.func_78793_a(0f, 7f, 0f);
			this.cuerpo.field_78804_l.add(new ModelBox(this.cuerpo, 28, 28, -4f, -7f, -2f, 8, 12, 4, 0f, false));
			// This flat 8 by 10 by 1 box sits at z -3 to -2, just in front of the main body's
			// front face at -2. It spans y 9 to 19 in model space (pivot 7 plus 2 to 12).
			this.cuerpo.field_78804_l.add(new ModelBox(this.cuerpo, 36, 0, -4f, 2f, -3f, 8, 10, 1, 0f, false));
			this.brazod = new ModelRenderer(this);
			this.brazod.func_78793_a(-4f, 0f, 0f);
			this.brazod.field_78804_l.add(new ModelBox(this.brazod, 32, 11, -4f, 0f, -2f, 4, 12, 4, 0f, false));
			this.brazoiz = new ModelRenderer(this);
			this.brazoiz.func_78793_a(4f, 0f, 0f);
			this.brazoiz.field_78804_l.add(new ModelBox(this.brazoiz, 0, 31, 0f, 0f, -2f, 4, 12, 4, 0f, false));
			this.cabeza = new ModelRenderer(this);
			this.cabeza.func_78793_a(0f, 0f, 0f);
			this.cabeza.field_78804_l.add(new ModelBox(this.cabeza, 0, 15, -4f, -8f, -4f, 8, 8, 8, 0f, false));
			// The second head box is 9 by 6 by 9, spanning y -10 to -4. It is half a unit wider
			// than the head on each side and rises 2 units above the head's top at -8.
			this.cabeza.field_78804_l.add(new ModelBox(this.cabeza, 0, 0, -4.5f, -10f, -4.5f, 9, 6, 9, 0f, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All parts share scale f5 and none is attached to another, so each part is positioned
			// only by its own pivot and angles.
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
			// Uses the same limb and head formulas as ModelBipedo, after the base call. With f1 at
			// 0 every limb angle is 0, so a standing entity keeps straight limbs. With f at pi and
			// f1 1, piede is -1 radian and pieIz 1.
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			// Dividing by 57.295776, the degrees in one radian, turns degree yaw f3 and pitch f4
			// into radians: an f4 of 45 gives about 0.785.
			this.cabeza.field_78796_g = f3 / 57.295776f;
			this.cabeza.field_78795_f = f4 / 57.295776f;
		}
	}
}
