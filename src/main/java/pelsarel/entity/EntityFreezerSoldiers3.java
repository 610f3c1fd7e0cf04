/*
 * Defines one hostile mob and what it needs to appear in the game: an entity entry with a network
 * id and a spawn egg, natural spawns in two biomes, a client renderer, the mob's behaviour and
 * stats, and a box model with a walking animation. initElements gives the element list a supplier
 * that builds the entry when asked. init adds the spawn rules. preInit, only on the client, links
 * the mob class to a renderer built from ModelKuiwi with one fixed texture. EntityCustom declares
 * no fields; its constructor and overrides only set or return values on the inherited mob.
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
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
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

@ElementsOtakuWorld.ModElement.Tag
public class EntityFreezerSoldiers3 extends ElementsOtakuWorld.ModElement {
	/**
	 * ENTITYID is the numeric id handed to the entry builder together with the
	 * pelsarel:freezersoldiers3 registry name, so it must differ from the ids of the mod's other
	 * entities.
	 */
	public static final int ENTITYID = 291;
	public static final int ENTITYID_RANGED = 292;

	public EntityFreezerSoldiers3(ElementsOtakuWorld instance) {
		super(instance, 561);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a supplier, so it is built only when the element list calls it.
		// tracker(64, 3, true) gives a tracking range of 64 blocks, an update every 3 ticks and
		// velocity updates. The two negative ints are packed RGB colours for the spawn egg.
		elements.entities
				.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("pelsarel", "freezersoldiers3"), ENTITYID).name("freezersoldiers3")
						.tracker(64, 3, true).egg(-10727031, -13882322).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up in the biome registry by its resource name: the first from the
		// pelsarel namespace, the second by a bare name in the default namespace.
		Biome[] spawnBiomes = new Biome[]{
				Biome.field_185377_q.func_82594_a(new ResourceLocation("pelsarel:namekforest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("hell"))};
		// Spawn weight 5 among monster spawns, in groups of 2 to 5, in both looked-up biomes.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 2, 5, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The anonymous RenderLiving casts a 0.5 shadow. Its texture method ignores its argument
		// and returns the same texture, so every instance looks alike.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelKuiwi(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("pelsarel:textures/kuiwi.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityMob {

		public EntityCustom(World worldIn) {
			super(worldIn);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 28;
			field_70178_ae = false;
			func_94061_f(false);
			// Both hands are filled in the constructor, so every instance starts with the same two
			// items, one of each.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_185163_cU, (int) (1)));
			func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151075_bm, (int) (1)));
		}

		/**
		 * Within each task list a lower number takes precedence, and the two lists are ranked
		 * separately. The numbers 1 to 22 therefore only order tasks inside their own list. One
		 * list gets the wander, look, swim, leap, melee, indoor and door tasks; the other gets
		 * every targeting task.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 0.8F));
			// The true flag makes taking damage also set nearby mobs of the same class on the
			// attacker. At 5 it outranks every nearest-target entry below it.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, true));
			// Chases at 1.2 times base speed. The true flag keeps pursuing the target after it is
			// lost from view.
			this.field_70714_bg.func_75776_a(6, new EntityAIAttackMelee(this, 1.2D, true));
			// Each nearest-target entry requires line of sight and a nearby target (the two true
			// flags). Because lower numbers are preferred, the listed character classes are chosen
			// before players.
			this.field_70715_bh.func_75776_a(7,
					new EntityAINearestAttackableTarget(this, EntitySonGoku.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(8,
					new EntityAINearestAttackableTarget(this, EntitySonGokuSSJ.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(9,
					new EntityAINearestAttackableTarget(this, EntitySonGokuSSJ2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(10,
					new EntityAINearestAttackableTarget(this, EntitySonGokuSSJ3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(11,
					new EntityAINearestAttackableTarget(this, EntityVegeta.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(12,
					new EntityAINearestAttackableTarget(this, EntityVegetaSSJ.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(13,
					new EntityAINearestAttackableTarget(this, EntityPiccolo.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(14,
					new EntityAINearestAttackableTarget(this, EntityNamekian1.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(15,
					new EntityAINearestAttackableTarget(this, EntityNamekian2.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(16,
					new EntityAINearestAttackableTarget(this, EntityNamekian3.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(17,
					new EntityAINearestAttackableTarget(this, EntitySonGokuSSJBlue.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(18,
					new EntityAINearestAttackableTarget(this, EntityVegetaSSJBlue.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(19,
					new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(20,
					new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, true));
			this.field_70714_bg.func_75776_a(21, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(22, new EntityAIBreakDoor(this));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			// A one-item stack is built only to read its item back, so the result is that item
			// type.
			return new ItemStack(Items.field_151120_aE, (int) (1)).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			// The ambient sound is looked up in the sound registry from a resource location built
			// from an empty string.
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
			// Returns a fixed 1, so the value does not vary between instances.
			return 1f;
		}

		@Override
		protected void func_110147_ax() {
			// super registers the default attributes first. Each override below is applied only if
			// its attribute exists, so a missing attribute is skipped instead of throwing.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15);
		}

	}

	/**
	 * Six parts, none attached to another, so each is placed only by its own pivot. Box texture
	 * offsets fall inside the 64 by 64 sheet set in the constructor.
	 */
	public static class ModelKuiwi extends ModelBase {
		private final ModelRenderer piede;
		private final ModelRenderer pieIz;
		private final ModelRenderer cuerpo;
		private final ModelRenderer brazod;
		private final ModelRenderer brazoiz;
		private final ModelRenderer cabeza;

		public ModelKuiwi() {
			field_78090_t = 64;
			field_78089_u = 64;

			piede = new ModelRenderer(this);
			piede.func_78793_a(-2.0F, 12.0F, 0.0F);
			// Box arguments are texture u and v, the corner offset from the pivot, the size in
			// pixels, zero inflation and no mirroring. This 4x12x4 box hangs down from a pivot at
			// y 12.
			piede.field_78804_l.add(new ModelBox(piede, 36, 36, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			piede.field_78804_l.add(new ModelBox(piede, 24, 0, -3.0F, -1.0F, -1.0F, 1, 5, 2, 0.0F, false));

			pieIz = new ModelRenderer(this);
			pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 33, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			pieIz.field_78804_l.add(new ModelBox(pieIz, 0, 0, 2.0F, -1.0F, -1.0F, 1, 5, 2, 0.0F, false));

			cuerpo = new ModelRenderer(this);
			cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
			cuerpo.field_78804_l.add(new ModelBox(cuerpo, 0, 17, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false));

			brazod = new ModelRenderer(this);
			brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
			brazod.field_78804_l.add(new ModelBox(brazod, 32, 0, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			brazod.field_78804_l.add(new ModelBox(brazod, 36, 22, -6.0F, -1.0F, -2.0F, 6, 1, 4, 0.0F, false));

			brazoiz = new ModelRenderer(this);
			brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 24, 24, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			brazoiz.field_78804_l.add(new ModelBox(brazoiz, 24, 17, 0.0F, -1.0F, -2.0F, 6, 1, 4, 0.0F, false));

			cabeza = new ModelRenderer(this);
			cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			cabeza.field_78804_l.add(new ModelBox(cabeza, 0, 0, -4.0F, -9.0F, -4.0F, 8, 9, 8, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 30, 0, 4.0F, -7.0F, -1.0F, 1, 2, 2, 0.0F, false));
			cabeza.field_78804_l.add(new ModelBox(cabeza, 20, 17, -5.0F, -7.0F, -1.0F, 1, 2, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each part is drawn in this fixed order, at the scale given by the last argument.
			piede.func_78785_a(f5);
			pieIz.func_78785_a(f5);
			cuerpo.func_78785_a(f5);
			brazod.func_78785_a(f5);
			brazoiz.func_78785_a(f5);
			cabeza.func_78785_a(f5);
		}

		/**
		 * Writes all three rotation angles of one part at once.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			// The base call runs first, and its result is then overwritten for the parts set
			// below.
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			// Limb angles are cosines of f scaled by f1, so an f1 of 0 leaves every limb at 0.
			// Adding π puts brazod opposite brazoiz. For example, f 0 and f1 1 give brazod -1,
			// brazoiz 1, piede 1 and pieIz -1 radians. The legs use factor 1.0 against 0.6662 for
			// the arms, so they cycle faster.
			this.brazod.field_78795_f = MathHelper.func_76134_b((float) ((float) f * (float) 0.6662F + (float) Math.PI))
					* 1.0F * f1;
			this.piede.field_78795_f = MathHelper.func_76134_b((float) ((float) f * (float) 1.0F)) * 1.0F * f1;
			this.pieIz.field_78795_f = MathHelper.func_76134_b((float) ((float) f * (float) 1.0F)) * -1.0F * f1;
			this.brazoiz.field_78795_f = MathHelper.func_76134_b((float) ((float) f * (float) 0.6662F)) * 1.0F * f1;
			// Dividing by 57.295776, about 180/π, turns degrees into radians: an f3 of 90 gives
			// about 1.571.
			this.cabeza.field_78796_g = f3 / 57.295776F;
			this.cabeza.field_78795_f = f4 / 57.295776F;
		}
	}

}
