/*
 * Supplies an entity entry for EntityCustom under id 252 with a spawn egg and, on the client,
 * binds that class to a renderer that draws ModelChopper with one fixed texture. EntityCustom is
 * an EntityMob subclass: its constructor and func_110147_ax set fixed values, func_184651_r fills
 * two task lists with wandering, melee, targeting, avoidance and door tasks, and func_70645_a
 * passes the death position and world to ProcedureChopperDies. ModelChopper builds all its boxes
 * once in its constructor; func_78087_a rewrites limb and head angles from its float inputs, and
 * func_78088_a draws the six top-level parts.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.monster.EntityMob;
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
import pelsarel.procedure.ProcedureChopperDies;

@ElementsOtakuWorld.ModElement.Tag
public class EntityChopper extends ElementsOtakuWorld.ModElement {
	/**
	 * Passed to the entry builder in initElements together with the "pelsarel:chopper" resource
	 * name.
	 */
	public static final int ENTITYID = 252;
	public static final int ENTITYID_RANGED = 253;

	public EntityChopper(ElementsOtakuWorld instance) {
		super(instance, 624);
	}

	@Override
	public void initElements() {
		// The builder runs inside a supplier lambda, so the entry is created only when whatever
		// consumes elements.entities calls it, not when initElements runs.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "chopper"), ENTITYID).name("chopper").tracker(64, 3, true)
				.egg(-2314650, -12531989).build());
	}

	/**
	 * Copies every biome the registry iterator yields into a new array in iteration order; an
	 * empty registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> itr = registry.iterator();
		ArrayList<Biome> list = new ArrayList<>();
		while (itr.hasNext())
			list.add(itr.next());
		return list.toArray(new Biome[list.size()]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// The factory builds a new renderer with its own ModelChopper each time it is called; 0.5f
		// is the shadow size that RenderLiving takes.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelChopper(), 0.5f) {
				// Returns a new ResourceLocation for the same texture path on every call.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/chopper.png");
				}
			};
		});
	}

	/**
	 * Each part is created, given a three-float origin through func_78793_a, and has ModelBox
	 * entries appended to field_78804_l. Each ModelBox takes texture offsets u and v, a corner x,
	 * y, z relative to that origin, integer sizes, an inflation of zero and no mirroring.
	 */
	public static class ModelChopper extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;

		public ModelChopper() {
			// Both texture dimensions are 32, the scale the u and v offsets below are read
			// against.
			field_78090_t = 32;
			field_78089_u = 32;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-1.0F, 20.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 20, 10, -1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(1.0F, 20.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 18, 0, -1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 17.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 18, 18, -2.0F, -2.0F, -1.0F, 4, 5, 2, 0.0F, false));
			// A second 4x5x2 box starts at z 1, directly behind the first one at z -1, doubling
			// the body's depth to 4.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 16, 25, -2.0F, -2.0F, 1.0F, 4, 5, 2, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-2.0F, 15.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 8, 20, -2.0F, 0.0F, -1.0F, 2, 5, 2, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(2.0F, 15.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 0, 20, 0.0F, 0.0F, -1.0F, 2, 5, 2, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 15.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 10, -2.5F, -5.0F, -2.0F, 5, 5, 5, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -3.0F, -7.0F, -2.5F, 6, 4, 6, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 20, 16, -2.0F, -4.0F, -3.0F, 4, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 27, -3.0F, -3.0F, -3.0F, 1, 3, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 26, 2, 2.0F, -3.0F, -3.0F, 1, 3, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 14, 20, -4.0F, -5.0F, -2.0F, 1, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 6, 20, 3.0F, -5.0F, -2.0F, 1, 1, 1, 0.0F, false));

			// bone2 and bone are mirror images: origins at x 3 and -3, tilts of -0.5236 and 0.5236
			// radians (about 30 degrees each way), and box x ranges of 0 to 8 and -8 to 0.
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(3.0F, -4.0F, 0.0F);
			// Attached to cabeza rather than drawn on its own; func_78088_a never renders bone2 or
			// bone directly, so they appear only through cabeza and inherit its head turns.
			cabeza.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.5236F);
			bone2.field_78804_l.add(new ModelBox(bone2, 24, 6, 0.0F, -1.0F, 0.0F, 3, 1, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 3.0F, -3.0F, 0.0F, 1, 4, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 15, 10, 4.0F, -3.0F, 0.0F, 2, 1, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 24, 0, 4.0F, 0.0F, 0.0F, 3, 1, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 15, 12, 7.0F, -1.0F, 0.0F, 1, 2, 1, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(-3.0F, -4.0F, 0.0F);
			cabeza.func_78792_a(bone);
			setRotationAngle(bone, 0.0F, 0.0F, 0.5236F);
			bone.field_78804_l.add(new ModelBox(bone, 8, 27, -3.0F, -1.0F, 0.0F, 3, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 10, -4.0F, -3.0F, 0.0F, 1, 4, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 26, 25, -6.0F, -3.0F, 0.0F, 2, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 8, -7.0F, 0.0F, 0.0F, 3, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 27, -8.0F, -1.0F, 0.0F, 1, 2, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part receives the same f5 scale; the other arguments are ignored here.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Overwrites all three angle fields at once, so any earlier angle on the part is lost;
		 * values are in radians, as the degree conversion in func_78087_a shows.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entityIn) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entityIn);
			// brazod reads the function at f*0.6662+π and brazoiz at f*0.6662, both scaled by f1,
			// so the arms are driven half a cycle apart; with f1 of 0 every limb angle becomes 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The legs use f without the 0.6662 factor, and pieIz gets exactly the negation of
			// piede. Example: f = 0, f1 = 1 gives piede 1 and pieIz -1.
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 180/π converts degrees to radians; f3 of 90 gives about 1.5708.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Sets the two float dimensions 0.6 and 1.8, then stores 120 in field_70728_aV;
			// func_110163_bv is the last step of construction.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 120;
			field_70178_ae = false;
			func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// Tasks that pick targets (EntityAIHurtByTarget, EntityAINearestAttackableTarget) go
			// into field_70715_bh; movement and action tasks go into field_70714_bg. Priorities 1
			// to 15 are each used once across both lists; the library treats lower numbers as
			// higher priority when tasks conflict.
			super.func_184651_r();

			this.field_70714_bg.func_75776_a(1, new EntityAIWanderAvoidWater(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			// The empty class array passes no extra classes to the hurt-by-target task.
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[] {}));
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.2, true));
			// Six entries, at priorities 5 to 10, each target one other entity type; the true,
			// true flags apply the same check settings to all of them.
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityMarine.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityMarine2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityMarine3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityChessSoldiers.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityChessSoldiers2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityChessSoldiers3.EntityCustom.class, true, true));
			// Both avoidance tasks use a 10-block distance with speeds 1 and 1.5.
			this.field_70714_bg.func_75776_a(11, new EntityAIAvoidEntity(this, EntitySmoker.EntityCustom.class, (float) 10, 1, 1.5));
			this.field_70714_bg.func_75776_a(12, new EntityAIAvoidEntity(this, EntityCharlotteKatakuri.EntityCustom.class, (float) 10, 1, 1.5));
			this.field_70714_bg.func_75776_a(13, new EntityAIMoveIndoors(this));
			// Two door tasks are added, one built with true and one with false.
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
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The registry lookup returns an untyped object, hence the cast; a name the registry
			// lacks yields whatever the registry's lookup returns for a missing key.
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
		public void func_70645_a(DamageSource source) {
			// The superclass handling runs first; the procedure then receives the position.
			super.func_70645_a(source);
			// The (int) cast truncates toward zero, so an x of -0.7 becomes 0 rather than -1.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			World world = this.field_70170_p;
			{
				// The procedure reads its inputs by key, so "x", "y", "z" and "world" must match
				// the names it looks up; the coordinates are stored as boxed Integers.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureChopperDies.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// The superclass call runs first so the attributes it registers exist before their
			// base values are set below.
			super.func_110147_ax();
			// Each attribute is null-checked before being set, so one that was never registered is
			// skipped instead of throwing. The four base values set are 0, 0.3, 150 and 15.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(((double) 0));
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((0.3D));
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15.0D);
		}

	}

}
