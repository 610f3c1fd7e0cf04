/*
 * Registers a passive humanoid mob under the name "bulma" with the mod's element system.
 * initElements queues a lazily built entity entry, init adds natural spawns in four temperate
 * biomes, and preInit binds a living-entity renderer on the client only. EntityCustom extends
 * EntityCreature rather than EntityMob and has no targeting tasks; its constructor equips a held
 * item and three cosplay armour pieces. Modelbulma builds seven box parts, one nested under the
 * body, and animates arms, legs and head from the rotation method's arguments.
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
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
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
import pelsarel.item.ItemBulmaCosplay;
import pelsarel.item.ItemRecoveryDrinks;

@ElementsOtakuWorld.ModElement.Tag
public class EntityBulma extends ElementsOtakuWorld.ModElement {
	/**
	 * Numeric id paired with "pelsarel:bulma" in initElements; it must not collide with any other
	 * entity id the mod registers.
	 */
	public static final int ENTITYID = 139;
	public static final int ENTITYID_RANGED = 140;
	public EntityBulma(ElementsOtakuWorld instance) {
		super(instance, 544);
	}

	@Override
	public void initElements() {
		// Built lazily: the lambda is only queued here and runs when elements.entities is
		// consumed. The tracker values give range 64, update interval 3 and velocity updates; the
		// egg values are the spawn egg colors.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "bulma"), ENTITYID).name("bulma").tracker(64, 3, true)
				.egg(-12213623, -2018232).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each name is resolved through the biome registry and cast to Biome; the four results are
		// the full spawn list.
		Biome[] spawnBiomes = {(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")), (Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_plains"))};
		// Weight 9 in the CREATURE category, with groups of exactly one mob per spawn.
		EntityRegistry.addSpawn(EntityCustom.class, 9, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	/**
	 * Client-only; a dedicated server skips renderer registration entirely.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// One Modelbulma instance is shared by every rendered EntityCustom, with shadow size 0.5
		// and a single fixed texture path.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving<EntityCustom>(renderManager, new EntityBulma.Modelbulma(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/bulma.png");
					}
				});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World worldIn) {
			super(worldIn);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// A stack of one ItemRecoveryDrinks.block goes in MAINHAND and the three cosplay
			// pieces in HEAD, CHEST and FEET; the LEGS slot is left empty.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemRecoveryDrinks.block, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemBulmaCosplay.helmet, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemBulmaCosplay.body, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemBulmaCosplay.boots, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// All seven tasks go into a single list with priorities 1 to 7; with no target
			// selectors, the mob only wanders, looks, swims, panics and handles doors.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// When hurt it flees at speed factor 1.2, faster than its wander speed of 1.
			this.field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 1.2));
			this.field_70714_bg.func_75776_a(5, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(6, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, true));
		}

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
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			// super must run first so the attributes exist; each is then set only if present, so a
			// missing attribute is skipped rather than dereferenced as null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
				(this.func_110148_a(SharedMonsterAttributes.field_188791_g)).func_111128_a(0);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
				(this.func_110148_a(SharedMonsterAttributes.field_111263_d)).func_111128_a(0.3);
			}
			// The values 10 here and 3 below are much lower than the Brook entity's 300 and 30 for
			// the same attributes.
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
				(this.func_110148_a(SharedMonsterAttributes.field_111267_a)).func_111128_a(10);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
				(this.func_110148_a(SharedMonsterAttributes.field_111264_e)).func_111128_a(3);
			}
		}
	}

	/**
	 * Seven parts, but only six are drawn directly; bone is reached through cuerpo.
	 */
	public static class Modelbulma extends ModelBase {
		private final ModelRenderer piede;
	private final ModelRenderer pieIz;
	private final ModelRenderer cuerpo;
	private final ModelRenderer bone;
	private final ModelRenderer brazod;
	private final ModelRenderer brazoiz;
	private final ModelRenderer cabeza;
	public Modelbulma(){
	field_78090_t = 64;
	field_78089_u = 64;

	piede = new ModelRenderer(this);
	piede.func_78793_a(-2.0f, 14.0f, 0.0f);
	// Legs are 4x10x4 boxes starting at y 14; the body box -7..7 shifted by the 7.0 given to
	// cuerpo spans 0..14, so legs meet the body's bottom and the arms and head start at 0.
	piede.field_78804_l.add(new ModelBox(piede, 16, 44, -2.0f, 0.0f, -2.0f, 4, 10, 4, 0.0f, false));

	pieIz = new ModelRenderer(this);
	pieIz.func_78793_a(2.0f, 14.0f, 0.0f);
	pieIz.field_78804_l.add(new ModelBox(pieIz, 36, 0, -2.0f, 0.0f, -2.0f, 4, 10, 4, 0.0f, false));

	cuerpo = new ModelRenderer(this);
	cuerpo.func_78793_a(0.0f, 7.0f, 0.0f);
	cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 30, -4.0f, -7.0f, -2.0f, 8, 14, 4, 0.0f, false));

	bone = new ModelRenderer(this);
	bone.func_78793_a(0.0f, -4.0f, -1.0f);
	// bone is handed to cuerpo rather than listed in the render method, so it is drawn only
	// through cuerpo and its own values are taken with cuerpo as parent.
	cuerpo.func_78792_a(bone);
	// A fixed tilt on the x axis only, set once here and never changed by the rotation method.
	setRotationAngle(bone, -0.6981f, 0.0f, 0.0f);
	bone.field_78804_l.add(new ModelBox(bone, 12, 34, -3.0f, -1.0f, -2.0f, 6, 2, 2, 0.0f, false));

	brazod = new ModelRenderer(this);
	brazod.func_78793_a(-4.0f, 0.0f, 0.0f);
	brazod.field_78804_l.add(new ModelBox(brazod, 0, 34, -4.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f, false));

	brazoiz = new ModelRenderer(this);
	brazoiz.func_78793_a(4.0f, 0.0f, 0.0f);
	brazoiz.field_78804_l.add(new ModelBox(brazoiz, 32, 14, 0.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f, false));

	cabeza = new ModelRenderer(this);
	cabeza.func_78793_a(0.0f, 0.0f, 0.0f);
	cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, -4.0f, -8.0f, -4.0f, 8, 8, 8, 0.0f, false));
	// The inner 8x8x8 box spans x -4..4 and y -8..0; this 9x9x9 box spans -4.5..4.5 and -9..0, so
	// it wraps the inner one by 0.5 on each side, reaches 1 unit higher and is flush at the
	// bottom.
	cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5f, -9.0f, -4.5f, 9, 9, 9, 0.0f, false));
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5){
	// Draws the six top-level parts in declaration order with the same last argument; adding bone
	// here as well would draw it a second time.
	piede.func_78785_a(f5);
	pieIz.func_78785_a(f5);
	cuerpo.func_78785_a(f5);
	brazod.func_78785_a(f5);
	brazoiz.func_78785_a(f5);
	cabeza.func_78785_a(f5);
	}
	/**
	 * Called once, from the constructor, to give bone its fixed tilt.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	@Override
	public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e){
		super.func_78087_a(f, f1, f2, f3, f4, f5, e);
		// Each limb angle scales with f1, so with f1 = 0 the limbs hang straight. The right arm's
		// argument carries an extra π, offsetting its phase from the left arm's, which uses the
		// same 0.6662 factor.
		this.brazod.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		// Same value with opposite sign on each leg, so the legs always mirror each other.
		this.piede.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		this.pieIz.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		this.brazoiz.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		// Both head angles are converted from degrees to radians; for example f4 = 45 gives about
		// 0.785.
		cabeza.field_78796_g = f3 / (180F / (float) Math.PI);
		cabeza.field_78795_f = f4 / (180F / (float) Math.PI);

	}
	}
}
