/*
 * Registers a mob entity, its spawn rule and its client renderer, and defines the entity and its
 * model. initElements adds a supplier of the entity entry to the shared elements list; init adds
 * natural spawning in plains; preInit, on the client only, binds EntityCustom to a RenderLiving
 * that draws Modelchildren with one fixed texture. EntityCustom spawns wearing four cosplay armour
 * pieces, is kept from despawning, strikes back when hurt and sets its own base attributes.
 * Modelchildren swings arms and legs and turns the head from the values the renderer passes each
 * frame.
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
import pelsarel.item.ItemAiHaibaraCosplay;

@ElementsOtakuWorld.ModElement.Tag
public class EntityAiHaibara extends ElementsOtakuWorld.ModElement {
	/**
	 * Network id passed with the registry name "pelsarel:aihaibara" when the entry is built.
	 */
	public static final int ENTITYID = 109;
	public static final int ENTITYID_RANGED = 110;
	public EntityAiHaibara(ElementsOtakuWorld instance) {
		super(instance, 531);
	}
	@Override
	public void initElements() {
		// Clients track the entity within 64 blocks, updated every 3 ticks with velocity sent; the
		// spawn egg takes the two packed colour values as they stand.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("pelsarel", "aihaibara"), ENTITYID).name("aihaibara").tracker(64, 3, true)
				.egg(-12706017, -9481932).build());
	}
	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes;
		spawnBiomes = new Biome[]{
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains"))};

		// Spawn weight 2 in groups of exactly one (min 1, max 1), counted as a creature rather
		// than a monster, and only in the single biome looked up by the name plains.
		EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client only, since rendering classes are absent on a dedicated server; the shadow radius
		// is 0.5 and every instance uses the same texture.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelchildren(), (float) 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelsarel:textures/ai_haibara.png");
					}
				});}	public static class EntityCustom extends EntityMob {
		/**
		 * Hitbox 0.6 wide and 1.4 tall, 10 experience on death, not immune to fire, AI left on and
		 * marked persistent; the four armour slots get one-item stacks of the cosplay helmet,
		 * chest, legs and boots.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.4f);
			field_70728_aV = 10;
			field_70178_ae=false;
			func_94061_f( false);func_110163_bv();

			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemAiHaibaraCosplay.helmet, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemAiHaibaraCosplay.body, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemAiHaibaraCosplay.legs, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemAiHaibaraCosplay.boots, (int) (1)));
		}
		@Override
		protected void func_184651_r() {
			// Lower numbers take priority when tasks compete for the same control bits; the
			// hurt-by-target rule sits in the separate target list, and false there means it does
			// not call nearby mobs for help.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Chases at a 1.2 speed multiplier; true keeps the pursuit going even when the target
			// is out of sight.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, true));
			this.field_70714_bg.func_75776_a(6, new EntityAIMoveIndoors(this));
			// The two door tasks differ only in the flag, and the second one also closes doors
			// behind the mob.
			this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, true));}
		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;}
		@Override
		protected boolean func_70692_ba() {
			// Together with the persistence set in the constructor, this stops natural despawning.
			return false;
		}
		@Override
		protected Item func_146068_u() {
			// Returning null means this hook adds no item drop on death.
			return null;}
		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a((new ResourceLocation("")));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds look up the same sound id in the sound registry.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a((new ResourceLocation("pelsarel:aihaibara")));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a((new ResourceLocation("pelsarel:aihaibara")));
		}
		@Override
		protected float func_70599_aP() {
			// A volume of 1 plays these sounds at normal loudness.
			return 1F;
		}
		@Override
		protected void func_110147_ax() {
			// Super runs first so the standard attributes exist; each is then set only when
			// present: armour 0, movement speed 0.3, max health 12 (six hearts), attack damage 5
			// (two and a half hearts).
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0);
		}
	}


	/**
	 * Six parts on a 64x64 texture; each ModelBox takes the part, texture u and v, an offset from
	 * the part's rotation point, width, height, depth, inflation and a mirror flag, in model units
	 * where y grows downward.
	 */
	public static class Modelchildren extends ModelBase {

		/**
		 * Kept as fields so setRotationAngles can turn the parts before render draws them.
		 */
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public Modelchildren() {
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 15.0F, 0.0F);
			// The leg hangs 9 units down from its pivot at y 15, so its bottom reaches y 24,
			// matching the other leg.
			piede.field_78804_l.add(new ModelBox(piede, 16, 39, -2.0F, 0.0F, -2.0F, 4, 9, 4, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 15.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 36, 0, -2.0F, 0.0F, -2.0F, 4, 9, 4, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 9.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 28, 30, -4.0F, -3.0F, -2.0F, 8, 9, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 6.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 0, 34, -4.0F, 0.0F, -2.0F, 4, 9, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 6.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 32, 14, 0.0F, 0.0F, -2.0F, 4, 9, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 6.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 18, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// The outer head box is 9 units wide and starts half a unit further out, so it wraps
			// the 8-unit inner head (-4 to 4) in a shell from -4.5 to 4.5, using its own texture
			// area at 0,0.
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float globalTime, float globalTimeLength, float ageInTicks, float headYaw, float headPitch, float scaleFactor) {
			// Each part is drawn at the renderer's scale with whatever angles setRotationAngles
			// last stored on it.
			piede.func_78785_a(scaleFactor);
			pieIz.func_78785_a(scaleFactor);
			cuerpo.func_78785_a(scaleFactor);
			brazod.func_78785_a(scaleFactor);
			brazoiz.func_78785_a(scaleFactor);
			cabeza.func_78785_a(scaleFactor);
		}

		/**
		 * Sets all three angles, in radians, on one part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float globalTime, float globalTimeLength, float ageInTicks, float headYaw, float headPitch, float scaleFactor, Entity entity) {
			// The first argument is the limb swing phase and the second its amount. The arm phases
			// differ by pi, so the arms swing opposite each other: at phase 0 and amount 1, brazod
			// gets cos(pi) = -1 and brazoiz gets cos(0) = 1. The legs get +1 and -1 from the sign
			// flip. At amount 0 every limb stays straight.
			super.func_78087_a(globalTime, globalTimeLength, ageInTicks, headYaw, headPitch, scaleFactor, entity);
			this.brazod.field_78795_f = MathHelper.func_76134_b(globalTime * 0.6662F + (float) Math.PI) * globalTimeLength;
			this.piede.field_78795_f = MathHelper.func_76134_b(globalTime * 1.0F) * 1.0F * globalTimeLength;
			this.pieIz.field_78795_f = MathHelper.func_76134_b(globalTime * 1.0F) * -1.0F * globalTimeLength;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b(globalTime * 0.6662F) * globalTimeLength;
			// Converts degrees to radians: a head yaw of 90 becomes 90 / 57.2958 ≈ 1.571.
			this.cabeza.field_78796_g = headYaw / (180F / (float) Math.PI);
			this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

}
