/*
 * Defines a custom mob and registers it with Forge through the ElementsOtakuWorld element system.
 * initElements queues an EntityEntry supplier with the entity class, id, tracking settings and
 * spawn egg, init adds natural spawns in five biomes, and the client-only preInit binds a
 * RenderLiving that draws Modelbakugoukatsuki with a fixed texture. EntityCustom, an EntityMob,
 * sets its equipment, AI tasks and attribute values. Modelbakugoukatsuki builds its boxes once in
 * the constructor, then draws and animates them each frame.
 */
package pelsarel.entity;

import java.util.function.Supplier;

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
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.item.ItemBakugouKatsukiCosplay;

@ElementsOtakuWorld.ModElement.Tag
public class EntityBakugouKatsuki extends ElementsOtakuWorld.ModElement {

	/**
	 * Passed to the builder's id(...) together with the "pelsarel:bakugoukatsuki" resource name,
	 * so this number and that name must stay unique among the mod's entities.
	 */
	public static final int ENTITYID = 82;
	public static final int ENTITYID_RANGED = 83;

	public EntityBakugouKatsuki(ElementsOtakuWorld instance) {
		super(instance, 517);
	}

	@Override
	public void initElements() {
		// The lambda defers building the EntityEntry until the supplier is called. tracker(64, 3,
		// true) gives a tracking range of 64 blocks, updates every 3 ticks and velocity updates,
		// and egg takes the spawn egg's two colours.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "bakugoukatsuki"), ENTITYID).name("bakugoukatsuki")
				.tracker(64, 3, true).egg(-13159114, -14924492).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Spawn weight 5 with a group size of exactly one (min 1, max 1) as a CREATURE-type spawn.
		// Each biome is looked up by its registry name, so only these five receive the spawn.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 1, EnumCreatureType.CREATURE,
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("desert_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa")));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// This runs on the client only. The renderer uses a 0.5 shadow size, and the anonymous
		// subclass returns the same texture location for every entity instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelbakugoukatsuki(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/bakugoukatsuki.png");
					}
				});
	}

	/**
	 * Mob logic: the constructor gives each new instance its state and gear, and the overrides
	 * below supply AI, sounds and attribute values to the parent.
	 */
	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {
			super(world);
			// The 0.6 and 1.9 passed here match the values used for a standard humanoid mob.
			func_70105_a(0.6f, 1.9f);
			field_70728_aV = 200;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();
			// The four armor slots each get a one-item stack of the matching
			// ItemBakugouKatsukiCosplay piece. This happens in the constructor, so every new
			// instance starts fully dressed.
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemBakugouKatsukiCosplay.helmet, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemBakugouKatsukiCosplay.body, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemBakugouKatsukiCosplay.legs, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemBakugouKatsukiCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// The parent's task setup runs first, then these tasks are added with the integers 1
			// to 8.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// This is the only task added to field_70715_bh rather than field_70714_bg.
			// EntityAIHurtByTarget with an empty class array picks as target whatever hurt this
			// mob, and false stops it from calling nearby allies.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Moves at 1.2 times base speed toward the target, and true keeps it chasing even when
			// the target is out of sight.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
			this.field_70714_bg.func_75776_a(6, new EntityAIMoveIndoors(this));
			// The two door tasks differ only in the boolean: false leaves opened doors open, true
			// closes them again afterwards.
			this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, true));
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
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			// The parent method runs first so whatever it sets up is in place before these values
			// are applied. Each null check skips an attribute this instance lacks, avoiding a
			// NullPointerException.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(35);
		}
	}

	/**
	 * Model built from boxes. Only the six top-level parts are drawn directly, and the six bone
	 * parts hang off cabeza.
	 */
	public static class Modelbakugoukatsuki extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone2;
		private final ModelRenderer bone4;
		private final ModelRenderer bone;
		private final ModelRenderer bone5;
		private final ModelRenderer bone3;
		private final ModelRenderer bone6;

		public Modelbakugoukatsuki() {
			field_78090_t = 128;
			field_78089_u = 128;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// ModelBox arguments: texture offset (16, 46), corner at (-2, 0, -2) relative to the
			// part's pivot, and size 4×12×4, giving a leg 12 units tall.
			piede.field_78804_l.add(new ModelBox(piede, 16, 46, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 46, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 30, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 52, 6, -4.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));
			// This 6×6×6 box sits below the 4×6×4 upper-arm box and sticks out 1 unit past it on
			// each side (x from -5 to 1 versus -4 to 0).
			brazod.field_78804_l.add(new ModelBox(brazod, 30, 12, -5.0F, 6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 24, 20, -6.0F, 9.0F, -1.0F, 1, 3, 1, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 54, 16, -2.0F, -1.0F, -3.0F, 2, 1, 6, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 27, 4, -2.0F, 0.0F, -3.0F, 2, 1, 1, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 27, 2, -2.0F, 0.0F, 2.0F, 2, 1, 1, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 48, 24, 0.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 0, 34, -1.0F, 6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 32, 25, 5.0F, 9.0F, -1.0F, 1, 3, 1, 0.0F, false));
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 50, 53, 0.0F, -1.0F, -3.0F, 2, 1, 6, 0.0F, false));
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 27, 0, 0.0F, 0.0F, -3.0F, 2, 1, 1, 0.0F, false));
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 24, 18, 0.0F, 0.0F, 2.0F, 2, 1, 1, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// A 9×9×9 box starting at -4.5 surrounds the 8×8×8 head box by half a unit on each
			// side, forming an outer layer.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(4.0F, -3.0F, 2.0F);
			// Each bone is attached to cabeza and never rendered on its own in func_78088_a, so it
			// is drawn, turned and moved only through cabeza.
			cabeza.func_78792_a(bone2);
			// The angles are in radians: 0.3491 is about 20 degrees, so this spike tilts 20° on x
			// and 20° on y. The mirrored bone4 uses -0.3491 on y.
			setRotationAngle(bone2, -0.3491F, 0.3491F, 0.0F);
			bone2.field_78804_l.add(new ModelBox(bone2, 32, 55, 0.0F, 0.0F, 0.0F, 1, 1, 6, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 22, 0.0F, -1.0F, 0.0F, 1, 1, 3, 0.0F, false));

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-4.0F, -3.0F, 2.0F);
			cabeza.func_78792_a(bone4);
			setRotationAngle(bone4, -0.3491F, -0.3491F, 0.0F);
			bone4.field_78804_l.add(new ModelBox(bone4, 54, 42, -1.0F, 0.0F, 0.0F, 1, 1, 6, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 4, -1.0F, -1.0F, 0.0F, 1, 1, 3, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(4.0F, -5.0F, 2.0F);
			cabeza.func_78792_a(bone);
			setRotationAngle(bone, 0.0F, 0.4363F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 47, 0, 0.0F, 0.0F, -1.0F, 1, 1, 5, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 41, 53, 0.0F, -1.0F, -1.0F, 1, 1, 7, 0.0F, false));

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(-5.0F, -5.0F, 2.0F);
			cabeza.func_78792_a(bone5);
			setRotationAngle(bone5, 0.0F, -0.3491F, 0.0F);
			bone5.field_78804_l.add(new ModelBox(bone5, 32, 24, 0.0F, 0.0F, -1.0F, 1, 1, 5, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 32, 46, 0.0F, -1.0F, -1.0F, 1, 1, 7, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(4.0F, -8.0F, 2.0F);
			cabeza.func_78792_a(bone3);
			setRotationAngle(bone3, 0.5236F, 0.3491F, 0.0F);
			bone3.field_78804_l.add(new ModelBox(bone3, 18, 34, 0.0F, 0.0F, 0.0F, 1, 1, 4, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 52, 34, 0.0F, -2.0F, -3.0F, 1, 1, 7, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 43, 43, 0.0F, -1.0F, -2.0F, 1, 1, 9, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 18, 0.0F, 1.0F, 0.0F, 1, 1, 3, 0.0F, false));

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-5.0F, -8.0F, 2.0F);
			cabeza.func_78792_a(bone6);
			setRotationAngle(bone6, 0.5236F, -0.2618F, 0.0F);
			bone6.field_78804_l.add(new ModelBox(bone6, 24, 20, 0.0F, 0.0F, 0.0F, 1, 1, 4, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 27, 0, 0.0F, -2.0F, -3.0F, 1, 1, 7, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 36, 0, 0.0F, -1.0F, -2.0F, 1, 1, 9, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 0, 0, 0.0F, 1.0F, 0.0F, 1, 1, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Writes the three values straight into the part's x, y and z rotation fields. It is
		 * called only during construction, before any animation.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			// The parent runs first, then the limb and head angles below overwrite it every frame
			// from the swing values f and f1.
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			// brazod uses the same expression as brazoiz with π added, so the two arms are half a
			// cycle apart. When f1 is 0 both arm angles are 0 and the arms hang still.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			// The legs use f without the 0.6662 factor, and pieIz gets the exact negative of
			// piede's value, so the legs always swing by equal and opposite amounts.
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			// Converts degrees to radians: for f3 = 90, 90 / (180/π) ≈ 1.5708. The x tilt below
			// does the same with f4.
			this.cabeza.field_78796_g = f3 / (180f / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180f / (float) Math.PI);
		}
	}

}
