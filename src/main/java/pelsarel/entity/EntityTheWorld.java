/*
 * Registers a hostile mob entity under "pelsarel:theworld" and defines its behaviour, its boss bar
 * and its box model. initElements queues a supplier that builds the entity entry for EntityCustom.
 * On the client, preInit binds a living renderer that draws Modelthe_world with one fixed texture.
 * EntityCustom sets its armor and stats, registers its AI tasks, and calls
 * ProcedureDioBrandoTickUpdate from a tick hook with a map of itself, its truncated coordinates
 * and its world. Its BossInfoServer follows the players reported through two callbacks and is
 * refreshed after every func_70071_h_ call.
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
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemDioBrandoCosplay;
import pelsarel.procedure.ProcedureDioBrandoTickUpdate;

@ElementsOtakuWorld.ModElement.Tag
public class EntityTheWorld extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id paired with the resource location "pelsarel:theworld" when initElements builds
	 * the entity entry.
	 */
	public static final int ENTITYID = 232;
	public static final int ENTITYID_RANGED = 233;

	/**
	 * Hands the shared ElementsOtakuWorld instance and a fixed integer to the ModElement base
	 * constructor.
	 */
	public EntityTheWorld(ElementsOtakuWorld instance) {
		super(instance, 574);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so the builder runs only when the elements list is
		// consumed. It ties EntityCustom to the id and name "theworld", sets tracking range 64
		// with update interval 3 and velocity updates on, and passes two spawn-egg colour ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "theworld"), ENTITYID).name("theworld").tracker(64, 3, true)
				.egg(-3231214, -6509449).build());
	}

	/**
	 * Copies every biome the registry iterator yields into an array, in iteration order; an empty
	 * registry gives an empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Renders on the client only; the texture path must match a resource in the pelsarel
		// assets.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelthe_world(), 0.5f) {
					// The entity argument is ignored, so every EntityCustom draws with this one
					// texture; 0.5f above is the renderer's shadow size.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/the_world.png");
					}
				});
	}

	/**
	 * Hostile mob whose constructor sets fixed flags, size and armor, so every instance starts the
	 * same. AI, attributes, sounds and the boss bar come from the overrides below.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 1550;
			field_70178_ae = (false);
			func_94061_f(false);
			func_110163_bv();
			// The four ItemDioBrandoCosplay fields are read when each instance is constructed, so
			// they must already be set before the first EntityCustom is made. Each slot gets a
			// stack of one item.
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemDioBrandoCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemDioBrandoCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemDioBrandoCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemDioBrandoCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// The super call comes first, so anything the base class registers stays and the tasks
			// below are added after it.
			super.func_184651_r();
			// Movement, look, swim, attack and door tasks go on field_70714_bg, and target
			// selection goes on field_70715_bh. Across both lists the integers run 1 to 18 with no
			// repeats.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.2, true));
			// Retaliation is listed ahead of every target-class task on the same list.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Each of these tasks picks the nearest entity of one class: seven entity classes from
			// this package, then players. The two true flags turn on the sight check and the
			// nearby-only check.
			this.field_70715_bh.func_75776_a(6,
					new EntityAINearestAttackableTarget(this, EntityJonathanJoestar.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7,
					new EntityAINearestAttackableTarget(this, EntityJosephJoestar.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this,
					EntityJosephHermitPurple.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9,
					new EntityAINearestAttackableTarget(this, EntityJotaroKujo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10,
					new EntityAINearestAttackableTarget(this, EntityStarPlatinum.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11,
					new EntityAINearestAttackableTarget(this, EntityJosukeHigashikata.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12,
					new EntityAINearestAttackableTarget(this, EntityCrazyDiamond.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			// EntityPlayerMP extends EntityPlayer, so every entity this task can pick is also a
			// candidate for the task just above.
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, true));
			this.field_70714_bg.func_75776_a(15, new EntityAIMoveIndoors(this));
			// EntityAIOpenDoor is added twice, once set to close the door behind it (true) and
			// once set to leave it open (false).
			this.field_70714_bg.func_75776_a(16, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(17, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(18, new EntityAIBreakDoor(this));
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
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("")));
		}

		/**
		 * The hurt and death sounds are looked up by name in the SoundEvent registry on every call
		 * instead of being cached; the cast is needed because the registry lookup is untyped.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("entity.generic.hurt")));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("entity.generic.death")));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_70030_z() {
			// The base logic runs before the procedure, so the procedure sees this tick's updated
			// position and state.
			super.func_70030_z();
			// The (int) cast truncates toward zero, so a position of -3.7 gives -3 rather than -4.
			// Negative coordinates therefore land one block off from flooring.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			// The map is a raw HashMap with literal string keys, and x, y and z are stored as
			// boxed Integers. Any key renamed here changes what ProcedureDioBrandoTickUpdate is
			// handed.
			HashMap $_dependencies = new HashMap();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			ProcedureDioBrandoTickUpdate.executeProcedure($_dependencies);
		}

		protected void func_110147_ax() {
			// Each base value is set only when the attribute instance is present, so an attribute
			// the base class did not register is skipped rather than dereferenced.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1020);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(185);
		}

		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * This field initializer runs after the EntityMob constructor and before the body of the
		 * EntityCustom constructor, so the name passed in is read at that point. It has one bar
		 * per entity, red with six notches.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.RED,
				BossInfo.Overlay.NOTCHED_6);

		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			// Pairs with the removal below: players come and go from bossInfo only through these
			// two callbacks, after the base handling.
			this.bossInfo.func_186760_a(player);
		}

		public void func_184203_c(EntityPlayerMP player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		public void func_70071_h_() {
			super.func_70071_h_();
			// After each base tick the bar gets the quotient of the two getters. For example, 510
			// over 1020 gives 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Box model built once in its constructor. Only six root parts are drawn directly; bone, bone2
	 * and bone3 are attached to cuerpo and are drawn through it.
	 */
	public static class Modelthe_world extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer bone3;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelthe_world() {
			// Both 128 values are set before any part is created, ahead of every ModelRenderer
			// built below.
			field_78090_t = 128;
			field_78089_u = 128;
			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 8.0F);
			// Each ModelBox takes texture offsets, a corner relative to its part, integer sizes,
			// zero inflation and no mirroring. This one spans x -2 to 2, y 0 to 12 and z -2 to 2.
			piede.field_78804_l.add(new ModelBox(piede, 62, 37, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 8.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 32, 61, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 36, 0, -4.0F, -7.0F, 6.0F, 8, 12, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 34, -4.0F, -12.0F, -11.0F, 8, 12, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 24, 26, -4.0F, -20.0F, -13.0F, 8, 8, 8, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 65, 65, -5.0F, -16.0F, -12.0F, 1, 1, 9, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 7, 57, 4.0F, -16.0F, -12.0F, 1, 1, 9, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 29, 16, -4.0F, -22.0F, -12.0F, 8, 2, 7, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 24, 42, -4.0F, -24.0F, -10.0F, 8, 2, 5, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 52, 16, -4.0F, -25.0F, -8.0F, 8, 1, 3, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 62, 53, -4.0F, -16.0F, -4.0F, 8, 1, 1, 0.0F, false));
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, -9.0F);
			// The angles set through setRotationAngle are in radians, so 0.1745 is about 10
			// degrees. bone2 and bone below tilt by the same amount about z, in opposite
			// directions.
			setRotationAngle(bone3, 0.1745F, 0.0F, 0.0F);
			// Attaching to cuerpo makes bone3 follow cuerpo's transforms, so it must not also be
			// rendered in func_78088_a or it would be drawn twice.
			cuerpo.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 60, 0, 0.0F, -0.5F, -2.0F, 4, 12, 4, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 58, 58, -4.0F, -0.5F, -2.0F, 4, 12, 4, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 18, 4.0F, -1.0F, -2.0F, 1, 3, 3, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, -5.0F, -1.0F, -2.0F, 1, 3, 3, 0.0F, false));
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(4.0F, -12.0F, -9.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.1745F);
			cuerpo.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 56, 21, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 14, 67, 0.0F, -1.0F, -3.0F, 2, 1, 5, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 24, 18, 0.0F, 0.0F, -3.0F, 2, 4, 1, 0.0F, false));
			bone = new ModelRenderer(this);
			bone.func_78793_a(-5.0F, -12.0F, -9.0F);
			setRotationAngle(bone, 0.0F, 0.0F, 0.1745F);
			cuerpo.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 0, 50, -3.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 67, -1.0F, -1.0F, -3.0F, 2, 1, 5, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 27, 0, -1.0F, 0.0F, -3.0F, 2, 4, 1, 0.0F, false));
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 8.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 20, 49, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 8.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 46, 46, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 8.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			// The order of these six calls has no dependency between them. The limb and head
			// arguments are not read here, because angles are set beforehand in func_78087_a.
			piede.func_78785_a(scale);
			pieIz.func_78785_a(scale);
			cuerpo.func_78785_a(scale);
			brazod.func_78785_a(scale);
			brazoiz.func_78785_a(scale);
			cabeza.func_78785_a(scale);
		}

		/**
		 * Writes the three angle fields directly; the constructor uses it only for the child
		 * bones.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// Adding π offsets brazod by half a cycle from brazoiz, which uses the same rate of
			// 0.6662, so the arms swing opposite each other.
			this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// piede and pieIz take the same value with opposite signs, so the legs always mirror
			// each other, at rate 1.0 rather than the arms' 0.6662.
			this.piede.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// 57.295776 is 180/π, converting degrees to radians; a yaw of 90 gives about 1.5708.
			this.cabeza.field_78796_g = netHeadYaw / 57.295776F;
			this.cabeza.field_78795_f = headPitch / 57.295776F;
		}
	}
}
