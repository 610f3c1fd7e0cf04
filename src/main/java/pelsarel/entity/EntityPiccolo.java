/*
 * Defines a custom mob element. It registers an entity type, adds natural spawns in five biomes,
 * and on the client binds a renderer that draws a hand-built box model with a fixed texture.
 * initElements queues the entity entry, init adds the biome spawns for the same EntityCustom
 * class, and preInit binds the renderer only on the client. EntityCustom holds the mob's starting
 * equipment, AI tasks and attribute values. Modelpiccolo builds its geometry once and then updates
 * limb and head angles each frame before the parts are drawn.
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
import pelsarel.item.ItemPiccoloCosplay;
import pelsarel.item.ItemSenzu;

@ElementsOtakuWorld.ModElement.Tag
public class EntityPiccolo extends ElementsOtakuWorld.ModElement {
	/**
	 * ENTITYID is the numeric id paired with the pelsarel:piccolo registry name in initElements.
	 */
	public static final int ENTITYID = 129;
	public static final int ENTITYID_RANGED = 130;

	public EntityPiccolo(ElementsOtakuWorld instance) {
		super(instance, 543);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a supplier, so the builder runs only when that supplier is
		// called, not when the element is constructed. tracker(64, 3, true) sets a 64-block
		// tracking range, an update every 3 ticks and velocity updates. The two egg ints are the
		// spawn egg colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "piccolo"), ENTITYID).name("piccolo").tracker(64, 3, true)
				.egg(-15613939, -13235374).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up in the biome registry by its name, giving five spawn biomes in
		// total.
		Biome[] spawnBiomes = {(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mushroom_island")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mushroom_island_shore")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold"))};
		// Weight 8 with a group size of 1 to 1 means each successful spawn places a single mob. It
		// is registered under the CREATURE category even though the class extends EntityMob.
		EntityRegistry.addSpawn(EntityCustom.class, 8, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	/**
	 * Client-only, so the renderer and model classes are not touched on a dedicated server. The
	 * factory lambda builds a renderer for the render manager it is given, with a 0.5 shadow size.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelpiccolo(), 0.5f) {
				// Every instance resolves to the same texture path, so all of these mobs look
				// alike.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/piccolo.png");
				}
			};
		});
	}
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 120;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Equipment is set in the constructor, so every new instance starts with one
			// ItemSenzu.block in the main hand and a full ItemPiccoloCosplay set in the four
			// armour slots.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemSenzu.block, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemPiccoloCosplay.helmet, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemPiccoloCosplay.body, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemPiccoloCosplay.legs, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemPiccoloCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps whatever the parent class registers before these tasks are
			// added.
			super.func_184651_r();
			// Two lists are filled. field_70714_bg gets the wander, look, swim, leap, melee,
			// indoor and door behaviours, and field_70715_bh gets the target selectors. The
			// priority numbers run 1 to 21 across both lists, so no value repeats.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 0.8));
			// Makes the mob turn on whoever hurts it. false means it does not alert others, and
			// the empty array excludes no types.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[]{}));
			// Chases at 1.2 times its base speed. true keeps it pursuing a target it has lost
			// sight of.
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.2, true));
			// Twelve selectors each name one enemy type. Each passes true, true, so a target must
			// be visible and nearby before it is chosen.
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
			this.field_70714_bg.func_75776_a(19, new EntityAIMoveIndoors(this));
			// false opens a door and leaves it open, while true closes it behind the mob. Both are
			// registered, at priorities 20 and 21.
			this.field_70714_bg.func_75776_a(20, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(21, new EntityAIOpenDoor(this, true));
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
			return ((SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds are looked up by their generic registry names on every
			// call rather than cached.
			return ((SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ((SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death")));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(265);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15);
		}
	}

	public static class Modelpiccolo extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;

		public Modelpiccolo() {
			// Declares a 64 by 64 texture. The two ints after the part in each ModelBox are that
			// box's texture offset inside this sheet.
			field_78090_t = 64;
			field_78089_u = 64;
			piede = new ModelRenderer(this);
			// The legs pivot at y 12 and their 12-high boxes hang from 0 to 12 below that point,
			// so they swing about the hip.
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 36, 36, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 32, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			// The body box starts at -7 relative to its pivot at 7, so it spans y 0 to 12 in model
			// space and meets the legs at 12.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 16, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));
			brazod = new ModelRenderer(this);
			// The pivot and box offsets add up: brazod spans x -8 to -4, and brazoiz (0 to 4 from
			// pivot 4) spans 4 to 8. This places the arms just outside the body's -4 to 4 width.
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 32, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 24, 24, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			bone = new ModelRenderer(this);
			bone.func_78793_a(4.0F, -4.0F, -1.0F);
			// 0.5236 rad is about 30 degrees of yaw. bone2 uses -30 degrees, so the two
			// attachments angle out symmetrically on either side of the head.
			setRotationAngle(bone, 0.0F, 0.5236F, 0.0F);
			// As a child of cabeza, bone follows the head's rotation and is drawn only through
			// cabeza. func_78088_a renders just the six top-level parts.
			cabeza.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 20, 16, -0.5F, -1.0F, 0.0F, 1, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, -0.5F, -2.0F, 1.0F, 1, 2, 1, 0.0F, false));
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-4.0F, -4.0F, -1.0F);
			setRotationAngle(bone2, 0.0F, -0.5236F, 0.0F);
			cabeza.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 4, 4, -0.5F, -2.0F, 1.0F, 1, 2, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 4, 0, -0.5F, -1.0F, 0.0F, 1, 2, 1, 0.0F, false));
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, -7.0F, -3.0F);
			// -0.6981 rad tilts this group about 40 degrees about x, relative to the head.
			setRotationAngle(bone3, -0.6981F, 0.0F, 0.0F);
			cabeza.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 30, 17, -3.0F, 0.0F, -4.0F, 1, 1, 4, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, 2.0F, 1.0F, -4.0F, 1, 2, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 24, 16, 2.0F, 0.0F, -4.0F, 1, 1, 4, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 3, -3.0F, 1.0F, -4.0F, 1, 2, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the six parentless parts are drawn, each with the scale f5. The three bones
			// come along through cabeza.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * In this file it is called only during construction, for the three head attachments. It
		 * overwrites all three axes at once.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f1, float f2, float f3, float f4, float f5, float f6, Entity e) {
			super.func_78087_a(f1, f2, f3, f4, f5, f6, e);
			// f1 sets the swing phase and f2 its size. With f1 = 0 and f2 = 0.5, cos gives 1, so
			// brazod gets -0.5, piede 0.5 and pieIz -0.5. The right arm and right leg therefore
			// swing opposite each other, and the two legs swing opposite each other.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f1 * 1.0f) * -1.0f * f2;
			this.piede.field_78795_f = MathHelper.func_76134_b(f1 * 1.0f) * 1.0f * f2;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f1 * 1.0f) * -1.0f * f2;
			// brazoiz scales f1 by 0.6662 instead of 1, so its swing runs at a different frequency
			// and drifts relative to the other three limbs as f1 grows.
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f1 * 0.6662f) * f2;
			// head yaw and pitch come in degrees; convert to radians
			this.cabeza.field_78796_g = f4 / 57.295776f;
			this.cabeza.field_78795_f = f5 / 57.295776f;
		}
	}
}
