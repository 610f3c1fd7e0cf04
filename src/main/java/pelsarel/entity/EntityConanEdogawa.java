/*
 * Registers a mob that wears a full set of cosplay armour, spawns only in forests and is drawn
 * with its own six-part model. The ModElement hooks split the work by phase: initElements queues
 * the entity entry with its id and name, init adds the forest spawn rule, and the client-only
 * preInit binds a renderer that pairs Modelchildren with one texture. EntityCustom holds the
 * runtime behaviour (goals, sounds and attribute values). Modelchildren builds its geometry once
 * and then poses it from the swing and look values it is handed.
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
import pelsarel.item.ItemConanEdogawaCosplay;

@ElementsOtakuWorld.ModElement.Tag
public class EntityConanEdogawa extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id paired with the pelsarel:conanedogawa name in initElements; it has to stay
	 * distinct from the other ids the mod registers, such as 101 for the seller.
	 */
	public static final int ENTITYID = 107;
	public static final int ENTITYID_RANGED = 108;

	public EntityConanEdogawa(ElementsOtakuWorld instance) {
		super(instance, 529);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so the builder runs only when the element list is
		// consumed, not here. Tracking uses range 64, an update every 3 ticks and velocity
		// updates. The egg colours are given as signed packed ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "conanedogawa"), ENTITYID).name("conanedogawa").tracker(64, 3, true).egg(-15321246, -9470316).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The array holds just the vanilla forest biome, looked up by name, so the spawn rule
		// applies nowhere else.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("forest"))};
		// Weight 2 with a group size of exactly one (min 1, max 1), in the CREATURE category, so
		// it spawns alongside passive animals rather than in the monster pool.
		EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Only runs on the client because of @SideOnly. The factory builds a RenderLiving with a
		// 0.5 shadow size and an anonymous subclass that fixes the texture.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelchildren(), 0.5f) {
                    // Ignores the entity argument and builds a new ResourceLocation on each call,
                    // so every instance shares the same skin.
                    protected ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("pelsarel:textures/conan_edogawa.png");
                    }
                });
	}
	/**
	 * EntityMob subclass built from just a World; each construction equips the same four armour
	 * pieces, one stack of one per armour slot.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.4f);
			field_70728_aV = 10;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// The armour comes from static fields of ItemConanEdogawaCosplay, so those items must
			// already be set up before any instance is constructed.
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemConanEdogawaCosplay.helmet, (int) (1)));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemConanEdogawaCosplay.body, (int) (1)));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemConanEdogawaCosplay.legs, (int) (1)));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemConanEdogawaCosplay.boots, (int) (1)));
		}
		@Override
		protected void func_184651_r() {
			// The super call runs first so the base goals stay in place and these are added on
			// top. Lower numbers come first when goals compete, so wander (1) and look-idle (2)
			// sit ahead of melee attack (5).
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// This is the only goal added to the second task list, field_70715_bh; the false
			// argument means it does not call nearby allies for help.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false));
			// Speed factor 1.2; true turns on the vanilla goal's long-memory mode.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
			this.field_70714_bg.func_75776_a(6, new EntityAIMoveIndoors(this));
			// Two door goals, with the close flag false here and true on the next line.
			this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, true));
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
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")));
		}
		/**
		 * Hurt and death share the single pelsarel:conanedogawa sound, looked up in the registry
		 * again on every call.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:conanedogawa")));
		}
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pelsarel:conanedogawa")));
		}
		protected float func_70599_aP() {
			return 1.0f;
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	/**
	 * All boxes are created once in the constructor; afterwards only the parts' angles change.
	 */
	public static class Modelchildren extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;
        public Modelchildren() {
			// Both texture dimensions are 64, and every UV offset below must fit inside them. For
			// example, the outer head box at 0,0 with size 9 unwraps to 2×(9+9)=36 by 9+9=18
			// texels.
			field_78090_t = 64;
			field_78089_u = 64;
			piede = new ModelRenderer(this);
			// A pivot at y 15 plus a 9-tall box starting at 0 reaches y 24. The left leg below
			// uses the same height, mirrored to x +2.
			piede.func_78793_a(-2.0F, 15.0F, 0.0F);
			piede.field_78804_l.add(new ModelBox(piede, 16, 39, -2.0F, 0.0F, -2.0F, 4, 9, 4, 0.0F, false));
			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 15.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 36, 0, -2.0F, 0.0F, -2.0F, 4, 9, 4, 0.0F, false));
			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 9.0F, 0.0F);
			// The body box spans y -3 to 6 around its pivot at 9, i.e. y 6 to 15, so it meets the
			// leg tops at 15 and the head pivot at 6.
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 30, -4.0F, -3.0F, -2.0F, 8, 9, 4, 0.0F, false));
			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 6.0F, 0.0F);
			// The right arm box runs from x -4 to 0 off a pivot at -4, placing it at x -8 to -4,
			// just outside the 8-wide body. The left arm mirrors this with a box from 0 to 4 off x
			// +4.
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 9, 4, 0.0F, false));
			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 6.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 9, 4, 0.0F, false));
			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 6.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// A second head box, half a unit larger on every side, encloses the first. It reads
			// the texture from 0,0 while the inner head uses 0,18.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws each part at the given scale f5 without setting any angles, so the pose comes
			// from whatever func_78087_a last wrote.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}
		/**
		 * Writes the three angles onto one part in x, y, z order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			// The base version runs first, so the angles assigned after it replace anything it set
			// on these parts.
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// f sets the phase and f1 scales the swing, so f1 = 0 leaves all four limbs at angle
			// 0. Arms use frequency 0.6662 and legs 1, and the +π term and the -1 put each pair in
			// opposite phase. With f=0 and f1=1, the right arm gets cos(π)=-1, the left arm 1, the
			// right leg 1 and the left leg -1.
			this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			// Dividing by 180/π turns degrees into radians, so 90 becomes about 1.5708. f3 drives
			// the head's y-axis field and f4 its x-axis field.
			this.cabeza.field_78796_g = f3 / (180f / (float) Math.PI);
			this.cabeza.field_78795_f = f4 / (180f / (float) Math.PI);
		}
	}
}
