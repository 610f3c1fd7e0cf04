/*
 * Defines and registers a hostile humanoid mob and its client model. initElements queues an entity
 * entry under id 127, and on the client preInit binds a renderer that draws Modelvegeta with one
 * fixed texture. EntityCustom equips the mob when it is built, fills two numbered goal lists,
 * fixes its base stats and sounds, and on death passes its block position and world to
 * ProcedureVegetaSSJDies through a string-keyed map. Modelvegeta builds box limbs and a head that
 * carries every hair piece as a child. func_78087_a sets limb and head angles from movement and
 * look values, and the render pass then draws with those angles.
 */
package pelsarel.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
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
import pelsarel.item.ItemSenzu;
import pelsarel.item.ItemVegetaCosplay;
import pelsarel.item.ItemVegetaSSJCosplay;
import pelsarel.procedure.ProcedureVegetaSSJDies;

@ElementsOtakuWorld.ModElement.Tag
public class EntityVegetaSSJ extends ElementsOtakuWorld.ModElement {
	public static final int ENTITYID = 127;
	public static final int ENTITYID_RANGED = 128;
	public EntityVegetaSSJ(ElementsOtakuWorld instance) {
		super(instance, 541);
	}

	@Override
	public void initElements() {
		// The builder runs inside a lambda, so the entry is built only when the elements list is
		// consumed, not when initElements runs. The id pairs the "pelsarel:vegetassj" resource
		// location with ENTITYID, and the two egg colours are passed as signed ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "vegetassj"), ENTITYID).name("vegetassj").tracker(64, 3, true)
				.egg(-16380798, -1592027).build());
	}

	/**
	 * Copies every biome the registry iterator yields into an array, in iteration order. An empty
	 * registry gives a zero-length array rather than null.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> itr = registry.iterator();
		ArrayList<Biome> name = new ArrayList<Biome>();
		while (itr.hasNext()) {
			name.add(itr.next());
		}
		return name.toArray(new Biome[name.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// A factory lambda is passed instead of a renderer instance, so the renderer and its model
		// are created only when the registry calls the factory with a render manager.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelvegeta(), 0.5f) {
					// Builds a new location on each call, and every instance of the mob shares
					// this single texture.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/vegetassj.png");
					}
				});
	}
	/**
	 * The mob itself. Goals, sounds, stats and the death hook are all supplied by overriding
	 * superclass methods, so the superclass decides when each one runs.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// The size, the reward value and the flags are set before any equipment, and the five
			// slots below each get a one-item stack: a senzu item in the main hand and cosplay
			// pieces in the four armour slots.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 600;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemSenzu.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemVegetaSSJCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemVegetaCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemVegetaCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemVegetaCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// Calls super first so that any goals the superclass adds stay in place and the ones
			// below are appended. In the goal system a lower number is preferred when goals
			// compete, so wandering at 1 ranks above melee at 6 and door handling at 19 to 21
			// ranks lowest.
			super.func_184651_r();
			field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 1f));
			// The second list holds targeting goals. Retaliation against whatever hurt the mob is
			// at 5, and twelve nearest-target goals for specific mod entity classes follow at 7 to
			// 18, so the earlier class wins when several are in range.
			field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Melee is registered with speed 1.5 and true as its last argument. It only acts once
			// one of the targeting goals has chosen a target.
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.5, true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityFreezer1.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityFreezer2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityFreezer3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityFreezer.EntityCustom.class, true, true));			
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntitySaibaman.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityCell1.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntityCell2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this, EntityCell.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(15, new EntityAINearestAttackableTarget(this, EntityGoldenFreezer.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(16, new EntityAINearestAttackableTarget(this, EntityFreezerSoldiers1.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(17, new EntityAINearestAttackableTarget(this, EntityFreezerSoldiers2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(18, new EntityAINearestAttackableTarget(this, EntityFreezerSoldiers3.EntityCustom.class, true, true));
			field_70714_bg.func_75776_a(19, new EntityAIMoveIndoors(this));
			field_70714_bg.func_75776_a(20, new EntityAIOpenDoor(this, false));
			field_70714_bg.func_75776_a(21, new EntityAIOpenDoor(this, true));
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
			// Each sound is looked up by name in the sound registry and cast to SoundEvent. A name
			// missing from the registry yields whatever the lookup returns for an unknown key.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The check is by reference against one specific damage source. That source is
			// rejected with false before the superclass sees it, so it never lowers health, and
			// every other source goes through the normal path.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// super runs first so the normal death handling is finished before the procedure is
			// called.
			super.func_70645_a(source);
			// The (int) casts truncate toward zero, so a position of -0.5 becomes 0 rather than
			// -1, and 12.9 becomes 12.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			World world = this.field_70170_p;
			// The procedure reads its inputs by the string keys "x", "y", "z" and "world".
			// Renaming a key here without matching it in the procedure breaks the lookup.
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			ProcedureVegetaSSJDies.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			// super registers the attributes first, and each lookup is null-checked before its
			// base value is set, because the chained call would throw on null. The base values are
			// 10, 0.3, 575 and 40 in that order.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(575);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(40);
		}
	}

	/**
	 * The model uses a 128 by 128 texture sheet. Each part gets a pivot and then boxes whose first
	 * two numbers are texture offsets, followed by the corner position, the size, an inflate
	 * amount of 0 and no mirroring.
	 */
	public static class Modelvegeta extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer cabello;
		private final ModelRenderer bone3;
		private final ModelRenderer bone8;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;

		/**
		 * All hair and spike parts are attached under cabeza instead of being rendered on their
		 * own, so they follow the head's yaw and pitch. Their setRotationAngle values are fixed
		 * radians, for example -1.5708 on bone6, which is a quarter turn about x.
		 */
		public Modelvegeta() {
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			// The legs pivot at y 12 and the arms at y 0, so the swing angles set in func_78087_a
			// rotate them about the hip and the shoulder.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 40, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 36, 37, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 25, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 32, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 24, 25, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

			cabello = new ModelRenderer(this);
			cabello.func_78793_a(0.0F, 0.0F, 0.0F);
			// cabello is attached to cabeza before its boxes are added. The order does not matter
			// for the result, because the child keeps a reference to the same renderer.
			cabeza.func_78792_a(cabello);
			cabello.field_78804_l.add(new ModelBox(cabello, 24, 0, -3.0F, -10.0F, -4.5F, 3, 1, 3, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 40, 34, -4.0F, -9.0F, -5.0F, 8, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 36, 23, -5.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 52, 37, -5.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 16, -5.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 12, 51, 4.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 0, 4.0F, -9.0F, 0.0F, 1, 6, 2, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 47, 48, 4.0F, -9.0F, -5.0F, 1, 2, 5, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 25, 4.0F, -7.0F, -2.0F, 1, 2, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 30, 50, -5.0F, -9.0F, 2.0F, 1, 8, 3, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 48, 0, -4.0F, -9.0F, 4.0F, 8, 8, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 40, 32, -5.0F, -1.0F, 4.0F, 10, 1, 1, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 0, 16, -4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F, false));
			cabello.field_78804_l.add(new ModelBox(cabello, 44, 2, -0.5F, -7.0F, -5.0F, 1, 1, 1, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-5.0F, -2.0F, 4.0F);
			// The angles are set before the part is attached and filled with boxes. They stay
			// fixed, because func_78087_a only changes the roots and cabeza.
			setRotationAngle(bone3, -1.4835F, 0.0F, 0.9599F);
			cabeza.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 50, 55, -2.0F, -0.5F, -1.5F, 3, 3, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 20, 57, -4.0F, -0.5F, -1.5F, 2, 2, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 44, 0, -5.0F, -0.5F, -1.5F, 1, 1, 1, 0.0F, false));

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-2.0F, -9.0F, 4.0F);
			setRotationAngle(bone8, -0.4363F, 0.0F, -0.0873F);
			cabeza.func_78792_a(bone8);
			bone8.field_78804_l.add(new ModelBox(bone8, 15, 44, 0.0F, -6.2F, -2.0F, 1, 1, 1, 0.0F, false));
			bone8.field_78804_l.add(new ModelBox(bone8, 0, 49, -1.2F, -3.2F, -3.0F, 3, 4, 3, 0.0F, false));
			bone8.field_78804_l.add(new ModelBox(bone8, 54, 49, -0.7F, -5.2F, -2.5F, 2, 2, 2, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -11.0F, -6.0F);
			setRotationAngle(bone, -0.1746F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 48, 9, -1.0F, -3.2F, 1.7F, 3, 4, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 52, 16, -0.5F, -5.0F, 2.2F, 2, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 43, 0.0F, -6.0F, 2.5F, 1, 1, 1, 0.0F, false));

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-3.0F, -10.0F, 0.0F);
			setRotationAngle(bone4, -0.0873F, 0.0F, -0.3491F);
			cabeza.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 24, 16, -3.0F, 0.0F, -1.0F, 4, 3, 4, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 38, 53, -2.5F, -3.0F, -0.5F, 3, 3, 3, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 48, 37, -2.0F, -5.0F, 0.0F, 2, 2, 2, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 25, 41, -1.5F, -6.0F, 0.5F, 1, 1, 1, 0.0F, false));

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -9.0F, 4.0F);
			setRotationAngle(bone5, -0.3491F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 20, 51, -1.0F, -2.0F, 0.0F, 3, 4, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 28, 41, -1.0F, -5.0F, 0.0F, 2, 3, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 24, 16, -1.0F, -7.0F, 0.0F, 1, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 36, 16, -4.0F, 5.0F, 3.0F, 3, 3, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 56, 27, -4.0F, 3.0F, 3.0F, 2, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 41, -4.0F, 2.0F, 3.0F, 1, 1, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 56, 24, 2.0F, 2.0603F, 2.6579F, 2, 2, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 20, 25, 1.0F, 4.0603F, 2.6579F, 3, 3, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 36, 26, 3.0F, 1.0603F, 2.6579F, 1, 1, 1, 0.0F, false));

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(5.0F, -5.0F, 4.0F);
			setRotationAngle(bone6, -1.5708F, 0.0F, -1.309F);
			cabeza.func_78792_a(bone6);
			bone6.field_78804_l.add(new ModelBox(bone6, 56, 20, -3.1877F, -0.7444F, 0.3857F, 2, 3, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 0, 56, -1.1877F, -0.7444F, 0.3857F, 3, 2, 1, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 32, 23, 1.8123F, -0.7444F, 0.3857F, 1, 1, 1, 0.0F, false));

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(2.0F, -9.0F, -3.0F);
			setRotationAngle(bone9, -0.2618F, 0.0F, 0.0872F);
			cabeza.func_78792_a(bone9);
			bone9.field_78804_l.add(new ModelBox(bone9, 15, 41, -1.0F, -1.0F, -1.0F, 4, 2, 1, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 28, 46, 0.0F, -3.0F, -1.0F, 3, 2, 1, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 9, 49, 1.0F, -5.0F, -1.0F, 2, 2, 1, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 4, 16, 2.0F, -6.0F, -1.0F, 1, 1, 1, 0.0F, false));

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(2.0F, -9.0F, 1.0F);
			setRotationAngle(bone10, -0.0873F, 0.0F, 0.0873F);
			cabeza.func_78792_a(bone10);
			bone10.field_78804_l.add(new ModelBox(bone10, 0, 41, -2.0F, -2.0F, -2.0F, 5, 3, 5, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 15, 44, -1.5F, -4.0F, -2.0F, 4, 2, 5, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 54, 44, -1.0F, -6.0F, -1.0F, 3, 2, 3, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 24, 4, -0.5F, -8.0F, -0.5F, 2, 2, 2, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 4, 0, 0.0F, -9.0F, 0.0F, 1, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only f5, the scale, is used, and only the six root parts are drawn. Every child of
			// cabeza is drawn through cabeza, so a new head part must be attached to cabeza or
			// added to this list to appear.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields directly and does nothing else. Angles are in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			// Angles for the root parts are overwritten on every call, so they depend only on the
			// current arguments. The hair children keep the fixed angles they were given in the
			// constructor.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// The two legs use the same cosine with opposite signs, so they swing in opposite
			// directions. With limbSwing 0 and limbSwingAmount 1, pieIz gets cos(0) × -1 = -1 and
			// piede gets +1. With limbSwingAmount 0 both are 0, so the legs hang straight when
			// still.
			this.pieIz.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 1.0f)) * -1.0F * limbSwingAmount;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 0.6662f)) * (1.0f * limbSwingAmount);
			// Adding pi puts brazod half a cycle behind brazoiz, so the arms also alternate. At
			// limbSwing 0 and limbSwingAmount 1, brazoiz gets cos(0) = 1 and brazod gets cos(pi) =
			// -1.
			this.brazod.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 0.6662f + 3.1415927f)) * 1.0f * limbSwingAmount;
			this.piede.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 1.0f)) * 1.0f * limbSwingAmount;
			// Dividing by 57.295776, which is 180 over pi, converts degrees to radians. A 90
			// degree yaw becomes about 1.5708 radians, and every child of cabeza turns with it.
			this.cabeza.field_78796_g = netHeadYaw / 57.295776f;
			this.cabeza.field_78795_f = headPitch / 57.295776f;

		}
	}
}
