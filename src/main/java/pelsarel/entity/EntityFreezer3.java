/*
 * Registers a hostile mob with the mod's element system, supplies its client renderer and body
 * model, and defines how the mob behaves. initElements queues an entity entry under ENTITYID, and
 * on the client preInit binds EntityCustom to a RenderLiving that draws Modelfreezer3 with a fixed
 * texture. EntityCustom sets its equipment in its constructor. It sets its AI goals and attribute
 * base values in overrides of parent hooks, and after the parent death handling it hands its
 * truncated position and world to ProcedureFreezer3Dies. Modelfreezer3 builds its box hierarchy
 * once in its constructor and recomputes limb, head and tail angles from the animation arguments
 * in func_78087_a.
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
import pelsarel.item.ItemFreezer3Cosplay;
import pelsarel.procedure.ProcedureFreezer3Dies;

@ElementsOtakuWorld.ModElement.Tag
public class EntityFreezer3 extends ElementsOtakuWorld.ModElement {
	/**
	 * Network id paired with the freezer3 resource location in initElements; Forge needs each
	 * entity registered by the mod to have its own id.
	 */
	public static final int ENTITYID = 135;
	public static final int ENTITYID_RANGED = 136;
	public EntityFreezer3(ElementsOtakuWorld instance) {
		super(instance, 548);
	}

	@Override
	public void initElements() {
		// The entry is supplied as a lambda, so the builder is not run here. tracker(64, 3, true)
		// sets the tracking range, the update interval and whether velocity updates are sent, and
		// egg takes the two spawn-egg colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "freezer3"), ENTITYID).name("freezer3").tracker(64, 3, true)
				.egg(-2827562, -3646867).build());
	}

	/**
	 * Copies every biome from the registry iterator into a list, then into an array sized to that
	 * list, so an empty registry yields a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> itr = registry.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * The method exists only on the client side, because renderer classes are not available on a
	 * dedicated server.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory receives the render manager and builds a fresh anonymous RenderLiving
		// wrapping a new Modelfreezer3, with a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelfreezer3(), 0.5f) {
				// Returns the same texture for every entity, whatever its state.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/freezer3.png");
				}
			};
		});
	}
	public static class EntityCustom extends EntityMob {
		/**
		 * Applies fixed numeric and boolean settings, then puts one item from ItemFreezer3Cosplay
		 * into each of the head, chest and feet slots, so every new instance starts out wearing
		 * them.
		 */
		public EntityCustom(World world) {
			super(world);
func_70105_a(0.6f, 2.5f);
			field_70728_aV = 1000;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemFreezer3Cosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemFreezer3Cosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemFreezer3Cosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 0.8f));
			// Passing false and an empty class array makes whatever damaged this mob its target,
			// without calling nearby allies to help.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Moves at 1.2 times speed while attacking; the true flag keeps it chasing a target
			// even after losing sight of it.
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.2D, true));
			// Each nearest-target task covers one class; the two true flags require the target to
			// be visible and close by.
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			// EntityPlayerMP is a subclass of EntityPlayer, so this task matches players that
			// priority 7 already covers.
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, true));
			// Priorities 9 through 20 add other mod entities as targets, one class per task, and
			// each class gets its own priority.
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
			// These door and indoor goals have the lowest preference; the two EntityAIOpenDoor
			// tasks differ only in their boolean argument.
			this.field_70714_bg.func_75776_a(21, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(22, new EntityAIBreakDoor(this));
			this.field_70714_bg.func_75776_a(23, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(24, new EntityAIOpenDoor(this, true));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u(){
return null;
}

public net.minecraft.util.SoundEvent func_184639_G(){
return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
}

public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource damagesource) {
			// The hurt and death sounds are looked up by name in the shared SoundEvent registry on
			// every call.
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0f;
		}

		/**
		 * Rejects only the DamageSource.field_76379_h instance, compared by reference, and returns
		 * false before the parent sees it; every other source and amount goes to the parent
		 * unchanged.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The parent death handling runs first. The position is then truncated with int casts,
			// which round toward zero, so x = -3.7 becomes -3 rather than the floor value -4.
			super.func_70645_a(source);
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			Entity entity = this;
			{
				// The procedure gets its inputs only through this string-keyed map, under the four
				// keys x, y, z and world.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureFreezer3Dies.executeProcedure($_dependencies);
			}
		}
		/**
		 * Runs the parent attribute setup first, then sets the base value of each of four
		 * attributes only when its lookup is non-null: 10, 0.2, 725 and 40, in that order.
		 */
		protected void func_110147_ax(){
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(725);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(40);
		}
	}

	public static class Modelfreezer3 extends ModelBase {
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
		 * Sets a 128 by 128 texture size. Each part gets a rotation point from func_78793_a and
		 * boxes whose arguments are the texture offsets, three corner offsets, three sizes, a zero
		 * inflation and no mirroring.
		 */
		public Modelfreezer3() {
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 10.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 21, 29, -2.0F, 0.0F, -2.0F, 4, 14, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 10.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 24, 54, -2.0F, 0.0F, -2.0F, 4, 14, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 51, -4.0F, -4.0F, -2.0F, 8, 7, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 42, 29, -5.0F, -12.0F, -3.0F, 10, 8, 6, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 39, 0, -4.0F, -11.0F, 3.0F, 2, 2, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, 2.5F, -10.5F, 7.0F, 1, 1, 1, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 39, 0, 2.0F, -11.0F, 3.0F, 2, 2, 4, 0.0F, false));
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 0, -3.5F, -10.5F, 7.0F, 1, 1, 1, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-5.0F, -5.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 0, -4.0F, 0.0F, -2.0F, 4, 15, 4, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 66, -7.0F, -1.0F, -3.0F, 7, 1, 6, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(5.0F, -5.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 0, 29, 0.0F, 0.0F, -2.0F, 4, 15, 4, 0.0F, false));
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 42, 43, 0.0F, -1.0F, -3.0F, 7, 1, 6, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, -5.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -5.0F, -10.0F, -5.0F, 10, 10, 19, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 39, 16, -6.0F, -7.0F, -6.0F, 12, 2, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 36, 54, -6.0F, -8.0F, 14.0F, 12, 3, 1, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 21, 32, 5.0F, -8.0F, -5.0F, 1, 3, 19, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 29, -6.0F, -8.0F, -5.0F, 1, 3, 19, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 59, 6, -6.0F, -5.0F, -1.0F, 1, 3, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 59, 0, 5.0F, -5.0F, -1.0F, 1, 3, 3, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 48, 58, 6.0F, -8.0F, -4.0F, 2, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 39, 6, -9.0F, -8.0F, 2.0F, 3, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 39, 6, 6.0F, -8.0F, 2.0F, 3, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 48, 58, -8.0F, -8.0F, -4.0F, 2, 2, 2, 0.0F, false));

			// bone and bone2 are added as children of cabeza, so they follow the head's rotation;
			// their tilts of -0.3491 and 0.3491 rad are about 20 degrees each.
			bone = new ModelRenderer(this);
			bone.func_78793_a(-9.0F, -8.0F, 0.0F);
			setRotationAngle(bone, 0.0F, 0.0F, -0.3491F);
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 58, 19, 0.0F, -5.0F, 2.0F, 2, 6, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 29, 0.5F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(8.0F, -8.0F, 0.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, 0.3491F);
			cabeza.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 40, 58, -1.0F, -5.0F, 2.0F, 2, 6, 2, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 2, -0.5F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false));

			// cola leans back -0.2618 rad, about 15 degrees, around its x axis. bone3 is its
			// child, placed at z 12 where the 12-long tail box ends, and tips a further 0.5236
			// rad, about 30 degrees.
			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 8.0F, 1.0F);
			setRotationAngle(cola, -0.2618F, 0.0F, 0.0F);
			cola.field_78804_l.add(new ModelBox(cola, 39, 0, -2.0F, -2.0F, 0.0F, 4, 4, 12, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 12.0F);
			setRotationAngle(bone3, 0.5236F, 0.0F, 0.0F);
			cola.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 55, 55, -1.0F, -1.0F, -1.0F, 2, 2, 7, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 12, 0, -0.5F, -0.5F, 6.0F, 1, 1, 2, 0.0F, false));
		}

		/**
		 * Only the seven top-level parts are drawn here; bone, bone2 and bone3 render through
		 * cabeza and cola, which carry their offsets and rotations.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
			cola.func_78785_a(f5);
		}

		/**
		 * Writes the three angles, in radians, directly onto the part, replacing any earlier
		 * rotation.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// The arms swing on cosine waves scaled by f1, with the right arm shifted by PI so it
			// moves opposite the left. For example, with f = 0 and f1 = 1, brazod gets cos(PI) =
			// -1 and brazoiz gets cos(0) = 1; when f1 is 0, every limb angle is 0.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The legs use frequency 1.0 instead of the arms' 0.6662, and pieIz negates the same
			// cosine, so the two legs always mirror each other.
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b((f * 1.0F)) * -1.0f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Converts degrees to radians: f3 = 90 gives 90 / 57.2958, about 1.571 rad of yaw; f4
			// sets the head's pitch the same way.
			this.cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180F / (float) Math.PI);
			// The tail's yaw follows the same cosine as brazoiz, so it sways in step with the left
			// arm.
			this.cola.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
