/*
 * Defines a hostile mob, the model and renderer that draw it on the client, and the registration
 * that ties them to the mod's element loader. initElements queues a builder that registers
 * EntityCustom under the name freezer2 with id ENTITYID. On the client only, preInit binds
 * EntityCustom to a RenderLiving that draws Modelfreezer2 with a single texture. EntityCustom sets
 * its armor and AI tasks when built, and on death hands its position and world to
 * ProcedureFreezer2Dies. Modelfreezer2 builds its part tree once, then poses the limbs, head and
 * tail each frame from the values the renderer passes in.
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
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
import pelsarel.item.ItemFreezer2Cosplay;
import pelsarel.procedure.ProcedureFreezer2Dies;

/**
 * Mod element that owns this mob's registration; 547 is passed unchanged to the superclass
 * constructor.
 */
@ElementsOtakuWorld.ModElement.Tag
public class EntityFreezer2 extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id paired with the pelsarel:freezer2 name when the entry is built in initElements.
	 */
	public static final int ENTITYID = 133;
	public static final int ENTITYID_RANGED = 134;

	public EntityFreezer2(ElementsOtakuWorld instance) {
		super(instance, 547);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier lambda, so the builder runs only when the element
		// loader calls it, not during initElements. tracker(64, 3, true) gives a tracking range of
		// 64, an update interval of 3 ticks and velocity updates on; egg supplies the two
		// spawn-egg colors.
		elements.entities
				.add(() -> EntityEntryBuilder.<EntityCustom>create()
						.entity(EntityCustom.class).id(new ResourceLocation("pelsarel", "freezer2"), ENTITYID)
						.name("freezer2").tracker(64, 3, true).egg(-3386263, -1643288).build());
	}
	/**
	 * Copies every biome in the registry into an array, in iteration order. An empty registry
	 * yields a zero-length array, because toArray is given an array presized to ls.size().
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> itr = registry.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * SideOnly keeps this method to the client, so a dedicated server never registers a rendering
	 * handler.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Each call of the factory lambda builds a RenderLiving with a new Modelfreezer2 and a
		// shadow size of 0.5. The anonymous override returns the same texture location whatever
		// entity it is given.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelfreezer2(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/freezer2.png");
					}
				});
	}
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 2.5f);
			field_70728_aV = 420;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// The HEAD, CHEST and FEET slots each get a one-item stack of the matching
			// ItemFreezer2Cosplay piece; the LEGS slot is not set here.
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemFreezer2Cosplay.helmet, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemFreezer2Cosplay.body, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemFreezer2Cosplay.boots, (int) (1)));
		}

		/**
		 * super runs first, then tasks go into two lists. Wander, look, swim, leap, melee and the
		 * door tasks go to field_70714_bg; HurtByTarget and every NearestAttackableTarget go to
		 * field_70715_bh. Within each list a lower number is a higher priority, so field_70715_bh
		 * runs 5, then 7 through 20.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 0.8));
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			// The mob moves at 1.2 times its base speed while attacking; the third argument, true,
			// turns on the task's long-memory flag.
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, (double) 1.2, true));
			// Every target task here passes true for both the sight check and the nearby-only
			// flag, so each candidate must pass both tests before it is chosen.
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget<EntityPlayerMP>(this, EntityPlayerMP.class, true, true));
			// Priorities 9 to 20 target other mod mobs by their EntityCustom classes. When several
			// of these tasks could pick a target at once, the lower number wins.
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntitySonGoku.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntitySonGokuSSJ.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntitySonGokuSSJ2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntitySonGokuSSJ3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntityVegeta.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this, EntityVegetaSSJ.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(15, new EntityAINearestAttackableTarget(this, EntityPiccolo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(16, new EntityAINearestAttackableTarget(this, EntityNamekian1.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(17, new EntityAINearestAttackableTarget(this, EntityNamekian2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(18, new EntityAINearestAttackableTarget(this, EntityNamekian3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(19, new EntityAINearestAttackableTarget(this, EntitySonGokuSSJBlue.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(20, new EntityAINearestAttackableTarget(this, EntityVegetaSSJBlue.EntityCustom.class, true, true));
			this.field_70714_bg.func_75776_a(21, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(22, new EntityAIBreakDoor(this));
			// Two OpenDoor tasks are registered, one with false and one with true as the
			// close-door flag, so both behaviours exist at neighbouring priorities.
			this.field_70714_bg.func_75776_a(23, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(24, new EntityAIOpenDoor(this, true));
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

		/**
		 * The check compares by reference with the shared DamageSource.field_76379_h instance. Any
		 * other source, whatever its amount, goes to the superclass unchanged.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// immune to fall damage
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// super runs first, so the inherited death handling finishes before the procedure
			// fires. The casts below truncate toward zero: 5.9 gives 5 and -3.7 gives -3.
			super.func_70645_a(source);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			World world = this.field_70170_p;
			{
				// The procedure gets its inputs through a map keyed by the strings x, y, z and
				// world. The coordinates are boxed as Integer values, and the entity itself is not
				// added to the map.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureFreezer2Dies.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(586.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(30.0);
		}
	}
	/**
	 * Client model with ten parts. bone and bone2 are attached under cabeza, and bone3 under cola,
	 * through func_78792_a in the constructor; the other seven parts are the roots drawn in
	 * func_78088_a.
	 */
	public static class Modelfreezer2 extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer cola;
		private final ModelRenderer bone3;

		/**
		 * Each ModelBox is given its part, a texture offset, a box corner relative to the point
		 * set by func_78793_a, a size, an inflation of 0 and no mirroring. For example, piede's
		 * box starts at (-2, 0, -2) from its point (-2, 10, 0) and measures 4 by 14 by 4.
		 */
		public Modelfreezer2() {
			field_78090_t = 128;
			field_78089_u = 128;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 10.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 32, 40, -2.0F, 0.0F, -2.0F, 4, 14, 4, 0.0F, false));
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 10.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 48, 48, -2.0F, 0.0F, -2.0F, 4, 14, 4, 0.0F, false));
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 29, -4.0F, -4.0F, -2.0F, 8, 7, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 26, 11, -5.0F, -12.0F, -3.0F, 10, 8, 6, 0.0F, false));
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-5.0F, -5.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 33, -4.0F, 0.0F, -2.0F, 4, 15, 4, 0.0F, false));
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(5.0F, -5.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 16, 36, 0.0F, 0.0F, -2.0F, 4, 15, 4, 0.0F, false));
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, -5.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -9.0F, -4.0F, 8, 9, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 20, 27, -5.0F, -6.0F, -5.0F, 10, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 20, 25, -5.0F, -6.0F, 4.0F, 10, 1, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 42, 1, 4.0F, -6.0F, -4.0F, 1, 1, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 32, 0, -5.0F, -6.0F, -4.0F, 1, 1, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 32, 0, -5.0F, -5.0F, -1.0F, 1, 3, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 20, 20, 4.0F, -5.0F, -1.0F, 1, 3, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 17, -5.0F, -10.0F, -2.0F, 1, 4, 4, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 57, 6, 4.0F, -10.0F, -2.0F, 1, 4, 4, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 50, 26, 5.0F, -9.0F, -1.0F, 2, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 25, -7.0F, -9.0F, -1.0F, 2, 2, 2, 0.0F, false));
			bone = new ModelRenderer(this);
			bone.func_78793_a(-6.0F, -8.0F, 0.0F);
			// bone and bone2 are tilted by -0.3491 and 0.3491 radians around z, about 20 degrees,
			// so they mirror each other on either side of the head.
			setRotationAngle(bone, 0.0F, 0.0F, -0.3491F);
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 24, 0, -0.5F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 19, 0.5F, -6.0F, -0.5F, 1, 1, 1, 0.0F, false));
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(5.0F, -8.0F, 0.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, 0.3491F);
			cabeza.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -0.5F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 17, 0.5F, -6.0F, -0.5F, 1, 1, 1, 0.0F, false));
			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 8.0F, 1.0F);
			// cola tilts by -0.2618 radians (about 15 degrees) around x. bone3 sits 12 units along
			// z, at the end of cola's 12-deep box, and adds its own 0.5236 radians (about 30
			// degrees).
			setRotationAngle(cola, -0.2618F, 0.0F, 0.0F);
			cola.field_78804_l.add(new ModelBox(cola, 0, 17, -2.0F, -2.0F, 0.0F, 4, 4, 12, 0.0F, false));
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 12.0F);
			setRotationAngle(bone3, 0.5236F, 0.0F, 0.0F);
			cola.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 45, 33, -1.0F, -1.0F, -1.0F, 2, 2, 7, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 6, 17, -0.5F, -0.5F, 6.0F, 1, 1, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the seven root parts receive f5 here; bone, bone2 and bone3 are not passed
			// directly.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
			cola.func_78785_a(f5);
		}
		/**
		 * Writes the three angles straight into the part; it is called only from the constructor,
		 * for the fixed tilts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives about 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The tail's yaw uses the same expression as brazoiz's pitch, so it swings in step
			// with the left arm.
			this.cola.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
